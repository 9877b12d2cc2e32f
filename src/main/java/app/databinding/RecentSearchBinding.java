/*
 * Abstract data-binding base for the adapter_recent_search row. It exposes the root layout and the
 * title text view and keeps one text string for the layout. inflate creates it through
 * ViewDataBinding.inflateInternal, and RecentSearchBindingImpl supplies setText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public abstract class RecentSearchBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;

    /**
     * Protected so the subclass's setter can assign it and executeBindings can read it.
     */
    protected String text;

    /**
     * The image view is accepted, but only the root and the title are kept as fields.
     */
    protected RecentSearchBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView image, ConstraintLayout rootLayout, MaterialTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public static RecentSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecentSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot follow LayoutInflater's rules, so a list adapter can pass its
        // parent with false.
        return (RecentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_recent_search, root, attachToRoot, component);
    }

    public abstract void setText(String text);

}
