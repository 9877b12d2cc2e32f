/*
 * Base fragment that lets the user take a photo, pick one from the gallery or remove the current
 * one. It keeps the chosen image's Uri and resolved file path for subclasses to read.
 * setDialogTitle stores the title and calls checkPermissions. Through the
 * DialogHelper.DialogListener callbacks, a granted permission shows the three-option dialog and a
 * denial shows a non-cancelable explanation dialog, whose positive button checks permissions
 * again. Results come back in onActivityResult, matched by the two request codes, and there
 * pendingUri and filePath are updated.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.talraria.talrariaApp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import app.support.SupportFragment;

abstract public class PhotoPickerFragment extends SupportFragment implements DialogHelper.DialogListener {

    private String dialogTitle;
    private String filePath;
    private Uri pendingUri;
    /**
     * The camera writes into this file, which is created in launchCamera. It has to stay set until
     * onActivityResult, where handleCapturedImage reads it and overwrites it.
     */
    private File cameraFile;

    private final int cameraRequestCode = 111;
    private final int galleryRequestCode = 112;
    /**
     * Set to true when Remove is chosen and never reset in this class, so it stays true even if a
     * photo is picked afterwards.
     */
    private boolean photoRemoved;


    public PhotoPickerFragment() {

    }

    /**
     * Any failure to start the picker, such as having no app that handles ACTION_PICK, is only
     * printed.
     */
    private void launchGalleryPicker() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, galleryRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onPositive runs the permission check again. onNegative does nothing, so cancelling leaves
     * the flow stopped.
     */
    private void showPermissionDialog() {
        DialogHelper dialogHelper = new DialogHelper(requireActivity());
        dialogHelper.showNonCancelableDialog(getString(R.string.camera_storage_permission_required),
                getString(R.string.camera_storage_permission_required_to_pick_capture_document),
                getString(R.string.allow_text), getString(R.string.cancel_text));
        dialogHelper.setListener(this);
    }

    /**
     * The camera app writes the full image to cameraFile through a FileProvider content Uri with
     * the given authority. handleCapturedImage then reads the file instead of the result Intent.
     */
    private void launchCamera() {
        cameraFile = createImageFile();
        Uri uri = FileProvider.getUriForFile(requireContext(), "com.talraria.talrariaApp.provider", cameraFile);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(cameraIntent, cameraRequestCode);
    }

    public abstract void removePhoto();

    @Override
    public void onPermissionDenied() {
        showPermissionDialog();
    }

    @Override
    public void onPermissionGranted() {
        showImageOptions();
    }

    @Override
    public void onPositive() {
        checkPermissions();
    }

    @Override
    public void onNegative() {
    }

    public final Uri getPendingUri() {
        return this.pendingUri;
    }

    public final void setPendingUri(Uri it) {
        pendingUri = it;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final void setFilePath(String it) {
        this.filePath = it;
    }

    public final void setDialogTitle(String title) {
        dialogTitle = title;
        checkPermissions();
    }

    public final int getCameraRequestCode() {
        return this.cameraRequestCode;
    }

    public final int getGalleryRequestCode() {
        return this.galleryRequestCode;
    }

    /**
     * Decodes only the bounds first to choose a sample size for a 1024 by 1024 target. It then
     * decodes the downsampled bitmap, rotates it with BitmapUtils and writes it back over
     * cameraFile. pendingUri and filePath change only when the rotated bitmap is non-null.
     */
    private void handleCapturedImage() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cameraFile == null ? null : cameraFile.getAbsolutePath(), options);
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, 1024, 1024);
        options.inJustDecodeBounds = false;
        Bitmap cameraImage = BitmapFactory.decodeFile(cameraFile == null ? null : cameraFile.getAbsolutePath(), options);
        Bitmap rotateBitmap = BitmapUtils.rotateImageIfRequired(cameraImage, cameraFile != null ? cameraFile.getAbsolutePath() : null);
        if (rotateBitmap != null) {
            try (FileOutputStream out = new FileOutputStream(cameraFile)) {
                // PNG is lossless, so the quality argument 0 has no effect.
                rotateBitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
            }
            setPendingUri(Uri.fromFile(cameraFile));
            FilePathResolver filePathResolver = FilePathResolver.INSTANCE;
            Context requireContext = requireContext();
            Uri uri = getPendingUri();
            Intrinsics.checkNotNull(uri);
            setFilePath(filePathResolver.getPath(requireContext, uri));
        }
    }

    /**
     * The item order is tied to the switch below: index 0 is the camera, 1 is the gallery and 2 is
     * remove. Each label is localised from a resource id and a key.
     */
    private void showImageOptions() {
        CharSequence[] options = new CharSequence[]{
                getLocalisationUtil().getLocalisedString(R.string.take_photo, "orderdetailscreen_CAPTUREIMAGE"),
                getLocalisationUtil().getLocalisedString(R.string.choose_image, "orderdetailscreen_GALLERY"),
                getLocalisationUtil().getLocalisedString(R.string.remove_photo, "ordercompletescreen_REMOVE")
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(dialogTitle);
        builder.setItems(options, (dialog, which) -> {
            switch (which) {
                case 0:
                    launchCamera();
                    break;
                case 1:
                    launchGalleryPicker();
                    break;
                case 2:
                    dialog.dismiss();
                    removePhoto();
                    photoRemoved = true;
                    break;
            }
        });
        builder.show();
      }

    /**
     * The file name starts with the current time in milliseconds, and createTempFile adds a unique
     * suffix, so repeated captures get distinct files in the app's external Pictures directory.
     */
    private File createImageFile() {
        try {
            File storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File imageFile = File.createTempFile(
                    String.valueOf(Calendar.getInstance().getTimeInMillis()),
                    ".png",
                    storageDir
            );
            return imageFile;
        } catch (IOException e) {
            // The IOException is rethrown unchanged as an unchecked throw, so launchCamera fails
            // with it instead of receiving null.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves earlier values untouched. Any
        // exception, including a gallery result with no data, is only printed.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == cameraRequestCode) {
                    handleCapturedImage();
                } else if (requestCode == galleryRequestCode) {
                    Intrinsics.checkNotNull(data);
                    // The content Uri is kept as returned and is also resolved to a file path
                    // through FilePathResolver.
                    pendingUri = data.getData();
                    FilePathResolver filePathResolver = FilePathResolver.INSTANCE;
                    Context requireContext = requireContext();
                    Uri uri = pendingUri;
                    Intrinsics.checkNotNull(uri);
                    filePath = filePathResolver.getPath(requireContext, uri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final boolean isPhotoRemoved() {
        return photoRemoved;
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast to T is unchecked, so no checked exception has to be declared.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
