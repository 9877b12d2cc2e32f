/*
 * Abstract binding for the activity_setting layout. Its SettingsViewModel setter and its bindings
 * are implemented by a subclass, and inflate builds it with no parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;

import app.settings.SettingsViewModel;

/**
 * Base binding for activity_setting. It exposes the root container and an included settings
 * toolbar. Subclasses implement setData for a SettingsViewModel.
 */
public abstract class SettingBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final SettingsItemBinding toolbar;

    protected SettingsViewModel mData;

    /**
     * toolbar and container are assigned by position after the leading SettingsItemBinding
     * argument, so callers must keep the declared order.
     */
    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingsItemBinding toolbar,
                             ConstraintLayout container, FragmentContainerView fragmentContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
    }

    public abstract void setData(SettingsViewModel data);

    public static SettingBinding inflate(LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent, which is null unless the app has set
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingBinding inflate(LayoutInflater inflater,
                                         Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must attach it, for example through setContentView. The cast holds only if
        // the runtime's binding for activity_setting is a SettingBinding.
        return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
}
