/*
 * Abstract data-binding base for the adapter_date row: it exposes a date text, a day text and a
 * divider view, and holds a DateModel that the layout reads. inflate creates it from
 * R.layout.adapter_date, and setModel is left to a subclass such as DateItemBindingImpl.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public abstract class DateItemBinding extends ViewDataBinding {

    public final MaterialTextView dateText;
    public final MaterialTextView dayText;
    /**
     * Kept as a plain View because the binding only needs a reference to it, not text.
     */
    public final View divider;

    protected com.talraria.talrariaApp.ui.date_time.model.DateModel model;

    protected DateItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView dateText, MaterialTextView dayText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.dayText = dayText;
        this.divider = divider;
    }

    public static DateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast works because inflateInternal returns the binding made for adapter_date, which
        // must derive from this class.
        return (DateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_date, root, attachToRoot, component);
    }

    public abstract void setModel(com.talraria.talrariaApp.ui.date_time.model.DateModel model);

}
