package com.welroro;

public class XmUtil {

    /**
     * @return param[0] when it is a String, else def
     */
    public static String getParamStr(Object[] param, String def) {
        if (param == null || param.length == 0 || !(param[0] instanceof String)) return def;
        return (String) param[0];
    }

    /**
     * Dotted IPv4 address to int, first part highest; a malformed address throws.
     */
    public static int ipToInt(String ip) {
        String[] part = ip.split("\\.");
        if (part.length != 4) throw new IllegalArgumentException(ip);
        int v = 0;
        for (int i = 0; i < 4; i++) {
            int b = Integer.parseInt(part[i]);
            if (b < 0 || b > 255) throw new IllegalArgumentException(ip);
            v = (v << 8) | b;
        }
        return v;
    }
}
