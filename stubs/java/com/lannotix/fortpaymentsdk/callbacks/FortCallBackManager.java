/*
 * Stand-in for the card-payment SDK's com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager
 * (served by no package registry): the screen's handle on the SDK's results.
 */
package com.lannotix.fortpaymentsdk.callbacks;

public interface FortCallBackManager {
}
