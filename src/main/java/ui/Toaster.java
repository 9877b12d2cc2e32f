package ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Custom Toaster used to make custom Toast's
 * Usage is pretty much the same as default toast
 *
 */
@SuppressLint("InflateParams")
public class Toaster {

    /**
     * Must be declared above typeface. Static fields initialize in textual order, so otherwise
     * typeface would be null.
     */
    private static final Typeface condensedTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);

    private static Toast lastToast = null;

    /**
     * Builds a Toast with the custom layout and the style provided
     *
     * Fails if withIcon is true and icon is null
     */
    @SuppressLint("ShowToast")
    public static Toast makeToast(Context context, CharSequence mText, Drawable icon, int drawableTint,
                                   int textColor, int duration, boolean withIcon, boolean tintIcon) {

        // Used only for its duration. The default view is replaced by the custom layout below.
        Toast mToast = Toast.makeText(context, "", duration);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent, so it has no parent layout to size it.
        View customToast = mInflater.inflate(LayoutResources.toastLayoutId, null);
        ImageView mToastIcon = customToast.findViewById(ToastViewResources.toastIconId);
        TextView mToastText = customToast.findViewById(ToastViewResources.toastMessageId);

        // With tintIcon the frame is colored with drawableTint; otherwise the plain frame drawable
        // is used.
        Drawable frame = tintIcon ? ViewUtils.getTintedNinePatch(context, drawableTint) :
                ViewUtils.getDrawable(context, DrawableResources.iconId);

        ViewUtils.setBackgroundCompat(customToast, frame);

        // The check comes after inflation, so a null icon still costs one inflate before the
        // exception.
        if (withIcon) {
            if (icon != null) {
                // The icon is tinted with textColor so it matches the message.
                Drawable finalIcon = tintIcons ? ViewUtils.tint(icon, textColor) : icon;
                ViewUtils.setBackgroundCompat(mToastIcon, finalIcon);
            } else {
                throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
            }
        } else {
            // GONE removes the icon's space as well, so the text starts at the left edge.
            mToastIcon.setVisibility(View.GONE);
        }


        mToastText.setText(mText);
        mToastText.setTextColor(textColor);
        mToastText.setTypeface(typeface);
        // The size is in sp, so 16 follows the user's font scale.
        mToastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);

        mToast.setView(customToast);

        if (cancelPrevious) {
            if (lastToast != null) {
                lastToast.cancel();
            }
            lastToast = mToast;
        }
        return mToast;
    }

    private static Typeface typeface = condensedTypeface;
    private static int textSizeSp = 16;
    private static boolean tintIcons = true;
    private static boolean cancelPrevious = true;

    /**
     * Makes a Toast containing text, using Toast
     * duration 0 and no icon
     * t stands for the context
     *
     * @param text text you wish to be shown as a Toast
     */
    public static Toast makeText(Context t, CharSequence text) {
        // The icon may be null here because withIcon is false.
        return makeIconToast(t, text, Toast.LENGTH_SHORT, null, false);
    }

    /**
     * Makes a Toast containing text with the given duration
     * and a tinted background, optionally showing an icon
     * to the left handed side
     *
     * @param context context with which to retrieve the colors
     * @param text text you wish to be shown as a Toast
     * @param duration 1 for LENGTH_LONG and 0 for LENGTH_SHORT
     * @param icon icon to show, must not be null if withIcon is true
     * @param withIcon true to show the icon
     */
    public static Toast makeIconToast(Context context, CharSequence text,
                                      int duration, Drawable icon,
                                      boolean withIcon) {

        // Always tints the frame, since the last argument is true.
        return makeToast(context, text, icon,
                ViewUtils.getColor(context, ColorResources.accentColorId),
                ViewUtils.getColor(context, ColorResources.primaryColorId), duration, withIcon, true);
    }

}
