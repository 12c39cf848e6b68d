/*
 * Robolectric tests of PubUtils run against the test application's context. They cover the carrier
 * type taken from the SIM operator, values read from the manifest, MD5, key=value parsing and the
 * text helpers.
 */
package com.jallatro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.ByteArrayInputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PubUtilsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void operatorCodes() {
		// Matched to types by index; for example, 46001 must give 2, while 31026 and the six-digit
		// 460011 give 0.
		String[] operators = { "46002", "X46007", "46001", "460011", "46003", "31026" };
		int[] types = { 1, 1, 2, 0, 3, 0 };
		for (int i = 0; i < operators.length; i++) {
			shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(operators[i]);
			// The operator code is the assert message, so a failure names the code that broke.
			assertEquals(operators[i], types[i], PubUtils.getIMSI(context));
		}
	}

	@Test
	public void manifestValues() {
		assertEquals(1, PubUtils.getVserionCode(context));
		assertEquals("YOUR_APP_ID", PubUtils.getAppID(context));
	}

	@Test
	public void md5IsPaddedLowerHex() {
		// Expects 32 lowercase hex characters, so leading zero nibbles must be kept, as with the
		// first 0 here.
		assertEquals("0cc175b9c0f1b6a831c399e269772661", PubUtils.MD5("a"));
	}

	@Test
	public void string2JSONKeepsPairsBeforeOneWithoutEquals() throws Exception {
		// Splits into a=1, b=x=y, c and d=4; a value keeps everything after its first '=', and
		// parsing must stop at c, which has none, so d is never added.
		JSONObject json = PubUtils.string2JSON("a=1&b=x=y&c&d=4", "&");
		assertEquals("1", json.getString("a"));
		assertEquals("x=y", json.getString("b"));
		assertFalse(json.has("d"));
	}

	@Test
	public void textHelpers() {
		// strLen2 pads on the right with '0' up to the length and leaves longer strings whole.
		assertEquals("12000", PubUtils.strLen2("12", 5));
		assertEquals("123456", PubUtils.strLen2("123456", 3));
		assertEquals("a+b+c", PubUtils.replace("a-b-c", "-", "+"));
		assertEquals("", PubUtils.replace(null, "-", "+"));
		// Text that is not a whole number parses as 0, and invalid JSON gives null instead of
		// throwing.
		assertEquals(0, PubUtils.parseInt("1x"));
		assertEquals(null, PubUtils.parseJson("{bad"));
		// Expects the outer spaces trimmed, the inner space encoded as '+' and '&' as %26.
		assertEquals("a+b%26", PubUtils.urlEncodeUTF("  a b& "));
		// Lines are joined with no separator, so the newline is lost.
		assertEquals("ab", PubUtils.convertStreamToString(new ByteArrayInputStream("a\nb".getBytes())));
	}
}
