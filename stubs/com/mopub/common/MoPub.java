package com.mopub.common;

import android.content.Context;

/** Stand-in for MoPub's entry point: there is nothing to set up here, so init finishes at once. */
public final class MoPub {
  public static void initializeSdk(Context context, String adUnitId, SdkInitializationListener listener) {
    // Runs synchronously, unlike MoPub's asynchronous setup.
    listener.onInitializationFinished();
  }
}
