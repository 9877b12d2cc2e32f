/*
 * Holds the screen state for one order's detail view as LiveData slots that a view reads through
 * the getters. loadOrderDetail fetches an order and publishes the result through orderDetailState,
 * while populateOrder turns an OrderDetailResponse into texts, images, an invoice breakdown and
 * visibility flags chosen by status id and reopened flag. The localisation, preference and
 * analytics helpers are public fields set from outside, and must be assigned before any method
 * that reads texts, dates or analytics runs. orderData, written last by populateOrder, is the
 * shared state that the schedule, favourite, technician and reopenJob helpers read afterwards.
 * Network calls run on the io scheduler, deliver on the main thread and are disposed in onCleared.
 */
package app.myorder.viewmodel;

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
import app.repository.ApiRepository;
import logging.AppLog;
import observers.RequestObserver;
import retrofit2.HttpException;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.eventsAnalytics.eventDataModels.SubCategoryViewItemsModel;
import com.talraria.talrariaApp.ui.my_order.model.Images;
import com.talraria.talrariaApp.ui.my_order.model.InvoiceAmountData;
import com.talraria.talrariaApp.ui.my_order.model.InvoiceData;
import com.talraria.talrariaApp.ui.my_order.model.JobAddress;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;
import com.talraria.talrariaApp.ui.my_order.model.OrderDetailResponse;
import com.talraria.talrariaApp.ui.my_order.model.ReopenJobRequest;
import com.talraria.talrariaApp.ui.my_order.model.ReopenJobResponse;
import com.talraria.talrariaApp.ui.rating.model.ComplimentData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class OrderDetailViewModel extends ViewModel {

    /**
     * Public and not set by the constructor; every localised string in this class goes through
     * getLocalisationUtil() without a null check, so it must be assigned before setHeaderTexts,
     * setLabelTexts, populateOrder or any text getter is called.
     */
    public LocalisationUtil localisationUtil;

    /**
     * Read only by trackCategoryView, which populateOrder calls for status id 2, so it has to be
     * assigned before such an order is populated.
     */
    public  AnalyticsEventTracker fireBaseEventsHandler;

    /**
     * Supplies the user language for every date and time formatted here, in populateOrder and
     * getScheduleDateTimeText, so it must be set before either is used.
     */
    public AppPreferences preferenceHelper;

    private final ApiRepository remoteRepository;

    /**
     * Collects the subscriptions made by loadOrderDetail and reopenJob so that onCleared can
     * dispose them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Slots that use setValue must be written on the main thread. postValue calls are queued to
     * the main thread, and when several are posted to one slot before that thread runs them, only
     * the last value is delivered.
     */
    private final MutableLiveData<Boolean> contentVisible = new MutableLiveData<>();
    private final MutableLiveData<String> orderIdText = new MutableLiveData<>();
    private final MutableLiveData<String> helpText = new MutableLiveData<>();
    /**
     * Carries the LOADING, SUCCESS or ERROR result of loadOrderDetail; the response is only handed
     * out here, not parsed.
     */
    private final MutableLiveData<Resource<OrderDetailResponse>> orderDetailState = new MutableLiveData<>();
    private final MutableLiveData<Resource<ReopenJobResponse>> reopenJobState = new MutableLiveData<>();
    /**
     * The populated order that the schedule, favourite, technician and reopen helpers read.
     * populateOrder sets it synchronously as its last step, so it holds data only after a
     * population has finished.
     */
    private final MutableLiveData<OrderData> orderData = new MutableLiveData<>();
    private final MutableLiveData<String> orderStatus = new MutableLiveData<>();
    private final MutableLiveData<Integer> statusIcon = new MutableLiveData<>();
    private final MutableLiveData<String> categoryImage = new MutableLiveData<>();
    private final MutableLiveData<String> scheduleDate = new MutableLiveData<>();
    private final MutableLiveData<String> scheduleTime = new MutableLiveData<>();
    private final MutableLiveData<String> addressLabel = new MutableLiveData<>();
    private final MutableLiveData<String> address = new MutableLiveData<>();
    private final MutableLiveData<Integer> addressIcon = new MutableLiveData<>();
    private final MutableLiveData<String> addressImage = new MutableLiveData<>();
    private final MutableLiveData<String> technicianImage = new MutableLiveData<>();
    private final MutableLiveData<String> description = new MutableLiveData<>();
    private final MutableLiveData<String> totalAmountText = new MutableLiveData<>();
    private final MutableLiveData<List<String>> jobImages = new MutableLiveData<>();
    private final MutableLiveData<Long> technicianIdNotFavourite = new MutableLiveData<>();
    private final MutableLiveData<Long> technicianIdFavourite = new MutableLiveData<>();
    private final MutableLiveData<List<ComplimentData>> complimentList = new MutableLiveData<>();
    private final MutableLiveData<List<InvoiceAmountData>> invoiceAmounts = new MutableLiveData<>();
    private final MutableLiveData<String> customerId = new MutableLiveData<>();
    private final MutableLiveData<String> unreadCountText = new MutableLiveData<>();

    /**
     * Gets the same OrderData instance as orderData, but by postValue at the start of
     * populateOrder. Its observers are therefore called on a later main-thread pass, while
     * orderData observers are called inside populateOrder itself.
     */
    private final MutableLiveData<OrderData> currentOrder = new MutableLiveData<>();
    private final MutableLiveData<String> orderDetailsTitle = new MutableLiveData<>();
    private final MutableLiveData<String> invoiceTitle = new MutableLiveData<>();
    private final MutableLiveData<String> maherDetailsTitle = new MutableLiveData<>();
    private final MutableLiveData<String> seeInvoiceLabel = new MutableLiveData<>();
    private final MutableLiveData<String> reopenJobLabel = new MutableLiveData<>();
    private final MutableLiveData<String> addToCalendarLabel = new MutableLiveData<>();
    private final MutableLiveData<String> calendarSyncMessage = new MutableLiveData<>();
    private final MutableLiveData<String> rateYourMaherLabel = new MutableLiveData<>();
    private final MutableLiveData<String> noInternetText = new MutableLiveData<>();
    private final MutableLiveData<String> addLabel = new MutableLiveData<>();
    private final MutableLiveData<String> removeLabel = new MutableLiveData<>();
    private final MutableLiveData<String> cashPaymentLabel = new MutableLiveData<>();
    private final MutableLiveData<Drawable> paymentIcon = new MutableLiveData<>();
    private final MutableLiveData<String> paymentMethodText = new MutableLiveData<>();
    private final MutableLiveData<String> changeModeLabel = new MutableLiveData<>();

    /**
     * Visibility flags for action buttons and sections. populateOrder posts them per status id,
     * and any flag a branch does not post keeps its previous value.
     */
    private final MutableLiveData<Boolean> showPrimaryAction = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showSecondaryAction = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showInvoiceAction = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showRateAction = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showTrackingAction = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLiveAction = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showTechnicianAction = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showReviewAction = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showCancelTip = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showReopenAction = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showWarrantyAction = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showRatingSection = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showCommentSection = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showInvoiceDetails = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showInvoiceSheet = new MutableLiveData<>();
    private final MutableLiveData<Boolean> orderLoaded = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showReopenSection = new MutableLiveData<>();
    /**
     * Unlike the other flags, the constructor gives it no initial value, so it stays null until
     * populateOrder posts true or false.
     */
    private final MutableLiveData<Boolean> showReviewPrompt = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLiveTracking = new MutableLiveData<>();

    /**
     * Plain fields rather than LiveData; updatePaymentMethod and populateOrder write them, and
     * getPaymentMethod and getPaymentNote read them back.
     */
    private String paymentMethod = "";
    private String paymentNote = "";

    /**
     * Every visibility flag except showReviewPrompt starts out false, so observers see hidden
     * sections before any order arrives. The values are posted, so they are delivered on the main
     * thread after construction, and a getValue() made right away still returns null.
     */
    public OrderDetailViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
        showPrimaryAction.postValue(false);
        showSecondaryAction.postValue(false);
        showInvoiceAction.postValue(false);
        showRateAction.postValue(false);
        showTrackingAction.postValue(false);
        showLiveAction.postValue(false);
        showTechnicianAction.postValue(false);
        showReviewAction.postValue(false);
        showCancelTip.postValue(false);
        showReopenAction.postValue(false);
        showWarrantyAction.postValue(false);
        showRatingSection.postValue(false);
        showCommentSection.postValue(false);
        showInvoiceDetails.postValue(false);
        showInvoiceSheet.postValue(false);
        orderLoaded.postValue(false);
        showReopenSection.postValue(false);
        showLiveTracking.postValue(false);
    }

    public AnalyticsEventTracker getFireBaseEventsHandler() {
        return fireBaseEventsHandler;
    }

    public MutableLiveData<Boolean> getOrderLoadedFlag() {
        return orderLoaded;
    }


    public MutableLiveData<Boolean> getShowInvoiceSheet() {
        return showInvoiceSheet;
    }

    public LocalisationUtil getLocalisationUtil() {
        return localisationUtil;
    }

    public AppPreferences getPreferenceHelper() {
        return preferenceHelper;
    }

    public MutableLiveData<String> getUnreadCountText() {
        return unreadCountText;
    }

    public MutableLiveData<Boolean> getShowReopenAction() {
        return showReopenAction;
    }

    public MutableLiveData<Boolean> getShowLiveTracking() {
        return showLiveTracking;
    }

    public MutableLiveData<Boolean> getShowRatingSectionFlag() {
        return showRatingSection;
    }


    public MutableLiveData<Boolean> getShowCommentSectionFlag() {
        return showCommentSection;
    }

    public MutableLiveData<Boolean> getShowReopenSectionFlag() {
        return showReopenSection;
    }

    /**
     * Logs a purchase event for the order's category. It first builds the sub-category item list
     * from the category and the service names and ids, then passes that list with the category and
     * job id to logPurchase. Missing data does not stop the call: the ids then reach the tracker
     * as the text "null", because String.valueOf of a null object gives that string.
     */
    private void trackCategoryView(OrderDetailResponse response) {
        OrderData data = response != null ? response.getData() : null;
        ArrayList<SubCategoryViewItemsModel> list =
                getFireBaseEventsHandler().getSubcategoryItemList(String.valueOf(data != null ? data.getCategory_id() : null),
                        data != null ? data.getCategory_name() : null,
                        data != null ? data.getService_names() : null,
                        data != null ? data.getService_ids() : null);
        getFireBaseEventsHandler().logPurchase(String.valueOf(data != null ? data.getCategory_id() : null),
                data != null ? data.getCategory_name() : null, list, String.valueOf(data != null ? data.getJob_id() : null));
    }

    public MutableLiveData<String> getOrderStatus() {
        return orderStatus;
    }

    public MutableLiveData<Integer> getAddressIcon() {
        return addressIcon;
    }

    /**
     * Stores the note and method, then picks the icon and text by an exact, case-sensitive match
     * on "Online"; any other value, null included, gets the cash icon and text. A null context
     * only leaves the icon null. The icon uses setValue, so this must run on the main thread,
     * while the text is posted.
     */
    public void updatePaymentMethod(Context context, String note, String method) {
        paymentMethod = method;
        paymentNote = note;
        Resources resources = context != null ? context.getResources() : null;
        if (Objects.equals(method, "Online")) {
            paymentIcon.setValue(resources != null ? resources.getDrawable(R.drawable.ic_payment_online) : null);
            paymentMethodText.postValue(getLocalisationUtil().getLocalisedString(R.string.online_payment, "invoicescreen_ONLINEPAYMENT"));
        } else {
            paymentIcon.setValue(resources != null ? resources.getDrawable(R.drawable.ic_payment_cash) : null);
            paymentMethodText.postValue(getLocalisationUtil().getLocalisedString(R.string.cash_payment, "invoicescreen_CASHPAYMENT"));
        }
    }

    public MutableLiveData<Integer> getStatusIcon() {
        return statusIcon;
    }


    /**
     * Uses setValue, so it must run on the main thread. The orderIdText it sets is later replaced
     * by the order id text that populateOrder posts.
     */
    public void setHeaderTexts() {
        contentVisible.setValue(true);
        orderIdText.setValue(getLocalisationUtil().getLocalisedString(R.string.order_details, "orderdetailscreen_ORDERDETAILS"));
        helpText.setValue(getLocalisationUtil().getLocalisedString(R.string.help, "menuscreen_HELP"));
    }

    /**
     * Posts every static label in one pass, each looked up by a resource id and key pair. Because
     * it uses postValue it can be called from any thread, and observers receive the texts on the
     * next main-thread pass.
     */
    public void setLabelTexts() {
        orderDetailsTitle.postValue(getLocalisationUtil().getLocalisedString(R.string.order_details, "orderdetailscreen_ORDERDETAILS"));
        invoiceTitle.postValue(getLocalisationUtil().getLocalisedString(R.string.invoice_details, "ordercompletescreen_INVOICEDETAILS"));
        maherDetailsTitle.postValue(getLocalisationUtil().getLocalisedString(R.string.maher_details, "ordercompletescreen_MAHERDETAILS"));
        reopenJobLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.order_detail_button_reopen_job, "ordercompletescreen_REOPENJOB"));
        seeInvoiceLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.order_detail_button_see_invoice, "ordercompletescreen_SEEINVOICE"));
        addToCalendarLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.add_to_calendar, "ordercompletescreen_ADDTOCALENDAR"));
        rateYourMaherLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.rate_your_maher, "ordercompletescreen_RATEYOURMAHER"));
        noInternetText.postValue(getLocalisationUtil().getLocalisedString(R.string.no_internet_connection, "common_NO_INTERNET"));
        addLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.add, "ratingscreen_ADD"));
        removeLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.remove, "ordercompletescreen_REMOVE"));
        cashPaymentLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.cash_payment, "invoicescreen_CASHPAYMENT"));
        changeModeLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.change_mode, "invoicescreen_CHANGEMODE"));
    }

    public MutableLiveData<Boolean> getContentVisible() {
        return contentVisible;
    }

    public MutableLiveData<String> getTotalAmountText() {
        return totalAmountText;
    }



    public MutableLiveData<String> getAddToCalendarLabel() {
        return addToCalendarLabel;
    }


    /**
     * Posts the localised calendar sync message, which can be read through getCalendarSyncMessage.
     */
    public void showCalendarSyncPrompt() {
        calendarSyncMessage.postValue(
                getLocalisationUtil().getLocalisedString(R.string.please_enable_calendar_sync, "ordercompletescreen_PLEASEENABLECALENDARSYNCINAPPSETTINGS")
        );
    }

    public MutableLiveData<String> getCustomerId() {
        return customerId;
    }

    public MutableLiveData<String> getMaherDetailsTitle() {
        return maherDetailsTitle;
    }

    public MutableLiveData<String> getNoInternetText() {
        return noInternetText;
    }

    public MutableLiveData<String> getAddLabel() {
        return addLabel;
    }

    public MutableLiveData<String> getRateYourMaherLabel() {
        return rateYourMaherLabel;
    }

    public MutableLiveData<String> getCashPaymentLabel() {
        return cashPaymentLabel;
    }

    public MutableLiveData<String> getInvoiceTitle() {
        return invoiceTitle;
    }

    public MutableLiveData<Drawable> getPaymentIcon() {
        return paymentIcon;
    }

    public MutableLiveData<String> getPaymentMethodText() {
        return paymentMethodText;
    }

    public MutableLiveData<String> getRemoveLabel() {
        return removeLabel;
    }

    public MutableLiveData<String> getOrderDetailsTitle() {
        return orderDetailsTitle;
}

    public MutableLiveData<String> getSeeInvoiceLabel() {
        return seeInvoiceLabel;
    }

    public MutableLiveData<String> getCalendarSyncMessage() {
        return calendarSyncMessage;
    }

    public MutableLiveData<String> getTechnicianImage() {
        return technicianImage;
    }

    public MutableLiveData<String> getReopenJobLabel() {
        return reopenJobLabel;
    }
    public MutableLiveData<OrderData> getCurrentOrder() {
        return currentOrder;

    }

    public MutableLiveData<OrderData> getOrderData() {
        return orderData;
    }

    /**
     * Joins the formatted confirmed vendor date and 12-hour time with one space. With no order
     * loaded, both formatter calls receive null and their output is whatever DateFormatUtil
     * returns for null. Unlike populateOrder, it does not fall back to the requested schedule when
     * no technician is confirmed.
     */
    public String getScheduleDateTimeText() {
        return DateFormatUtil.INSTANCE.toShortDayDate(orderData.getValue() == null ? null : orderData.getValue().getConfirmed_vendor_schedule_date(),
                getPreferenceHelper().getUserLanguage()) +
                " " + DateFormatUtil.INSTANCE.toTime12hDot(orderData.getValue() == null ? null : orderData.getValue().getConfirmed_vendor_schedule_time(),
                getPreferenceHelper().getUserLanguage());
    }

    /**
     * Converts the confirmed vendor date and time of the loaded order to epoch milliseconds
     * through DateFormatUtil, passing nulls through when no order is loaded.
     */
    public long getScheduleMillis() {
        return DateFormatUtil.INSTANCE.toEpochMillis(orderData.getValue() == null ? null : orderData.getValue().getConfirmed_vendor_schedule_date(), orderData.getValue() == null ? null : orderData.getValue().getConfirmed_vendor_schedule_time());
    }

    /**
     * Null both when no order is loaded and when the order has no confirmed technician.
     */
    public Long getConfirmedTechnicianId() {
        return orderData.getValue() == null ? null : orderData.getValue().getConfirmed_technician_id();
    }

    /**
     * Builds a fixed English sentence, not a localised one. For example, job id 42 gives "Your
     * order Id : 42 , Time - " followed by getScheduleDateTimeText(), and a null id prints as
     * null.
     */
    public String buildOrderSummaryText(Long jobId) {
        return "Your order Id : " + jobId + " , Time - " + getScheduleDateTimeText();
    }

    /**
     * This method and the next two return texts directly instead of through LiveData, looked up by
     * a resource id and key like the labels.
     */
    public String getReportIssueText() {
        return getLocalisationUtil().getLocalisedString(R.string.report_an_issue, "cancelscreen_REPORTANISSUE");
    }

    public String getFaqText() {
        return getLocalisationUtil().getLocalisedString(R.string.faq, "cancelscreen_FAQ");
    }

    public String getCancelJobText() {
        return getLocalisationUtil().getLocalisedString(R.string.help_cancel_job, "cancelscreen_CANCELJOB");
    }

    public MutableLiveData<String> getOrderIdText() {
        return orderIdText;
    }

    public MutableLiveData<String> getCategoryImage() {
        return categoryImage;
    }

    public MutableLiveData<String> getHelpText() {
        return helpText;
    }

    public MutableLiveData<String> getScheduleDate() {
        return scheduleDate;
    }

    public MutableLiveData<String> getScheduleTime() {
        return scheduleTime;
    }

    public MutableLiveData<String> getAddressLabel() {
        return addressLabel;
    }

    public MutableLiveData<String> getAddress() {
        return address;
    }

    public MutableLiveData<String> getAddressImage() {
        return addressImage;
    }

    public MutableLiveData<String> getDescription() {
        return description;
    }

    public MutableLiveData<List<String>> getJobImages() {
        return jobImages;
    }

    public MutableLiveData<List<ComplimentData>> getComplimentList() {
        return complimentList;
    }

    public MutableLiveData<List<InvoiceAmountData>> getInvoiceAmounts() {
        return invoiceAmounts;
    }

    public MutableLiveData<Boolean> getShowPrimaryAction() {
        return showPrimaryAction;
    }

    public MutableLiveData<Boolean> getShowSecondaryAction() {
        return showSecondaryAction;
    }

    public MutableLiveData<Boolean> getShowInvoiceAction() {
        return showInvoiceAction;
    }

    public MutableLiveData<Boolean> getShowRateAction() {
        return showRateAction;
    }

    public MutableLiveData<Boolean> getShowTrackingAction() {
        return showTrackingAction;
    }

    public MutableLiveData<Boolean> getShowTechnicianAction() {
        return showTechnicianAction;
    }

    public MutableLiveData<Boolean> getShowCancelTip() {
        return showCancelTip;
    }

    public MutableLiveData<String> getChangeModeLabel() {
        return changeModeLabel;
    }

    public MutableLiveData<Boolean> getShowInvoiceDetails() {
        return showInvoiceDetails;
    }

    public MutableLiveData<Boolean> getShowWarrantyAction() {
        return showWarrantyAction;
    }

    public MutableLiveData<Long> getTechnicianIdNotFavourite() {
        return technicianIdNotFavourite;
    }

    public MutableLiveData<Long> getTechnicianIdFavourite() {
        return technicianIdFavourite;
    }


    /**
     * Flips is_favourite on the loaded OrderData in place and sets the same instance back;
     * observers of orderData are still notified even though the reference is unchanged. For
     * example, true becomes false. Nothing happens when no order is loaded or its flag is null.
     * Uses setValue, so it must run on the main thread.
     */
    public void toggleFavourite() {
        OrderData data = orderData.getValue();
        if ((data == null ? null : data.is_favourite()) != null) {
            OrderData current = orderData.getValue();
            if (current != null) {
                Boolean favourite = current.is_favourite();
                current.set_favourite(!favourite);
            }
            orderData.setValue(current);
        }
    }

    /**
     * Publishes the confirmed technician id to one of two slots by the current favourite flag:
     * false goes to technicianIdNotFavourite and true to technicianIdFavourite. The outer check
     * makes sure the flag is non-null before it is unboxed. Called after toggleFavourite, it
     * routes by the already flipped value, and the id itself may be null.
     */
    public void refreshTechnicianId() {
        OrderData data = orderData.getValue();
        if ((data == null ? null : data.is_favourite()) != null) {
            OrderData current = orderData.getValue();
            Boolean favourite = current == null ? null : current.is_favourite();
            if (!favourite) {
                technicianIdNotFavourite.setValue(orderData.getValue() == null ? null : orderData.getValue().getConfirmed_technician_id());
            } else {
                technicianIdFavourite.setValue(orderData.getValue() == null ? null : orderData.getValue().getConfirmed_technician_id());
            }
        }
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentNote() {
        return paymentNote;
    }

    /**
     * Turns one response into every derived slot. It must run on the main thread, because several
     * slots use setValue. A null response or null data is tolerated in most steps and yields null
     * or "null" texts, but a non-empty address label needs a non-null context. Slots written with
     * setValue change at once; posted slots arrive afterwards, and the last post to a slot wins.
     */
    public void populateOrder(Context context, OrderDetailResponse response) {
        OrderData data = response == null ? null : response.getData();
        currentOrder.postValue(data);
        // String.valueOf turns a missing customer id into the text "null", not a null value.
        customerId.postValue(String.valueOf(data == null ? null : data.getCustomer_id()));
        // Replaces the header text from setHeaderTexts with the localised order id label, a space
        // and the job id, for example the label followed by " 42".
        orderIdText.postValue(getLocalisationUtil().getLocalisedString(R.string.order_id, "invoicescreen_ORDERID")
                + " " + (data != null ? data.getJob_id() : null));
        // The confirmed vendor schedule is the default. When no technician is confirmed, the
        // requested schedule date and time replace it.
        String scheduleDateText = DateFormatUtil.INSTANCE.toShortDayDate(data == null ? null : data.getConfirmed_vendor_schedule_date(), getPreferenceHelper().getUserLanguage());
        String scheduleTimeText = DateFormatUtil.INSTANCE.toTime12hDot(data == null ? null : data.getConfirmed_vendor_schedule_time(), getPreferenceHelper().getUserLanguage());
        if ((data == null ? null : data.getConfirmed_technician_id()) == null) {
            scheduleDateText = DateFormatUtil.INSTANCE.toShortDayDate(data == null ? null : data.getSchedule_date(), getPreferenceHelper().getUserLanguage());
            scheduleTimeText = DateFormatUtil.INSTANCE.toTime12hDot(data == null ? null : data.getSchedule_time(), getPreferenceHelper().getUserLanguage());
        }
        // paymentMethod is assigned here and again inside updatePaymentMethod. That call also
        // resets paymentNote to an empty string on every population.
        if ((response == null ? null : response.getData()) != null) {
            paymentMethod = response.getData().getPayment_method();
            updatePaymentMethod(context, "", response.getData().getPayment_method());
        }
        orderStatus.setValue(data == null ? null : data.getStatus());
        // categoryImage receives the hexagon entry of the category images, or null when either
        // level is missing.
        Images categoryImages = data == null ? null : data.getCategory_images();
        categoryImage.setValue(categoryImages == null ? null : categoryImages.getHexagon());
        JobAddress jobAddress = data == null ? null : data.getJob_address();
        String jobAddressLabel = jobAddress == null ? null : jobAddress.getLabel();
        // The label is compared with the localised home, work and others strings of the given
        // context. A label that matches none of them is still posted, but addressIcon keeps
        // whatever it held before. An empty or null label posts neither an icon nor a label.
        if (!(jobAddressLabel == null || jobAddressLabel.length() == 0)) {
            if (Objects.equals(jobAddressLabel, context.getString(R.string.home))) {
                addressIcon.postValue(R.drawable.ic_home_primary_yellow);
            } else if (Objects.equals(jobAddressLabel, context.getString(R.string.work))) {
                addressIcon.postValue(R.drawable.ic_work_primary_yellow);
            } else if (Objects.equals(jobAddressLabel, context.getString(R.string.others))) {
                addressIcon.postValue(R.drawable.ic_star);
            }
            addressLabel.postValue(jobAddressLabel);
        }
        // An empty or missing address posts nothing, so a previously posted address stays on
        // screen.
        String jobAddressText = jobAddress == null ? null : jobAddress.getAddress();
        if (!(jobAddressText == null || jobAddressText.length() == 0)) {
            address.postValue(jobAddressText);
        }
        addressImage.postValue(data == null ? null : data.getAddress_image());
        technicianImage.postValue(data == null ? null : data.getConfirmed_technician_image());
        // description is set synchronously, which lets the getValue check further down see this
        // order's text; a postValue here would still leave the previous value readable at that
        // point.
        description.setValue(data == null ? null : data.getDescription());
        InvoiceData invoiceData = data == null ? null : data.getInvoice_data();
        Double totalFinalAmount = invoiceData == null ? null : invoiceData.getTotal_final_amount();
        // The invoice breakdown is built only for a positive total. A null, zero or negative total
        // posts no total text, leaves invoiceAmounts unchanged and does not raise
        // showInvoiceSheet. For example, a total of 150.0 posts "150.0 " followed by the localised
        // currency text, because the Double is concatenated directly.
        if (totalFinalAmount != null && totalFinalAmount > 0.0) {
            totalAmountText.postValue(totalFinalAmount + " " + getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR"));

            // The rows are fixed in the order labour cost, discounts, material cost. Labour is
            // printed as is, with two spaces before the currency text, so a null labour cost shows
            // as null; discount and material fall back to 0 and print as "0".
            ArrayList<InvoiceAmountData> invoiceList = new ArrayList<>();
            InvoiceAmountData invoiceAmount = new InvoiceAmountData();
            invoiceAmount.setInvoiceDataLabel(getLocalisationUtil().getLocalisedString(R.string.labour_cost, "invoicescreen_LABOURCOST"));
            invoiceAmount.setInvoiceDataText(invoiceData.getActual_labour_cost() + "  " + getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR"));
            invoiceList.add(invoiceAmount);
            invoiceAmount = new InvoiceAmountData();
            invoiceAmount.setInvoiceDataLabel(getLocalisationUtil().getLocalisedString(R.string.discounts, "invoicescreen_DISCOUNTS"));
            Number discountAmount = invoiceData.getDiscount_amount();
            if (discountAmount == null) {
                discountAmount = 0;
            }
            invoiceAmount.setInvoiceDataText(discountAmount + " " + getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR"));
            invoiceList.add(invoiceAmount);
            invoiceAmount = new InvoiceAmountData();
            invoiceAmount.setInvoiceDataLabel(getLocalisationUtil().getLocalisedString(R.string.material_cost, "invoicescreen_MATERIALCOST"));
            Number materialCost = invoiceData.getMaterial_cost();
            if (materialCost == null) {
                materialCost = 0;
            }
            invoiceAmount.setInvoiceDataText(materialCost + " " + getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR"));
            invoiceList.add(invoiceAmount);
            invoiceAmounts.setValue(invoiceList);
            // Only the constructor otherwise writes showInvoiceSheet, so once raised here it stays
            // true for later populations in this instance.
            showInvoiceSheet.postValue(true);
        }

        // A non-empty description or at least one job image raises showCommentSection; nothing in
        // this method lowers it again.
        String currentDescription = description.getValue();
        if (!(currentDescription == null || currentDescription.length() == 0)) {
            showCommentSection.postValue(true);
        }
        jobImages.postValue(data == null ? null : data.getJob_images());
        // Job images raise showInvoiceDetails as well as the comment section.
        if (!((data == null ? null : data.getJob_images()) == null || data.getJob_images().isEmpty())) {
            showCommentSection.postValue(true);
            showInvoiceDetails.postValue(true);
        }

        // Service names joined with ", "
        String serviceNames = "";
        // For example ["A","B","C"] gives "A, B, C". A null or empty list leaves the empty string,
        // and a null element is appended as null.
        if (!((data == null ? null : data.getService_names()) == null || data.getService_names().isEmpty())) {
            int size = data.getService_names().size();
            for (int i = 0; i < size; i++) {
                String serviceName = data.getService_names().get(i);
                if (i == 0) {
                    serviceNames = serviceName;
                } else {
                    serviceNames = serviceNames + ", " + serviceName;
                }
            }
        }
        // The joined text is written onto the OrderData object itself, so it travels with both
        // orderData and currentOrder.
        if (data != null) {
            data.setServiceNamesText(serviceNames);
        }
        // The status id and the reopened flag together pick one branch below; each branch posts a
        // fixed pattern of flags and sets statusIcon synchronously.
        Integer statusId = data == null ? null : data.getStatus_id();
        Boolean reopened = data == null ? null : data.getReopened();

        // Action visibility depends on the job status and on whether the job was reopened
        if (Objects.equals(reopened, Boolean.FALSE)) {
            // This chain runs only when reopened is exactly FALSE; a true or null flag goes to the
            // shorter chain further down. A status id that matches no branch here, such as 12,
            // posts no flags and leaves statusIcon unchanged.
            if (statusId != null && statusId == 0) {
                showPrimaryAction.postValue(false);
                showSecondaryAction.postValue(false);
                showInvoiceAction.postValue(true);
                showTrackingAction.postValue(true);
                showLiveAction.postValue(false);
                showTechnicianAction.postValue(false);
                showReviewAction.postValue(false);
                showCancelTip.postValue(false);
                showReopenAction.postValue(false);
                showLiveTracking.postValue(false);
                showWarrantyAction.postValue(false);
                showRatingSection.postValue(false);
                statusIcon.setValue(R.drawable.ic_job_status_live);
            } else if (statusId != null && statusId == 1) {
                showPrimaryAction.postValue(false);
                showSecondaryAction.postValue(false);
                showInvoiceAction.postValue(true);
                showTrackingAction.postValue(true);
                showLiveAction.postValue(false);
                showTechnicianAction.postValue(false);
                showReviewAction.postValue(false);
                showCancelTip.postValue(false);
                showReopenAction.postValue(false);
                showWarrantyAction.postValue(false);
                showRatingSection.postValue(false);
                showLiveTracking.postValue(false);
                statusIcon.setValue(R.drawable.ic_job_status_live);
            } else if (statusId != null && statusId == 2) {
                showPrimaryAction.postValue(false);
                showSecondaryAction.postValue(false);
                showInvoiceAction.postValue(true);
                showTrackingAction.postValue(true);
                showLiveAction.postValue(true);
                showTechnicianAction.postValue(true);
                showReviewAction.postValue(false);
                showCancelTip.postValue(true);
                showReopenAction.postValue(true);
                showRatingSection.postValue(false);
                statusIcon.setValue(R.drawable.ic_job_status_live);
                updateUnreadMessages(response);
            } else if (statusId != null && statusId == 3) {
                showPrimaryAction.postValue(false);
                showSecondaryAction.postValue(false);
                showInvoiceAction.postValue(true);
                showTrackingAction.postValue(true);
                showLiveAction.postValue(true);
                showTechnicianAction.postValue(true);
                showReviewAction.postValue(false);
                showCancelTip.postValue(true);
                showReopenAction.postValue(true);
                showRatingSection.postValue(false);
                showLiveTracking.postValue(false);
                statusIcon.setValue(R.drawable.ic_job_status_live);
                updateUnreadMessages(response);
            } else if (statusId != null && (statusId == 4 || statusId == 7)) {
                showPrimaryAction.postValue(false);
                showSecondaryAction.postValue(false);
                showInvoiceAction.postValue(true);
                showTrackingAction.postValue(true);
                showLiveAction.postValue(false);
                showTechnicianAction.postValue(true);
                showReviewAction.postValue(false);
                showCancelTip.postValue(true);
                showReopenAction.postValue(true);
                showRatingSection.postValue(false);
                statusIcon.setValue(R.drawable.ic_job_status_live);
                updateUnreadMessages(response);
                showLiveTracking.postValue(false);
            } else if (statusId != null && (statusId == 5 || statusId == 6)) {
                showPrimaryAction.postValue(false);
                showSecondaryAction.postValue(false);
                showInvoiceAction.postValue(true);
                showTrackingAction.postValue(true);
                showLiveAction.postValue(false);
                showTechnicianAction.postValue(true);
                showReviewAction.postValue(false);
                showCancelTip.postValue(true);
                showReopenAction.postValue(true);
                showRatingSection.postValue(false);
                statusIcon.setValue(R.drawable.ic_job_status_live);
                showLiveTracking.postValue(false);
                updateUnreadMessages(response);
            } else if (statusId != null && statusId == 8) {
                showPrimaryAction.postValue(true);
                showSecondaryAction.postValue(false);
                showInvoiceAction.postValue(false);
                showTrackingAction.postValue(true);
                showLiveAction.postValue(false);
                showTechnicianAction.postValue(true);
                showReviewAction.postValue(false);
                showCancelTip.postValue(true);
                showReopenAction.postValue(true);
                showRatingSection.postValue(false);
                statusIcon.setValue(R.drawable.ic_job_status_complete);
                updateUnreadMessages(response);
                showLiveTracking.postValue(true);
            } else if (statusId != null && statusId == 9) {
                showPrimaryAction.postValue(true);
                showSecondaryAction.postValue(true);
                showInvoiceAction.postValue(false);
                showTrackingAction.postValue(true);
                showLiveAction.postValue(false);
                showTechnicianAction.postValue(true);
                showReviewAction.postValue(true);
                showCancelTip.postValue(false);
                showReopenAction.postValue(false);
                showWarrantyAction.postValue(false);
                showRatingSection.postValue(true);
                showReopenSection.postValue(true);
                showLiveTracking.postValue(false);
                statusIcon.setValue(R.drawable.ic_job_status_warranty);
            } else if (statusId != null && statusId == 10) {
                showPrimaryAction.postValue(true);
                showSecondaryAction.postValue(true);
                showInvoiceAction.postValue(false);
                showTrackingAction.postValue(true);
                showLiveAction.postValue(false);
                showTechnicianAction.postValue(true);
                showReviewAction.postValue(false);
                showCancelTip.postValue(false);
                showReopenAction.postValue(false);
                showWarrantyAction.postValue(false);
                showRatingSection.postValue(true);
                showLiveTracking.postValue(false);
                statusIcon.setValue(R.drawable.ic_job_status_complete);
            } else if (statusId != null && statusId == 11) {
                showPrimaryAction.postValue(false);
                showSecondaryAction.postValue(true);
                showInvoiceAction.postValue(false);
                showTrackingAction.postValue(false);
                showLiveAction.postValue(false);
                showTechnicianAction.postValue(true);
                showReviewAction.postValue(false);
                showCancelTip.postValue(false);
                showReopenAction.postValue(false);
                showWarrantyAction.postValue(false);
                showRatingSection.postValue(true);
                showLiveTracking.postValue(false);
                statusIcon.setValue(R.drawable.ic_job_status_complete);
            } else if (statusId != null && (statusId == 13 || statusId == 14 || statusId == 15)) {
                showPrimaryAction.postValue(false);
                showSecondaryAction.postValue(false);
                showInvoiceAction.postValue(false);
                showTrackingAction.postValue(false);
                showLiveAction.postValue(false);
                Long technicianId = data.getConfirmed_technician_id();
                if (technicianId != null && technicianId != 0L) {
                    showTechnicianAction.postValue(true);
                }
                showReviewAction.postValue(false);
                showCancelTip.postValue(false);
                showReopenAction.postValue(false);
                showWarrantyAction.postValue(false);
                showRatingSection.postValue(false);
                showLiveTracking.postValue(false);
                statusIcon.setValue(R.drawable.ic_job_status_cancel);
            }
        } else if (statusId != null && (statusId == 2 || statusId == 3)) {
            showPrimaryAction.postValue(true);
            showSecondaryAction.postValue(false);
            showInvoiceAction.postValue(false);
            showTrackingAction.postValue(true);
            showLiveAction.postValue(true);
            showTechnicianAction.postValue(true);
            showReviewAction.postValue(false);
            showCancelTip.postValue(true);
            showReopenAction.postValue(true);
            showRatingSection.postValue(false);
            showLiveTracking.postValue(false);
            statusIcon.setValue(R.drawable.ic_job_status_live);
            updateUnreadMessages(response);
        } else if (statusId != null && (statusId == 4 || statusId == 7)) {
            showPrimaryAction.postValue(true);
            showSecondaryAction.postValue(false);
            showInvoiceAction.postValue(false);
            showTrackingAction.postValue(true);
            showLiveAction.postValue(false);
            showTechnicianAction.postValue(true);
            showReviewAction.postValue(false);
            showCancelTip.postValue(true);
            showReopenAction.postValue(true);
            showRatingSection.postValue(false);
            showLiveTracking.postValue(false);
            statusIcon.setValue(R.drawable.ic_job_status_live);
            updateUnreadMessages(response);
        } else if (statusId != null && statusId == 9) {
            showPrimaryAction.postValue(true);
            showSecondaryAction.postValue(true);
            showInvoiceAction.postValue(false);
            showTrackingAction.postValue(true);
            showLiveAction.postValue(false);
            showTechnicianAction.postValue(true);
            showReviewAction.postValue(true);
            showCancelTip.postValue(false);
            showReopenAction.postValue(false);
            showWarrantyAction.postValue(false);
            showRatingSection.postValue(true);
            showReopenSection.postValue(true);
            showLiveTracking.postValue(false);
            statusIcon.setValue(R.drawable.ic_job_status_warranty);
        } else if (statusId != null && statusId == 10) {
            showPrimaryAction.postValue(true);
            showSecondaryAction.postValue(true);
            showInvoiceAction.postValue(false);
            showTrackingAction.postValue(true);
            showLiveAction.postValue(false);
            showTechnicianAction.postValue(true);
            showReviewAction.postValue(false);
            showCancelTip.postValue(false);
            showReopenAction.postValue(false);
            showWarrantyAction.postValue(false);
            showRatingSection.postValue(true);
            showLiveTracking.postValue(false);
            statusIcon.setValue(R.drawable.ic_job_status_complete);
        }
        // Runs after the status branches, so its post to showRatingSection is the one delivered.
        // For example, status 9 posts true, a reviewed order then posts false, and observers
        // receive false.
        Boolean customerReviewed = data == null ? null : data.getCustomer_reviewed();
        if (customerReviewed != null && customerReviewed) {
            showReviewPrompt.postValue(true);
            showRatingSection.postValue(false);
        } else {
            showReviewPrompt.postValue(false);
        }
        complimentList.postValue(data == null ? null : data.getCustomer_job_compliments());
        // The schedule texts are set here, after the fallback to the requested schedule was
        // decided above.
        scheduleDate.setValue(scheduleDateText);
        scheduleTime.setValue(scheduleTimeText);
        orderLoaded.postValue(true);
        // orderData is set last with setValue, so its observers run before this method returns,
        // while the orderLoaded flag posted just above arrives later on the main thread. The
        // helpers that read orderData work from this point on.
        orderData.setValue(data);
        // The analytics event fires for status id 2 regardless of the reopened flag, and it
        // requires fireBaseEventsHandler to be set.
        if (statusId != null && statusId == 2) {
            trackCategoryView(response);
        }
    }

    /**
     * Posts LOADING, runs the repository call on the io scheduler and delivers on the main thread.
     * The subscription is kept in compositeDisposable so onCleared can stop it. The response is
     * only published through orderDetailState; populating the screen from it is left to whoever
     * reads that slot.
     */
    public void loadOrderDetail(Long jobId) {
        orderDetailState.postValue(new Resource<>(ResourceStatus.LOADING, null,null));
        compositeDisposable.add(remoteRepository.getOrderDetail(jobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RequestObserver<OrderDetailResponse>() {
                    @Override
                    public void onSuccess(OrderDetailResponse orderDetailResponse) {
                        orderDetailState.postValue(
                                new Resource<>(ResourceStatus.SUCCESS, orderDetailResponse, null)
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The cast expects an HTTP error. Any other throwable, such as a
                        // connectivity failure, makes the cast throw and falls to the catch, which
                        // posts ERROR with no error body; a failure inside toErrorResponse ends up
                        // there too.
                        try {
                            orderDetailState.postValue(
                                    new Resource<>(
                                            ResourceStatus.ERROR,
                                            null,
                                            ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)
                                    )
                            );
                        } catch (Exception ex) {
                            orderDetailState.postValue(
                                    new Resource<>(ResourceStatus.ERROR, null, null)
                            );
                        }
                        // Logged in both cases, after the error state has been posted.
                        AppLog.logger.log("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Builds the request from the loaded order's requested schedule fields, not the confirmed
     * vendor ones, so populateOrder has to have run first. With no order loaded every field is
     * null, and the request is sent anyway. The result and any error reach reopenJobState the same
     * way as in loadOrderDetail.
     */
    public void reopenJob() {
        reopenJobState.postValue(new Resource<>(ResourceStatus.LOADING, null,null));

        ReopenJobRequest reopenJobRequest = new ReopenJobRequest();
        reopenJobRequest.setJob_id(orderData.getValue() == null ? null : orderData.getValue().getJob_id());
        reopenJobRequest.setSchedule_date(orderData.getValue() == null ? null : orderData.getValue().getSchedule_date());
        reopenJobRequest.setSchedule_time(orderData.getValue() == null ? null : orderData.getValue().getSchedule_time());
        reopenJobRequest.setSchedule_datetime_utc(orderData.getValue() == null ? null : orderData.getValue().getSchedule_datetime_utc());
        reopenJobRequest.setSchedule_time_slot(orderData.getValue() == null ? null : orderData.getValue().getSchedule_time_slot());

        compositeDisposable.add(remoteRepository.reopenJob(reopenJobRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RequestObserver<ReopenJobResponse>() {
                    @Override
                    public void onSuccess(ReopenJobResponse reopenJobResponse) {
                        reopenJobState.postValue(
                                new Resource<>(ResourceStatus.SUCCESS, reopenJobResponse, null)
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same HTTP cast and fallback to an ERROR without body as in
                        // loadOrderDetail.
                        try {
                            reopenJobState.postValue(
                                    new Resource<>(
                                            ResourceStatus.ERROR,
                                            null,
                                            ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)
                                    )
                            );
                        } catch (Exception ex) {
                            reopenJobState.postValue(
                                    new Resource<>(ResourceStatus.ERROR, null, null)
                            );
                        }
                        AppLog.logger.log("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * clear() disposes every pending subscription, so no network callback posts into this
     * ViewModel's LiveData after it is cleared.
     */
    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }


    public MutableLiveData<Resource<ReopenJobResponse>> getReopenJobState() {
        return reopenJobState;
    }

    /**
     * Shows the warranty action and posts the count only when the unread count is positive; for
     * example, 3 gives "3". A null, zero or negative count hides the action and leaves
     * unreadCountText unchanged. The status branches that call it post no showWarrantyAction of
     * their own, so this is the value they deliver.
     */
    public void updateUnreadMessages(OrderDetailResponse response) {
        OrderData data = response != null ? response.getData() : null;
        if ((data != null ? data.getUnread_message_count() : null) != null) {
            Integer unreadCount = response.getData() == null ? null : response.getData().getUnread_message_count();
            if (unreadCount > 0) {
                showWarrantyAction.postValue(true);
                unreadCountText.postValue(String.valueOf(response.getData() != null ? response.getData().getUnread_message_count() : null));
                return;
            }
        }
        showWarrantyAction.postValue(false);
    }


    public MutableLiveData<Boolean> getShowReviewPrompt() {
        return this.showReviewPrompt;
    }

    public MutableLiveData<Resource<OrderDetailResponse>> getOrderDetailState() {
        return orderDetailState;
    }
}
