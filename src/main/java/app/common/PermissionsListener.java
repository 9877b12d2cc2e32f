/*
 * Handles the Dexter result for LocationHelper's location permission request, carrying the
 * context, activity and callback of that request. When every permission is granted it restarts the
 * location lookup, and when any is permanently denied it offers the app settings dialog. Any other
 * denial ends the flow without feedback.
 */
package app.common;

import android.app.Activity;
import android.content.Context;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionsListener implements MultiplePermissionsListener {
    final Context context;
    final Activity activity;
    final LocationHelper.LocationCallback callback;
    PermissionsListener(Context context, Activity activity,LocationHelper.LocationCallback callback){
        this.context=context;
        this.activity=activity;
        this.callback = callback;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        if (token != null) {
            // Continues without showing a rationale, so the system prompt appears directly.
            token.continuePermissionRequest();
        }

    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // The permissions are now held, so fetchLocation goes straight to getLastLocation.
            LocationHelper.INSTANCE.requestLocation(context, activity, callback);
        }

        if (report.isAnyPermissionPermanentlyDenied()) {
            LocationHelper.INSTANCE.showPermissionRequestDialog(context);
        }

    }
}
