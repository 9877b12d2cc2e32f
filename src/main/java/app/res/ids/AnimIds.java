/*
 * Holds one int constant, which javac copies into each class that reads it.
 */
package app.res.ids;

public final class AnimIds {

    public static final int anim_7f05000a = 2131034122;

}
