package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web page in the browser the device chooses.
 */
public final class UrlLauncher {
    public static final UrlLauncher INSTANCE = new UrlLauncher();

    private UrlLauncher() {
    }

    public final void launch(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
