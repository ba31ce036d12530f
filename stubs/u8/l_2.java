package u8;

/** Stand-in for the realtime database's value listener: a(error) on a failed read, b(snapshot) with the data. */
public interface l_2 {
  void a(c error);

  void b(b snapshot);
}
