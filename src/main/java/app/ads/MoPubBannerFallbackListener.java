/*
 * MoPub banner listener that reacts only to failure. When check_webapp is 1, it shows a random
 * promo icon from SplashLaunchActivity's lists in the given image view and opens the paired link
 * in Chrome on click.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import java.util.Random;

public final class MoPubBannerFallbackListener implements MoPubView.BannerAdListener {
  public final ImageView imageView;
  public final Activity activity;

  public MoPubBannerFallbackListener(ImageView imageView, Activity activity) {
    this.imageView = imageView;
    this.activity = activity;
  }

  public void onBannerClicked(MoPubView moPubView) {
  }

  public void onBannerLoaded(MoPubView moPubView) {
  }

  public void onBannerCollapsed(MoPubView moPubView) {
  }

  public void onBannerExpanded(MoPubView moPubView) {
  }

  public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
    try {
      if (SplashLaunchActivity.checkWebApp.equals("1")) {
        // Picks an index from 0 to 4; the same value later selects the link, so iconList and
        // linkList must line up and hold at least five entries.
        final int index = new Random().nextInt(5);
        // Null, empty and literal "null" icon entries are treated as absent, so the fallback is
        // skipped and the image view is left as it was.
        if (!(SplashLaunchActivity.iconList.get(index) == null || SplashLaunchActivity.iconList.get(index).isEmpty() || SplashLaunchActivity.iconList.get(index).equals("null"))) {
          imageView.setVisibility(View.VISIBLE);
          Glide.with(activity).load(SplashLaunchActivity.iconList.get(index)).into(imageView);
          imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
              Intent intent = new Intent("android.intent.action.VIEW",Uri.parse(SplashLaunchActivity.linkList.get(index)));intent.setPackage("com.android.chrome");activity.startActivity(intent);
            }
          });
        }
      }
    } catch (Exception e) {
      // Failures such as an index past the list end or an unset checkWebApp end here and are only
      // logged.
      e.printStackTrace();
    }
  }
}
