/*
 * Builds the two payment choices, online and cash, and tracks which one is selected.
 * populatePaymentOptions creates both options and marks the one whose localised title matches the
 * current choice. selectPaymentMethod moves the selection to a new index, and
 * findSelectedPaymentMethod reads it back. Both writers refill the single paymentOptions list and
 * set it on paymentMethods, so observers receive that same list object each time.
 */
package app.checkout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.select_service.model.PaymentMethodModel;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodViewModel extends ViewModel {
    public LocalisationUtil localisationUtil;

    private MutableLiveData<String> doneButtonText = new MutableLiveData<>();
    private final MutableLiveData<List<PaymentMethodModel>> paymentMethods = new MutableLiveData<>();

    /**
     * Reused on every write, so clearing it also changes the list that paymentMethods already
     * holds.
     */
    private List<PaymentMethodModel> paymentOptions = new ArrayList<>();

    public PaymentMethodViewModel(ApiRepository remoteRepository) {
    }

    public final MutableLiveData<String> getDoneButtonText() {
        return doneButtonText;
    }

    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil != null) {
            return localisationUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        return null;
    }

    public final void loadDoneButtonText() {
        doneButtonText.postValue(getLocalisationUtil().getLocalisedString(
                R.string.done,
                "paymentmethodscreen_DONE"
        ));
    }

    public final MutableLiveData<List<PaymentMethodModel>> getPaymentMethods() {
        return paymentMethods;
    }

    public final void populatePaymentOptions(PaymentMethodModel selectedMethod) {
        // With no prior choice, cash is the default. Matching is done on localised titles, so a
        // payment type equal to neither title leaves both options unselected, and a null type
        // throws at checkNotNull.
        String selectedPaymentType = selectedMethod != null
                ? selectedMethod.getPayment_type()
                : getLocalisationUtil().getLocalisedString(
                        R.string.pay_with_cash,
                        "paymentmethodscreen_PAYWITHCASH"
                );
        Intrinsics.checkNotNull(selectedPaymentType);
        paymentOptions.clear();
        paymentOptions.add(
                new PaymentMethodModel(
                        getLocalisationUtil().getLocalisedString(
                                R.string.online_payment,
                                "paymentmethodscreen_ONLINEPAYMENT"
                        ),
                        R.drawable.ic_payment_online,
                        Intrinsics.areEqual(selectedPaymentType,
                                getLocalisationUtil().getLocalisedString(
                                        R.string.online_payment,
                                        "paymentmethodscreen_ONLINEPAYMENT"
                                )
                        ),
                        "Online"
                )
        );
        paymentOptions.add(
                new PaymentMethodModel(
                        getLocalisationUtil().getLocalisedString(
                                R.string.pay_with_cash,
                                "paymentmethodscreen_PAYWITHCASH"
                        ),
                        R.drawable.ic_payment_cash,
                        Intrinsics.areEqual(selectedPaymentType,
                                getLocalisationUtil().getLocalisedString(
                                        R.string.pay_with_cash,
                                        "paymentmethodscreen_PAYWITHCASH"
                                )
                        ),
                        "Cash"
                )
        );
        // setValue notifies observers at once, so this must run on the main thread.
        paymentMethods.setValue(paymentOptions);
    }

    public final PaymentMethodModel findSelectedPaymentMethod(List<PaymentMethodModel> options) {
        // Returns the first option whose is_selected is true, skipping null entries, or null when
        // the list is null, empty or has no selected entry.
        if (options == null || options.isEmpty()) return null;
        int size = options.size();
        for (int index = 0; index < size; index++) {
            PaymentMethodModel paymentMode = options.get(index);
            if (paymentMode != null && paymentMode.is_selected()) {
                return options.get(index);
            }
        }
        return null;
    }

    public final void selectPaymentMethod(int selectedIndex, List<PaymentMethodModel> options) {
        paymentOptions.clear();
        // paymentOptions is emptied before this check, so a null or empty options list leaves
        // paymentMethods holding the emptied list without notifying observers.
        if (options == null || options.isEmpty()) return;
        int size = options.size();
        for (int index = 0; index < size; index++) {
            PaymentMethodModel paymentMode = options.get(index);
            if (paymentMode != null) {
                // Entries are changed in place, and only the one at selectedIndex ends up
                // selected; an out-of-range index leaves none selected. Example: index 1 of
                // [online, cash] selects cash. A null entry passes the check above but fails
                // checkNotNull below.
                paymentMode.set_selected(selectedIndex == index);
            }
            PaymentMethodModel option = options.get(index);
            Intrinsics.checkNotNull(option);
            paymentOptions.add(option);
        }
        paymentMethods.setValue(paymentOptions);
    }
}
