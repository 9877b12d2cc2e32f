/*
 * Receives the outcome of one image load: the bitmap and its source, a failure with its error
 * drawable, or the placeholder before loading starts.
 */
package imageloading;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;

public interface Callback {
     void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from);

     void onBitmapFailed(Drawable errorDrawable);

     void onPrepareLoad(Drawable placeHolderDrawable);
}
