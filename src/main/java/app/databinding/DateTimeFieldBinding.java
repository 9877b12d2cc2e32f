/*
 * Abstract binding for the date_time_field layout: it holds the root ConstraintLayout and the two
 * text views, and declares label and value as bound variables. A concrete subclass implements the
 * setters and writes the text; this class only stores what they set and returns it from the
 * getters. The static inflate and bind overloads route through ViewDataBinding with
 * R.layout.date_time_field, using DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

/**
 * Base for the date_time_field layout: a label above its value. The mapper builds
 * LabelValueBindingImpl for it, so a date_time_field include is held as this type.
 */
public abstract class DateTimeFieldBinding extends ViewDataBinding {
    /**
     * Final view references filled once by the subclass constructor from the mapped view array;
     * they stay fixed for the life of the binding.
     */
    @NonNull
    public final ConstraintLayout layoutMaster;
    @NonNull
    public final MaterialTextView tvLabel;
    @NonNull
    public final MaterialTextView tvValue;

    /**
     * Backing fields for the two variables: the subclass setter stores the incoming string here,
     * and each getter returns it, so both read null until their setter has run.
     */
    protected String label;
    protected String value;

    protected DateTimeFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layoutMaster, MaterialTextView tvLabel, MaterialTextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMaster = layoutMaster;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }

    /**
     * Implemented by the generated subclass, which stores the label, marks it dirty and schedules
     * a rebind that pushes it into tvLabel.
     */
    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return label;
    }

    /**
     * Same contract as setLabel, for the text shown in tvValue.
     */
    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getValue() {
        return value;
    }

    @NonNull
    public static DateTimeFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DateTimeFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates date_time_field and returns the binding the mapper builds for it, cast to this
        // base type.
        return ViewDataBinding.<DateTimeFieldBinding>inflateInternal(inflater, R.layout.date_time_field, root, attachToRoot, component);
    }

    @NonNull
    public static DateTimeFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DateTimeFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent layout parameters and is left
        // unattached.
        return ViewDataBinding.<DateTimeFieldBinding>inflateInternal(inflater, R.layout.date_time_field, null, false, component);
    }

    public static DateTimeFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DateTimeFieldBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated date_time_field view; the cast holds only when the mapper's
        // binding for that layout is a DateTimeFieldBinding.
        return (DateTimeFieldBinding) bind(component, view, R.layout.date_time_field);
    }
}
