/*
 * Abstract data-binding base for the fragment_apartment_category layout. It exposes the layout's
 * list, two images and three text views as final public fields, and keeps a company object and a
 * category view model for the layout's expressions to read. Instances come from inflate, which
 * passes the work to ViewDataBinding.inflateInternal. The two setters are abstract, so a subclass
 * decides how a new value reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataCompany;
import app.checkout.CategorySelectViewModel;

public abstract class ApartmentCategoryBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;

    /**
     * Protected so that a subclass's setters can assign them; both stay null until a setter runs.
     */
    protected HomeDataCompany company;
    protected CategorySelectViewModel category;

    protected ApartmentCategoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, AppCompatImageView firstImage, AppCompatImageView secondImage, MaterialTextView view, MaterialTextView view1, MaterialTextView view2, View view3, View view4) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = view;
        this.secondText = view1;
        this.thirdText = view2;
    }

    /**
     * Uses DataBindingUtil's default component, so callers without a custom DataBindingComponent
     * can use this overload.
     */
    public static ApartmentCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApartmentCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
        // true, then returns that layout's binding; the cast holds only if that binding derives
        // from this class.
        return (ApartmentCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apartment_category, root, attachToRoot, component);
    }

    public abstract void setCategory(CategorySelectViewModel category);

    public abstract void setCompany(HomeDataCompany company);

}
