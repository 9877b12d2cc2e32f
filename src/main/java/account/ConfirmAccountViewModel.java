/*
 * Publishes a localised confirm-and-continue label through a LiveData. The factory sets the
 * localisation helper as a public field after construction, and it must be present before
 * loadButtonText runs.
 */
package account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;

import app.common.LocalisationUtil;

public final class ConfirmAccountViewModel extends ViewModel {

    public LocalisationUtil localisationUtil;
    private final MutableLiveData<String> titleText = new MutableLiveData<>();

    public final MutableLiveData<String> getTitleText() {
        return titleText;
    }

    public final LocalisationUtil getLocalisationUtil() {
        return localisationUtil;
    }

    /**
     * Looks up the string by resource id and key, then publishes it with setValue, so it must be
     * called on the main thread.
     */
    public final void loadButtonText() {
        String local = getLocalisationUtil().getLocalisedString(R.string.confirm_and_continue, "account_CONFIRMANDCONTINUE");
        titleText.setValue(local);
    }

}
