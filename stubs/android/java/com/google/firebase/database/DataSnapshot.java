// Stand-in for Firebase Realtime Database's DataSnapshot (com.google.firebase.database): a copy of
// the value at one location, readable as is or mapped onto a class.
package com.google.firebase.database;

import java.util.Map;

public final class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /** The last segment of the location's path; null at the root. */
    public String getKey() {
        return key;
    }

    /** A Map, List, String, Boolean or number; null when nothing is stored here. */
    public Object getValue() {
        return value;
    }

    /**
     * The value as an instance of valueType: a class with a no-argument constructor is filled from
     * the stored map through its setters, or else its fields, named as the Firebase properties.
     */
    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.fromStored(value, valueType);
    }

    public DataSnapshot child(String path) {
        Object node = value;
        String childKey = key;
        for (String segment : FirebaseDatabase.normalize(path).split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
            childKey = segment;
        }
        return new DataSnapshot(childKey, node);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
