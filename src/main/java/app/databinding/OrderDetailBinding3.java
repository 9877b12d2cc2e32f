/*
 * Abstract data-binding base for the activity_order_detail screen. It keeps only the root
 * ConstraintLayout as a field, and its inflate overloads create a detached layout for an activity
 * to show.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;

public abstract class OrderDetailBinding3 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * The fragment container is accepted but not stored as a field.
     */
    protected OrderDetailBinding3(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, FragmentContainerView container) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Passes DataBindingUtil's default component to the two-argument overload.
     */
    public static OrderDetailBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDetailBinding3 inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent with attachToRoot false, so the returned root is detached and the
        // caller has to place it, for example with setContentView.
        return (OrderDetailBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }

}
