/*
 * Abstract data-binding base for the activity_choose_maher screen. It exposes the root layout and
 * an included TextImageBinding and keeps a SoldaRaViewModel for the layout. inflate creates a
 * detached root for an activity to show, and setChoice is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;
import app.soldara.SoldaRaViewModel;

public abstract class SoldaRaBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Binding of the included layout, so the included layout's views are reached through this
     * field.
     */
    public final TextImageBinding textImage;

    protected SoldaRaViewModel choice;

    /**
     * The fragment container is accepted but not kept as a field.
     */
    protected SoldaRaBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout root1, FragmentContainerView container, TextImageBinding textImage) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = root1;
        this.textImage = textImage;
    }

    public static SoldaRaBinding inflate(LayoutInflater inflater) {
        // Passes DataBindingUtil's default component to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SoldaRaBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns an unattached root, which the caller then
        // has to place, for example with setContentView.
        return (SoldaRaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_maher, null, false, component);
    }

    public abstract void setChoice(SoldaRaViewModel choice);

}
