// Stand-in for the app's local video player module (com.example.playerlibrary.receiver.GroupValue),
// which is published nowhere: the shared key-value settings of a receiver group.
package com.example.playerlibrary.receiver;

import java.util.HashMap;
import java.util.Map;

public final class GroupValue {

    private final Map<String, Object> values = new HashMap<>();

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
