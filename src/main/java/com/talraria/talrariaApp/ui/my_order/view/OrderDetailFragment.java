/*
 * Shows one job's order detail. onCreate reads jobId from the navigation arguments, builds three
 * list adapters over lists the fragment owns, and observes many view-model streams that fill
 * views, refill those lists and cache the current order. User actions from the bound listener
 * start activities or navigation for a result, and onActivityResult and onFragmentResult react to
 * the returned codes by reloading the order, updating payment or running a help option. The
 * fragment also registers with the shared MqttManager singleton: onMessage matches the topic
 * against jobId or the customer-id topic, then reloads or opens another screen. onResume
 * reconnects and reloads, and onStop disconnects only while this fragment is still the registered
 * callback.
 */
package com.talraria.talrariaApp.ui.my_order.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.support.ActionHandler;
import app.support.ScreenCallback;
import app.support.SupportFragment;

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.chat.view.ChatActivity;
import com.talraria.talrariaApp.ui.choose_maher.view.SoldaRaActivity;
import com.talraria.talrariaApp.ui.help.view.HelpActivity;
import com.talraria.talrariaApp.ui.invoice.view.InvoiceActivity;
import com.talraria.talrariaApp.ui.maher_profile.model.FavouriteVendorResponseModel;
import com.talraria.talrariaApp.ui.maher_profile.view.MaherProfileActivity;
import com.talraria.talrariaApp.ui.main.model.HomeDataJobsToReview;
import com.talraria.talrariaApp.ui.my_order.model.InvoiceAmountData;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;
import com.talraria.talrariaApp.ui.my_order.model.OrderDetailResponse;
import com.talraria.talrariaApp.ui.my_order.model.ReopenJobResponse;
import com.talraria.talrariaApp.ui.rating.model.ComplimentData;
import com.talraria.talrariaApp.ui.rating.view.RateMaherActivity;

import app.common.ConnectivityChecker;
import app.common.DialerHelper;
import app.common.DialogHelper;
import app.common.ImageLoader;
import app.common.MqttManager;
import app.common.Resource;
import app.common.ResourceStatus;

import app.rating.ui.ComplimentAdapter;

import app.databinding.FragmentOrderDetailBinding;

import di.ViewModelFactory;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import logging.AppLog;

import app.review.MaherProfileViewModel;

import org.eclipse.paho.client.mqttv3.MqttMessage;

import app.myorder.viewmodel.OrderDetailViewModel;

import app.jobs.ui.InvoiceAmountAdapter;
import app.jobs.ui.JobActionsListener;
import app.jobs.ui.OrderDetailDirections;
import app.jobs.ui.OrderDetailFragmentArgs;
import app.jobs.ui.ServiceClickListener;
import app.jobs.ui.ServiceNamesAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as listener for several sources at once: job actions and service clicks from the binding
 * and adapters, pull-to-refresh, toolbar actions, and MQTT events from the shared manager.
 */
public final class OrderDetailFragment extends SupportFragment implements JobActionsListener, ServiceClickListener,
        SwipeRefreshLayout.OnRefreshListener, ActionHandler, MqttManager.MqttEventCallback {
    @Inject
    public ViewModelFactory viewModelFactory;
    private OrderDetailViewModel orderViewModel;
    private MaherProfileViewModel favouriteViewModel;
    /**
     * Stays -1 until onCreate reads the navigation argument. Each fetch, chat, invoice and rating
     * call uses it as the job key.
     */
    private long jobId = -1L;
    /**
     * Starts empty and is replaced by the customer id from the view model. onMessage ignores empty
     * topic names, so nothing matches this value before the id arrives.
     */
    private String topic = "";
    /**
     * Mirrors the view model's getCurrentOrder stream and is null until its first value. onClose2
     * dereferences it directly, while other actions read getOrderData instead.
     */
    private OrderData orderData;
    /**
     * Keeps setupViews to a single run. Because binding is kept across view recreation, the
     * listeners and adapters set the first time stay attached.
     */
    private boolean setupDone;
    /**
     * Is the host activity cast in onAttach. The request-state handlers call it around each
     * request.
     */
    private ScreenCallback progressDisplay;
    /**
     * Each list is the same instance its adapter was built with in onCreate, so the update methods
     * clear and refill it in place rather than replacing it.
     */
    private List<String> stringItems;
    private ServiceNamesAdapter stringAdapter;
    private List<ComplimentData> compliments;
    private ComplimentAdapter complimentAdapter;
    private List<InvoiceAmountData> invoiceAmounts;
    private InvoiceAmountAdapter invoiceAdapter;
    /**
     * Is inflated once in onCreateView and is never cleared afterwards. Every view-touching method
     * checks it for null because observers can fire before it exists.
     */
    private FragmentOrderDetailBinding binding;
    public static final Companion Companion = new Companion();

    public OrderDetailFragment() {
        super();
    }

    public final ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    /**
     * Creates the view model lazily through the injected factory, scoped to this fragment, so
     * repeated calls return the same instance.
     */
    private OrderDetailViewModel getOrderViewModel() {
        if (orderViewModel == null) {
            orderViewModel = new ViewModelProvider(this, getViewModelFactory()).get(OrderDetailViewModel.class);
        }
        return orderViewModel;
    }

    private MaherProfileViewModel getFavouriteViewModel() {
        if (favouriteViewModel == null) {
            favouriteViewModel = new ViewModelProvider(this, getViewModelFactory()).get(MaherProfileViewModel.class);
        }
        return favouriteViewModel;
    }

    /**
     * Returns the customer-id topic that onMessage compares against.
     */
    public final String getTopic() {
        return topic;
    }

    /**
     * Wires refresh, toolbar handler, state binding, listener binding and all three list adapters
     * into the binding once. Each part is skipped on its own if the binding or that sub-view is
     * absent.
     */
    private void setupViews() {
        if (!setupDone) {
            if (binding != null && binding.refreshLayout != null) {
                binding.refreshLayout.setOnRefreshListener(this);
            }
            if (binding != null) {
                binding.setLifecycleOwner(this);
            }
            // Both text setters run before the view model is bound, so the bound layout starts
            // with the localized labels.
            getOrderViewModel().setLabelTexts();
            getOrderViewModel().setHeaderTexts();
            if (binding != null && binding.settingsItem != null) {
                binding.settingsItem.setHandler(this);
            }
            if (binding != null && binding.settingsItem != null) {
                ViewGroup container = binding.settingsItem.toolbarLayout;
                if (container != null) {
                    container.setPadding(2, 1, 2, 4);
                }
            }
            if (binding != null) {
                binding.bindOrderState(getOrderViewModel());
            }
            RecyclerView servicesList = binding == null ? null : binding.imagesList;
            if (servicesList != null) {
                servicesList.setAdapter(stringAdapter);
            }
            RecyclerView invoiceList = binding == null ? null : binding.invoiceList;
            if (invoiceList != null) {
                invoiceList.setAdapter(invoiceAdapter);
            }
            if (binding != null) {
                binding.bindOrderListener(this);
            }
            RecyclerView complimentsList = null;
            if (binding != null && binding.orderItem != null) {
                complimentsList = binding.orderItem.itemsList;
            }
            if (complimentsList != null) {
                complimentsList.setAdapter(complimentAdapter);
            }
            // Is set even when the binding was null, so a missing binding on the first call means
            // this setup never runs later.
            setupDone = true;
        }
    }

    /**
     * Compares the text returned by the help screen with the view model's localized option texts,
     * in the order cancel, report, FAQ. Null, empty or unmatched text does nothing.
     */
    private void handleHelpOption(String remarks) {
        if (remarks != null && remarks.length() != 0) {
            if (remarks.equals(getOrderViewModel().getCancelJobText())) {
                navigateToCancelJob();
            } else if (remarks.equals(getOrderViewModel().getReportIssueText())) {
                // Sends the job id as a string, for example 42 becomes "42".
                reportIssue(requireContext(), String.valueOf(jobId));
            } else if (remarks.equals(getOrderViewModel().getFaqText())) {
                contactSupport(requireContext());
            }
        }
    }

    /**
     * LOADING calls onDismiss on the host callback, and both SUCCESS and ERROR call onCancel. Only
     * SUCCESS passes the response and context to the view model's populateOrder.
     */
    private void handleOrderDetailState(ResourceStatus state, OrderDetailResponse response,
            ApiErrorResponseModel error) {
        switch (state) {
            case LOADING:
                progressDisplay.onDismiss();
                break;
            case SUCCESS:
                progressDisplay.onCancel();
                getOrderViewModel().populateOrder(requireContext(), response);
                break;
            case ERROR:
                progressDisplay.onCancel();
                handleApiError(error, requireView(), false);
                break;
            default:
                break;
        }
    }

    private void handleReopenJobState(ResourceStatus state, ReopenJobResponse response,
            ApiErrorResponseModel error) {
        switch (state) {
            case LOADING:
                progressDisplay.onDismiss();
                break;
            case SUCCESS:
                progressDisplay.onCancel();
                // Shows the server message if present, then marks the host activity RESULT_OK and
                // backs out of the screen.
                getCustomToastUtil().showSuccessToast(response != null ? response.getMessage() : null);
                requireActivity().setResult(Activity.RESULT_OK);
                requireActivity().onBackPressed();
                break;
            case ERROR:
                progressDisplay.onCancel();
                handleApiError(error, requireView(), false);
                break;
            default:
                break;
        }
    }

    /**
     * Has no LOADING branch, so favourite toggles never touch the progress callback.
     */
    private void handleFavouriteState(ResourceStatus state, FavouriteVendorResponseModel favouriteResponse,
            ApiErrorResponseModel error) {
        switch (state) {
            case SUCCESS:
                // Flips the order view model's local favourite state only after the server call
                // succeeds.
                getOrderViewModel().toggleFavourite();
                getCustomToastUtil().showSuccessToast(favouriteResponse == null ? null : favouriteResponse.getMessage());
                break;
            case ERROR:
                handleApiError(error, requireView(), false);
                break;
            default:
                break;
        }
    }

    /**
     * Passes jobId and the loaded status id to the cancel screen.
     */
    private void navigateToCancelJob() {
        OrderDetailDirections.NavigateFromOrderDetailFragmentToCancelJobFragment action =
                OrderDetailDirections.toCancelJob();
        action.setJobId(jobId);
        OrderData data = getOrderViewModel().getOrderData().getValue();
        Integer statusId = data == null ? null : data.getStatus_id();
        // This throws if the order detail has not loaded yet. The cancel result comes back through
        // onFragmentResult with code 906.
        action.setStatusId(Objects.requireNonNull(statusId));
        navigateForResult(action, 906);
    }

    /**
     * Unwraps the resource into status, data and error for the matching handler. onFavouriteResult
     * and onReopenJobResult do the same for their streams.
     */
    private void onOrderDetailResult(Resource<OrderDetailResponse> orderResponse) {
        handleOrderDetailState(orderResponse.getStatus(), orderResponse.getData(), orderResponse.getError());
    }

    /**
     * Puts the drawable resource id at the start slot of the location title and clears the other
     * slots with 0. A null icon would throw when unboxed.
     */
    private void applyMaherIcon(Integer icon) {
        if (binding != null && binding.locationItem != null) {
            AppCompatTextView titleText = binding.locationItem.tvTitle;
            if (titleText != null) {
                titleText.setCompoundDrawablesWithIntrinsicBounds(icon.intValue(), 0, 0, 0);
            }
        }
    }

    /**
     * Clears and then refills the list, so a null or empty value leaves an empty list. The adapter
     * is notified in every case, so for example an emission of null after three images clears all
     * three.
     */
    private void updateStringItems(List<String> value) {
        if (stringItems != null) {
            stringItems.clear();
        }
        if (value != null && !value.isEmpty()) {
            if (stringItems != null) {
                stringItems.addAll(value);
            }
        }
        if (stringAdapter != null) {
            stringAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both favourite methods forward the technician id with false or true. The outcome returns
     * through the favourite view model's getFavouriteVendor stream.
     */
    private void unfavourite(Long vendorId) {
        getFavouriteViewModel().toggleFavourite(vendorId, false);
    }

    private void favourite(Long vendorId) {
        getFavouriteViewModel().toggleFavourite(vendorId, true);
    }

    /**
     * Follows the same clear, refill and notify pattern as updateStringItems.
     */
    private void updateCompliments(List<ComplimentData> value) {
        if (compliments != null) {
            compliments.clear();
        }
        if (value != null && !value.isEmpty()) {
            if (compliments != null) {
                compliments.addAll(value);
            }
        }
        if (complimentAdapter != null) {
            complimentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Follows the same pattern for invoice amount rows.
     */
    private void updateInvoiceAmounts(List<InvoiceAmountData> value) {
        if (invoiceAmounts != null) {
            invoiceAmounts.clear();
        }
        if (value != null && !value.isEmpty()) {
            if (invoiceAmounts != null) {
                invoiceAmounts.addAll(value);
            }
        }
        if (invoiceAdapter != null) {
            invoiceAdapter.notifyDataSetChanged();
        }
    }

    private void onFavouriteResult(Resource<FavouriteVendorResponseModel> response) {
        handleFavouriteState(response.getStatus(), response.getData(), response.getError());
    }

    private void showMessage(String message) {
        getCustomToastUtil().showErrorToast(message);
    }

    /**
     * The topic is kept locally for matching in onMessage. It is also stored in the shared
     * MqttManager, which onResume and onStop read.
     */
    private void onTopicChanged(String it) {
        topic = it;
        MqttManager.INSTANCE.setConnection(it);
    }

    private void onOrderDataChanged(OrderData orderDetail) {
        orderData = orderDetail;
    }

    private void onReopenJobResult(Resource<ReopenJobResponse> response) {
        handleReopenJobState(response.getStatus(), response.getData(), response.getError());
    }

    /**
     * Loads the address image into the location item's avatar. If that view is missing, the loader
     * receives null as its target.
     */
    private void loadMaherImage(String path) {
        ImageLoader imageLoader = getImageLoadUtils();
        AppCompatImageView avatarImage = null;
        if (binding != null && binding.locationItem != null) {
            avatarImage = binding.locationItem.ivLocationImage;
        }
        imageLoader.loadImage(path, avatarImage);
    }

    private void applyServiceIcon(Integer icon) {
        if (binding != null && binding.orderDetail != null) {
            AppCompatTextView titleText = binding.orderDetail.orderTitle;
            if (titleText != null) {
                titleText.setCompoundDrawablesWithIntrinsicBounds(icon.intValue(), 0, 0, 0);
            }
        }
    }

    private void loadServiceImage(String path) {
        ImageLoader imageLoader = getImageLoadUtils();
        AppCompatImageView iconImage = null;
        if (binding != null && binding.orderDetail != null) {
            iconImage = binding.orderDetail.orderImage;
        }
        imageLoader.loadImage(path, iconImage);
    }

    /**
     * Opens the preview screen for one image path without a request code.
     */
    private void navigateToPreview(String path) {
        OrderDetailDirections.NavigateToPreviewFragment action = OrderDetailDirections.toPreview();
        action.setPath(path);
        navigateForResult(action);
    }

    /**
     * Reloads the order only when the connectivity check passes, and otherwise shows the
     * no-internet snackbar. onNoInternetRetryAction, onResume and the result handlers all call
     * this method.
     */
    private void refreshOrder() {
        if (ConnectivityChecker.INSTANCE.isConnected(requireContext())) {
            getOrderViewModel().loadOrderDetail(jobId);
        } else {
            showNoInternetSnackbar(requireView());
        }
    }

    /**
     * Offline, this shows an info toast with the view model's no-internet text instead of the
     * snackbar refreshOrder uses.
     */
    private void reopenJob() {
        if (ConnectivityChecker.INSTANCE.isConnected(requireContext())) {
            getOrderViewModel().reopenJob();
        } else {
            getCustomToastUtil().showInfoToast(getOrderViewModel().getNoInternetText().getValue());
        }
    }

    @Override
    public void onCallVendor() {
        // Reads the phone number from the view model's order data, which may be null if the order
        // has not loaded.
        OrderData data = getOrderViewModel().getOrderData().getValue();
        DialerHelper.INSTANCE.showCallDialog(requireContext(),
                data == null ? null : data.getConfirmed_technician_phone_number(), getLocalisationUtil());
    }

    @Override
    public void onOpenChat() {
        OrderData data = orderData;
        // Flags the order list for updating only when an unread count exists and is above 0. For
        // example, 3 sets the flag, while 0 or a missing count leaves it alone.
        if ((data == null ? null : data.getUnread_message_count()) != null) {
            Integer unreadCount = orderData != null ? orderData.getUnread_message_count() : null;
            if (Objects.requireNonNull(unreadCount).intValue() > 0) {
                getPreferenceHelper().setMyOrderNeedToBeUpdated(true);
            }
        }
        Intent intent = new Intent(requireContext(), ChatActivity.class);
        intent.putExtra("jobId", jobId);
        intent.putExtra("orderData", orderData);
        startActivity(intent);
        requireActivity()
                .overridePendingTransition(com.talraria.talrariaApp.R.anim.slide_in_right,
                com.talraria.talrariaApp.R.anim.exit_animation);
    }

    @Override
    public void onClose2() {
        Intent intent = new Intent(requireContext(), InvoiceActivity.class);
        // Throws if the current order has not been delivered yet, because orderData is read
        // without a null check.
        intent.putExtra("statusId", orderData.getStatus_id());
        intent.putExtra("jobId", jobId);
        startActivity(intent);
        requireActivity()
                .overridePendingTransition(com.talraria.talrariaApp.R.anim.slide_in_right,
                com.talraria.talrariaApp.R.anim.exit_animation);
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        super.onFragmentResult(requestCode, bundle);
        if (requestCode != 119) {
            if (requestCode == 906) {
                String message = bundle.getString("cancelJobMessage");
                // Shows the cancel message in a one-button dialog, marks the order list for
                // updating and reloads this order.
                new DialogHelper(requireContext()).showSingleButtonDialog(null, message,
                        getLocalisationUtil().getLocalisedString(com.talraria.talrariaApp.R.string.ok, "popup_OK"));
                getPreferenceHelper().setMyOrderNeedToBeUpdated(true);
                refreshOrder();
            }
        } else {
            String savedToken = bundle.getString("savedToken");
            String paymentMethod = bundle.getString("paymentMethod");
            getOrderViewModel().updatePaymentMethod(requireContext(), savedToken, paymentMethod);
        }
    }

    @Override
    public void onServiceClick(int position) {
        // The position must be inside the image list, whose items are the job image paths given to
        // the adapter.
        navigateToPreview(stringItems == null ? null : stringItems.get(position));
    }

    @Override
    public void onConnectionLost() {
        // Logs only the current connection id.
        AppLog.Companion.log("MQTT_subscribe failure:" + MqttManager.INSTANCE.getConnectionId());
    }

    @Override
    public void onAccept() {
        // Depends on the calendar-sync preference. When it is off, the view model's prompt is
        // shown and its message returns through getCalendarSyncMessage. When it is on, the end
        // time is the start plus 3600000 ms, so a start of 1,000,000 gives 4,600,000. The title is
        // fixed and the description is built from jobId.
        if (getPreferenceHelper().isCalendarSync()) {
            // one-hour calendar event starting at the appointment time
            Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra("beginTime", getOrderViewModel().getScheduleMillis())
                    .putExtra("endTime", getOrderViewModel().getScheduleMillis() + 3600000)
                    .putExtra("title", "Handyhub")
                    .putExtra("description", getOrderViewModel().buildOrderSummaryText(Long.valueOf(jobId)))
                    .putExtra("eventLocation", "").putExtra("availability", 0);
            startActivity(intent);
        } else {
            getOrderViewModel().showCalendarSyncPrompt();
        }
    }

    @Override
    public void onOpen() {
        // Only backs out of the screen.
        requireActivity().onBackPressed();
    }

    @Override
    public void onPay() {
        OrderDetailDirections.NavigateToJobPaymentMethodFragment action =
                OrderDetailDirections.toJobPaymentMethod();
        action.setJobId(String.valueOf(jobId));
        // The view model's payment note is passed as the saved-token argument.
        action.setPaymentMethod(getOrderViewModel().getPaymentMethod());
        action.setSavedToken(getOrderViewModel().getPaymentNote());
        // The chosen payment method returns with code 119 and starts the payment in
        // onFragmentResult.
        navigateForResult(action, 119);
    }

    @Override
    public void onNoInternetRetryAction() {
        refreshOrder();
    }

    @Override
    public void onDecline() {
        // Only asks the view model to refresh the technician id. Any follow-up arrives through the
        // observed technician-id streams.
        getOrderViewModel().refreshTechnicianId();
    }

    /**
     * Handles a message on the customer-id topic. An empty JSON object is ignored. status_id 1
     * opens the selection screen with fromHome set and request code 905, and any other status
     * reloads the order. A missing status_id or bad JSON throws JSONException, which is only
     * printed.
     */
    public final void handleMqttStatus(String topic, MqttMessage message) {
        AppLog.Companion.log("Topic:" + topic + " MQTT_MSG:" + message);
        try {
            // keeps the ParseException handler below valid for the compiler
            if (false) {
                throw (ParseException) null;
            }
            // String.valueOf on the Paho message yields its payload text, which is parsed as JSON.
            JSONObject object = new JSONObject(String.valueOf(message));
            if (object.length() > 0) {
                if (object.getInt("status_id") == 1) {
                    Intent intent = new Intent(requireContext(), SoldaRaActivity.class);
                    intent.putExtra("jobId", jobId);
                    intent.putExtra("fromHome", true);
                    startActivityForResult(intent, 905);
                } else {
                    refreshOrder();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRetry() {
        reopenJob();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 701 with RESULT_OK reloads. Code 908 with RESULT_OK and data runs the help option
        // and returns. Code 905 reloads only with RESULT_OK and a jobId extra other than -1, so
        // 905 without that extra returns. Every other combination returns without reloading.
        if (requestCode != 701 || resultCode != Activity.RESULT_OK) {
            if (requestCode == 908 && resultCode == Activity.RESULT_OK && data != null) {
                handleHelpOption(data.getStringExtra("helpSuccess"));
                return;
            }
            if (requestCode != 905 || resultCode != Activity.RESULT_OK || data == null || !data.hasExtra("jobId")
                    || data.getLongExtra("jobId", -1L) == -1L) {
                return;
            }
        }
        refreshOrder();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ScreenCallback, or this cast throws.
        progressDisplay = (ScreenCallback) requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // jobId comes from the navigation arguments. It keys the order fetch, the chat and invoice
        // screens, and the technician topic compared in onMessage.
        jobId = OrderDetailFragmentArgs.fromBundle(requireArguments()).getJobId();
        // Each list is created here and shared by reference with its adapter, so the update
        // methods must keep mutating these same instances.
        ArrayList<String> items = new ArrayList<>();
        stringItems = items;
        (stringAdapter = new ServiceNamesAdapter(items, getImageLoadUtils())).setServiceClickListener(this);
        ArrayList<ComplimentData> complimentItems = new ArrayList<>();
        compliments = complimentItems;
        complimentAdapter = new ComplimentAdapter(complimentItems, getImageLoadUtils(), true);
        ArrayList<InvoiceAmountData> amountItems = new ArrayList<>();
        invoiceAmounts = amountItems;
        invoiceAdapter = new InvoiceAmountAdapter(amountItems);
        // Observers are tied to the fragment's own lifecycle, not the view's, so they can fire
        // while binding is still null.
        getOrderViewModel().getOrderDetailState().observe(this, resource -> onOrderDetailResult(resource));
        getOrderViewModel().getCurrentOrder().observe(this, data -> onOrderDataChanged(data));
        getOrderViewModel().getReopenJobState().observe(this, resource -> onReopenJobResult(resource));
        getOrderViewModel().getAddressImage().observe(this, path -> loadMaherImage(path));
        getOrderViewModel().getStatusIcon().observe(this, icon -> applyServiceIcon(icon));
        getOrderViewModel().getCategoryImage().observe(this, path -> loadServiceImage(path));
        getOrderViewModel().getAddressIcon().observe(this, icon -> applyMaherIcon(icon));
        getOrderViewModel().getJobImages().observe(this, value -> updateStringItems(value));
        // Technician-id emissions drive unfavourite and favourite calls on the second view model.
        getOrderViewModel().getTechnicianIdNotFavourite().observe(this, vendorId -> unfavourite(vendorId));
        getOrderViewModel().getTechnicianIdFavourite().observe(this, vendorId -> favourite(vendorId));
        getOrderViewModel().getComplimentList().observe(this, value -> updateCompliments(value));
        getOrderViewModel().getInvoiceAmounts().observe(this, value -> updateInvoiceAmounts(value));
        getFavouriteViewModel().getFavouriteVendor().observe(this, resource -> onFavouriteResult(resource));
        getOrderViewModel().getCalendarSyncMessage().observe(this, message -> showMessage(message));
        // The customer id becomes the MQTT status topic.
        getOrderViewModel().getCustomerId().observe(this, it -> onTopicChanged(it));
        // The shared MqttManager is given this fragment as its callback, so messages arrive in
        // onMessage and connection losses in onConnectionLost.
        MqttManager mqttManager = MqttManager.INSTANCE;
        mqttManager.init(requireContext());
        mqttManager.setEventCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls return the same root instead of inflating again.
        if (binding == null) {
            binding = FragmentOrderDetailBinding.inflate(inflater, container, false);
        }
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes any snackbars still showing when the view goes away.
        dismissSnackbars();
    }

    @Override
    public void onDestroy() {
        // Unregisters from the shared manager before the fragment is destroyed.
        MqttManager.INSTANCE.releaseEventCallback(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Reloads only if the layout reports that it is refreshing. The spinner is switched off
        // first. A missing layout makes refreshing null, and requireNonNull then throws.
        Boolean refreshing;
        if (binding != null && binding.refreshLayout != null) {
            refreshing = binding.refreshLayout.isRefreshing();
        } else {
            refreshing = null;
        }
        if (Objects.requireNonNull(refreshing)) {
            SwipeRefreshLayout swipeRefresh = binding == null ? null : binding.refreshLayout;
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
            refreshOrder();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MqttManager mqttManager = MqttManager.INSTANCE;
        // A subscription needs both a topic and a client. The order is reloaded on every resume
        // whether or not MQTT is available. The detail takes the live messages back from a chat opened from it.
        mqttManager.setEventCallback(this);
        if (mqttManager.getConnectionId().length() > 0 && mqttManager.getMqttClient() != null) {
            mqttManager.getMqttClient().connect();
        }
        refreshOrder();
    }

    @Override
    public void onStop() {
        // The topic is unsubscribed before the client disconnects. Any failure is only printed, so
        // super.onStop still runs.
        // A chat opened from here has made the topic and client its own: they are left to it.
        try {
            MqttManager mqttManager = MqttManager.INSTANCE;
            if (mqttManager.getMqttClient() != null && mqttManager.getConnectionId().length() > 0 && mqttManager.getEventCallback() == this) {
                app.mqtt.MqttManager client = mqttManager.getMqttClient();
                if (client != null) {
                    client.unsubscribeWithLog(mqttManager.getConnectionId());
                }
                app.mqtt.MqttManager connection = mqttManager.getMqttClient();
                if (connection != null) {
                    connection.disconnect();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    public void onOpenMaherProfile() {
        Intent intent = new Intent(requireActivity(), MaherProfileActivity.class);
        // Passes the confirmed technician id from the view model as vendorId.
        intent.putExtra("vendorId", getOrderViewModel().getConfirmedTechnicianId());
        requireActivity().startActivity(intent);
        requireActivity()
                .overridePendingTransition(com.talraria.talrariaApp.R.anim.slide_in_right,
                com.talraria.talrariaApp.R.anim.exit_animation);
    }

    @Override
    public void onRate() {
        Intent intent = new Intent(requireContext(), RateMaherActivity.class);
        long id = jobId;
        OrderData data = getOrderViewModel().getOrderData().getValue();
        String categoryName = data == null ? null : data.getCategory_name();
        // Only the category name and job id are filled in, and the object is sent under the key
        // "jobId". Code 701 is handled in onActivityResult, where RESULT_OK reloads.
        intent.putExtra("jobId",
                new HomeDataJobsToReview(null, categoryName, null, Long.valueOf(id), null, null, null, null, null, null));
        startActivityForResult(intent, 701);
    }

    @Override
    public void onCancelJob() {
        navigateToCancelJob();
    }

    @Override
    public void onReschedule() {
        Intent intent = new Intent(requireContext(), HelpActivity.class);
        // The view model's invoice-action flag is sent under the cancel-option key. The help
        // screen's choice returns with code 908 under "helpSuccess" and feeds handleHelpOption.
        intent.putExtra("intentShowCancelJobOption",
                (Serializable) getOrderViewModel().getShowInvoiceAction().getValue());
        startActivityForResult(intent, 908);
    }

    @Override
    public void onMessage(String topicName, MqttMessage message) {
        // Null or empty topic names are ignored. A topic equal to the job id takes precedence over
        // the customer-id topic.
        if (topicName != null && topicName.length() != 0) {
            // the job's own topic reports technician responses, the status topic reports job status changes
            if (topicName.equals(String.valueOf(jobId))) {
                try {
                    JSONObject object = new JSONObject(String.valueOf(message));
                    // Reloads only when more than two technicians have responded. For example, 3
                    // reloads and 2 does not. A missing key or any parse error is silently
                    // dropped.
                    if (object.has("total_technicians_responded") && object.getInt("total_technicians_responded") > 2) {
                        refreshOrder();
                    }
                } catch (Exception e) {}
            } else if (topicName.equals(getTopic())) {
                handleMqttStatus(topicName, message);
            }
        }
    }

    /**
     * Has no members, and its private constructor leaves the static field as its only instance.
     */
    public static final class Companion {

        private Companion() {
            super();
        }
    }
}
