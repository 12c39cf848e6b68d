package com.renlelia.daysnipe;

/**
 * 兑换结果回调，结果通过{@link SendCodeCallback#DuihuanResult}返回
 */
public interface DuiHuanCallbackCocos extends SendCodeCallback{
	
}
