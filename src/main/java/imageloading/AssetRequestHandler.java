/*
 * Picasso request handler for bundled app assets. It accepts a file-scheme URI whose first path
 * segment is android_asset, opens the rest of the URI through the AssetManager, and reports the
 * image as loaded from disk.
 */
package imageloading;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;
import java.io.InputStream;

class AssetRequestHandler extends RequestHandler {
    private static final int ASSET_PREFIX_LENGTH =
            ContentResolver.SCHEME_FILE.length() + ":///android_asset/".length();

    private final AssetManager assetManager;

    public AssetRequestHandler(Context context) {
        this.assetManager = context.getAssets();
    }

     @Override public boolean canHandleRequest(Request data) {
        Uri uri = data.uri;
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

     @Override public Result load(Request request, int networkPolicy) throws IOException {
        // This relies on canHandleRequest having accepted the URI first; open throws IOException
        // when the asset does not exist.
        InputStream is = assetManager.open(getFilePath(request));
        return new Result(is, Picasso.LoadedFrom.DISK);
    }

    static String getFilePath(Request request) {
        return request.uri.toString().substring(ASSET_PREFIX_LENGTH);
    }
}
