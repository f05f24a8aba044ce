// Stand-in of the Firebase Realtime Database (a server that cannot be had here): an in-memory tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

/** A location in the tree, where values are read through listeners and written with setValue. */
public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    public DatabaseReference child(String path) {
        List<String> keys = new ArrayList<>(this.path);
        keys.addAll(FirebaseDatabase.split(path));
        return new DatabaseReference(database, keys);
    }

    /** Writes a String, number, Boolean or Map (a subtree) here, replacing what was there; null removes it. */
    public void setValue(Object value) {
        // Returns no Task and stores other objects unmapped, unlike the library.
        database.write(path, value);
    }
}
