/*
 * Click handler that opens entry index of SplashLaunchActivity.linkList with a VIEW intent limited
 * to the Chrome package.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;

public final class ChromeLinkClickListener implements View.OnClickListener {
  public final Context context;
  public final int index;

  public ChromeLinkClickListener(int index, Context context) {
    this.index = index;
    this.context = context;
  }

  /**
   * The list is read at click time, so index must be valid then; if no Chrome activity can handle
   * the intent, startActivity throws ActivityNotFoundException.
   */
  public void onClick(View view) {
    Intent intent = new Intent("android.intent.action.VIEW",Uri.parse(SplashLaunchActivity.linkList.get(this.index)));intent.setPackage("com.android.chrome");context.startActivity(intent);
  }
}
