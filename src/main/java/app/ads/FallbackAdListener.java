/*
 * Facebook ads listener for a banner layout. A load makes the layout visible. On an error with
 * check_webapp set to 1, it shows a random promo icon that opens the matching link in Chrome.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;

import java.util.Random;

public final class FallbackAdListener implements AdListener {
  public final ImageView imageView;
  public final Context context;
  public final RelativeLayout layout;

  public FallbackAdListener(ImageView imageView, Context context, RelativeLayout relativeLayout) {
    this.imageView = imageView;
    this.context = context;
    this.layout = relativeLayout;
  }

  public void onError (Ad ad, AdError adError) {
    try {
      if (SplashLaunchActivity.checkWebApp.equals("1")) {
        // nextInt(5) gives 0 to 4, so both lists need at least five entries; the index is final so
        // the click handler opens the link paired with the icon shown.
        final int index = new Random().nextInt(5);
        // An entry that is null, empty or the literal string "null" skips the fallback, so no icon
        // is loaded and no click handler is set.
        if (!(SplashLaunchActivity.iconList.get(index) == null || SplashLaunchActivity.iconList.get(index).isEmpty() || SplashLaunchActivity.iconList.get(index).equals("null"))) {
          imageView.setVisibility(View.VISIBLE);
          Glide.with(context).load(SplashLaunchActivity.iconList.get(index)).into(imageView);
          imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
          Intent intent = new Intent("android.intent.action.VIEW",Uri.parse(SplashLaunchActivity.linkList.get(index)));intent.setPackage("com.android.chrome");context.startActivity(intent);
            }
          });
        }
      }
    } catch (Exception e) {
      // Any exception, such as a list shorter than five or a checkWebApp still null, is only
      // logged.
      e.printStackTrace();
    }
  }

  public void onAdLoaded (Ad ad) {layout.setVisibility(View.VISIBLE);}

  public void onAdClicked (Ad ad) {}

  public void onLoggingImpression (Ad ad) {}
}
