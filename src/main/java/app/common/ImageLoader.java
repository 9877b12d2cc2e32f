/*
 * Wraps Glide requests that load an image from a URL or a drawable resource id into an
 * AppCompatImageView. The Context given to the constructor starts each request, except in
 * loadResourceImage, which uses its own context argument. The methods differ only in the options
 * they set: center crop, a cross-fade, and the placeholder and error images. Every method except
 * loadImageWithPlaceholder uses the same check drawable for both the placeholder and the error
 * image.
 */
package app.common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.talraria.talrariaApp.R;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class ImageLoader {

    private Context context;

    public ImageLoader(Context context){
        this.context = context;
    }

    /**
     * Center-crops the result to the view bounds. Glide loads asynchronously, so into() returns
     * before the image is set.
     */
    public final void loadImage(String imageUrl, AppCompatImageView imageView) {
        Glide.with(context)
                .load(imageUrl)
                .apply(new RequestOptions().centerCrop())
                .placeholder(R.drawable.ic_check_white_24dp)
                .error(R.drawable.ic_check_white_24dp)
                .into(imageView);
    }

    public final void loadResourceImage(Context context, Integer image, AppCompatImageView imageView) {
        // Returns without doing anything when the context or the view is null. Here image is a
        // drawable resource id and not a URL.
        if (context != null && imageView != null) {
        int requestOptions = R.drawable.ic_check_white_24dp; // Set your desired placeholder image
        int errorImage = R.drawable.ic_check_white_24dp; // Set your desired error image

        Glide.with(context)
                .load(image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(requestOptions)
                .error(errorImage)
                .into(imageView);
    }}

    /**
     * Uses a cross-fade transition. Unlike loadImage, this request sets no crop option.
     */
    public final void loadCroppedImage(String imageUrl, AppCompatImageView imageView) {
        int requestOptions = R.drawable.ic_check_white_24dp; // Set your desired placeholder image
        int errorImage = R.drawable.ic_check_white_24dp; // Set your desired error image

        Glide.with(context)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(requestOptions)
                .error(errorImage)
                .into(imageView);
    }

    /**
     * The caller's drawable is shown while loading and also when loading fails. centerCrop only
     * decides whether the crop option is added.
     */
    public final void loadImageWithPlaceholder(String imageUrl, Drawable placeholderImage, AppCompatImageView imageView, boolean centerCrop) {
        RequestBuilder<Drawable> request = Glide.with(context).load(imageUrl);
        if (centerCrop) {
            request.apply(new RequestOptions().centerCrop());
        }

        request.placeholder(placeholderImage).error(placeholderImage).into(imageView);
    }
}
