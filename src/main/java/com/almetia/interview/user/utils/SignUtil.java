package com.almetia.interview.user.utils;

import java.util.Map;
import java.util.TreeMap;

public class SignUtil {

    /**
     * Builds the text a request's sign is the MD5 of: every entry of the map as key=value, keys in
     * ascending order, joined with "&". Sorting makes the text independent of the map's iteration
     * order. A null value (e.g. the token of a guest) is written as an empty value, so
     * {timestamp=1600000000000, token=null, service=App.X.Y} gives
     * "service=App.X.Y&timestamp=1600000000000&token=".
     */
    public static String getSign(Map<String, Object> map) {
        TreeMap<String, Object> sorted = new TreeMap<>(map);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : sorted.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=');
            if (entry.getValue() != null) {
                sb.append(entry.getValue());
            }
        }
        return sb.toString();
    }
}
