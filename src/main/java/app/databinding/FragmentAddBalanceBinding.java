/*
 * Binds the add-balance screen. It keeps the submit button, the amount input and four text views
 * from fragment_add_balance, plus two variables: an AmountViewModel in the listener slot and an
 * AddBalanceViewModel. Concrete subclasses implement both setters. Callers obtain an instance
 * through inflate, which passes the default binding component to inflateWithComponent for
 * inflation and casting.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.payment.AddBalanceViewModel;
import app.wallet.cards.AmountViewModel;

public abstract class FragmentAddBalanceBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton submitButton;
    /**
     * The editable field where the amount is entered; every other view kept here is a button or a
     * text view.
     */
    @NonNull
    public final TextInputEditText amount;
    @NonNull
    public final MaterialTextView currencyText;
    @NonNull
    public final MaterialTextView balanceText;
    @NonNull
    public final MaterialTextView feeText;
    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * The listener slot is typed as AmountViewModel and the screen model as AddBalanceViewModel.
     * They are set independently, and either may be null.
     */
    protected AmountViewModel mListener;

    protected AddBalanceViewModel mViewModel;

    protected FragmentAddBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, TextInputEditText amount, MaterialTextView currencyText, MaterialTextView balanceText, MaterialTextView feeText, MaterialTextView tvTitle, View root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.amount = amount;
        this.currencyText = currencyText;
        this.balanceText = balanceText;
        this.feeText = feeText;
        this.tvTitle = tvTitle;
    }

    public abstract void setListener(@Nullable AmountViewModel listener);

    public abstract void setViewModel(@Nullable AddBalanceViewModel viewModel);

    @NonNull
    public static FragmentAddBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers that have no custom component go
        // through here rather than the deprecated overload.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddBalanceBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAddBalanceBinding) inflateInternal(inflater, com.talraria.talrariaApp.R.layout.fragment_add_balance, root, attachToRoot, component);
    }
}
