package com.google.firebase.database;

/** Stand-in for the realtime database entry point; DatabaseReference reads the data. */
public final class FirebaseDatabase {
  private static final FirebaseDatabase instance = new FirebaseDatabase();

  public static FirebaseDatabase getInstance() {
    return instance;
  }

  public DatabaseReference getReference(String path) {
    return new DatabaseReference(path);
  }
}
