package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * The app_toolbar binding as ConfirmBinding extends it and as many app_toolbar includes hold it,
 * such as ActivityRateMaherBinding.toolbarBinding. Its views, variables and inflate helpers are
 * those of AppToolbarBinding.
 */
public abstract class SettingsItemBinding extends AppToolbarBinding {

    protected SettingsItemBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout toolbarLayout, MaterialTextView actionView, AppCompatImageView iconView) {
        super(bindingComponent, root, localFieldCount, toolbarLayout, actionView, iconView);
    }
}
