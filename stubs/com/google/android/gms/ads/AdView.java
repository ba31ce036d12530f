package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for AdMob's banner view: no ad network is reachable, so a load fails with no fill unless a test fills it. */
public class AdView extends View {
  public static boolean filled;

  public AdView(Context context, String adUnitId) {
    super(context);
  }

  public void loadAd(AdListener listener) {
    if (filled) {
      listener.onAdLoaded();
    } else {
      listener.onAdFailedToLoad(3);
    }
  }
}
