/*
 * Abstract data-binding base for a tag input. It exposes a clear icon, a tag list, a text input
 * and two more icons, and keeps a hint, a JobActionListener and a selected flag for the layout,
 * with all three setters left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import app.navigation2.JobActionListener;

public abstract class TagInputBinding extends ViewDataBinding {

    public final AppCompatImageView clearIcon;
    public final RecyclerView tagList;
    public final TextInputEditText input;
    public final AppCompatImageView addIcon;
    public final AppCompatImageView removeIcon;

    protected String hint;
    protected JobActionListener tagItem;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean selected;

    /**
     * The FlexboxLayout is not kept; view1 becomes addIcon and view2 becomes removeIcon, so
     * swapping their order swaps the two fields.
     */
    protected TagInputBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView clearIcon, RecyclerView tagList, TextInputEditText input, FlexboxLayout view, AppCompatImageView view1, AppCompatImageView view2) {
        super(bindingComponent, root, localFieldCount);
        this.clearIcon = clearIcon;
        this.tagList = tagList;
        this.input = input;
        this.addIcon = view1;
        this.removeIcon = view2;
    }

    public abstract void setHint(String hint);

    public abstract void setTagItem(JobActionListener tagItem);

    public abstract void setSelected(Boolean selected);

}
