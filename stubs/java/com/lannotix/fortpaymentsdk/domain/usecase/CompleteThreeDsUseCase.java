/*
 * Stand-in for the card-payment SDK's com.lannotix.fortpaymentsdk.domain.usecase.CompleteThreeDsUseCase
 * (served by no package registry): the operation that completes a 3-D Secure check with the
 * gateway, which can't be reached from this build, so nothing here implements it.
 */
package com.lannotix.fortpaymentsdk.domain.usecase;

import com.lannotix.fortpaymentsdk.domain.model.Result;
import com.lannotix.fortpaymentsdk.domain.model.ThreeDsRequest;

import io.reactivex.Observable;

public interface CompleteThreeDsUseCase extends UseCase<ThreeDsRequest, Observable<Result>> {
}
