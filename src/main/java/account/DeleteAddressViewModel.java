/*
 * Sends a request to delete one saved address and reports its state as a Resource: LOADING first,
 * then SUCCESS with the server response, or ERROR. The request runs on the computation scheduler
 * and results come back on the main thread, where the LiveData is updated with setValue.
 */
package account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.ui.my_account.model.DeleteAddressRequest;
import com.talraria.talrariaApp.ui.my_account.model.DeleteAddressResponse;

import app.common.ApiErrorMapper;
import app.common.Resource;
import app.common.ResourceStatus;
import logging.AppLog;
import app.repository.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.RequestObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

public final class DeleteAddressViewModel extends ViewModel {
    private final ApiRepository remoteRepository;
    private final MutableLiveData<Resource<DeleteAddressResponse>> deleteAddressResult = new MutableLiveData<>();

    public DeleteAddressViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    public final void deleteAddress(Long customer_address_id) {
        // A null id returns at once, so no LOADING state is published and observers keep their
        // previous value.
        if (customer_address_id == null) return;

        deleteAddressResult.setValue(new Resource<>(ResourceStatus.LOADING, null, null));
        DeleteAddressRequest deleteAddressRequest = new DeleteAddressRequest();
        deleteAddressRequest.setCustomer_address_id(customer_address_id);

        remoteRepository.deleteAddress(deleteAddressRequest)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<DeleteAddressResponse>() {
                    @Override
                    public void onSuccess(DeleteAddressResponse deleteAddressResponse) {
                        // The response is passed through as SUCCESS without checking any status
                        // field in it.
                        deleteAddressResult.setValue(new Resource<>(ResourceStatus.SUCCESS, deleteAddressResponse, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The cast succeeds only for HTTP failures. Other throwables, or a failing
                        // mapper, land in the catch and give ERROR with no error body; in every
                        // case the message is then logged.
                        try {
                            deleteAddressResult.setValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                        } catch (Exception ex) {
                            deleteAddressResult.setValue(new Resource<>(ResourceStatus.ERROR, null, null));
                        }
                        AppLog.logger.log("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final MutableLiveData<Resource<DeleteAddressResponse>> getDeleteAddressResult() {
        return deleteAddressResult;
    }

}
