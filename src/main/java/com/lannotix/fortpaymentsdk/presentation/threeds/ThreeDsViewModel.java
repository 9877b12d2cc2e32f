/*
 * Drives a 3-D Secure web view. The host passes in each loaded URL and each WebView error code,
 * and the answers come back on three LiveData streams. When a URL reaches the process endpoint,
 * its response_token and the stored SDK token go to the use case, and the outcome is posted as the
 * result. setSdkToken must be called first, or an empty token is sent.
 */
package com.lannotix.fortpaymentsdk.presentation.threeds;

import android.net.Uri;
import android.webkit.WebViewClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannotix.fortpaymentsdk.domain.model.Result;
import com.lannotix.fortpaymentsdk.domain.model.ThreeDsRequest;
import com.lannotix.fortpaymentsdk.domain.usecase.UseCase;

import kotlin.Unit;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class ThreeDsViewModel extends ViewModel {

    private static final String RESPONSE_TOKEN = "response_token";
    public static final Companion Companion = new Companion();

    private final UseCase<ThreeDsRequest, Observable<Result>> useCase;

    private String sdkToken = "";

    private MutableLiveData<Unit> _errorHappened = new MutableLiveData<>();

    private MutableLiveData<Unit> _showWebView = new MutableLiveData<>();

    private MutableLiveData<Result> _result = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public ThreeDsViewModel(UseCase<ThreeDsRequest, Observable<Result>> useCase) {
        super();
        this.useCase = useCase;
    }

    public final LiveData<Unit> getErrorHappened() {
        return _errorHappened;
    }

    public final LiveData<Unit> getShowWebView() {
        return _showWebView;
    }

    public final LiveData<Result> getResult() {
        return _result;
    }

    public final void setSdkToken(String token) {
        sdkToken = token;
    }

    public final String getSdkToken() {
        return sdkToken;
    }

    /**
     * Posts to the show stream for every URL except the process endpoint, so the page stays
     * visible until the redirect arrives.
     */
    public final void checkUrlNotContainsThreeDs(String url) {
        if (!url.contains("/FortAPI/sdk/process3DsMobile")) {
            _showWebView.setValue(Unit.INSTANCE);
        }
    }

    // Once the redirect reaches the 3DS process endpoint, finish the flow with the returned token
    public final void checkResponseIfExist(String url) {
        if (url.contains("/FortAPI/sdk/process3DsMobile")) {
            String responseToken = Uri.parse(url).getQueryParameter(RESPONSE_TOKEN);
            // A null SDK token or a missing response_token query parameter is sent as an empty
            // string rather than null.
            callCompleteSdkFlow(
                    new ThreeDsRequest(
                            sdkToken == null ? "" : sdkToken,
                            responseToken == null ? "" : responseToken
                    )
            );
        }
    }

    private final void callCompleteSdkFlow(
            ThreeDsRequest request
    ) {
        // The use case runs on the IO scheduler and emits on the main thread, where
        // LiveData.setValue must be called. An error becomes a Result.Failure, so observers watch
        // only one stream.
        disposables.add(useCase.execute(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    _result.setValue(it);
                }, ex -> {
                    _result.setValue(new Result.Failure(ex));
                }));
    }

    @Override
    protected void onCleared() {
        // Disposes any pending use-case call so no result is posted after the view model is
        // cleared.
        disposables.clear();
        super.onCleared();
    }

    public final void validateErrorCode(int errorCode) {
        // Only these five connectivity-related codes raise the error event; any other code is
        // ignored.
        if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_BAD_URL
                || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_IO) {
            _errorHappened.setValue(Unit.INSTANCE);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
