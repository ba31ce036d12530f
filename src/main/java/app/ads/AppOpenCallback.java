/*
 * Tracks app-open ad display for AppOpenManager. It sets the shared isShowingAd flag when the ad
 * shows, and on dismissal it drops the used ad, clears the flag and fetches a new one.
 */
package app.ads;

import com.freeluluboxskin.luluboxskintoolguide.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenCallback extends FullScreenContentCallback {
  public final AppOpenManager appOpenManager;
  public AppOpenCallback(AppOpenManager appOpenManager) {this.appOpenManager = appOpenManager;}
    public void onAdFailedToShowFullScreenContent(AdError error) {}

    /**
     * appOpenAd is cleared before fetchAd runs, so the used ad is gone while the next one loads.
     */
    public void onAdDismissedFullScreenContent() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();
    }

    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
