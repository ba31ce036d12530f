/*
 * Click handler that opens entry index of SplashLaunchActivity.linkList in Chrome from the given
 * context.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;

public final class OpenLinkClickListener implements View.OnClickListener {
  public final Context context;
  public final int index;

  public OpenLinkClickListener(int index, Context context) {
    this.index = index;
    this.context = context;
  }

  public void onClick(View view) {
    // The link is looked up on each click, so a list replaced since construction gives the new
    // entry at that index.
    Intent intent = new Intent("android.intent.action.VIEW",Uri.parse(SplashLaunchActivity.linkList.get(this.index)));intent.setPackage("com.android.chrome");context.startActivity(intent);
  }
}
