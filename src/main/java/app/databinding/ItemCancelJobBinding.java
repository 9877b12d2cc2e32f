/*
 * Binds one cancellation-reason row: a single radio button from item_cancel_job and a CancelReason
 * variable set through the abstract setReason. inflate passes the default binding component to
 * inflateWithComponent, which inflates the layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talraria.talrariaApp.ui.my_order.model.CancelReason;

public abstract class ItemCancelJobBinding extends ViewDataBinding {

    @NonNull
    public final MaterialRadioButton reasonRadio;

    /**
     * Null until setReason is called; a null reason is allowed by the setter's annotation.
     */
    protected CancelReason mReason;

    protected ItemCancelJobBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialRadioButton reasonRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonRadio = reasonRadio;
    }

    public abstract void setReason(@Nullable CancelReason reason);

    @NonNull
    public static ItemCancelJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCancelJobBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCancelJobBinding) inflateInternal(inflater, com.talraria.talrariaApp.R.layout.item_cancel_job, root, attachToRoot, component);
    }
}
