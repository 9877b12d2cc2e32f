/*
 * Holds the toolbar title and visibility for the location screens and sets them when navigation
 * reports a new destination. The save-location and search-location destinations show the toolbar
 * with their localised title; any other id leaves both values unchanged. The localisation helper
 * is injected after construction and must be present before onDestinationChanged runs for those
 * destinations.
 */
package app.toolbar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ToolbarViewModel extends ViewModel {
    public LocalisationUtil localisationUtil;

    private final MutableLiveData<String> toolBarText = new MutableLiveData<>();

    private final MutableLiveData<Boolean> toolBarVisible = new MutableLiveData<>();

    /**
     * Throws UninitializedPropertyAccessException if injection has not happened; the trailing
     * return null is never reached.
     */
    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil != null) {
            return localisationUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        return null;
    }

    public final MutableLiveData<Boolean> getToolBarVisible() {
        return this.toolBarVisible;
    }

    public final MutableLiveData<String> getToolBarText() {
        return this.toolBarText;
    }

    public ToolbarViewModel(ApiRepository remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
    }

    public final void onDestinationChanged(int destinationId) {
        if (destinationId == R.id.saveLocationFragment) {
            this.toolBarVisible.postValue(true);
            this.toolBarText.postValue(getLocalisationUtil().getLocalisedString(R.string.save_location, "savelocationscreen_SAVELOCATION"));
        }else if (destinationId == R.id.searchLocationFragment) {
            this.toolBarVisible.postValue(true);
            this.toolBarText.postValue(getLocalisationUtil().getLocalisedString(R.string.search_location, "searchlocationscreen_SEARCHLOCATION"));
        }

        // postValue delivers later on the main thread, so this log may show the previous title.
        Timber.Forest.d("toolBarText=>%s", this.toolBarText.getValue());

    }

}
