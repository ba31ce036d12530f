package g9;

/** Stand-in for the realtime database's named child: its key and its snapshot. */
public final class m_2 {
  public final String a;
  public final u8.b b;

  public m_2(String key, u8.b snapshot) {
    this.a = key;
    this.b = snapshot;
  }
}
