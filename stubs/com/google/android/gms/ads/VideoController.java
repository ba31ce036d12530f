package com.google.android.gms.ads;

/** Stand-in for AdMob's video controller: video is the ad's video, null when it has none, read under lock. */
public final class VideoController {
  public final Object lock = new Object();
  public Object video;

  public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
  }

  /** Stand-in for the video lifecycle callbacks. */
  public abstract static class VideoLifecycleCallbacks {
    public void onVideoEnd() {
    }
  }
}
