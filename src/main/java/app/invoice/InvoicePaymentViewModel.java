/*
 * Backs an invoice-and-payment screen. It turns job-detail and order responses into localized
 * texts and flags published through LiveData, works out how much of the bill the customer's wallet
 * covers, and sends job-detail, wallet-deduction and payment requests through the repository. The
 * amounts shared between methods are finalCollectableAmount, walletDeduction and
 * customerWalletBalance, together with paymentMethod. setInvoiceData, handleWalletDeduction,
 * toggleWalletDeduction and applyWalletDeduction change them, and submitPayment reads them, so
 * setInvoiceData has to run first. Each request runs on the io scheduler, is observed on the main
 * thread, publishes LOADING and then SUCCESS or ERROR as a Resource, and is held in a
 * CompositeDisposable that onCleared clears.
 */
package app.invoice;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsEventTracker;
import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.DateFormatUtil;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import retrofit2.HttpException;
import logging.AppLog;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;
import app.repository.ApiRepository;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.text.StringsKt;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.choose_maher.model.JobData;
import com.talraria.talrariaApp.ui.choose_maher.model.JobDetailResponseModel;
import com.talraria.talrariaApp.ui.invoice.model.JobExtraParams;
import com.talraria.talrariaApp.ui.invoice.model.JobPaymentData;
import com.talraria.talrariaApp.ui.invoice.model.JobTransactionRequestModel;
import com.talraria.talrariaApp.ui.invoice.model.JobTransactionResponseModel;
import com.talraria.talrariaApp.ui.invoice.model.WalletDeductionData;
import com.talraria.talrariaApp.ui.invoice.model.WalletDeductionRequestModel;
import com.talraria.talrariaApp.ui.invoice.model.WalletDeductionResponseModel;
import com.talraria.talrariaApp.ui.my_order.model.InvoiceAmountData;
import com.talraria.talrariaApp.ui.my_order.model.InvoiceData;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;
import com.talraria.talrariaApp.ui.wallet.model.PaymentDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every getter returns the MutableLiveData itself rather than a read-only view, so any holder of
 * the getter can also write to it. The three public helper fields are not set by the constructor
 * and must be assigned before any method that formats text or logs runs.
 */
public final class InvoicePaymentViewModel extends ViewModel {

    private final MutableLiveData<String> deductionText;

    private final MutableLiveData<String> orderId;

    private final MutableLiveData<String> helpText;

    private final MutableLiveData<Boolean> isActionVisible;

    private final MutableLiveData<Boolean> isPaymentVisible;

    private final MutableLiveData<String> orderStatus;

    private final MutableLiveData<String> scheduleDate;

    private final MutableLiveData<String> scheduleTime;

    private final MutableLiveData<String> invoiceTitle;

    private final MutableLiveData<String> orderIdText;

    private final MutableLiveData<String> shareLabel;

    private final MutableLiveData<String> costLabel;

    private final MutableLiveData<String> laborCostText;

    private final MutableLiveData<String> materialCostText;

    private final MutableLiveData<String> walletBalanceText;

    private final MutableLiveData<String> totalToPayLabel;

    private final MutableLiveData<String> paymentAmountText;

    private final MutableLiveData<String> paymentMethodLabel;

    private final MutableLiveData<String> changeModeLabel;

    private final MutableLiveData<Boolean> isOnlinePayment;

    private final MutableLiveData<String> amountText;

    /**
     * Set directly from setOrderData, which stores a null order as null.
     */
    private final MutableLiveData<OrderData> orderData;

    private final MutableLiveData<Boolean> isWalletDeducted;

    private final MutableLiveData<Boolean> isLoaded;

    private final MutableLiveData<String> errorMessage;

    private final MutableLiveData<PaymentDetails> paymentDetails;

    private final MutableLiveData<Drawable> paymentIcon;

    private final MutableLiveData<Boolean> isProcessing;

    private final MutableLiveData<String> successMessage;

    private final MutableLiveData<Boolean> isSuccessVisible;

    private final MutableLiveData<String> walletMessage;

    /**
     * Filled by setInvoiceData with two rows, labour cost first and discounts second.
     */
    private final MutableLiveData<List<InvoiceAmountData>> invoiceAmounts;

    private final MutableLiveData<List<String>> materialImages;

    /**
     * Like walletDeductionResource and transactionResource, it only carries results: it receives
     * LOADING when its request starts, then one SUCCESS holding the response or one ERROR. Nothing
     * here applies the response to the amounts.
     */
    private final MutableLiveData<Resource<JobDetailResponseModel>> jobDetailResource;

    private final MutableLiveData<Resource<WalletDeductionResponseModel>> walletDeductionResource;

    private final MutableLiveData<Resource<JobTransactionResponseModel>> transactionResource;

    /**
     * Boxed because handleWalletDeduction copies it straight from the invoice, where it can be
     * null. It starts false.
     */
    private Boolean deductFromWallet;

    /**
     * An empty value means no method has been adopted yet. setInvoiceData only takes the server's
     * method while it is empty, and a method chosen through setPaymentMethod then survives later
     * reloads.
     */
    private String paymentMethod;

    /**
     * The message passed to setPaymentMethod; setInvoiceData passes an empty one.
     */
    private String paymentNote;

    /**
     * Amount still to be paid after any wallet deduction. Every change to it is followed by
     * updateAmountTexts, so the displayed totals match, and submitPayment sends it as the online
     * payment amount.
     */
    private double finalCollectableAmount;

    /**
     * Part of the bill covered by the wallet. toggleWalletDeduction adds it back when the box is
     * unchecked, so it must always match what was subtracted from finalCollectableAmount.
     */
    private double walletDeduction;

    /**
     * Read from the job only on the load where paymentMethod was still empty. Later loads keep the
     * first value.
     */
    private double customerWalletBalance;

    /**
     * Supplies the user language for dates, the bracket order in amountText and the payment
     * request.
     */
    public AppPreferences preferenceHelper;

    public LocalisationUtil localisationUtil;

    public AnalyticsEventTracker fireBaseEventsHandler;

    private final ApiRepository remoteRepository;

    /**
     * Holds every network subscription so that onCleared can end them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // clear() disposes each pending call, so no callback posts to this object after the screen
        // is gone, yet leaves the container usable.
        disposables.clear();
        super.onCleared();
    }



    /**
     * Only the repository is injected here; the three public helpers must be assigned separately.
     */
    public InvoicePaymentViewModel(ApiRepository remoteRepository) {
        super();
        this.remoteRepository = remoteRepository;
        this.orderId = new MutableLiveData<>();
        this.helpText = new MutableLiveData<>();
        this.isActionVisible = new MutableLiveData<>();
        this.isPaymentVisible = new MutableLiveData<>();
        this.deductionText = new MutableLiveData<>();
        this.orderStatus = new MutableLiveData<>();
        this.scheduleDate = new MutableLiveData<>();
        this.scheduleTime = new MutableLiveData<>();
        this.invoiceTitle = new MutableLiveData<>();
        this.orderIdText = new MutableLiveData<>();
        this.shareLabel = new MutableLiveData<>();
        this.costLabel = new MutableLiveData<>();
        this.laborCostText = new MutableLiveData<>();
        this.materialCostText = new MutableLiveData<>();
        this.walletBalanceText = new MutableLiveData<>();
        this.totalToPayLabel = new MutableLiveData<>();
        this.paymentAmountText = new MutableLiveData<>();
        this.paymentMethodLabel = new MutableLiveData<>();
        this.changeModeLabel = new MutableLiveData<>();
        this.isOnlinePayment = new MutableLiveData<>();
        this.amountText = new MutableLiveData<>();
        this.orderData = new MutableLiveData<>();
        this.isWalletDeducted = new MutableLiveData<>();
        this.isLoaded = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        this.paymentDetails = new MutableLiveData<>();
        this.paymentIcon = new MutableLiveData<>();
        this.isProcessing = new MutableLiveData<>();
        this.successMessage = new MutableLiveData<>();
        this.isSuccessVisible = new MutableLiveData<>();
        this.walletMessage = new MutableLiveData<>();
        this.invoiceAmounts = new MutableLiveData<>();
        this.materialImages = new MutableLiveData<>();
        this.jobDetailResource = new MutableLiveData<>();
        this.walletDeductionResource = new MutableLiveData<>();
        this.transactionResource = new MutableLiveData<>();
        // The empty paymentMethod makes the first setInvoiceData adopt the method stored on the
        // job.
        this.deductFromWallet = false;
        this.paymentMethod = "";
        this.paymentNote = "";
    }

    /**
     * The value after all deductions applied so far, not the raw invoice figure.
     */
    public final double getFinalCollectableAmount() {
        return this.finalCollectableAmount;
    }

    public final String getPaymentNote() {
        return this.paymentNote;
    }

    /**
     * Overwrites both amounts with the figures the server returned for a deduction request and
     * redraws the totals. A null response or null data leaves everything unchanged. It uses
     * setValue, which LiveData only allows on the main thread.
     */
    public final void applyWalletDeduction(Context context, WalletDeductionResponseModel response) {
        if (response != null) {
            WalletDeductionData data = response.getData();
            if (data != null) {
                this.finalCollectableAmount = data.getFinal_collectable_amount();
                this.walletDeduction = data.getWallet_deduction();
                this.updateAmountTexts(context, this.finalCollectableAmount);
                Boolean deductFromWallet = data.getDeduct_from_wallet();
                // The wallet message is shown only when the deduction is on and the server reports
                // exactly 0.0 still to collect, meaning the wallet covered everything. Example:
                // final 0.0 with deduct true shows it; final 0.01 does not.
                if (Intrinsics.areEqual(deductFromWallet, true) && data.getFinal_collectable_amount() == 0.0) {
                    this.walletMessage.setValue(response.getMessage());
                }
            }
        }
    }

    /**
     * The context is not read. A null order still shows the payment section, with the text null in
     * place of the job id.
     */
    public final void setOrderData(Context context, OrderData order_data) {

        this.isPaymentVisible.postValue(true);
        this.isProcessing.postValue(true);
        this.isSuccessVisible.postValue(false);
        this.isActionVisible.postValue(true);
        // The label and id are joined with no space, unlike orderIdText, which adds one.
        this.orderId.postValue(this.getLocalisationUtil().getLocalisedString(R.string.order_id, "invoicescreen_ORDERID") + (order_data != null ? order_data.getJob_id() : null));
        this.helpText.postValue(this.getLocalisationUtil().getLocalisedString(R.string.help, "menuscreen_HELP"));

        // These two use setValue and arrive at once, while the flags above use postValue and reach
        // observers later on the main thread. An observer of orderData can therefore run before
        // the visibility flags change.
        this.orderStatus.setValue(order_data != null ? order_data.getStatus() : null);
        this.orderData.setValue(order_data);

    }

    /**
     * Fills the invoice from a job-detail response. Any status other than true, including null,
     * returns before any value or amount changes. Afterwards it resets finalCollectableAmount from
     * the invoice, applies any wallet deduction and logs the completed order.
     */
    public final void setInvoiceData(Context context, JobDetailResponseModel response) {
        if (response != null) {
            if (!Intrinsics.areEqual(response.getStatus(), true)) {
                return;
            }

            JobData jobData = response.getData();
            if (jobData != null) {
                String currentMethod = this.paymentMethod;
                // Only on a load with no method yet are the wallet balance and the server's
                // payment method adopted. This keeps a method the user changed.
                if (currentMethod == null || currentMethod.length() == 0) {
                    this.customerWalletBalance = jobData.getCustomer_wallet_balance();
                    currentMethod = jobData.getPayment_method();
                    setPaymentMethod(context, "", currentMethod);
                }
            }

            // Both date and time are formatted for the stored user language. A missing job passes
            // null to the formatter.
            this.scheduleDate.setValue(DateFormatUtil.INSTANCE.toShortWeekdayDate(response.getData() != null ? response.getData().getSchedule_date() : null, this.getPreferenceHelper().getUserLanguage()));
            this.scheduleTime.setValue(DateFormatUtil.INSTANCE.toTime12h(response.getData() != null ? response.getData().getSchedule_time() : null, this.getPreferenceHelper().getUserLanguage()));
            this.orderIdText.setValue(this.getLocalisationUtil().getLocalisedString(R.string.order_id, "invoicescreen_ORDERID") + " " + (response.getData() != null ? response.getData().getJob_id() : null));
            // When the job or its invoice data is missing, the cost is a null Double and is
            // concatenated as the text null, unlike the discount row below.
            this.laborCostText.setValue(String.valueOf((jobData = response.getData()) != null && jobData.getInvoice_data() != null ? jobData.getInvoice_data().getActual_labour_cost() : null) + " " + this.getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR"));
            this.materialCostText.setValue(this.getLocalisationUtil().getLocalisedString(R.string.material_cost, "invoicescreen_MATERIALCOST") + ": " + ((jobData = response.getData()) != null && jobData.getInvoice_data() != null ? jobData.getInvoice_data().getMaterial_cost() : null) + " " + this.getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR"));
            this.walletBalanceText.setValue(this.getLocalisationUtil().getLocalisedString(R.string.use_wallet_balance, "invoicescreen_USEWALLETBALANCE") + ": " + (response.getData() != null ? response.getData().getCustomer_wallet_balance() : null) + " " + this.getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR"));
            // Rows are added in display order, labour cost and then discounts, and published in
            // one setValue.
            List<InvoiceAmountData> list = new ArrayList<>();
            InvoiceAmountData invoiceAmount = new InvoiceAmountData();
            invoiceAmount.setInvoiceDataLabel(this.getLocalisationUtil().getLocalisedString(R.string.labour_cost, "invoicescreen_LABOURCOST"));
            invoiceAmount.setInvoiceDataText(((jobData = response.getData()) != null && jobData.getInvoice_data() != null ? jobData.getInvoice_data().getActual_labour_cost() : null) + " " + this.getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR"));
            list.add(invoiceAmount);

            invoiceAmount = new InvoiceAmountData();

            invoiceAmount.setInvoiceDataLabel(this.getLocalisationUtil().getLocalisedString(R.string.discounts, "invoicescreen_DISCOUNTS"));
            Double discountAmount = (jobData = response.getData()) != null && jobData.getInvoice_data() != null ? jobData.getInvoice_data().getDiscount_amount() : null;
            // A missing discount is shown as a plain "0"
            invoiceAmount.setInvoiceDataText(((discountAmount != null) ? (Number) discountAmount : 0) + " " + this.getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR"));
            list.add(invoiceAmount);
            this.invoiceAmounts.setValue(list);

            // Can publish a null list when invoice data is missing.
            this.materialImages.postValue((jobData = response.getData()) != null && jobData.getInvoice_data() != null ? jobData.getInvoice_data().getMaterial_images() : null);

            // Restarts from the invoice's own figure, or 0.0 when it is missing, which discards
            // any earlier toggle result. The wallet step below may lower it again.
            this.finalCollectableAmount = (jobData = response.getData()) != null && jobData.getInvoice_data() != null ? jobData.getInvoice_data().getFinal_collectable_amount() : 0.0;
            updateAmountTexts(context, this.finalCollectableAmount);
            // This may subtract more wallet balance and send a deduction request; it also posts
            // isLoaded.
            this.handleWalletDeduction(context, response.getData() != null ? response.getData().getJob_id() : null, (jobData = response.getData()) != null ? jobData.getInvoice_data() : null);
            AnalyticsEventTracker fireBaseEventsHandler = this.getFireBaseEventsHandler();
            // Logged after the wallet step, so the amount reflects any extra deduction. Example:
            // an invoice figure of 100 with a 30 extra deduction logs "70.0". A missing job id is
            // logged as null.
            jobData = response.getData();
            Long jobId = jobData != null ? jobData.getJob_id() : null;
            String orderId = jobId != null ? jobId.toString() : null;
            String collectableAmount = String.valueOf(finalCollectableAmount);
            fireBaseEventsHandler.logCompletedOrder(orderId, collectableAmount);
        }
    }

    /**
     * Writes both amount texts from one value: two decimals, then the currency label.
     */
    private final void updateAmountTexts(Context context, Double amount) {
        // Locale.ENGLISH fixes the decimal point and Western digits whatever the device locale.
        // Example: 70.5 becomes "70.50" followed by the currency label.
        this.paymentAmountText.setValue(String.format(Locale.ENGLISH, "%.2f",
                new Object[]{amount}) + " " + this.getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR"));
        this.amountText.setValue(this.getLocalisationUtil()
                .getLocalisedString(R.string.make_payment, "invoicescreen_MAKEPAYMENT") + " "
                + (Intrinsics.areEqual(this.getPreferenceHelper().getUserLanguage(), "en") ? "(" : ")") + " "
                + String.format(Locale.ENGLISH, "%.2f", new Object[]{amount}) + " "
                + this.getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR") + " "
                + (Intrinsics.areEqual(this.getPreferenceHelper().getUserLanguage(), "en") ? ")" : "("));
    }

    /**
     * Uses postValue, so it can be called from any thread. Each label is looked up by resource id
     * and key.
     */
    public final void loadLabels() {
        this.invoiceTitle.postValue(this.getLocalisationUtil().getLocalisedString(R.string.invoice, "invoicescreen_INVOICE"));
        this.costLabel.postValue(this.getLocalisationUtil().getLocalisedString(R.string.cost, "invoicescreen_COST"));
        this.shareLabel.postValue(this.getLocalisationUtil().getLocalisedString(R.string.share, "invoicescreen_SHARE"));
        this.totalToPayLabel.postValue(this.getLocalisationUtil().getLocalisedString(R.string.total_to_pay, "invoicescreen_TOTALTOPAY"));
        this.changeModeLabel.postValue(this.getLocalisationUtil().getLocalisedString(R.string.change_mode, "invoicescreen_CHANGEMODE"));
    }

    /**
     * Records the method and note, then shows the matching icon, label and online flag. Only the
     * exact, case-sensitive "Online" counts as online. Anything else, including null or an empty
     * string, shows the cash version.
     */
    public final void setPaymentMethod(Context context, String message, String paymentMethod) {
        this.paymentMethod = paymentMethod;
        this.paymentNote = message;
        Drawable icon = null;
        if (Intrinsics.areEqual(paymentMethod, "Online")) {
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    // With a null context or resources the icon stays null, and null is still
                    // published.
                    icon = resources.getDrawable(R.drawable.ic_payment_online);
                }
            }
            // The icon uses setValue while the label and flag use postValue, so the icon reaches
            // observers first and the method must run on the main thread.
            this.paymentIcon.setValue(icon);
            this.paymentMethodLabel.postValue(this.getLocalisationUtil()
                    .getLocalisedString(R.string.online_payment, "invoicescreen_ONLINEPAYMENT"));
            this.isOnlinePayment.postValue(true);
        } else {
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    icon = resources.getDrawable(R.drawable.ic_payment_cash);
                }
            }
            this.paymentIcon.setValue(icon);
            this.paymentMethodLabel.postValue(this.getLocalisationUtil()
                    .getLocalisedString(R.string.cash_payment, "invoicescreen_CASHPAYMENT"));
            this.isOnlinePayment.postValue(false);
        }
    }

    /**
     * Ends the processing state and shows the success view. It also clears the online-payment flag
     * so the online option is no longer shown as selected.
     */
    public final void showPaymentSuccess() {
        this.isProcessing.postValue(false);
        this.isOnlinePayment.postValue(false);
        this.isSuccessVisible.postValue(true);
        this.successMessage.postValue(this.getLocalisationUtil()
                .getLocalisedString(R.string.payment_successful, "paymentscreen_PAYMENTSUCCESSFULL"));
    }


    /**
     * Moves balance between wallet and bill and then tells the server. Checking with balance 150
     * and bill 100 gives deduction 100 and bill 0. With balance 30 and bill 100 it gives deduction
     * 30 and bill 70. Unchecking adds the deduction back, so 70 + 30 returns to 100.
     */
    public final void toggleWalletDeduction(Context context, boolean isChecked, Long jobId) {
        if (isChecked) {
            this.deductFromWallet = true;
            // A balance equal to the bill takes the first branch and sets the bill to exactly 0.0,
            // which submitPayment treats as fully paid.
            if (this.customerWalletBalance >= this.finalCollectableAmount) {
                this.walletDeduction = this.finalCollectableAmount;
                this.finalCollectableAmount = 0.0D;
            } else {
                this.walletDeduction = this.customerWalletBalance;
                this.finalCollectableAmount -= this.customerWalletBalance;
            }
        } else {
            this.deductFromWallet = false;
            // Restores the bill only if walletDeduction still holds what the last check
            // subtracted; zeroing it afterwards stops a second uncheck from adding it again.
            this.finalCollectableAmount += this.walletDeduction;
            this.walletDeduction = 0.0D;
        }

        this.updateAmountTexts(context, this.finalCollectableAmount);
        // A request is also sent when unchecking, with deduct false and a deduction of 0.0.
        this.requestWalletDeduction(jobId, this.deductFromWallet, this.walletDeduction, this.finalCollectableAmount);
    }

    /**
     * Sends the given figures as they are, without checking them, and publishes the outcome to
     * walletDeductionResource. The response is not applied here; applyWalletDeduction is the
     * method that reads such a response into the amounts.
     */
    public final void requestWalletDeduction(Long jobId, Boolean deduct, Double walletDeduction, Double finalCollectable) {
        WalletDeductionRequestModel request = new WalletDeductionRequestModel();
        request.setDeduct_from_wallet(deduct);
        request.setJob_id(jobId);
        request.setWallet_deduction_amount(walletDeduction);
        request.setFinal_collectable_amount(finalCollectable);
        // LOADING is posted before the call starts, so observers can show progress even if the
        // request fails at once.
        this.walletDeductionResource.postValue(new Resource(ResourceStatus.LOADING, null, null));

        // The call runs on the io scheduler and is observed on the main thread; adding it to
        // disposables lets onCleared stop it.
        disposables.add(remoteRepository.walletDeduction(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<WalletDeductionResponseModel>() {

                    @Override
                    public void onNext(WalletDeductionResponseModel response) {
                        getWalletDeductionResource().postValue(new Resource(ResourceStatus.SUCCESS, response, null));
                    }

                    @Override
                    public void onError(Throwable th) {
                        try {
                            // A throwable that is not an HttpException makes the cast throw. The catch
                            // then posts ERROR with no error details.
                            getWalletDeductionResource().postValue(new Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) th)));
                        } catch (Exception e) {
                            getWalletDeductionResource().postValue(new Resource(ResourceStatus.ERROR, null, null));
                        }
                        // Logged after posting, with the message written as null when the
                        // throwable has none.
                        AppLog.Companion.log("--------" + th.getMessage() + "----------");
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Builds a JobPayment transaction from the current amounts and method and publishes its
     * outcome to transactionResource. Both amounts are sent as they stand, so any wallet change
     * must be finished first.
     */
    public final void submitPayment(Long jobId, String deviceId) {
        JobPaymentData paymentData = new JobPaymentData();
        paymentData.setDevice_id(deviceId);
        paymentData.setLanguage(getPreferenceHelper().getUserLanguage());
        JobExtraParams extraParams = new JobExtraParams();
        extraParams.setJob_id(jobId);
        extraParams.setOnline_payment_amount(finalCollectableAmount);
        extraParams.setWallet_deduction_amount(walletDeduction);
        // A bill of exactly 0 is always sent as Cash with the literal string "null" as online
        // type, whatever method was selected.
        if (finalCollectableAmount == 0) {
            extraParams.setPayment_method("Cash");
            extraParams.setOnline_payment_type("null");
        } else {
            // The comparison ignores case. Every other method is sent with "Lannotix" as its online
            // type. online_payment_amount carries the remaining amount even for cash.
            boolean isCash = StringsKt.equals(paymentMethod, "Cash", true);
            if (!isCash) {
                extraParams.setPayment_method(paymentMethod);
                extraParams.setOnline_payment_type("Lannotix");
            } else {
                extraParams.setPayment_method(paymentMethod);
                extraParams.setOnline_payment_type("null");
            }
        }
        // Source and transaction type are fixed strings for every request.
        extraParams.setPayment_source("android");
        JobTransactionRequestModel request = new JobTransactionRequestModel();
        request.setTransaction_type("JobPayment");
        request.setPayment_data(paymentData);
        request.setExtra_params(extraParams);
        // LOADING is posted before the request, as in the other calls.
        transactionResource.postValue(new Resource(ResourceStatus.LOADING, null, null));

        disposables.add(remoteRepository.startJobTransaction(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<JobTransactionResponseModel>() {

                    @Override
                    public void onNext(JobTransactionResponseModel response) {
                        getTransactionResource().postValue(new Resource(ResourceStatus.SUCCESS, response, null));
                    }

                    @Override
                    public void onError(Throwable th) {
                        try {
                            // A non-HttpException failure falls through to the catch and posts ERROR
                            // without details.
                            getTransactionResource().postValue(new Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) th)));
                        } catch (Exception e) {
                            getTransactionResource().postValue(new Resource(ResourceStatus.ERROR, null, null));
                        }
                        AppLog.Companion.log("--------" + th.getMessage() + "----------");
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Turns a transaction response into either paymentDetails or errorMessage. A null response
     * changes neither, and since it uses setValue it must run on the main thread.
     */
    public final void handleTransactionResponse(JobTransactionResponseModel response) {
        if (response != null) {
            // Only a status of exactly true counts as success; false or null posts the server
            // message as an error.
            if (Intrinsics.areEqual(response.getStatus(), true) == true) {
                this.paymentDetails.setValue(response.getData());
            } else {
                this.errorMessage.setValue(response.getMessage());
            }
        }
    }

    /**
     * Called from setInvoiceData after finalCollectableAmount has been reset. It adopts the
     * invoice's wallet setting, and when the invoice already has a deduction and the wallet holds
     * more, it uses the extra as well.
     */
    private final void handleWalletDeduction(Context context, Long jobId, InvoiceData invoiceData) {
        if (invoiceData != null) {
            // Overwrites the toggle state with the invoice value, which may be null.
            deductFromWallet = invoiceData.getDeduct_from_wallet();

            // A null or false flag both take the else branch.
            if (Boolean.valueOf(true).equals(deductFromWallet)) {

                isWalletDeducted.postValue(Boolean.TRUE);

                double invoiceDeduction = invoiceData.getWallet_deduction();
                walletDeduction = invoiceDeduction;

                // A wallet balance above the stored deduction is deducted, up to the amount still to collect
                if (customerWalletBalance > invoiceDeduction) {
                    // Extra is the unused balance, capped by what is still owed. Example: balance
                    // 50, stored deduction 20 and bill 100 give extra min(30, 100) = 30, a
                    // deduction of 50 and a bill of 70. With a bill of 10, extra is 10 and the
                    // bill becomes exactly 0.
                    double extraDeduction = Math.min(customerWalletBalance - invoiceDeduction, finalCollectableAmount);
                    walletDeduction = invoiceDeduction + extraDeduction;
                    finalCollectableAmount -= extraDeduction;
                    updateAmountTexts(context, finalCollectableAmount);


                    // The server is told only when an extra amount was taken; a stored deduction
                    // alone sends no request.
                    requestWalletDeduction(
                            jobId,
                            deductFromWallet,
                            walletDeduction,
                            finalCollectableAmount
                    );
                }

            } else {
                // With no wallet use recorded, the deduction is zeroed while the bill keeps the
                // invoice figure.
                isWalletDeducted.postValue(Boolean.FALSE);
                walletDeduction = 0.0d;
            }
        }

        // Always mark data as ready
        isLoaded.postValue(true);
    }


    /**
     * Posted once handleWalletDeduction finishes, and also when the invoice data is missing.
     */
    public final MutableLiveData<Boolean> getIsLoaded() {
        return isLoaded;
    }


    public final MutableLiveData<String> getShareLabel() {
        return shareLabel;
    }


    public final MutableLiveData<Boolean> getIsPaymentVisible() {
        return isPaymentVisible;
    }


    public final MutableLiveData<Boolean> getIsOnlinePayment() {
        return isOnlinePayment;
    }


    public final MutableLiveData<Boolean> getIsProcessing() {
        return isProcessing;
    }


    public final MutableLiveData<String> getWalletMessage() {
        return walletMessage;
    }


    public final MutableLiveData<Boolean> getIsSuccessVisible() {
        return isSuccessVisible;
    }


    public final MutableLiveData<Boolean> getIsActionVisible() {
        return isActionVisible;
    }


    public final MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }


    public final MutableLiveData<String> getSuccessMessage() {
        return successMessage;
    }


    public final MutableLiveData<Boolean> getIsWalletDeducted() {
        return isWalletDeducted;
    }


    public final MutableLiveData<String> getLaborCostText() {
        return laborCostText;
    }


    public final MutableLiveData<String> getTotalToPayLabel() {
        return totalToPayLabel;
    }


    public final MutableLiveData<String> getWalletBalanceText() {
        return walletBalanceText;
    }


    /**
     * Also used by the request's own callbacks to post results.
     */
    public final MutableLiveData<Resource<WalletDeductionResponseModel>> getWalletDeductionResource() {
        return walletDeductionResource;
    }


    public final MutableLiveData<String> getPaymentAmountText() {
        return paymentAmountText;
    }


    public final MutableLiveData<String> getDeductionText() {
        return deductionText;
    }


    public final MutableLiveData<String> getOrderId() {
        return orderId;
    }


    public final MutableLiveData<String> getHelpText() {
        return helpText;
    }


    public final MutableLiveData<String> getOrderStatus() {
        return orderStatus;
    }


    public final MutableLiveData<String> getScheduleDate() {
        return scheduleDate;
    }


    public final MutableLiveData<String> getScheduleTime() {
        return scheduleTime;
    }


    public final MutableLiveData<String> getInvoiceTitle() {
        return invoiceTitle;
    }


    public final MutableLiveData<String> getOrderIdText() {
        return orderIdText;
    }


    public final MutableLiveData<String> getCostLabel() {
        return costLabel;
    }


    public final MutableLiveData<String> getMaterialCostText() {
        return materialCostText;
    }


    public final MutableLiveData<String> getPaymentMethodLabel() {
        return paymentMethodLabel;
    }


    public final MutableLiveData<String> getChangeModeLabel() {
        return changeModeLabel;
    }


    public final MutableLiveData<String> getAmountText() {
        return amountText;
    }


    public final MutableLiveData<OrderData> getOrderData() {
        return orderData;
    }


    public final MutableLiveData<List<InvoiceAmountData>> getInvoiceAmounts() {
        return invoiceAmounts;
    }


    public final MutableLiveData<List<String>> getMaterialImages() {
        return materialImages;
    }


    public final MutableLiveData<Resource<JobDetailResponseModel>> getJobDetailResource() {
        return jobDetailResource;
    }


    /**
     * Receives LOADING, SUCCESS or ERROR for each submitPayment call; handleTransactionResponse
     * reads the SUCCESS payload.
     */
    public final MutableLiveData<Resource<JobTransactionResponseModel>> getTransactionResource() {
        return transactionResource;
    }


    public final MutableLiveData<PaymentDetails> getPaymentDetails() {
        return paymentDetails;
    }

    /**
     * Empty until setInvoiceData or setPaymentMethod sets it.
     */
    public final String getPaymentMethod() {
        return paymentMethod;
    }

    public final MutableLiveData<Drawable> getPaymentIcon() {
        return paymentIcon;
    }

    /**
     * Both ids are passed to the repository unchanged, and the result goes to jobDetailResource.
     * setInvoiceData is the method that reads a JobDetailResponseModel into the screen.
     */
    public final void requestJobDetail(String jobId, Long orderId) {
        // Posted before the call so observers see loading at once.
        jobDetailResource.postValue(new Resource(ResourceStatus.LOADING, null, null));
        disposables.add(remoteRepository.getJobDetail(jobId, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<JobDetailResponseModel>() {

                    @Override
                    public void onNext(JobDetailResponseModel jobDetailResponse) {
                        jobDetailResource.postValue(new Resource(ResourceStatus.SUCCESS, jobDetailResponse, null));
                    }

                    @Override
                    public void onError(Throwable th) {
                        try {
                            // A non-HttpException failure is reported as ERROR with no error details.
                            jobDetailResource.postValue(new Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) th)));
                        } catch (Exception e) {
                            jobDetailResource.postValue(new Resource(ResourceStatus.ERROR, null, null));
                        }
                        AppLog.Companion.log("--------" + th.getMessage() + "----------");
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Returns the public field as it is, null until something assigns it; each text-building
     * method calls it.
     */
    public final LocalisationUtil getLocalisationUtil() {
        return this.localisationUtil;
    }

    public final AnalyticsEventTracker getFireBaseEventsHandler() {
        return this.fireBaseEventsHandler;
    }

    public final AppPreferences getPreferenceHelper() {
        return this.preferenceHelper;
    }
}
