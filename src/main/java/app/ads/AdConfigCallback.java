/*
 * Copies the ad configuration from a Firebase Realtime Database snapshot into static fields of
 * SplashLaunchActivity. onDataChange walks each child under 0/ads and copies the shared keys
 * first. It then copies network-specific unit IDs chosen by the check_ads value. For fb, web and
 * mopub, an empty interstitial or native ID loads the admob ID for that format and sets a flag
 * that other code can read. Both the success path and the cancellation path end by calling
 * continueLaunch on the activity.
 */
package app.ads;

import android.text.TextUtils;
import android.widget.Toast;

import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Iterator;

/**
 * Holds the activity only to call continueLaunch, to show the failure toast and to pass to
 * handleMissingOpenAd; every parsed value goes to a static field, not to this object.
 */
public class AdConfigCallback implements ValueEventListener {
  public final SplashLaunchActivity splashLaunchActivity;
  public AdConfigCallback(SplashLaunchActivity splashLaunchActivity) {this.splashLaunchActivity = splashLaunchActivity;}

    /**
     * On a cancelled or denied read, launch continues before the toast is shown, and each ad field
     * keeps whatever value it already had.
     */
    public void onCancelled(DatabaseError error) {
        this.splashLaunchActivity.continueLaunch();
        Toast.makeText(this.splashLaunchActivity, "Server Issue", Toast.LENGTH_SHORT).show();
    }

    /**
     * Each child of the ads node overwrites the same static fields, so with several children the
     * last one in snapshot order wins; with no children nothing is written. Every key read here
     * must be present, because getValue() returns null for a missing child and the toString() call
     * then throws.
     */
    public void onDataChange(DataSnapshot snapshot) {
        DataSnapshot adsSnapshot = snapshot.child("0").child("ads");
        Iterator<DataSnapshot> it = adsSnapshot.getChildren().iterator();
        while (it.hasNext()) {
            DataSnapshot adSnapshot = it.next();
            SplashLaunchActivity.appMore = adSnapshot.child("app_more").getValue().toString();
            SplashLaunchActivity.appPrivacy = adSnapshot.child("app_privacy").getValue().toString();
            SplashLaunchActivity.appQureka = adSnapshot.child("app_qureka").getValue().toString();
            SplashLaunchActivity.checkWebApp = adSnapshot.child("check_webapp").getValue().toString();
            SplashLaunchActivity.checkAds = adSnapshot.child("check_ads").getValue().toString();
            // check_ads selects the network by exact, case-sensitive match, so a value such as
            // Admob falls through every branch and only the five shared fields above are set.
            if (SplashLaunchActivity.checkAds.equals("admob")) {
                adSnapshot.child("admob_appid").getValue().toString();
                SplashLaunchActivity.admobOpenAds = adSnapshot.child("admob_openads").getValue().toString();
                SplashLaunchActivity.admobBanner = adSnapshot.child("admob_banner").getValue().toString();
                SplashLaunchActivity.admobInter = adSnapshot.child("admob_inter").getValue().toString();
                SplashLaunchActivity.admobNative = adSnapshot.child("admob_native").getValue().toString();
                adSnapshot.child("admob_reward").getValue().toString();
            } else if (SplashLaunchActivity.checkAds.equals("fb")) {
                SplashLaunchActivity.admobOpenAds = adSnapshot.child("admob_openads").getValue().toString();
                SplashLaunchActivity.bannerId = adSnapshot.child("fb_banner").getValue().toString();
                SplashLaunchActivity.interId = adSnapshot.child("fb_inter").getValue().toString();
                SplashLaunchActivity.nativeId = adSnapshot.child("fb_native").getValue().toString();
                // An empty fb_inter, for example "", turns on the admob interstitial fallback and
                // loads admob_inter; a non-empty one leaves useAdmobInter untouched, so a TRUE set
                // by an earlier child or call stays TRUE.
                if (TextUtils.isEmpty(SplashLaunchActivity.interId)) {
                    SplashLaunchActivity.useAdmobInter = Boolean.TRUE;
                    SplashLaunchActivity.admobInter = adSnapshot.child("admob_inter").getValue().toString();
                }
                if (TextUtils.isEmpty(SplashLaunchActivity.nativeId)) {
                    SplashLaunchActivity.useAdmobNative = Boolean.TRUE;
                    SplashLaunchActivity.admobNative = adSnapshot.child("admob_native").getValue().toString();
                }
            } else if (SplashLaunchActivity.checkAds.equals("web")) {
                SplashLaunchActivity.admobOpenAds = adSnapshot.child("admob_openads").getValue().toString();
                SplashLaunchActivity.bannerId = adSnapshot.child("fb_banner").getValue().toString();
                SplashLaunchActivity.interId = adSnapshot.child("fb_inter").getValue().toString();
                SplashLaunchActivity.nativeId = adSnapshot.child("fb_native").getValue().toString();
                if (TextUtils.isEmpty(SplashLaunchActivity.interId)) {
                    SplashLaunchActivity.useAdmobInter = Boolean.TRUE;
                    SplashLaunchActivity.admobInter = adSnapshot.child("admob_inter").getValue().toString();
                }
                if (TextUtils.isEmpty(SplashLaunchActivity.nativeId)) {
                    SplashLaunchActivity.useAdmobNative = Boolean.TRUE;
                    SplashLaunchActivity.admobNative = adSnapshot.child("admob_native").getValue().toString();
                }
            } else if (SplashLaunchActivity.checkAds.equals("mopub")) {
                SplashLaunchActivity.admobOpenAds = adSnapshot.child("admob_openads").getValue().toString();
                SplashLaunchActivity.bannerId = adSnapshot.child("mopub_banner").getValue().toString();
                SplashLaunchActivity.interId = adSnapshot.child("mopub_inter").getValue().toString();
                SplashLaunchActivity.nativeId = adSnapshot.child("mopub_native").getValue().toString();
                if (TextUtils.isEmpty(SplashLaunchActivity.interId)) {
                    SplashLaunchActivity.useAdmobInter = Boolean.TRUE;
                    SplashLaunchActivity.admobInter = adSnapshot.child("admob_inter").getValue().toString();
                }
                if (TextUtils.isEmpty(SplashLaunchActivity.nativeId)) {
                    SplashLaunchActivity.useAdmobNative = Boolean.TRUE;
                    SplashLaunchActivity.admobNative = adSnapshot.child("admob_native").getValue().toString();
                }
            } else if (SplashLaunchActivity.checkAds.equals("startapp")) {
                SplashLaunchActivity.admobOpenAds = adSnapshot.child("admob_openads").getValue().toString();
                SplashLaunchActivity.startAppId = adSnapshot.child("startapp").getValue().toString();
            }
            // Checked for every child, including one with an unmatched check_ads, where
            // admobOpenAds may still hold a value from an earlier child or call.
            if (TextUtils.isEmpty(SplashLaunchActivity.admobOpenAds)) {
                SplashLaunchActivity.handleMissingOpenAd(this.splashLaunchActivity);
            }
        }
        // Runs after the loop for any network, so launch continues even when the snapshot holds no
        // ads.
        this.splashLaunchActivity.continueLaunch();
    }
}
