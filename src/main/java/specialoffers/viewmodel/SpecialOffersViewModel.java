/*
 * Holds a special-offers screen's state as LiveData: a loading flag, a title, a search hint and
 * the offer list. Titles and the hint come from the injected localisation helper, which each
 * method calls with a resource id and a key string. The injected fields are set after
 * construction, so every method that uses them needs injection done first.
 */
package specialoffers.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.text.StringsKt;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

public final class SpecialOffersViewModel extends ViewModel {
    @Inject public LocalisationUtil localisationUtil;
    @Inject public AppPreferences appUtil;

    /**
     * Set to true by loadWalletTitle and by updateTitle for a known destination.
     */
    private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();

    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<String> searchHint = new MutableLiveData<>();

    private final MutableLiveData<List<HomeDataSpecialOffer>> specialOffers = new MutableLiveData<>();


    @Inject
    public SpecialOffersViewModel(ApiRepository remoteRepository) {
    }

    public LocalisationUtil getLocalisationUtil() {
        return localisationUtil;
    }

    /**
     * The getters hand out the mutable LiveData itself, so every caller shares one instance per
     * field.
     */
    public MutableLiveData<List<HomeDataSpecialOffer>> getSpecialOffers() {
        return specialOffers;
    }

    public MutableLiveData<String> getSearchHint() {
        return searchHint;
    }

    public MutableLiveData<Boolean> getShowLoading() {
        return showLoading;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }


    public void loadSearchHint(){
        // postValue may be called from any thread, and the value reaches observers later on the
        // main thread.
        searchHint.postValue(localisationUtil.getLocalisedString(R.string.hint_search_offers, "specialofferscreen_SEARCHOFFERS"));
    }

    public void loadWalletTitle(Context context){
        // setValue delivers at once and must run on the main thread, unlike the postValue calls in
        // updateTitle.
        showLoading.setValue(true);

        title.setValue(localisationUtil.getLocalisedString(R.string.my_wallet, "walletscreen_MYWALLET"));
    }

    public void updateTitle(int destination) {
        // Only these three destination ids change state; any other id leaves the loading flag and
        // the title untouched.
        if (destination == R.id.specialOfferFragment) {
            showLoading.postValue(true);

            title.postValue(localisationUtil.getLocalisedString(R.string.special_offers, "specialofferscreen_SPECIALOFFERS"));

        } else if (destination == R.id.dateTimeFragment) {
            showLoading.postValue(true);

            title.postValue(localisationUtil.getLocalisedString(R.string.pick_date_and_time, "orderdatescreen_PICKDATEANDTIME"));

        }
        else if (destination == R.id.createOrderFragment) {
            showLoading.postValue(true);

            title.postValue(localisationUtil.getLocalisedString(R.string.order_details, "orderdetailscreen_ORDERDETAILS"));

        }


    }


    public void filterSpecialOffers(String text, @Nullable List<HomeDataSpecialOffer> all_special_offer){
        // Null or empty text publishes the caller's list unchanged, which may itself be null.
        if (TextUtils.isEmpty(text)) {
            specialOffers.setValue(all_special_offer);
        }
        else {
            List<HomeDataSpecialOffer> filtered = null;
            if (all_special_offer != null){
                // Keep the offers whose package name contains the text, ignoring case
                Collection<HomeDataSpecialOffer> matches = new ArrayList<>();
                for (HomeDataSpecialOffer offer : all_special_offer) {
                    String packageName = offer == null ? null : offer.getPackage_name();
                    // A null offer, or an offer with a null package name, throws
                    // NullPointerException here and ends the whole filter.
                    Objects.requireNonNull(packageName);
                    // The third argument makes the match ignore case, so text "pack" keeps an
                    // offer named "Big PACKAGE".
                    if (StringsKt.contains(packageName, text, true)) {
                        matches.add(offer);
                    }
                }
                filtered = CollectionsKt.toList(matches);
            }
            // With non-empty text, a null input list publishes an empty list rather than null.
            specialOffers.setValue(filtered == null ? new ArrayList<>() : filtered);


        }
    }

    public void loadSpecialOffers(HomeData data) {
        // A null HomeData is ignored and the list already published stays.
        if (data != null)
            specialOffers.setValue(data.getSpecial_offers());

    }
}
