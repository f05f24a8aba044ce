// Stand-in of the Firebase Realtime Database (a server that cannot be had here): an in-memory tree.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/** A path in the tree, whose listeners hear its value and its children now and after each change. */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        register(listener, null);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        register(null, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        // Removes this listener from every path it was added at; the library removes it only from
        // this location.
        database.registrations.removeIf(r -> r.valueListener == listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.registrations.removeIf(r -> r.childListener == listener);
    }

    private void register(ValueEventListener valueListener, ChildEventListener childListener) {
        // The first call comes before the add method returns; the library delivers it later on the
        // main thread.
        Registration registration = new Registration(this, valueListener, childListener);
        database.registrations.add(registration);
        // A value listener hears the current value even where there is none; a child listener hears each child.
        registration.changed(valueListener == null ? null : new Object());
    }

    DataSnapshot snapshot(Object value) {
        return new DataSnapshot(new DatabaseReference(database, path), value);
    }

    static class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }

        /** Tells the listener what differs from the value that its path held before. */
        void changed(Object before) {
            Object now = FirebaseDatabase.valueAt(query.database.root, query.path);
            if (Objects.equals(before, now)) return;
            if (valueListener != null) {
                valueListener.onDataChange(query.snapshot(now));
                return;
            }
            Map<String, ?> old = before instanceof Map ? (Map<String, ?>) before : Map.of();
            Map<String, ?> current = now instanceof Map ? (Map<String, ?>) now : Map.of();
            String previous = null;
            for (String key : current.keySet()) {
                if (!old.containsKey(key)) childListener.onChildAdded(query.snapshot(now).child(key), previous);
                else if (!old.get(key).equals(current.get(key))) childListener.onChildChanged(query.snapshot(now).child(key), previous);
                previous = key;
            }
            for (String key : old.keySet()) {
                if (!current.containsKey(key)) childListener.onChildRemoved(query.snapshot(before).child(key));
            }
        }
    }
}
