/*
 * Binds the OTP verification screen. It keeps a PinView for the code, text views for the title,
 * subtitle, timer, resend and verify labels, and scroll, container and divider views from
 * fragment_otp. Two variables, a PhoneNumber and a PhoneVerifyViewModel, have abstract setters and
 * concrete getters that return the protected fields. inflate gets an instance through
 * inflateWithComponent with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.textview.MaterialTextView;

import app.login.bindings.PhoneNumber;
import app.login.viewmodel.PhoneVerifyViewModel;

public abstract class FragmentOtpBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The input view for the code; it is the only editable view this binding keeps.
     */
    @NonNull
    public final PinView otpInput;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView timerText;
    @NonNull
    public final MaterialTextView resendText;
    @NonNull
    public final ConstraintLayout resendContainer;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final MaterialTextView verifyText;

    /**
     * Both fields start null and are returned as-is by the getters below, so calling a getter
     * before its setter yields null.
     */
    protected PhoneNumber mPhoneNumber;

    protected PhoneVerifyViewModel mViewModel;

    protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView, PinView otpInput, ConstraintLayout container, View divider, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView timerText, MaterialTextView resendText, ConstraintLayout resendContainer, View footerDivider, MaterialTextView verifyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.otpInput = otpInput;
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timerText = timerText;
        this.resendText = resendText;
        this.resendContainer = resendContainer;
        this.footerDivider = footerDivider;
        this.verifyText = verifyText;
    }

    public abstract void setPhoneNumber(@Nullable PhoneNumber phoneNumber);

    @Nullable
    public PhoneNumber getPhoneNumber() {
        return mPhoneNumber;
    }

    public abstract void setViewModel(@Nullable PhoneVerifyViewModel viewModel);

    @Nullable
    public PhoneVerifyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component to inflateWithComponent, which names the
        // fragment_otp layout and casts the result.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtpBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOtpBinding) inflateInternal(inflater, com.talraria.talrariaApp.R.layout.fragment_otp, root, attachToRoot, component);
    }
}
