/*
 * Stand-in for the card-payment SDK's com.lannotix.fortpaymentsdk.FortSdk (served by no package
 * registry). Only the members the app uses. The payment gateway can't be reached from this build,
 * so every payment ends in onFailure; only a test, from code among the tests, puts another gateway
 * in its place.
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

    /** Where payments go: here a gateway that can't be reached, whose answer is a failure. */
    static Gateway gateway = (requestMap, callback) -> {
        Map<String, Object> responseMap = new HashMap<>(requestMap);
        responseMap.put("response_message", "Payment gateway not available");
        callback.onFailure(requestMap, responseMap);
    };

    interface Gateway {
        void pay(Map<String, Object> requestMap, FortInterfaces.OnTnxProcessed callback);
    }

    private FortSdk() {
    }

    /**
     * Starts the payment described by fortRequest; the outcome goes to callback with the request
     * map and the gateway's response map.
     */
    public void registerCallback(Activity context, FortRequest fortRequest, String environment, int requestCode,
                                 FortCallBackManager callbackManager, boolean showLoading,
                                 FortInterfaces.OnTnxProcessed callback) {
        gateway.pay(fortRequest.getRequestMap() == null ? new HashMap<>() : fortRequest.getRequestMap(), callback);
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
