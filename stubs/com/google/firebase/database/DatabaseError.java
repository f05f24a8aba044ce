// Stand-in of the Firebase Realtime Database (a server that cannot be had here): an in-memory tree.
package com.google.firebase.database;

/** Why a listener was cancelled; the in-memory tree never cancels one. */
public class DatabaseError {
    /**
     * The library's error also carries a code and message.
     */
    public DatabaseException toException() {
        return new DatabaseException("Listener was cancelled", null);
    }
}
