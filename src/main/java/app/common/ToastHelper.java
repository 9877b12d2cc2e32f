/*
 * Shows toasts through Toaster for the context passed at construction. Error and success toasts
 * share one call shape with an icon, a background colour and white text, differing only in icon
 * and colour, while info toasts use Toaster's plain text form.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.talraria.talrariaApp.R;

import kotlin.jvm.internal.Intrinsics;
import ui.Toaster;

public class ToastHelper {
    private Context context;

    public ToastHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void showErrorToast(String error) {
        // Null or empty messages show nothing, for every toast type.
        if (TextUtils.isEmpty(error)) {
            return;
        }
        Toaster.makeToast(this.context, error,
                ContextCompat.getDrawable(this.context, R.drawable.ic_close_custom_toast),
                ContextCompat.getColor(this.context, R.color.colorRedD92727),
                ContextCompat.getColor(this.context, R.color.colorWhite), Toast.LENGTH_SHORT, true, true).show();
    }

    public final void showSuccessToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toaster.makeToast(this.context, msg,
                ContextCompat.getDrawable(this.context, R.drawable.ic_check_white_24dp),
                ContextCompat.getColor(this.context, R.color.colorGreen009b68),
                ContextCompat.getColor(this.context, R.color.colorWhite), Toast.LENGTH_SHORT, true, true).show();
    }

    public final void showInfoToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // No icon or colours are passed, so the look is whatever Toaster.makeText gives.
        Toaster.makeText(this.context, msg).show();
    }
}
