package com.google.android.gms.ads.internal;

import android.util.Log;

/** Stand-in for the ad SDK's logger. */
public final class AdLog {
  public static void warn(String message, Throwable error) {
    Log.w("Ads", message, error);
  }
}
