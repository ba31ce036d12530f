package o4;

import android.content.Context;

/** Replacement for the image loader's entry point under its other name; u3.e_2 does the loading. */
public final class j_2 {
  public static final j_2 e = new j_2();

  public u3.e_2 a(Context context) {
    return u3.e_2.f(context);
  }
}
