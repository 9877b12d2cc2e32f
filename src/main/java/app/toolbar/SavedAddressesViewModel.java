/*
 * Backs a saved-addresses screen. It loads the profile's addresses, sets a default address, and
 * keeps previously selected addresses, which it converts to and from JSON with Gson. Each network
 * call posts LOADING, then SUCCESS or ERROR, to its own Resource LiveData, and its subscription
 * goes into one CompositeDisposable that onCleared clears. Display texts need the injected
 * localisationUtil before loadTexts runs. The JSON of previous selections is passed in and
 * returned by the caller; this class keeps no copy of it.
 */
package app.toolbar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.location.model.GetProfileResponseModel;
import com.talraria.talrariaApp.ui.location.model.PreviouslySelectedAddressModel;
import com.talraria.talrariaApp.ui.location.model.ProfileModel;
import com.talraria.talrariaApp.ui.location.model.SetDefaultAddressRequestModel;
import com.talraria.talrariaApp.ui.location.model.SetDefaultAddressResponseModel;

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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class SavedAddressesViewModel extends ViewModel {
    /**
     * Assigned by the members injector after construction; getLocalisationUtil throws while it is
     * unset.
     */
    public LocalisationUtil localisationUtil;
    /**
     * Filled only by setAddresses, apart from addressesResult, which carries the raw network
     * outcome.
     */
    private final MutableLiveData<List<AddressModel>> addresses;
    private final MutableLiveData<Resource<List<AddressModel>>> addressesResult;
    private final ApiRepository remoteRepository;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Read-only view that observers get, so they cannot set previous selections themselves.
     */
    private final LiveData<ArrayList<PreviouslySelectedAddressModel>> previousSelectionsLive;
    private final MutableLiveData<ArrayList<PreviouslySelectedAddressModel>> previousSelections;
    private final MutableLiveData<Resource<SetDefaultAddressResponseModel>> setDefaultResult;
    private final MutableLiveData<String> savedAddressText;
    private final MutableLiveData<String> setOnMapText;
    private final MutableLiveData<String> searchLocationText;
    private final MutableLiveData<String> previousSearchesText;
    private final MutableLiveData<String> noSavedAddressText;

    /**
     * Throws if remoteRepository is null; every LiveData starts without a value.
     */
    public SavedAddressesViewModel(ApiRepository remoteRepository) {
        super();
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
        savedAddressText = new MutableLiveData<>();
        searchLocationText = new MutableLiveData<>();
        setOnMapText = new MutableLiveData<>();
        previousSearchesText = new MutableLiveData<>();
        noSavedAddressText = new MutableLiveData<>();
        addresses = new MutableLiveData<>();
        previousSelections = new MutableLiveData<>();
        // Must follow the line above, since assigning earlier would leave this view null instead
        // of pointing at previousSelections.
        previousSelectionsLive = previousSelections;
        addressesResult = new MutableLiveData<>();
        setDefaultResult = new MutableLiveData<>();
    }

    public final MutableLiveData<List<AddressModel>> getAddresses() {
        return this.addresses;
    }

    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil != null) {
            return localisationUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        return null;
    }

    public final MutableLiveData<String> getNoSavedAddressText() {
        return this.noSavedAddressText;
    }

    public final LiveData<ArrayList<PreviouslySelectedAddressModel>> getPreviousSelections() {
        return this.previousSelectionsLive;
    }

    public final MutableLiveData<String> getPreviousSearchesText() {
        return this.previousSearchesText;
    }

    public final MutableLiveData<Resource<List<AddressModel>>> getAddressesResult() {
        return this.addressesResult;
    }

    public final MutableLiveData<String> getSavedAddressText() {
        return this.savedAddressText;
    }

    public final MutableLiveData<String> getSearchLocationText() {
        return this.searchLocationText;
    }

    public final MutableLiveData<Resource<SetDefaultAddressResponseModel>> getSetDefaultResult() {
        return this.setDefaultResult;
    }

    public final MutableLiveData<String> getSetOnMapText() {
        return this.setOnMapText;
    }

    /**
     * Posts LOADING, fetches the profile on the io scheduler and reports on the main thread; the
     * result is not copied into the addresses field here.
     */
    public final void loadProfileAddresses() {
        this.addressesResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
        
        disposables.add(this.remoteRepository.getProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RequestObserver<GetProfileResponseModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(GetProfileResponseModel getProfileResponseModel) {
                List list;
                Intrinsics.checkNotNullParameter(getProfileResponseModel, "getProfileResponseModel");
                ProfileModel data = getProfileResponseModel.getData();
                // A response without data gives SUCCESS with a null list, so observers see success
                // even when no addresses arrived.
                if (data == null) {
                    list = null;
                } else {
                    list = data.getAddress();
                }
                SavedAddressesViewModel.this.getAddressesResult().postValue(new Resource<>(ResourceStatus.SUCCESS, list, null));
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // Failures that are not HttpException fail the cast and post ERROR with a null
                // error.
                try {
                    SavedAddressesViewModel.this.getAddressesResult().postValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                } catch (Exception unused) {
                    SavedAddressesViewModel.this.getAddressesResult().postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                }
                AppLog.logger.log("--------" + e.getMessage() + "----------");
            }
        }));
    }

    /**
     * Decodes str as a JSON array of previous selections, appends selectedAddress and returns the
     * new JSON; a null or empty str starts from an empty list. Example: "" with address A returns
     * a one-element array holding A, and passing that result back with B returns an array of A
     * then B. Nothing removes duplicates or limits the length, and malformed JSON makes Gson
     * throw.
     */
    public final String appendSelectedAddress(String str, PreviouslySelectedAddressModel selectedAddress) {
        Intrinsics.checkNotNullParameter(selectedAddress, "selectedAddress");
        ArrayList arrayList = new ArrayList();
        boolean z = true;
        if (str != null && str.length() != 0) {
            z = false;
        }
        if (!z) {
            // The token keeps the generic element type, which Gson needs to build
            // PreviouslySelectedAddressModel objects and not plain maps.
            Type type = new PreviouslySelectedAddressListToken().getType();
            Object k = new Gson().fromJson(str, type);
            // Throws if Gson yields null for the input instead of a list.
            Intrinsics.checkNotNullExpressionValue(k, "Gson().fromJson(data, type)");
            arrayList = (ArrayList) k;
        }
        arrayList.add(selectedAddress);
        String t = new Gson().toJson(arrayList);
        Intrinsics.checkNotNullExpressionValue(t, "Gson().toJson(addressArray)");
        return t;
    }

    /**
     * Null or empty lists are ignored, so the previous addresses stay; setValue requires the main
     * thread.
     */
    public final void setAddresses(List<AddressModel> list) {
        if (!(list == null || list.isEmpty())) {
            this.addresses.setValue(list);
        }
    }

    /**
     * Wraps id l in the request model and passes str through unchanged to the repository; the
     * outcome reaches setDefaultResult the same way as the other calls.
     */
    public final void setDefaultAddress(String str, Long l) {
        this.setDefaultResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
        SetDefaultAddressRequestModel setDefaultAddressRequestModel = new SetDefaultAddressRequestModel(l);
        disposables.add(this.remoteRepository.setDefaultAddress(str, setDefaultAddressRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RequestObserver<SetDefaultAddressResponseModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(SetDefaultAddressResponseModel setDefaultAddressResponseModel) {
                Intrinsics.checkNotNullParameter(setDefaultAddressResponseModel, "setDefaultAddressResponseModel");
                SavedAddressesViewModel.this.getSetDefaultResult().postValue(new Resource<>(ResourceStatus.SUCCESS, setDefaultAddressResponseModel, null));
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                try {
                    // A non-HTTP failure falls back to ERROR without an error body.
                    SavedAddressesViewModel.this.getSetDefaultResult().postValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                } catch (Exception unused) {
                    SavedAddressesViewModel.this.getSetDefaultResult().postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                }
                AppLog.logger.log("--------" + e.getMessage() + "----------");
            }
        }));
    }

    /**
     * Posts the five screen texts; postValue lets this run from any thread.
     */
    public final void loadTexts() {
        this.savedAddressText.postValue(getLocalisationUtil().getLocalisedString(R.string.saved_address, "savedaddressscreen_SAVEADDRESS"));
        this.searchLocationText.postValue(getLocalisationUtil().getLocalisedString(R.string.search_location, "searchlocationscreen_SEARCHLOCATION"));
        this.setOnMapText.postValue(getLocalisationUtil().getLocalisedString(R.string.set_location_on_map, "searchlocationscreen_SETLOCATIONONMAP"));
        this.previousSearchesText.postValue(getLocalisationUtil().getLocalisedString(R.string.previous_searches, "searchlocationscreen_PREVIOUSSEARCHES"));
        this.noSavedAddressText.postValue(getLocalisationUtil().getLocalisedString(R.string.no_saved_address, "searchlocationscreen_NOSAVEDADDRESS"));
    }

    /**
     * Loads stored selections only when z is false and str is non-empty; otherwise
     * previousSelections keeps its current value, which starts empty.
     */
    public final void restorePreviousSelections(boolean z, String str) {
        boolean z2 = true;
        if (!z) {
            if (str != null && str.length() != 0) {
                z2 = false;
            }
            if (!z2) {
                // Uses a separate token class of the same generic type as appendSelectedAddress,
                // so both methods read and write the same JSON shape.
                Type type = new SavedSelectedAddressListToken().getType();
                Object k = new Gson().fromJson(str, type);
                Intrinsics.checkNotNullExpressionValue(k, "Gson().fromJson(data, type)");
                ArrayList arrayList = (ArrayList) k;
                // setValue here requires the main thread, unlike the postValue calls in loadTexts.
                this.previousSelections.setValue(arrayList);
            }
        }
    }

    @Override
    protected void onCleared() {
        // Disposes any pending request so its observer no longer posts after the ViewModel is
        // cleared.
        disposables.clear();
        super.onCleared();
    }
}
