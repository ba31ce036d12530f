package o5;

/** Stand-in for AdMob's full-screen callback: b(error) failed to show, a() dismissed, c() shown. */
public abstract class m_2 {
  public void b(a error) {
  }

  public void a() {
  }

  public void c() {
  }
}
