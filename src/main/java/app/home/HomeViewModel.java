/*
 * Keeps the home screen's state and fetches its data. fetchHomeData builds a request from the
 * stored latitude and longitude plus device details, then posts LOADING and afterwards SUCCESS or
 * ERROR to homeDataResponse. applyHomeData takes a response model and uses it to pick the address
 * bar text, write customer data to AppPreferences, split special offers by package type and post
 * one prompt: a loyalty point, a job to confirm or a job to review. The coordinates, walletBalance
 * and the unreadLoyaltyPoints queue are shared between calls. preferenceHelper and
 * localisationUtil must be assigned before most methods run, because their getters throw while
 * either is unset.
 */
package app.home;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.location.model.GeoPoint;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataBlockedTimeSlot;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.main.model.HomeDataCompany;
import com.talraria.talrariaApp.ui.main.model.HomeDataCurrentDeviceRequest;
import com.talraria.talrariaApp.ui.main.model.HomeDataCustomer;
import com.talraria.talrariaApp.ui.main.model.HomeDataDefaultTimeSlot;
import com.talraria.talrariaApp.ui.main.model.HomeDataJobsToConfirm;
import com.talraria.talrariaApp.ui.main.model.HomeDataJobsToReview;
import com.talraria.talrariaApp.ui.main.model.HomeDataLoyaltyPoint;
import com.talraria.talrariaApp.ui.main.model.HomeDataRequestModel;
import com.talraria.talrariaApp.ui.main.model.HomeDataResponseModel;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;
import com.onesignal.OneSignal;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.common.LocationHelper;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import logging.AppLog;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Triple;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

/**
 * ViewModel for the home screen.
 */
public class HomeViewModel extends ViewModel {
    /**
     * Supplies both network calls. Each returns an observable that is subscribed on the io
     * scheduler and observed on the main thread.
     */
    private final ApiRepository remoteRepository;

    /**
     * Holds the subscriptions from fetchHomeData and fetchLoyaltyPointRecord, so that onCleared
     * can dispose of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Public and assigned from outside after construction. getPreferenceHelper throws while it is
     * null, so nearly every method needs it set first.
     */
    public AppPreferences preferenceHelper;

    /**
     * Assigned from outside like preferenceHelper. Every localised text goes through
     * getLocalisationUtil, which throws while this is null.
     */
    public LocalisationUtil localisationUtil;

    // Coordinates the user has selected or detected
    private double latitude;
    /**
     * Both coordinates start at 0.0. applyHomeData reads a pair with either value at 0.0 as "no
     * location known".
     */
    private double longitude;
    /**
     * Copied from the customer in applyHomeData and stays 0.0 until a response carries a customer.
     * isBalanceNegative, validateServiceArea and updateWalletText read it.
     */
    private double walletBalance;
    /**
     * setSelectedAddress keeps this in step with the JSON copy it writes to preferences.
     */
    private AddressModel selectedAddress;

    /**
     * The repository is the only constructor argument. Preferences and localisation are set
     * through the public fields instead.
     */
    public HomeViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    @Override
    protected void onCleared() {
        // clear disposes every added subscription, so pending network callbacks no longer post
        // into this ViewModel once it is gone.
        this.disposables.clear();
        super.onCleared();
    }

    // Address bar state
    private final MutableLiveData<String> addressLabel = new MutableLiveData<>();
    /**
     * Posted together with addressLabel by setAddressLabels. It holds the address line, while
     * addressLabel holds the short name.
     */
    private final MutableLiveData<String> address = new MutableLiveData<>();

    // Loyalty points label
    private final MutableLiveData<String> loyaltyPointsText = new MutableLiveData<>();

    // Set when the user has no email
    private final MutableLiveData<Boolean> missingEmailFlag = new MutableLiveData<>();

    // Special offers section headings
    private final MutableLiveData<String> specialOffersTitle = new MutableLiveData<>();
    private final MutableLiveData<String> specialOffersSubtitle = new MutableLiveData<>();

    // Label for choosing a category
    private final MutableLiveData<String> chooseCategoryText = new MutableLiveData<>();

    // Set to true once home data has been applied
    private final MutableLiveData<Boolean> dataLoaded = new MutableLiveData<>();

    /**
     * Holds the special offers whose package type id is 2. Offers with a null id count as 0 and
     * end up in neither offer list.
     */
    private final MutableLiveData<List<HomeDataSpecialOffer>> packageTwoOffers = new MutableLiveData<>();
    /**
     * Holds the special offers whose package type id is 1, filtered the same way as
     * packageTwoOffers.
     */
    private final MutableLiveData<List<HomeDataSpecialOffer>> packageOneOffers = new MutableLiveData<>();
    private final MutableLiveData<List<HomeDataCompany>> companies = new MutableLiveData<>();
    private final MutableLiveData<List<HomeDataCategory>> availableCategories = new MutableLiveData<>();
    /**
     * populateQuantityOptions fills this with 0 through 20.
     */
    private final MutableLiveData<List<Integer>> quantityOptions = new MutableLiveData<>();

    // Queue of unread loyalty points, emitted one at a time
    private List<HomeDataLoyaltyPoint> unreadLoyaltyPoints = new ArrayList<>();
    /**
     * Always carries the current head of unreadLoyaltyPoints; emitNextLoyaltyPoint is the only
     * writer.
     */
    private final MutableLiveData<HomeDataLoyaltyPoint> loyaltyPointLiveData = new MutableLiveData<>();

    /**
     * The response's default time slots, posted exactly as received.
     */
    private final MutableLiveData<List<HomeDataDefaultTimeSlot>> defaultTimeSlots = new MutableLiveData<>();
    /**
     * The response's blocked time slots, posted exactly as received.
     */
    private final MutableLiveData<List<HomeDataBlockedTimeSlot>> blockedTimeSlots = new MutableLiveData<>();
    /**
     * Posted true in two cases: the loyalty queue has just emptied, or dismissPrompt has cleared a
     * redeem or wallet-recharge flag.
     */
    private final MutableLiveData<Boolean> unreadLoyaltyFinished = new MutableLiveData<>();
    /**
     * First value: whether the category can be booked. Second: the category index, set only when
     * it can. Third: a localised alert text, set only when it cannot.
     */
    private final MutableLiveData<Triple<Boolean, Integer, String>> serviceAlert = new MutableLiveData<>();
    /**
     * The job id of a job to confirm, posted by applyHomeData only when that job's status id is 1.
     */
    private final MutableLiveData<Long> jobIdLiveData = new MutableLiveData<>();

    // Emits 1 when the user is not logged in or has no phone number
    private final MutableLiveData<Integer> jobFlag = new MutableLiveData<>();

    // Job awaiting a review
    private final MutableLiveData<HomeDataJobsToReview> jobsToReview = new MutableLiveData<>();
    /**
     * Filled by handleBaseError with the message of a response.
     */
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    // Wallet balance text, emitted when the balance is negative
    private final MutableLiveData<String> walletText = new MutableLiveData<>();

    // Reload request flag
    private final MutableLiveData<Boolean> reloadFlag = new MutableLiveData<>();

    // Network call states
    private final MutableLiveData<Resource<HomeDataResponseModel>> homeDataResponse = new MutableLiveData<>();
    /**
     * Tracks the state of fetchLoyaltyPointRecord: LOADING first, then SUCCESS with the body or
     * ERROR.
     */
    private final MutableLiveData<Resource<BaseResponse>> recordResponse = new MutableLiveData<>();

    // Sends an analytics identify call with the current user's data
    private void reportUserToAnalytics(HomeData homeData) {
        // Any throwable from building the JSON or from the OneSignal calls passes through
        // sneakyThrow unchanged, so a checked JSONException reaches the caller unwrapped.
        try {
            // A null homeData sends no email and no tags.
            if (homeData != null) {
                // The email is sent only when the customer and email are present.
                Object customerEmail = homeData.getCustomer() == null ? null : homeData.getCustomer().getCustomer_email();
                if (customerEmail != null) {
                    OneSignal.setEmail(String.valueOf(customerEmail));
                }

                // Each key is put even when its value is null. In Android's org.json, put with a
                // null value leaves that key out of the object.
                JSONObject jSONObject = new JSONObject();
                // real_name and first_name both receive the full customer name.
                jSONObject.put("real_name", homeData.getCustomer() == null ? null : homeData.getCustomer().getCustomer_name());
                jSONObject.put("first_name", homeData.getCustomer() == null ? null : homeData.getCustomer().getCustomer_name());
                // location and Country both receive the country name from the country settings.
                jSONObject.put("location", homeData.getCountry_settings() == null ? null : homeData.getCountry_settings().getCountry_name());
                jSONObject.put("Language", getPreferenceHelper().getUserLanguage());
                jSONObject.put("Country", homeData.getCountry_settings() == null ? null : homeData.getCountry_settings().getCountry_name());
                jSONObject.put("Phone", homeData.getCustomer() == null ? null : homeData.getCustomer().getCustomer_phone_number());
                jSONObject.put("UserID", homeData.getCustomer() == null ? null : homeData.getCustomer().getCustomer_id());

                // All the tags go in a single call, after the email.
                OneSignal.sendTags(jSONObject);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Drops the front item from the queue and emits the next one (or true when done)
    private void emitNextLoyaltyPoint(boolean dropHead) {
        // Works as a queue head: dropHead true drops the entry just handled before looking again. Example
        // with [A, B]: false emits A; true emits B; true empties the queue and emits finished.
        // Further calls do nothing, because an empty queue emits neither a point nor finished.
        if (!this.unreadLoyaltyPoints.isEmpty()) {
            // Dropping the head before peeking is what moves the queue on once the shown point has
            // been handled.
            if (dropHead) {
                this.unreadLoyaltyPoints.remove(0);
            }
            if (this.unreadLoyaltyPoints.size() > 0) {
                // The head is only read here, not removed, so handleBaseError can drop it later.
                this.loyaltyPointLiveData.postValue(this.unreadLoyaltyPoints.get(0));
            } else {
                this.unreadLoyaltyFinished.postValue(Boolean.TRUE);
            }
        }
    }

    /**
     * Holds the job to review, posted only when no loyalty point and no job to confirm took
     * priority.
     */
    public final MutableLiveData<HomeDataJobsToReview> getJobsToReview() {
        return this.jobsToReview;
    }

    public final MutableLiveData<String> getErrorMessage() {
        return this.errorMessage;
    }

    public final MutableLiveData<Boolean> getReloadFlag() {
        return this.reloadFlag;
    }

    public final MutableLiveData<List<HomeDataSpecialOffer>> getPackageOneOffers() {
        return this.packageOneOffers;
    }

    public final MutableLiveData<String> getSpecialOffersSubtitle() {
        return this.specialOffersSubtitle;
    }

    public final MutableLiveData<String> getSpecialOffersTitle() {
        return this.specialOffersTitle;
    }

    public final MutableLiveData<HomeDataLoyaltyPoint> getLoyaltyPoint() {
        return this.loyaltyPointLiveData;
    }

    public final AddressModel getSelectedAddress() {
        return this.selectedAddress;
    }

    /**
     * Like the other text getters, this needs localisationUtil to be set.
     */
    public final String getYesText() {
        return getLocalisationUtil().getLocalisedString(R.string.yes_text, "accounteditscreen_YES");
    }

    /**
     * Processes the home-data API response and updates all relevant LiveData fields.
     */
    public final void applyHomeData(Context context, HomeDataResponseModel homeDataResponseModel) {
        // These locals are reused below: bool for two different tests, and the two job variables
        // only for null checks inside conditions.
        Boolean bool;
        HomeDataJobsToConfirm jobsToConfirm;
        HomeDataJobsToReview jobs_to_review;

        // Throws if context is null. The model itself may be null, and every read of it below is
        // guarded.
        Intrinsics.checkNotNullParameter(context, "context");

        // emptyString and currentLocation become the address text and the label passed to
        // setAddressLabels. Each stays empty unless a branch below fills it.
        String emptyString = "";
        String currentLocation = "";

        // Three branches. The favourite address is used when the user has a default address and
        // the response contains one. Otherwise detected coordinates are used. Otherwise the user
        // is prompted to set a location. The first branch wins even when the favourite has no
        // coordinates, and then selectedAddress is left as it was.
        if (getPreferenceHelper().isUserHasDefaultAddress() && homeDataResponseModel != null && homeDataResponseModel.getData() != null && homeDataResponseModel.getData().getFavourite_address() != null) {
            // With a favourite address but no coordinates, label and address stay empty
            if (homeDataResponseModel.getData().getFavourite_address().getGeo_point() != null && homeDataResponseModel.getData().getFavourite_address().getGeo_point().getLat() != null && homeDataResponseModel.getData().getFavourite_address().getGeo_point().getLng() != null) {
                // Records that the favourite address is in use, not the current location.
                getPreferenceHelper().setCurrentLocationSelected(false);
                Double lat = homeDataResponseModel.getData().getFavourite_address().getGeo_point().getLat();
                // Cannot fail here, because the enclosing condition already checked both
                // coordinates for null.
                Intrinsics.checkNotNull(lat);
                this.latitude = lat;
                Double lng = homeDataResponseModel.getData().getFavourite_address().getGeo_point().getLng();
                Intrinsics.checkNotNull(lng);
                this.longitude = lng;

                // Coordinates are stored as strings. loadSavedCoordinates parses them back with
                // Double.parseDouble.
                getPreferenceHelper().setUserCurrentLatitude(String.valueOf(this.latitude));
                getPreferenceHelper().setUserCurrentLongitude(String.valueOf(this.longitude));

                // A null or empty label sets bool to true, which leaves currentLocation empty.
                if (homeDataResponseModel.getData().getFavourite_address() == null || homeDataResponseModel.getData().getFavourite_address().getLabel() == null) {
                    bool = Boolean.TRUE;
                } else {
                    bool = homeDataResponseModel.getData().getFavourite_address().getLabel().length() == 0;
                }

                if (!bool) {
                    String label = homeDataResponseModel.getData().getFavourite_address().getLabel();
                    Intrinsics.checkNotNull(label);
                    currentLocation = label;
                }

                // The address text is taken only when it is non-null and non-empty. Otherwise
                // emptyString stays "".
                String address = homeDataResponseModel.getData().getFavourite_address().getAddress();
                if (!(address == null || address.length() == 0)) {
                    String addressModal = homeDataResponseModel.getData().getFavourite_address().getAddress();
                    Intrinsics.checkNotNull(addressModal);
                    emptyString = addressModal;
                }

                // The stored model keeps the favourite's raw label and address, even when they are
                // null or empty.
                setSelectedAddress(new AddressModel(null, homeDataResponseModel.getData().getFavourite_address().getLabel(), null, homeDataResponseModel.getData().getFavourite_address().getAddress(), new GeoPoint(this.latitude, this.longitude)));
            }
        } else if (latitude != 0.0 && longitude != 0.0) {
            // When the localised lookup returns null, the app's own resource string is used
            // instead.
            currentLocation = getLocalisationUtil().getLocalisedString(R.string.current_location, "homescreen_CURRENTLOCATION");
            if (currentLocation == null) {
                currentLocation = context.getString(R.string.current_location);
                Intrinsics.checkNotNullExpressionValue(currentLocation, "context.getString(R.string.current_location)");
            }
            getPreferenceHelper().setCurrentLocationSelected(true);

            getPreferenceHelper().setUserCurrentLatitude(String.valueOf(this.latitude));
            getPreferenceHelper().setUserCurrentLongitude(String.valueOf(this.longitude));

            // The address text comes from LocationHelper for these coordinates. The label is the
            // "current location" text.
            emptyString = LocationHelper.INSTANCE.getAddressFromLocation(context, this.latitude, this.longitude);
            setSelectedAddress(new AddressModel(null, currentLocation, null, emptyString, new GeoPoint(this.latitude, this.longitude)));
        } else {
            // No coordinates are known, so the label asks the user to set a location and the
            // address text stays "".
            currentLocation = getLocalisationUtil().getLocalisedString(R.string.set_location, "homescreen_SETLOCATION");
            if (currentLocation == null) {
                currentLocation = context.getString(R.string.set_location);
                Intrinsics.checkNotNullExpressionValue(currentLocation, "context.getString(R.string.set_location)");
            }
            // Clears the selected address and also overwrites its stored JSON.
            setSelectedAddress(null);
        }

        // Stores the whole data block as JSON. A null model stores Gson's form of null.
        getPreferenceHelper().setHomeData(new Gson().toJson(homeDataResponseModel == null ? null : homeDataResponseModel.getData()));

        // String.valueOf turns a missing customer name into the literal "null". This is why the
        // phone checks further down compare against "null".
        getPreferenceHelper().setUserName(String.valueOf(homeDataResponseModel == null || homeDataResponseModel.getData() == null || homeDataResponseModel.getData().getCustomer() == null ? null : homeDataResponseModel.getData().getCustomer().getCustomer_name()));

        getPreferenceHelper().setUserEmail(String.valueOf(homeDataResponseModel == null || homeDataResponseModel.getData() == null || homeDataResponseModel.getData().getCustomer() == null ? null : homeDataResponseModel.getData().getCustomer().getCustomer_email()));

        // The phone number stored here is the one the login gate below reads, so the gate reflects
        // this response.
        getPreferenceHelper().setUserPhoneNumber(String.valueOf(homeDataResponseModel == null || homeDataResponseModel.getData() == null || homeDataResponseModel.getData().getCustomer() == null ? null : homeDataResponseModel.getData().getCustomer().getCustomer_phone_number()));

        // Posted only after the branch above has settled both strings.
        setAddressLabels(currentLocation, emptyString);

        // The points text is posted only when the customer has loyalty points. Otherwise observers
        // keep the previous text.
        if (homeDataResponseModel != null && homeDataResponseModel.getData() != null && homeDataResponseModel.getData().getCustomer() != null && homeDataResponseModel.getData().getCustomer().getLoyalty_points() != null) {
            String pointsText = getLocalisationUtil().getLocalisedString(R.string.points, "homescreen_POINTS");
            // For example, 120 points with the localised word "Points" gives "120 Points".
            loyaltyPointsText.postValue(homeDataResponseModel.getData().getCustomer().getLoyalty_points() + " " + pointsText);
        }

        // Stays null when the response has no special offers, so observers receive null rather
        // than an empty list.
        List<HomeDataSpecialOffer> packageTwoList = null;
        if (homeDataResponseModel != null && homeDataResponseModel.getData() != null && homeDataResponseModel.getData().getSpecial_offers() != null) {
            Collection<HomeDataSpecialOffer> filtered = new ArrayList<>();
            for (HomeDataSpecialOffer offer : homeDataResponseModel.getData().getSpecial_offers()) {
                // A null offer or a null package type id counts as 0. For example, ids [1, 2,
                // null, 2] give package two the two offers with id 2 and package one the offer
                // with id 1.
                long packageTypeId = (offer == null || offer.getPackage_type_id() == null) ? 0L : offer.getPackage_type_id();
                if (packageTypeId == 2L) {
                    filtered.add(offer);
                }
            }
            // The filtered offers are copied into a list before posting.
            packageTwoList = CollectionsKt.toList(filtered);
        }
        this.packageTwoOffers.postValue(packageTwoList);

        // Same filter as above, this time keeping package type id 1.
        List<HomeDataSpecialOffer> packageOneList = null;
        if (homeDataResponseModel != null && homeDataResponseModel.getData() != null && homeDataResponseModel.getData().getSpecial_offers() != null) {
            Collection<HomeDataSpecialOffer> filtered = new ArrayList<>();
            for (HomeDataSpecialOffer offer : homeDataResponseModel.getData().getSpecial_offers()) {
                long packageTypeId = (offer == null || offer.getPackage_type_id() == null) ? 0L : offer.getPackage_type_id();
                if (packageTypeId == 1L) {
                    filtered.add(offer);
                }
            }
            packageOneList = CollectionsKt.toList(filtered);
        }
        this.packageOneOffers.postValue(packageOneList);

        // These four lists are posted as received, or as null when the model or its data is
        // absent.
        this.companies.postValue((homeDataResponseModel == null || homeDataResponseModel.getData() == null) ? null : homeDataResponseModel.getData().getCompanies());
        this.availableCategories.postValue((homeDataResponseModel == null || homeDataResponseModel.getData() == null) ? null : homeDataResponseModel.getData().getAvailable_categories());
        this.defaultTimeSlots.postValue((homeDataResponseModel == null || homeDataResponseModel.getData() == null) ? null : homeDataResponseModel.getData().getDefault_time_slots());
        this.blockedTimeSlots.postValue((homeDataResponseModel == null || homeDataResponseModel.getData() == null) ? null : homeDataResponseModel.getData().getBlocked_time_slots());

        // Uses setValue, not postValue, so the flag changes at once but this method must run on
        // the main thread.
        this.dataLoaded.setValue(Boolean.TRUE);

        HomeDataCustomer customer = null;
        if (homeDataResponseModel != null && homeDataResponseModel.getData() != null) {
            customer = homeDataResponseModel.getData().getCustomer();
        }

        // The balance is updated only when a customer is present. Without one, the previous
        // walletBalance stays.
        if (customer != null) {
            walletBalance = customer.getWallet_balance();
            getPreferenceHelper().setWalletBalance(String.valueOf(walletBalance));
        }

        // The gate requires a non-empty access token and a stored phone number that is neither
        // empty nor "null". Users who fail it get jobFlag 1 and none of the prompts below.
        if (!(getPreferenceHelper().getUserAccessToken() == null || getPreferenceHelper().getUserAccessToken().length() == 0) && !(getPreferenceHelper().getUserPhoneNumber() == null || getPreferenceHelper().getUserPhoneNumber().length() == 0) && !Intrinsics.areEqual(getPreferenceHelper().getUserPhoneNumber(), "null")) {
            // Prompts are chosen in priority order: unread loyalty points first, then a job to
            // confirm with status 1, then a job to review. Each call posts at most one of them.
            if ((homeDataResponseModel != null && homeDataResponseModel.getData() != null && homeDataResponseModel.getData().getUnread_loyalty_points() != null) && !homeDataResponseModel.getData().getUnread_loyalty_points().isEmpty()) {
                // The old queue is emptied and then replaced by the response's own list. Later
                // removals in emitNextLoyaltyPoint therefore change that list.
                unreadLoyaltyPoints.clear();
                List<HomeDataLoyaltyPoint> loyaltyPoints = homeDataResponseModel.getData() == null ? null : homeDataResponseModel.getData().getUnread_loyalty_points();
                Intrinsics.checkNotNull(loyaltyPoints);
                unreadLoyaltyPoints = loyaltyPoints;
                // Passing false shows the first point without dropping anything.
                emitNextLoyaltyPoint(false);
            } else {
                // True only when the job to confirm has status id 1. For example, status 2 falls
                // through to the review check.
                bool = (homeDataResponseModel == null || homeDataResponseModel.getData() == null || (jobsToConfirm = homeDataResponseModel.getData().getJobs_to_confirm()) == null || jobsToConfirm.getStatus_id() == null || jobsToConfirm.getStatus_id().intValue() != 1) ? false : true;

                if (bool) {
                    this.jobIdLiveData.postValue(homeDataResponseModel.getData() == null || homeDataResponseModel.getData().getJobs_to_confirm() == null ? null : homeDataResponseModel.getData().getJobs_to_confirm().getJob_id());
                } else if (homeDataResponseModel != null && homeDataResponseModel.getData() != null && (jobs_to_review = homeDataResponseModel.getData().getJobs_to_review()) != null) {
                    this.jobsToReview.postValue(homeDataResponseModel.getData() == null ? null : homeDataResponseModel.getData().getJobs_to_review());
                }
            }
        } else {
            // Posted for guests and for users without a usable phone number. The loyalty and job
            // prompts are skipped for them.
            this.jobFlag.postValue(1);
        }

        // Only logged-in users get free tour disabled, the analytics tags and the Crashlytics log
        // line.
        if (!(getPreferenceHelper().getUserAccessToken() == null || getPreferenceHelper().getUserAccessToken().length() == 0)) {
            getPreferenceHelper().setFreeTourEnabled(false);
            reportUserToAnalytics(homeDataResponseModel == null ? null : homeDataResponseModel.getData());

            // Logs the name, email and phone that were just stored, which may be the literal
            // "null".
            FirebaseCrashlytics.getInstance().log("UserName:" + getPreferenceHelper().getUserName() + "  UserContactNum:" + getPreferenceHelper().getUserEmail() + "  UserContactNum:" + getPreferenceHelper().getUserPhoneNumber());
        }
        // Stored on every call, including null when the data is absent.
        getPreferenceHelper().setCustomerCareNumber((homeDataResponseModel == null || homeDataResponseModel.getData() == null) ? null : homeDataResponseModel.getData().getCustomer_care_number());
    }

    // Shows the response message and advances to the next loyalty point
    public final void handleBaseError(BaseResponse baseResponse) {
        // A null response does nothing: no message is shown and the queue does not move.
        if (baseResponse != null) {
            this.errorMessage.postValue(baseResponse.getMessage());
            // Drops the point currently shown, then emits the next one or posts finished if it was
            // the last.
            emitNextLoyaltyPoint(true);
        }
    }

    public final void clearReloadFlag() {
        // The opposite of requestReload: posts false to the same flag.
        this.reloadFlag.postValue(Boolean.FALSE);
    }

    // Returns true when the wallet balance is below zero
    public final boolean isBalanceNegative() {
        // Uses the balance from the last applied response, which is 0.0 before any.
        return this.walletBalance < 0.0d;
    }

    // Returns true when the user is logged in but has no phone number
    public final boolean isSetupIncomplete() {
        // For example, token "abc" with a stored phone of "null" gives true, while an empty token
        // gives false whatever the phone holds.
        return !(getPreferenceHelper().getUserAccessToken() == null || getPreferenceHelper().getUserAccessToken().length() == 0) && (getPreferenceHelper().getUserPhoneNumber() == null || getPreferenceHelper().getUserPhoneNumber().length() == 0 || Intrinsics.areEqual(getPreferenceHelper().getUserPhoneNumber(), "null"));
    }

    /**
     * Returns true if email is present. Fires missingEmailFlag when it is absent.
     */
    public final boolean checkMissingEmail() {
        // Reads the email that applyHomeData last stored. Only null or empty counts as absent.
        if (getPreferenceHelper().getUserEmail() == null || getPreferenceHelper().getUserEmail().length() == 0) {
            this.missingEmailFlag.postValue(Boolean.TRUE);
            return false;
        } else {
            return true;
        }
    }

    // Sends the loyalty-point record id to the server
    public final void fetchLoyaltyPointRecord(Long recordIdOfLoyaltyPoint) {
        // Logs the record id before the call is made.
        AppLog.logger.info("recordIdOfLoyaltyPoint=>%s", recordIdOfLoyaltyPoint);
        // LOADING is posted before subscribing, so observers see it first.
        this.recordResponse.postValue(new Resource<>(ResourceStatus.LOADING, null, null));

        // Adding the subscription to disposables ties its lifetime to onCleared.
        this.disposables.add(this.remoteRepository.readLoyaltyPoint(recordIdOfLoyaltyPoint).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        // Only an HttpException gets a mapped error body. Any other throwable
                        // fails the cast, and the catch posts ERROR with no detail. The same
                        // happens if the mapper itself throws.
                        try {
                            HomeViewModel.this.getRecordResponse()
                                    .postValue(new Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                        } catch (Exception unused) {
                            HomeViewModel.this.getRecordResponse()
                                    .postValue(new Resource(ResourceStatus.ERROR, null, null));
                        }
                        AppLog.logger.error("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Intrinsics.checkNotNullParameter(baseResponse, "baseResponse");
                        // The body is wrapped as SUCCESS without checking its contents.
                        HomeViewModel.this.getRecordResponse()
                                .postValue(new Resource(ResourceStatus.SUCCESS, baseResponse, null));
                    }
                }));
    }

    public final void loadSavedCoordinates() {
        // parseDouble throws when the stored value is null or not a number, so call this only
        // after coordinates have been saved.
        this.latitude = Double.parseDouble(getPreferenceHelper().getUserCurrentLatitude());
        this.longitude = Double.parseDouble(getPreferenceHelper().getUserCurrentLongitude());
    }

    public final void loadSectionTexts() {
        // All three heading texts are posted together and need localisationUtil to be set.
        this.specialOffersTitle.postValue(getLocalisationUtil().getLocalisedString(R.string.special_offers, "homescreen_SPECIALOFFERS"));
        this.specialOffersSubtitle.postValue(getLocalisationUtil().getLocalisedString(R.string.special_offers_sub_text, "homescreen_MOREOFFERSFROMGROHEANDMORE"));
        this.chooseCategoryText.postValue(getLocalisationUtil().getLocalisedString(R.string.choose_category, "homescreen_CHOOSECATEGORIES"));
    }

    public final void setAddressLabels(String addressLabelStr, String addressStr) {
        // Both values are posted, so observers receive them on the main thread.
        this.addressLabel.postValue(addressLabelStr);
        this.address.postValue(addressStr);
    }

    public final void setCoordinates(Double lat, Double lng) {
        // Both values must be non-null. A single null leaves both coordinates unchanged. These
        // fields feed fetchHomeData and applyHomeData.
        if (lat != null && lng != null) {
            this.latitude = lat;
            this.longitude = lng;
        }
    }

    public final void setSelectedAddress(AddressModel addressModel) {
        // Every call overwrites the stored JSON. A null address stores Gson's form of null.
        this.selectedAddress = addressModel;
        getPreferenceHelper().setSelectedAddressModel(new Gson().toJson(addressModel));
    }

    public final void requestReload() {
        // Posts true to the flag that clearReloadFlag resets to false.
        this.reloadFlag.postValue(Boolean.TRUE);
    }

    public final void validateServiceArea(HomeData homeData, int categoryIndex) {
        // Missing service area, country settings or city settings yields a FALSE alert with the
        // no-service text, and the category is not checked at all.
        if ((homeData == null ? null : homeData.getService_area()) == null || homeData.getCountry_settings() == null || homeData.getCity_settings() == null) {
            this.serviceAlert.postValue(new Triple<>(Boolean.FALSE, null, getLocalisationUtil().getLocalisedString(R.string.no_service_available_for_the_location, "homescreen_NOSERVICEAVAILABLEFORTHELOCATION")));
        } else {
            List<HomeDataCategory> available_categories = homeData.getAvailable_categories();
            Intrinsics.checkNotNull(available_categories);
            // categoryIndex must be valid, and the category list and its onGoing flag must be
            // non-null. Otherwise this throws an index or null-pointer exception.
            Boolean onGoing = available_categories.get(categoryIndex).getOnGoing();
            Intrinsics.checkNotNull(onGoing);
            if (!onGoing) {
                // For a category with no ongoing job, a negative balance posts walletText instead
                // of an alert. For example, a balance of -12.5 posts "-12.5", while 0.0 posts TRUE
                // with the index.
                if (walletBalance < 0.0d) {
                    updateWalletText();
                } else {
                    this.serviceAlert.postValue(new Triple<>(Boolean.TRUE, Integer.valueOf(categoryIndex), null));
                }
            } else {
                // A category with an ongoing job cannot be booked, so the alert is FALSE with the
                // ongoing-job text.
                this.serviceAlert.postValue(new Triple<>(Boolean.FALSE, null, getLocalisationUtil().getLocalisedString(R.string.no_service_available_for_ongoing_job_category, "homescreen_ONGOINGCATEGORYALERTTEXT")));
            }
        }
    }

    // Pushes the current balance to walletText
    public final void updateWalletText() {
        // The balance is formatted as a plain double string, for example -12.5 becomes "-12.5".
        this.walletText.postValue(String.valueOf(this.walletBalance));
    }

    // Clears the redeem or wallet-recharge flag and signals completion
    public final void dismissPrompt() {
        // The redeem flag is checked first, and at most one flag is cleared per call. When neither
        // is set, nothing is posted.
        if (getPreferenceHelper().isRedeemDone()) {
            getPreferenceHelper().setRedeemDone(false);
        } else if (getPreferenceHelper().isWalletRechargeDone()) {
            getPreferenceHelper().setWalletRechargeDone(false);
        } else {
            return;
        }
        unreadLoyaltyFinished.postValue(Boolean.TRUE);
    }

    public final MutableLiveData<String> getAddress() {
        return this.address;
    }

    public final MutableLiveData<String> getAddressLabel() {
        return this.addressLabel;
    }

    public final MutableLiveData<Boolean> getUnreadLoyaltyFinished() {
        return this.unreadLoyaltyFinished;
    }

    public final MutableLiveData<List<HomeDataSpecialOffer>> getPackageTwoOffers() {
        return this.packageTwoOffers;
    }

    public final MutableLiveData<List<HomeDataCategory>> getAvailableCategories() {
        return this.availableCategories;
    }

    public final MutableLiveData<List<Integer>> getQuantityOptions() {
        return this.quantityOptions;
    }

    // Fills quantityOptions with integers 0..20 for the quantity picker
    public final void populateQuantityOptions() {
        // The list gets 21 values, 0 through 20 inclusive.
        List list = new ArrayList();
        for (int i = 0; i <= 20; i++) {
            list.add(i);
        }
        this.quantityOptions.postValue(list);
    }

    public final MutableLiveData<String> getChooseCategoryText() {
        return this.chooseCategoryText;
    }

    public final MutableLiveData<List<HomeDataCompany>> getCompanies() {
        return this.companies;
    }

    public final String getPleaseUpdateEmailText() {
        return getLocalisationUtil().getLocalisedString(R.string.please_update_email, "account_PLEASEUPDATEMAILID");
    }

    public final MutableLiveData<Resource<HomeDataResponseModel>> getHomeDataResponse() {
        return this.homeDataResponse;
    }

    /**
     * Fetches fresh home data from the network using the current coordinates.
     */
    public final void fetchHomeData(String oneSignalId, String fireBaseId) {
        // Logged in means the stored access token is non-empty.
        boolean loggedIn = true;
        if (getPreferenceHelper().getUserAccessToken() == null || getPreferenceHelper().getUserAccessToken().length() == 0) {
            loggedIn = false;
        }
        HomeDataRequestModel homeDataRequestModel = new HomeDataRequestModel();
        // Sends whatever latitude and longitude hold, which is 0.0 if they were never set.
        homeDataRequestModel.setLat(Double.valueOf(latitude));
        homeDataRequestModel.setLng(Double.valueOf(longitude));
        // The same app version literal is sent here and again in the device block.
        homeDataRequestModel.setCurrent_app_version("5.1.1");
        homeDataRequestModel.setApp_language(getPreferenceHelper().getUserLanguage());
        HomeDataCurrentDeviceRequest homeDataCurrentDeviceRequest = new HomeDataCurrentDeviceRequest();
        homeDataCurrentDeviceRequest.setLogin_status(loggedIn);
        // The device model and OS release come from the running device.
        homeDataCurrentDeviceRequest.setDevice_name(Build.MODEL);
        homeDataCurrentDeviceRequest.setApp_version("5.1.1");
        homeDataCurrentDeviceRequest.setDevice_os_version(Build.VERSION.RELEASE);
        homeDataCurrentDeviceRequest.setDevice_type("Android");
        homeDataCurrentDeviceRequest.setDevice_label("Android");
        // Both ids are passed through exactly as the caller gave them.
        homeDataCurrentDeviceRequest.setOne_signal_id(oneSignalId);
        homeDataCurrentDeviceRequest.setFire_base_id(fireBaseId);
        homeDataRequestModel.setCurrent_device(homeDataCurrentDeviceRequest);
        // The full request is logged as JSON before sending.
        AppLog.logger.info("homeDataRequestModel=>%s", new Gson().toJson(homeDataRequestModel));

        // LOADING is posted before subscribing, so it always comes before SUCCESS or ERROR.
        this.homeDataResponse.postValue(new Resource(ResourceStatus.LOADING, null, null));

        // The subscription is added to disposables so that onCleared stops it.
        this.disposables.add(this.remoteRepository.getHomeData(homeDataRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<HomeDataResponseModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        // Same error mapping as in fetchLoyaltyPointRecord: only an HttpException
                        // gets a mapped error body.
                        try {
                            HomeViewModel.this.getHomeDataResponse()
                                    .postValue(new Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                        } catch (Exception unused) {
                            HomeViewModel.this.getHomeDataResponse()
                                    .postValue(new Resource(ResourceStatus.ERROR, null, null));
                        }
                        AppLog.logger.error("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onNext(HomeDataResponseModel homeDataResponseModel) {
                        Intrinsics.checkNotNullParameter(homeDataResponseModel, "homeDataResponseModel");
                        // The model is only wrapped here, not applied. applyHomeData does the
                        // processing when it is given this model.
                        HomeViewModel.this.getHomeDataResponse()
                                .postValue(new Resource(ResourceStatus.SUCCESS, homeDataResponseModel, null));
                    }
                }));
    }

    public final LocalisationUtil getLocalisationUtil() {
        // Returns the assigned instance. Otherwise it throws UninitializedPropertyAccessException,
        // so the null return is never reached.
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil != null) {
            return localisationUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        return null;
    }

    public final MutableLiveData<String> getLoyaltyPointsText() {
        return this.loyaltyPointsText;
    }

    public final MutableLiveData<Long> getJobIdLiveData() {
        return this.jobIdLiveData;
    }

    public final MutableLiveData<Triple<Boolean, Integer, String>> getServiceAlert() {
        return this.serviceAlert;
    }

    public final String getCancelText() {
        return getLocalisationUtil().getLocalisedString(R.string.cancel_text, "phoneverify_CANCEL");
    }

    public final AppPreferences getPreferenceHelper() {
        // Returns the assigned instance. Otherwise it throws UninitializedPropertyAccessException,
        // so the null return is never reached.
        AppPreferences appPreferences = this.preferenceHelper;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
        return null;
    }

    public final MutableLiveData<Resource<BaseResponse>> getRecordResponse() {
        return this.recordResponse;
    }

    public final MutableLiveData<Integer> getJobFlag() {
        return this.jobFlag;
    }

    public final MutableLiveData<Boolean> getMissingEmailFlag() {
        return this.missingEmailFlag;
    }

    public final MutableLiveData<String> getWalletText() {
        return this.walletText;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
