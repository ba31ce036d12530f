package com.facebook.ads;

import android.content.Context;

/** Stand-in for Audience Network's interstitial: it loads only when a test fills it. */
public final class InterstitialAd implements Ad {
  public static boolean filled;
  public boolean shown;
  private boolean loaded;

  public InterstitialAd(Context context, String placementId) {
  }

  public void loadAd() {
    loaded = filled;
  }

  public void show() {
    shown = loaded;
  }
}
