package app.ads;

import o5.t_2;

public final class NoOpAdLoadCallback extends t_2.a {
  /**
   * Does nothing; NativeAdPopulator attaches it only to ads that carry video.
   */
  public void a() {
  }
}
