/*
 * Declares the binding for the adapter_time row layout: it exposes a time text view and holds a
 * HomeDataDefaultTimeSlot, whose setter subclasses implement to store the slot and rebind. The
 * inflate methods create one row view and its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataDefaultTimeSlot;

public abstract class TimeAdapterBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView timeText;

    /**
     * The slot the row's expressions read its time from.
     */
    @Bindable
    protected HomeDataDefaultTimeSlot timeSlot;

    protected TimeAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
    }

    public abstract void setTimeSlot(@Nullable HomeDataDefaultTimeSlot timeSlot);

    public static TimeAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimeAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates adapter_time into root; a list adapter normally passes the parent with
        // attachToRoot false.
        return (TimeAdapterBinding)inflateInternal(inflater, R.layout.adapter_time, root, attachToRoot, bindingComponent);
    }
}
