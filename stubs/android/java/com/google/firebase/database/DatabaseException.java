// Stand-in for Firebase Realtime Database's DatabaseException (com.google.firebase.database): a
// value cannot be stored or mapped, or a DatabaseError turned into an exception.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
