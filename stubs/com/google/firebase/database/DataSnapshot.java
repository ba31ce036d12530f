package com.google.firebase.database;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the realtime database's snapshot over a JSON value: objects and arrays (keyed "0",
 * "1", ...) give their children in document order.
 */
public final class DataSnapshot {
  private final Map<String, DataSnapshot> children = new LinkedHashMap<>();
  private final Object value;

  public DataSnapshot(Object json) {
    value = json == JSONObject.NULL ? null : json;
    if (json instanceof JSONObject) {
      JSONObject object = (JSONObject) json;
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        children.put(key, new DataSnapshot(object.opt(key)));
      }
    } else if (json instanceof JSONArray) {
      JSONArray array = (JSONArray) json;
      for (int i = 0; i < array.length(); i++) {
        children.put(String.valueOf(i), new DataSnapshot(array.opt(i)));
      }
    }
  }

  /** The child under key; a missing child's getValue() is null. */
  public DataSnapshot child(String key) {
    return children.getOrDefault(key, new DataSnapshot(null));
  }

  public Iterable<DataSnapshot> getChildren() {
    return children.values();
  }

  public Object getValue() {
    // Objects come back as org.json types, unlike Firebase's Map or List.
    return value;
  }
}
