/*
 * Static helpers with no shared state: an MD5 hex digest, reading a stream into one string, device
 * and package queries through Android system services, lenient int and JSON parsing, string
 * replace and zero padding, splitting key=value text into a JSONObject, and UTF-8 URL encoding.
 * Each method stands alone, so none needs another to be called first. The helpers that fail
 * usually return a fallback ("" , 0 or null) instead of throwing, so callers must check for those
 * values.
 */
package com.jallatro.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;

import org.json.JSONObject;

public class PubUtils {
    
    
    /**
     * Each char is cast to a byte, keeping only its low 8 bits, so characters above U+00FF hash
     * differently from their UTF-8 form. The result is 32 lowercase hex characters, or "" if no
     * MD5 provider exists; a null key throws.
     */
    public static String MD5(String key)
    {

        MessageDigest md;
        try
        {                 
            md = MessageDigest.getInstance("MD5");
        } 
        catch (Exception e)
        {
            e.printStackTrace();
            return "";
        }
               
        char[]  chars = key.toCharArray();
        byte[]  bytes = new byte[chars.length];
                
        for ( int i= 0; i<chars.length; i++)
        {
            bytes[i] = (byte)chars[i];
        }
        
        byte[] b = md.digest(bytes);
        
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < b.length; i++)
        {
            // Masking gives 0..255 instead of a negative byte, and values below 16 get a leading
            // zero so every byte takes two digits, e.g. 0x0A gives t=10 and appends "0a".
            int t = b[i]&0xff;
            if (t < 16)
            {
                buf.append("0");
            }
            buf.append(Integer.toHexString(t));
        }
        
        return buf.toString();
    } 
    
    /**
     * readLine drops line terminators, so "a\nb" becomes "ab". The stream is closed in the finally
     * block even after an IOException, in which case the text read so far is returned.
     */
    public static String convertStreamToString(InputStream is) {

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Returns 1 if the operator string contains any of the first three codes (a substring match),
     * 2 or 3 only on an exact match with the other two codes, and 0 for anything else, including
     * null.
     */
    public static int getIMSI(Context mContext) {
        TelephonyManager telephonyManager = (TelephonyManager) mContext
                .getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = telephonyManager.getSimOperator();
        if (null != simOperator) {
            if (simOperator.indexOf("46000") >= 0 || simOperator.indexOf("46002") >= 0
                    || simOperator.indexOf("46007") >= 0) {
                return 1;
            } // 中国移动CMCC
            else if (simOperator.equals("46001")) {
                return 2;
            } // 中国联通CUCC 电信 46003
            else if (simOperator.equals("46003"))
                return 3;
        }

        return 0;
    }

    public static String getImei(Context context) {
        TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return mTelephonyMgr.getDeviceId();
    }

    public static int getVersionSDK() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    public static int getVserionCode(Context ctx) {
        int versionCode = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * The manifest's meta-data APP_ID, or "" when it is absent.
     */
    public static String getAppID(Context ctx) {
        try {
            ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Object appId = ai.metaData == null ? null : ai.metaData.get("APP_ID");
            if (appId != null) {
                return appId.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns 0 for null or unparseable input, so a caller can't tell "0" from bad input.
     */
    public static int parseInt(String str) {
        int v = 0;
        if (str != null) {
            try {
                v = Integer.parseInt(str);
            } catch (Exception ex) {

            }
        }
        return v;
    }

    public static JSONObject parseJson(String str) {
        JSONObject v = null;
        if (str != null) {
            try {
                v = new JSONObject(str);
            } catch (Exception ex) {

            }
        }
        return v;
    }

    /**
     * The result is built piece by piece, e.g. replace("a-b-c","-","+"): the match at 1 gives "a+"
     * and i=2, the match at 3 gives "a+b+" and i=4, then the tail "c" gives "a+b+c". A null source
     * gives "".
     */
    public static String replace(String strSource, String strFrom, String strTo) {
        if (strSource == null) {
            return "";
        }
        String result = "";
        int len = strSource.length();
        int i = 0;
        int index = strSource.indexOf(strFrom, i);
        // 依次拼接每处匹配前的文本与替换串
        while (index >= 0 && i < len) {
            result = result + strSource.substring(i, index) + strTo;
            i = index + strFrom.length();
            index = strSource.indexOf(strFrom, i);
        }
        if (i < len) {
            result = result + strSource.substring(i, len);
        }
        return result;
    }

    public static boolean simCardReady(Context context) {
        TelephonyManager mngr = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return mngr.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Right-pads with '0' up to len, e.g. ("7",3) gives "700"; longer strings come back unchanged.
     */
    public static String strLen2(String str, int len) {
        String tmpStr = str == null ? "" : str;
        int slen = tmpStr.length();
        for (int i = 0; i < len - slen; i++) {
            tmpStr += "0";
        }
        return tmpStr;
    }

    /**
     * split takes a regex. Each key is the text before the first '=' and the value is everything
     * after it, so "a=1&b=x=y" split on "&" gives {a:"1", b:"x=y"}. A piece with no '=' throws in
     * substring, which stops the loop, but keys already added are kept.
     */
    public static JSONObject string2JSON(String str, String split) {
        JSONObject json = new JSONObject();
        try {
            String[] arrayStr = str.split(split);
            for (int i = 0; i < arrayStr.length; i++) {
                String[] arrayKey = arrayStr[i].split("=");
                json.put(arrayKey[0],
                        arrayStr[i].substring(arrayKey[0].length() + 1));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return json;
    }

    /**
     * A null input is treated as "". The text is trimmed before encoding, and spaces inside it
     * become "+".
     */
    public static String urlEncodeUTF(String str) {

        String toStr = "";
        if (str == null)
            toStr = "";
        else
            toStr = str;
        try {
            toStr = URLEncoder.encode(toStr.trim(), "UTF-8");
        } catch (UnsupportedEncodingException e) {

        }
        return toStr;
    }

}
