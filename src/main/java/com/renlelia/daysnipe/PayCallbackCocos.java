package com.renlelia.daysnipe;

import com.jallatro.pay.PayCallback;

/**
 * 计费结果回调，参考{@link PayCallback}
 */
public interface PayCallbackCocos extends PayCallback{
	
}
