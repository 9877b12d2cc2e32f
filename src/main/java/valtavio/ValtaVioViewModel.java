/*
 * Drives the favourite list screen. It loads the user's favourite entries, optionally filtered by
 * region and district, builds a readable category line for each, and exposes the list, status,
 * selection and localised texts through LiveData. loadValtaVio is the main data path; its observer
 * writes valtaVioList, which selectValtaVio and highlightValtaVio then index by position.
 * loadBalance reads the wallet balance from preferences into a plain field that postBalanceText
 * and isBalanceNegative read. The preference and localisation helpers are public fields filled
 * after construction, and their getters throw until that happens.
 */
package valtavio;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioResponse;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.select_service.model.GetAvailableCouponRequestModel;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import logging.AppLog;
import app.repository.ApiRepository;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public final class ValtaVioViewModel extends ViewModel {
    private final ApiRepository remoteRepository;
    private final MutableLiveData<Boolean> favouriteVisible;
    private final MutableLiveData<String> favouriteTitle;
    private final MutableLiveData<Resource<ValtaVioResponse>> valtaVioResponse;
    private final MutableLiveData<List<ValtaVioData>> valtaVioList;
    private final MutableLiveData<ValtaVioData> selectedMaher;
    private final MutableLiveData<ValtaVioData> selectedMaherItem;
    private final MutableLiveData<String> priceText;
    private final MutableLiveData<String> categoryErrorAlert;
    /**
     * Nullable: starts at 0.0, then loadBalance replaces it with the parsed stored wallet balance,
     * or with null when none is stored.
     */
    private Double balance;
    private final MutableLiveData<String> emptyListMessage;
    private final MutableLiveData<Boolean> emailMissing;
    /**
     * Filled by ValtaVioViewModelInjector after construction; read it through getPreferenceHelper.
     */
    public AppPreferences preferenceHelper;
    public LocalisationUtil localisationUtil;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ValtaVioViewModel(ApiRepository remoteRepository) {

        super();
        this.remoteRepository = remoteRepository;
        this.favouriteVisible = new MutableLiveData();
        this.favouriteTitle = new MutableLiveData();
        this.valtaVioResponse = new MutableLiveData();
        this.valtaVioList = new MutableLiveData();
        this.selectedMaher = new MutableLiveData();
        this.selectedMaherItem = new MutableLiveData();
        this.priceText = new MutableLiveData();
        this.categoryErrorAlert = new MutableLiveData();
        this.balance = 0.0;
        this.emptyListMessage = new MutableLiveData();
        this.emailMissing = new MutableLiveData();
    }

    /**
     * Returns false only when one of the item's category ids equals the id of an available
     * category whose onGoing flag is exactly false. A null item, null or empty ids, null data and
     * no match all give true. Example: ids [3, 7] against entry (7, false) return false, and ids
     * [3] against (3, true) return true.
     */
    private final boolean isCategoryAvailable(HomeData data, ValtaVioData valtaVioData) {
        if (valtaVioData == null ? false : valtaVioData.getCategory_ids() != null &&
                !valtaVioData.getCategory_ids().isEmpty()) {
            Iterable categoryIds = valtaVioData.getCategory_ids();
            int index = 0;
            Iterator iterator = categoryIds.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                int currentIndex = index++;
                if (currentIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                Long category = (Long)item;
                if (data != null) {
                    Iterable availableCategories = data.getAvailable_categories();
                    if (availableCategories != null) {
                        Iterator categoryIterator = availableCategories.iterator();

                        while(categoryIterator.hasNext()) {
                            Object element = categoryIterator.next();
                            HomeDataCategory homeCategory = (HomeDataCategory)element;
                            if (Intrinsics.areEqual(category, homeCategory == null ? null : homeCategory.getCategory_id()) && (homeCategory == null ? false : Intrinsics.areEqual(homeCategory.getOnGoing(), false))) {
                                return false;
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * A stored value that is not a number makes parseDouble throw NumberFormatException and leaves
     * balance unchanged.
     */
    public final void loadBalance() {
        String walletBalance = this.getPreferenceHelper().getWalletBalance();
        Double value;
        if (walletBalance == null) {
            value = null;
        } else {
            value = Double.parseDouble(walletBalance);
        }

        this.balance = value;
    }

    public final void postBalanceText() {
        // String.valueOf yields "0.0" before loadBalance runs, and the text "null" when no balance
        // was stored.
        this.priceText.postValue(String.valueOf(this.balance));
    }

    public final MutableLiveData<ValtaVioData> getSelectedMaher() {
        return this.selectedMaher;
    }

    /**
     * false gives the create-job label and true gives the select label.
     */
    public final String getActionLabel(boolean finishWhenEmpty) {
        return String.valueOf(!finishWhenEmpty ?
                this.getLocalisationUtil().getLocalisedString(R.string.create_job,
                "favoritemaherscreen_CREATEJOB") :
                this.getLocalisationUtil().getLocalisedString(R.string.select,
                "favoritemaherscreen_SELECT"));
    }

    public final String getUpdateEmailMessage() {
        return this.getLocalisationUtil().getLocalisedString(
                R.string.please_update_email,
                "account_PLEASEUPDATEMAILID");
    }

    public final MutableLiveData<Resource<ValtaVioResponse>> getValtaVioResponse() {
        return this.valtaVioResponse;
    }

    /**
     * The filtered request is used only when both ids are non-null; if either one is null, the
     * unfiltered list is fetched. The request model receives districtId first, then regionId.
     */
    public final void loadValtaVio(Integer regionId, Integer districtId) {
        this.valtaVioResponse.postValue(new Resource(ResourceStatus.LOADING, null, null));
        this.disposables.add((regionId != null && districtId != null ?
                this.remoteRepository.getFavouriteMahersFiltered(new GetAvailableCouponRequestModel(districtId, regionId)) :
                this.remoteRepository.getFavouriteMahers())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<ValtaVioResponse>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // Both branches post ERROR and clear valtaVioList. The catch is reached when e is
                // not an HttpException, and the ERROR it posts then carries no error details.
                try {
                    ValtaVioViewModel.this.getValtaVioResponse().postValue(new Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException)e)));
                    // setValue needs the main thread, which observeOn provides for these
                    // callbacks.
                    ValtaVioViewModel.this.getValtaVioList().setValue(null);
                } catch (Exception exception) {
                    ValtaVioViewModel.this.getValtaVioResponse().postValue(new Resource(ResourceStatus.ERROR, null, null));
                    ValtaVioViewModel.this.getValtaVioList().setValue(null);

                }

                AppLog.logger.log("--------" + e.getMessage() + "----------");
            }

            @Override
            public void onNext(ValtaVioResponse valtaVioResponse) {
                Collection responseData = valtaVioResponse.getData();
                if (responseData != null && !responseData.isEmpty()) {
                    List list = valtaVioResponse.getData();

                    int i = 0;

                    // For every item with a non-empty category list, joins the non-empty names
                    // with ", " into category_text. Example: ["Plumbing", "", null, "Paint"]
                    // becomes "Plumbing, Paint", and a list of only empty names sets an empty
                    // string. Items without categories keep their existing category_text.
                    for(int size = list == null ? null : list.size(); i < size; ++i) {
                        ValtaVioData data = (ValtaVioData)list.get(i);
                        Collection categories = data == null ? null : data.getCategories();
                        if (categories != null && !categories.isEmpty()) {
                            List dataCategories = data == null ? null : data.getCategories();
                            String categoryString = "";

                            int categoryIndex = 0;

                            for(int categoryCount = dataCategories == null ? null : dataCategories.size(); categoryIndex < categoryCount; ++categoryIndex) {
                                String category = (String)dataCategories.get(categoryIndex);
                                if (category != null && category.length() != 0) {
                                    if (categoryString.isEmpty()) {
                                        categoryString = category;
                                    } else {
                                        categoryString = categoryString + ", " + category;
                                    }
                                }
                            }

                            data.setCategory_text(categoryString);
                        }
                    }

                    // postValue is dispatched later on the main thread, while setValue on the next
                    // line delivers at once, so list observers run before status observers see
                    // SUCCESS.
                    ValtaVioViewModel.this.getValtaVioResponse().postValue(new Resource(ResourceStatus.SUCCESS, valtaVioResponse, null));
                    ValtaVioViewModel.this.getValtaVioList().setValue(list);
                } else {
                    // A null or empty data list also counts as SUCCESS, but with no payload and a
                    // null list.
                    ValtaVioViewModel.this.getValtaVioResponse().postValue(new Resource(ResourceStatus.SUCCESS, null, null));
                    ValtaVioViewModel.this.getValtaVioList().setValue(null);
                }

            }
        }));
    }

    @Override
    protected void onCleared() {
        // Disposes pending requests so no callback writes to LiveData after the ViewModel is
        // cleared.
        this.disposables.clear();
        super.onCleared();
    }

    public final MutableLiveData<List<ValtaVioData>> getValtaVioList() {
        return this.valtaVioList;
    }

    public final LocalisationUtil getLocalisationUtil() {
        // Throws an UninitializedPropertyAccessException naming the field until the injector has
        // set it.
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        }

        return localisationUtil;
    }

    public final MutableLiveData<ValtaVioData> getSelectedMaherItem() {
        return this.selectedMaherItem;
    }

    public final String getCancelText() {
        return this.getLocalisationUtil().getLocalisedString(
                R.string.cancel_text,
                "phoneverify_CANCEL");
    }

    public final MutableLiveData<String> getEmptyListMessage() {
        return this.emptyListMessage;
    }

    public final AppPreferences getPreferenceHelper() {
        AppPreferences preferenceHelper = this.preferenceHelper;
        if (preferenceHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
        }

        return preferenceHelper;
    }

    public final MutableLiveData<Boolean> getEmailMissing() {
        return this.emailMissing;
    }

    public final MutableLiveData<String> getPriceText() {
        return this.priceText;
    }

    public final MutableLiveData<String> getCategoryErrorAlert() {
        return this.categoryErrorAlert;
    }

    public final MutableLiveData<Boolean> getFavouriteVisible() {
        return this.favouriteVisible;
    }

    public final MutableLiveData<String> getFavouriteTitle() {
        return this.favouriteTitle;
    }

    public final String getYesText() {
        return this.getLocalisationUtil().getLocalisedString(
                R.string.yes_text,
                "accounteditscreen_YES");
    }

    public final boolean isBalanceNegative() {
        // A null balance, as loadBalance leaves it when none is stored, counts as not negative.
        return this.balance != null && this.balance < 0;
    }

    /**
     * Posts true to emailMissing and returns false when the stored email is null or empty;
     * otherwise returns true and posts nothing.
     */
    public final boolean hasEmail() {
        CharSequence email = this.getPreferenceHelper().getUserEmail();
        boolean hasEmail = email != null && email.length() != 0;
        if (!hasEmail) {
            this.emailMissing.postValue(true);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Does nothing when the list is null or empty, and position must lie inside the list or get
     * throws IndexOutOfBoundsException. When isCategoryAvailable returns true, the category alert
     * is posted and nothing is selected; when it returns false, the item goes to selectedMaher.
     * Example: item ids [7] with available (7, false) select the item, while ids [3] with no
     * matching entry post the alert.
     */
    public final void selectValtaVio(HomeData data, int position) {
        if (this.valtaVioList.getValue() != null && !(this.valtaVioList.getValue()).isEmpty()) {
            if (this.isCategoryAvailable(data,
                    (ValtaVioData)(this.valtaVioList.getValue()).get(position))) {
                categoryErrorAlert.postValue(getLocalisationUtil().getLocalisedString(R.string.no_service_available_for_ongoing_job_category,
                        "homescreen_ONGOINGCATEGORYALERTTEXT"));
            } else {
                selectedMaher.setValue((ValtaVioData)(this.valtaVioList.getValue()).get(position));
            }

        }
    }

    /**
     * Same index rule as selectValtaVio. Highlighting does not check categories.
     */
    public final void highlightValtaVio(int position) {
        if (this.valtaVioList.getValue() != null && !(this.valtaVioList.getValue()).isEmpty()) {
            this.selectedMaherItem.setValue((ValtaVioData)(this.valtaVioList.getValue()).get(position));
        }
    }

    public final void showEmptyMessage() {
        // postValue lets this be called from any thread.
        this.emptyListMessage.postValue(this.getLocalisationUtil().getLocalisedString(R.string.no_favourite_maher,
                "favoritemaherscreen_NOFAVOURITEMAHER"));
    }

    public final void initFavourite(Context context) {
        // These setValue calls require the main thread.
        this.favouriteVisible.setValue(true);
        this.favouriteTitle.setValue(
                this.getLocalisationUtil().getLocalisedString(R.string.favourite_maher,
                        "favoritemaherscreen_FAVORITEMAHER"));
    }
}
