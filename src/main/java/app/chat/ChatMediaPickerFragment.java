/*
 * Lets the user attach media to a chat by taking a photo, picking a gallery image or recording a
 * video, and keeps the result in mediaUri and mediaPath for other code to read. dismissPicker
 * starts a permission check. The granted callback opens a three-item chooser, and the denied
 * callback shows a non-cancelable dialog. Each choice starts an activity with its own request
 * code, and onActivityResult routes the result by that code. A captured photo is written to a temp
 * file first, then downsampled, rotated and rewritten before its URI and path are stored.
 */
package app.chat;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.talraria.talrariaApp.R;

import app.common.BitmapUtils;
import app.common.DialogHelper;
import app.common.FilePathResolver;

import app.support.SupportFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class ChatMediaPickerFragment extends SupportFragment
        implements DialogHelper.DialogListener {

    /**
     * Target file of the current camera capture; launchCamera sets it and processCameraImage reads
     * it again when the result comes back.
     */
    private File tempFile;

    /**
     * Request codes that onActivityResult uses to tell the three launches apart; the getters below
     * also expose them.
     */
    final private int imageCaptureRequest = 111;
    final private int pickRequest = 112;
    private final int videoCaptureRequest = 113;
    /**
     * Outcome of the latest successful pick; each successful result overwrites both values, and a
     * cancelled or failed one leaves the earlier values in place.
     */
    private Uri mediaUri;
    private String mediaPath;

    /**
     * Resolves a content URI to a file path by reading the DATA column of the first row the
     * resolver returns; when the query yields no cursor, the URI's own path is used instead. The
     * cursor is closed in finally, so it is released even if reading fails.
     */
    private String getPathFromUri(Context context, Uri contentUri) {
        ContentResolver contentResolver = requireContext().getContentResolver();
        Cursor cursor = contentResolver.query(contentUri, null, null, null, null);
        String result;
        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA);
                result = cursor.getString(idx);
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    private void launchVideoCapture() {
        Intent videoCaptureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        videoCaptureIntent.resolveActivity(requireContext().getPackageManager());
        // Limits recording to 30 seconds; a quality value of 1 asks the camera for high quality.
        videoCaptureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
        videoCaptureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(videoCaptureIntent, videoCaptureRequest);
    }

    private void launchGalleryPicker() {
        Intent photoPickerIntent;
        try {
            photoPickerIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(photoPickerIntent, pickRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPermissionDialog() {
        DialogHelper dialogHelper = new DialogHelper(requireActivity());
        dialogHelper.showNonCancelableDialog(getString(
                R.string.camera_storage_permission_required),
                getString(R.string.camera_storage_permission_required_to_pick_capture_document),
                getString(R.string.allow_text),
                getString(R.string.cancel_text));
        dialogHelper.setListener(this);
    }

    private void launchCamera() {
        Context context = requireContext();
        tempFile = createImageFile();
        // The authority string must match a FileProvider declared in the app manifest, or
        // getUriForFile throws; the camera app writes the full-size photo into tempFile through
        // this URI.
        Uri contentUri = FileProvider.getUriForFile(context,
                "com.talraria.talrariaApp.provider", tempFile);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        startActivityForResult(cameraIntent, imageCaptureRequest);
    }

    private void processCameraImage() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image dimensions, so inSampleSize can be chosen against a
        // 1024 by 1024 target before the real decode allocates pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(tempFile == null ? null : tempFile.getAbsolutePath(), options);

        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, 1024, 1024);
        options.inJustDecodeBounds = false;

        Bitmap cameraImage = BitmapFactory.decodeFile(
                tempFile == null ? null : tempFile.getAbsolutePath(), options);

        // Rotation is worked out from the camera file itself, so it has to happen before that file
        // is overwritten below.
        Bitmap rotatedBitmap =
                BitmapUtils.rotateImageIfRequired(cameraImage, tempFile == null ? null : tempFile.getAbsolutePath());
        // If rotation yields null, the stored URI and path keep their earlier values.
        if (rotatedBitmap != null) {
            try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                // The rotated image replaces the camera file; PNG is lossless, so the quality
                // argument of 0 is ignored.
                rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 0, fileOutputStream);
            }
            Uri fileUri = Uri.fromFile(tempFile);
            String filePath = FilePathResolver.INSTANCE.getPath(requireContext(), fileUri);
            setMediaUri(fileUri);
            setMediaPath(filePath);
        }
    }

    private void showMediaPickerDialog() {
        CharSequence[] items = {
                getLocalisationUtil().getLocalisedString(R.string.take_photo,
                        "orderdetailscreen_CAPTUREIMAGE"),
                getLocalisationUtil().getLocalisedString(R.string.choose_image,
                        "orderdetailscreen_GALLERY"),
                getLocalisationUtil().getLocalisedString(R.string.rec_video,
                        "orderdetailscreen_RECORDVIDEO")

        };

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setItems(items, (dialog, which) -> onMediaOptionSelected(this, dialog, which));
        builder.show();
    }

    private static final void onMediaOptionSelected(ChatMediaPickerFragment fragment,
                                                    DialogInterface dialog, int which) {
        // Indices follow the order of items in showMediaPickerDialog: 0 is photo, 1 is gallery and
        // 2 is video; any other index does nothing.
        switch (which) {
            case 0:
                fragment.launchCamera();
                break;
            case 1:
                fragment.launchGalleryPicker();
                break;
            case 2:
                fragment.launchVideoCapture();
        }
    }

    public final void dismissPicker() {
        checkPermissions();
    }

    private File createImageFile() {
        try {
            File storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // createTempFile adds a unique part after the millisecond prefix, so two captures in
            // the same millisecond still get distinct files, both kept in the app's external
            // pictures folder.
            return File.createTempFile(
                    String.valueOf(Calendar.getInstance().getTimeInMillis()),
                    /* prefix */
                    ".png",
                    /* suffix */
                    storageDir
                    /* directory */
            );
        } catch (IOException e) {
            // The IOException propagates unchanged without a throws clause; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onPermissionDenied() {
        showPermissionDialog();
    }

    @Override
    public void onPermissionGranted() {
        showMediaPickerDialog();
    }

    @Override
    public void onPositive() {
        checkPermissions();
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; any exception during handling is logged and
        // leaves mediaUri and mediaPath as they were.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == imageCaptureRequest) {
                    processCameraImage();
                } else if (requestCode == pickRequest) {
                    Uri pickedUri = data.getData();
                    String pickedPath = FilePathResolver.INSTANCE.getPath(requireContext(), pickedUri);
                    mediaUri = pickedUri;
                    mediaPath = pickedPath;
                } else if (requestCode == videoCaptureRequest) {
                    Uri videoUri = data.getData();
                    String videoPath = getPathFromUri(getContext(), videoUri);
                    mediaUri = videoUri;
                    mediaPath = videoPath;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final Uri getMediaUri() {
        return  this.mediaUri;
    }

    public final String getMediaPath() {
        return this.mediaPath;
    }

    public final void setMediaUri(Uri mediaUri){
        this.mediaUri = mediaUri;
    }

    public final void setMediaPath(String mediaPath){
        this.mediaPath = mediaPath;
    }

    public final int getImageRequestCode(){
        return imageCaptureRequest;
    }

    public final int getVideoRequestCode(){
        return videoCaptureRequest;
    }

    public final int getPickRequestCode(){
        return pickRequest;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time, and the original throwable is
        // thrown as it is, whether checked or not.
        throw (T) thrown;
    }
}
