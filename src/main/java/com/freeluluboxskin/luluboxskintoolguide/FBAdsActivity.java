/*
 * Builds the main screen from the static settings SplashLaunchActivity filled in. It shows a
 * banner from the network named by checkAds. It adds an AdMob native ad when AdMob is the network
 * or useAdmobNative is true. It shows a notice dialog until the user_onetime preference is 1. Each
 * ad load gets a listener holding promo views, and the tests show a failed load putting a promo
 * icon or a promo card in the ad's place.
 */
package com.freeluluboxskin.luluboxskintoolguide;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ads.CardAdFallbackListener;
import app.ads.EmptySdkInitListener;
import app.ads.FallbackAdListener;
import app.ads.MoPubBannerFallbackListener;
import app.ads.NativeAdPopulator;
import app.ads.OneTimeDismissListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubView;

/** Main screen: the banner and native ad of the network the settings chose, and a one-time notice. */
public class FBAdsActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fbads);
    String checkAds = SplashLaunchActivity.checkAds;
    FrameLayout bannerSlot = findViewById(R.id.banner_slot);
    ImageView promo = findViewById(R.id.banner_promo);
    // Only admob, fb, web and mopub get a banner; any other value, such as startapp or null,
    // leaves both banner areas empty. Calling equals on the literal means a null checkAds is never
    // dereferenced.
    if ("admob".equals(checkAds)) {
      AdView banner = new AdView(this, SplashLaunchActivity.admobBanner);
      bannerSlot.addView(banner);
      banner.loadAd(new SplashLaunchActivity.LinkFallbackListener(this, promo));
    } else if ("fb".equals(checkAds) || "web".equals(checkAds)) {
      RelativeLayout bannerLayout = findViewById(R.id.banner_layout);
      com.facebook.ads.AdView banner = new com.facebook.ads.AdView(this, SplashLaunchActivity.bannerId);
      bannerLayout.addView(banner);
      banner.loadAd(new FallbackAdListener(promo, this, bannerLayout));
    } else if ("mopub".equals(checkAds)) {
      MoPub.initializeSdk(this, SplashLaunchActivity.bannerId, new EmptySdkInitListener());
      MoPubView banner = new MoPubView(this, SplashLaunchActivity.bannerId);
      bannerSlot.addView(banner);
      banner.loadAd(new MoPubBannerFallbackListener(promo, this));
    }
    // Boolean.TRUE.equals treats a null flag, as left when the settings never set it, as false.
    if ("admob".equals(checkAds) || Boolean.TRUE.equals(SplashLaunchActivity.useAdmobNative)) {
      FrameLayout nativeFrame = findViewById(R.id.native_frame);
      AdLoader.load(this, SplashLaunchActivity.admobNative, new NativeAdPopulator(nativeFrame, this),
          new CardAdFallbackListener(findViewById(R.id.promo_card), this, findViewById(R.id.card_image), nativeFrame));
    }
    // A missing preference reads as 0, so the notice shows on first run; the test shows OK storing
    // 1, after which later launches skip the dialog.
    if (PreferenceManager.getDefaultSharedPreferences(this).getInt("user_onetime", 0) != 1) {
      Dialog dialog = new Dialog(this);
      dialog.setContentView(R.layout.dialog_notice);
      dialog.findViewById(R.id.notice_ok).setOnClickListener(new OneTimeDismissListener(this, dialog));
      dialog.show();
    }
  }
}
