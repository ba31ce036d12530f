package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/** Stand-in for AdMob's native ad. */
public abstract class UnifiedNativeAd {
  public abstract String getAdvertiser();

  public abstract String getBody();

  public abstract String getCallToAction();

  public abstract String getPrice();

  public abstract Double getStarRating();

  public abstract String getStore();

  public abstract VideoController getVideoController();

  /** Stand-in for the listener handed a loaded native ad. */
  public interface OnUnifiedNativeAdLoadedListener {
    void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
  }
}
