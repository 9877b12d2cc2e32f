/*
 * Stand-in for the card-payment SDK's com.lannotix.fortpaymentsdk.domain.model.FortRequest
 * (served by no package registry): the fields of one payment request.
 */
package com.lannotix.fortpaymentsdk.domain.model;

import java.util.Map;

public class FortRequest {
    private Map<String, Object> requestMap;

    public Map<String, Object> getRequestMap() {
        return requestMap;
    }

    public void setRequestMap(Map<String, Object> requestMap) {
        this.requestMap = requestMap;
    }
}
