package u8;

import g9.m_2;

import java.util.Iterator;

/** Stand-in for the realtime database's children of a snapshot, read through a$a. */
public final class a {
  public final Iterator<m_2> children;

  public a(b snapshot, Iterator<m_2> children) {
    this.children = children;
  }
}
