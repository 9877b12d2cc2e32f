/*
 * Abstract binding for the fragment_view_more_review layout that holds only its reviewList
 * RecyclerView, with static inflate methods that create it through the data binding runtime; it
 * declares no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public abstract class FragmentViewMoreReviewBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView reviewList;

    protected FragmentViewMoreReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView reviewList) {
        super(_bindingComponent, _root, _localFieldCount);
        // The list gets no adapter from this class; the code using the binding must attach one.
        this.reviewList = reviewList;
    }

    public static FragmentViewMoreReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewMoreReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_more_review, root, attachToRoot, _bindingComponent);
    }
}
