package com.talraria.talrariaApp.ui.my_order.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import app.support.BaseFragment;
import app.support.ProgressDisplay;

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

import messaging.MqttConnection;

import mqtt.MessagePayload;

import app.myorder.viewmodel.OrderDetailViewModel;

import app.jobs.ui.InvoiceAmountAdapter;
import app.jobs.ui.JobActionsListener;
import app.jobs.ui.OrderDetailDirections;
import app.jobs.ui.OrderDetailFragmentArgs;
import app.jobs.ui.ServiceClickListener;
import app.jobs.ui.ServiceNamesAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderDetailFragment extends BaseFragment implements JobActionsListener, ServiceClickListener,
        SwipeRefreshLayout.OnRefreshListener, ActionHandler, MqttManager.MqttEventCallback {
    @Inject
    public ViewModelFactory viewModelFactory;
    private OrderDetailViewModel orderViewModel;
    private MaherProfileViewModel favouriteViewModel;
    private long jobId = -1L;
    private String topic = "";
    private OrderData orderData;
    private boolean setupDone;
    private ProgressDisplay progressDisplay;
    private List<String> stringItems;
    private ServiceNamesAdapter stringAdapter;
    private List<ComplimentData> compliments;
    private ComplimentAdapter complimentAdapter;
    private List<InvoiceAmountData> invoiceAmounts;
    private InvoiceAmountAdapter invoiceAdapter;
    private FragmentOrderDetailBinding binding;
    public static final Companion Companion = new Companion();

    public OrderDetailFragment() {
        super();
    }

    public final ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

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

    public final String getTopic() {
        return topic;
    }

    private void setupViews() {
        // This runs once per fragment instance, because setupDone is never reset here. The binding
        // is also reused across view recreations, since onCreateView inflates only when it is
        // null.
        if (!setupDone) {
            if (binding != null && binding.swipeRefresh != null) {
                binding.swipeRefresh.setOnRefreshListener(this);
            }
            if (binding != null) {
                binding.setLifecycleOwner(this);
            }
            getOrderViewModel().prepareLabels();
            getOrderViewModel().prepareDefaults();
            if (binding != null && binding.toolbar != null) {
                binding.toolbar.setListener(this);
            }
            if (binding != null && binding.header != null) {
                ViewGroup container = binding.header.container;
                if (container != null) {
                    // setPadding takes raw pixels, not dp.
                    container.setPadding(2, 1, 2, 4);
                }
            }
            if (binding != null) {
                binding.setViewModel(getOrderViewModel());
            }
            RecyclerView servicesList = binding == null ? null : binding.servicesList;
            if (servicesList != null) {
                servicesList.setAdapter(stringAdapter);
            }
            RecyclerView invoiceList = binding == null ? null : binding.invoiceList;
            if (invoiceList != null) {
                invoiceList.setAdapter(invoiceAdapter);
            }
            if (binding != null) {
                binding.setListener(this);
            }
            RecyclerView complimentsList = null;
            if (binding != null && binding.compliments != null) {
                complimentsList = binding.compliments.complimentsList;
            }
            if (complimentsList != null) {
                complimentsList.setAdapter(complimentAdapter);
            }
            setupDone = true;
        }
    }

    /**
     * Remarks are matched exactly against the option labels held by the view model. Null, empty or
     * unmatched remarks do nothing.
     */
    private void handleHelpOption(String remarks) {
        if (remarks != null && remarks.length() != 0) {
            if (remarks.equals(getOrderViewModel().getCancelJobOption())) {
                navigateToCancelJob();
            } else if (remarks.equals(getOrderViewModel().getReportIssueOption())) {
                reportIssue(requireContext(), String.valueOf(jobId));
            } else if (remarks.equals(getOrderViewModel().getContactSupportOption())) {
                contactSupport(requireContext());
            }
        }
    }

    private void handleOrderDetailState(ResourceStatus state, OrderDetailResponse response,
            ApiErrorResponseModel error) {
        switch (state) {
            case LOADING:
                progressDisplay.showProgress();
                break;
            case SUCCESS:
                progressDisplay.hideProgress();
                getOrderViewModel().onOrderDetailLoaded(requireContext(), response);
                break;
            case ERROR:
                progressDisplay.hideProgress();
                showApiError(error, requireView(), false);
                break;
            default:
                break;
        }
    }

    private void handleReopenJobState(ResourceStatus state, ReopenJobResponse response,
            ApiErrorResponseModel error) {
        switch (state) {
            case LOADING:
                progressDisplay.showProgress();
                break;
            case SUCCESS:
                progressDisplay.hideProgress();
                getMessageHelper().showSuccess(response != null ? response.getMessage() : null);
                // Setting RESULT_OK before leaving tells the calling activity the job was
                // reopened.
                requireActivity().setResult(-1);
                requireActivity().onBackPressed();
                break;
            case ERROR:
                progressDisplay.hideProgress();
                showApiError(error, requireView(), false);
                break;
            default:
                break;
        }
    }

    private void handleFavouriteState(ResourceStatus state, FavouriteVendorResponseModel favouriteResponse,
            ApiErrorResponseModel error) {
        // Only success and error are handled, so no progress indicator is shown while the
        // favourite request runs.
        switch (state) {
            case SUCCESS:
                getOrderViewModel().onFavouriteUpdated();
                getMessageHelper().showSuccess(favouriteResponse == null ? null : favouriteResponse.getMessage());
                break;
            case ERROR:
                showApiError(error, requireView(), false);
                break;
            default:
                break;
        }
    }

    private void navigateToCancelJob() {
        OrderDetailDirections.NavigateFromOrderDetailFragmentToCancelJobFragment action =
                OrderDetailDirections.navigateFromOrderDetailFragmentToCancelJobFragment();
        action.setJobId(jobId);
        OrderData data = getOrderViewModel().getOrderDetail().getValue();
        Integer statusId = data == null ? null : data.getStatus_id();
        // This throws if the order detail has not loaded yet. The cancel result comes back through
        // onActivityCallback with code 906.
        action.setStatusId(Objects.requireNonNull(statusId));
        navigateForResult(action, 906);
    }

    private void onOrderDetailResult(Resource<OrderDetailResponse> orderResponse) {
        handleOrderDetailState(orderResponse.getStatus(), orderResponse.getData(), orderResponse.getError());
    }

    private void applyMaherIcon(Integer icon) {
        if (binding != null && binding.maherDetails != null) {
            AppCompatTextView titleText = binding.maherDetails.titleText;
            if (titleText != null) {
                // The icon is used as a left drawable resource id. A null value emitted by the
                // view model throws here.
                titleText.setCompoundDrawablesWithIntrinsicBounds(icon.intValue(), 0, 0, 0);
            }
        }
    }

    /**
     * A null or empty value leaves the list empty. The adapter is notified anyway, so old rows are
     * cleared from the screen.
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

    private void unfavourite(Long vendorId) {
        getFavouriteViewModel().setFavourite(vendorId, false);
    }

    private void favourite(Long vendorId) {
        getFavouriteViewModel().setFavourite(vendorId, true);
    }

    /**
     * The same rule applies as for service items: a null or empty value clears the compliments
     * shown.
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
     * A null or empty value clears the invoice rows shown.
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
        getMessageHelper().showError(message);
    }

    /**
     * The topic is kept locally for matching in onMessageReceived. It is also stored in the shared
     * MqttManager, which onResume and onStop read.
     */
    private void onTopicChanged(String it) {
        topic = it;
        MqttManager.INSTANCE.setTopic(it);
    }

    private void onOrderDataChanged(OrderData orderDetail) {
        orderData = orderDetail;
    }

    private void onReopenJobResult(Resource<ReopenJobResponse> response) {
        handleReopenJobState(response.getStatus(), response.getData(), response.getError());
    }

    private void loadMaherImage(String path) {
        ImageLoader imageLoader = getImageLoader();
        AppCompatImageView avatarImage = null;
        if (binding != null && binding.maherDetails != null) {
            avatarImage = binding.maherDetails.avatarImage;
        }
        imageLoader.loadImage(path, avatarImage);
    }

    private void applyServiceIcon(Integer icon) {
        if (binding != null && binding.serviceDetails != null) {
            AppCompatTextView titleText = binding.serviceDetails.titleText;
            if (titleText != null) {
                // As with the maher icon, a null icon throws here.
                titleText.setCompoundDrawablesWithIntrinsicBounds(icon.intValue(), 0, 0, 0);
            }
        }
    }

    private void loadServiceImage(String path) {
        ImageLoader imageLoader = getImageLoader();
        AppCompatImageView iconImage = null;
        if (binding != null && binding.serviceDetails != null) {
            iconImage = binding.serviceDetails.iconImage;
        }
        imageLoader.loadImage(path, iconImage);
    }

    private void loadPlaceholderImage(String path) {
        ImageLoader imageLoader = getImageLoader();
        Drawable placeholder = requireContext().getResources()
                .getDrawable(com.talraria.talrariaApp.R.drawable.maher_search);
        imageLoader.loadImageWithPlaceholder(path, placeholder, binding == null ? null : binding.maherSearchImage, true);
    }

    private void navigateToPreview(String path) {
        OrderDetailDirections.NavigateToPreviewFragment action = OrderDetailDirections.navigateToPreviewFragment();
        action.setImageUrl(path);
        navigateForResult(action);
    }

    private void refreshOrder() {
        // When offline this shows the no-internet view, whose retry action calls back into this
        // method.
        if (ConnectivityChecker.INSTANCE.isConnected(requireContext())) {
            getOrderViewModel().fetchOrderDetail(jobId);
        } else {
            showNoInternet(requireView());
        }
    }

    private void reopenJob() {
        if (ConnectivityChecker.INSTANCE.isConnected(requireContext())) {
            getOrderViewModel().reopenJob();
        } else {
            // When offline, reopening shows a short info message instead of the no-internet view.
            getMessageHelper().showInfo(getOrderViewModel().getNoInternetMessage().getValue());
        }
    }

    @Override
    public void onCallVendor() {
        OrderData data = getOrderViewModel().getOrderDetail().getValue();
        DialerHelper.INSTANCE.dial(requireContext(),
                data == null ? null : data.getConfirmed_technician_phone_number(), getLanguageHelper());
    }

    @Override
    public void onOpenChat() {
        OrderData data = orderData;
        if ((data == null ? null : data.getUnread_message_count()) != null) {
            Integer unreadCount = orderData != null ? orderData.getUnread_message_count() : null;
            // The refresh flag is set only when unread messages exist. A null count skips this
            // step.
            if (Objects.requireNonNull(unreadCount).intValue() > 0) {
                getPreferences().setShouldRefresh(true);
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
    public void onViewInvoice() {
        Intent intent = new Intent(requireContext(), InvoiceActivity.class);
        intent.putExtra("statusId", 9);
        intent.putExtra("jobId", jobId);
        startActivity(intent);
        requireActivity()
                .overridePendingTransition(com.talraria.talrariaApp.R.anim.slide_in_right,
                com.talraria.talrariaApp.R.anim.exit_animation);
    }

    @Override
    public void onActivityCallback(int requestCode, Bundle bundle) {
        super.onActivityCallback(requestCode, bundle);
        // Codes here match the navigateForResult calls. 119 comes back from the payment method
        // screen opened in onPay, and 906 from the cancel job screen. Any other code is left to
        // the superclass.
        if (requestCode != 119) {
            if (requestCode == 906) {
                String message = bundle.getString("cancelJobMessage");
                showMessageDialog(requireContext(), requireView(), message,
                        getLanguageHelper().getLocalizedString(com.talraria.talrariaApp.R.string.ok, "popup_OK"),
                        com.talraria.talrariaApp.R.color.colorReddf5454, com.talraria.talrariaApp.R.color.colorWhite,
                        com.talraria.talrariaApp.R.color.colorWhite);
                // The refresh flag is set along with a direct reload, so the order reflects the
                // cancellation.
                getPreferences().setShouldRefresh(true);
                refreshOrder();
            }
        } else {
            String savedToken = bundle.getString("savedToken");
            String paymentMethod = bundle.getString("paymentMethod");
            getOrderViewModel().startPayment(requireContext(), savedToken, paymentMethod);
        }
    }

    @Override
    public void onServiceClick(int position) {
        // The position indexes the current service items, and that string is passed on as the
        // preview image URL. A stale position past the end throws IndexOutOfBoundsException.
        navigateToPreview(stringItems == null ? null : stringItems.get(position));
    }

    @Override
    public void onSubscribeFailure() {
        AppLog.Companion.log("MQTT_subscribe failure:" + MqttManager.INSTANCE.getTopic());
    }

    @Override
    public void onAddToCalendar() {
        // When the calendar preference is off, this tap inserts nothing and calendar access is
        // requested instead.
        if (getPreferences().isCalendarEnabled()) {
            // one-hour calendar event starting at the appointment time
            Intent intent = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra("beginTime", getOrderViewModel().getAppointmentTime())
                    .putExtra("endTime", getOrderViewModel().getAppointmentTime() + 3600000)
                    .putExtra("title", "Handyhub")
                    .putExtra("description", getOrderViewModel().getCalendarDescription(Long.valueOf(jobId)))
                    .putExtra("eventLocation", "").putExtra("availability", 0);
            startActivity(intent);
        } else {
            getOrderViewModel().requestCalendarAccess();
        }
    }

    @Override
    public void onClose() {
        requireActivity().onBackPressed();
    }

    @Override
    public void onPay() {
        OrderDetailDirections.NavigateToJobPaymentMethodFragment action =
                OrderDetailDirections.navigateToJobPaymentMethodFragment();
        action.setJobId(String.valueOf(jobId));
        action.setTotalAmount(getOrderViewModel().getTotalAmount());
        action.setPaymentDetails(getOrderViewModel().getPaymentDetails());
        // The chosen payment method returns with code 119 and starts the payment in
        // onActivityCallback.
        navigateForResult(action, 119);
    }

    @Override
    public void onNoInternetRetryAction() {
        refreshOrder();
    }

    @Override
    public void onFavourite() {
        getOrderViewModel().toggleFavourite();
    }

    public final void handleMqttStatus(String topic, MessagePayload message) {
        AppLog.Companion.log("Topic:" + topic + " MQTT_MSG:" + message);
        try {
            // keeps the ParseException handler below valid for the compiler
            if (false) {
                throw (ParseException) null;
            }
            JSONObject object = new JSONObject(String.valueOf(message));
            if (object.length() > 0) {
                // Status 1 opens the maher chooser with request code 905. Its result is handled in
                // onActivityResult, which reloads only when a jobId comes back. Any other status
                // reloads in place. An empty JSON object is ignored.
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
    public void onReopenJob() {
        reopenJob();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three results lead to a reload: a successful rating (701), a successful help pick (908,
        // sent to handleHelpOption instead), and a maher choice (905) that returns a jobId other
        // than -1. Every other result or code returns without refreshing. A resultCode of -1 is
        // RESULT_OK.
        if (requestCode != 701 || resultCode != -1) {
            if (requestCode == 908 && resultCode == -1 && data != null) {
                handleHelpOption(data.getStringExtra("helpSuccess"));
                return;
            }
            if (requestCode != 905 || resultCode != -1 || data == null || !data.hasExtra("jobId")
                    || data.getLongExtra("jobId", -1L) == -1L) {
                return;
            }
        }
        refreshOrder();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement ProgressDisplay, or this cast throws
        // ClassCastException.
        progressDisplay = (ProgressDisplay) requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // jobId comes from the navigation arguments. It keys the order fetch, the chat and invoice
        // screens, and the technician topic compared in onMessageReceived.
        jobId = OrderDetailFragmentArgs.fromBundle(requireArguments()).getJobId();
        // Each adapter is built once over its list, and the update methods refill that same list
        // in place. Replacing the list instead would leave the adapter showing stale data.
        ArrayList<String> items = new ArrayList<>();
        stringItems = items;
        (stringAdapter = new ServiceNamesAdapter(items, getImageLoader())).setClickListener(this);
        ArrayList<ComplimentData> complimentItems = new ArrayList<>();
        compliments = complimentItems;
        complimentAdapter = new ComplimentAdapter(complimentItems, getImageLoader(), true);
        ArrayList<InvoiceAmountData> amountItems = new ArrayList<>();
        invoiceAmounts = amountItems;
        invoiceAdapter = new InvoiceAmountAdapter(amountItems);
        // Observers are tied to the fragment's lifecycle, not the view's. They can fire while no
        // view exists, which is why the view accessors check binding for null.
        getOrderViewModel().getOrderDetailResult().observe(this, resource -> onOrderDetailResult(resource));
        getOrderViewModel().getChatOrderData().observe(this, data -> onOrderDataChanged(data));
        getOrderViewModel().getReopenJobResult().observe(this, resource -> onReopenJobResult(resource));
        getOrderViewModel().getMaherImageUrl().observe(this, path -> loadMaherImage(path));
        getOrderViewModel().getServiceIcon().observe(this, icon -> applyServiceIcon(icon));
        getOrderViewModel().getServiceImageUrl().observe(this, path -> loadServiceImage(path));
        getOrderViewModel().getSearchImageUrl().observe(this, path -> loadPlaceholderImage(path));
        getOrderViewModel().getMaherIcon().observe(this, icon -> applyMaherIcon(icon));
        getOrderViewModel().getServiceItems().observe(this, value -> updateStringItems(value));
        getOrderViewModel().getUnfavouriteEvent().observe(this, vendorId -> unfavourite(vendorId));
        getOrderViewModel().getFavouriteEvent().observe(this, vendorId -> favourite(vendorId));
        getOrderViewModel().getCompliments().observe(this, value -> updateCompliments(value));
        getOrderViewModel().getInvoiceAmounts().observe(this, value -> updateInvoiceAmounts(value));
        getFavouriteViewModel().getFavouriteResult().observe(this, resource -> onFavouriteResult(resource));
        getOrderViewModel().getErrorMessage().observe(this, message -> showMessage(message));
        getOrderViewModel().getTopic().observe(this, it -> onTopicChanged(it));
        // The shared MqttManager is given this fragment as its callback, so messages arrive in
        // onMessageReceived and subscribe failures in onSubscribeFailure.
        MqttManager mqttManager = MqttManager.INSTANCE;
        mqttManager.init(requireContext());
        mqttManager.setCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = FragmentOrderDetailBinding.inflate(inflater, container, false);
        }
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewReferences();
    }

    @Override
    public void onRefresh() {
        Boolean refreshing;
        if (binding != null && binding.swipeRefresh != null) {
            refreshing = binding.swipeRefresh.isRefreshing();
        } else {
            refreshing = null;
        }
        // This throws NullPointerException when no swipe layout is bound. The spinner is stopped
        // before the fetch because progress is shown through progressDisplay instead.
        if (Objects.requireNonNull(refreshing)) {
            SwipeRefreshLayout swipeRefresh = binding == null ? null : binding.swipeRefresh;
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
        // whether or not MQTT is available.
        if (mqttManager.getTopic().length() > 0 && mqttManager.getClient() != null) {
            mqttManager.subscribe();
        }
        refreshOrder();
    }

    @Override
    public void onStop() {
        // The topic is unsubscribed before the client disconnects. Any failure is only printed, so
        // super.onStop still runs.
        try {
            MqttManager mqttManager = MqttManager.INSTANCE;
            if (mqttManager.getClient() != null && mqttManager.getTopic().length() > 0) {
                MqttConnection client = mqttManager.getClient();
                if (client != null) {
                    client.unsubscribe(mqttManager.getTopic());
                }
                MqttConnection connection = mqttManager.getClient();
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

    @Override
    public void onOpenMaherProfile() {
        Intent intent = new Intent(requireActivity(), MaherProfileActivity.class);
        intent.putExtra("vendorId", getOrderViewModel().getVendorId());
        requireActivity().startActivity(intent);
        requireActivity()
                .overridePendingTransition(com.talraria.talrariaApp.R.anim.slide_in_right,
                com.talraria.talrariaApp.R.anim.exit_animation);
    }

    @Override
    public void onRate() {
        Intent intent = new Intent(requireContext(), RateMaherActivity.class);
        long id = jobId;
        OrderData data = getOrderViewModel().getOrderDetail().getValue();
        String categoryName = data == null ? null : data.getCategory_name();
        intent.putExtra("jobId",
                new HomeDataJobsToReview(null, categoryName, null, Long.valueOf(id), null, null, null, null, null, null));
        // Code 701 reloads the order after a successful rating.
        startActivityForResult(intent, 701);
    }

    @Override
    public void onCancelJob() {
        navigateToCancelJob();
    }

    @Override
    public void onHelp() {
        Intent intent = new Intent(requireContext(), HelpActivity.class);
        intent.putExtra("intentShowCancelJobOption",
                (Serializable) getOrderViewModel().getShowCancelJobOption().getValue());
        // The help screen returns its choice under "helpSuccess" with code 908.
        startActivityForResult(intent, 908);
    }

    @Override
    public void onMessageReceived(String topicName, MessagePayload message) {
        if (topicName != null && topicName.length() != 0) {
            // the job's own topic reports technician responses, the status topic reports job status changes
            if (topicName.equals(String.valueOf(jobId))) {
                try {
                    JSONObject object = new JSONObject(String.valueOf(message));
                    // The job's own topic triggers a reload only once more than two technicians
                    // have responded, so the third response is the first to refresh. Messages
                    // without the field, or that fail to parse, are dropped silently.
                    if (object.has("total_technicians_responded") && object.getInt("total_technicians_responded") > 2) {
                        refreshOrder();
                    }
                } catch (Exception e) {}
            } else if (topicName.equals(getTopic())) {
                handleMqttStatus(topicName, message);
            }
        }
    }

    public static final class Companion {

        private Companion() {
            super();
        }
    }
}
