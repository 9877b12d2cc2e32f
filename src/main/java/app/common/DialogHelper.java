/*
 * Builds and shows AlertDialogs on one Context and reports button presses to one optional
 * DialogListener held by the helper. Each show method wires its buttons to private handlers that
 * read the listener at click time, so whichever listener is set when the button is pressed is the
 * one called. With a null listener, a click only closes the dialog. Positive-style buttons map to
 * onPositive and the second button maps to onNegative. A dialog closed by a back press or an
 * outside touch reports nothing to the listener.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public final class DialogHelper {
    /**
     * Shared by every dialog this helper shows, so replacing it also changes who hears clicks on
     * dialogs already on screen.
     */
    private DialogHelper.DialogListener listener;
    private final Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Builder buttons close their AlertDialog on their own after the click, so this handler and
     * the other builder-button handlers only notify the listener and never dismiss.
     */
    private static final void onFirstButtonClick(final DialogHelper helper, final DialogInterface dialog, int which) {
        if (helper.listener != null) {
            DialogHelper.DialogListener current = helper.listener;
            current.onPositive();
        }

    }

    private static final void onSecondButtonClick(final DialogHelper helper, final DialogInterface dialog, int which) {
        if (helper.listener != null) {
            DialogHelper.DialogListener current = helper.listener;
            current.onNegative();
        }

    }

    /**
     * Runs for the caller's own button, which AlertDialog does not manage, so the click lambda in
     * showCustomViewDialog dismisses the dialog before calling this.
     */
    private static final void onViewButtonClick(final DialogHelper helper, final View view) {
        if (helper.listener != null) {
            DialogHelper.DialogListener current = helper.listener;
            current.onPositive();
        }

    }

    private static final void onSingleButtonClick(final DialogHelper helper, final DialogInterface dialog, int which) {
        if (helper.listener != null) {
            DialogHelper.DialogListener current = helper.listener;
            current.onPositive();
        }

    }

    private static final void onPositiveClick(final DialogHelper helper, final DialogInterface dialog, int which) {
        if (helper.listener != null) {
            DialogHelper.DialogListener current = helper.listener;
            current.onPositive();
        }

    }

    private static final void onNegativeClick(final DialogHelper helper, final DialogInterface dialog, int which) {
        if (helper.listener != null) {
            DialogHelper.DialogListener current = helper.listener;
            current.onNegative();
        }

    }

    public final void setListener(DialogHelper.DialogListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the builder's default cancelable setting, so a back press can close this dialog
     * without either listener method being called.
     */
    public final void showDialog(String title, String message, String firstButton, String secondButton) {
        Dialog alertDialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(firstButton, (dialog, which) -> onFirstButtonClick(this, dialog, which));
        builder.setNegativeButton(secondButton, (dialog, which) -> onSecondButtonClick(this, dialog, which));
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The button is expected to sit inside view. Its click listener is replaced so that a click
     * closes the dialog and then calls onPositive. shown is a separate final copy because the
     * lambda cannot capture alertDialog, which is assigned twice.
     */
    public final void showCustomViewDialog(View view, Button button) {
        Dialog alertDialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setView(view);
        // Cancelable, so closing the dialog by back press or outside touch reports nothing; only
        // the button reaches the listener.
        builder.setCancelable(true);
        alertDialog = builder.create();
        Dialog shown = alertDialog;
        button.setOnClickListener(clicked -> {
            shown.dismiss();
            onViewButtonClick(this, clicked);
        });
        alertDialog.show();
    }

    /**
     * Has a single button and cannot be cancelled, so the dialog stays until that button is
     * pressed; onNegative is never called from here.
     */
    public final void showSingleButtonDialog(String title, String message, String button) {
        Dialog alertDialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(button, (dialog, which) -> onSingleButtonClick(this, dialog, which));
        builder.setCancelable(false);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Same as showDialog except it cannot be cancelled, so the user must pick one of the two
     * buttons and one listener method is always called.
     */
    public final void showNonCancelableDialog(String title, String message, String firstButton, String secondButton) {
        Dialog alertDialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(firstButton, (dialog, which) -> onPositiveClick(this, dialog, which));
        builder.setNegativeButton(secondButton, (dialog, which) -> onNegativeClick(this, dialog, which));
        builder.setCancelable(false);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * onPositive also serves the single-button and custom-view dialogs, so an implementation
     * cannot tell those sources apart.
     */
    public interface DialogListener {
        void onPositive();

        void onNegative();
    }
}
