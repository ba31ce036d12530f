package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AdMob's native ad loader: hands on each ad a test filled it with, else fails with no fill. */
public final class AdLoader {
  public static final List<UnifiedNativeAd> filled = new ArrayList<>();

  public static void load(Context context, String adUnitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded, AdListener listener) {
    if (filled.isEmpty()) {
      listener.onAdFailedToLoad(3);
    }
    for (UnifiedNativeAd ad : filled) {
      onLoaded.onUnifiedNativeAdLoaded(ad);
    }
  }
}
