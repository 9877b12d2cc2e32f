/*
 * Holds the text and validation state for an add-balance screen in LiveData fields that a view
 * observes. loadLabels fills the label fields from LocalisationUtil, and validateAmount turns each
 * accepted tap into either a success code or a localised error message. LocalisationUtil is a
 * public field set after construction, so it must be in place before either method runs.
 */
package app.payment;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AddBalanceViewModel extends ViewModel {
    private final MutableLiveData<String> balanceLabel=new MutableLiveData<String>();
    public LocalisationUtil localisationUtil;
    private final MutableLiveData<String> currencyLabel=new MutableLiveData<String>();
    private final MutableLiveData<String> addBalanceButton=new MutableLiveData<String>();
    private final MutableLiveData<String> addBalanceToWalletLabel=new MutableLiveData<String>();
    private final MutableLiveData<String> errorMessage =new MutableLiveData<String>();
    private final MutableLiveData<Integer>validationResult =new MutableLiveData<Integer>();
    /**
     * Time of the last accepted tap in SystemClock.elapsedRealtime milliseconds; it starts at zero
     * and changes only when a tap passes the two-second check.
     */
    private long lastClickTime;

    public AddBalanceViewModel(ApiRepository remoteRepository) {
    }

    public final MutableLiveData<String> getCurrencyLabel() {
        return this.addBalanceButton;
    }

    public final MutableLiveData<String> getAddBalanceButton() {
        return this.addBalanceToWalletLabel;
    }

    public final MutableLiveData<String> getBalanceLabel() {
        return this.balanceLabel;
    }

    public final LocalisationUtil getLocalisationUtil() {
        return this.localisationUtil;
    }

    public final MutableLiveData<Integer> getValidationResult() {
        return this.validationResult;
    }

    public final MutableLiveData<String> getCurrencyLabelState() {
        return this.currencyLabel;
    }

    public final MutableLiveData<String> getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean isEmpty(String value) {
        return Intrinsics.areEqual(value,"");
    }

    /**
     * Posts rather than sets each value, so it may be called off the main thread; observers
     * receive the strings on the main thread.
     */
    public final void loadLabels() {
        MutableLiveData balanceLabelValue = this.balanceLabel;
        LocalisationUtil localisationUtil = this.getLocalisationUtil();
        balanceLabelValue.postValue(localisationUtil.getLocalisedString(R.string.balance,"addbalancescreen_BALANCE"));
        MutableLiveData addBalanceButtonValue = this.addBalanceButton;
        localisationUtil = this.getLocalisationUtil();
        addBalanceButtonValue.postValue( localisationUtil.getLocalisedString(R.string.add_balance,"addbalancescreen_ADDBALANCE"));
        MutableLiveData currencyLabelValue = this.currencyLabel;
        localisationUtil = this.getLocalisationUtil();
        currencyLabelValue.postValue(localisationUtil.getLocalisedString(R.string.sar,"homescreen_SAR"));
        MutableLiveData addBalanceToWalletLabelValue = this.addBalanceToWalletLabel;
        localisationUtil = this.getLocalisationUtil();
        addBalanceToWalletLabelValue.postValue( localisationUtil.getLocalisedString(R.string.add_balance_to_wallet,"addbalancescreen_ADDBALNCETOWALLET"));
    }

    /**
     * Example: after a tap accepted at 10 000 ms, one at 11 500 ms returns early without updating
     * lastClickTime, so a tap at 12 100 ms is accepted. A null value throws at value.length().
     */
    public final void validateAmount(String value) {
        // Taps within two seconds of the previous one are ignored.
        if(SystemClock.elapsedRealtime()-lastClickTime<2000){
            return;
        }else{
            lastClickTime=SystemClock.elapsedRealtime();
            MutableLiveData target ;
            Object result;
            if (!(value.length()==0)&&!isEmpty(value)){
                target=this.validationResult;
                // Any non-empty text, including spaces or letters, posts 1; the amount is not
                // parsed here.
                result=1;

            }else{
                target=this.errorMessage;
                LocalisationUtil localisationUtil=this.getLocalisationUtil();
                result=localisationUtil.getLocalisedString(R.string.please_enter_valid_number,"addbalancescreen_PLEASEENTERVALIDNUMBER");
            }
            // Each accepted tap posts to exactly one of the two streams.
            target.postValue(result);
        }
    }
}
