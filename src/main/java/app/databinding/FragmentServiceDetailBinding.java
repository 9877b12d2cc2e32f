/*
 * Abstract binding for a service detail screen that exposes five RecyclerViews, a NestedScrollView
 * and five text views, and declares a SearchViewModel variable. The class has only the protected
 * constructor and an abstract setter, so an instance always comes from a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.SearchViewModel;

public abstract class FragmentServiceDetailBinding extends ViewDataBinding {
    /**
     * Five separate lists; each needs its own adapter from the code that uses this binding.
     */
    public final androidx.recyclerview.widget.RecyclerView imageList;
    public final androidx.recyclerview.widget.RecyclerView reviewList;
    public final androidx.recyclerview.widget.RecyclerView tagList;
    public final androidx.recyclerview.widget.RecyclerView photoList;
    public final androidx.recyclerview.widget.RecyclerView serviceList;
    /**
     * Exposed so callers can scroll it or read its scroll position.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView priceText;
    public final com.google.android.material.textview.MaterialTextView ratingText;
    public final com.google.android.material.textview.MaterialTextView descriptionText;
    public final com.google.android.material.textview.MaterialTextView addressText;
    // variables
    protected SearchViewModel detailModel;

    /**
     * The five RecyclerViews come first and share a type, so their order must match imageList,
     * reviewList, tagList, photoList, serviceList. The same holds for the five text views, which
     * follow serviceContainer and scrollView.
     */
    protected FragmentServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView imageList, androidx.recyclerview.widget.RecyclerView reviewList, androidx.recyclerview.widget.RecyclerView tagList, androidx.recyclerview.widget.RecyclerView photoList, androidx.recyclerview.widget.RecyclerView serviceList, androidx.constraintlayout.widget.ConstraintLayout serviceContainer, androidx.core.widget.NestedScrollView scrollView, com.google.android.material.textview.MaterialTextView titleText, com.google.android.material.textview.MaterialTextView priceText, com.google.android.material.textview.MaterialTextView ratingText, com.google.android.material.textview.MaterialTextView descriptionText, com.google.android.material.textview.MaterialTextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageList = imageList;
        this.reviewList = reviewList;
        this.tagList = tagList;
        this.photoList = photoList;
        this.serviceList = serviceList;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.descriptionText = descriptionText;
        this.addressText = addressText;
    }

    /**
     * Abstract; storing detailModel and rebinding are up to the subclass.
     */
    public abstract void setDetailModel(SearchViewModel detailModel);
}
