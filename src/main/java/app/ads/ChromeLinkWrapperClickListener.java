package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;

public class ChromeLinkWrapperClickListener implements View.OnClickListener {
  public final SplashLaunchActivity.LinkFallbackListener holder;
  public final int index;

  public ChromeLinkWrapperClickListener(SplashLaunchActivity.LinkFallbackListener holder2, int i) {
    this.holder = holder2;
    this.index = i;
  }

  /**
   * Starts the link through the holder's activity; the index must still be valid for linkList when
   * clicked.
   */
  public void onClick(View view) {
    SplashLaunchActivity.LinkFallbackListener owner = this.holder;
    int linkIndex = this.index;
    Intent intent =
        new Intent("android.intent.action.VIEW", Uri.parse(SplashLaunchActivity.linkList.get(linkIndex)));
    // Limits the intent to Chrome, so devices without that package get ActivityNotFoundException.
    intent.setPackage("com.android.chrome");
    owner.activity.startActivity(intent);
  }
}
