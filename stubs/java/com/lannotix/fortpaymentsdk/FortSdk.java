/*
 * Stand-in for the card-payment SDK's com.lannotix.fortpaymentsdk.FortSdk (served by no package
 * registry). Only the members the app uses. The payment gateway can't be reached from this build,
 * so every payment ends in onFailure.
 */
package com.lannotix.fortpaymentsdk;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager;
import com.lannotix.fortpaymentsdk.callbacks.FortInterfaces;
import com.lannotix.fortpaymentsdk.domain.model.FortRequest;

import java.util.HashMap;
import java.util.Map;

public final class FortSdk {
    public static final Companion Companion = new Companion();

    private static final FortSdk INSTANCE = new FortSdk();

    private FortSdk() {
    }

    /**
     * Starts the payment described by fortRequest; the outcome goes to callback with the request
     * map and the gateway's response map. Here the response repeats the request fields with a
     * response_message saying the gateway is unavailable.
     */
    public void registerCallback(Activity context, FortRequest fortRequest, String environment, int requestCode,
                                 FortCallBackManager callbackManager, boolean showLoading,
                                 FortInterfaces.OnTnxProcessed callback) {
        Map<String, Object> requestMap = fortRequest.getRequestMap() == null ? new HashMap<>() : fortRequest.getRequestMap();
        Map<String, Object> responseMap = new HashMap<>(requestMap);
        responseMap.put("response_message", "Payment gateway not available");
        callback.onFailure(requestMap, responseMap);
    }

    /** The id the gateway knows this device by: here the device's ANDROID_ID. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static final class Companion {
        private Companion() {
        }

        public FortSdk getInstance() {
            return INSTANCE;
        }

        public String getDeviceId(Context context) {
            return FortSdk.getDeviceId(context);
        }
    }
}
