package u8;

/** Stand-in for the realtime database's read error. */
public class c extends Exception {
  public c(Throwable cause) {
    super(cause);
  }
}
