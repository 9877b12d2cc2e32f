/*
 * Shows a list of image URLs in a swipeable pager inside an alert dialog, opening at a chosen
 * image and offering a close button. The object keeps no state between calls and is reached
 * through its single shared INSTANCE.
 */
package app.support;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.databinding.ImagesPagerBinding;

import app.common.ImageLoader;

public final class ImagePreviewDialog {

    public static final ImagePreviewDialog INSTANCE = new ImagePreviewDialog();

    private ImagePreviewDialog() {}

    public final void show(Context context, View rootView, List<String> images, ImageLoader imageLoadUtils, int currentPosition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rootView, "rootView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");

        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(context, images, imageLoadUtils);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        // Cancelable, so a back press or an outside tap closes the dialog as well as the close
        // button.
        dialogBuilder.setCancelable(true);

        // rootView must be a ViewGroup, or the cast throws ClassCastException. It only supplies
        // layout params, because the inflated view is not attached to it.
        ImagesPagerBinding binding= ImagesPagerBinding.inflate(LayoutInflater.from(context),(ViewGroup) rootView,false);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding,"inflate(LayoutInflater.f\u2026iew as ViewGroup?, false)");

        dialogBuilder.setView(binding.getRoot());

        AlertDialog dialog = dialogBuilder.create();

        // The adapter is set before setCurrentItem so the target page exists. For example,
        // currentPosition 2 opens on the third URL with a smooth scroll.
        binding.viewPager.setAdapter(imagePagerAdapter);
        binding.viewPager.setCurrentItem(currentPosition, true);

        binding.closeButton.setOnClickListener(view -> dismissDialog(dialog,view));
        dialog.show();

    }

  private static final void dismissDialog(AlertDialog dialog, View view) {
      dialog.dismiss();

  }

}
