package com.google.firebase.database;

/** Stand-in for the realtime database's read error. */
public class DatabaseError extends Exception {
  public DatabaseError(Throwable cause) {
    super(cause);
  }
}
