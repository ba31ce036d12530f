package app.ads;

import android.widget.Toast;

import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;

import java.util.ArrayList;
import java.util.Iterator;

import u8.a$a;

public class PromoConfigCallback implements u8.l_2 {
  public final SplashLaunchActivity splashLaunchActivity;

  public PromoConfigCallback(SplashLaunchActivity splashLaunchActivity) {
    this.splashLaunchActivity = splashLaunchActivity;
  }

  /**
   * No retry is made, and the promo lists are not touched.
   */
  public void a(u8.c error) {
    Toast.makeText(this.splashLaunchActivity, "Server Issue", Toast.LENGTH_SHORT).show();
  }

  public void b(u8.b snapshot) {
    // New lists on every snapshot; icons and links are added in pairs, so index i in both lists
    // refers to the same entry, which the fallbacks rely on.
    SplashLaunchActivity.iconList = new ArrayList<>();
    SplashLaunchActivity.linkList = new ArrayList<>();
    u8.b adsSnapshot = snapshot.a("0").a("ads");
    Iterator<g9.m_2> nodeIterator = adsSnapshot.a_4.iterator();
    u8.a children = new u8.a(adsSnapshot, nodeIterator);
    a$a it = new a$a(children);
    while (it.hasNext()) {
      u8.b adSnapshot = ((u8.b) it.next());
      String icon = adSnapshot.a("icon").b().toString();
      String link = adSnapshot.a("link").b().toString();
      SplashLaunchActivity.iconList.add(icon);
      SplashLaunchActivity.linkList.add(link);
    }
  }
}
