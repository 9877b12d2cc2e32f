/*
 * Drives an invoice screen through LiveData. fetchJobDetail loads a job's detail from
 * ApiRepository and publishes LOADING, then SUCCESS or ERROR, in invoiceState. bindJobDetail takes
 * a successful response, keeps it in jobDetail and turns it into display strings, amount rows,
 * material images and a payment icon. setLabels and showInvoiceTitle publish localised text that
 * does not depend on the job. buildDownloadMessage reuses the stored jobDetail to build an invoice
 * PDF, so it does nothing until bindJobDetail has accepted a response. The localisation and
 * preference helpers are assigned after construction, and every method that reads them fails until
 * then.
 */
package app.invoice;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.choose_maher.model.JobData;
import com.talraria.talrariaApp.ui.choose_maher.model.JobDetailResponseModel;
import com.talraria.talrariaApp.ui.my_order.model.InvoiceAmountData;
import com.talraria.talrariaApp.ui.my_order.model.InvoiceData;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.DateFormatUtil;
import app.common.InvoicePdfGenerator;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public final class InvoiceViewModel extends ViewModel  {
    /**
     * Set by InvoiceViewModelInjector after the constructor runs, not by the constructor; read
     * only through getPreferenceHelper, which throws while this is still null.
     */
    public AppPreferences  preferenceHelper;
    public LocalisationUtil  localisationUtil;
    private final MutableLiveData<String> invoiceHeader;
    private final MutableLiveData<Boolean> showInvoice;
    private final MutableLiveData<String> invoiceLabel;
    private final MutableLiveData<String> labourCostLabel;
    private final MutableLiveData<String> totalLabel;

    private final MutableLiveData<String> labourCostText;
    private final MutableLiveData<String> materialCostLabel;
    private final MutableLiveData<String> materialCostText;
    private final MutableLiveData<String> walletDeductionLabel;
    private final MutableLiveData<String> walletDeductionText;
    private final MutableLiveData<String> totalAmountLabel;
    private final MutableLiveData<String> totalAmountText;
    private final MutableLiveData<String> orderIdText;
    private final MutableLiveData<String> categoryText;
    private final MutableLiveData<String> scheduleText;
    /**
     * The last response accepted by bindJobDetail; buildDownloadMessage reads it later, so the PDF
     * always reflects the most recently bound job, not the one most recently fetched.
     */
    private JobDetailResponseModel jobDetail;
    private final MutableLiveData<String> paymentMethodText;

    private final MutableLiveData<String> downloadMessage;
    private final MutableLiveData<Drawable> paymentIcon;
    private final MutableLiveData<List<InvoiceAmountData>> invoiceAmounts;
    private final MutableLiveData<List<String>> materialImages;
    /**
     * Carries the fetch lifecycle: LOADING with no data, then either SUCCESS with the response or
     * ERROR with an optional mapped error body.
     */
    private final MutableLiveData<Resource<JobDetailResponseModel>> invoiceState;
    private final ApiRepository remoteRepository;
    /**
     * Holds every fetch subscription so that onCleared can dispose them together and no callback
     * posts to this view model after it is cleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only the repository arrives here; every LiveData starts with no value, and the two helper
     * fields stay null until the injector sets them.
     */
    public InvoiceViewModel(ApiRepository remoteRepository) {

     invoiceHeader = new MutableLiveData<>();
     showInvoice = new MutableLiveData<>();
     invoiceLabel = new MutableLiveData<>();

     orderIdText = new MutableLiveData<>();
     categoryText = new MutableLiveData<>();
     scheduleText = new MutableLiveData<>();
     labourCostLabel = new MutableLiveData<>();
     totalLabel = new MutableLiveData<>();
     labourCostText = new MutableLiveData<>();


     materialCostLabel = new MutableLiveData<>();
     materialCostText = new MutableLiveData<>();
     walletDeductionLabel = new MutableLiveData<>();
     walletDeductionText = new MutableLiveData<>();
     totalAmountLabel = new MutableLiveData<>();
     totalAmountText = new MutableLiveData<>();
        paymentMethodText = new MutableLiveData<>();
     downloadMessage = new MutableLiveData<>();
     paymentIcon = new MutableLiveData<>();
     invoiceAmounts = new MutableLiveData<>();
     materialImages = new MutableLiveData<>();
     invoiceState = new MutableLiveData<>();
        this.remoteRepository = remoteRepository;

    }

    /**
     * Must run on the main thread, because several fields are updated with setValue, which
     * LiveData only allows there; the fields updated with postValue reach observers later than the
     * others. A null response or one whose status is not exactly true changes nothing, so the
     * previous values and the previous jobDetail stay in place.
     */
    public final void bindJobDetail(Context context,JobDetailResponseModel response) {
        Intrinsics.checkNotNullParameter(context, "context");


           // areEqual compares the boxed status with true, so a null or false status takes the
           // same skip path as a null response.
           if (response != null && Intrinsics.areEqual(response.getStatus(), true)) {
                jobDetail = response;


                MutableLiveData<java.lang.String> mutableLiveData = orderIdText;
                // Order id text is the localised label, a space, then the job id, e.g. label plus
                // " 42"; a missing id is appended as the text null.
                StringBuilder builder = (new StringBuilder()).append(getLocalisationUtil().getLocalisedString(R.string.order_id, "invoicescreen_ORDERID")).append(' ');
                JobDetailResponseModel detail = this.jobDetail;
                mutableLiveData.setValue(builder.append(detail == null ? null : detail.getData() == null ? null : detail.getData().getJob_id()).toString());
                mutableLiveData = this.scheduleText;
                builder = new StringBuilder();
                DateFormatUtil dateFormatUtil = DateFormatUtil.INSTANCE;
                String scheduleValue = detail == null ? null : detail.getData() == null ? null : detail.getData().getSchedule_date();
                // Schedule text is the formatted date, a space, then the formatted time, both
                // formatted by DateFormatUtil for the user's stored language.
                StringBuilder scheduleBuilder = builder.append(dateFormatUtil.toShortWeekdayDate(scheduleValue,getPreferenceHelper().getUserLanguage())).append(' ');
                scheduleValue = detail == null ? null : detail.getData() == null ? null : detail.getData().getSchedule_time();
                mutableLiveData.setValue(scheduleBuilder.append(dateFormatUtil.toTime12h(scheduleValue,getPreferenceHelper().getUserLanguage())).toString());
                // Service names joined with commas
                String services = "";
                // Joins the service names with commas and no spaces, e.g. ["Plumbing", "Repair"]
                // gives "Plumbing,Repair"; with no list the result stays empty.
                if ((detail == null ? null : detail.getData() == null ? null : detail.getData().getService_names()) != null) {
                    List<String> serviceNames = detail == null ? null : detail.getData() == null ? null : detail.getData().getService_names();
                    Integer count = serviceNames == null ? null : serviceNames.size();
                    // Cannot throw here, because the enclosing check has already confirmed that
                    // the list exists.
                    Intrinsics.checkNotNull(count);
                    int size = count.intValue();

                    for(int i = 0; i < size; ++i) {
                        serviceNames = detail == null ? null : detail.getData() == null ? null : detail.getData().getService_names();
                        count = serviceNames == null ? null : serviceNames.size();
                        Intrinsics.checkNotNull(count);
                        // Only the last name is appended without a trailing comma; a one-item list
                        // therefore yields just that name.
                        if (i == count - 1) {
                            serviceNames = detail == null ? null : detail.getData() == null ? null : detail.getData().getService_names();
                            services = Intrinsics.stringPlus(services, serviceNames == null ? null : serviceNames.get(i));
                        } else {
                            StringBuilder serviceBuilder = (new StringBuilder()).append(services);
                            serviceNames = detail == null ? null : detail.getData() == null ? null : detail.getData().getService_names();
                            services = serviceBuilder.append(serviceNames == null ? null : serviceNames.get(i)).append(',').toString();
                        }
                    }
                }

                MutableLiveData<java.lang.String> mutableLiveData1 = categoryText;
                StringBuilder categoryBuilder = new StringBuilder();
                // Category text is the category name, a colon, then the joined services, e.g.
                // "Cleaning:Plumbing,Repair", or "Cleaning:" when no services are listed.
                mutableLiveData1.setValue(categoryBuilder.append(detail==null ? null : detail.getData()==null ? null : detail.getData().getCategory_name()).append(':').append(services).toString());
                // Builds the two rows for the amount list, labour first and discount second; each
                // row's text puts a space between the amount and the localised currency word.
                List<InvoiceAmountData> invoiceData = new ArrayList<>();
                InvoiceAmountData labourData = new InvoiceAmountData();
                labourData.setInvoiceDataLabel(getLocalisationUtil().getLocalisedString(R.string.labour_cost, "invoicescreen_LABOURCOST"));
                StringBuilder labourMessage = new StringBuilder();
                // A missing labour cost is appended as the text null, unlike the discount below,
                // which falls back to 0.
                labourMessage = labourMessage.append(detail == null ? null : detail.getData() == null ? null : detail.getData().getInvoice_data() == null ? null : detail.getData().getInvoice_data().getActual_labour_cost()).append(' ');
                String sarText = getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR");
                labourData.setInvoiceDataText(labourMessage.append(sarText).toString());
                invoiceData.add(labourData);
                InvoiceAmountData tempDiscountData = new InvoiceAmountData();
                tempDiscountData.setInvoiceDataLabel(getLocalisationUtil().getLocalisedString(R.string.discounts, "invoicescreen_DISCOUNTS"));
                StringBuilder discountMessage = new StringBuilder();
                JobDetailResponseModel discountResponse = this.jobDetail;
                Double discount = discountResponse == null ? null : discountResponse.getData() == null ? null : discountResponse.getData().getInvoice_data() == null ? null : discountResponse.getData().getInvoice_data().getDiscount_amount();
                // A missing discount is shown as 0
                discountMessage = discountMessage.append(discount == null ? (Number) 0 : discount).append(' ');
                String discountAmount = getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR");
                tempDiscountData.setInvoiceDataText(discountMessage.append(discountAmount).toString());
                invoiceData.add(tempDiscountData);
                invoiceAmounts.setValue(invoiceData);
                // Posted rather than set, so observers get the image list after the values set
                // synchronously in this method.
                materialImages.postValue(jobDetail == null ? null : jobDetail.getData() == null ? null : jobDetail.getData().getInvoice_data() == null ? null : jobDetail.getData().getInvoice_data().getMaterial_images());
                // These four texts append the currency word directly after the value with no
                // space, so they differ from the list rows above, e.g. "120.0" plus the currency
                // word with nothing between them.
                labourCostText.setValue((jobDetail == null ? null : jobDetail.getData() == null? null : jobDetail.getData().getInvoice_data() == null ? null : jobDetail.getData().getInvoice_data().getActual_labour_cost()) + getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR"));
                materialCostText.setValue((jobDetail == null ? null : jobDetail.getData() == null? null : jobDetail.getData().getInvoice_data() == null ? null : jobDetail.getData().getInvoice_data().getMaterial_cost()) + getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR"));
                walletDeductionText.setValue((jobDetail == null ? null :jobDetail.getData() == null? null : jobDetail.getData().getInvoice_data() == null ? null : jobDetail.getData().getInvoice_data().getWallet_deduction()) + getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR"));
                totalAmountText.setValue((jobDetail == null ? null : jobDetail.getData() == null? null: jobDetail.getData().getInvoice_data() == null ? null : jobDetail.getData().getInvoice_data().getTotal_final_amount()) + getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR"));
                // Only a payment method exactly equal to "Online" picks the online text and icon;
                // any other value, including null, shows the cash variant.
                if (Intrinsics.areEqual(jobDetail == null ? null : jobDetail.getData() == null ? null: jobDetail.getData().getPayment_method(), "Online")) {
                    paymentMethodText.postValue(getLocalisationUtil().getLocalisedString(R.string.online_payment, "invoicescreen_ONLINEPAYMENT"));
                    // The drawable is loaded from the caller's context, so it follows that
                    // context's resources and theme at the moment of binding.
                    paymentIcon.setValue(context.getResources()==null ? null :context.getResources().getDrawable(R.drawable.ic_payment_online));
                } else {
                    paymentMethodText.postValue(getLocalisationUtil().getLocalisedString(R.string.cash_payment, "invoicescreen_CASHPAYMENT"));
                    paymentIcon.setValue(context.getResources()==null ? null :context.getResources().getDrawable(R.drawable.ic_payment_cash));
                }
            }

    }

    /**
     * Uses postValue throughout, so it may be called from any thread; none of these labels depend
     * on jobDetail.
     */
    public final void setLabels() {
        invoiceLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.invoice, "invoicescreen_INVOICE"));
        labourCostLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.labour_cost, "invoicescreen_LABOURCOST"));
        totalLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.total, "invoicescreen_TOTAL"));
        materialCostLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.material_cost, "invoicescreen_MATERIALCOST"));
        walletDeductionLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.amount_deducted_from_wallet, "invoicescreen_AMOUNTDEDUCTEDFROMWALLET"));
        totalAmountLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.total_amount, "invoicescreen_TOTALAMOUNT"));
    }

    /**
     * Sets the visibility flag and the header text together, so an observer of showInvoice can
     * expect the header text to follow.
     */
    public final void showInvoiceTitle() {
        showInvoice.postValue(true) ;
        invoiceHeader.postValue(getLocalisationUtil().getLocalisedString(R.string.invoice, "invoicescreen_INVOICE")) ;
    }

    /**
     * Does nothing until bindJobDetail has stored a response. Passes the job fields as strings to
     * InvoicePdfGenerator along with the localised success text, and publishes whatever message
     * the generator returns.
     */
    public final void buildDownloadMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (jobDetail != null) {
            InvoicePdfGenerator generator = new InvoicePdfGenerator(context);
            // String.valueOf turns every missing field into the text null, so the generator always
            // receives non-null strings for these values.
            String  jobId = String.valueOf(jobDetail == null ? null : jobDetail.getData() ==null ? null : jobDetail.getData().getJob_id());

            String  technicianName = String.valueOf(jobDetail == null ? null : jobDetail.getData() == null? null : jobDetail.getData().getConfirmed_technician_name());
            String  labourCost = String.valueOf(jobDetail == null ? null : jobDetail.getData() == null ? null : jobDetail.getData().getInvoice_data() == null ? null : jobDetail.getData().getInvoice_data().getActual_labour_cost());
            String  materialCost = String.valueOf(jobDetail == null ? null : jobDetail.getData() == null ? null : jobDetail.getData().getInvoice_data() == null ? null : jobDetail.getData().getInvoice_data().getMaterial_cost());

            String  discountAmount = String.valueOf(jobDetail == null ? null : jobDetail.getData() == null ? null : jobDetail.getData().getInvoice_data() == null ? null : jobDetail.getData().getInvoice_data().getDiscount_amount());
            String  vatAmount = String.valueOf(jobDetail == null ? null : jobDetail.getData() == null ? null : jobDetail.getData().getInvoice_data() == null ? null : jobDetail.getData().getInvoice_data().getVat_amount());
            String  totalAmount = String.valueOf(jobDetail == null ? null : jobDetail.getData() == null ? null : jobDetail.getData().getInvoice_data() == null ? null : jobDetail.getData().getInvoice_data().getTotal_final_amount());
            String categoryName = String.valueOf(jobDetail == null ? null : jobDetail.getData() == null ? null : jobDetail.getData().getCategory_name());

            // Formatted the same way as scheduleText in bindJobDetail: date, a space, then the
            // 12-hour time, in the user's language.
            String  scheduledAt = (new StringBuilder())
                    .append(DateFormatUtil.INSTANCE.toShortWeekdayDate(jobDetail == null ? null : jobDetail.getData() == null? null:jobDetail.getData().getSchedule_date(), getPreferenceHelper().getUserLanguage())).append(' ')
                    .append(DateFormatUtil.INSTANCE.toTime12h(jobDetail == null ? null : jobDetail.getData() == null? null:jobDetail.getData().getSchedule_time(), getPreferenceHelper().getUserLanguage())).toString();
             // The only argument passed as-is; it may be null when the job data or its payment
             // method is absent.
             String  paymentMethod = jobDetail == null ? null : jobDetail.getData() == null? null:jobDetail.getData().getPayment_method();
             CharSequence  message = generator.generateInvoicePdf(jobId,technicianName,labourCost,materialCost,discountAmount,vatAmount,totalAmount,categoryName,scheduledAt,paymentMethod,getLocalisationUtil().getLocalisedString(R.string.invoice_downloaded_successfully, "notification_INVOICEDOWNLOADEDSUCCESSFULLY"));
            // A null or empty result leaves downloadMessage unchanged, so observers see no message
            // for that attempt.
            if  (message != null && message.length() != 0) {
                ((MutableLiveData) downloadMessage).postValue(message);
            }


        }

    }

    public final MutableLiveData<String> getWalletDeductionLabel() {
        return walletDeductionLabel;
    }

    public final MutableLiveData<String> getWalletDeductionText() {
        return walletDeductionText;
    }

    public final MutableLiveData<String> getCategoryText() {
        return categoryText;
    }
    public final MutableLiveData<String> getScheduleText() {
        return scheduleText;
    }
    public final MutableLiveData<String> getDownloadMessage() {
        return downloadMessage;
    }
    public final MutableLiveData<List<InvoiceAmountData>> getInvoiceAmounts() {
        return invoiceAmounts;
    }

    public final MutableLiveData<String> getInvoiceLabel() {
        return invoiceLabel;
    }

    public final MutableLiveData<Resource<JobDetailResponseModel>> getInvoiceState() {
        return invoiceState;
    }

    /**
     * Publishes LOADING at once, then runs the request on the io scheduler and delivers the result
     * on the main thread. It does not call bindJobDetail; the SUCCESS state only carries the
     * response. Each call adds another subscription, and earlier ones keep running.
     */
    public final void fetchJobDetail(String lang, Long jobId) {
        invoiceState.postValue(new Resource<>(ResourceStatus.LOADING,null,null));
        disposables.add(remoteRepository.getJobDetail(lang,jobId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<JobDetailResponseModel>() {

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                try {
                    // For an HttpException the error body is mapped through ApiErrorMapper; any
                    // other throwable fails the cast, and the catch below posts ERROR with no
                    // error details instead.
                    getInvoiceState().postValue(new Resource<>(ResourceStatus.ERROR,null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException)e)));

                } catch (Exception ex) {

                    getInvoiceState().postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                }
                // The log line is written after the ERROR state has been posted, whichever branch
                // produced that state.
                Timber.Forest.e("--------" + e.getMessage() + "----------");
            }

            @Override
            public void onNext(JobDetailResponseModel jobDetailResponse) {
                Intrinsics.checkNotNullParameter(jobDetailResponse, "jobDetailResponse");
                // The response is passed on as-is; its status flag is checked only later, by
                // bindJobDetail.
                getInvoiceState().postValue(new Resource<>(ResourceStatus.SUCCESS,jobDetailResponse, null));
            }

            @Override
            public void onComplete() {

            }}));
    }

    @Override
    protected void onCleared() {
        // Clears the subscriptions before the base class runs, so a request still in flight cannot
        // post into a view model that has been cleared.
        disposables.clear();
        super.onCleared();
    }

    public final MutableLiveData<String> getLabourCostLabel() {
        return labourCostLabel;
    }



    /**
     * Throws UninitializedPropertyAccessException while the injector has not yet set the field, so
     * calls that need localised text must come after injection.
     */
    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        }

        return localisationUtil;
    }



    public final MutableLiveData<String> getMaterialCostLabel() {
        return materialCostLabel;
    }

    public final MutableLiveData<String> getMaterialCostText() {
        return materialCostText;
    }

    public final MutableLiveData<List<String>> getMaterialImages() {
        return materialImages;
    }

    public final MutableLiveData<String> getOrderIdText() {
        return orderIdText;
    }

    public final MutableLiveData<Drawable> getPaymentIcon() {
        return paymentIcon;
    }

    public final MutableLiveData<String> getPaymentMethodText() {
        return paymentMethodText;
    }

    /**
     * Same rule as getLocalisationUtil: it throws until InvoiceViewModelInjector has set the
     * field.
     */
    public final AppPreferences getPreferenceHelper() {
        AppPreferences preferences = this.preferenceHelper;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
        }

        return preferences;
    }

    public final MutableLiveData<Boolean> getShowInvoice() {
        return  showInvoice;
    }

    public final MutableLiveData<String> getInvoiceHeader() {
        return invoiceHeader;
    }

    public final MutableLiveData<String> getTotalAmountLabel() {
        return totalAmountLabel;
    }

    public final MutableLiveData<String> getTotalAmountText() {
        return totalAmountText;
    }

    public final MutableLiveData<String> getTotalLabel() {
        return totalLabel;
    }

    public final MutableLiveData<String> getLabourCostText() {
        return labourCostText;
    }


}
