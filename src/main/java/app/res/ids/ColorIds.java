/*
 * Two public int constants, with no other state or behaviour.
 */
package app.res.ids;

public final class ColorIds {

    public static final int color_7f0e0002 = 2131623938;

    public static final int color_7f0e0003 = 2131623939;
}
