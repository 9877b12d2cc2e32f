/*
 * Holds two int constants, which javac inlines wherever they are read.
 */
package app.res.ids;

public final class AttrIds {

    public static final int attr_7f0400ee = 2130968814;

    public static final int attr_7f040106 = 2130968838;
}
