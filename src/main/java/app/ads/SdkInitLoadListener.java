/*
 * MoPub init listener that starts loading SplashLaunchActivity.moPubInterstitial once the SDK is
 * ready, so that field must be set first.
 */
package app.ads;

import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;
import com.mopub.common.SdkInitializationListener;

public final class SdkInitLoadListener implements SdkInitializationListener {
  public void onInitializationFinished() {
    SplashLaunchActivity.moPubInterstitial.load();
  }
}
