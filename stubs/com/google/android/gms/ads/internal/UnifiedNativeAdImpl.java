/*
 * Built straight from the constructor's values instead of an SDK response; Remote.destroy only
 * sets a flag that tests read.
 */
package com.google.android.gms.ads.internal;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Stand-in for AdMob's native ad as its SDK hands it out, holding the assets it is made with. */
public class UnifiedNativeAdImpl extends UnifiedNativeAd {
  public final Remote remote;
  public final Image icon;
  private final String advertiser, body, callToAction, price, store;
  private final Double stars;
  private final VideoController video = new VideoController();

  public UnifiedNativeAdImpl(String headline, String body, String callToAction, String advertiser, String price,
      String store, Double stars, Drawable icon) {
    this.remote = new Remote(headline);
    this.icon = icon == null ? null : new Image(icon);
    this.body = body;
    this.callToAction = callToAction;
    this.advertiser = advertiser;
    this.price = price;
    this.store = store;
    this.stars = stars;
  }

  public String getAdvertiser() {
    return advertiser;
  }

  public String getBody() {
    return body;
  }

  public String getCallToAction() {
    return callToAction;
  }

  public String getPrice() {
    return price;
  }

  public Double getStarRating() {
    return stars;
  }

  public String getStore() {
    return store;
  }

  public VideoController getVideoController() {
    return video;
  }

  /** Stand-in for the ad's remote side: getHeadline(), destroy() frees the ad. */
  public static final class Remote {
    public boolean destroyed;
    private final String headline;

    Remote(String headline) {
      this.headline = headline;
    }

    public String getHeadline() throws RemoteException {
      return headline;
    }

    public void destroy() throws RemoteException {
      destroyed = true;
    }
  }

  /** Stand-in for the ad's icon image. */
  public static final class Image {
    public final Drawable drawable;

    Image(Drawable drawable) {
      this.drawable = drawable;
    }
  }
}
