/*
 * Three public int constants with consecutive values and no other fields.
 */
package app.res.ids;

public final class LayoutIds {

    public static final int layout_7f0b003b = 2131427387;

    public static final int layout_7f0b003c = 2131427388;

    public static final int layout_7f0b003d = 2131427389;
}
