/*
 * Click handler that closes the dialog, then opens this app's Play Store page.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;

public class RateAppClickListener implements View.OnClickListener {
  public final SplashLaunchActivity splashLaunchActivity;
  public final Dialog dialog;

  public RateAppClickListener(SplashLaunchActivity splashLaunchActivity, Dialog dialog) {
    this.splashLaunchActivity = splashLaunchActivity;
    this.dialog = dialog;
  }

  public void onClick(View view) {
    this.dialog.dismiss();
    // The URL is built from getPackageName, so the same handler points to whichever package runs
    // it; with no handler for the VIEW intent, startActivity throws.
    this.splashLaunchActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.splashLaunchActivity.getPackageName())));
  }
}
