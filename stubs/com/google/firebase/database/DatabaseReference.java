package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

/**
 * Replacement for a realtime database location: reads the JSON tree in the file that the system
 * property database.file names (default: the sample in stubs/) and answers a listener on the main
 * thread.
 */
public final class DatabaseReference {
  private final String path;

  DatabaseReference(String path) {
    this.path = path;
  }

  public void addValueEventListener(ValueEventListener listener) {
    // Fires once, unlike Firebase, which repeats on every later change.
    new Handler(Looper.getMainLooper()).post(() -> {
      DataSnapshot snapshot;
      try {
        String file = System.getProperty("database.file", "stubs/database.json");
        snapshot = new DataSnapshot(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
      } catch (Exception e) {
        listener.onCancelled(new DatabaseError(e));
        return;
      }
      listener.onDataChange(snapshot.child(path));
    });
  }
}
