package com.mopub.mobileads;

import android.app.Activity;

/** Stand-in for MoPub's interstitial: it is ready after load() only when a test fills it. */
public final class MoPubInterstitial {
  public static boolean filled;
  public boolean ready;

  public MoPubInterstitial(Activity activity, String adUnitId) {
  }

  public void load() {
    // Decided at once, unlike MoPub, which loads asynchronously.
    ready = filled;
  }
}
