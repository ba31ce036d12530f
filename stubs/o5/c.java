package o5;

/** Stand-in for AdMob's ad listener: s(code) when the load fails, F() when it loads, D() when it opens. */
public abstract class c {
  public void s(int errorCode) {
  }

  public void F() {
  }

  public void D() {
  }
}
