/*
 * Holds two color resource ids: Toaster tints the toast frame with the accent color and uses the
 * primary color for text and icon.
 */
package ui;

import com.talraria.talrariaApp.R;

public final class ColorResources {

    public static final int primaryColorId = R.color.md_white_1000;
    public static final int accentColorId = R.color.design_default_color_error;
}
