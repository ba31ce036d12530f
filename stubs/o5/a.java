package o5;

/** Stand-in for AdMob's ad error. */
public class a {
}
