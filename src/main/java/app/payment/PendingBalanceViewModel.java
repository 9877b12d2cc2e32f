/*
 * Backs a pending-balance prompt with three observable strings: a heading, an amount notice and an
 * add-balance label. showPendingAmount fills all three from LocalisationUtil, so that field must
 * be injected before any call, or the getter throws. Values are set with setValue, so callers must
 * be on the main thread.
 */
package app.payment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import kotlin.text.StringsKt;
import com.talraria.talrariaApp.R;
import kotlin.jvm.internal.Intrinsics;

public final class PendingBalanceViewModel extends ViewModel {
    public LocalisationUtil localisationUtil;

    private final MutableLiveData<String> pendingMessage = new MutableLiveData<>();
    private final MutableLiveData<String> pendingAmountInfo = new MutableLiveData<>();
    private final MutableLiveData<String> addBalanceLabel = new MutableLiveData<>();

    public PendingBalanceViewModel(ApiRepository remoteRepository) {
    }

    /**
     * Takes the localised template and literally replaces each "%s" (case-sensitive) with the
     * amount, a space and the localised currency label. For example, 25.5 gives "25.5 " plus the
     * label, and 25 becomes "25.0" because it is formatted as a double. A null template gives
     * null.
     */
    private String buildPendingAmountInfo(double amount) {
        String message = getLocalisationUtil().getLocalisedString(R.string.pending_amount_info, "homescreen_YOUHAVEANOUTSTANDINGAMOUNTOFKINDLYADDBALANCE");
        String amountToshow = amount + " " + getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR");
        return message != null ? StringsKt.replace(message, "%s", amountToshow, false) : null;
    }

    /**
     * The throw helper always raises, so a missing injection surfaces here as an exception rather
     * than as a null later on.
     */
    public final LocalisationUtil getLocalisationUtil() {
        if (localisationUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
            return null;
        } else {
            return this.localisationUtil;
        }
    }

    public final MutableLiveData<String> getPendingMessage() {
        return pendingMessage;
    }

    public final MutableLiveData<String> getPendingAmountInfo() {
        return pendingAmountInfo;
    }

    public final MutableLiveData<String> getAddBalanceLabel() {
        return addBalanceLabel;
    }

    /**
     * Observers of the three values receive the heading first, then the amount notice, then the
     * button label.
     */
    public final void showPendingAmount(double amount) {
        pendingMessage.setValue(getLocalisationUtil().getLocalisedString(R.string.you_have_a_pending_amount, "homescreen_YOUHAVEAPENDINGAMOUNT"));
        pendingAmountInfo.setValue(buildPendingAmountInfo(amount));
        addBalanceLabel.setValue( getLocalisationUtil().getLocalisedString(R.string.add_balance, "homescreen_ADDBALANCE"));
    }
}
