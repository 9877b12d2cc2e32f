/*
 * Stand-in for the card-payment SDK's com.lannotix.fortpaymentsdk.domain.model.Result (served by no
 * package registry): the outcome of a 3-D Secure completion, here only its failure form.
 */
package com.lannotix.fortpaymentsdk.domain.model;

public abstract class Result {
    public static final class Failure extends Result {
        public final Throwable throwable;

        public Failure(Throwable throwable) {
            this.throwable = throwable;
        }
    }
}
