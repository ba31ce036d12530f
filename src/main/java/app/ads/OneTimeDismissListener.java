/*
 * Close-button handler that stores user_onetime as 1 through the shared editor in
 * MyOneApplication, with commit, before dismissing the dialog; the activity argument is not kept.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.freeluluboxskin.luluboxskintoolguide.FBAdsActivity;
import com.freeluluboxskin.luluboxskintoolguide.MyOneApplication;

public class OneTimeDismissListener implements View.OnClickListener {
  public final Dialog dialog;
  public OneTimeDismissListener(FBAdsActivity fBAdsActivity, Dialog dialog) {
    this.dialog = dialog;
  }

  public void onClick(View view) {
    // The flag is written before dismiss, so it is recorded even if closing the dialog leads to
    // other work.
    MyOneApplication.editor.putInt("user_onetime", 1).commit();
    this.dialog.dismiss();
  }
}
