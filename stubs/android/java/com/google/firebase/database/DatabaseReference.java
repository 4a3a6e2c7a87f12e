// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase.database): a
// path in the in-memory tree of FirebaseDatabase, to write it and listen to it.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String child = FirebaseDatabase.normalize(pathString);
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * Replaces the whole value here: maps, lists, strings, numbers and booleans are kept as they
     * are, other objects become maps of their getters and public fields; null deletes.
     */
    public Task<Void> setValue(Object value) {
        database.setValue(path, value);
        return Tasks.forResult(null);
    }

    /** The listener is told the current value at once, then every change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addValueEventListener(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeEventListener(path, listener);
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}
