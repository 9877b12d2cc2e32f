/*
 * Obtains the device's last known location for a screen, asking for fine and coarse location
 * permission through Dexter when needed. makeLocationRequest must run first, because it stores the
 * callback and the fused location client in static fields that later calls and the success handler
 * read. fetchLocation then queries getLastLocation when both permissions are held, starts a Dexter
 * request when no rationale is due, or otherwise shows a dialog leading to app settings.
 * PermissionsListener calls requestLocation again once the permissions are granted.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.DexterError;
import com.talraria.talrariaApp.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/*
A helper object for obtaining the user's last known location from the fused location provider.
It simplifies the process by performing the following steps:
        1- Try getting the permissions needed
        2- fetching the last known location of the user
        */
public final class LocationHelper {

    public static final LocationHelper INSTANCE = new LocationHelper();
    /**
     * Set by makeLocationRequest; a later request replaces the client for every caller.
     */
    private static FusedLocationProviderClient locationClient;
    /**
     * Read by onLastLocation when the task succeeds, so the most recently registered callback
     * receives the location, even for a lookup an earlier caller started.
     */
    private static LocationHelper.LocationCallback locationListener;

    private LocationHelper() {
    }

    /**
     * Requests both permissions in one prompt, and the outcome goes to PermissionsListener. A
     * Dexter error shows a short toast. onSameThread delivers the callbacks on the calling thread.
     */
    private final void locationFetcher(Context context, Activity activity, LocationHelper.LocationCallback myListener) {
        Dexter.withActivity(activity)
                .withPermissions(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                )
                .withListener(new PermissionsListener(context, activity,myListener))
                .withErrorListener((DexterError error) -> {
                    Toast.makeText(activity, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
                )
                .onSameThread()
                .check();
    }

    /**
     * Opens this app's system details page, where a permanently denied permission can be granted
     * again.
     */
    private final void goToAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Lint's permission warning is suppressed because both permissions are checked in code just
     * before getLastLocation. context must be an Activity, since it is cast for the rationale
     * checks.
     */
    @SuppressLint({"MissingPermission"})
    private final void fetchLocation(Context context, Activity activity, LocationHelper.LocationCallback callback) {
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            FusedLocationProviderClient client = locationClient;
            // A null client, which happens when makeLocationRequest was not called first, turns
            // the lookup into a no-op.
            Task<Location> task = client != null ? client.getLastLocation() : null;
            if (task != null) {
                // Tying the listener to the activity unregisters it when the activity stops. A
                // null result, which occurs when no fix is cached, is dropped in onLastLocation,
                // so the callback never fires for it.
                task.addOnSuccessListener(activity, LocationHelper::onLastLocation);
            }
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity)context, "android.permission.ACCESS_FINE_LOCATION") && !ActivityCompat.shouldShowRequestPermissionRationale((Activity)context, "android.permission.ACCESS_COARSE_LOCATION")) {
            this.locationFetcher(context, activity, callback);
        } else {
            // A rationale is due because the user declined before, so the settings dialog is shown
            // instead of prompting again.
            this.showPermissionRequestDialog(context);
        }

    }

    private static final void onSettingsClick(Context context, DialogInterface dialog, int id) {
        dialog.cancel();
        INSTANCE.goToAppSettings(context);
    }

    private static final void onCancelClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    private static final void onLastLocation(Location location) {
        if (location != null) {
            LocationHelper.LocationCallback listener = locationListener;
            listener.onLocation(location);
        }

    }

    public final String getAddressFromLocation(Context c, Double lat, Double lon) {
        String address = null;
        // The English locale keeps the address text in English whatever the device language.
        Geocoder geocoder = new Geocoder(c, Locale.ENGLISH);
        try {

            // lat and lon must be non-null, since unboxing a null Double throws
            // NullPointerException.
            double latitude = lat;
            double longitude = lon;
            // Only one result is requested, and only its first address line is used.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0).getAddressLine(0);
               }

        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        // A geocoder I/O failure, no result or a null address line all give an empty string rather
        // than null.
        if (address == null) {
            return "";
        }

        return address;
    }

    /**
     * Shown when the permission cannot simply be requested. Its settings button leads to
     * goToAppSettings and its cancel button only closes the dialog.
     */
    public final void showPermissionRequestDialog(Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getString(R.string.need_permissions));
        alertDialogBuilder.setMessage(context.getString(R.string.app_permission_message_text));
        alertDialogBuilder.setPositiveButton(context.getString(R.string.goto_settings), (dialog, id) -> onSettingsClick(context, dialog, id));
        alertDialogBuilder.setNegativeButton(context.getString(R.string.cancel_text), (dialog, id) -> onCancelClick(dialog, id));
        alertDialogBuilder.show();

    }

    public final void makeLocationRequest(Context context, Activity activity, LocationHelper.LocationCallback myListener) {
        locationListener = myListener;
        locationClient = LocationServices.getFusedLocationProviderClient(context);
        // The listener is both stored statically and passed along; the static copy is the one that
        // receives the location.
        this.requestLocation(context, activity,myListener);

    }

    public final void requestLocation(Context context, Activity activity, LocationHelper.LocationCallback myListener) {
        this.fetchLocation(context, activity,myListener);
    }

    public interface LocationCallback {
        void onLocation(Location location);
    }
}
