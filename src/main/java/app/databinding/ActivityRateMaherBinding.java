/*
 * Base binding for the activity_rate_maher layout. inflate builds it with the default binding
 * component and no parent, and a concrete subclass fills it in. setViewModel hands that subclass
 * the RatingViewModel kept in viewModel. Callers reach the root ConstraintLayout and the included
 * toolbar binding through the two public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;
import rating.RatingViewModel;

public abstract class ActivityRateMaherBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final SettingsItemBinding toolbarBinding;
    protected RatingViewModel viewModel;

    protected ActivityRateMaherBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, FragmentContainerView ratingNavHostFragment, SettingsItemBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
    }

    public static ActivityRateMaherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRateMaherBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false gives a view tree with no parent, so the caller
        // must attach the returned root itself.
        return inflateInternal(inflater, R.layout.activity_rate_maher, null, false, bindingComponent);
    }

    public abstract void setViewModel(RatingViewModel viewModel);
}
