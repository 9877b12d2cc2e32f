/*
 * Holds the state of a save-location form as LiveData fields and turns a validated form into an
 * add or edit request on the repository. Display texts and tag names come from the injected
 * localisationUtil, which must be set before loadLabels, loadTags, setExpanded, validateAndSave or
 * getCurrentLocationText runs, or getLocalisationUtil throws. loadTags fills the tag list that
 * selectTag and updateSelectedTags index into, so it has to run before them. Each network call
 * posts LOADING, then SUCCESS or ERROR, to addAddressResult or editAddressResult. Their
 * subscriptions share one CompositeDisposable that onCleared clears.
 */
package app.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.AddAddressRequestModel;
import com.talraria.talrariaApp.ui.location.model.AddAddressResponseModel;
import com.talraria.talrariaApp.ui.location.model.EditAddressRequestModel;
import com.talraria.talrariaApp.ui.location.model.EditAddressResponseModel;
import com.talraria.talrariaApp.ui.location.model.GeoPoint;
import com.talraria.talrariaApp.ui.location.model.LocationTag;

import app.common.ApiErrorMapper;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import logging.AppLog;
import observers.RequestObserver;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SaveLocationViewModel extends ViewModel {
    private final MutableLiveData<String> address;
    private final MutableLiveData<String> addressError;
    private final MutableLiveData<Resource<AddAddressResponseModel>> addAddressResult;
    private final MutableLiveData<String> addTagText;
    private final ApiRepository remoteRepository;
    /**
     * Collects every request subscription so onCleared can dispose all calls still running in one
     * step.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Public and not set by the constructor; the members injector assigns it after construction,
     * and reading it through getLocalisationUtil before then throws.
     */
    public LocalisationUtil localisationUtil;
    private final MutableLiveData<String> selectTagError;
    private final MutableLiveData<GeoPoint> geoPoint;
    private final MutableLiveData<String> selectedTag;
    private final MutableLiveData<String> locationName;
    private final MutableLiveData<String> locationNameError;
    private final MutableLiveData<String> enterLocationNameText;
    private final MutableLiveData<String> saveAsText;
    private final MutableLiveData<Drawable> arrowIcon;
    private final MutableLiveData<String> saveButtonText;
    /**
     * Working list that updateSelectedTags refills from the caller's list and then publishes
     * through tagsLiveData.
     */
    private List<LocationTag> selectedTags;
    /**
     * Publishes either tags or selectedTags, depending on whether loadTags or updateSelectedTags
     * ran last.
     */
    private final MutableLiveData<List<LocationTag>> tagsLiveData;
    /**
     * Filled by loadTags; selectTag resolves indexes against this list, never against
     * selectedTags.
     */
    private List<LocationTag> tags;
    private final MutableLiveData<Resource<EditAddressResponseModel>> editAddressResult;
    /**
     * Holds no value until setExpanded first runs; isExpanded reads that missing value as
     * collapsed.
     */
    private final MutableLiveData<Boolean> expandedState;
    private final MutableLiveData<String> invalidLocationError;
    private final MutableLiveData<String> noInternetText;
    private final MutableLiveData<String> saveThisLocationText;

    /**
     * Throws if remoteRepository is null; every LiveData starts without a value and both tag lists
     * start empty.
     */
    public SaveLocationViewModel(ApiRepository remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
        addTagText = new MutableLiveData<>();
        enterLocationNameText = new MutableLiveData<>();
        saveAsText = new MutableLiveData<>();
        saveButtonText = new MutableLiveData<>();
        saveThisLocationText = new MutableLiveData<>();
        address = new MutableLiveData<>();
        locationName = new MutableLiveData<>();
        selectedTag = new MutableLiveData<>();
        geoPoint = new MutableLiveData<>();
        tags = new ArrayList();
        selectedTags = new ArrayList();
        selectTagError = new MutableLiveData<>();
        locationNameError = new MutableLiveData<>();
        addressError = new MutableLiveData<>();
        invalidLocationError = new MutableLiveData<>();
        noInternetText = new MutableLiveData<>();
        tagsLiveData = new MutableLiveData<>();
        addAddressResult = new MutableLiveData<>();
        editAddressResult = new MutableLiveData<>();
        expandedState = new MutableLiveData<>();
        arrowIcon = new MutableLiveData<>();
    }

    /**
     * Posts LOADING first, then sends tag as the label and locationName as the landmark, runs the
     * call on the io scheduler and delivers the outcome on the Android main thread.
     */
    private final void addAddress(String tag, String locationName, String address, GeoPoint geoPoint) {
        this.addAddressResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
        AddAddressRequestModel addAddressRequestModel = new AddAddressRequestModel();
        addAddressRequestModel.setLabel(tag);
        addAddressRequestModel.setLandmark(locationName);
        addAddressRequestModel.setAddress(address);
        addAddressRequestModel.setGeo_point(geoPoint);
        // Adding the returned observer to disposables ties the request to this ViewModel's
        // lifetime.
        disposables.add(this.remoteRepository.addAddress(addAddressRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RequestObserver<AddAddressResponseModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(AddAddressResponseModel addAddressResponseModel) {
                Intrinsics.checkNotNullParameter(addAddressResponseModel, "addAddressResponseModel");
                // The response becomes the data of a SUCCESS resource with no error.
                SaveLocationViewModel.this.getAddAddressResult().postValue(new Resource<>(ResourceStatus.SUCCESS, addAddressResponseModel, null));
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // The cast throws for failures that are not HTTP responses, such as an IOException
                // when there is no connection, and the catch then posts ERROR with a null error,
                // so observers must handle both shapes of ERROR.
                try {
                    SaveLocationViewModel.this.getAddAddressResult().postValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                } catch (Exception unused) {
                    SaveLocationViewModel.this.getAddAddressResult().postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                }
                // Logs the message between dash markers, whichever ERROR branch ran.
                AppLog.logger.log("--------" + e.getMessage() + "----------");
            }
        }));
    }

    /**
     * Same flow as addAddress, but also sends addressId and reports to editAddressResult; nothing
     * here checks addressId for null.
     */
    private final void editAddress(Long addressId, String tag, String locationName, String address, GeoPoint geoPoint) {
        this.editAddressResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
        EditAddressRequestModel editAddressRequestModel = new EditAddressRequestModel();
        editAddressRequestModel.setAddress_id(addressId);
        editAddressRequestModel.setLabel(tag);
        editAddressRequestModel.setLandmark(locationName);
        editAddressRequestModel.setAddress(address);
        editAddressRequestModel.setGeo_point(geoPoint);
        disposables.add(this.remoteRepository.editAddress(editAddressRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RequestObserver<EditAddressResponseModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(EditAddressResponseModel editAddressResponseModel) {
                Intrinsics.checkNotNullParameter(editAddressResponseModel, "editAddressResponseModel");
                SaveLocationViewModel.this.getEditAddressResult().postValue(new Resource<>(ResourceStatus.SUCCESS, editAddressResponseModel, null));
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                try {
                    // Non-HTTP failures fail the cast and fall through to a plain ERROR with a
                    // null error.
                    SaveLocationViewModel.this.getEditAddressResult().postValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                } catch (Exception unused) {
                    SaveLocationViewModel.this.getEditAddressResult().postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                }
                AppLog.logger.log("--------" + e.getMessage() + "----------");
            }
        }));
    }

    public final MutableLiveData<Resource<AddAddressResponseModel>> getAddAddressResult() {
        return this.addAddressResult;
    }

    public final MutableLiveData<String> getAddTagText() {
        return this.addTagText;
    }

    /**
     * Asks the platform Geocoder, with an English locale, for at most one match and returns the
     * first line of that address. A null latitude or longitude throws. A null or empty result, a
     * missing first line or an IOException all return an empty string, so a caller cannot tell a
     * failed lookup from a point with no address.
     */
    public final String reverseGeocode(Context context, Double latitude, Double longitude) {
        Intrinsics.checkNotNullParameter(context, "context");
        Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
        try {
            Intrinsics.checkNotNull(latitude);
            double doubleValue = latitude.doubleValue();
            Intrinsics.checkNotNull(longitude);
            List<Address> fromLocation = geocoder.getFromLocation(doubleValue, longitude.doubleValue(), 1);
            if (fromLocation == null) {
                return "";
            }
            Intrinsics.checkNotNull(fromLocation);
            if (!fromLocation.isEmpty()) {
                String addressLine = fromLocation.get(0).getAddressLine(0);
                if (addressLine != null) {
                    return addressLine;
                }
            }
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public final MutableLiveData<String> getAddress() {
        return this.address;
    }

    /**
     * Converts the localised current-location text to a String with String.valueOf.
     */
    public final String getCurrentLocationText() {
        return String.valueOf(getLocalisationUtil().getLocalisedString(R.string.current_location, "homescreen_CURRENTLOCATION"));
    }

    public final MutableLiveData<Resource<EditAddressResponseModel>> getEditAddressResult() {
        return this.editAddressResult;
    }

    public final MutableLiveData<String> getEnterLocationNameText() {
        return this.enterLocationNameText;
    }

    public final MutableLiveData<String> getAddressError() {
        return this.addressError;
    }

    public final MutableLiveData<String> getInvalidLocationError() {
        return this.invalidLocationError;
    }

    public final MutableLiveData<String> getSelectTagError() {
        return this.selectTagError;
    }

    public final MutableLiveData<String> getLocationNameError() {
        return this.locationNameError;
    }

    public final MutableLiveData<GeoPoint> getGeoPoint() {
        return this.geoPoint;
    }

    public final MutableLiveData<String> getLocationName() {
        return this.locationName;
    }

    public final MutableLiveData<String> getNoInternetText() {
        return this.noInternetText;
    }

    /**
     * Returns the injected utility, or throws UninitializedPropertyAccessException while the
     * injector has not set it yet.
     */
    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil != null) {
            return localisationUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        return null;
    }

    public final MutableLiveData<String> getSaveButtonText() {
        return this.saveButtonText;
    }

    public final MutableLiveData<String> getSaveAsText() {
        return this.saveAsText;
    }

    public final MutableLiveData<Drawable> getArrowIcon() {
        return this.arrowIcon;
    }

    public final MutableLiveData<String> getSaveThisLocationText() {
        return this.saveThisLocationText;
    }

    public final MutableLiveData<Boolean> getExpandedState() {
        return this.expandedState;
    }

    public final MutableLiveData<List<LocationTag>> getTags() {
        return this.tagsLiveData;
    }

    public final MutableLiveData<String> getSelectedTag() {
        return this.selectedTag;
    }

    /**
     * Uses setValue, so it must be called on the main thread; unlike setLocationName it also
     * stores null or empty values.
     */
    public final void setAddress(String address) {
        this.address.setValue(address);
    }

    /**
     * Wraps the pair in a new GeoPoint; null coordinates pass through unchecked and are caught
     * later by validateAndSave only when the whole point is null.
     */
    public final void setGeoPoint(Double lat, Double lng) {
        this.geoPoint.setValue(new GeoPoint(lat, lng));
    }

    /**
     * Null and empty labels are ignored, so the earlier selection stays; for example setLabel("")
     * after setLabel("Home") leaves "Home" selected.
     */
    public final void setLabel(String label) {
        boolean isEmpty = true;
        if (label != null && label.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            this.selectedTag.setValue(label);
        }
    }

    /**
     * Posts the five static labels; postValue lets this run off the main thread, with each value
     * delivered later on it.
     */
    public final void loadLabels() {
        this.addTagText.postValue(getLocalisationUtil().getLocalisedString(R.string.add_tag, "savelocationscreen_ADDTAG"));
        this.enterLocationNameText.postValue(getLocalisationUtil().getLocalisedString(R.string.enter_location_name, "savelocationscreen_ENTERLOCATIONNAME"));
        this.saveAsText.postValue(getLocalisationUtil().getLocalisedString(R.string.save_as, "savelocationscreen_SAVEAS"));
        this.saveThisLocationText.postValue(getLocalisationUtil().getLocalisedString(R.string.save_this_location, "savelocationscreen_SAVETHISLOCATION"));
        this.noInternetText.postValue(getLocalisationUtil().getLocalisedString(R.string.no_internet_connection, "common_NO_INTERNET"));
    }

    /**
     * Stores the name of the tag at index in the list loadTags built; an index outside 0 to size
     * minus 1 throws IndexOutOfBoundsException, and so does any index before loadTags has run,
     * since the list starts empty.
     */
    public final void selectTag(int index) {
        this.selectedTag.setValue(this.tags.get(index).getTag_name());
    }

    /**
     * As with setLabel, null or empty names are dropped so the last non-empty name stays.
     */
    public final void setLocationName(String name) {
        boolean isEmpty = true;
        if (name != null && name.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            this.locationName.setValue(name);
        }
    }

    /**
     * Compares with Boolean.TRUE, so a state that was never set counts as collapsed.
     */
    public final boolean isExpanded() {
        return Intrinsics.areEqual(this.expandedState.getValue(), Boolean.TRUE);
    }

    /**
     * Checks run in a fixed order and only the first failure is reported: point, then address
     * (address), then tag, then name (locationName). When all are present, a TRUE flag edits the
     * address with id addressId; false or null adds a new address.
     */
    public final void validateAndSave(Boolean isEdit, Long addressId, String tag, String locationName, String address, GeoPoint geoPoint) {
        // a point with both coordinates at 0 counts as not set
        if (geoPoint == null || (Intrinsics.areEqual(geoPoint.getLat(), 0.0d) && Intrinsics.areEqual(geoPoint.getLng(), 0.0d))) {
            // postValue delivers the error to observers later on the main thread, even when this
            // runs on the main thread.
            this.invalidLocationError.postValue(getLocalisationUtil().getLocalisedString(R.string.invalid_location, "searchlocationscreen_INVALIDLOCATION"));
            return;
        }
        if (address == null || address.length() == 0) {
            this.addressError.postValue(getLocalisationUtil().getLocalisedString(R.string.please_enter_valid_address, "searchlocationscreen_PLEASEENTERVALIDADDRESS"));
            return;
        }
        // Example: a valid point and address with tag "Home" and locationName "" post only
        // locationNameError and send no request.
        if (tag == null || tag.length() == 0) {
            this.selectTagError.postValue(getLocalisationUtil().getLocalisedString(R.string.please_select_a_tag, "savelocationscreen_PLEASESELECTATAG"));
        } else if (locationName == null || locationName.length() == 0) {
            this.locationNameError.postValue(getLocalisationUtil().getLocalisedString(R.string.enter_location_name, "savelocationscreen_ENTERLOCATIONNAME"));
        } else if (Intrinsics.areEqual(isEdit, Boolean.TRUE)) {
            editAddress(addressId, tag, locationName, address, geoPoint);
        } else {
            addAddress(tag, locationName, address, geoPoint);
        }
    }

    /**
     * Rebuilds the three tags in a fixed order, home, work, others, which is the order selectTag
     * indexes. With a TRUE flag, a tag starts selected when its localised name equals selectedLabel;
     * otherwise none is selected.
     */
    public final void loadTags(Context context, Boolean isEdit, String selectedLabel) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Clearing reuses the same list object, so a repeated call rebuilds the three tags instead
        // of appending three more.
        this.tags.clear();
        if (Intrinsics.areEqual(isEdit, Boolean.TRUE)) {
            // Selection uses equals against the localised name, so a label stored in another
            // language matches none of the three tags.
            this.tags.add(new LocationTag(getLocalisationUtil().getLocalisedString(R.string.home, "savelocationscreen_HOME"), context.getResources().getDrawable(R.drawable.ic_home_primary_yellow), Intrinsics.areEqual(selectedLabel, getLocalisationUtil().getLocalisedString(R.string.home, "savelocationscreen_HOME"))));
            this.tags.add(new LocationTag(getLocalisationUtil().getLocalisedString(R.string.work, "savelocationscreen_WORK"), context.getResources().getDrawable(R.drawable.ic_work_primary_yellow), Intrinsics.areEqual(selectedLabel, getLocalisationUtil().getLocalisedString(R.string.work, "savelocationscreen_WORK"))));
            this.tags.add(new LocationTag(getLocalisationUtil().getLocalisedString(R.string.others, "savelocationscreen_OTHERS"), context.getResources().getDrawable(R.drawable.ic_star), Intrinsics.areEqual(selectedLabel, getLocalisationUtil().getLocalisedString(R.string.others, "savelocationscreen_OTHERS"))));
        } else {
            this.tags.add(new LocationTag(getLocalisationUtil().getLocalisedString(R.string.home, "savelocationscreen_HOME"), context.getResources().getDrawable(R.drawable.ic_home_primary_yellow), false));
            this.tags.add(new LocationTag(getLocalisationUtil().getLocalisedString(R.string.work, "savelocationscreen_WORK"), context.getResources().getDrawable(R.drawable.ic_work_primary_yellow), false));
            this.tags.add(new LocationTag(getLocalisationUtil().getLocalisedString(R.string.others, "savelocationscreen_OTHERS"), context.getResources().getDrawable(R.drawable.ic_star), false));
        }
        // Publishes the tags list itself, so a later clear or edit of that list also changes what
        // observers already hold.
        this.tagsLiveData.setValue(this.tags);
    }

    /**
     * Sets the expanded flag and button text with postValue but the arrow icon with setValue, so
     * it must run on the main thread, and the icon reaches observers before the other two values.
     */
    public final void setExpanded(Context context, boolean expanded) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (expanded) {
            this.expandedState.postValue(Boolean.TRUE);
            this.arrowIcon.setValue(context.getResources().getDrawable(R.drawable.ic_up_arrow));
            // Expanded shows the save-address text; collapsed shows the confirm-location text.
            this.saveButtonText.postValue(getLocalisationUtil().getLocalisedString(R.string.save_location_button_text, "savelocationscreen_SAVEADDRESS"));
            return;
        }
        this.expandedState.postValue(Boolean.FALSE);
        this.arrowIcon.setValue(context.getResources().getDrawable(R.drawable.ic_down_arrow));
        this.saveButtonText.postValue(getLocalisationUtil().getLocalisedString(R.string.confirm_location, "savelocationscreen_CONFIRMLOCATION"));
    }

    /**
     * Marks only the tag at selectedIndex as selected and republishes the list. The index is first
     * resolved against the tags from loadTags, so it must be valid there as well.
     */
    public final void updateSelectedTags(int selectedIndex, List<LocationTag> list) {
        // Runs before the loop, so selectedTag changes even when list is null or empty, and an
        // index outside the loadTags list throws here before selectedTags is touched.
        selectTag(selectedIndex);
        // Cleared on each call, so selectedTags mirrors only the latest list passed in.
        this.selectedTags.clear();
        if (!(list == null || list.isEmpty())) {
            int index = 0;
            for (LocationTag locationTag : list) {
                // The list must hold no null entries: a null skips the flag update and then makes
                // checkNotNull throw, leaving selectedTags partly filled and not published.
                if (locationTag != null) {
                    // Example: selectedIndex 1 over three tags sets the flags to false, true,
                    // false.
                    locationTag.set_selected(selectedIndex == index);
                }
                Intrinsics.checkNotNull(locationTag);
                this.selectedTags.add(locationTag);
                index++;
            }
            // Replaces the list loadTags published; a null or empty list publishes nothing and
            // leaves the old one shown.
            this.tagsLiveData.setValue(this.selectedTags);
        }
    }

    @Override
    protected void onCleared() {
        // Disposing pending requests stops their observers from posting into this ViewModel after
        // it is cleared.
        disposables.clear();
        super.onCleared();
    }
}
