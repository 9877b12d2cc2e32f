package cancel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import kotlin.UninitializedPropertyAccessException;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the help label and the option list shown on the cancel screen.
 *
 * Option list:
 *   - "Report an Issue"  (cancelscreen_REPORTANISSUE)
 *   - "FAQ"              (cancelscreen_FAQ)
 *   - "Cancel Job"       (cancelscreen_CANCELJOB) — shown only when [showCancelJob] is true
 */
public final class CancelViewModel extends ViewModel {

    // ── Constructor ──────────────────────────────────────────────────────
    public CancelViewModel(ApiRepository remoteRepository) {
        // remoteRepository is not stored
    }

    // ── Field-injected dependency ────────────────────────────────────────
    public LocalisationUtil localisationUtil;

    // ── Live data ────────────────────────────────────────────────────────
    private final MutableLiveData<Boolean> helpVisible = new MutableLiveData<>();
    /**
     * Stays null until showHelp runs.
     */
    private final MutableLiveData<String>  helpText    = new MutableLiveData<>();

    // ── Option builder ───────────────────────────────────────────────────

    /**
     * Returns the localised option labels to display.
     *
     * @param showCancelJob whether the cancel-job option is included.
     */
    public final List<String> buildCancelOptions(boolean showCancelJob) {
        // Returns a new list on each call in a fixed order: report, FAQ, then cancel job last. It
        // has 2 items, or 3 when showCancelJob is true.
        List<String> options = new ArrayList<>();

        options.add(getLocalisationUtil()
                .getLocalisedString(R.string.report_an_issue, "cancelscreen_REPORTANISSUE"));
        options.add(getLocalisationUtil()
                .getLocalisedString(R.string.faq, "cancelscreen_FAQ"));

        if (showCancelJob) {
            options.add(getLocalisationUtil()
                    .getLocalisedString(R.string.help_cancel_job, "cancelscreen_CANCELJOB"));
        }

        return options;
    }

    // ── Live data accessors ──────────────────────────────────────────────
    public final MutableLiveData<Boolean> getHelpVisible() { return helpVisible; }
    public final MutableLiveData<String>  getHelpText()    { return helpText;    }

    // ── Help label ───────────────────────────────────────────────────────
    public void showHelp() {
        // Uses setValue, so call this on the main thread. Nothing in this class sets helpVisible
        // back to false.
        helpVisible.setValue(true);
        helpText.setValue(
                getLocalisationUtil().getLocalisedString(R.string.help, "cancelscreen_HELP"));
    }

    /**
     * Throws until CancelViewModelFactory.get() or CancelViewModelInjector sets the field. Both
     * buildCancelOptions and showHelp depend on it.
     */
    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil lu = localisationUtil;
        if (lu != null) return lu;
        throw new UninitializedPropertyAccessException("lateinit property localisationUtil has not been initialized");
    }
}
