package ui;

import com.talraria.talrariaApp.R;

/**
 * Contains resources for the layout of the custom-layout toasts
 */
@SuppressWarnings("WeakerAccess")
public final class ToastViewResources {

    /**
     * Both ids must exist inside toastLayoutId, or findViewById returns null.
     */
    public static final int toastIconId = R.id.custom_toast_icon;
    public static final int toastMessageId = R.id.custom_toast_message;
}
