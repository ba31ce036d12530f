package u8;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

/**
 * Replacement for the realtime database: reads the JSON tree in the file that the system property
 * database.file names (default: the sample in stubs/) and answers a listener on the main thread.
 */
public final class Database {
  private final String path;

  private Database(String path) {
    this.path = path;
  }

  public static Database getReference(String path) {
    return new Database(path);
  }

  public void addValueEventListener(l_2 listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      b snapshot;
      try {
        String file = System.getProperty("database.file", "stubs/database.json");
        snapshot = new b(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
      } catch (Exception e) {
        listener.a(new c(e));
        return;
      }
      listener.b(snapshot.a(path));
    });
  }
}
