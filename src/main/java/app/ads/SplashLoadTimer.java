package app.ads;

import android.os.CountDownTimer;

import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;

public final class SplashLoadTimer extends CountDownTimer {
  public SplashLoadTimer(long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
  }

  public void onTick(long millisUntilFinished) {
  }

  /**
   * Dismisses the loading dialog only if it is showing, then shows delayedAd; any failure
   * there is only logged.
   */
  public void onFinish() {
    if (SplashLaunchActivity.loadingDialog.isShowing()) {
      SplashLaunchActivity.loadingDialog.dismiss();
    }
    try {
      SplashLaunchActivity.delayedAd.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
