/*
 * Abstract binding for the adapter_services layout that exposes three image views, six text views,
 * a nested RecyclerView and the root constraint layout as public fields, and declares a
 * HomeDataService variable for subclasses to bind. A concrete subclass finds the views and passes
 * them to the protected constructor, and the static inflate methods reach that subclass through
 * the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataService;

public abstract class AdapterServicesBinding extends ViewDataBinding {
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final com.google.android.material.textview.MaterialTextView textView1;
    public final com.google.android.material.textview.MaterialTextView textView2;
    public final com.google.android.material.textview.MaterialTextView textView3;
    public final com.google.android.material.textview.MaterialTextView textView4;
    public final com.google.android.material.textview.MaterialTextView textView5;
    public final com.google.android.material.textview.MaterialTextView textView6;
    /**
     * A nested list; this class sets no adapter or layout manager on it, so the code that inflates
     * this binding has to supply them.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    protected HomeDataService homeData;

    /**
     * Arguments come as the two layouts and the card first, then the images, the list and the
     * texts, which differs from the field order; because the nine numbered views share types,
     * swapping two of them, such as textView2 and textView3, still compiles but stores the wrong
     * view.
     */
    protected AdapterServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout frameContainer
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , com.google.android.material.card.MaterialCardView root
            , androidx.appcompat.widget.AppCompatImageView imageView1
            , androidx.appcompat.widget.AppCompatImageView imageView2
            , androidx.appcompat.widget.AppCompatImageView imageView3
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.google.android.material.textview.MaterialTextView textView1
            , com.google.android.material.textview.MaterialTextView textView2
            , com.google.android.material.textview.MaterialTextView textView3
            , com.google.android.material.textview.MaterialTextView textView4
            , com.google.android.material.textview.MaterialTextView textView5
            , com.google.android.material.textview.MaterialTextView textView6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    /**
     * Abstract; each concrete subclass decides how homeData reaches the views.
     */
    public abstract void setHomeData(HomeDataService homeData);

    public static AdapterServicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterServicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // With attachToRoot true the view is added to root at once; passing false lets a caller
        // such as a RecyclerView adapter add it later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_services, root, attachToRoot, _bindingComponent);
    }
}
