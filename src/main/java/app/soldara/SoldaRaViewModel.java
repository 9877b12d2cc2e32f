/*
 * Publishes screen state through LiveData for picking and confirming a responding vendor.
 * fetchJobDetail and confirmVendor each publish LOADING, then SUCCESS or ERROR Resources; the
 * repository call runs on the computation scheduler and results are delivered on the main thread.
 * handleJobDetailResponse takes a job detail. Status id 0 starts a countdown whose ticks build
 * countdownText from the posted labels and whose end raises confirmDialogVisible; any other status
 * fills the category, service, image and schedule text. selectVendor flags one vendor,
 * getSelectedVendor finds it, and confirmVendor sends it. The three injected fields must be set
 * before any method that reads them.
 */
package app.soldara;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.text.StringsKt;
import logging.AppLog;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.common.DateFormatUtil;
import app.analytics.AnalyticsEventTracker;
import app.repository.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import schedulers.Schedulers;
import observers.RequestObserver;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.eventsAnalytics.eventDataModels.SubCategoryViewItemsModel;
import com.talraria.talrariaApp.ui.choose_maher.model.ConfirmVendorRequestModel;
import com.talraria.talrariaApp.ui.choose_maher.model.ConfirmVendorResponseModel;
import com.talraria.talrariaApp.ui.choose_maher.model.JobData;
import com.talraria.talrariaApp.ui.choose_maher.model.JobDetailResponseModel;
import com.talraria.talrariaApp.ui.choose_maher.model.RequestRespondedVendor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds the screen state for choosing among responded vendors: job detail loading, the search
 * countdown, vendor selection and confirmation. The constructor takes only the repository, and the
 * three public fields are filled by SoldaRaViewModelInjector.
 */
public final class SoldaRaViewModel extends ViewModel {
    /**
     * Read only through getLocalisationUtil, which throws UninitializedPropertyAccessException
     * while this is null, so every label and title setter depends on it.
     */
    public LocalisationUtil localisationUtil;
    /**
     * Read through getFireBaseEventsHandler; both tracking methods need it set.
     */
    public AnalyticsEventTracker fireBaseEventsHandler;

    /**
     * Source of the job detail and confirm-vendor requests, and the only dependency passed to the
     * constructor.
     */
    private final ApiRepository remoteRepository;

    /**
     * Read through getPreferenceHelper, and used only for the user language when formatting the
     * schedule time.
     */
    public AppPreferences preferenceHelper;

    private final MutableLiveData<String> soldaRaTitle = new MutableLiveData();
    private final MutableLiveData<String> helpTitle = new MutableLiveData();
    private final MutableLiveData<Boolean> soldaRaFragmentVisible = new MutableLiveData();
    private final MutableLiveData<Boolean> soldaRaEnabled = new MutableLiveData();
    private final MutableLiveData<String> connectingMahersTitle = new MutableLiveData();
    private final MutableLiveData<String> selectAMaherTitle = new MutableLiveData();
    private final MutableLiveData<String> confirmMaherTitle = new MutableLiveData();
    private final MutableLiveData<String> categoryName = new MutableLiveData();
    private final MutableLiveData<String> serviceNames = new MutableLiveData();
    /**
     * Receives the localised schedule date text built by setScheduleText.
     */
    private final MutableLiveData<String> locationText = new MutableLiveData();
    private final MutableLiveData<String> formattedTime = new MutableLiveData();
    private final MutableLiveData<String> countdownText = new MutableLiveData();
    /**
     * These three labels are read only by updateCountdownText, through String.valueOf. Until the
     * values posted by setCountdownLabels arrive, the countdown text shows the word null in their
     * place.
     */
    private final MutableLiveData<String> connectingInLabel = new MutableLiveData();
    private final MutableLiveData<String> secLabel = new MutableLiveData();
    private final MutableLiveData<String> minLabel = new MutableLiveData();
    /**
     * Set to true when the countdown ends; nothing in this class sets it back to false.
     */
    private final MutableLiveData<Boolean> confirmDialogVisible = new MutableLiveData();
    private final MutableLiveData<String> categoryImageUrl = new MutableLiveData();
    private final MutableLiveData<String> scheduleDate = new MutableLiveData();
    private final MutableLiveData<String> scheduleTime = new MutableLiveData();
    private final MutableLiveData<Boolean> soldaRaActionVisible = new MutableLiveData();
    private final MutableLiveData<Boolean> searchMaherActionVisible = new MutableLiveData();
    private final MutableLiveData<Boolean> shareMaherVisible = new MutableLiveData();
    private final MutableLiveData<Boolean> confirmMaherVisible = new MutableLiveData();
    /**
     * confirmVendorMessage gets the message of a successful confirmation and errorMessage that of
     * a rejected one; handleConfirmVendorResponse fills both.
     */
    private final MutableLiveData<String> confirmVendorMessage = new MutableLiveData();
    private final MutableLiveData<String> errorMessage = new MutableLiveData();
    /**
     * One reused list: selectVendor clears and refills it and posts this same instance each time,
     * so vendorsList can hold it while it changes.
     */
    private final List<RequestRespondedVendor> selectableVendors = new ArrayList();
    /**
     * Fed by handleJobDetailResponse with the response's own list, and by selectVendor with
     * selectableVendors.
     */
    private final MutableLiveData<List<RequestRespondedVendor>> vendorsList = new MutableLiveData();
    /**
     * The current countdown, null until the first countdown starts.
     */
    private CountDownTimer countdownTimer;

    /**
     * Each request first sets LOADING here synchronously, then SUCCESS with the body or ERROR with
     * the mapped error body, which may be null.
     */
    private final MutableLiveData<Resource<JobDetailResponseModel>> jobDetailState = new MutableLiveData();
    private final MutableLiveData<Resource<ConfirmVendorResponseModel>> confirmVendorState = new MutableLiveData();
    /**
     * Toggled only by showLoading and hideLoading; the request methods do not touch it.
     */
    private final MutableLiveData<Boolean> loadingVisible = new MutableLiveData();

    public SoldaRaViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    /**
     * Returns the empty string for a null or empty list, and otherwise joins the names with a
     * comma and a space, e.g. [Cleaning, Painting] gives Cleaning, Painting.
     */
    private final String joinServiceNames(List<String> names) {
        String joined = "";
        // isEmpty() ^ true is just the negation, so this tests for a non-empty list.
        if (names != null && (names.isEmpty() ^ true) == true) {
            joined = TextUtils.join(", ", names);
        }
        return joined;
    }

    // Counts down the time left of the customer's waiting time, then asks for confirmation.
    private final void startCountdown(Context context, JobDetailResponseModel jobDetailData) {
        // Analytics fires before the time checks, so it is sent even when no timer starts.
        trackJobDetails(jobDetailData);
        JobData data = jobDetailData.getData();
        // Both times are treated as whole seconds, since their difference is multiplied by 1000
        // below.
        final Integer searchingTime = data == null ? null : data.getSearching_time();
        final Integer customerWaitingTime = data == null ? null : data.getCustomer_waiting_time();
        // A countdown starts only when both times are present and searchingTime is zero or more.
        // Otherwise nothing is scheduled, and the dialog is never raised from here.
        if (searchingTime != null && customerWaitingTime != null && searchingTime.intValue() > -1) {
            // The remaining time is the waiting time minus the time already spent searching, e.g.
            // 300 and 120 give 180 * 1000 = 180000 ms; the 1000L makes the product a long.
            long startTimeInMillis = (customerWaitingTime.intValue() - searchingTime.intValue()) * 1000L;

            // The timer is stored, so a later call cancels it before starting another, and
            // onCleared cancels it. Its callbacks run on the looper of the creating thread, and
            // onFinish uses setValue, so that must be the main thread.
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            // Ticks once per second until startTimeInMillis runs out.
            final CountDownTimer timerStart = new CountDownTimer(startTimeInMillis, 1000L) {
                @Override
                public void onFinish() {
                    showConfirmDialog();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the milliseconds, e.g. 179400 ms shows as 179
                    // seconds.
                    updateCountdownText(millisUntilFinished / 1000);
                }
            };

            countdownTimer = timerStart;
            timerStart.start();
        }
    }

    private final void showConfirmDialog() {
        confirmDialogVisible.setValue(Boolean.TRUE);
    }

    /**
     * Cancelling here stops onTick and onFinish from writing into this instance after it has been
     * cleared.
     */
    @Override
    protected void onCleared() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onCleared();
    }

    /**
     * Reports checkout progress. The category id, name, service names and service ids become
     * sub-category items, which are sent together with the job id.
     */
    private final void trackJobDetails(JobDetailResponseModel jobDetail) {
        AnalyticsEventTracker eventsHandler = getFireBaseEventsHandler();
        // String.valueOf turns a missing job, data or category id into the text null rather than a
        // null reference; the job id below behaves the same way.
        String categoryIdText = String.valueOf((jobDetail == null ? null : jobDetail.getData()) == null ? null : jobDetail.getData().getCategory_id());
        String category_name = (jobDetail == null ? null : jobDetail.getData()) == null ? null : jobDetail.getData().getCategory_name();
        List service_names = (jobDetail == null ? null : jobDetail.getData()) == null ? null : jobDetail.getData().getService_names();
        List service_ids = (jobDetail == null ? null : jobDetail.getData()) == null ? null : jobDetail.getData().getService_ids();
        ArrayList<SubCategoryViewItemsModel> subCategoryItems = eventsHandler.getSubcategoryItemList(categoryIdText, category_name, service_names, service_ids);

        String jobIdText = String.valueOf((jobDetail == null ? null : jobDetail.getData()) != null ? jobDetail.getData().getJob_id() : null);
        eventsHandler.checkout_progress(categoryIdText, category_name, subCategoryItems, jobIdText);
    }

    /**
     * Builds the weekday, day and month text for locationText and the 12-hour time for
     * formattedTime. selectedDate must split into at least three space-separated parts, or get(2)
     * throws.
     */
    private final void setScheduleText(String selectedDate, String selectedTime) {
        AppLog.INSTANCE.debug("selectedDate=>%s", selectedDate);
        AppLog.INSTANCE.debug("selectedTime=>%s", selectedTime);
        // Splits on single spaces with no limit, so doubled spaces give empty parts, which the
        // length checks below skip.
        List<String> parts = selectedDate == null ? null : StringsKt.split(selectedDate, new String[]{" "}, false, 0);
        String scheduleText = "";
        // The order is weekday, day, month. For parts [Mon, Jan, 05] the text becomes the
        // localised Mon, then , 05, then a space and the localised Jan; an empty first part leaves
        // the text starting with a comma.
        if (!(parts == null || parts.isEmpty())) {
            if (parts.get(0).length() > 0) {
                // stringPlus with an empty prefix just turns the localised weekday into text, and
                // a null result becomes the word null.
                scheduleText = Intrinsics.stringPlus("", DateFormatUtil.INSTANCE.localiseWeekday(parts.get(0), getLocalisationUtil()));
            }
            if (parts.get(2).length() > 0) {
                scheduleText = Intrinsics.stringPlus(scheduleText + ", ", parts.get(2));
            }
            if (parts.get(1).length() > 0) {
                scheduleText = Intrinsics.stringPlus(scheduleText + " ", DateFormatUtil.INSTANCE.localiseMonth(parts.get(1), getLocalisationUtil()));
            }
        }

        // Uses setValue, so this path, and handleJobDetailResponse that calls it, must run on the
        // main thread.
        locationText.setValue(scheduleText);
        // Formats the time for the language stored in preferences; a null schedule time is passed
        // straight to toTime12hDot.
        formattedTime.setValue(DateFormatUtil.INSTANCE.toTime12hDot(selectedTime, getPreferenceHelper().getUserLanguage()));
    }

    /**
     * Up to 60 seconds shows seconds only; above that it shows whole minutes plus the remaining
     * seconds. For example, 125 gives the connecting-in label, 2, the min label, 5, then the sec
     * label.
     */
    private final void updateCountdownText(long seconds) {
        if (seconds <= 60) {
            // postValue lets this run off the main thread; the text is applied on a later
            // main-loop pass.
            countdownText.postValue(String.valueOf(connectingInLabel.getValue()) + " " + seconds + " " + String.valueOf(secLabel.getValue()));
            return;
        }

        countdownText.postValue(String.valueOf(connectingInLabel.getValue()) + " " + (int) (seconds / 60) + " " + String.valueOf(minLabel.getValue()) + " " + (int) (seconds % 60) + " " + String.valueOf(secLabel.getValue()));
    }

    public final MutableLiveData<String> getConfirmVendorMessage() {
        return confirmVendorMessage;
    }

    public final MutableLiveData<Boolean> getSoldaRaEnabled() {
        return soldaRaEnabled;
    }

    public final MutableLiveData<Boolean> getLoadingVisible() {
        return loadingVisible;
    }

    public final MutableLiveData<Boolean> getSoldaRaFragmentVisible() {
        return soldaRaFragmentVisible;
    }

    public final int getNavDestination(Boolean isFromSoldaRa) {
        // Only Boolean.TRUE selects soldaRaFragment; null and false both go to
        // searchMaherFragment.
        return Intrinsics.areEqual(isFromSoldaRa, Boolean.TRUE) ? R.id.soldaRaFragment : R.id.searchMaherFragment;
    }

    public final MutableLiveData<String> getServiceNames() {
        return serviceNames;
    }

    public final MutableLiveData<String> getCountdownText() {
        return countdownText;
    }

    public final MutableLiveData<String> getFormattedTime() {
        return formattedTime;
    }

    public final MutableLiveData<String> getSoldaRaTitle() {
        return soldaRaTitle;
    }

    public final String getViewProfileText() {
        return getLocalisationUtil().getLocalisedString(R.string.view_profile, "choosemaherscreen_VIEWPROFILE");
    }

    /**
     * Ignores a null response. A status of exactly TRUE shows the message and one confirmation
     * flag, while a false or null status puts the message into errorMessage.
     */
    public final void handleConfirmVendorResponse(boolean isFromSearch, ConfirmVendorResponseModel confirmVendorResponse) {
        if (confirmVendorResponse != null) {
            if (Intrinsics.areEqual(confirmVendorResponse.getStatus(), Boolean.TRUE)) {
                confirmVendorMessage.setValue(confirmVendorResponse.getMessage());
                (isFromSearch ? searchMaherActionVisible : confirmMaherVisible).setValue(Boolean.TRUE);
            } else {
                errorMessage.setValue(confirmVendorResponse.getMessage());
            }
        }
    }

    /**
     * Acts only on a response whose status is exactly TRUE. The vendor list and schedule fields
     * are posted for every status id; then status id 0 starts the countdown, and any other id,
     * including null, fills the job summary fields.
     */
    public final void handleJobDetailResponse(Context context, JobDetailResponseModel jobDetailData) {
        if (jobDetailData != null && Intrinsics.areEqual(jobDetailData.getStatus(), Boolean.TRUE)) {
            JobData data = jobDetailData.getData();
            scheduleDate.postValue(data == null ? null : data.getSchedule_date());
            scheduleTime.postValue(data == null ? null : data.getSchedule_time());
            // A null or empty vendor list posts nothing, so vendorsList keeps whatever it held
            // before.
            if (!((data == null ? null : data.getRequest_responded_vendors()) == null)) {
                Collection respondedVendors = data == null ? null : data.getRequest_responded_vendors();
                Intrinsics.checkNotNull(respondedVendors);
                if (!respondedVendors.isEmpty()) {
                    vendorsList.postValue(data == null ? null : data.getRequest_responded_vendors());
                }
            }
            // i becomes 1 only for a status id of 0; a missing data object or status id counts as
            // not 0.
            int i = 1;
            if ((data == null ? null : data.getStatus_id()) == null || data.getStatus_id().intValue() != 0) {
                i = 0;
            }
            if (i != 0) {
                // Only this branch uses the waiting and searching times, and it publishes no
                // category or schedule text.
                startCountdown(context, jobDetailData);
            } else {
                categoryName.postValue(data == null ? null : data.getCategory_name());
                serviceNames.postValue(joinServiceNames(data == null ? null : data.getService_names()));
                // Posts the hexagon image URL, or null when the data or its category images are
                // missing.
                categoryImageUrl.postValue((data == null ? null : data.getCategory_images()) == null ? null : data.getCategory_images().getHexagon());
                // The raw schedule date is first turned into a long date string, which
                // setScheduleText then splits on spaces.
                String longDateString = DateFormatUtil.INSTANCE.toLongDateString(data == null ? null : data.getSchedule_date());
                setScheduleText(longDateString, data != null ? data.getSchedule_time() : null);
            }
        }
    }

    public final void hideLoading() {
        loadingVisible.setValue(Boolean.FALSE);
    }

    public final MutableLiveData<Boolean> getConfirmDialogVisible() {
        return confirmDialogVisible;
    }

    // True when the job is in status 1 and at least one vendor has responded.
    public final boolean hasRespondedVendors(JobDetailResponseModel jobDetail) {
        // Unlike handleJobDetailResponse, this needs status id 1, and the response status must be
        // exactly TRUE.
        if (jobDetail != null && Intrinsics.areEqual(jobDetail.getStatus(), Boolean.TRUE)) {
            JobData data = jobDetail.getData();
            Integer statusId = data == null ? null : data.getStatus_id();
            if (statusId != null && statusId.intValue() == 1) {
                if ((data == null ? null : data.getRequest_responded_vendors()) != null) {
                    Collection respondedVendors = data == null ? null : data.getRequest_responded_vendors();
                    Intrinsics.checkNotNull(respondedVendors);
                    if (!respondedVendors.isEmpty()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * soldaRa takes precedence over share, and with both false the search action shows.
     * Nothing in this class sets these flags back to false.
     */
    public final void showAction(boolean soldaRa, boolean share) {
        (soldaRa ? soldaRaActionVisible : share ? shareMaherVisible : searchMaherActionVisible).setValue(Boolean.TRUE);
    }

    /**
     * Reports the checkout step for the chosen vendor with the same category, sub-category and job
     * fields as trackJobDetails, plus the vendor id.
     */
    public final void trackVendorSelection(JobDetailResponseModel jobDetail, RequestRespondedVendor vendor) {
        AnalyticsEventTracker eventsHandler = getFireBaseEventsHandler();
        String categoryIdText = String.valueOf((jobDetail == null ? null : jobDetail.getData()) == null ? null : jobDetail.getData().getCategory_id());
        String category_name = (jobDetail == null ? null : jobDetail.getData()) == null ? null : jobDetail.getData().getCategory_name();
        List service_names = (jobDetail == null ? null : jobDetail.getData()) == null ? null : jobDetail.getData().getService_names();
        List service_ids = (jobDetail == null ? null : jobDetail.getData()) == null ? null : jobDetail.getData().getService_ids();
        ArrayList<SubCategoryViewItemsModel> subCategoryItems = eventsHandler.getSubcategoryItemList(categoryIdText, category_name, service_names, service_ids);

        String jobIdText = String.valueOf((jobDetail == null ? null : jobDetail.getData()) != null ? jobDetail.getData().getJob_id() : null);
        Long vendorId = vendor == null ? null : vendor.getVendor_id();
        // A missing vendor or vendor id gives a null vendor id, not the text null that the other
        // ids get from String.valueOf.
        String vendorIdText = vendorId == null ? null : vendorId.toString();
        eventsHandler.customerCheckoutStep(categoryIdText, category_name, subCategoryItems, jobIdText, vendorIdText);
    }

    /**
     * Posts the three countdown labels; call this before the countdown runs, or its first ticks
     * read null labels.
     */
    public final void setCountdownLabels() {
        connectingInLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.connecting_in, "searchmaherscreen_CONNECTINGIN"));
        secLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.sec, "phoneverify_SEC"));
        minLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.min, "connectingmaherscreen_MIN"));
    }

    /**
     * Sets the titles with setValue, so it must run on the main thread.
     */
    public final void setMaherLabels() {
        connectingMahersTitle.setValue(getLocalisationUtil().getLocalisedString(R.string.connecting_mahers, "searchmaherscreen_CONNECTINGMAHERS"));
        selectAMaherTitle.setValue(getLocalisationUtil().getLocalisedString(R.string.select_a_maher, "choosemaherscreen_SELECTAMAHER"));
        confirmMaherTitle.setValue(getLocalisationUtil().getLocalisedString(R.string.confirm_maher, "choosemaherscreen_CONFIRMMAHER"));
    }

    /**
     * Any id other than the two fragments changes nothing; only soldaRaFragment also fills the
     * titles.
     */
    public final void updateForDestination(int destinationId) {
        if (destinationId == R.id.soldaRaFragment) {
            soldaRaFragmentVisible.setValue(Boolean.TRUE);
            // soldaRaEnabled is posted while visibility is set at once, so observers see the
            // visibility change first.
            soldaRaEnabled.postValue(Boolean.TRUE);
            soldaRaTitle.setValue(getLocalisationUtil().getLocalisedString(R.string.choose_maher, "choosemaherscreen_SOLDARA"));
            helpTitle.setValue(getLocalisationUtil().getLocalisedString(R.string.help, "menuscreen_HELP"));
        } else if (destinationId == R.id.searchMaherFragment) {
            soldaRaFragmentVisible.setValue(Boolean.TRUE);
            soldaRaEnabled.postValue(Boolean.FALSE);
        }
    }

    /**
     * Uses setValue like hideLoading, so both must be called on the main thread.
     */
    public final void showLoading() {
        loadingVisible.setValue(Boolean.TRUE);
    }

    /**
     * Writes the same connectingMahersTitle that setMaherLabels sets, so whichever runs last wins.
     */
    public final void setChooseAMaherTitle() {
        connectingMahersTitle.setValue(getLocalisationUtil().getLocalisedString(R.string.choose_a_maher, "searchmaherscreen_CHOOSEAMAHER"));
    }

    // Marks only the vendor at selectedIndex as selected and republishes the list.
    public final void selectVendor(int selectedIndex, List<RequestRespondedVendor> vendors) {
        // Cleared first, even when vendors is null or empty; in that case nothing is posted.
        selectableVendors.clear();
        if (vendors != null && (vendors.isEmpty() ^ true) == true) {
            int i = 0;
            int size = vendors.size();
            while (i < size) {
                int i2 = i + 1;
                RequestRespondedVendor requestRespondedVendor = vendors.get(i);
                if (requestRespondedVendor != null) {
                    // Flags are written on the caller's vendor objects, so the given list changes
                    // too. An index outside the list leaves every vendor unselected, and null
                    // entries are kept but not flagged.
                    requestRespondedVendor.set_selected(i == selectedIndex);
                }
                selectableVendors.add(vendors.get(i));
                i = i2;
            }
            vendorsList.postValue(selectableVendors);
        }
    }

    public final void setSoldaRaTitle() {
        soldaRaTitle.setValue(getLocalisationUtil().getLocalisedString(R.string.choose_maher, "choosemaherscreen_SOLDARA"));
    }

    /**
     * Builds the request from the selected vendor's schedule and technician fields, publishes
     * LOADING, then publishes the result on confirmVendorState.
     */
    public final void confirmVendor(String token, Long jobId, RequestRespondedVendor selectedVendor) {
        // With a null selectedVendor, every vendor field in the request is null and only jobId
        // is filled.
        ConfirmVendorRequestModel confirmVendorRequest = new ConfirmVendorRequestModel(jobId, selectedVendor == null ? null : selectedVendor.getVendor_id(), selectedVendor == null ? null : selectedVendor.getVendor_schedule_date(), selectedVendor == null ? null : selectedVendor.getVendor_schedule_time(), selectedVendor == null ? null : selectedVendor.getVendor_schedule_datetime_utc(), selectedVendor == null ? null : selectedVendor.getVendor_schedule_time_slot(), selectedVendor == null ? null : selectedVendor.getTechnician_id(), selectedVendor == null ? null : selectedVendor.getTechnician_name(), selectedVendor == null ? null : selectedVendor.getTechnician_rating(), selectedVendor == null ? null : selectedVendor.getTechnician_phone_number());
        // Uses setValue, so call this on the main thread; the result arrives later on the main
        // thread through observeOn.
        confirmVendorState.setValue(new Resource(ResourceStatus.LOADING, null, null));
        // The request runs on the computation scheduler, and the callbacks switch to the main
        // thread, which the setValue calls inside them need.
        remoteRepository.confirmVendor(token, confirmVendorRequest)
                .subscribeOn(Schedulers.getComputationScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<ConfirmVendorResponseModel>() {
                    @Override
                    public void onSuccess(ConfirmVendorResponseModel jobDetailResponse) {
                        confirmVendorState.setValue(new Resource(ResourceStatus.SUCCESS, jobDetailResponse, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Only an HttpException can be mapped. Any other error fails the cast,
                            // and so does a failed mapping; both fall back to ERROR with no error
                            // body.
                            confirmVendorState.setValue(new Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                        } catch (Exception exception) {
                            confirmVendorState.setValue(new Resource(ResourceStatus.ERROR, null, null));
                        }
                        // The message is logged after either branch.
                        AppLog.INSTANCE.error("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final MutableLiveData<String> getCategoryImageUrl() {
        return categoryImageUrl;
    }

    public final MutableLiveData<String> getCategoryName() {
        return categoryName;
    }

    public final MutableLiveData<String> getConfirmMaherTitle() {
        return confirmMaherTitle;
    }

    public final MutableLiveData<Resource<ConfirmVendorResponseModel>> getConfirmVendorState() {
        return confirmVendorState;
    }

    public final MutableLiveData<String> getConnectingMahersTitle() {
        return connectingMahersTitle;
    }

    public final MutableLiveData<String> getLocationText() {
        return locationText;
    }

    public final MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * This field is set by SoldaRaViewModelInjector after construction. A read before then
     * goes to throwUninitializedPropertyAccessException.
     */
    public final AnalyticsEventTracker getFireBaseEventsHandler() {
        AnalyticsEventTracker analyticsEventTracker = fireBaseEventsHandler;
        if (analyticsEventTracker != null) {
            return analyticsEventTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fireBaseEventsHandler");
        // Not reached, because throwUninitializedPropertyAccessException always throws; the same
        // holds in the two getters below.
        return null;
    }

    public final MutableLiveData<String> getHelpTitle() {
        return helpTitle;
    }

    public final MutableLiveData<Resource<JobDetailResponseModel>> getJobDetailState() {
        return jobDetailState;
    }

    /**
     * Follows the same flow as confirmVendor: LOADING now, then SUCCESS or ERROR on jobDetailState
     * from the main thread.
     */
    public final void fetchJobDetail(String token, Long jobId) {
        jobDetailState.setValue(new Resource(ResourceStatus.LOADING, null, null));
        remoteRepository.getJobDetail(token, jobId)
                .subscribeOn(Schedulers.getComputationScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<JobDetailResponseModel>() {
                    @Override
                    public void onSuccess(JobDetailResponseModel jobDetailResponse) {
                        jobDetailState.setValue(new Resource(ResourceStatus.SUCCESS, jobDetailResponse, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            jobDetailState.setValue(new Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                        } catch (Exception exception) {
                            jobDetailState.setValue(new Resource(ResourceStatus.ERROR, null, null));
                        }
                        AppLog.INSTANCE.error("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final MutableLiveData<String> getScheduleDate() {
        return scheduleDate;
    }

    public final MutableLiveData<String> getScheduleTime() {
        return scheduleTime;
    }

    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil != null) {
            return localisationUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        return null;
    }

    public final MutableLiveData<Boolean> getShareMaherVisible() {
        return shareMaherVisible;
    }

    public final MutableLiveData<Boolean> getSoldaRaActionVisible() {
        return soldaRaActionVisible;
    }

    public final MutableLiveData<Boolean> getSearchMaherActionVisible() {
        return searchMaherActionVisible;
    }

    public final AppPreferences getPreferenceHelper() {
        AppPreferences appPreferences = preferenceHelper;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
        return null;
    }

    public final MutableLiveData<List<RequestRespondedVendor>> getVendorsList() {
        return vendorsList;
    }

    public final MutableLiveData<Boolean> getConfirmMaherVisible() {
        return confirmMaherVisible;
    }

    public final MutableLiveData<String> getSelectAMaherTitle() {
        return selectAMaherTitle;
    }

    /**
     * Returns the first vendor flagged as selected, skipping null entries. Returns null when the
     * list is null or empty, or when no vendor is flagged.
     */
    public final RequestRespondedVendor getSelectedVendor(List<RequestRespondedVendor> vendors) {
        if (vendors != null && (vendors.isEmpty() ^ true) == true) {
            int i = 0;
            int size = vendors.size();
            while (i < size) {
                int i2 = i + 1;
                RequestRespondedVendor requestRespondedVendor = vendors.get(i);
                if (requestRespondedVendor != null ? requestRespondedVendor.is_selected() : false) {
                    return vendors.get(i);
                }
                i = i2;
            }
        }
        return null;
    }
}
