// Stand-in of the Firebase Realtime Database (a server that cannot be had here): an in-memory tree.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
