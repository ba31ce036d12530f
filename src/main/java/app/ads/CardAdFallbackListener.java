/*
 * Replaces an AdMob ad that failed to load in a card with a promo icon from SplashLaunchActivity's
 * lists when check_webapp is 1, and makes the card open the matching link in Chrome.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;
import com.google.android.gms.ads.AdListener;

import java.util.Random;

public final class CardAdFallbackListener extends AdListener {
  public final CardView cardView;
  public final Activity activity;
  public final ImageView imageView;
  public final FrameLayout container;

  public CardAdFallbackListener(CardView cardView, Activity activity, ImageView imageView, FrameLayout container) {
    this.cardView = cardView;
    this.activity = activity;
    this.imageView = imageView;
    this.container = container;
  }

  public void onAdFailedToLoad(int errorCode) {
    try {
      if (SplashLaunchActivity.checkWebApp.equals("1")) {
        cardView.setVisibility(View.VISIBLE);
        // nextInt(5) + 5 gives 5 to 9, so both lists need at least ten entries; with fewer, get
        // throws, the catch only logs, and the card stays visible with no icon. The same index is
        // captured for the click so icon and link match.
        final int index = new Random().nextInt(5) + 5;
        Glide.with(this.activity).load(SplashLaunchActivity.iconList.get(index)).into(this.imageView);
        this.imageView.setVisibility(View.VISIBLE);
        this.container.setVisibility(View.GONE);
        this.cardView.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
            Intent intent = new Intent("android.intent.action.VIEW",Uri.parse(SplashLaunchActivity.linkList.get(index)));intent.setPackage("com.android.chrome");activity.startActivity(intent);
          }
        });
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A load or open hides the fallback icon, but the container hidden on failure is not shown again
   * here.
   */
  public void onAdLoaded() {
    this.imageView.setVisibility(View.GONE);
  }

  public void onAdOpened() {
    this.imageView.setVisibility(View.GONE);
  }
}
