package o5;

/** Stand-in for AdMob's video controller: b is the video, null when the ad has none. */
public final class t_2 {
  public final Object a_4 = new Object();
  public Object b;
  public void a(a callbacks) {
  }

  /** Stand-in for the video lifecycle callbacks: a() when the video ends. */
  public abstract static class a {
    public void a() {
    }
  }
}
