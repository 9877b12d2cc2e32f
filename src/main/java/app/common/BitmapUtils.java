/*
 * Helpers for preparing images for display. One picks a power-of-two decode sample size from
 * bounds already read into BitmapFactory.Options. The other turns a bitmap upright by reading the
 * EXIF orientation of its image file and replacing the bitmap with a rotated copy.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class BitmapUtils {
    /**
     * Needs outWidth and outHeight already filled in, as by a bounds-only decode. The size doubles
     * while both halved sides, divided by it, stay at least the required size. For example,
     * 4000x3000 with 1000x750 required gives half sides 2000 and 1500, so the size goes 1, 2, 4
     * and stops at 4 because 1500/4 is below 750.
     */
    public static final int calculateInSampleSize(BitmapFactory.Options receiver, int requiredWidth, int requiredHeight) {
        int height = receiver.outHeight;
        int width = receiver.outWidth;
        // The pair is unpacked straight back into the same two variables, so height and width keep
        // the values just read.
        Pair<Integer, Integer> dimensions = TuplesKt.to(height, width);
        height = dimensions.component1();
        width = dimensions.component2();
        int inSampleSize = 1;
        // An image no larger than the target in both sides keeps sample size 1, meaning it is
        // decoded at full size.
        if (height > requiredHeight || width > requiredWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            while(halfHeight / inSampleSize >= requiredHeight && halfWidth / inSampleSize >= requiredWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Returns the input bitmap itself when the path is null or the EXIF orientation is anything
     * other than 3, 6 or 8. Otherwise it returns a new rotated bitmap and recycles the input, so
     * the caller must stop using the bitmap it passed in.
     */
    public static final Bitmap rotateImageIfRequired(Bitmap receiver, String imagePath) throws IOException {
        Bitmap rotated = receiver;
        if (imagePath != null) {
            ExifInterface exif = new ExifInterface(imagePath);
            short rotationAngle = 0;
            switch(exif.getAttributeInt("Orientation", 1)) {
                case 3:
                    rotationAngle = 180;
                    break;
                case 6:
                    rotationAngle = 90;
                    break;
                case 8:
                    rotationAngle = 270;
                    break;
                default:
                    return receiver;
            }

            rotated = rotateBitmap(receiver, (float)rotationAngle);
        }

        return rotated;
    }

    private static final Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // The copy is built from the full source area with filtering on, so the rotated pixels are
        // smoothed rather than picked from the nearest pixel.
        Bitmap rotatedImage = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // The source is recycled only after the copy exists, so from here on only the returned
        // bitmap is usable.
        source.recycle();

        return rotatedImage;
    }


}
