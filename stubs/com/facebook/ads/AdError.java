package com.facebook.ads;

/** Stand-in for Audience Network's ad error. */
public class AdError {
}
