package ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

/**
 * View utility class
 *
 */
final class ViewUtils {

    /**
     * Returns the a color associated with a particular resource ID
     *
     * @param context application context, to find the color
     * @param colorId resource id for the color
     * @return A single color value in the form 0xAARRGGBB.
     */
    static int getColor(Context context, int colorId) {
        // Returns the resolved 0xAARRGGBB value. An unknown id throws Resources.NotFoundException.
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * Returns the drawable with a particular resource id
     *
     * @param context application context, to find the drawable
     * @param drawableId resource id for the drawable
     * @return Drawable with resource id drawableId
     */
    static Drawable getDrawable(Context context, int drawableId) {
        return AppCompatResources.getDrawable(context, drawableId);
    }

    /**
     * set the background drawable to the drawable specified
     *
     * @param view in which to set the background
     * @param drawable drawable with which to set the background
     */
    @SuppressWarnings("deprecation")
    static void setBackgroundCompat(View view, Drawable drawable) {
        // setBackground exists from API 16 (JELLY_BEAN). Older devices need the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * @param context in which to look up the nine-patch drawable
     * @param color integer representing the color with which
     *              to tint the nine-patch drawable
     * @return drawable
     */
    static Drawable getTintedNinePatch(Context context, int color) {
        // Throws ClassCastException if the frame resource is not a nine-patch.
        NinePatchDrawable ninePatchDrawable = (NinePatchDrawable) getDrawable(context, DrawableResources.iconId);
        return tint(ninePatchDrawable, color);
    }

    /**
     * Tints a drawable with a color using SRC_IN mode
     *
     * @param drawable drawable to be tinted
     * @param color integer representing the color with which to tint the drawable
     * @return tinted drawable
     */
    static Drawable tint(Drawable drawable, int color) {
        // SRC_IN keeps the drawable's alpha shape and replaces its colors. The filter is set on
        // the given instance, which is returned, so the caller's drawable changes too.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

}
