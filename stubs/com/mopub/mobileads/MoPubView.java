package com.mopub.mobileads;

import android.content.Context;
import android.view.View;

/** Stand-in for MoPub's banner view: no ad network is reachable, so a load fails with no fill unless a test fills it. */
public class MoPubView extends View {
  public static boolean filled;

  public MoPubView(Context context, String adUnitId) {
    super(context);
  }

  /**
   * Answers at once, unlike MoPub's asynchronous load.
   */
  public void loadAd(BannerAdListener listener) {
    if (filled) {
      listener.onBannerLoaded(this);
    } else {
      listener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
    }
  }

  /** Stand-in for MoPub's banner listener. */
  public interface BannerAdListener {
    void onBannerLoaded(MoPubView banner);

    void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

    void onBannerClicked(MoPubView banner);

    void onBannerExpanded(MoPubView banner);

    void onBannerCollapsed(MoPubView banner);
  }
}
