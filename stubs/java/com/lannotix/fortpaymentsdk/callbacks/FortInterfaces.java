/*
 * Stand-in for the card-payment SDK's com.lannotix.fortpaymentsdk.callbacks.FortInterfaces
 * (served by no package registry). Only the members the app uses.
 */
package com.lannotix.fortpaymentsdk.callbacks;

import java.util.Map;

public interface FortInterfaces {
    /**
     * Outcome of one payment, each with the request map and the gateway's response map.
     */
    interface OnTnxProcessed {
        void onSuccess(Map<String, ? extends Object> requestParamsMap, Map<String, ? extends Object> fortResponseMap);

        void onFailure(Map<String, ? extends Object> requestParamsMap, Map<String, ? extends Object> fortResponseMap);

        void onCancel(Map<String, ? extends Object> requestParamsMap, Map<String, ? extends Object> responseMap);
    }
}
