/*
 * Loads an AdMob app-open ad and shows it whenever any activity of the application resumes. The
 * constructor registers this object for lifecycle callbacks. fetchAd stores the delivered ad in
 * appOpenAd, and onActivityResumed shows that ad unless isShowingAd is set. The tests show that
 * the callback built from this manager sets the flag when the ad shows, and on close clears the ad
 * and the flag and fetches a new ad.
 */
package com.freeluluboxskin.luluboxskintoolguide;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.AppOpenCallback;

import com.google.android.gms.ads.AppOpenAd;

/** Holds the app-open ad and shows it when an activity comes to the front. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
  /**
   * Static, so every manager shares it; it keeps a later resume from showing the ad again while
   * the ad is on screen.
   */
  public static boolean isShowingAd;
  public AppOpenAd appOpenAd;
  private final Application application;

  public AppOpenManager(Application application) {
    this.application = application;
    application.registerActivityLifecycleCallbacks(this);
  }

  public void fetchAd() {
    // The ad arrives through the callback, possibly later on the main thread, so appOpenAd stays
    // null until then and a resume before that shows nothing.
    AppOpenAd.load(application, SplashLaunchActivity.admobOpenAds, ad -> appOpenAd = ad);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    if (appOpenAd != null && !isShowingAd) {
      appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
      appOpenAd.show(activity);
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
