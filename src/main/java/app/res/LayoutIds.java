/*
 * Holds three fixed int identifiers, each under one named layout constant.
 */
package app.res;

public final class LayoutIds {
  public static final int LAYOUT_7F0B0002 = 2131427330;

  public static final int LAYOUT_7F0B0025 = 2131427365;

  public static final int LAYOUT_7F0B0031 = 2131427377;
}
