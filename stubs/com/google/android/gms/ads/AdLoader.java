package com.google.android.gms.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AdMob's native ad loader: hands on each ad a test filled it with, else fails with no fill. */
public final class AdLoader {
  public static final List<r5.i_2> filled = new ArrayList<>();

  public static void load(Context context, String adUnitId, r5.i_2.a onLoaded, o5.c listener) {
    if (filled.isEmpty()) {
      listener.s(3);
    }
    for (r5.i_2 ad : filled) {
      onLoaded.f(ad);
    }
  }
}
