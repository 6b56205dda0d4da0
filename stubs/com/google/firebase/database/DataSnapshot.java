/* Stand-in for the realtime database client's snapshot of one node. */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    /** The node's children, in the tree's order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            // Keeps map order; the real client sorts by key.
            for (Object child : ((Map<?, ?>) value).values()) children.add(new DataSnapshot(child));
        } else if (value instanceof List) {
            for (Object child : (List<?>) value) children.add(new DataSnapshot(child));
        }
        return children;
    }

    public Object getValue() {
        return value;
    }
}
