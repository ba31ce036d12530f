package r5;

/** Stand-in for AdMob's native ad. */
public abstract class i_2 {
  public abstract String a();

  public abstract String b();

  public abstract String c();

  public abstract String d();

  public abstract Double e();

  public abstract String f();

  public abstract o5.t_2 g();

  /** Stand-in for the listener handed a loaded native ad. */
  public interface a {
    void f(i_2 ad);
  }
}
