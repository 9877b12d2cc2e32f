package app.common;

import android.view.View;

/**
 * Kotlin extension functions for [View] visibility convenience.
 */
public final class ViewExtensionsKt {

    /**
     * Sets this view's visibility to the given value.
     */
    public static final void setVisibility(View $this$setVisibility, int visibility) {
        $this$setVisibility.setVisibility(visibility);
    }

    /**
     * Default-argument bridge for {@link #setVisibility(View, int)}; the visibility
     * defaults to {@link View#GONE} when bit 0 of [mask] is set.
     */
    public static void setVisibility$default(View view, int visibility, int mask, Object marker) {
        // 8 is View.GONE. Any other mask bits are ignored.
        setVisibility(view, (mask & 1) != 0 ? 8 : visibility);
    }

    /**
     * Makes this view fully visible by setting its visibility to
     * [View.VISIBLE].
     */
    public static final void show(View $this$show) {
        // 0 is View.VISIBLE.
        ViewExtensionsKt.setVisibility($this$show, 0);
    }
}
