/*
 * Fetches a vendor's reviews from the repository with RxJava and reports each fetch in
 * reviewResponse as a Resource that moves from LOADING to SUCCESS or ERROR. handleReviewResponse
 * separately copies the data list into reviews when the model's status is true. Subscriptions are
 * held in a CompositeDisposable that is cleared together with the view model.
 */
package app.review;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.ui.maher_profile.model.JobReview;
import com.talraria.talrariaApp.ui.maher_profile.model.VendorReviewResponseModel;

import app.common.ApiErrorMapper;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.HttpException;
import io.reactivex.observers.DisposableObserver;
import timber.log.Timber;

public final class VendorReviewViewModel extends ViewModel {


    private final MutableLiveData<Resource<VendorReviewResponseModel>> reviewResponse;

    private final ApiRepository remoteRepository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<List<JobReview>> reviews;

    public VendorReviewViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
        this.reviewResponse = new MutableLiveData<>();
        this.reviews = new MutableLiveData<>();
    }

    public final MutableLiveData<List<JobReview>> getReviews() {
        return this.reviews;
    }

    /**
     * Posts LOADING first, then runs the request on the io scheduler and delivers results on the
     * main thread. Each call adds another subscription, and earlier ones stay active until
     * onCleared.
     */
    public final void loadReviews(Long vendorId) {
        this.reviewResponse.postValue(new Resource(ResourceStatus.LOADING, null, null));
        disposables.add(this.remoteRepository.getVendorReviews(vendorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<VendorReviewResponseModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // The cast succeeds only for HTTP failures. Any other throwable, or a failure
                // inside the mapper, lands in the catch and is reported as ERROR with no error
                // body.
                try {
                    getReviewResponse().postValue(new Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                } catch (Exception unused) {
                    getReviewResponse().postValue(new Resource(ResourceStatus.ERROR, null, null));
                }
                Timber.Forest.e("--------" + e.getMessage() + "----------");
            }

            @Override
            public void onNext(VendorReviewResponseModel reviewResponseModel) {
                // Carries the model as data; whether its status flag is true is checked later, in
                // handleReviewResponse.
                getReviewResponse().postValue(new Resource(ResourceStatus.SUCCESS, reviewResponseModel, null));
            }
        }));
    }


    public final MutableLiveData<Resource<VendorReviewResponseModel>> getReviewResponse() {
        return this.reviewResponse;
    }

    /**
     * Uses setValue, so it must be called on the main thread. A null model, or a status that is
     * false or null, leaves reviews unchanged, because areEqual compares null safely.
     */
    public final void handleReviewResponse(VendorReviewResponseModel model) {
        if (model != null && Intrinsics.areEqual(model.getStatus(), (Object) true)) {
            reviews.setValue(model.getData());
        }
    }

    @Override
    protected void onCleared() {
        // Disposing here stops pending requests, so no callback posts to this model after it has
        // been cleared.
        disposables.clear();
        super.onCleared();
    }
}
