/*
 * Two public int constants, which javac inlines into the classes that read them.
 */
package app.res.ids;

public final class StringIds {

    public static final int string_7f14045c = 2132018268;

    public static final int string_7f140480 = 2132018304;
}
