package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Audience Network's banner view: no ad network is reachable, so a load fails unless a test fills it. */
public class AdView extends View implements Ad {
  public static boolean filled;

  public AdView(Context context, String placementId) {
    super(context);
  }

  public void loadAd(AdListener listener) {
    if (filled) {
      listener.onAdLoaded(this);
    } else {
      listener.onError(this, new AdError());
    }
  }
}
