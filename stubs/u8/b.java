package u8;

import g9.m_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the realtime database's snapshot over a JSON value: objects and arrays (keyed "0",
 * "1", ...) give their children in document order.
 */
public final class b {
  public final List<m_2> a_4 = new ArrayList<>();
  private final Object value;

  public b(Object json) {
    value = json == JSONObject.NULL ? null : json;
    if (json instanceof JSONObject) {
      JSONObject object = (JSONObject) json;
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        a_4.add(new m_2(key, new b(object.opt(key))));
      }
    } else if (json instanceof JSONArray) {
      JSONArray array = (JSONArray) json;
      for (int i = 0; i < array.length(); i++) {
        a_4.add(new m_2(String.valueOf(i), new b(array.opt(i))));
      }
    }
  }

  /** The child under key; a missing child's b() is null. */
  public b a(String key) {
    for (m_2 child : a_4) {
      if (child.a.equals(key)) {
        return child.b;
      }
    }
    return new b(null);
  }

  public Object b() {
    return value;
  }
}
