/*
 * Stand-in for the card-payment SDK's com.lannotix.fortpaymentsdk.domain.model.ThreeDsRequest
 * (served by no package registry): what completes a 3-D Secure check.
 */
package com.lannotix.fortpaymentsdk.domain.model;

public final class ThreeDsRequest {
    public final String sdkToken;
    public final String responseToken;

    public ThreeDsRequest(String sdkToken, String responseToken) {
        this.sdkToken = sdkToken;
        this.responseToken = responseToken;
    }
}
