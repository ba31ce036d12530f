/*
 * Runs the app under Robolectric against the ad SDK stubs, feeding it a JSON database file named
 * by the database.file system property. data builds that file from ENTRY plus changes given by
 * each test, and launch follows every activity the launcher starts. Each test then checks the
 * static fields, views, dialogs or intents that result. reset puts the stubs' fill flags and the
 * app's static state back before each test, so static values cannot carry over from one test to
 * the next.
 */
package com.freeluluboxskin.luluboxskintoolguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AppOpenAd;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.internal.UnifiedNativeAdImpl;
import com.mopub.mobileads.MoPubInterstitial;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * The baseline settings entry: AdMob as the network, the promo fallback on through check_webapp
   * '1', and a short distinct value for every id, so an assertion on a field shows which key
   * filled it.
   */
  private static final String ENTRY = "{app_more:'m',app_privacy:'p',app_qureka:'q',check_webapp:'1',"
      + "check_ads:'admob',admob_appid:'aa',admob_openads:'ao',admob_banner:'ab',admob_inter:'ai',"
      + "admob_native:'an',admob_reward:'ar',fb_banner:'fb',fb_inter:'fi',fb_native:'fn',mopub_banner:'mb',"
      + "mopub_inter:'mi',mopub_native:'mn',startapp:'sa'}";

  /**
   * Each test gets a fresh folder for its database file, removed after the test.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Before
  public void reset() {
    // The chained assignment sets both flags to null, their state before any settings are read.
    SplashLaunchActivity.useAdmobInter = SplashLaunchActivity.useAdmobNative = null;
    SplashLaunchActivity.nativeAd = null;
    AppOpenManager.isShowingAd = false;
    // With the list empty and every flag false, every ad load fails unless a test turns a fill on.
    AdLoader.filled.clear();
    com.facebook.ads.AdView.filled = InterstitialAd.filled = AppOpenAd.filled = MoPubInterstitial.filled = false;
  }

  /** Writes a database with one settings entry per change (applied to ENTRY) and ten promo pairs. */
  private void data(String... changes) throws Exception {
    JSONArray entries = new JSONArray(), promos = new JSONArray();
    for (String change : changes) {
      // org.json accepts the single-quoted text. Each change's keys overwrite ENTRY's, so "{}"
      // gives ENTRY unchanged, and one entry is written per change, in order.
      JSONObject entry = new JSONObject(ENTRY), values = new JSONObject(change);
      for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
        String key = keys.next();
        entry.put(key, values.get(key));
      }
      entries.put(entry);
    }
    // Ten pairs cover both ranges the app draws from, 0 to 4 for banners and 5 to 9 for the card.
    // Every icon path is the same, and link i ends in i, so a link identifies its index.
    for (int i = 0; i < 10; i++) {
      promos.put(new JSONObject().put("icon", "stubs/icon.png").put("link", "https://example.com/" + i));
    }
    File file = folder.newFile();
    // The data sits at settings[0].ads and promos[0].ads.
    Files.writeString(file.toPath(), new JSONObject()
        .put("settings", new JSONArray().put(new JSONObject().put("ads", entries)))
        .put("promos", new JSONArray().put(new JSONObject().put("ads", promos))).toString());
    // Set before StartApp.launch, which starts the app that reads this file.
    System.setProperty("database.file", file.getPath());
  }

  /**
   * Returns the last activity reached, normally FBAdsActivity.
   */
  private Activity launch(String... changes) throws Exception {
    data(changes);
    return StartApp.launch();
  }

  /** Waits for the image loader, which decodes off the main thread, to put an image in the view. */
  private static void assertLoadsImage(ImageView view) throws InterruptedException {
    // Polls up to 200 times at 50 ms, about 10 seconds in all, and runs main-looper tasks each
    // round so the image the loader posts back gets applied.
    for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNotNull(view.getDrawable());
  }

  /**
   * Clicks the view and checks that the next started intent targets the com.android.chrome package
   * and that its data string matches the regex.
   */
  private static void assertOpensLink(View view, String linkPattern) {
    view.performClick();
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("com.android.chrome", intent.getPackage());
    assertTrue(intent.getDataString(), intent.getDataString().matches(linkPattern));
  }

  // Ad settings

  @Test
  public void eachNetworkSetsItsFieldsAndOpensTheMainScreenOnce() throws Exception {
    // Two settings entries; the assertions show that the fields come from the last one, admob, and
    // that the main screen still starts only once.
    data("{check_ads:'fb',fb_banner:'old'}", "{check_ads:'admob'}");
    Activity splash = Robolectric.buildActivity(SplashLaunchActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(FBAdsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    // A second started activity would mean the settings update launched the main screen again.
    assertNull(shadowOf(splash).getNextStartedActivity());
    assertEquals("admob", SplashLaunchActivity.checkAds);
    assertEquals("ab", SplashLaunchActivity.admobBanner);
    assertEquals("an", SplashLaunchActivity.admobNative);
    assertEquals("q", SplashLaunchActivity.appQureka);
    // With admob as the network, useAdmobInter stays null, as reset left it.
    assertNull(SplashLaunchActivity.useAdmobInter);
    launch("{check_ads:'startapp'}");
    assertEquals("sa", SplashLaunchActivity.startAppId);
    for (String network : new String[] {"fb", "web", "mopub"}) {
      // fb and web read the fb_ ids and mopub reads the mopub_ ids; bannerId must be the banner id
      // with that prefix.
      String prefix = network.equals("mopub") ? "mopub" : "fb";
      // The network's inter and native ids are emptied, and the AdMob ids differ per run, so the
      // assertions prove this run set them.
      launch("{check_ads:'" + network + "'," + prefix + "_inter:''," + prefix + "_native:'',admob_inter:'i-" + network
          + "',admob_native:'n-" + network + "'}");
      assertEquals(network.equals("mopub") ? "mb" : "fb", SplashLaunchActivity.bannerId);
      assertTrue(SplashLaunchActivity.useAdmobInter && SplashLaunchActivity.useAdmobNative);
      assertEquals("i-" + network, SplashLaunchActivity.admobInter);
      assertEquals("n-" + network, SplashLaunchActivity.admobNative);
    }
  }

  @Test
  public void unreadableDatabaseShowsToastKeepsPromosAndStillOpensMainScreen() throws Exception {
    // Holds the current list object, to check below that a failed read does not replace it.
    ArrayList<String> icons = SplashLaunchActivity.iconList;
    // A path to a file that does not exist makes the database unreadable.
    System.setProperty("database.file", new File(folder.getRoot(), "missing.json").getPath());
    assertTrue(StartApp.launch() instanceof FBAdsActivity);
    assertEquals("Server Issue", ShadowToast.getTextOfLatestToast());
    // assertSame, not assertEquals: the very same list object must remain.
    assertSame(icons, SplashLaunchActivity.iconList);
  }

  // Promo pairs

  @Test
  public void promoPairsLandInOrder() throws Exception {
    // "{}" writes ENTRY unchanged along with the ten promo pairs from data.
    launch("{}");
    assertEquals(10, SplashLaunchActivity.iconList.size());
    assertEquals("stubs/icon.png", SplashLaunchActivity.iconList.get(9));
    assertEquals("https://example.com/9", SplashLaunchActivity.linkList.get(9));
  }

  // Banners

  @Test
  public void failedBannerShowsPromoIconThatOpensItsLink() throws Exception {
    // Every stub banner fails unless filled, and ENTRY has check_webapp '1', so each network falls
    // back to a promo icon whose link comes from indexes 0 to 4.
    for (String network : new String[] {"admob", "fb", "mopub"}) {
      ImageView promo = launch("{check_ads:'" + network + "'}").findViewById(R.id.banner_promo);
      assertEquals(network, View.VISIBLE, promo.getVisibility());
      assertLoadsImage(promo);
      assertOpensLink(promo, "https://example.com/[0-4]");
    }
    // With check_webapp '0' the fallback is off and the icon stays GONE.
    assertEquals(View.GONE, launch("{check_webapp:'0'}").findViewById(R.id.banner_promo).getVisibility());
    // A filled fb banner loads, so its layout stays visible; reset clears this flag for the next
    // test.
    com.facebook.ads.AdView.filled = true;
    assertEquals(View.VISIBLE, launch("{check_ads:'fb'}").findViewById(R.id.banner_layout).getVisibility());
  }

  // Native ad

  @Test
  public void failedNativeAdShowsPromoCard() throws Exception {
    // An empty fb_native with fb as the network turns on the AdMob native ad. That ad fails
    // because AdLoader.filled is empty, so the promo card shows a link from indexes 5 to 9.
    Activity main = launch("{check_ads:'fb',fb_native:''}");
    assertEquals(View.GONE, main.findViewById(R.id.native_frame).getVisibility());
    assertLoadsImage(main.findViewById(R.id.card_image));
    assertOpensLink(main.findViewById(R.id.promo_card), "https://example.com/[5-9]");
  }

  @Test
  public void loadedNativeAdsReplaceEachOther() throws Exception {
    UnifiedNativeAdImpl first = new UnifiedNativeAdImpl("First", "b", "Go", null, null, null, null, null);
    UnifiedNativeAdImpl second = new UnifiedNativeAdImpl("Second", "Body", "Install", null, null, null, null, null);
    // The loader stub hands both ads on in order; the first must be destroyed when the second
    // arrives, and only the second stays in the frame.
    AdLoader.filled.add(first);
    AdLoader.filled.add(second);
    FrameLayout frame = launch("{}").findViewById(R.id.native_frame);
    assertTrue(first.remote.destroyed);
    assertFalse(second.remote.destroyed);
    assertEquals(1, frame.getChildCount());
    View ad = frame.getChildAt(0);
    assertEquals("Second", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
    assertEquals("Body", ((TextView) ad.findViewById(R.id.ad_body)).getText().toString());
    assertEquals("Install", ((TextView) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
    // The second ad has no price and no icon: its price view must be INVISIBLE and its icon view
    // GONE.
    assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_price).getVisibility());
    assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
  }

  // Splash interstitial

  @Test
  public void interstitialShowsWhenLoadingDialogEnds() throws Exception {
    // All three interstitial stubs are filled, so whichever network runs can load its ad.
    InterstitialAd.filled = com.facebook.ads.InterstitialAd.filled = MoPubInterstitial.filled = true;
    launch("{}");
    assertTrue(SplashLaunchActivity.loadingDialog.isShowing());
    assertFalse(SplashLaunchActivity.delayedAd.shown);
    // Advancing 5 s of main-looper time runs past the 3000 ms timer.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertFalse(SplashLaunchActivity.loadingDialog.isShowing());
    assertTrue(SplashLaunchActivity.delayedAd.shown);
    launch("{check_ads:'fb'}");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertTrue(SplashLaunchActivity.delayedInterstitial.shown);
    launch("{check_ads:'mopub'}");
    // For MoPub the test only checks that the interstitial became ready.
    assertTrue(SplashLaunchActivity.moPubInterstitial.ready);
  }

  // App-open ad

  @Test
  public void appOpenAdShowsOnceLoadedAndIsFetchedAgainWhenClosed() throws Exception {
    // With fill on, the ad's delivery is posted to the main looper and runs in launch's idle, so
    // the test expects the ad already showing once launch returns.
    AppOpenAd.filled = true;
    launch("{}");
    AppOpenManager manager = MyOneApplication.appOpenManager;
    assertTrue(AppOpenManager.isShowingAd);
    // Resuming another activity while isShowingAd is set must not show the ad a second time.
    Robolectric.buildActivity(FBAdsActivity.class).setup();
    assertEquals(1, manager.appOpenAd.shows);
    // close fires the dismiss callback, which must clear the ad and the flag; idling then runs the
    // posted delivery of the new load.
    manager.appOpenAd.close();
    assertNull(manager.appOpenAd);
    assertFalse(AppOpenManager.isShowingAd);
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(manager.appOpenAd);
  }

  @Test
  public void noAppOpenAdWithoutFillOrOpenAdUnit() throws Exception {
    // Without fill the load never delivers an ad.
    launch("{}");
    assertNull(MyOneApplication.appOpenManager.appOpenAd);
    AppOpenAd.filled = true;
    // Even with fill on, an empty admob_openads must leave no ad and the flag unset.
    launch("{admob_openads:''}");
    assertNull(MyOneApplication.appOpenManager.appOpenAd);
    assertFalse(AppOpenManager.isShowingAd);
  }

  // Rate dialog

  @Test
  public void backOnLauncherShowsRateDialog() throws Exception {
    data("{}");
    // Built directly, not through launch, so the splash activity stays reachable.
    SplashLaunchActivity splash = Robolectric.buildActivity(SplashLaunchActivity.class).setup().get();
    // Takes the main-screen intent off the queue, so later checks see only what the buttons start.
    shadowOf(splash).getNextStartedActivity();
    splash.onBackPressed();
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.rate_no).performClick();
    assertFalse(dialog.isShowing());
    assertNull(shadowOf(splash).getNextStartedActivity());
    splash.onBackPressed();
    dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.rate_yes).performClick();
    assertFalse(dialog.isShowing());
    // Yes must open the store page for this app's package.
    assertEquals("https://play.google.com/store/apps/details?id=com.freeluluboxskin.luluboxskintoolguide",
        shadowOf(splash).getNextStartedActivity().getDataString());
  }

  // One-time notice

  @Test
  public void noticeShowsOnceUntilDismissed() throws Exception {
    // On first launch the latest dialog is the notice; OK must close it and store 1.
    launch("{}");
    Dialog notice = ShadowDialog.getLatestDialog();
    notice.findViewById(R.id.notice_ok).performClick();
    assertFalse(notice.isShowing());
    assertEquals(1, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("user_onetime", 0));
    launch("{}");
    // On the second launch the latest dialog has no notice_ok view, so the notice was not shown.
    assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.notice_ok));
  }
}
