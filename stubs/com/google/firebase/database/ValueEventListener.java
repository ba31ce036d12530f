package com.google.firebase.database;

/** Stand-in for the realtime database's value listener: onCancelled on a failed read, onDataChange with the data. */
public interface ValueEventListener {
  void onCancelled(DatabaseError error);

  void onDataChange(DataSnapshot snapshot);
}
