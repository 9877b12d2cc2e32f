/*
 * Abstract binding for the fragment_cancel_job layout, exposing its title and description text,
 * the reasonList RecyclerView, the confirm button and an included toolbar binding. It declares two
 * variables, an ActionCallback and a CancelJobViewModel, whose abstract setters are left to a
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

import app.jobs.ui.ActionCallback;
import app.myorder.viewmodel.CancelJobViewModel;

public abstract class FragmentCancelJobBinding extends ViewDataBinding {
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView descriptionText;
    public final androidx.recyclerview.widget.RecyclerView reasonList;
    public final com.google.android.material.button.MaterialButton confirmButton;
    /**
     * This is the included layout's own binding, so its views are reached as toolbar's fields
     * rather than on this binding.
     */
    public final SettingsItemBinding toolbar;
    // variables
    protected ActionCallback jobModel;
    protected CancelJobViewModel cancelViewModel;

    /**
     * Parameters carry the layout's views in order, including a NestedScrollView and a plain View
     * named startBarrier; the two text views share a type, so their order must match title then
     * description.
     */
    protected FragmentCancelJobBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView titleText, com.google.android.material.textview.MaterialTextView descriptionText, androidx.core.widget.NestedScrollView scrollView, androidx.recyclerview.widget.RecyclerView reasonList, com.google.android.material.button.MaterialButton confirmButton, SettingsItemBinding toolbar, View startBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.reasonList = reasonList;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }

    /**
     * Set separately from cancelViewModel; neither setter touches the other variable.
     */
    public abstract void setJobModel(ActionCallback jobModel);

    public abstract void setCancelViewModel(CancelJobViewModel cancelViewModel);

    public static FragmentCancelJobBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCancelJobBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // attachToRoot true adds the view to root immediately.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_job, root, attachToRoot, _bindingComponent);
    }
}
