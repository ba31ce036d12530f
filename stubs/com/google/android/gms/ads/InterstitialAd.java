package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's interstitial: it loads only when a test fills it. */
public final class InterstitialAd {
  public static boolean filled;
  public boolean shown;
  private boolean loaded;

  public InterstitialAd(Context context, String adUnitId) {
  }

  public void load() {
    loaded = filled;
  }

  public void show() {
    shown = loaded;
  }
}
