package com.lannotix.fortpaymentsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Test-only: a gateway that accepts every card payment, in place of the SDK stand-in's unreachable
 * one. Its answer carries what the gateway reports for a paid purchase (status 14).
 */
public final class PayingGateway {
    /** What the last payment asked the gateway for (the amount in hundredths, among others). */
    public static Map<String, Object> lastRequest;

    private PayingGateway() {
    }

    /** Payments succeed until the returned handle is closed. */
    public static AutoCloseable install() {
        FortSdk.Gateway unreachable = FortSdk.gateway;
        FortSdk.gateway = (requestMap, callback) -> {
            lastRequest = requestMap;
            Map<String, Object> response = new HashMap<>(requestMap);
            response.put("status", "14");
            response.put("response_code", "14000");
            response.put("response_message", "Success");
            response.put("fort_id", "1700" + requestMap.get("merchant_extra"));
            response.put("card_number", "411111******1111");
            response.put("payment_option", "VISA");
            callback.onSuccess(requestMap, response);
        };
        return () -> FortSdk.gateway = unreachable;
    }
}
