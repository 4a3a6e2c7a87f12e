// Stand-in for Firebase Realtime Database's DataSnapshot (com.google.firebase.database): a copy of
// the value at one location, readable as is or mapped onto a class.
package com.google.firebase.database;

public final class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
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

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
