package app.ads;

import com.freeluluboxskin.luluboxskintoolguide.AppOpenManager;

public class AppOpenCallback extends o5.m_2 {
  public final AppOpenManager appOpenManager;
  public AppOpenCallback(AppOpenManager appOpenManager) {this.appOpenManager = appOpenManager;}
    public void b(o5.a error) {}

    /**
     * Drops the used ad and clears the shared showing flag before requesting a replacement.
     */
    public void a() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();
    }

    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
