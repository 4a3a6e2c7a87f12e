// Stand-in for Firebase Realtime Database's FirebaseDatabase (com.google.firebase.database): one
// in-memory JSON-like tree per process (nested maps of strings, numbers, booleans and lists) and
// the value listeners registered on its paths. Nothing is sent anywhere or kept on disk.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps every value in one in-memory tree and calls listeners synchronously, on the thread that
 * made the change, where Firebase delivers events later on the main thread; getInstance needs no
 * initialized FirebaseApp, unlike Firebase, which throws without one.
 */
public final class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private static final class Registration {
        final String path;
        final ValueEventListener listener;

        Registration(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** A slash-separated path such as "userdata/42"; empty segments are ignored. */
    public DatabaseReference getReference(String path) {
        // Segments are not checked for the characters Firebase rejects in paths ('.', '#', '$',
        // '[', ']').
        return new DatabaseReference(this, normalize(path));
    }

    static String normalize(String path) {
        StringBuilder out = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                if (out.length() > 0) {
                    out.append('/');
                }
                out.append(segment);
            }
        }
        return out.toString();
    }

    private static List<String> segments(String path) {
        return path.isEmpty() ? new ArrayList<String>() : Arrays.asList(path.split("/"));
    }

    /** True when ancestor is the path itself or one of its parents. */
    private static boolean isAncestorOrSelf(String ancestor, String path) {
        return ancestor.isEmpty() || path.equals(ancestor) || path.startsWith(ancestor + "/");
    }

    synchronized DataSnapshot snapshot(String path) {
        Object node = root;
        for (String segment : segments(path)) {
            // Lists stay lists and the walk never enters them, so a path into one reads null,
            // whereas Firebase stores a list as children keyed 0, 1, 2 that a path can reach.
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        List<String> segments = segments(path);
        String key = segments.isEmpty() ? null : segments.get(segments.size() - 1);
        return new DataSnapshot(key, ValueMapper.copy(node));
    }

    /**
     * Replaces the value at path (null deletes it) and tells the listeners on that path and on its
     * parents, and those below it whose value changed.
     */
    void setValue(String path, Object value) {
        Object stored = ValueMapper.toStored(value);
        List<Registration> toNotify = new ArrayList<>();
        List<DataSnapshot> snapshots = new ArrayList<>();
        synchronized (this) {
            Map<Registration, Object> before = new LinkedHashMap<>();
            for (Registration registration : registrations) {
                if (!isAncestorOrSelf(registration.path, path) && isAncestorOrSelf(path, registration.path)) {
                    before.put(registration, snapshot(registration.path).getValue());
                }
            }
            root = setAt(root, segments(path), 0, stored);
            for (Registration registration : registrations) {
                DataSnapshot after = snapshot(registration.path);
                if (isAncestorOrSelf(registration.path, path)
                        || (before.containsKey(registration)
                        && !Objects.equals(before.get(registration), after.getValue()))) {
                    toNotify.add(registration);
                    snapshots.add(after);
                }
            }
        }
        for (int i = 0; i < toNotify.size(); i++) {
            if (isRegistered(toNotify.get(i))) {
                toNotify.get(i).listener.onDataChange(snapshots.get(i));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object setAt(Object node, List<String> segments, int index, Object value) {
        if (index == segments.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new LinkedHashMap<String, Object>();
        String key = segments.get(index);
        Object child = setAt(map.get(key), segments, index + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    void addValueEventListener(String path, ValueEventListener listener) {
        DataSnapshot current;
        synchronized (this) {
            registrations.add(new Registration(path, listener));
            current = snapshot(path);
        }
        listener.onDataChange(current);
    }

    synchronized void removeEventListener(String path, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration registration = registrations.get(i);
            if (registration.path.equals(path) && registration.listener == listener) {
                registrations.remove(i);
            }
        }
    }

    private synchronized boolean isRegistered(Registration registration) {
        return registrations.contains(registration);
    }
}
