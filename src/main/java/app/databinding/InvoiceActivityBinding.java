/*
 * Declares the binding for the activity_invoice layout: it exposes the root constraint layout and
 * is created by the static inflate methods with no parent view, which suits an activity's content
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;

public abstract class InvoiceActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    protected InvoiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, FragmentContainerView invoiceNavFragmentHost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Delegates with the default binding component from DataBindingUtil.
     */
    public static InvoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root itself, for example as the activity's content.
        return (InvoiceActivityBinding)inflateInternal(inflater, R.layout.activity_invoice, null, false, bindingComponent);
    }
}
