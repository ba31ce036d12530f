package com.google.android.gms.ads;

/** Stand-in for AdMob's ad error. */
public class AdError {
}
