package app.ads;

import android.text.TextUtils;
import android.widget.Toast;

import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;

import java.util.Iterator;

import u8.a$a;

/**
 * Copies ad settings from the config snapshot into SplashLaunchActivity statics, then continues
 * the launch.
 */
public class AdConfigCallback implements u8.l_2 {
  public final SplashLaunchActivity splashLaunchActivity;
  public AdConfigCallback(SplashLaunchActivity splashLaunchActivity) {this.splashLaunchActivity = splashLaunchActivity;}

    /**
     * On a read error the launch still continues with the previous ad values, and a toast is
     * shown.
     */
    public void a(u8.c error) {
        this.splashLaunchActivity.continueLaunch();
        Toast.makeText(this.splashLaunchActivity, "Server Issue", Toast.LENGTH_SHORT).show();
    }

    public void b(u8.b snapshot) {
        // Settings are expected under child "0" and then "ads"; each child of "ads" is one
        // settings entry.
        u8.b adsSnapshot = snapshot.a("0").a("ads");
        Iterator<g9.m_2> nodeIterator = adsSnapshot.a_4.iterator();
        u8.a children = new u8.a(adsSnapshot, nodeIterator);
        a$a it = new a$a(children);
        // With several entries, later ones overwrite the same static fields; with none, nothing is
        // set.
        while (it.hasNext()) {
            u8.b adSnapshot = (u8.b) it.next();
            SplashLaunchActivity.appMore = adSnapshot.a("app_more").b().toString();
            SplashLaunchActivity.appPrivacy = adSnapshot.a("app_privacy").b().toString();
            SplashLaunchActivity.appQureka = adSnapshot.a("app_qureka").b().toString();
            SplashLaunchActivity.checkWebApp = adSnapshot.a("check_webapp").b().toString();
            SplashLaunchActivity.checkAds = adSnapshot.a("check_ads").b().toString();
            // check_ads selects which network's IDs are read; an unknown value sets only the
            // common fields above.
            if (SplashLaunchActivity.checkAds.equals("admob")) {
                adSnapshot.a("admob_appid").b().toString();
                boolean admobFlag = SplashLaunchActivity.admobFlag;
                SplashLaunchActivity.admobOpenAds = adSnapshot.a("admob_openads").b().toString();
                SplashLaunchActivity.admobBanner = adSnapshot.a("admob_banner").b().toString();
                SplashLaunchActivity.admobInter = adSnapshot.a("admob_inter").b().toString();
                SplashLaunchActivity.admobNative = adSnapshot.a("admob_native").b().toString();
                adSnapshot.a("admob_reward").b().toString();
            } else if (SplashLaunchActivity.checkAds.equals("fb")) {
                SplashLaunchActivity.admobOpenAds = adSnapshot.a("admob_openads").b().toString();
                SplashLaunchActivity.bannerId = adSnapshot.a("fb_banner").b().toString();
                SplashLaunchActivity.interId = adSnapshot.a("fb_inter").b().toString();
                SplashLaunchActivity.nativeId = adSnapshot.a("fb_native").b().toString();
                // An empty Audience Network interstitial ID switches interstitials to AdMob and
                // reads the AdMob ID.
                if (TextUtils.isEmpty(SplashLaunchActivity.interId)) {
                    SplashLaunchActivity.useAdmobInter = Boolean.TRUE;
                    SplashLaunchActivity.admobInter = adSnapshot.a("admob_inter").b().toString();
                }
                if (TextUtils.isEmpty(SplashLaunchActivity.nativeId)) {
                    SplashLaunchActivity.useAdmobNative = Boolean.TRUE;
                    SplashLaunchActivity.admobNative = adSnapshot.a("admob_native").b().toString();
                }
            } else if (SplashLaunchActivity.checkAds.equals("web")) {
                // The web mode reads the same fb_* keys, with the same AdMob fallbacks, as fb.
                SplashLaunchActivity.admobOpenAds = adSnapshot.a("admob_openads").b().toString();
                SplashLaunchActivity.bannerId = adSnapshot.a("fb_banner").b().toString();
                SplashLaunchActivity.interId = adSnapshot.a("fb_inter").b().toString();
                SplashLaunchActivity.nativeId = adSnapshot.a("fb_native").b().toString();
                if (TextUtils.isEmpty(SplashLaunchActivity.interId)) {
                    SplashLaunchActivity.useAdmobInter = Boolean.TRUE;
                    SplashLaunchActivity.admobInter = adSnapshot.a("admob_inter").b().toString();
                }
                if (TextUtils.isEmpty(SplashLaunchActivity.nativeId)) {
                    SplashLaunchActivity.useAdmobNative = Boolean.TRUE;
                    SplashLaunchActivity.admobNative = adSnapshot.a("admob_native").b().toString();
                }
            } else if (SplashLaunchActivity.checkAds.equals("mopub")) {
                SplashLaunchActivity.admobOpenAds = adSnapshot.a("admob_openads").b().toString();
                SplashLaunchActivity.bannerId = adSnapshot.a("mopub_banner").b().toString();
                SplashLaunchActivity.interId = adSnapshot.a("mopub_inter").b().toString();
                SplashLaunchActivity.nativeId = adSnapshot.a("mopub_native").b().toString();
                if (TextUtils.isEmpty(SplashLaunchActivity.interId)) {
                    SplashLaunchActivity.useAdmobInter = Boolean.TRUE;
                    SplashLaunchActivity.admobInter = adSnapshot.a("admob_inter").b().toString();
                }
                if (TextUtils.isEmpty(SplashLaunchActivity.nativeId)) {
                    SplashLaunchActivity.useAdmobNative = Boolean.TRUE;
                    SplashLaunchActivity.admobNative = adSnapshot.a("admob_native").b().toString();
                }
            } else if (SplashLaunchActivity.checkAds.equals("startapp")) {
                SplashLaunchActivity.admobOpenAds = adSnapshot.a("admob_openads").b().toString();
                SplashLaunchActivity.startAppId = adSnapshot.a("startapp").b().toString();
            }
            // Checked for each entry after the branch; an empty open-ad ID calls
            // handleMissingOpenAd.
            if (TextUtils.isEmpty(SplashLaunchActivity.admobOpenAds)) {
                SplashLaunchActivity.handleMissingOpenAd(this.splashLaunchActivity);
            }
        }
        // Runs once after all entries, including when "ads" has no children.
        this.splashLaunchActivity.continueLaunch();
    }
}
