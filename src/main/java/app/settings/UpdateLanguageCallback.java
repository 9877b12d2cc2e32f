/*
 * Receives the result of one server-side language update and posts it to the owning
 * SettingsViewModel's updateLanguageResult as SUCCESS or ERROR. It keeps the requested language
 * code so the response can carry it, and it is disposed through the view model's
 * CompositeDisposable.
 */
package app.settings;

import com.talraria.talrariaApp.ui.settings.model.UpdateLanguageResponseModel;

import app.common.ApiErrorMapper;
import app.common.Resource;
import app.common.ResourceStatus;

import io.reactivex.observers.DisposableObserver;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;
import timber.log.Timber;

public final class UpdateLanguageCallback extends DisposableObserver<UpdateLanguageResponseModel> {
    final long language;
    final SettingsViewModel viewModel;

    UpdateLanguageCallback(long language, SettingsViewModel viewModel) {
        this.language = language;
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
    }

    /**
     * A Throwable that is not an HttpException fails the cast, lands in the catch and posts ERROR
     * with no error details; HTTP errors get mapped details.
     */
    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        try {
            viewModel.getUpdateLanguageResult().postValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
        } catch (Exception ex) {
            viewModel.getUpdateLanguageResult().postValue(new Resource<>(ResourceStatus.ERROR, null, null));
        }

        Timber.Forest.e("--------" + e.getMessage() + "----------");

    }

    @Override
    public void onNext(UpdateLanguageResponseModel updateLanguageResponseModel) {
        Intrinsics.checkNotNullParameter(updateLanguageResponseModel, "updateLanguageResponseModel");
        // The requested code overwrites whatever the server sent, so observers see the code that
        // was asked for.
        updateLanguageResponseModel.setLanguageCode(language);
        viewModel.getUpdateLanguageResult().postValue(new Resource<>(ResourceStatus.SUCCESS, updateLanguageResponseModel, null));
    }
}
