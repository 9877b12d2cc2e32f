/*
 * Abstract data-binding base that exposes two image views and keeps a HelpDeskListener item and a
 * label string, with both setters left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import helpdesk.HelpDeskListener;

public abstract class SelectedImageBinding extends ViewDataBinding {

    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;

    /**
     * Protected so a subclass's setters can assign them; both start as null.
     */
    protected HelpDeskListener item;
    protected String label;

    protected SelectedImageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView firstImage, AppCompatImageView secondImage) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public abstract void setItem(HelpDeskListener item);

    public abstract void setLabel(String label);

}
