// Stand-in of the Firebase Realtime Database (a server that cannot be had here): an in-memory tree.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.Map;

/** The value at one location when it was read. */
public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public DataSnapshot child(String path) {
        DatabaseReference child = ref.child(path);
        return new DataSnapshot(child, FirebaseDatabase.valueAt(value, child.path.subList(ref.path.size(), child.path.size())));
    }

    public String getKey() {
        return ref.path.isEmpty() ? null : ref.path.get(ref.path.size() - 1);
    }

    public DatabaseReference getRef() {
        return ref;
    }

    /** A String, Long, Double, Boolean, a Map for a subtree, or null where nothing is. */
    public Object getValue() {
        return value;
    }

    /** Maps a subtree onto a class through its no-argument constructor and setters; keys it lacks are ignored. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null || valueType.isInstance(value)) return valueType.cast(value);
        try {
            T object = valueType.getConstructor().newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                String key = e.getKey().toString();
                // Only setters are used; the library's mapper also fills public fields.
                String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                for (Method method : valueType.getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                        method.invoke(object, convert(e.getValue(), method.getParameterTypes()[0]));
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new DatabaseException("Can't convert " + value + " to " + valueType.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) return value;
        Number number = (Number) value;
        // Wraps a value past the int range silently; the library throws DatabaseException instead.
        if (type == int.class || type == Integer.class) return number.intValue();
        if (type == long.class || type == Long.class) return number.longValue();
        if (type == double.class || type == Double.class) return number.doubleValue();
        return value;
    }
}
