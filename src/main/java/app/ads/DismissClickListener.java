/*
 * Click handler that only dismisses the given dialog; the activity passed in is not kept.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;

public class DismissClickListener implements View.OnClickListener {
  public final Dialog dialog;

  public DismissClickListener(SplashLaunchActivity splashLaunchActivity, Dialog dialog) {
    this.dialog = dialog;
  }

  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
