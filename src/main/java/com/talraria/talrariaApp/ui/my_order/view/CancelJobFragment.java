/*
 * Shows the reasons for cancelling one job, lets the user pick one and sends the cancel request,
 * detouring through a confirmation sheet or a date-time picker when the chosen reason asks for it.
 * onCreate reads the job and status ids and subscribes to the view model; onViewCreated binds the
 * layout and fetches the reasons into both the adapter and the local reasons list. onAction either
 * sends CANCEL at once or opens the sheet, whose answer returns with code 907 into
 * submitCancelAction; reschedule answers open the picker with code 401 before sending. A
 * successful cancel navigates up with code 906.
 */
package com.talraria.talrariaApp.ui.my_order.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.date_time.view.DateTimeActivity;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.my_order.model.AutomationPayload;
import com.talraria.talrariaApp.ui.my_order.model.CancelJobRequestModel;
import com.talraria.talrariaApp.ui.my_order.model.CancelJobResponseModel;
import com.talraria.talrariaApp.ui.my_order.model.CancelReason;

import app.support.ActionHandler;
import app.support.ScreenCallback;
import app.support.SupportFragment;

import app.common.ConnectivityChecker;
import app.common.DateFormatUtil;
import app.common.RecyclerViewDecorator;
import app.common.Resource;
import app.common.ResourceStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.jobs.ui.CancelJobFragmentArgs;
import app.jobs.ui.ConfirmCancelJobDirections;
import app.jobs.ui.CancelReasonAdapter;
import app.jobs.ui.CancelReasonClickListener;
import app.jobs.ui.ActionCallback;

import app.myorder.viewmodel.CancelJobViewModel;

import app.navigation.FragmentNavigationKt;

import app.databinding.FragmentCancelJobBinding;
import app.databinding.SettingsItemBinding;

import di.ViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passed as listener to the reason adapter, as handler to the toolbar binding and as jobModel to
 * the layout binding, so row clicks and layout events call back into its overrides.
 */
public final class CancelJobFragment extends SupportFragment implements CancelReasonClickListener, ActionCallback, ActionHandler {
    /**
     * Must be injected before the view model is first read, which happens in onCreate;
     * getViewModelFactory throws while it is still null.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * The host activity, set in onAttach; every result handler reads it and throws if it was never
     * set.
     */
    private ScreenCallback progressDisplay;
    private FragmentCancelJobBinding binding;
    private CancelReasonAdapter reasonAdapter;
    /**
     * Both ids stay -1 until onCreate copies them from the navigation arguments, and every request
     * built here sends them as they stand.
     */
    private long jobId = -1;
    /**
     * Remembers which reschedule action opened the date-time picker, because the picker's result
     * arrives later in onActivityResult and must be sent with that same action.
     */
    private String pendingAutomationAction;

    private int statusId = -1;

    /**
     * Kept in the same order as the adapter's list, so a row index from onReasonClick selects the
     * matching reason.
     */
    private List<CancelReason> reasons = new ArrayList<>();
    /**
     * Created on first use with the injected factory and scoped to this fragment, so the first
     * getViewModel call needs viewModelFactory already set.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this, getViewModelFactory()).get(CancelJobViewModel.class));
    /**
     * Null until a row is clicked; onAction will not submit without it, and both request builders
     * send a null reason id and text when it is null.
     */
    private CancelReason selectedReason;

    /**
     * Runs for each state posted by the cancel-request observer registered in onCreate; any status
     * other than the three handled here does nothing.
     */
    private final void handleCancelJobResult(ResourceStatus resourceStatus, BaseResponse baseResponse, ApiErrorResponseModel apiErrorResponseModel) {
        switch (resourceStatus) {
            case LOADING: {
                ScreenCallback screenCallback = this.progressDisplay;
                if (screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                screenCallback.onDismiss();
                break;
            }
            case SUCCESS: {
                ScreenCallback screenCallback = this.progressDisplay;
                if (screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                screenCallback.onCancel();
                final Bundle cancelJobBundle = new Bundle();
                // The message is null when the response is null; it is stored under
                // cancelJobMessage in the bundle handed back on navigating up.
                cancelJobBundle.putSerializable("cancelJobMessage", baseResponse == null ? null : baseResponse.getMessage());
                // Leaves this screen with result code 906 and the bundle above.
                FragmentNavigationKt.navigateUp(this, 906, cancelJobBundle);
                break;
            }
            case ERROR: {
                ScreenCallback screenCallback = this.progressDisplay;
                if (screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                screenCallback.onCancel();
                View view = this.requireView();
                Intrinsics.checkNotNullExpressionValue(view, "requireView()");
                // On failure the user stays here with the selection intact, so onAction can be
                // tried again.
                this.handleApiError(apiErrorResponseModel, view, false);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Same pattern as the cancel handler but for the reasons request; on SUCCESS the reason list
     * and adapter are rebuilt from the response.
     */
    private final void handleReasonsResult(ResourceStatus resourceStatus, CancelJobResponseModel cancelJobResponseModel, ApiErrorResponseModel apiErrorResponseModel) {
        switch (resourceStatus) {
            case LOADING: {
                ScreenCallback screenCallback = this.progressDisplay;
                if (screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                screenCallback.onDismiss();
                break;
            }
            case SUCCESS: {
                ScreenCallback screenCallback = this.progressDisplay;
                if (screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                screenCallback.onCancel();
                this.showCancelReasons(cancelJobResponseModel);
                break;
            }
            case ERROR: {
                ScreenCallback screenCallback = this.progressDisplay;
                if (screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                screenCallback.onCancel();
                View view = this.requireView();
                Intrinsics.checkNotNullExpressionValue(view, "requireView()");
                this.handleApiError(apiErrorResponseModel, view, false);
                break;
            }
            default:
                break;
        }
    }


    private final void navigateToConfirmCancelSheet() {
        ConfirmCancelJobDirections.NavigateToConfirmCancelJobBottomSheetFragment action = ConfirmCancelJobDirections.toConfirmCancelJob();
        Intrinsics.checkNotNullExpressionValue(action, "toConfirmCancelJob()");
        // The selected reason travels to the sheet as an argument, and its answer returns through
        // onFragmentResult under the same code 907.
        action.setCancelReason(this.selectedReason);
        navigate(action, 907);
    }

    /**
     * Observer bridges: each casts the Resource's data to the type its handler expects, so a
     * Resource carrying another type would throw ClassCastException.
     */
    private static final void dispatchReasonsState(CancelJobFragment cancelJobFragment, Resource resource) {
        Intrinsics.checkNotNullParameter(cancelJobFragment, "cancelJobFragment");
        cancelJobFragment.handleReasonsResult(resource.getStatus(), (CancelJobResponseModel) resource.getData(), resource.getError());
    }

    private static final void dispatchCancelState(CancelJobFragment cancelJobFragment, Resource resource) {
        Intrinsics.checkNotNullParameter(cancelJobFragment, "cancelJobFragment");
        cancelJobFragment.handleCancelJobResult(resource.getStatus(), (BaseResponse) resource.getData(), resource.getError());
    }

    /**
     * Shows each message from the view model's reason-required stream as an info toast.
     */
    private static final void dispatchMessage(CancelJobFragment cancelJobFragment, String str) {
        Intrinsics.checkNotNullParameter(cancelJobFragment, "cancelJobFragment");
        cancelJobFragment.getCustomToastUtil().showInfoToast(str);
    }


    /**
     * Every field starts at its default before the setters fill it. The reason id and text are
     * sent as null when no reason is selected.
     */
    private final void submitCancelWithSchedule(String action, String date, String time, String timeSlot, String utcPayload) {
        CancelJobRequestModel cancelJobRequestModel = new CancelJobRequestModel();
        cancelJobRequestModel.setJob_id(this.jobId);
        cancelJobRequestModel.setStatus_id(statusId);

        CancelReason selectedReason = this.selectedReason;
        String str = null;
        cancelJobRequestModel.setReason_id(selectedReason == null ? null : selectedReason.getReason_id());

        CancelReason selectedReason_2 = this.selectedReason;
        if (selectedReason_2 != null) {
            str = selectedReason_2.getReason();
        }
        cancelJobRequestModel.setReason(str);
        // The action passed in is the one submitCancelAction stored in pendingAutomationAction
        // before the picker opened.
        cancelJobRequestModel.setAutomation_action(action);
        // The payload repeats the job id alongside the picked date, time and slot and the UTC form
        // computed in onActivityResult.
        AutomationPayload automationPayload = new AutomationPayload();
        automationPayload.setJob_id(this.jobId);
        automationPayload.setSchedule_date(date);
        automationPayload.setSchedule_time(time);
        automationPayload.setSchedule_datetime_utc(utcPayload);
        automationPayload.setSchedule_time_slot(timeSlot);
        cancelJobRequestModel.setAutomation_payload(automationPayload);
        sendCancelRequest(cancelJobRequestModel);
    }

    private final void openDateTimePicker() {
        Intent dateTimeIntent = new Intent(requireContext(), DateTimeActivity.class);
        // The stored home data is parsed with Gson into HomeData and handed to the picker as the
        // homeData extra.
        HomeData nearestLocation = (HomeData) new Gson().fromJson(getPreferenceHelper().getHomeData(), HomeData.class);
        dateTimeIntent.putExtra("homeData", nearestLocation);
        // Request code 401 is the one onActivityResult checks before reading the picked date and
        // time.
        startActivityForResult(dateTimeIntent, 401);
    }

    private final void showCancelReasons(CancelJobResponseModel cancelJobResponseModel) {
        // Clearing first means a repeated success replaces the reasons instead of appending to
        // them.
        if (reasons != null) {
            reasons.clear();
        }
        if (reasons != null) {
            List<CancelReason> data = cancelJobResponseModel == null ? null : cancelJobResponseModel.getData();
            // Throws NullPointerException when the response or its data list is null, so such a
            // success stops here before any adapter is built.
            Intrinsics.checkNotNull(data);
            reasons.addAll(data);
        }
        // The adapter gets the response list itself while reasons holds a copy in the same order,
        // which keeps onReasonClick's index in step with the rows.
        CancelReasonAdapter cancelReasonAdapter = new CancelReasonAdapter(cancelJobResponseModel == null ? null : cancelJobResponseModel.getData());
        reasonAdapter = cancelReasonAdapter;
        cancelReasonAdapter.setListener(this);
        Context context = requireContext();
        FragmentCancelJobBinding bd = binding;
        // Decorates the list and then installs the new adapter; when binding is null no adapter is
        // attached.
        RecyclerViewDecorator.addDivider(context, bd == null ? null : bd.reasonList);
        bd = binding;
        RecyclerView rv = bd == null ? null : bd.reasonList;
        if (rv != null) {
            rv.setAdapter(reasonAdapter);
        }
    }

    private final void setupViews() {
        // The view model is asked for its texts before the bindings are set; the reasons
        // themselves are fetched last, through fetchCancelReasons, once the layout variables are
        // bound.
        getViewModel().loadCancelReasons();
        getViewModel().loadSubmitText();
        FragmentCancelJobBinding cancelJobBinding = (FragmentCancelJobBinding) binding;
        SettingsItemBinding settingsItemBinding = cancelJobBinding == null ? null : cancelJobBinding.toolbar;
        if (settingsItemBinding != null) {
            settingsItemBinding.setHandler(this);
        }
        cancelJobBinding = (FragmentCancelJobBinding) binding;
        if (cancelJobBinding != null) {
            // The layout receives this fragment and the view model as variables, so its bound
            // actions and texts come from them.
            cancelJobBinding.setJobModel(this);
        }
        cancelJobBinding = (FragmentCancelJobBinding) binding;
        if (cancelJobBinding != null) {
            cancelJobBinding.setCancelViewModel(getViewModel());
        }
        getViewModel().loadErrorMessages();
        fetchCancelReasons();
    }


    /**
     * Builds the request for a chosen action: CANCEL from onAction, or the sheet's answer passed
     * in by onFragmentResult.
     */
    private final void submitCancelAction(String action, String otherReason) {
        CancelJobRequestModel cancelJobRequestModel = new CancelJobRequestModel();
        cancelJobRequestModel.setJob_id(this.jobId);
        cancelJobRequestModel.setStatus_id(statusId);
        CancelReason selectedReason = this.selectedReason;
        String str = null;
        cancelJobRequestModel.setReason_id(selectedReason == null ? null : selectedReason.getReason_id());
        CancelReason selectedReason_2 = this.selectedReason;
        if (selectedReason_2 != null) {
            str = selectedReason_2.getReason();
        }
        cancelJobRequestModel.setReason(str);
        cancelJobRequestModel.setAutomation_action(action);
        AutomationPayload automationPayload = new AutomationPayload();
        cancelJobRequestModel.setAutomation_payload(automationPayload);
        if (action != null) {
            // Reschedule actions first ask the user for a new date and time
            int hashCode = action.hashCode();
            // A branch runs only when both the hash value and the equals test below it match; any
            // other action, CANCEL included, falls through and is sent with an empty payload.
            if (hashCode != -818857202) {
                if (hashCode != 990161354) {
                    if (hashCode == 1566527091 && action.equals("OTHER_REASON")) {
                        // Only OTHER_REASON carries the user's comment; for every other action
                        // otherReason is ignored.
                        automationPayload.setOther_reason(otherReason);
                    }
                } else if (action.equals("RESCHEDULE")) {
                    // The request built above is dropped here; submitCancelWithSchedule rebuilds
                    // it once the picker returns, reading the action from this field.
                    this.pendingAutomationAction = action;
                    openDateTimePicker();
                    return;
                }
            } else if (action.equals("RESCHEDULE_CREDIT")) {
                this.pendingAutomationAction = action;
                openDateTimePicker();
                return;
            }
        }
        sendCancelRequest(cancelJobRequestModel);
    }


    private final void sendCancelRequest(CancelJobRequestModel cancelJobRequestModel) {
        // When offline nothing is sent and the view model's no-internet text is shown;
        // LiveData.getValue gives null if that text has not been loaded yet.
        if (ConnectivityChecker.INSTANCE.isConnected(requireContext())) {
            getViewModel().cancelJob(cancelJobRequestModel);
        } else {
            getCustomToastUtil().showInfoToast((String) this.getViewModel().getNoInternetError().getValue());
        }
    }


    private final void fetchCancelReasons() {
        if (ConnectivityChecker.INSTANCE.isConnected(requireContext())) {
            // Requests the reasons for this job; the result arrives through getCancelJobResult and
            // handleReasonsResult.
            getViewModel().cancelJobById(this.jobId);
        } else {
            View view = requireView();
            Intrinsics.checkNotNullExpressionValue(view, "requireView()");
            // When offline a snackbar is shown instead, and onNoInternetRetryAction calls this
            // method again.
            showNoInternetSnackbar(view);
        }
    }


    private final CancelJobViewModel getViewModel() {
        return (CancelJobViewModel) this.viewModel$delegate.getValue();
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        // Always throws, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        super.onFragmentResult(requestCode, bundle);
        // Only results from the confirmation sheet are handled, and a bundle without
        // AUTOMATION_KEY sends nothing.
        if (requestCode == 907) {
            String automationAction = bundle.getString("AUTOMATION_KEY");
            if (automationAction != null) {
                // Comments are read only for OTHER_REASON, so every other action passes null.
                String otherReason = Intrinsics.areEqual(automationAction, "OTHER_REASON") ? bundle.getString("COMMENTS") : null;
                this.submitCancelAction(automationAction, otherReason);
            }
        }
    }

    @Override
    public void onOpen() {
        // Treated like the system back button: the screen is left without sending anything.
        requireActivity().onBackPressed();
    }

    @Override
    public void onAction() {
        CancelReason cancelReason = this.selectedReason;
        // Without a selected reason the view model is asked for its prompt and no request is
        // built.
        if (cancelReason == null) {
            getViewModel().loadReasonPrompt();
            return;
        }
        CharSequence autoQuestion = cancelReason == null ? null : cancelReason.getAutomation_question();
        // Example: a reason with question text and two answers opens the sheet, while one with a
        // question but an empty answer list, or with no question at all, is sent as CANCEL
        // straight away.
        if (!(autoQuestion == null || autoQuestion.length() == 0)) {
            Collection answerList;
            boolean hasNoAnswers;
            CancelReason cancelReason_2 = this.selectedReason;
            if (cancelReason_2 == null) {
                answerList = null;
            } else {
                answerList = cancelReason_2.getAutomation_answers();
            }

            if (answerList == null || answerList.isEmpty()) {
                hasNoAnswers = true;
            } else {
                hasNoAnswers = false;
            }
            if (!hasNoAnswers) {
                this.navigateToConfirmCancelSheet();
                return;
            }
        }
        submitCancelAction("CANCEL", null);
    }

    @Override
    public void onNoInternetRetryAction() {
        // Retries only the reasons fetch, not a pending cancel request.
        fetchCancelReasons();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the picker started by openDateTimePicker with code 401 is handled, and only when it
        // returned RESULT_OK with data.
        if (requestCode == 401 && resultCode == Activity.RESULT_OK && intent != null) {
            String date = intent.getStringExtra("selectedDate");
            String time = intent.getStringExtra("selectedTime");
            String timeSlot = intent.getStringExtra("selectedTimeSlot");
            DateFormatUtil formatUtil = DateFormatUtil.INSTANCE;
            String utcPayload = formatUtil.toUtcIsoFromLongDate(date);

            // All four strings must be non-empty. If any one is missing, for example an empty
            // selectedTimeSlot, nothing is sent and the user stays on this screen.
            final boolean isNullOrEmpty = (date == null || date.length() == 0)
                    || (time == null || time.length() == 0)
                    || (timeSlot == null || timeSlot.length() == 0)
                    || utcPayload.length() <= 0;

            if (!isNullOrEmpty)
                this.submitCancelWithSchedule(this.pendingAutomationAction, date, time, timeSlot, utcPayload);
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast makes an activity that does not implement ScreenCallback fail with
        // ClassCastException at attach time, before any handler uses it.
        this.progressDisplay = (ScreenCallback) this.requireActivity();
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws if the fragment was opened without arguments, so the ids are
        // always read from the navigation bundle.
        CancelJobFragmentArgs args = CancelJobFragmentArgs.fromBundle(requireArguments());
        this.jobId = args.getJobId();
        this.statusId = args.getStatusId();
        final CancelJobFragment cancelJobFragment = this;
        // The observers use the fragment's lifecycle, so they are added once per instance here and
        // stay registered when the view is recreated.
        this.getViewModel().getCancelJobResult().observe(this, reasonResource -> dispatchReasonsState(cancelJobFragment, reasonResource));
        this.getViewModel().getCancelRequestResult().observe(this, cancelResource -> dispatchCancelState(cancelJobFragment, cancelResource));
        this.getViewModel().getReasonRequiredError().observe(this, msg -> dispatchMessage(cancelJobFragment, msg));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is inflated only once and reused when the view is recreated, so the same
        // root view is returned each time.
        if (this.binding == null) {
            this.binding = FragmentCancelJobBinding.inflate(layoutInflater, viewGroup, false);
        }
        FragmentCancelJobBinding fragmentCancelJobBinding = (FragmentCancelJobBinding) this.binding;
        View view2 = null;
        if (fragmentCancelJobBinding != null) {
            view2 = fragmentCancelJobBinding.getRoot();
        }
        return view2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses any snackbar, such as the no-internet one, so it does not outlive the view.
        dismissSnackbars();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupViews();
    }


    @Override
    public void onClose() {
        // Keeps the interface's default behaviour unchanged.
        ActionHandler.super.onClose();
    }

    @Override
    public void onReasonClick(int index) {
        // The index comes from an adapter row and must lie within reasons; an index out of range
        // throws IndexOutOfBoundsException.
        Intrinsics.checkNotNull(this.reasons);
        CancelReason cancelReason = this.reasons.get(index);
        this.selectedReason = cancelReason;
        CancelReasonAdapter cancelReasonAdapter = this.reasonAdapter;
        if (cancelReasonAdapter != null) {
            cancelReasonAdapter.setSelectedReason(cancelReason);
        }
        RecyclerView.Adapter recyclerView = this.reasonAdapter;
        if (recyclerView != null) {
            // Redraws every row, so the previously selected row is updated along with the new one.
            recyclerView.notifyDataSetChanged();
        }
    }
}
