package h6;

import android.util.Log;

/** Stand-in for the ad SDK's logger. */
public final class a {
  public static void i2(String message, Throwable error) {
    Log.w("Ads", message, error);
  }
}
