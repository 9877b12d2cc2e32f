/*
 * Backs the search screen with LiveData for labels, visibility flags, result lists and a
 * Resource-wrapped search state. search(term) cancels any earlier request, stores the term as a
 * recent search and runs the repository query on an io thread. Results are delivered on the main
 * thread, where the category list is rebuilt by matching result ids against home data stored in
 * preferences; an empty term skips the network and empties the current lists. The other methods
 * post localised labels, check the stored email and track service selection and category choice.
 * preferenceHelper and localisationUtil are field-injected after construction and must be set
 * before any method that reads them.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.main.model.HomeDataService;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;
import com.talraria.talrariaApp.ui.search.model.Data;
import com.talraria.talrariaApp.ui.search.model.SearchCategoriesModel;
import com.talraria.talrariaApp.ui.search.model.SearchResponse;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;

import app.repository.ApiRepository;

import logging.AppLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Triple;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.HttpException;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.Disposable;

public final class SearchViewModel extends ViewModel {
    @Inject
    public AppPreferences preferenceHelper;
    @Inject
    public LocalisationUtil localisationUtil;
    private final ApiRepository remoteRepository;
    private final MutableLiveData<Boolean> searchVisible;
    private final MutableLiveData<String> searchTitle;
    /**
     * For each non-empty search this moves to LOADING, then to SUCCESS or ERROR; an empty term
     * posts SUCCESS with no data.
     */
    private final MutableLiveData<Resource<SearchResponse>> searchResult;
    private final MutableLiveData<String> hintText;
    private final MutableLiveData<String> categoriesLabel;
    private final MutableLiveData<String> servicesLabel;
    private final MutableLiveData<String> offersLabel;
    private final MutableLiveData<String> ordersLabel;
    private final MutableLiveData<String> favouriteMaherLabel;
    private final MutableLiveData<String> recentSearchesLabel;
    private final MutableLiveData<String> noDataFoundText;
    private final MutableLiveData<String> noInternetText;
    private final MutableLiveData<String> proceedText;
    /**
     * True when at least one service in the last list given to updateHasSelectedServices has a
     * positive quantity.
     */
    private final MutableLiveData<Boolean> hasSelectedServices;
    private final MutableLiveData<List<HomeDataCategory>> categoriesList;
    private final MutableLiveData<List<HomeDataSpecialOffer>> offersList;
    private final MutableLiveData<List<HomeDataService>> servicesList;
    private final MutableLiveData<List<ValtaVioData>> favouriteTechnicians;
    private final MutableLiveData<List<OrderData>> ordersList;
    /**
     * This class only ever sets it to false, once a search response or error arrives or an empty
     * term is handled.
     */
    private final MutableLiveData<Boolean> loading;
    /**
     * The first element tells whether the clicked category may be opened. The second is its index
     * when allowed, and the third is a string resource id for the message when not.
     */
    private final MutableLiveData<Triple<Boolean, Integer, Integer>> categoryChoice;
    private final MutableLiveData<Boolean> searchOverlayVisible;
    /**
     * Set to true by validateSearchInput when no user email is stored; nothing in this class
     * resets it.
     */
    private final MutableLiveData<Boolean> emptySearchWarning;
    /**
     * Subscription of the in-flight search. It is replaced on each non-empty search and disposed
     * on the next search call or in onCleared.
     */
    private Disposable searchDisposable;

    @NotNull
    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    @NotNull
    public final MutableLiveData<Boolean> getSearchOverlayVisible() {
        return this.searchOverlayVisible;
    }

    @NotNull
    public final MutableLiveData<Boolean> getSearchVisible() {
        return this.searchVisible;
    }

    @NotNull
    public final MutableLiveData<String> getSearchTitle() {
        return this.searchTitle;
    }

    @NotNull
    public final MutableLiveData<String> getHintText() {
        return this.hintText;
    }

    public final String getYesText() {
        return this.getLocalisationUtil().getLocalisedString(R.string.yes_text, "accounteditscreen_YES");
    }

    /**
     * Uses postValue, so it may be called from any thread; observers see the change on a later
     * main-thread pass.
     */
    public final void hideSearchOverlay() {
        this.searchOverlayVisible.postValue(false);
    }

    @NotNull
    public final MutableLiveData<Boolean> getHasSelectedServices() {
        return this.hasSelectedServices;
    }

    /**
     * Checks the stored user email. A null or empty email posts true to emptySearchWarning and
     * returns false; any other value returns true without posting.
     */
    public final boolean validateSearchInput() {
        boolean resultValue = true;
        String userEmail = this.getPreferenceHelper().getUserEmail();
        boolean isEmpty = false;
        if (userEmail == null || userEmail.length() == 0) {
            isEmpty = true;
        }

        if (isEmpty) {
            this.emptySearchWarning.postValue(true);
            resultValue = false;
        }

        return resultValue;
    }

    /**
     * Must run on the main thread, since the empty-term branch and the response callbacks use
     * setValue.
     */
    public final void search(@Nullable String term) {
        // Disposing the earlier subscription first keeps a slow response for an old term from
        // overwriting the lists of a newer one.
        if (this.searchDisposable != null) {
            this.searchDisposable.dispose();
        }
        boolean isEmpty = false;
        // Only null and zero length count as empty; a term made only of spaces has a positive
        // length and is searched.
        if (term == null || term.length() == 0) {
            isEmpty = true;
        }

        if (!isEmpty) {
            // The term is recorded before the request, so it stays in the recent searches even if
            // the search fails.
            this.getPreferenceHelper().saveRecentSearch(term);
            this.searchResult.postValue(new Resource(ResourceStatus.LOADING, null, null));
            // subscribeOn moves the repository call to the io scheduler, and observeOn brings
            // every callback back to the main thread, which the setValue calls in the callbacks
            // require.
            this.searchDisposable = this.remoteRepository.search(term).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<SearchResponse>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    // The cast succeeds only for HTTP failures, whose error body is mapped into
                    // the ERROR resource. Any other throwable, or a failure inside the mapper,
                    // lands in the catch and posts ERROR without error details.
                    try {
                        getSearchResult().postValue(new Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                        getLoading().setValue(false);
                    } catch (Exception exception) {
                        getSearchResult().postValue(new Resource(ResourceStatus.ERROR, null, null));
                    }

                    getLoading().setValue(false);

                    // String concatenation prints a null message as the text null.
                    AppLog.logger.log("--------" + e.getMessage() + "----------");
                }

                @Override
                public void onNext(@NotNull SearchResponse searchResponse) {
                    // Collects the matched home categories in search-result order. It stays empty
                    // when the result has no categories or the stored home data has none.
                    List categoriesTemp = new ArrayList();
                    Collection resultCategories;
                    Data data = searchResponse.getData();
                    if (data == null) {
                        resultCategories = null;
                    } else {
                        resultCategories = data.getCategories();
                    }

                    if (resultCategories != null && !resultCategories.isEmpty()) {
                        // The home JSON stored in preferences is parsed on every response and
                        // dereferenced without a null check, so stored home data is expected
                        // whenever a result contains categories.
                        HomeData home = new Gson().fromJson(getPreferenceHelper().getHomeData(), HomeData.class);
                        Collection availableCategories = home.getAvailable_categories();
                        if (availableCategories != null && !availableCategories.isEmpty()) {
                            Data countData = searchResponse.getData();
                            Integer resultCount;
                            List<SearchCategoriesModel> searchCategories;
                            if (countData != null && (searchCategories = countData.getCategories()) != null) {
                                resultCount = searchCategories.size();
                            } else {
                                resultCount = null;
                            }
                            Intrinsics.checkNotNull(resultCount);
                            int resultSize = resultCount;

                            // keep the stored home categories whose id appears in the search result
                            for (int i = 0; i < resultSize; ++i) {
                                Data loopData = searchResponse.getData();
                                List<SearchCategoriesModel> loopCategories;
                                if (loopData == null) {
                                    loopCategories = null;
                                } else {
                                    loopCategories = loopData.getCategories();
                                }
                                Intrinsics.checkNotNull(loopCategories);
                                // Example: result ids 3 then 7 against home ids 7, 3 and 9 add the
                                // home entry with id 3 (j = 1) and then the one with id 7 (j = 0).
                                // Order therefore follows the search result, and a home id listed
                                // twice is added twice.
                                SearchCategoriesModel model = loopCategories.get(i);
                                Long categoryId;
                                // A null result entry gives a null id, which areEqual matches
                                // against a null home entry or one without an id, so that entry is
                                // added.
                                if (model == null) {
                                    categoryId = null;
                                } else {
                                    categoryId = model.getCategory_id();
                                }

                                List<HomeDataCategory> homeCategories = home.getAvailable_categories();
                                Integer homeCount;
                                if (homeCategories == null) {
                                    homeCount = null;
                                } else {
                                    homeCount = homeCategories.size();
                                }

                                Intrinsics.checkNotNull(homeCount);
                                int homeSize = homeCount;

                                // Every home category is compared with every result entry, so the
                                // work grows with the product of both list sizes.
                                for (int j = 0; j < homeSize; ++j) {
                                    List<HomeDataCategory> currentCategories = home.getAvailable_categories();
                                    Intrinsics.checkNotNull(currentCategories);
                                    HomeDataCategory category = currentCategories.get(j);
                                    if (Intrinsics.areEqual(categoryId, category == null ? null : category.getCategory_id())) {
                                        List<HomeDataCategory> matchedCategories = home.getAvailable_categories();
                                        Intrinsics.checkNotNull(matchedCategories);
                                        categoriesTemp.add(matchedCategories.get(j));
                                    }
                                }
                            }
                        }
                    }

                    // The category list is replaced on every response, with an empty list when
                    // nothing matched. The other four lists take the response's own values and
                    // become null when it has no data.
                    getCategoriesList().setValue(categoriesTemp);
                    getOffersList().setValue(searchResponse.getData() == null ? null : searchResponse.getData().getOffers());
                    getServicesList().setValue(searchResponse.getData() == null ? null : searchResponse.getData().getServices());
                    getFavouriteTechnicians().setValue(searchResponse.getData() == null ? null : searchResponse.getData().getFavouriteTechnicians());
                    getOrders().setValue(searchResponse.getData() == null ? null : searchResponse.getData().getJobs());
                    // This is posted after the lists were set synchronously, so an observer of
                    // searchResult finds the lists already updated.
                    getSearchResult().postValue(new Resource(ResourceStatus.SUCCESS, searchResponse, null));
                    getLoading().setValue(false);
                }
            });
        } else {
            // No request is made for an empty term: SUCCESS carries no data, and the categories,
            // offers, technicians and orders currently held are emptied.
            this.searchResult.postValue(new Resource(ResourceStatus.SUCCESS, null, null));
            List<HomeDataCategory> categories = this.categoriesList.getValue();
            if (categories != null) {
                // Emptying the held list in place does not trigger LiveData observers; anything
                // holding a reference to this same list sees it empty.
                categories.clear();
            }

            List<HomeDataSpecialOffer> offers = this.offersList.getValue();
            if (offers != null) {
                offers.clear();
            }

            List<ValtaVioData> technicians = this.favouriteTechnicians.getValue();
            if (technicians != null) {
                technicians.clear();
            }

            List<OrderData> orders = this.ordersList.getValue();
            if (orders != null) {
                orders.clear();
            }

            this.loading.setValue(false);
        }

    }

    /**
     * Every label is posted with postValue, so this may run on a background thread; observers get
     * the texts on a later main-thread pass.
     */
    public final void loadLabels() {
        this.hintText.postValue(this.getLocalisationUtil().getLocalisedString(R.string.hint_type_to_search, "savelocationscreen_TYPETOSEARCH"));
        this.categoriesLabel.postValue(this.getLocalisationUtil().getLocalisedString(R.string.categories, "searchscreen_CATEGORIES"));
        this.servicesLabel.postValue(this.getLocalisationUtil().getLocalisedString(R.string.services, "searchscreen_SERVICES"));
        this.offersLabel.postValue(this.getLocalisationUtil().getLocalisedString(R.string.offers, "searchscreen_OFFERS"));
        this.ordersLabel.postValue(this.getLocalisationUtil().getLocalisedString(R.string.orders, "searchscreen_ORDERS"));
        this.favouriteMaherLabel.postValue(this.getLocalisationUtil().getLocalisedString(R.string.favourite_maher, "searchscreen_FAVOURITEMAHER"));
        this.recentSearchesLabel.postValue(this.getLocalisationUtil().getLocalisedString(R.string.recent_searches, "searchscreen_RECENTSEARCHES"));
        this.noDataFoundText.postValue(this.getLocalisationUtil().getLocalisedString(R.string.no_data_found, "searchscreen_NODATAFOUND"));
        this.noInternetText.postValue(this.getLocalisationUtil().getLocalisedString(R.string.no_internet_connection, "common_NO_INTERNET"));
        this.proceedText.postValue(this.getLocalisationUtil().getLocalisedString(R.string.choose_service_screen_button_text, "orderservicescreen_PROCEEDTOPICKDATEANDTIME"));
    }

    /**
     * Uses setValue, so it must run on the main thread; visibility is delivered before the title.
     */
    public final void showSearchBar() {
        this.searchVisible.setValue(Boolean.TRUE);
        this.searchTitle.setValue(this.getLocalisationUtil().getLocalisedString(R.string.bottom_tab_search, "homescreen_SEARCH"));
    }

    public final void showSearchOverlay() {
        this.searchOverlayVisible.postValue(true);
    }

    /**
     * Posts true at the first service with a positive quantity and false when none has one; a null
     * or empty list also posts false. Example: quantities 0, 2, 1 stop at the second item and post
     * true.
     */
    public final void updateHasSelectedServices(@Nullable List<HomeDataService> services) {
        boolean isEmpty = false;
        if (services != null) {
            if (!services.isEmpty()) {
                Iterator<HomeDataService> iterator = services.iterator();

                while (iterator.hasNext()) {
                    HomeDataService service = iterator.next();
                    Integer quantity;
                    if (service == null) {
                        quantity = null;
                    } else {
                        quantity = service.getQuantity();
                    }

                    // A null service, or a service without a quantity, makes this throw before any
                    // later service is examined.
                    Intrinsics.checkNotNull(quantity);

                    if (quantity > 0) {
                        this.hasSelectedServices.postValue(true);
                        return;
                    }

                }

                this.hasSelectedServices.postValue(false);
                return;
            }
        }

        isEmpty = true;
        this.hasSelectedServices.postValue(!isEmpty);
    }

    /**
     * Requires a non-null list, an index inside it and a non-null onGoing flag on that entry;
     * otherwise it throws. An ongoing category posts (false, null, message resource) and any other
     * posts (true, clickedCategory, null); for example, clicking index 2 on a category that is not
     * ongoing posts (true, 2, null).
     */
    public final void checkCategoryAvailability(@Nullable List<HomeDataCategory> categories, final int clickedCategory) {
        Intrinsics.checkNotNull(categories);
        HomeDataCategory category = categories.get(clickedCategory);
        Boolean onGoing;
        if (category == null) {
            onGoing = null;
        } else {
            onGoing = category.getOnGoing();
        }
        Intrinsics.checkNotNull(onGoing);
        if (onGoing) {
            this.categoryChoice.postValue(new Triple(false, null, R.string.no_service_available_for_ongoing_job_category));
        } else {
            this.categoryChoice.postValue(new Triple(true, clickedCategory, null));
        }

    }

    public final String getAddFavText() {
        return this.getLocalisationUtil().getLocalisedString(R.string.order_detail_button_add_fav, "orderservicescreen_ADD");
    }

    @NotNull
    public final MutableLiveData<String> getCategoriesLabel() {
        return this.categoriesLabel;
    }

    /**
     * String.valueOf turns a null localised string into the text null.
     */
    public final String getCreateJobText() {
        return String.valueOf(this.getLocalisationUtil().getLocalisedString(R.string.create_job, "favoritemaherscreen_CREATEJOB"));
    }

    public final String getPleaseUpdateEmailText() {
        return this.getLocalisationUtil().getLocalisedString(R.string.please_update_email, "account_PLEASEUPDATEMAILID");
    }

    @NotNull
    public final MutableLiveData<String> getFavouriteMaherLabel() {
        return this.favouriteMaherLabel;
    }

    @NotNull
    public final MutableLiveData<List<ValtaVioData>> getFavouriteTechnicians() {
        return this.favouriteTechnicians;
    }

    /**
     * Throws UninitializedPropertyAccessException until the factory injects the field, so it never
     * returns null.
     */
    @NotNull
    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
            localisationUtil = null;
        }

        return localisationUtil;
    }

    @NotNull
    public final MutableLiveData<Triple<Boolean, Integer, Integer>> getCategoryChoice() {
        return this.categoryChoice;
    }

    public final String getCancelText() {
        return this.getLocalisationUtil().getLocalisedString(R.string.cancel_text, "phoneverify_CANCEL");
    }

    @NotNull
    public final MutableLiveData<String> getNoDataFoundText() {
        return this.noDataFoundText;
    }

    @NotNull
    public final MutableLiveData<String> getNoInternetText() {
        return this.noInternetText;
    }

    public final String getNumberOfUnitsText() {
        return this.getLocalisationUtil().getLocalisedString(R.string.number_of_units, "orderservicescreen_NUMBEROFUNITS");
    }

    @NotNull
    public final MutableLiveData<String> getOffersLabel() {
        return this.offersLabel;
    }

    @NotNull
    public final MutableLiveData<List<HomeDataSpecialOffer>> getOffersList() {
        return this.offersList;
    }

    @NotNull
    public final MutableLiveData<String> getOrdersLabel() {
        return this.ordersLabel;
    }

    /**
     * Backed by ordersList, which search fills from the response's jobs.
     */
    @NotNull
    public final MutableLiveData<List<OrderData>> getOrders() {
        return this.ordersList;
    }

    @NotNull
    public final MutableLiveData<String> getProceedText() {
        return this.proceedText;
    }

    /**
     * Same rule as getLocalisationUtil: this throws while preferenceHelper has not been injected.
     */
    @NotNull
    public final AppPreferences getPreferenceHelper() {
        AppPreferences preferenceHelper = this.preferenceHelper;
        if (preferenceHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
            preferenceHelper = null;
        }

        return preferenceHelper;
    }

    @NotNull
    public final MutableLiveData<String> getRecentSearchesLabel() {
        return this.recentSearchesLabel;
    }

    @NotNull
    public final MutableLiveData<List<HomeDataCategory>> getCategoriesList() {
        return this.categoriesList;
    }

    @NotNull
    public final MutableLiveData<Resource<SearchResponse>> getSearchResult() {
        return this.searchResult;
    }

    @NotNull
    public final MutableLiveData<String> getServicesLabel() {
        return this.servicesLabel;
    }

    @NotNull
    public final MutableLiveData<List<HomeDataService>> getServicesList() {
        return this.servicesList;
    }

    public final String getShareText() {
        return this.getLocalisationUtil().getLocalisedString(R.string.share, "specialofferscreen_SHARE");
    }

    @NotNull
    public final MutableLiveData<Boolean> getEmptySearchWarning() {
        return this.emptySearchWarning;
    }

    /**
     * Disposing the pending search stops its callbacks from writing to the LiveData after the view
     * model is cleared.
     */
    @Override
    protected void onCleared() {
        if (this.searchDisposable != null) {
            this.searchDisposable.dispose();
        }
        super.onCleared();
    }

    /**
     * Only creates the LiveData holders and keeps the repository; preferenceHelper and
     * localisationUtil are null until the factory injects them after this constructor returns.
     */
    public SearchViewModel(@NotNull ApiRepository remoteRepository) {
        this.searchVisible = new MutableLiveData();
        this.searchTitle = new MutableLiveData();
        this.searchResult = new MutableLiveData();
        this.hintText = new MutableLiveData();
        this.categoriesLabel = new MutableLiveData();
        this.servicesLabel = new MutableLiveData();
        this.offersLabel = new MutableLiveData();
        this.ordersLabel = new MutableLiveData();
        this.favouriteMaherLabel = new MutableLiveData();
        this.recentSearchesLabel = new MutableLiveData();
        this.noDataFoundText = new MutableLiveData();
        this.noInternetText = new MutableLiveData();
        this.proceedText = new MutableLiveData();
        this.hasSelectedServices = new MutableLiveData();
        this.categoriesList = new MutableLiveData<>();
        this.offersList = new MutableLiveData<>();
        this.servicesList = new MutableLiveData<>();
        this.favouriteTechnicians = new MutableLiveData<>();
        this.ordersList = new MutableLiveData<>();
        this.loading = new MutableLiveData();
        this.categoryChoice = new MutableLiveData();
        this.searchOverlayVisible = new MutableLiveData<>();
        this.emptySearchWarning = new MutableLiveData<>();
        this.remoteRepository = remoteRepository;
    }
}
