/*
 * Exposes the help screen's titles and a loaded flag as LiveData for a view to observe. loadHelp
 * sets the flag to true and fills the help title. loadFaqAndTickets fills the FAQ and tickets
 * titles. Both read strings through localisationUtil, which the factory injects only after the
 * constructor returns, so neither may be called before injection. Both use setValue, so they must
 * run on the main thread.
 */
package app.help;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;

import app.common.LocalisationUtil;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.repository.ApiRepository;

public final class HelpViewModel extends ViewModel {
    @Inject
    public LocalisationUtil localisationUtil;
    private final MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    private final MutableLiveData<String> helpTitle = new MutableLiveData<>();

    public HelpViewModel(@NotNull ApiRepository remoteRepository) {
        // the repository is not used by this screen
    }
    private final MutableLiveData<String> faqTitle = new MutableLiveData<>();

    public final MutableLiveData<String> getFaqTitle() {
        return this.faqTitle;
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is still null, so callers never
     * receive null; the assignment after the throw is never reached.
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

    public final MutableLiveData<Boolean> getLoaded() {
        return this.loaded;
    }

    private final MutableLiveData<String> ticketsTitle = new MutableLiveData<>();

    public final MutableLiveData<String> getTicketsTitle() {
        return this.ticketsTitle;
    }

    public final MutableLiveData<String> getHelpTitle() {
        return this.helpTitle;
    }

    public final void loadFaqAndTickets() {
        this.faqTitle.setValue(this.getLocalisationUtil().getLocalisedString(R.string.faq, "menuhelpscreen_FAQ"));
        this.ticketsTitle.setValue(this.getLocalisationUtil().getLocalisedString(R.string.tickets, "menuhelpscreen_TICKETS"));
    }

    /**
     * Sets loaded before the title, so an active observer of loaded runs while helpTitle still
     * holds its previous value.
     */
    public final void loadHelp() {
        this.loaded.setValue(Boolean.TRUE);
        this.helpTitle.setValue(this.getLocalisationUtil().getLocalisedString(R.string.help, "menuhelpscreen_HELP"));
    }
}
