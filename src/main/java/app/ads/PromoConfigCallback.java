/*
 * Loads the promo icon and link pairs from a Firebase Realtime Database snapshot into
 * SplashLaunchActivity.iconList and linkList, which the fallback ad listeners index into.
 */
package app.ads;

import android.widget.Toast;

import com.freeluluboxskin.luluboxskintoolguide.SplashLaunchActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Iterator;

public class PromoConfigCallback implements ValueEventListener {
  public final SplashLaunchActivity splashLaunchActivity;

  public PromoConfigCallback(SplashLaunchActivity splashLaunchActivity) {
    this.splashLaunchActivity = splashLaunchActivity;
  }

  /**
   * Only a toast is shown on failure; the lists keep their previous contents, or stay null if
   * never loaded.
   */
  public void onCancelled(DatabaseError error) {
    Toast.makeText(this.splashLaunchActivity, "Server Issue", Toast.LENGTH_SHORT).show();
  }

  public void onDataChange(DataSnapshot snapshot) {
    // Both lists are replaced before reading, so each update discards old entries and any holder
    // of the old list keeps a stale copy.
    SplashLaunchActivity.iconList = new ArrayList<>();
    SplashLaunchActivity.linkList = new ArrayList<>();
    DataSnapshot adsSnapshot = snapshot.child("0").child("ads");
    Iterator<DataSnapshot> it = adsSnapshot.getChildren().iterator();
    while (it.hasNext()) {
      DataSnapshot adSnapshot = it.next();
      // Both keys are required per child; a missing one makes getValue() null and toString()
      // throw, leaving the lists only partly filled, with the entries added so far still paired.
      String icon = adSnapshot.child("icon").getValue().toString();
      String link = adSnapshot.child("link").getValue().toString();
      SplashLaunchActivity.iconList.add(icon);
      SplashLaunchActivity.linkList.add(link);
    }
  }
}
