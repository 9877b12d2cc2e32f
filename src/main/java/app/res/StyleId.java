/*
 * Holds one fixed int identifier under a single named style constant.
 */
package app.res;

public final class StyleId {
  public static final int STYLE_7F110000 = 2131820544;
}
