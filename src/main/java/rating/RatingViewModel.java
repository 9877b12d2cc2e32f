/*
 * Holds the state of a rating screen: localised labels, the compliments list loaded from
 * ApiRepository, the chosen star rating, the favourite state of the order's technician, and the
 * progress of sending a review. fetchCompliments stores the full list and calls selectRating(5),
 * which posts the subset matching that rating into complimentsState. logReviewEvent and
 * submitReview later read back the items marked selected in that subset. orderData, stored by
 * updateFavouriteLabel, supplies the job id, category and technician used by later calls.
 * LocalisationUtil and AnalyticsEventTracker are assigned after construction, and methods that
 * call setValue must run on the main thread.
 */
package rating;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.main.model.HomeDataJobsToReview;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;
import com.talraria.talrariaApp.ui.rating.model.ComplimentData;
import com.talraria.talrariaApp.ui.rating.model.RateComplimentsResponse;
import com.talraria.talrariaApp.ui.rating.model.ReviewJobRequest;

import app.analytics.AnalyticsEventTracker;
import app.common.ApiErrorMapper;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;

import com.google.gson.Gson;

import kotlin.UninitializedPropertyAccessException;

import retrofit2.HttpException;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Rating screen state:
 * - Loads the compliments and then selects a five-star rating
 * - Updates [ratingMessage] and [lowRating] when a rating is selected
 * - Submits the review and posts a [Resource] with its status
 */
public final class RatingViewModel extends ViewModel {

    /**
     * Marks that no star rating has been chosen yet. submitReview returns early while
     * selectedRating still holds it, and logReviewEvent reports it as "-1".
     */
    private static final long NO_RATING = -1L;
    /**
     * Highest rating that still counts as low. selectRating compares the raw float against it, so
     * 3.0 is flagged low and 3.5 is not.
     */
    private static final int  LOW_RATING_THRESHOLD = 3;

    // ── Constructor ──────────────────────────────────────────────────────
    public RatingViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
        // Java runs field initialisers before this body, so these LiveData objects already exist
        // although they are declared below. Because this uses setValue, construction must happen
        // on the main thread. blockVendor starts false, so submitReview sends false unless a view
        // changes it.
        blockVendor.setValue(false);
        lowRating.setValue(false);
    }

    // ── Private fields ───────────────────────────────────────────────────
    private final ApiRepository remoteRepository;
    /**
     * Holds the subscriptions from fetchCompliments and submitReview. onCleared disposes it, so a
     * reply that arrives after clearing runs no callback.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    // ── Field-injected dependencies ──────────────────────────────────────
    public LocalisationUtil localisationUtil;
    /**
     * Read through getFireBaseEventsHandler; within this class only logReviewEvent uses it.
     */
    public AnalyticsEventTracker fireBaseEventsHandler;

    // ── Static screen-state live data ────────────────────────────────────
    private final MutableLiveData<Boolean> ratingScreenVisible  = new MutableLiveData<>();
    /**
     * maherRateTitle and helpText are set by showDefaultState, favouriteLabel by
     * updateFavouriteLabel, and categoryName by setCategoryName. The remaining labels in this
     * group are posted by setLabels.
     */
    private final MutableLiveData<String>  maherRateTitle       = new MutableLiveData<>();
    private final MutableLiveData<String>  helpText             = new MutableLiveData<>();
    private final MutableLiveData<String>  rateExperienceLabel  = new MutableLiveData<>();
    private final MutableLiveData<String>  categoryName         = new MutableLiveData<>();
    private final MutableLiveData<String>  writeCommentHint     = new MutableLiveData<>();
    private final MutableLiveData<String>  favouriteLabel       = new MutableLiveData<>();
    private final MutableLiveData<String>  submitLabel          = new MutableLiveData<>();
    private final MutableLiveData<String>  addComplimentLabel   = new MutableLiveData<>();
    private final MutableLiveData<String>  blockMaherLabel      = new MutableLiveData<>();
    private final MutableLiveData<String>  noInternetMessage    = new MutableLiveData<>();

    // ── Reactive state ───────────────────────────────────────────────────
    private final MutableLiveData<Boolean>              contentVisible       = new MutableLiveData<>();
    /**
     * Posted true by fetchCompliments when the compliments reply arrives, not by submitReview.
     */
    private final MutableLiveData<Boolean>              ratingSubmitted      = new MutableLiveData<>();
    /**
     * A SUCCESS value here always carries the subset filtered for the current rating, posted by
     * selectRating; ERROR values come from fetchCompliments. logReviewEvent and submitReview read
     * the selected items back from this value.
     */
    private final MutableLiveData<Resource<RateComplimentsResponse>> complimentsState = new MutableLiveData<>();
    /**
     * Moves to LOADING when submitReview starts, then to SUCCESS with the reply body or to ERROR.
     */
    private final MutableLiveData<Resource<BaseResponse>>            submitState      = new MutableLiveData<>();
    /** The confirmed technician's order. */
    private MutableLiveData<OrderData>        orderData                 = new MutableLiveData<>();
    /** Technician ID set when the order's technician is not a favourite. */
    private final MutableLiveData<Long>                 nonFavouriteTechnicianId = new MutableLiveData<>();
    /** Technician ID set when the order's technician is already a favourite. */
    private final MutableLiveData<Long>                 favouriteTechnicianId    = new MutableLiveData<>();
    /**
     * Nothing in this class writes it. submitReview sends whatever it holds at that moment as
     * job_review, or null if it was never set.
     */
    private final MutableLiveData<String>               jobReviewText        = new MutableLiveData<>();
    /** Message describing the selected rating. */
    private final MutableLiveData<String>               ratingMessage        = new MutableLiveData<>();
    /** Whether the technician should be blocked; sent with the review. */
    private final MutableLiveData<Boolean>              blockVendor          = new MutableLiveData<>();
    /** True when the selected rating is 3 or lower. */
    private final MutableLiveData<Boolean>              lowRating            = new MutableLiveData<>();

    // ── Per-screen state ─────────────────────────────────────────────────
    private Long                      selectedRating      = NO_RATING;
    /**
     * Keeps the full unfiltered reply, and selectRating filters from it each time. Switching from
     * 5 to 2 stars and back therefore restores the five-star items instead of filtering an already
     * narrowed list.
     */
    private RateComplimentsResponse   complimentsResponse = null;

    // ── Public accessors ─────────────────────────────────────────────────
    public final MutableLiveData<Boolean>              getRatingScreenVisible() { return ratingScreenVisible;  }
    public final MutableLiveData<String>               getMaherRateTitle()      { return maherRateTitle;        }
    public final MutableLiveData<String>               getHelpText()            { return helpText;              }
    public final MutableLiveData<String>               getRateExperienceLabel() { return rateExperienceLabel;   }
    /**
     * Getter for the categoryName field, which setCategoryName fills.
     */
    public final MutableLiveData<String>               getCategoryNameText()    { return categoryName;          }
    public final MutableLiveData<String>               getWriteCommentHint()    { return writeCommentHint;      }
    public final MutableLiveData<String>               getSubmitLabel()         { return submitLabel;           }
    public final MutableLiveData<String>               getFavouriteLabel()      { return favouriteLabel;        }
    public final MutableLiveData<String>               getAddComplimentLabel()  { return addComplimentLabel;    }
    public final MutableLiveData<String>               getBlockMaherLabel()     { return blockMaherLabel;       }
    public final MutableLiveData<String>               getNoInternetMessage()   { return noInternetMessage;     }
    public final MutableLiveData<Boolean>              getContentVisible()      { return contentVisible;        }
    public final MutableLiveData<Boolean>              getRatingSubmitted()     { return ratingSubmitted;       }
    public final MutableLiveData<Resource<RateComplimentsResponse>> getComplimentsState() { return complimentsState; }
    public final MutableLiveData<Resource<BaseResponse>>            getSubmitState()      { return submitState;      }
    public final MutableLiveData<OrderData>            getOrderData()           { return orderData;             }
    public final MutableLiveData<Long>                 getNonFavouriteTechnicianId() { return nonFavouriteTechnicianId; }
    public final MutableLiveData<Long>                 getFavouriteTechnicianId()    { return favouriteTechnicianId;    }
    public final MutableLiveData<String>               getJobReviewText()       { return jobReviewText;        }
    public final MutableLiveData<String>               getRatingMessage()       { return ratingMessage;         }
    public final MutableLiveData<Boolean>              getBlockVendor()         { return blockVendor;           }
    public final MutableLiveData<Boolean>              getLowRating()           { return lowRating;             }

    /**
     * Throws UninitializedPropertyAccessException when the injector has not run, so any method
     * that reads a label fails before injection.
     */
    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil lu = localisationUtil;
        if (lu != null) return lu;
        throw new UninitializedPropertyAccessException("lateinit property localisationUtil has not been initialized");
    }

    /**
     * Applies the same guard to the analytics tracker, which is reached from logReviewEvent.
     */
    public final AnalyticsEventTracker getFireBaseEventsHandler() {
        AnalyticsEventTracker h = fireBaseEventsHandler;
        if (h != null) return h;
        throw new UninitializedPropertyAccessException("lateinit property fireBaseEventsHandler has not been initialized");
    }

    // ── Initialisation ───────────────────────────────────────────────────
    public void setContext(Context context) {
    }

    /**
     * Because it uses postValue, this can run from any thread. Each call passes a string resource
     * and a key to getLocalisedString.
     */
    public void setLabels() {
        rateExperienceLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.rate_your_experience,  "ratingscreen_RATEYOUREXPERIENCE"));
        addComplimentLabel.postValue( getLocalisationUtil().getLocalisedString(R.string.add_a_compliment,       "ratingscreen_ADDACOMPLIMENT"));
        writeCommentHint.postValue(   getLocalisationUtil().getLocalisedString(R.string.hint_write_a_comment,   "ratingscreen_WRITEACOMMENT"));
        submitLabel.postValue(        getLocalisationUtil().getLocalisedString(R.string.review_screen_button_text, "ratingscreen_SUBMIT"));
        blockMaherLabel.postValue(    getLocalisationUtil().getLocalisedString(R.string.block_maher,            "ratingscreen_BLOCKMAHER"));
        noInternetMessage.postValue(  getLocalisationUtil().getLocalisedString(R.string.no_internet_connection, "common_NO_INTERNET"));
    }

    /**
     * Uses setValue, so it must run on the main thread. The help text reuses the cancel screen's
     * resource and key.
     */
    public void showDefaultState() {
        ratingScreenVisible.setValue(true);
        contentVisible.setValue(true);
        maherRateTitle.setValue(getLocalisationUtil().getLocalisedString(R.string.rate_your_maher,  "ratingscreen_RATEYOURMAHER"));
        helpText.setValue(      getLocalisationUtil().getLocalisedString(R.string.help,             "cancelscreen_HELP"));
    }

    // ── Category name ────────────────────────────────────────────────────
    /**
     * Write the category name of the given review into [categoryName].
     */
    public void setCategoryName(HomeDataJobsToReview review) {
        // A null review posts null, which clears any category shown before.
        String name = review == null ? null : review.getCategory_name();
        categoryName.postValue(name);
    }

    // ── Star rating selection ─────────────────────────────────────────────
    /**
     * Called with the selected rating.
     * - Posts the compliments that apply to this rating, with their selection cleared.
     * - Maps the rating to a localised message ([ratingMessage]).
     * - Sets [lowRating] = true when rating ≤ 3.
     */
    public void selectRating(float rating) {
        // The cast truncates, so 4.7f stores 4 and 0.5f stores 0. A stored value outside 1 to 5
        // matches none of the message branches below, so ratingMessage keeps its previous value.
        selectedRating = (long) rating;

        // Keep only the compliments that apply to this rating
        if (complimentsResponse != null && complimentsResponse.getData() != null && !complimentsResponse.getData().isEmpty()) {
            // Builds a new response holding only the items whose rating_ids contain
            // selectedRating. For example, with rating 4 an item listing 4 and 5 is kept and one
            // listing 1 and 2 is dropped. When nothing is loaded, complimentsState keeps its
            // previous value.
            List<ComplimentData> data = complimentsResponse.getData();
            RateComplimentsResponse reset = new RateComplimentsResponse();
            List<ComplimentData> resetList = new ArrayList<>();
            int n = data.size();
            for (int i = 0; i < n; i++) {
                ComplimentData item = data.get(i);
                if (item.getRating_ids().contains(selectedRating)) {
                    // The kept item is the same object stored in complimentsResponse, so this also
                    // clears it there. Picks made under an earlier rating are lost when the rating
                    // changes.
                    item.setSelected(false);
                    resetList.add(item);
                }
            }
            reset.setData(resetList);
            // postValue is applied on a later main-thread pass, so reading complimentsState right
            // after this call can still return the previous list.
            complimentsState.postValue(new Resource<>(ResourceStatus.SUCCESS, reset, null));
        }

        // Message for the selected rating
        if      (selectedRating == 1L) ratingMessage.setValue(getLocalisationUtil().getLocalisedString(R.string.terrible,    "ratingscreen_TERRIBLE"));
        else if (selectedRating == 2L) ratingMessage.setValue(getLocalisationUtil().getLocalisedString(R.string.bad,         "ratingscreen_BAD"));
        else if (selectedRating == 3L) ratingMessage.setValue(getLocalisationUtil().getLocalisedString(R.string.whats_wrong,  "ratingscreen_WWHATSWRONG"));
        else if (selectedRating == 4L) ratingMessage.setValue(getLocalisationUtil().getLocalisedString(R.string.good,        "ratingscreen_GOOD"));
        else if (selectedRating == 5L) ratingMessage.setValue(getLocalisationUtil().getLocalisedString(R.string.excellent,   "ratingscreen_EXCELLENT"));

        // Ratings of 3 or lower are flagged as low
        lowRating.postValue(rating <= LOW_RATING_THRESHOLD);
    }

    // ── Compliments ──────────────────────────────────────────────────────
    public void fetchCompliments() {
        // Runs the request on the io scheduler and delivers results on the main thread, which the
        // setValue calls inside selectRating require.
        disposables.add(remoteRepository.getRateCompliments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RateComplimentsResponse>() {
                    @Override
                    public void onNext(RateComplimentsResponse rateComplimentsResponse) {
                        // Set on every successful load, before any review is sent.
                        ratingSubmitted.postValue(true);
                        // Storing the reply must come before selectRating, because selectRating
                        // reads complimentsResponse. In the other order, the first filtering would
                        // see the old or null list.
                        setComplimentsResponse(rateComplimentsResponse);
                        selectRating(5.0f);                  // default to five stars
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // If the cast to HttpException or the error mapping throws, the catch still
                            // posts ERROR, just with a null error.
                            complimentsState.postValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                        } catch (Exception ex) {
                            complimentsState.postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                        }
                        // Logged after either branch, using the throwable's message.
                        Timber.Forest.e("--------" + e.getMessage() + "----------");
                    }

                    // Completion changes no state; all updates happen in onNext or onError.
                    @Override
                    public void onComplete() {}
                }));
    }

    // ── Favourite actions ────────────────────────────────────────────────
    public void updateFavouriteLabel(OrderData data) {
        // Stores the order first so that toggleFavourite and loadTechnicianIds can read it.
        // Boolean.TRUE.equals treats null data or a null is_favourite as not favourite, which
        // gives the add label.
        orderData.setValue(data);
        if (data != null && Boolean.TRUE.equals(data.is_favourite())) {
            favouriteLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.remove, "ordercompletescreen_REMOVE"));
        } else {
            favouriteLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.add,    "ratingscreen_ADD"));
        }
    }

    public void toggleFavourite() {
        OrderData d = orderData.getValue();
        // Returns without change when no order is stored or its flag is null, because negating a
        // null Boolean would throw on unboxing.
        if (d == null || d.is_favourite() == null) return;
        // Flips the flag in place on the stored object. updateFavouriteLabel then sets the same
        // object again, so observers of orderData are notified and the label follows.
        d.set_favourite(!d.is_favourite());
        updateFavouriteLabel(d);
    }

    public void loadTechnicianIds() {
        OrderData d = orderData.getValue();
        // Sets just one of the two ids, based on the current flag; the other keeps whatever it
        // held, and a null flag sets neither. For example, a non-favourite order with technician
        // id 42 posts 42 to nonFavouriteTechnicianId.
        if (d != null && d.is_favourite() != null) {
            if (!d.is_favourite()) {
                nonFavouriteTechnicianId.setValue(orderData.getValue() != null ? orderData.getValue().getConfirmed_technician_id() : null);
            } else {
                favouriteTechnicianId.setValue(orderData.getValue() != null ? orderData.getValue().getConfirmed_technician_id() : null);
            }
        }
    }

    // ── Submit review ────────────────────────────────────────────────────
    public void logReviewEvent() {
        // With no compliments list (none loaded, or none for this rating) no compliment is logged.
        List<String> complimentsArray = new ArrayList<>();
        // Reads the filtered list last posted by selectRating, so only compliments shown for the
        // current rating can be logged.
        Resource<RateComplimentsResponse> state = complimentsState.getValue();
        List<ComplimentData> stateData = state != null && state.getData() != null ? state.getData().getData() : null;
        int n = stateData != null ? stateData.size() : 0;
        for (int i = 0; i < n; i++) {
            ComplimentData item = stateData.get(i);
            if (item.isSelected()) {
                complimentsArray.add(item.getCompliment());
            }
        }
        // complimentsArray.toString() gives bracketed text such as "[A, B]", or "[]" when none are
        // selected. The rating is sent as text and is "-1" when none was chosen, because this
        // method does not check NO_RATING.
        getFireBaseEventsHandler().logRating(
                orderData.getValue() != null ? orderData.getValue().getCategory_name() : null,
                orderData.getValue() != null ? orderData.getValue().getConfirmed_technician_name() : null,
                complimentsArray.toString(),
                String.valueOf(selectedRating)
        );
    }

    public void submitReview() {
        // Nothing is sent until selectRating has run at least once. fetchCompliments calls it with
        // 5 when the list arrives, so a submit before that point is ignored.
        if (selectedRating != null && selectedRating == NO_RATING) return;

        // Posted before the request is built, so the view can show progress at once.
        submitState.postValue(new Resource<>(ResourceStatus.LOADING, null, null));

        ReviewJobRequest reviewJobRequest = new ReviewJobRequest();
        // Narrows the stored long to the int that the request takes.
        reviewJobRequest.setJob_rating(selectedRating != null ? selectedRating.intValue() : null);
        // Null when updateFavouriteLabel has never stored an order.
        reviewJobRequest.setJob_id(orderData.getValue() != null ? orderData.getValue().getJob_id() : null);
        reviewJobRequest.setJob_review(jobReviewText.getValue());
        // Sends false unless something set blockVendor through getBlockVendor, since the
        // constructor starts it at false.
        reviewJobRequest.setBlock_vendor(blockVendor.getValue());

        // Both lists grow together in list order, so the compliment at index i pairs with the crc
        // id at index i. For example, selected items with crc ids 7 and 9 give crc_id [7, 9] and
        // their texts in the same order.
        List<String> compliments   = new ArrayList<>();
        List<Long>   crcIds        = new ArrayList<>();
        Resource<RateComplimentsResponse> state = complimentsState.getValue();
        List<ComplimentData> stateData = state != null && state.getData() != null ? state.getData().getData() : null;
        int n = stateData != null ? stateData.size() : 0;
        for (int i = 0; i < n; i++) {
            ComplimentData item = stateData.get(i);
            if (item.isSelected()) {
                compliments.add(item.getCompliment());
                crcIds.add(item.getCrc_id());
            }
        }
        reviewJobRequest.setJob_compliments(compliments);
        reviewJobRequest.setCrc_id(crcIds);
        reviewJobRequest.setBlock_vendor(blockVendor.getValue());

        // Serialises the whole request with Gson for a debug log, including the review text.
        Timber.Forest.d("reviewJobRequest=>%s", new Gson().toJson(reviewJobRequest));
        // Uses the same scheduling as fetchCompliments: the network call runs on io and callbacks
        // run on the main thread.
        disposables.add(remoteRepository.reviewJob(reviewJobRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        submitState.postValue(new Resource<>(ResourceStatus.SUCCESS, baseResponse, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error mapping follows fetchCompliments: a non-HTTP failure lands in the
                        // catch and posts ERROR with no error body.
                        try {
                            submitState.postValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                        } catch (Exception ex) {
                            submitState.postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                        }
                        Timber.Forest.e("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onComplete() {}
                }));
    }

    // ── Compliments response ──────────────────────────────────────────────
    /** Stores the loaded compliments response. */
    public void setComplimentsResponse(RateComplimentsResponse response) {
        // Only stores the reply; nothing is posted until selectRating filters it.
        this.complimentsResponse = response;
    }

    @Override
    protected void onCleared() {
        // Disposing first stops pending requests from posting into the LiveData of a cleared view
        // model.
        disposables.dispose();
        super.onCleared();
    }
}
