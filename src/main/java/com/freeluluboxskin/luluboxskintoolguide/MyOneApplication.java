/*
 * At process start, creates a shared preferences editor and the AppOpenManager that the launcher
 * later asks to fetch an ad; both are static, so activities reach them without a context.
 */
package com.freeluluboxskin.luluboxskintoolguide;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MyOneApplication extends Application {
  public static SharedPreferences.Editor editor;
  public static AppOpenManager appOpenManager;

  @Override
  public void onCreate() {
    super.onCreate();
    editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
    appOpenManager = new AppOpenManager(this);
  }
}
