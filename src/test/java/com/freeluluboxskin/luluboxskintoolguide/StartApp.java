/*
 * Drives a full app start under Robolectric and prints what ends up on screen, to check the app by
 * hand against a given database file. launch builds and resumes the launcher, then follows the
 * next intent each new activity started until none is left; AppTest uses it as its launch step.
 * start then lets five seconds of main-looper time pass so timers fire. After that it prints the
 * visible view tree, each dialog still showing and the latest toast.
 */
package com.freeluluboxskin.luluboxskintoolguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric as a device would and prints the screen it ends on; kept out of
 * the normal test run: mvn -B -q test -Dtest=StartApp -Ddatabase.file=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  /** Starts the launcher activity and each activity started after it; returns the last. */
  public static Activity launch() throws Exception {
    Activity activity = Robolectric.buildActivity(SplashLaunchActivity.class).setup().get();
    // Runs the tasks posted to the main looper, so work they start, such as the next activity, has
    // happened before the intent queue is read.
    shadowOf(Looper.getMainLooper()).idle();
    // Each round reads the queue of the activity built last, so only one chain of started
    // activities is followed.
    for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
      Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      // The intent is passed on, so the new activity sees its extras and data.
      activity = Robolectric.buildActivity(type, next).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
    }
    return activity;
  }

  @Test
  public void start() throws Exception {
    Activity activity = launch();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    System.out.println("Screen: " + activity.getClass().getSimpleName());
    print(activity.findViewById(android.R.id.content), "  ");
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing()) {
        System.out.println("Dialog:");
        print(dialog.findViewById(android.R.id.content), "  ");
      }
    }
    System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
  }

  private static void print(View view, String indent) {
    // Views that are not VISIBLE are left out along with all their children.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Views without an id print no id part; getResourceEntryName gives the id's name without its
    // package and type.
    String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    System.out.println(indent + view.getClass().getSimpleName() + id + text);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
