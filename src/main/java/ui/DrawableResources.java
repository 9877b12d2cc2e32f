package ui;

import com.talraria.talrariaApp.R;

/**
 * Contains resources for drawables that will be used for the application
 */
@SuppressWarnings("WeakerAccess")
public final class DrawableResources {

    /**
     * getTintedNinePatch casts this drawable to NinePatchDrawable, so it must be a nine-patch.
     */
    public static final int iconId = R.drawable.toast_frame;
}
