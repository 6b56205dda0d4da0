/*
 * Stand-in for the realtime database client: serves the JSON tree in the file that the system
 * property "db.json" names (stubs/database.json when unset), read anew for every listener.
 */
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** The value at a slash-separated path, as maps, lists, strings, longs, doubles and booleans; null when absent. */
    static Object read(String path) throws IOException, JSONException {
        String file = System.getProperty("db.json", "stubs/database.json");
        Object node = plain(new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).nextValue());
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            // A list is not indexed here, unlike the real client, which addresses list items by
            // the keys "0", "1" and so on.
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    private static Object plain(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(plain(array.get(i)));
            return list;
        }
        if (json instanceof Integer) return ((Integer) json).longValue();
        return json == JSONObject.NULL ? null : json;
    }
}
