// Stand-in for Firebase Realtime Database's ValueEventListener (com.google.firebase.database):
// told the value at a location when it is added and whenever that value changes.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
