package ui;

import com.talraria.talrariaApp.R;

/**
 * Contains resources for layouts that will be used for the application
 */
@SuppressWarnings("WeakerAccess")
public final class LayoutResources {

    /**
     * Inflated fresh for every toast and must contain both ToastViewResources ids.
     */
    public static final int toastLayoutId = R.layout.toast;
}
