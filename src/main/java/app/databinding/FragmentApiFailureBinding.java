/*
 * Binding base for the fragment_api_failure layout. inflate builds its view tree, and a subclass
 * passes the views in constructor order. Only the root layout and the button are kept as public
 * fields, so callers can reach the button directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talraria.talrariaApp.R;

public abstract class FragmentApiFailureBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialButton button;

    protected FragmentApiFailureBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, AppCompatImageView imageView1, MaterialButton button, AppCompatTextView textView1) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.button = button;
    }

    public static FragmentApiFailureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentApiFailureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.fragment_api_failure through the given component. The shorter overload
        // forwards here with the default component, so both paths build the same tree.
        return inflateInternal(inflater, R.layout.fragment_api_failure, root, attachToRoot, bindingComponent);
    }
}
