/*
 * Runs a job's chat screen: it loads order details and message history through ChatViewModel,
 * shows them in a RecyclerView and exchanges live messages over MQTT. LiveData observers
 * registered in onCreate send each ViewModel state to a handler that toggles the host activity's
 * ScreenCallback and, on success, hands the payload back to a view model. Picked media goes from
 * onActivityResult into the ViewModel and is uploaded before it is sent as a message: images go
 * through JobImagesViewModel, and videos are compressed first. Incoming MQTT messages are added to
 * history; unread ones from the other side are acknowledged on the chat topic, and vendor
 * acknowledgements mark messages read. The MQTT manager is a shared singleton, so onCreate claims
 * its event callback, onStop disconnects only while this fragment still holds it, and onDestroy
 * releases it.
 */
package com.talraria.talrariaApp.ui.chat.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import logging.AppLog;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.base.model.ImageUploadResponse;
import com.talraria.talrariaApp.ui.chat.model.ChatDataResponse;
import com.talraria.talrariaApp.ui.chat.model.ChatHistory;
import com.talraria.talrariaApp.ui.my_order.model.Images;
import com.talraria.talrariaApp.ui.my_order.model.JobImages;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;
import com.talraria.talrariaApp.ui.my_order.model.OrderDetailResponse;

import app.support.ScreenCallback;

import app.chat.ChatAdapter;
import app.chat.ChatFragmentArgs;
import chat.ChatFragmentDirections;
import app.chat.ChatItemListener;
import app.chat.ChatLoadCallbacks;
import app.chat.ChatMediaPickerFragment;
import app.chat.ChatScreenCallbacks;

import app.common.ConnectivityChecker;
import app.common.DialerHelper;
import app.common.ImageLoader;
import app.common.MqttManager;
import app.common.Resource;
import app.common.ResourceStatus;

import app.home.di.ChatViewModel;

import viewmodel.JobImagesViewModel;

import app.databinding.ChatBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.ThreeImageItemBinding;

import di.ViewModelFactory;

import org.eclipse.paho.client.mqttv3.MqttMessage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves several callback roles at once: screen actions, list item clicks and MQTT events.
 * setupViews also binds this object into the layout as its view model and as the three-image row's
 * item.
 */
public final class ChatFragment extends ChatMediaPickerFragment implements ChatScreenCallbacks, ChatLoadCallbacks, ChatItemListener, MqttManager.MqttEventCallback {
    private ChatBinding binding;
    /**
     * Holds the host activity cast to ScreenCallback in onAttach. Every state handler dereferences
     * it, so it must be set before any observer fires.
     */
    private ScreenCallback progressDisplay;

    /**
     * Assigned only in onCreateView, together with a new adapter built on this same list. The two
     * share one instance, so updates must change its contents rather than replace it.
     */
    private List<ChatHistory> chatHistory;

    private ChatAdapter chatAdapter;

    /**
     * Parsed from the navigation argument in onCreate. It is null when the argument is absent and
     * is passed unchanged to every ViewModel call that needs the job.
     */
    private Long jobId;
    /**
     * Both view models are built on first access from the injected factory and are scoped to this
     * fragment.
     */
    private final Lazy chatViewModel;
    private final Lazy imageViewModel;

    /**
     * Taken from the navigation argument when one was passed, and later overwritten by the
     * order-data observer. setupViews uses its presence to choose between populating and fetching
     * order details.
     */
    private OrderData orderData;

    /**
     * Holds the chat topic last reported by the ViewModel, which is also the topic that sendAck
     * publishes to.
     */
    private String channelName;

    /**
     * Holds the technician id last reported by the ViewModel; onMessage compares it with each
     * message's technician_id.
     */
    private Long technicianId;
    /**
     * Must be assigned before onCreate, because the first view-model access there reads it through
     * getViewModelFactory, which throws while it is null.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Reused as the upload batch. onJobImagesChanged clears it and adds the one picked entry, so
     * each upload carries a single item.
     */
    private List<JobImages> jobImages = new ArrayList();

    public ChatFragment() {
        final class ChatViewModelInitializer extends Lambda<ChatViewModel> implements Function0<ChatViewModel> {
            ChatViewModelInitializer() {
                super(0);
            }

            @Override
            public final ChatViewModel invoke() {
                ChatFragment chatFragment = ChatFragment.this;
                return new ViewModelProvider(chatFragment, chatFragment.getViewModelFactory()).get(ChatViewModel.class);
            }
        }
        // The lazy wrapper delays the ViewModelProvider lookup until first use. Building the view
        // model here would read viewModelFactory while it is still null and throw.
        this.chatViewModel = LazyKt.lazy(new ChatViewModelInitializer());

        final class ImageViewModelInitializer extends Lambda<JobImagesViewModel> implements Function0<JobImagesViewModel> {
            ImageViewModelInitializer() {
                super(0);
            }

            @Override
            public final JobImagesViewModel invoke() {
                ChatFragment chatFragment = ChatFragment.this;
                return new ViewModelProvider(chatFragment, chatFragment.getViewModelFactory()).get(JobImagesViewModel.class);
            }
        }
        this.imageViewModel = LazyKt.lazy(new ImageViewModelInitializer());
    }

    /**
     * Empties the message box after a send. Any exception is swallowed, so a failure here cannot
     * escape from onChatOpened.
     */
    private final void clearInputField() {
        try {
            ChatBinding chatBinding = this.binding;
            if (chatBinding != null) {
                AppCompatEditText appCompatEditText = chatBinding.messageInput;
                if (appCompatEditText != null) {
                    Editable text = appCompatEditText.getText();
                    if (text != null) {
                        text.clear();
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Requests history only when the device is online. Otherwise it shows the no-connection
     * snackbar and leaves the current list unchanged.
     */
    private final void fetchChatHistory() {
        if (ConnectivityChecker.INSTANCE.isConnected(requireContext())) {
            getChatViewModel().fetchChatData(this.jobId);
            return;
        }
        View requireView = requireView();
        showNoInternetSnackbar(requireView);
    }

    /**
     * LOADING calls onDismiss, while ERROR and SUCCESS call onCancel, matching the true and false
     * cases of onLoadingChanged. On SUCCESS the response goes back to
     * ChatViewModel.handleChatData. Any other status does nothing.
     */
    private final void handleChatDataState(ResourceStatus resourceStatus, ChatDataResponse chatDataResponse, ApiErrorResponseModel apiErrorResponseModel) {
        switch (resourceStatus) {
            case LOADING:
                if (this.progressDisplay == null) {
                    // Throws when progressDisplay was never set, which happens when the fragment
                    // was not attached to a ScreenCallback host.
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.progressDisplay.onDismiss();
                return;
            case ERROR:
                if (this.progressDisplay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.progressDisplay.onCancel();
                View requireView = requireView();
                // The error is shown against the root view; the false flag is passed through to
                // the base class handler unchanged.
                handleApiError(apiErrorResponseModel, requireView, false);
                return;
            case SUCCESS:
                if (this.progressDisplay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.progressDisplay.onCancel();
                getChatViewModel().handleChatData(chatDataResponse);
                return;
            default:
                return;
        }
    }

    /**
     * Handles ChatViewModel's upload state with the same progress mapping as the other handlers.
     * On SUCCESS the upload response is sent as a video message for jobId.
     */
    private final void handleImageUploadState(ResourceStatus resourceStatus, ImageUploadResponse imageUploadResponse, ApiErrorResponseModel apiErrorResponseModel) {
        switch (resourceStatus) {
            case LOADING:
                if (this.progressDisplay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.progressDisplay.onDismiss();
                return;
            case ERROR:
                if (this.progressDisplay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.progressDisplay.onCancel();
                View requireView = requireView();
                handleApiError(apiErrorResponseModel, requireView, false);
                return;
            case SUCCESS:
                if (this.progressDisplay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.progressDisplay.onCancel();
                getChatViewModel().sendVideoMessage(this.jobId, imageUploadResponse);
                return;
            default:
                return;
        }
    }

    /**
     * Handles JobImagesViewModel's upload result. On SUCCESS the uploaded list is sent as an image
     * message for jobId, which ends the path that starts in onJobImagesChanged.
     */
    private final void handleJobImagesState(ResourceStatus resourceStatus, List<JobImages> list, ApiErrorResponseModel apiErrorResponseModel) {
        switch (resourceStatus) {
            case LOADING:
                if (this.progressDisplay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.progressDisplay.onDismiss();
                return;
            case ERROR:
                if (this.progressDisplay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.progressDisplay.onCancel();
                View requireView = requireView();
                handleApiError(apiErrorResponseModel, requireView, false);
                return;
            case SUCCESS:
                if (this.progressDisplay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.progressDisplay.onCancel();
                getChatViewModel().sendImageMessage(this.jobId, list);
                return;
            default:
                return;
        }
    }

    /**
     * On SUCCESS the order detail is handed to the ViewModel. The header images are updated only
     * by the order-data observer, not here.
     */
    private final void handleOrderDetailState(ResourceStatus resourceStatus, OrderDetailResponse orderDetailResponse, ApiErrorResponseModel apiErrorResponseModel) {
        switch (resourceStatus) {
            case LOADING:
                if (this.progressDisplay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.progressDisplay.onDismiss();
                return;
            case ERROR:
                if (this.progressDisplay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.progressDisplay.onCancel();
                View requireView = requireView();
                handleApiError(apiErrorResponseModel, requireView, false);
                return;
            case SUCCESS:
                if (this.progressDisplay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.progressDisplay.onCancel();
                getChatViewModel().handleOrderDetail(orderDetailResponse);
                return;
            default:
                return;
        }
    }

    /**
     * Opens the preview screen with the given path, which is null when the tapped item had no
     * data.
     */
    private final void navigateToPreview(String path) {
        ChatFragmentDirections.NavigateToPreviewFragment navigateToPreviewFragment = ChatFragmentDirections.navigateToPreviewFragment();
        navigateToPreviewFragment.setPath(path);
        navigate(navigateToPreviewFragment);
    }

    /**
     * Stores the topic for later acks and points the shared MQTT connection at it. A null topic is
     * still stored but leaves the connection unchanged.
     */
    private final void onChannelChanged(String channelName) {
        this.channelName = channelName;
        if (channelName != null) {
            MqttManager.INSTANCE.setConnection(channelName);
        }
    }

    /**
     * Splits a Resource into status, payload and error. The cast assumes this LiveData carries
     * only ChatDataResponse payloads; the other Resource unpackers below follow the same pattern
     * for their own types.
     */
    private final void onChatDataState(Resource resource) {
        handleChatDataState(resource.getStatus(), (ChatDataResponse) resource.getData(), resource.getError());
    }

    /**
     * Copies the new list into the shared chatHistory instead of replacing it, because the adapter
     * reads that same list. A null list leaves history empty. The whole adapter is then refreshed
     * and the view scrolls to the newest item.
     */
    private final void onChatHistoryChanged(List<ChatHistory> list) {
        if (this.chatHistory != null) {
            this.chatHistory.clear();
        }
        if (list != null) {
            if (this.chatHistory != null) {
                this.chatHistory.addAll(list);
            }
        }
        RecyclerView.Adapter adapter = this.chatAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        scrollToLatest();
    }

    /**
     * Compresses the picker's media URI, taken as text. The compressed path comes back through the
     * compressed-video-path observer and then goes to uploadVideo.
     */
    private final void onChatReloaded(String str) {
        ChatViewModel chatViewModel = getChatViewModel();
        chatViewModel.compressVideo(String.valueOf(getMediaUri()), requireContext());
    }

    private final void onImageUploadState(Resource resource) {
        handleImageUploadState(resource.getStatus(), (ImageUploadResponse) resource.getData(), resource.getError());
    }

    /**
     * Calls onDismiss before the upload starts, replaces the batch with the one picked image and
     * uploads it under the label "ChatImages". The outcome returns through onJobImagesState.
     */
    private final void onJobImagesChanged(JobImages jobImages) {
        ScreenCallback screenCallback = this.progressDisplay;
        if (screenCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
            screenCallback = null;
        }
        screenCallback.onDismiss();
        if (this.jobImages != null) {
            this.jobImages.clear();
        }
        if (this.jobImages != null) {
            this.jobImages.add(jobImages);
        }
        getImageViewModel().uploadImages(this.jobImages, "ChatImages");
    }

    private final void onJobImagesState(Resource resource) {
        handleJobImagesState(resource.getStatus(), (List) resource.getData(), resource.getError());
    }

    /**
     * A true value calls onDismiss and a false value calls onCancel on the host. A null Boolean
     * would throw when unboxed.
     */
    private final void onLoadingChanged(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        ScreenCallback screenCallback = null;
        ScreenCallback screenCallback2 = this.progressDisplay;
        if (booleanValue) {
            if (screenCallback2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
            } else {
                screenCallback = screenCallback2;
            }
            screenCallback.onDismiss();
            return;
        }
        if (screenCallback2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
        } else {
            screenCallback = screenCallback2;
        }
        screenCallback.onCancel();
    }

    private final void onOrderDetailState(Resource resource) {
        handleOrderDetailState(resource.getStatus(), (OrderDetailResponse) resource.getData(), resource.getError());
    }

    private final void onTechnicianIdChanged(Long l) {
        this.technicianId = l;
    }

    private final void onVideoUrlReceived(String videoPath) {
        uploadVideo(videoPath);
    }

    /**
     * Scrolls to the last row at position size - 1: five messages give position 4, and an empty
     * list gives -1.
     */
    private final void scrollToLatest() {
        List<ChatHistory> list = this.chatHistory;
        if (list != null && list != null) {
            int lastIndex = list.size() - 1;
            ChatBinding chatBinding = this.binding;
            if (chatBinding != null) {
                RecyclerView recyclerView = chatBinding.messageList;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(lastIndex);
                }
            }
        }
    }

    /**
     * Builds {"category":"ack","msg_ids":[...],"from":"Customer"} and publishes it on the topic.
     * With a null topic or no MQTT client, only the log lines run. If such a message comes back to
     * onMessage, it is skipped, because only Vendor acknowledgements are handled there.
     */
    private final void sendAck(JSONArray msgIds, String topic) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("category", "ack");
            jSONObject.put("msg_ids", msgIds);
            jSONObject.put("from", "Customer");
            AppLog.Logger logger = AppLog.INSTANCE;
            logger.info(Intrinsics.stringPlus("ACK_Sent: ", jSONObject));
            if (topic != null) {
                app.mqtt.MqttManager mqttClient = MqttManager.INSTANCE.getMqttClient();
                if (mqttClient != null) {
                    // PublishCallback only logs the outcome; nothing here retries a failed ack.
                    mqttClient.publish(topic, jSONObject.toString(), new PublishCallback());
                }
            }
            logger.info(msgIds.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds this fragment and ChatViewModel into the layout and attaches the adapter built in
     * onCreateView. It then loads order details, the type message and the chat history, in that
     * order.
     */
    private final void setupViews() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            // Lets LiveData bound in the layout follow this fragment's lifecycle.
            viewDataBinding.setLifecycleOwner(this);
        }
        ChatBinding chatBinding = this.binding;
        if (chatBinding != null) {
            chatBinding.setChatState(getChatViewModel());
        }
        ThreeImageItemBinding threeImageItemBinding = chatBinding == null ? null : chatBinding.images;
        if (threeImageItemBinding != null) {
            threeImageItemBinding.setItem(this);
        }
        if (chatBinding != null) {
            chatBinding.setViewModel(this);
        }
        RecyclerView recyclerView = chatBinding == null ? null : chatBinding.messageList;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.chatAdapter);
        }
        // Order data passed in the arguments skips the fetch; otherwise the order is requested by
        // jobId.
        if (this.orderData == null) {
            getChatViewModel().fetchOrderDetail(this.jobId);
        } else {
            getChatViewModel().populateOrderDetails(this.orderData);
        }
        getChatViewModel().loadTypeMessage();
        fetchChatHistory();
    }

    /**
     * Loads the category hexagon image into the order header and the confirmed technician's image
     * into the second slot of the three-image row. Missing order data or missing views pass null
     * to the loaders.
     */
    private final void updateHeaderImages(OrderData orderData) {
        ImageLoader imageLoadUtils = getImageLoadUtils();
        String str = null;
        Images categoryImages = orderData == null ? null : orderData.getCategory_images();
        String hexagon = categoryImages == null ? null : categoryImages.getHexagon();
        ChatBinding chatBinding = this.binding;
        OrderDetailBinding orderDetailBinding = chatBinding == null ? null : chatBinding.orderDetail;
        imageLoadUtils.loadCroppedImage(hexagon, orderDetailBinding == null ? null : orderDetailBinding.orderImage);
        ImageLoader imageLoadUtils2 = getImageLoadUtils();
        if (orderData != null) {
            str = orderData.getConfirmed_technician_image();
        }
        ThreeImageItemBinding threeImageItemBinding = chatBinding == null ? null : chatBinding.images;
        AppCompatImageView appCompatImageView = threeImageItemBinding != null ? threeImageItemBinding.secondImage : null;
        imageLoadUtils2.loadImage(str, appCompatImageView);
    }

    /**
     * Needs connectivity, like fetchChatHistory. The upload is labelled "ChatVideos" and its state
     * returns through onImageUploadState.
     */
    private final void uploadVideo(String videoPath) {
        if (ConnectivityChecker.INSTANCE.isConnected(requireContext())) {
            getChatViewModel().uploadVideo(videoPath, "ChatVideos");
            return;
        }
        View requireView = requireView();
        showNoInternetSnackbar(requireView);
    }

    public final ChatAdapter getChatAdapter() {
        return this.chatAdapter;
    }

    public final List<ChatHistory> getChatHistory() {
        return this.chatHistory;
    }

    private final ChatViewModel getChatViewModel() {
        return (ChatViewModel) this.chatViewModel.getValue();
    }

    public final String getChannelName() {
        return this.channelName;
    }

    private final JobImagesViewModel getImageViewModel() {
        return (JobImagesViewModel) this.imageViewModel.getValue();
    }

    public final Long getTechnicianId() {
        return this.technicianId;
    }

    /**
     * Throws when the factory was never assigned, so the trailing return null is never reached.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * Only dismisses the base class media picker.
     */
    @Override
    public void onChatClosed() {
        dismissPicker();
    }

    /**
     * Sends the message box text for jobId and then empties the box. The text must be read before
     * clearInputField runs.
     */
    @Override
    public void onChatOpened() {
        ChatViewModel chatViewModel = getChatViewModel();
        Long jobId = this.jobId;
        Editable editable = null;
        ChatBinding chatBinding = this.binding;
        AppCompatEditText appCompatEditText = chatBinding == null ? null : chatBinding.messageInput;
        if (appCompatEditText != null) {
            editable = appCompatEditText.getText();
        }
        chatViewModel.sendTextMessage(jobId, String.valueOf(editable));
        clearInputField();
    }

    /**
     * Hands off to the base class permission check.
     */
    @Override
    public void onPositive() {
        checkPermissions();
    }

    /**
     * Connection loss and reconnection need no action here; reconnecting is attempted in onResume.
     */
    @Override
    public void onConnectionLost() {
    }

    public void onReconnected() {
    }

    /**
     * Opens the preview with the tapped message's data. The position must be within chatHistory,
     * or get throws IndexOutOfBoundsException.
     */
    @Override
    public void onItemRemoved(int position) {
        List<ChatHistory> list = this.chatHistory;
        String str = null;
        if (list != null) {
            ChatHistory chatHistory = list.get(position);
            if (chatHistory != null) {
                str = chatHistory.getData();
            }
        }
        navigateToPreview(str);
    }

    /**
     * Behaves the same as onItemRemoved: it opens the preview with the data of the message at this
     * position.
     */
    @Override
    public void onItemSelected(int position) {
        List<ChatHistory> list = this.chatHistory;
        String str = null;
        if (list != null) {
            ChatHistory chatHistory = list.get(position);
            if (chatHistory != null) {
                str = chatHistory.getData();
            }
        }
        navigateToPreview(str);
    }

    /**
     * Shows a call dialog for the confirmed technician's phone number. The number is null while
     * orderData is null.
     */
    @Override
    public void onLoadFinished() {
        DialerHelper dialerHelper = DialerHelper.INSTANCE;
        Context requireContext = requireContext();
        OrderData orderData = this.orderData;
        String str = null;
        if (orderData != null) {
            str = orderData.getConfirmed_technician_phone_number();
        }
        dialerHelper.showCallDialog(requireContext, str, getLocalisationUtil());
    }

    /**
     * Leaves the screen through the activity's back handling.
     */
    @Override
    public void onLoadStarted() {
        requireActivity().onBackPressed();
    }

    /**
     * Only RESULT_OK results are handled. The image and pick request codes set the picked image,
     * the video code sets the picked video, and other codes are ignored. Both paths read the media
     * path from the base class, and exceptions are printed and dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode != getImageRequestCode() && requestCode != getPickRequestCode()) {
                    if (requestCode == getVideoRequestCode()) {
                        getChatViewModel().setPickedVideo(getMediaPath());
                    }
                } else {
                    getChatViewModel().setPickedImage(getMediaPath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement ScreenCallback.
        // Setting it here means it is ready before the observers registered in onCreate fire.
        this.progressDisplay = (ScreenCallback) requireActivity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A numeric string such as "42" becomes 42L. A non-numeric one makes Long.parseLong throw
        // NumberFormatException, so onCreate fails.
        String jobId = ChatFragmentArgs.fromBundle(requireArguments()).getJobId();
        if (jobId == null) {
            this.jobId = null;
        } else {
            this.jobId = Long.valueOf(Long.parseLong(jobId));
        }
        if (ChatFragmentArgs.fromBundle(requireArguments()).getOrderData() != null) {
            this.orderData = ChatFragmentArgs.fromBundle(requireArguments()).getOrderData();
        }
        // The fragment, not its view, owns these observers, so they are registered once per
        // fragment instance even when the view is recreated.
        getChatViewModel().getChatTopic().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onChannelChanged((String) obj);
            }
        });
        getChatViewModel().getTechnicianId().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onTechnicianIdChanged((Long) obj);
            }
        });
        getChatViewModel().getChatDataState().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onChatDataState((Resource) obj);
            }
        });
        getChatViewModel().getChatHistoryState().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onChatHistoryChanged((List) obj);
            }
        });
        getChatViewModel().getPickedImage().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onJobImagesChanged((JobImages) obj);
            }
        });
        getChatViewModel().getCompressedVideoPath().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onVideoUrlReceived((String) obj);
            }
        });
        getChatViewModel().getPickedFilePath().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onChatReloaded((String) obj);
            }
        });
        getChatViewModel().getCompressingState().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onLoadingChanged((Boolean) obj);
            }
        });
        getImageViewModel().getUploadResult().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onJobImagesState((Resource) obj);
            }
        });
        getChatViewModel().getUploadState().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onImageUploadState((Resource) obj);
            }
        });
        getChatViewModel().getOrderDetailState().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onOrderDetailState((Resource) obj);
            }
        });
        // Keeps orderData current for the call dialog and for later setupViews runs, and refreshes
        // the header images.
        getChatViewModel().getOrderData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                ChatFragment.this.orderData = (OrderData) obj;
                updateHeaderImages((OrderData) obj);
            }
        });
        // Makes this fragment the shared manager's event callback; onStop checks for it and
        // onDestroy releases it.
        MqttManager mqttManager = MqttManager.INSTANCE;
        mqttManager.init(requireContext());
        mqttManager.setEventCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is kept when the view is recreated, so only the first call inflates it. The
        // history list and the adapter are rebuilt on every call.
        if (this.binding == null) {
            this.binding = ChatBinding.inflate(layoutInflater, viewGroup, false);
        }
        this.chatHistory = new ArrayList();
        Context requireContext = requireContext();
        List<ChatHistory> list = this.chatHistory;
        ImageLoader imageLoadUtils = getImageLoadUtils();
        String string = getLocalisationUtil().getLocalisedString(R.string.am, "chatscreen_AM");
        String string2 = getLocalisationUtil().getLocalisedString(R.string.pm, "chatscreen_PM");
        // Localized AM and PM labels are passed to the adapter as a pair.
        Pair pair = new Pair<>(string, string2);
        ChatAdapter chatAdapter = new ChatAdapter(requireContext, list, imageLoadUtils, null, pair, 8, null);
        this.chatAdapter = chatAdapter;
        // Registers this fragment as the adapter's item listener.
        chatAdapter.setListener(this);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            return null;
        }
        return viewDataBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MqttManager mqttManager = MqttManager.INSTANCE;
        // Reconnects only when a connection id has been set and an MQTT client exists.
        if (mqttManager.getConnectionId().length() > 0) {
            if (mqttManager.getMqttClient() != null) {
                app.mqtt.MqttManager mqttClient = mqttManager.getMqttClient();
                if (mqttClient == null) {
                    return;
                }
                mqttClient.connect();
                return;
            }
            return;
        }
    }

    /**
     * Unsubscribes from the topic before disconnecting, unless a screen resumed since (the order
     * detail it was opened from) has taken the live messages back. Exceptions are swallowed so
     * that super.onStop always runs.
     */
    @Override
    public void onStop() {
        try {
            MqttManager mqttManager = MqttManager.INSTANCE;
            if (mqttManager.getMqttClient() != null && mqttManager.getConnectionId().length() > 0 && mqttManager.getEventCallback() == this) {
                app.mqtt.MqttManager mqttClient = mqttManager.getMqttClient();
                if (mqttClient != null) {
                    mqttClient.unsubscribeWithLog(mqttManager.getConnectionId());
                }
                if (mqttClient != null) {
                    mqttClient.disconnect();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the callback claimed in onCreate before super.onDestroy runs.
        MqttManager.INSTANCE.releaseEventCallback(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupViews();
    }

    @Override
    public void onMessage(String topic, MqttMessage messagePayload) {
        // Null or empty topics are ignored. The payload is parsed as JSON, and bad JSON or a
        // missing field is caught below.
        if (!(topic == null || topic.length() == 0)) {
            try {
                AppLog.Logger logger = AppLog.INSTANCE;
                logger.info(Intrinsics.stringPlus("chat_responce: ", topic));
                logger.info(Intrinsics.stringPlus("chatMessage: ", messagePayload));
                JSONObject jSONObject = new JSONObject(String.valueOf(messagePayload));
                String from = jSONObject.getString("from");
                // Acknowledgements carry a category; regular chat messages do not
                if (!jSONObject.has("category")) {
                    logger.info(Intrinsics.stringPlus("Sent_chatMessage: ", messagePayload));
                    String data = jSONObject.getString("data");
                    // Every listed field must be present, because getString and getBoolean throw
                    // on a missing key and the whole message is then dropped.
                    String technicianIdText = jSONObject.getString("technician_id");
                    String time = jSONObject.getString("time");
                    String dataType = jSONObject.getString("data_type");
                    String msgId = jSONObject.getString("msg_id");
                    boolean read = jSONObject.getBoolean("read");
                    String fromName = jSONObject.getString("from_name");
                    Long technicianId = this.technicianId;
                    // This branch needs technicianId, as text, to contain technician_id as a
                    // substring (1234 contains "123") and needs from to equal Customer, ignoring
                    // case. Such messages are added to history without an ack.
                    if (technicianId != null && StringsKt.contains(technicianId.toString(), technicianIdText, false) && StringsKt.equals(from, "Customer", true)) {
                        getChatViewModel().addChatHistory(new ChatHistory("", from, 0L, dataType, data, time, Boolean.valueOf(read), msgId, fromName));
                        return;
                    }
                    logger.info(Intrinsics.stringPlus("Received_chatMessage: ", messagePayload));
                    // Every other message is added as well. Only an unread one not from Customer
                    // is acknowledged, with its single msg_id.
                    getChatViewModel().addChatHistory(new ChatHistory("", from, 0L, dataType, data, time, Boolean.valueOf(read), msgId, fromName));
                    JSONArray jSONArray = new JSONArray();
                    if (!StringsKt.equals(from, "Customer", true) && !read) {
                        jSONArray.put(msgId);
                    }
                    if (jSONArray.length() > 0) {
                        sendAck(jSONArray, getChannelName());
                        return;
                    }
                    return;
                }
                // Only Vendor acknowledgements are applied, marking the listed msg_ids as read;
                // category messages from anyone else are skipped.
                if (jSONObject.has("category")) {
                    if (!StringsKt.equals(from, "Vendor", true)) {
                        return;
                    }
                    logger.info(Intrinsics.stringPlus("ACKMessage: ", messagePayload));
                    JSONArray jSONArray2 = jSONObject.getJSONArray("msg_ids");
                    ChatViewModel chatViewModel = getChatViewModel();
                    chatViewModel.markMessagesRead(jSONArray2);
                }
            } catch (Exception e) {
                // Any parsing or field error is printed, and the message is dropped.
                e.printStackTrace();
            }
        }
    }
}
