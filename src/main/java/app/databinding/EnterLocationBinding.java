/*
 * Declares the views of the fragment_enter_location layout: a button, the container, two text
 * views and a TextLabelBinding. It also holds three variables: an OnResultListener, a
 * WelcomeViewModel and a BackPressListener. The setters and the binding logic belong to a concrete
 * subclass. Callers obtain an instance through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import app.support.BackPressListener;
import app.location.ui.OnResultListener;
import app.toolbar.WelcomeViewModel;

public abstract class EnterLocationBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ConstraintLayout container;

    public final MaterialTextView description;

    public final MaterialTextView label;

    public final TextLabelBinding textLabel;

    protected OnResultListener mLocation;

    protected WelcomeViewModel mCity;

    protected BackPressListener mRegion;

    /**
     * Arguments of the same type, two ConstraintLayouts and three MaterialTextViews, are told
     * apart only by position, so callers must keep the declared order.
     */
    protected EnterLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   MaterialButton button, ConstraintLayout container, ConstraintLayout l2,
                                   AppCompatImageView image, MaterialTextView label, MaterialTextView description,
                                   TextLabelBinding textLabel, MaterialTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.label = description;
        this.textLabel = textLabel;
        this.description = subtitle;
    }

    public abstract void setLocation(OnResultListener location);

    public abstract void setCity(WelcomeViewModel city);

    public abstract void setRegion(BackPressListener region);

    public static EnterLocationBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterLocationBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the runtime's binding for fragment_enter_location is an
        // EnterLocationBinding.
        return ViewDataBinding.<EnterLocationBinding>inflateInternal(inflater, R.layout.fragment_enter_location, root, attachToRoot, component);
    }
}
