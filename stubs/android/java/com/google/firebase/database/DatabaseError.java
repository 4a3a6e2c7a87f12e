// Stand-in for Firebase Realtime Database's DatabaseError (com.google.firebase.database): why a
// listener was cancelled. The in-memory stand-in has no access rules, so it never cancels one.
package com.google.firebase.database;

public final class DatabaseError {

    private final String message;
    private final Throwable cause;

    private DatabaseError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message, cause);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
