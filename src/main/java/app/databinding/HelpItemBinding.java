/*
 * Binds a help list item: one text view whose content comes from a helpText string applied by a
 * subclass setter. The inflate methods build it from R.layout.item_help, optionally inside a
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public abstract class HelpItemBinding extends ViewDataBinding {
    public final MaterialTextView text;

    /**
     * Null until setHelpText stores a value.
     */
    protected String mHelpText;

    protected HelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public abstract void setHelpText(String helpText);

    /**
     * When called from a RecyclerView adapter, attachToRoot must be false because the RecyclerView
     * adds the row itself.
     */
    public static HelpItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HelpItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_help, root, attachToRoot, component);
    }
}
