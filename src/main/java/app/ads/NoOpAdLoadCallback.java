/*
 * Video lifecycle callback that ignores the end of video playback.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class NoOpAdLoadCallback extends VideoController.VideoLifecycleCallbacks {
  public void onVideoEnd() {
  }
}
