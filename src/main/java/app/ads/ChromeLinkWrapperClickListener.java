package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;

public class ChromeLinkWrapperClickListener implements View.OnClickListener {
  public final SplashLaunchActivity.LinkFallbackListener holder;
  public final int index;

  public ChromeLinkWrapperClickListener(SplashLaunchActivity.LinkFallbackListener holder, int index) {
    this.holder = holder;
    this.index = index;
  }

  /**
   * Starts the link through the holder's activity; the index must still be valid for linkList when
   * clicked.
   */
  public void onClick(View view) {
    Intent intent =
        new Intent("android.intent.action.VIEW", Uri.parse(SplashLaunchActivity.linkList.get(this.index)));
    // Limits the intent to Chrome, so devices without that package get ActivityNotFoundException.
    intent.setPackage("com.android.chrome");
    this.holder.activity.startActivity(intent);
  }
}
