/*
 * Stand-in for the card-payment SDK's com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager
 * (served by no package registry): the screen's handle on the SDK's results.
 */
package com.lannotix.fortpaymentsdk.callbacks;

import android.content.Intent;

public interface FortCallBackManager {
    /** Hands the payment screen's activity result to the SDK. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        /** Here no SDK payment screen ever returns, so the results are dropped. */
        public static FortCallBackManager create() {
            return (requestCode, resultCode, data) -> {
            };
        }
    }
}
