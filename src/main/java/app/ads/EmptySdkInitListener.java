/*
 * MoPub SDK init listener that does nothing when initialization finishes.
 */
package app.ads;

import com.mopub.common.SdkInitializationListener;

public final class EmptySdkInitListener implements SdkInitializationListener {
  public void onInitializationFinished() {
  }
}
