package u3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Replacement for the image loader: f(context) gives the request manager, a(url) the request and
 * j(view) decodes the image at that URL (file or loopback) into the view; a failed load leaves the
 * view as it was.
 */
public final class e_2 {
  private final String url;

  private e_2(String url) {
    this.url = url;
  }

  public static e_2 f(Context context) {
    return new e_2(null);
  }

  public e_2 a(String url) {
    return new e_2(url);
  }

  public void j(ImageView view) {
    try (InputStream in = new URL(url).openStream()) {
      Bitmap bitmap = BitmapFactory.decodeStream(in);
      if (bitmap != null) {
        view.setImageBitmap(bitmap);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
