/*
 * Fills the ad_unified layout with a freshly loaded AdMob unified native ad and places it in the
 * given container. Before that, it destroys the ad previously kept in
 * SplashLaunchActivity.nativeAd and stores the new one there, so at most one native ad is held at
 * a time through that field. Each optional asset is written to its view or hides that view when
 * the asset is null. The ad is bound to the view with setNativeAd, and video callbacks are
 * attached only for video ads.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.freeluluboxskin.luluboxskintoolguide.R;
import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.internal.AdLog;
import com.google.android.gms.ads.internal.UnifiedNativeAdImpl;

public final class NativeAdPopulator implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
  public final FrameLayout adContainer;
  public final Activity activity;

  public NativeAdPopulator(FrameLayout adContainer, Activity activity) {
    this.adContainer = adContainer;
    this.activity = activity;
  }

  /**
   * Must run on the UI thread, since it inflates views and changes the container.
   */
  public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
    UnifiedNativeAd ad = SplashLaunchActivity.nativeAd;
    if (ad != null) {
      // The previous ad is destroyed through its remote object; a RemoteException is only logged,
      // and the ad is replaced either way.
      UnifiedNativeAdImpl previousAd = (UnifiedNativeAdImpl) ad;
      try {
        previousAd.remote.destroy();
      } catch (RemoteException e) {
        AdLog.warn("", e);
      }
    }
    SplashLaunchActivity.nativeAd = unifiedNativeAd;
    // The container is made visible before the view is built, so it may briefly show the previous
    // ad view until removeAllViews below.
    adContainer.setVisibility(View.VISIBLE);
    String headline = null;
     UnifiedNativeAdView unifiedNativeAdView =
        (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified,  null);
    // Each asset view must be registered before setNativeAd so the SDK can track clicks and
    // impressions on it; these IDs must exist in ad_unified or the getters below return null.
    unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.ad_media));
    unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
    unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
    unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
    unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
    unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
    unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
    unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
    unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
    TextView headlineView = (TextView) unifiedNativeAdView.getHeadlineView();
    UnifiedNativeAdImpl nativeAdImpl = (UnifiedNativeAdImpl) unifiedNativeAd;
    try {
      // The headline comes straight from the remote object; if that call fails, headline stays
      // null and the view is set to empty text.
      headline = nativeAdImpl.remote.getHeadline();
    } catch (RemoteException e) {
      AdLog.warn("", e);
    }
    headlineView.setText(headline);
    // Missing text assets use INVISIBLE, which keeps their space in the layout so the other views
    // do not shift.
    if (unifiedNativeAd.getBody() == null) {
      unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
    } else {
      unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
      ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
    }
    if (unifiedNativeAd.getCallToAction() == null) {
      unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
    } else {
      unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
      ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
    }
    // The icon uses GONE instead, so a missing icon frees its space; it is read from
    // nativeAdImpl.icon rather than from getIcon().
    if (nativeAdImpl.icon == null) {
      unifiedNativeAdView.getIconView().setVisibility(View.GONE);
    } else {
      ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAdImpl.icon.drawable);
      unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
    }
    if (unifiedNativeAd.getPrice() == null) {
      unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
    } else {
      unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
      ((TextView) unifiedNativeAdView.getPriceView()).setText(unifiedNativeAd.getPrice());
    }
    if (unifiedNativeAd.getStore() == null) {
      unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
    } else {
      unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
      ((TextView) unifiedNativeAdView.getStoreView()).setText(unifiedNativeAd.getStore());
    }
    // getStarRating() returns a boxed Double, so the null check guards the floatValue() unboxing.
    if (unifiedNativeAd.getStarRating() == null) {
      unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
    } else {
      ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
      unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
    }
    if (unifiedNativeAd.getAdvertiser() == null) {
      unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
    } else {
      ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
      unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
    }
    // Called after every asset view is filled and registered, so the ad binds to the final view
    // state.
    unifiedNativeAdView.setNativeAd(unifiedNativeAd);
    VideoController videoController = unifiedNativeAd.getVideoController();
    boolean hasVideo = false;
    // Reads the video state under the monitor of videoController.lock.
    synchronized (videoController.lock) {
      if (videoController.video != null) {
        hasVideo = true;
      }
    }
    // Attach video callbacks only when the ad carries video content
    if (hasVideo) {
      videoController.setVideoLifecycleCallbacks(new NoOpAdLoadCallback());
    }
    // Old views are cleared before the new one is added, so the container holds only this ad view.
    adContainer.removeAllViews();
    adContainer.addView(unifiedNativeAdView);
  }
}
