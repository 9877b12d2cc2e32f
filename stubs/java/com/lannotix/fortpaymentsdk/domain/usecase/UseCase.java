/*
 * Stand-in for the card-payment SDK's com.lannotix.fortpaymentsdk.domain.usecase.UseCase (served by
 * no package registry): one SDK operation.
 */
package com.lannotix.fortpaymentsdk.domain.usecase;

public interface UseCase<P, R> {
    R execute(P params);
}
