/*
 * Shows the automation answers of a cancel reason passed in the fragment arguments, and returns
 * the chosen answer's key to the previous destination. onCreate reads the reason, onCreateView
 * inflates the binding once, and onViewCreated fills it through populateViews. populateViews
 * stores the first answer's key and action type, plus the second answer's key when there is one.
 * The binding gets this fragment as its listener, and onConfirm and onDismiss both end in
 * submitResult. submitResult packs the key, plus the trimmed comment for "GET_OTHER_REASON", into
 * a Bundle and navigates up with result code 907.
 */
package com.talraria.talrariaApp.ui.my_order.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.LocalisationUtil;
import app.databinding.CancelJobBottomSheetBinding;
import app.jobs.ui.ConfirmCancelJobArgs;
import app.jobs.ui.JobDialogCallback;
import logging.AppLog;
import app.navigation.FragmentNavigationKt;
import app.support.BaseBottomSheet;
import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.AutomationAnswer;
import com.talraria.talrariaApp.ui.my_order.model.CancelReason;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.UninitializedPropertyAccessException;

public final class ConfirmCancelJobBottomSheetDialogFragment extends BaseBottomSheet implements JobDialogCallback {

    /**
     * Injected. Read it through getLocalisationUtil, which throws if injection has not happened
     * yet.
     */
    @Inject
    public LocalisationUtil localisationUtil;

    private CancelJobBottomSheetBinding binding;

    /**
     * Set in onCreate from the arguments and bound to the layout in populateViews.
     */
    private CancelReason selectedCancelReason;
    /**
     * automationKey and actionType come from the first automation answer, otherAutomationKey from
     * the second. All stay null when the reason has no answers.
     */
    private String automationKey, otherAutomationKey, actionType;

    static {
        new Companion();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ConfirmCancelJobArgs.fromBundle(requireArguments()).getJobId();
        // Arguments are parsed here, before any view exists, so populateViews can rely on the
        // field.
        selectedCancelReason = ConfirmCancelJobArgs.fromBundle(requireArguments()).getCancelReason();

        setStyle(STYLE_NORMAL, R.style.CustomWhiteBottomSheetLightDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding is kept across view recreation, so it is inflated only the first time.
        if (binding == null) {

            binding = CancelJobBottomSheetBinding.inflate(inflater, container, false);
        }

        return (binding == null ? null : binding.getRoot());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        populateViews();
    }

    // Submits the key of the second automation answer
    @Override
    public void onConfirm() {
        submitResult(otherAutomationKey);
    }

    // Submits the key of the first automation answer; a comment is required for "other" reasons
    @Override
    public void onDismiss() {

        // Only "other" reasons are checked. A comment of "   " trims to "", shows the toast and
        // returns without navigating, so the sheet stays open.
        if (Objects.equals(actionType, "GET_OTHER_REASON")) {

            final String reason = binding != null && binding.etCommentText != null &&
                    binding.etCommentText.getText() != null ?
                    StringsKt.trim(binding.etCommentText.getText().toString()).toString() : null;

            if (reason == null || reason.isEmpty()) {

                getCustomToastUtil().showInfoToast(getString(R.string.please_enter_comments));

                return;
            }
        }
        submitResult(automationKey);
    }

    private void populateViews() {

        // Logs the whole reason as JSON for debugging what the sheet received.
        AppLog.logger.log("selectedCancelReason=>%s", new Gson().toJson(selectedCancelReason));

        if (binding != null) {

            binding.setLifecycleOwner(this);
        }
        if (binding != null) {

            binding.setCancelReason(selectedCancelReason);
        }
        if (binding != null) {

            // Lets the layout's bindings call back onConfirm and onDismiss on this fragment.
            binding.setListener(this);
        }
        if (binding != null) {

            binding.setReasonText(getLocalisationUtil().getLocalisedString(
                    R.string.write_your_comments, "cancelscreen_WRITEYOURCOMMENTS"));
        }
        // With a null reason or no answers, no keys are stored and the buttons keep their layout
        // text; submitResult would then send a null key.
        if (!(selectedCancelReason == null || selectedCancelReason.getAutomation_answers() == null ||
                selectedCancelReason.getAutomation_answers().isEmpty())) {

            List<AutomationAnswer> list = selectedCancelReason.getAutomation_answers();

            // A null first entry leaves both the key and the action type null.
            automationKey = list.get(0) == null ? null : list.get(0).getAutomation_key();
            actionType = list.get(0) == null ? null : list.get(0).getAction_type();

            // The comment box is made visible only for GET_OTHER_REASON, which is the case
            // onDismiss validates.
            if (Objects.equals(actionType, "GET_OTHER_REASON")) {

                if (binding != null && binding.commentsFlexBoxLayout != null) {

                    binding.commentsFlexBoxLayout.setVisibility(View.VISIBLE);
                }
            }
            // One answer hides tvOk, leaving only tvDismiss. With two or more, tvOk shows the
            // second answer and entries past index 1 are ignored.
            if (list.size() == 1) {

                if (binding != null && binding.tvOk != null) {
                    binding.tvOk.setVisibility(View.GONE);
                }

            } else {

                otherAutomationKey = list.get(1) == null ? null : list.get(1).getAutomation_key();

                if (binding != null && binding.tvOk != null) {
                    binding.tvOk.setText(list.get(1) == null ? null : list.get(1).getAnswer());
                }
                if (binding != null && binding.tvOk != null) {
                    binding.tvOk.setVisibility(View.VISIBLE);
                }
            }
            if (binding != null && binding.tvDismiss != null) {
                // tvDismiss carries the first answer's label, matching onDismiss submitting
                // automationKey.
                binding.tvDismiss.setText(list.get(0) == null ? null : list.get(0).getAnswer());
            }
        }
    }

    private void submitResult(String actionKey) {

        Bundle b = new Bundle();

        // The comment is attached only for "other" reasons. On the onConfirm path it was never
        // checked, so it can be empty or null.
        if (Objects.equals(actionType, "GET_OTHER_REASON")) {

            final String reason = binding != null && binding.etCommentText != null &&
                    binding.etCommentText.getText() != null ?
                    StringsKt.trim(binding.etCommentText.getText().toString()).toString() : null;

            b.putString("COMMENTS", reason);
        }

        b.putString("AUTOMATION_KEY", actionKey);

        // Result code 907 lets the destination receiving the result tell this result apart.
        FragmentNavigationKt.navigateUp(this, 907, b);
    }

    public static final class Companion {

        private Companion() {
        }
    }

    //region COMMON

    public final LocalisationUtil getLocalisationUtil() {

        // Mirrors a Kotlin lateinit check, failing fast instead of returning null.
        if (localisationUtil == null) {
            throw new UninitializedPropertyAccessException(
                    "lateinit property localisationUtil has not been initialized");
        }
        return localisationUtil;
    }

    //endregion
}
