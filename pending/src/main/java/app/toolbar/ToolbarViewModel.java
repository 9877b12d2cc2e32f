package app.toolbar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import ue.i_2;

public final class ToolbarViewModel extends ViewModel {
    public LocalisationUtil localisationUtil;

    private final MutableLiveData<String> toolBarText = new MutableLiveData<>();

    private final MutableLiveData<Boolean> toolBarVisible = new MutableLiveData<>();

    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil != null) {
            return localisationUtil;
        }
        i_2.t("localisationUtil");
        return null;
    }

    public final MutableLiveData<Boolean> getToolBarVisible() {
        return this.toolBarVisible;
    }

    public final MutableLiveData<String> getToolBarText() {
        return this.toolBarText;
    }

    public ToolbarViewModel(ApiRepository remoteRepository) {
        i_2.g(remoteRepository, "remoteRepository");
    }

    public final void onDestinationChanged(int destinationId) {
        if (destinationId == R.id.saveLocationFragment) {
            this.toolBarVisible.l(true);
            this.toolBarText.l(getLocalisationUtil().getLocalisedString(R.string.save_location, "savelocationscreen_SAVELOCATION"));
        }else if (destinationId == R.id.searchLocationFragment) {
            this.toolBarVisible.l(true);
            this.toolBarText.l(getLocalisationUtil().getLocalisedString(R.string.search_location, "searchlocationscreen_SEARCHLOCATION"));
        }

        bh.a_2.a.a("toolBarText=>%s", this.toolBarText.f());

    }

}
