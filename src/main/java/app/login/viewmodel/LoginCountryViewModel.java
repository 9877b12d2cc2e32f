/*
 * Two separate flows feed the picker. fetchCountries posts the request's state as a Resource to
 * countriesResource, and filterCountries writes the narrowed version of whatever list it is given
 * to filteredCountries. The filter never reads countriesResource, so the caller must pass in the
 * list it received from there. Request subscriptions live in disposables until onCleared clears
 * them.
 */
package app.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.ApiErrorMapper;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;

import com.talraria.talrariaApp.ui.login.model.CountryResponseData;
import com.talraria.talrariaApp.ui.login.model.CountryResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import logging.AppLog;
import retrofit2.HttpException;

/**
 * Country list of the country picker: loads every country from the server and narrows a list
 * down to the countries matching the search text.
 */
public final class LoginCountryViewModel extends ViewModel {

    private final ApiRepository remoteRepository;
    private final MutableLiveData<Resource<CountryResponseModel>> countriesResource = new MutableLiveData<>();
    private final MutableLiveData<List<CountryResponseData>> filteredCountries = new MutableLiveData<>();
    /**
     * Holds each in-flight country request so onCleared can stop it and no result is posted once
     * the view model is cleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LoginCountryViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    public final MutableLiveData<Resource<CountryResponseModel>> getCountriesResource() {
        return countriesResource;
    }

    public final MutableLiveData<List<CountryResponseData>> getFilteredCountries() {
        return filteredCountries;
    }

    /**
     * Publishes LOADING, then SUCCESS with the server's list or ERROR.
     */
    public final void fetchCountries() {
        // postValue delivers later on the main thread and keeps only the latest pending value, so
        // a quick LOADING then SUCCESS may reach observers as SUCCESS alone.
        countriesResource.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
        // The request runs on the io scheduler and its callbacks run on the main thread.
        disposables.add(remoteRepository.getCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CountryResponseModel>() {
                    @Override
                    public void onNext(CountryResponseModel countryResponseModel) {
                        countriesResource.postValue(new Resource<>(ResourceStatus.SUCCESS, countryResponseModel, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an HttpException carries an error body; other failures give ERROR
                        // without one.
                        try {
                            // The cast throws ClassCastException for a failure that is not an
                            // HttpException, such as a lost connection, and the catch turns that
                            // into the plain ERROR.
                            countriesResource.postValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                        } catch (Exception ex) {
                            countriesResource.postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                        }
                        // Runs after either branch. A null message is concatenated as the text
                        // "null".
                        AppLog.logger.error("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // clear() disposes the current subscriptions but leaves the container usable for later
        // adds.
        disposables.clear();
        super.onCleared();
    }

    /**
     * Publishes the countries whose name or dial code contains the search text, ignoring case and
     * surrounding spaces. Empty or null text keeps every country; a null list gives an empty one.
     */
    public final void filterCountries(String searchText, List<CountryResponseData> countries) {
        List<CountryResponseData> result = new ArrayList<>();
        if (countries != null) {
            // Example: "  Ind " becomes "ind" and matches "India" or "Indonesia" by name.
            // Locale.ROOT keeps lowercasing the same on every device locale.
            String query = searchText == null ? "" : searchText.trim().toLowerCase(Locale.ROOT);
            for (CountryResponseData country : countries) {
                // Null entries are dropped, even when the query is empty.
                if (country == null) {
                    continue;
                }
                String name = country.getCountry_name() == null ? "" : country.getCountry_name().toLowerCase(Locale.ROOT);
                String dialCode = country.getDialcode() == null ? "" : country.getDialcode();
                // A null or all-space query gives length 0 here, so every non-null country is kept
                // in its given order. Dial codes are compared without lowercasing.
                if (query.length() == 0 || name.contains(query) || dialCode.contains(query)) {
                    result.add(country);
                }
            }
        }
        // setValue must be called on the main thread, and each call replaces the previous filtered
        // list.
        filteredCountries.setValue(result);
    }
}
