package u8;

import java.util.Iterator;

/** Stand-in for the realtime database's child iterator: one snapshot per child. */
public final class a$a implements Iterator<b> {
  private final a parent;

  public a$a(a parent) {
    this.parent = parent;
  }

  public boolean hasNext() {
    return parent.children.hasNext();
  }

  public b next() {
    return parent.children.next().b;
  }
}
