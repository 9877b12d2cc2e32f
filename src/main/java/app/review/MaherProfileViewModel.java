/*
 * Holds the state of a vendor profile screen as LiveData fields that a view observes.
 * loadVendorDetail and toggleFavourite run repository calls on the io scheduler and publish
 * LOADING, then SUCCESS or ERROR, wrapped in Resource. Each subscription is kept in one
 * CompositeDisposable, which onCleared clears. bindVendorDetail spreads a successful detail
 * response across the individual fields and picks a profile placeholder and class dot by vendor
 * class. The label methods read text from the LocalisationUtil field, which must be assigned
 * before they run, while click and tab methods only raise flags for the observer to act on.
 */
package app.review;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.maher_profile.model.FavouriteVendorRequestModel;
import com.talraria.talrariaApp.ui.maher_profile.model.FavouriteVendorResponseModel;
import com.talraria.talrariaApp.ui.maher_profile.model.JobReview;
import com.talraria.talrariaApp.ui.maher_profile.model.VendorData;
import com.talraria.talrariaApp.ui.maher_profile.model.VendorDetailResponseModel;
import com.talraria.talrariaApp.ui.rating.model.ComplimentData;

import app.common.ApiErrorMapper;
import app.common.ImageLoader;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.HttpException;

import java.util.Collection;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import timber.log.Timber;

public final class MaherProfileViewModel extends ViewModel {

    /**
     * Returns the assigned LocalisationUtil; while the field is still null it throws Kotlin's
     * UninitializedPropertyAccessException, so loadLabels, updateSelectLabel and
     * updateTitleForDestination all fail until the field is set.
     */
    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil != null) {
            return localisationUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        return null;
    }

    /**
     * Public so it can be assigned from outside after construction; the constructor leaves it
     * null.
     */
    public LocalisationUtil localisationUtil;

    /**
     * Source of the vendor-detail and favourite calls, each returning a stream that this class
     * subscribes on the io scheduler.
     */
    private final ApiRepository repository;
    // list of job reviews
    private final MutableLiveData<List<JobReview>> jobReviews;
    // job review label
    private final MutableLiveData<String> customerReviewsLabel = new MutableLiveData<>();
    /**
     * Set, together with profileVisible, only by updateTitleForDestination; both destinations it
     * handles post profile visible and reviews hidden.
     */
    private final MutableLiveData<Boolean> reviewsVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> profileVisible = new MutableLiveData<>();
    /**
     * TRUE when the vendor has at least five jobs, FALSE otherwise; bindVendorDetail sets it with
     * postValue, so it arrives after the fields that method sets synchronously.
     */
    private final MutableLiveData<Boolean> topRatedBadge = new MutableLiveData<>();
    private final MutableLiveData<String> viewMoreLabel = new MutableLiveData<>();
    private final MutableLiveData<String> complimentsLabel = new MutableLiveData<>();
    private final MutableLiveData<String> typeLabel = new MutableLiveData<>();
    private final MutableLiveData<List<ComplimentData>> compliments;
    private final MutableLiveData<String> ratingLabel = new MutableLiveData<>();
    private final MutableLiveData<String> jobLabel = new MutableLiveData<>();
    private final MutableLiveData<String> titleText = new MutableLiveData<>();
    private final MutableLiveData<String> classLabel = new MutableLiveData<>();
    private final MutableLiveData<String> selectLabel = new MutableLiveData<>();
    private final MutableLiveData<String> technicianName = new MutableLiveData<>();
    /**
     * Holds the raw rating, while ratingText holds the same rating converted to a string.
     */
    private final MutableLiveData<Integer> ratingValue = new MutableLiveData<>();
    private final MutableLiveData<String> ratingText = new MutableLiveData<>();
    private final MutableLiveData<String> completedJobsText = new MutableLiveData<>();
    /**
     * Taken straight from the vendor detail; toggleFavourite does not update it, since its result
     * goes to favouriteVendor instead.
     */
    private final MutableLiveData<Boolean> isFavourite = new MutableLiveData<>();
    /**
     * Both tab flags are only ever posted the value 1, so observers must react to each post rather
     * than to the value.
     */
    private final MutableLiveData<Integer> reviewsTabSelection = new MutableLiveData<>();
    private final MutableLiveData<Integer> complimentsTabSelection = new MutableLiveData<>();
    /**
     * Click flags set by onClick; this class only ever sets them to TRUE and never resets them.
     */
    private final MutableLiveData<Boolean> favouriteClickEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shareClickEvent = new MutableLiveData<>();
    private final MutableLiveData<Drawable> favouriteIcon = new MutableLiveData<>();
    /**
     * For each loadVendorDetail call, carries LOADING, then SUCCESS with the response or ERROR
     * with the mapped error body.
     */
    private final MutableLiveData<Resource<VendorDetailResponseModel>> vendorDetail;
    /**
     * For each toggleFavourite call, carries the same LOADING, then SUCCESS or ERROR, sequence.
     */
    private final MutableLiveData<Resource<FavouriteVendorResponseModel>> favouriteVendor;
    /**
     * Holds every repository subscription so that onCleared can dispose of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<String> getTechnicianName() {
        return this.technicianName;
    }

    public final MutableLiveData<Integer> getRatingValue() {
        return this.ratingValue;
    }

    public final MutableLiveData<String> getViewMoreLabel() {
        return this.viewMoreLabel;
    }

    /**
     * Ids other than the favourite and share icons are ignored.
     */
    public final void onClick(View view) {
        if (view.getId() == R.id.ivFavourite) {
            this.favouriteClickEvent.setValue(Boolean.TRUE);
            return;
        }
        if (view.getId() == R.id.ivShare) {
            this.shareClickEvent.setValue(Boolean.TRUE);
        }
    }

    /**
     * Does nothing unless the response is non-null and its status is exactly TRUE; a null or FALSE
     * status leaves every field unchanged. Most fields use setValue, so this must run on the main
     * thread. The image and text views are only touched when the vendor class is non-null.
     */
    public final void bindVendorDetail(Context context, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, ImageLoader imageLoadUtils, VendorDetailResponseModel vendorDetailResponse) {
        if (vendorDetailResponse != null && Intrinsics.areEqual(vendorDetailResponse.getStatus(), Boolean.TRUE)) {
            VendorData data = vendorDetailResponse.getData();
            this.technicianName.setValue(data == null ? null : data.getTechnician_name());
            this.ratingValue.setValue(data == null ? null : data.getRating());
            this.classLabel.setValue(data == null ? null : data.getClass_label());
            // String.valueOf on a null data object or a null rating yields the text "null", not an
            // empty string; the completed-jobs text behaves the same way.
            this.ratingText.setValue(String.valueOf(data == null ? null : data.getRating()));
            this.completedJobsText.setValue(String.valueOf(data == null ? null : data.getCompleted_jobs()));
            this.isFavourite.setValue(data == null ? null : data.is_favourite());
            this.jobReviews.setValue(data == null ? null : data.getJobs());
            this.compliments.setValue(data == null ? null : data.getCustomer_job_compliments());
            // Badge rule: a null job list, an empty list or fewer than five jobs post FALSE, and
            // five or more post TRUE. For example, four jobs give FALSE and five give TRUE.
            if ((data == null ? null : data.getJobs()) != null) {
                Collection jobs = data == null ? null : data.getJobs();
                if (!jobs.isEmpty()) {

                    Integer jobsList = (data == null ? null : data.getJobs()) == null ? null : data.getJobs().size();
                    Intrinsics.checkNotNull(jobsList);
                    if (jobsList.intValue() >= 5) {
                        this.topRatedBadge.postValue(Boolean.TRUE);
                    } else {
                        this.topRatedBadge.postValue(Boolean.FALSE);
                    }
                } else {
                    this.topRatedBadge.postValue(Boolean.FALSE);
                }
            } else {
                this.topRatedBadge.postValue(Boolean.FALSE);
            }
            // A null vendor class skips the image load and the class dot entirely. The comparisons
            // ignore case, so "Gold" and "GOLD" both take the gold branch; any other non-null
            // class falls through to the plus placeholder and the yellow dot.
            if ((data == null ? null : data.getVendorClass()) != null) {
                if (StringsKt.equals(data == null ? null : data.getVendorClass(), "gold", true)) {
                    imageLoadUtils.loadImageWithPlaceholder(data == null ? null : data.getProfile_image(), context.getResources().getDrawable(R.drawable.maher_gold), appCompatImageView, false);
                    // The text view is optional; when it is null, only the image is loaded.
                    if (materialTextView != null) {
                        materialTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_circle, 0, 0, 0);
                        return;
                    }
                    return;
                }
                if (StringsKt.equals(data == null ? null : data.getVendorClass(), "silver", true)) {
                    imageLoadUtils.loadImageWithPlaceholder(data == null ? null : data.getProfile_image(), context.getResources().getDrawable(R.drawable.maher_silver), appCompatImageView, false);
                    if (materialTextView != null) {
                        materialTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_greyish_drawable, 0, 0, 0);
                        return;
                    }
                    return;
                }
                imageLoadUtils.loadImageWithPlaceholder(data == null ? null : data.getProfile_image(), context.getResources().getDrawable(R.drawable.maher_plus), appCompatImageView, false);
                if (materialTextView != null) {
                    materialTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_primary_yellow_drawable, 0, 0, 0);
                }
            }
        }
    }

    public final MutableLiveData<Boolean> getFavourite() {
        return this.isFavourite;
    }

    /**
     * Uses postValue, so it may be called from any thread; the value reaches observers later, on
     * the main thread.
     */
    public final void selectReviewsTab() {
        this.reviewsTabSelection.postValue(1);
    }

    public final void selectComplimentsTab() {
        this.complimentsTabSelection.postValue(1);
    }

    /**
     * True gives the localised select label and false the create-job label; setValue means this
     * must run on the main thread.
     */
    public final void updateSelectLabel(boolean booleanValue) {
        MutableLiveData<String> mutableLiveData = this.selectLabel;
        if (booleanValue) {
            mutableLiveData.setValue(getLocalisationUtil().getLocalisedString(R.string.select, "favoritemaherscreen_SELECT"));
            return;
        }
        mutableLiveData.setValue(getLocalisationUtil().getLocalisedString(R.string.create_job, "favoritemaherscreen_CREATEJOB"));
    }

    /**
     * Posts each label, so it may be called off the main thread, but the localisation utility must
     * already be assigned.
     */
    public final void loadLabels() {
        this.customerReviewsLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.customer_reviews, "maherprofilescreen_CUSTOMERREVIEWS"));
        this.viewMoreLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.view_more, "maherprofilescreen_VIEWMORE"));
        this.complimentsLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.compliments, "maherprofilescreen_COMPLIMENTS"));
        this.typeLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.type, "maherprofilescreen_TYPE"));
        this.ratingLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.rating, "maherprofilescreen_RATING"));
        this.jobLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.job, "maherprofilescreen_JOB"));
    }

    /**
     * Only the profile and view-more-reviews destinations change anything, and other ids are
     * ignored; the two differ only in their title text.
     */
    public final void updateTitleForDestination(int destinationId) {
        if (destinationId == R.id.maherProfileFragment) {
            this.profileVisible.postValue(Boolean.TRUE);
            this.reviewsVisible.postValue(Boolean.FALSE);
            this.titleText.postValue(getLocalisationUtil().getLocalisedString(R.string.maher_profile, "maherprofilescreen_MAHERPROFILE"));
            return;
        }
        if (destinationId == R.id.viewMoreReviewFragment) {
            this.profileVisible.postValue(Boolean.TRUE);
            this.reviewsVisible.postValue(Boolean.FALSE);
            this.titleText.postValue(getLocalisationUtil().getLocalisedString(R.string.maher_reviews, "viewmorescreen_MAHERREVIEWS"));
        }
    }

    /**
     * A true flag gives the filled heart and false the grey one; setValue means this must be
     * called on the main thread.
     */
    public final void updateFavouriteIcon(Context context, boolean favouriteClickEvent) {
        this.favouriteIcon.setValue(ContextCompat.getDrawable(context, favouriteClickEvent ? R.drawable.ic_heart : R.drawable.ic_heart_grey));
    }

    /**
     * When isFavourite is true this calls favouriteVendor, otherwise toggleFavouriteVendor; both
     * receive the same request built from vendorId.
     */
    public final void toggleFavourite(Long vendorId, boolean isFavourite) {
        // LOADING is posted before the request starts, so the observer sees it even when the call
        // fails at once.
        this.favouriteVendor.postValue(new Resource<>(
                ResourceStatus.LOADING,
                null,
                null));

        FavouriteVendorRequestModel favouriteVendorRequestModel = new FavouriteVendorRequestModel(vendorId);

        // The call runs on the io scheduler and its callbacks on the main thread; keeping the
        // subscription in disposables lets onCleared stop it.
        this.disposables.add((isFavourite ? this.repository.favouriteVendor(favouriteVendorRequestModel) : this.repository.toggleFavouriteVendor(favouriteVendorRequestModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<FavouriteVendorResponseModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // A failure that is not an HttpException makes this cast throw, and
                            // the catch then posts ERROR with a null error body; the same happens
                            // if the mapper itself throws.
                            ApiErrorResponseModel errorResponse = ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e);
                            getFavouriteVendor().postValue(new Resource<>(
                                    ResourceStatus.ERROR,
                                    null,
                                    errorResponse));
                        } catch (Exception ex) {
                            getFavouriteVendor().postValue(new Resource<>(
                                    ResourceStatus.ERROR,
                                    null,
                                    null));
                        }

                        // Logged after the ERROR result is posted, on either path.
                        Timber.Forest.e("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onNext(FavouriteVendorResponseModel vendorDetailResponse) {
                        // Each emitted response becomes its own SUCCESS post.
                        getFavouriteVendor().postValue(new Resource<>(
                                ResourceStatus.SUCCESS,
                                vendorDetailResponse,
                                null));
                    }
                }));
    }

    public final MutableLiveData<String> getSelectLabel() {
        return this.selectLabel;
    }

    /**
     * Only the repository is passed to the constructor; localisationUtil is assigned separately.
     */
    public MaherProfileViewModel(ApiRepository remoteRepository) {
        this.repository = remoteRepository;
        this.jobReviews = new MutableLiveData<>();
        this.compliments = new MutableLiveData<>();
        new MutableLiveData<>();
        this.vendorDetail = new MutableLiveData<>();
        this.favouriteVendor = new MutableLiveData<>();
    }

    public final MutableLiveData<List<ComplimentData>> getCompliments() {
        return this.compliments;
    }

    public final MutableLiveData<String> getComplimentsLabel() {
        return this.complimentsLabel;
    }

    public final MutableLiveData<String> getCustomerReviewsLabel() {
        return this.customerReviewsLabel;
    }

    public final MutableLiveData<Resource<FavouriteVendorResponseModel>> getFavouriteVendor() {
        return this.favouriteVendor;
    }

    public final MutableLiveData<Drawable> getFavouriteIcon() {
        return this.favouriteIcon;
    }

    public final MutableLiveData<String> getJobLabel() {
        return this.jobLabel;
    }

    public final MutableLiveData<String> getCompletedJobsText() {
        return this.completedJobsText;
    }

    public final MutableLiveData<Integer> getReviewsTabSelection() {
        return this.reviewsTabSelection;
    }

    public final MutableLiveData<Integer> getComplimentsTabSelection() {
        return this.complimentsTabSelection;
    }

    public final MutableLiveData<Boolean> getFavouriteClickEvent() {
        return this.favouriteClickEvent;
    }

    public final MutableLiveData<Boolean> getShareClickEvent() {
        return this.shareClickEvent;
    }

    public final MutableLiveData<String> getRatingLabel() {
        return this.ratingLabel;
    }

    public final MutableLiveData<String> getRatingText() {
        return this.ratingText;
    }

    public final MutableLiveData<List<JobReview>> getJobReviews() {
        return this.jobReviews;
    }

    public final MutableLiveData<Boolean> getReviewsVisible() {
        return this.reviewsVisible;
    }

    public final MutableLiveData<Boolean> getProfileVisible() {
        return this.profileVisible;
    }

    public final MutableLiveData<Boolean> getTopRatedBadge() {
        return this.topRatedBadge;
    }

    public final MutableLiveData<String> getTitleText() {
        return this.titleText;
    }

    public final MutableLiveData<String> getTypeLabel() {
        return this.typeLabel;
    }

    public final MutableLiveData<String> getClassLabel() {
        return this.classLabel;
    }

    public final MutableLiveData<Resource<VendorDetailResponseModel>> getVendorDetail() {
        return this.vendorDetail;
    }

    /**
     * Mirrors toggleFavourite: LOADING first, then one SUCCESS per emitted response or a single
     * ERROR, all on vendorDetail. The locale and id go to the repository unchanged.
     */
    public final void loadVendorDetail(String locale, Long vendorId) {
        this.vendorDetail.postValue(new Resource<>(
                ResourceStatus.LOADING,
                null,
                null));

        this.disposables.add(this.repository.getVendorDetail(locale, vendorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<VendorDetailResponseModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Uses the same mapping as toggleFavourite: a non-HTTP failure, or a
                            // failure inside the mapper, posts ERROR with a null error body.
                            ApiErrorResponseModel errorResponse = ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e);
                            getVendorDetail().postValue(new Resource<>(
                                    ResourceStatus.ERROR,
                                    null,
                                    errorResponse));
                        } catch (Exception ex) {
                            getVendorDetail().postValue(new Resource<>(
                                    ResourceStatus.ERROR,
                                    null,
                                    null));
                        }
                        Timber.Forest.e("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onNext(VendorDetailResponseModel vendorDetailResponse) {
                        getVendorDetail().postValue(new Resource<>(
                                ResourceStatus.SUCCESS,
                                vendorDetailResponse,
                                null));
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // Disposes of every pending request, so no callback posts into this view model after it is
        // cleared; the container itself stays usable.
        this.disposables.clear();
        super.onCleared();
    }
}
