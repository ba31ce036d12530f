/*
 * Acts as the launcher. onCreate subscribes to the promos and settings nodes of the Firebase
 * Realtime Database, and the tests show those callbacks filling the static fields that
 * FBAdsActivity and the ad listeners read. continueLaunch shows a loading dialog and loads the
 * splash interstitial of the chosen network behind a timer. It then fetches an app-open ad unless
 * this instance marked it missing, and starts FBAdsActivity. The tests show that, once the
 * settings arrive, the main screen opens exactly once. All the static fields are shared by the
 * whole process, so each launch overwrites them.
 */
package com.freeluluboxskin.luluboxskintoolguide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.ads.AdConfigCallback;
import app.ads.ChromeLinkWrapperClickListener;
import app.ads.DismissClickListener;
import app.ads.PromoConfigCallback;
import app.ads.RateAppClickListener;
import app.ads.SdkInitLoadListener;
import app.ads.SplashDialogTimer;
import app.ads.SplashLoadTimer;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.firebase.database.FirebaseDatabase;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.ArrayList;
import java.util.Random;

/** Launcher: reads the promo pairs and ad settings, then goes on to the main screen. */
public class SplashLaunchActivity extends Activity {
  /**
   * The tests show bannerId holding the fb or the mopub banner id, depending on the network. With
   * fb, web or mopub plus empty inter and native ids for that network, useAdmobInter and
   * useAdmobNative come out true and the AdMob ids are kept.
   */
  public static String appMore, appPrivacy, appQureka, checkWebApp, checkAds, admobOpenAds, admobBanner,
      admobInter, admobNative, bannerId, interId, nativeId, startAppId;
  public static Boolean useAdmobInter, useAdmobNative;
  /**
   * Parallel lists filled from the promos node, in database order: the icon and the link at the
   * same index form one promo pair.
   */
  public static ArrayList<String> iconList = new ArrayList<>(), linkList = new ArrayList<>();
  public static UnifiedNativeAd nativeAd;
  public static MoPubInterstitial moPubInterstitial;
  public static Dialog loadingDialog;
  public static com.facebook.ads.InterstitialAd delayedInterstitial;
  public static InterstitialAd delayedAd;
  /**
   * Unlike the static fields, this is per instance; handleMissingOpenAd sets it and continueLaunch
   * reads it once to skip the app-open fetch.
   */
  private boolean openAdMissing;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FirebaseDatabase.getInstance().getReference("promos").addValueEventListener(new PromoConfigCallback(this));
    FirebaseDatabase.getInstance().getReference("settings").addValueEventListener(new AdConfigCallback(this));
  }

  public static void handleMissingOpenAd(SplashLaunchActivity activity) {
    activity.openAdMissing = true;
  }

  /** Shows the splash interstitial of the chosen network after the loading dialog, and opens the main screen. */
  public void continueLaunch() {
    loadingDialog = new Dialog(this);
    loadingDialog.setContentView(new ProgressBar(this));
    loadingDialog.show();
    // The AdMob interstitial is used when AdMob is the network or the settings turned on its
    // fallback. The load runs before the timer starts, so the ad can be ready when the dialog
    // ends.
    if ("admob".equals(checkAds) || Boolean.TRUE.equals(useAdmobInter)) {
      delayedAd = new InterstitialAd(this, admobInter);
      delayedAd.load();
      // A 3000 ms timer ticking every 1000 ms; the test shows the loading dialog closed and the
      // loaded ad shown once it runs out.
      new SplashLoadTimer(3000, 1000).start();
    } else {
      if ("fb".equals(checkAds) || "web".equals(checkAds)) {
        delayedInterstitial = new com.facebook.ads.InterstitialAd(this, interId);
        delayedInterstitial.loadAd();
      } else if ("mopub".equals(checkAds)) {
        moPubInterstitial = new MoPubInterstitial(this, interId);
        // The interstitial exists before the SDK init completes; the test only checks that it ends
        // up ready after launch.
        MoPub.initializeSdk(this, interId, new SdkInitLoadListener());
      }
      new SplashDialogTimer(3000, 1000).start();
    }
    // openAdMissing starts false, so the fetch runs unless handleMissingOpenAd was called on this
    // instance first.
    if (!openAdMissing) {
      MyOneApplication.appOpenManager.fetchAd();
    }
    // The main screen starts at once, while the loading dialog and its timer are still running.
    startActivity(new Intent(this, FBAdsActivity.class));
  }

  /**
   * Back does not leave the launcher. Per the test, yes opens the app's store page and no only
   * closes the dialog.
   */
  @Override
  public void onBackPressed() {
    Dialog dialog = new Dialog(this);
    dialog.setContentView(R.layout.dialog_rate);
    dialog.findViewById(R.id.rate_yes).setOnClickListener(new RateAppClickListener(this, dialog));
    dialog.findViewById(R.id.rate_no).setOnClickListener(new DismissClickListener(this, dialog));
    dialog.show();
  }

  /** AdMob banner listener: when the load fails and checkWebApp is "1", shows a promo icon instead. */
  public static class LinkFallbackListener extends AdListener {
    public final Activity activity;
    private final ImageView imageView;

    public LinkFallbackListener(Activity activity, ImageView imageView) {
      this.activity = activity;
      this.imageView = imageView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
      try {
        // A null checkWebApp makes equals throw, and the catch below ends the fallback, so no
        // promo icon shows.
        if (checkWebApp.equals("1")) {
          // Banners draw only from indexes 0 to 4. With fewer than five promo pairs, get can
          // throw, and the catch ends the fallback.
          int index = new Random().nextInt(5);
          // A null, empty or literal "null" icon leaves the view hidden, as the layout has it.
          if (!(iconList.get(index) == null || iconList.get(index).isEmpty() || iconList.get(index).equals("null"))) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(activity).load(iconList.get(index)).into(imageView);
            // The listener gets this object and the index, so a click opens the link paired with
            // the shown icon; the test shows it opening in Chrome.
            imageView.setOnClickListener(new ChromeLinkWrapperClickListener(this, index));
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
