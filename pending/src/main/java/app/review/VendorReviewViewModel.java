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

public final class VendorReviewViewModel extends ViewModel {


    private final MutableLiveData<Resource<VendorReviewResponseModel>> reviewResponse;

    private final ApiRepository remoteRepository;

    private final MutableLiveData<List<JobReview>> reviews;

    public VendorReviewViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
        this.reviewResponse = new MutableLiveData<>();
        this.reviews = new MutableLiveData<>();
    }

    public final MutableLiveData<List<JobReview>> getReviews() {
        return this.reviews;
    }

    public final void loadReviews(Long vendorId) {
        this.reviewResponse.l(new Resource(ResourceStatus.LOADING, null, null));
        this.remoteRepository.getVendorReviews(vendorId).z(he.a_2.b()).o(pd.a_2.a()).r(new fe.a_2<VendorReviewResponseModel>() {
            @Override
            public void a() {
            }

            @Override
            public void b(Throwable e) {
                try {
                    getReviewResponse().l(new Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((wg.j_2) e)));
                } catch (Exception unused) {
                    getReviewResponse().l(new Resource(ResourceStatus.ERROR, null, null));
                }
                bh.a_2.a.b("--------" + e.getMessage() + "----------");
            }

            @Override
            public void e(VendorReviewResponseModel reviewResponseModel) {
                getReviewResponse().l(new Resource(ResourceStatus.SUCCESS, reviewResponseModel, null));
            }
        });
    }


    public final MutableLiveData<Resource<VendorReviewResponseModel>> getReviewResponse() {
        return this.reviewResponse;
    }

    public final void handleReviewResponse(VendorReviewResponseModel model) {
        if (model != null && Intrinsics.areEqual(model.getStatus(), (Object) true)) {
            reviews.n(model.getData());
        }
    }
}
