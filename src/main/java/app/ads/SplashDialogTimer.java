/*
 * Countdown that does nothing per tick; at the end it dismisses the shared loading dialog if
 * showing, then tries to show delayedInterstitial.
 */
package app.ads;

import android.os.CountDownTimer;

import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;

public final class SplashDialogTimer extends CountDownTimer {
  public SplashDialogTimer( long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
  }

  public void onTick(long millisUntilFinished) {
  }

  public void onFinish() {
    if (SplashLaunchActivity.loadingDialog.isShowing()) {
      SplashLaunchActivity.loadingDialog.dismiss();
    }
    try {
      // Any failure showing the interstitial, such as an unset field, is only logged.
      SplashLaunchActivity.delayedInterstitial.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
