package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import app.support.ActionHandler;

/**
 * Base for a settings row. It has no inflate helpers, and is reached as a nested binding such as
 * ActivityRateMaherBinding.toolbarBinding.
 */
public abstract class SettingsItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialTextView text;
    public final AppCompatImageView arrow;
    protected String title;
    protected String subtitle;
    protected Boolean checked;
    protected ActionHandler actionHandler;

    protected SettingsItemBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, MaterialTextView text, AppCompatImageView arrow) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.text = text;
        this.arrow = arrow;
    }

    public abstract void setTitle(String title);

    /**
     * checked is a boxed Boolean, so callers may pass null.
     */
    public abstract void setChecked(Boolean checked);

    public abstract void setActionHandler(ActionHandler actionHandler);

    public abstract void setSubtitle(String subtitle);
}
