package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Stand-in for AdMob's app-open ad: a load delivers an ad on the main thread only when a test fills it. */
public final class AppOpenAd {
  public static boolean filled;
  public int shows;
  private FullScreenContentCallback callback;

  public static void load(Context context, String adUnitId, Consumer<AppOpenAd> onLoaded) {
    if (filled) {
      new Handler(Looper.getMainLooper()).post(() -> onLoaded.accept(new AppOpenAd()));
    }
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  public void show(Activity activity) {
    shows++;
    callback.onAdShowedFullScreenContent();
  }

  /** What the ad's close button does. */
  public void close() {
    callback.onAdDismissedFullScreenContent();
  }
}
