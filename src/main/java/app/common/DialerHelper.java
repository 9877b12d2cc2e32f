/*
 * Shows a non-cancelable confirmation dialog titled with a phone number. Its confirm button opens
 * the system dialer prefilled with that number, and its cancel button just closes the dialog.
 * Button labels come from LocalisationUtil, which falls back to the Android string resources.
 */
package app.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.talraria.talrariaApp.R;

import kotlin.text.StringsKt;

public final class DialerHelper {
    public static final DialerHelper INSTANCE = new DialerHelper();

    private DialerHelper() {
    }

    private static final void dialNumber(String phoneNumber, Context context, DialogInterface dialog, int which) {
        dialog.dismiss();
        // Surrounding whitespace is trimmed before parsing, so a padded number still yields a
        // clean dial URI.
        String uri = "" + StringsKt.trim(phoneNumber).toString();
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    private static final void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public final void showCallDialog(Context context, String phoneNumber, LocalisationUtil localisationUtil) {
        // A null or empty number, or a null context, shows nothing. Past this check,
        // localisationUtil must be non-null.
        if (!(phoneNumber == null || phoneNumber.length() == 0) && context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setPositiveButton(localisationUtil.getLocalisedString(R.string.ok, "phoneverify_OK"), (dialog, which) -> dialNumber(phoneNumber, context, dialog, which));
            builder.setNegativeButton(localisationUtil.getLocalisedString(R.string.cancel_text, "phoneverify_CANCEL"), (dialog, which) -> dismissDialog(dialog, which));
            AlertDialog.Builder titled = builder.setTitle(phoneNumber);
            if (titled != null) {
                // Not cancelable, so a back press or an outside touch does not close it; only the
                // two buttons do.
                titled.setCancelable(false);
            }

            builder.create();
            builder.show();
        }

    }
}
