package v6;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

/** Stand-in for AdMob's native ad as its SDK hands it out, holding the assets it is made with. */
public class a5_2 extends r5.i_2 {
  public final Remote a_4;
  public final Image c;
  private final String advertiser, body, callToAction, price, store;
  private final Double stars;
  private final o5.t_2 video = new o5.t_2();

  public a5_2(String headline, String body, String callToAction, String advertiser, String price,
      String store, Double stars, Drawable icon) {
    this.a_4 = new Remote(headline);
    this.c = icon == null ? null : new Image(icon);
    this.body = body;
    this.callToAction = callToAction;
    this.advertiser = advertiser;
    this.price = price;
    this.store = store;
    this.stars = stars;
  }

  public String a() {
    return advertiser;
  }

  public String b() {
    return body;
  }

  public String c() {
    return callToAction;
  }

  public String d() {
    return price;
  }

  public Double e() {
    return stars;
  }

  public String f() {
    return store;
  }

  public o5.t_2 g() {
    return video;
  }

  /** Stand-in for the ad's remote side: c() the headline, destroy() frees the ad. */
  public static final class Remote {
    public boolean destroyed;
    private final String headline;

    Remote(String headline) {
      this.headline = headline;
    }

    public String c() throws RemoteException {
      return headline;
    }

    public void destroy() throws RemoteException {
      destroyed = true;
    }
  }

  /** Stand-in for the ad's icon image. */
  public static final class Image {
    public final Drawable b_3;

    Image(Drawable drawable) {
      this.b_3 = drawable;
    }
  }
}
