/*
 * Abstract view binding for the cancel-job confirmation bottom sheet. It exposes the OK and
 * dismiss text views, the automation question text, the comment input and the flexbox of comment
 * choices. It also holds three bound variables: a CancelReason, a reason string and a
 * JobDialogCallback. A subclass implements their setters to push these values into the views.
 * Callers get an instance through inflate, which loads fragment_confirm_cancel_job_bottom_sheet
 * and casts the binding created for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.CancelReason;
import app.jobs.ui.JobDialogCallback;

public abstract class CancelJobBottomSheetBinding extends ViewDataBinding {
  /**
   * Bound variables read by the subclass when it writes views; each is nullable and is replaced
   * wholesale by its setter.
   */
  protected CancelReason cancelReason;

  protected String reasonText;

  protected JobDialogCallback listener;

  @NonNull
  public final MaterialTextView tvOk;

  @NonNull
  public final MaterialTextView tvDismiss;

  @NonNull
  public final MaterialTextView automationQuestionTv;

  @NonNull
  public final TextInputEditText etCommentText;

  @NonNull
  public final FlexboxLayout commentsFlexBoxLayout;

  /**
   * Keeps five of the view arguments as public final fields; cancelJobReasonInfoTv is accepted but
   * has no field here.
   */
  protected CancelJobBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvOk, MaterialTextView tvDismiss, MaterialTextView cancelJobReasonInfoTv,
      MaterialTextView automationQuestionTv, TextInputEditText etCommentText,
      FlexboxLayout commentsFlexBoxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
    this.tvDismiss = tvDismiss;
    this.automationQuestionTv = automationQuestionTv;
    this.etCommentText = etCommentText;
    this.commentsFlexBoxLayout = commentsFlexBoxLayout;
  }

  public abstract void setCancelReason(@Nullable CancelReason cancelReason);

  public abstract void setListener(@Nullable JobDialogCallback listener);

  public abstract void setReasonText(@Nullable String reasonText);

  @NonNull
  public static CancelJobBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was registered
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelJobBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; the cast relies on
    // inflateInternal returning the binding type registered for this layout.
    return (CancelJobBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_cancel_job_bottom_sheet, root, attachToRoot, component);
  }
}
