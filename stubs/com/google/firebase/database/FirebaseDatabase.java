// Stand-in of the Firebase Realtime Database (a server that cannot be had here): an in-memory tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Holds the whole tree (nested maps in key order whose leaves are String, Long, Double or Boolean) and its listeners. */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    Object root;
    final List<Query.Registration> registrations = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    static Object valueAt(Object node, List<String> path) {
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    void write(List<String> path, Object value) {
        Map<Query.Registration, Object> before = new LinkedHashMap<>();
        for (Query.Registration r : registrations) before.put(r, valueAt(root, r.query.path));
        root = replace(root, path, 0, normalize(value));
        // Listeners run on the writing thread before setValue returns; the library raises events
        // later on the main thread.
        before.forEach(Query.Registration::changed);
    }

    private static Object replace(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) return value;
        TreeMap<String, Object> map = new TreeMap<>();
        if (node instanceof Map) map.putAll((Map<String, ?>) node);
        Object child = replace(map.get(path.get(depth)), path, depth + 1, value);
        if (child == null) map.remove(path.get(depth));
        else map.put(path.get(depth), child);
        return map.isEmpty() ? null : map;
    }

    /** Turns what setValue is given into tree values: int to Long, maps to subtrees, empty maps to nothing. */
    private static Object normalize(Object value) {
        if (value instanceof Integer) return ((Integer) value).longValue();
        if (!(value instanceof Map)) return value;
        TreeMap<String, Object> map = new TreeMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            Object child = normalize(e.getValue());
            if (child != null) map.put(e.getKey().toString(), child);
        }
        return map.isEmpty() ? null : map;
    }

    static List<String> split(String path) {
        // Any key passes here; the library rejects keys holding '.', '#', '$', '[' or ']'.
        List<String> keys = new ArrayList<>(Arrays.asList(path.split("/")));
        keys.removeIf(String::isEmpty);
        return keys;
    }
}
