/*
 * Binds the settings screen. It keeps the switch and text views from fragment_settings plus two
 * variables: a SettingsViewModel, and a SettingsChangeListener held in the theme slot. Subclasses
 * implement setViewModel and setTheme. Callers create the binding through inflate, which passes
 * the default binding component to inflateWithComponent; that method inflates the layout and casts
 * the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.settings.SettingsViewModel;
import settings.support.SettingsChangeListener;

/**
 * Binding for the settings screen. It has three switches and eight text views, and the view model
 * and the change listener come through the setters.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat notificationsSwitch;
    @NonNull
    public final SwitchCompat biometricSwitch;
    @NonNull
    public final SwitchCompat darkModeSwitch;
    @NonNull
    public final MaterialTextView profileName;
    @NonNull
    public final MaterialTextView profileEmail;
    @NonNull
    public final MaterialTextView languageLabel;
    @NonNull
    public final MaterialTextView themeLabel;
    @NonNull
    public final MaterialTextView logoutText;
    @NonNull
    public final MaterialTextView versionText;
    @NonNull
    public final MaterialTextView supportText;
    @NonNull
    public final MaterialTextView deleteText;

    /**
     * These hold the last view model and change listener passed in. Each is null until set.
     */
    protected SettingsViewModel mViewModel;

    /**
     * The change listener is kept under the variable name theme, so it is supplied through
     * setTheme.
     */
    protected SettingsChangeListener mTheme;

    /**
     * Views are stored by argument position. Three SwitchCompat and then eight MaterialTextView
     * parameters run in a row, so reordering the call compiles but mislabels the fields.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat notificationsSwitch, SwitchCompat biometricSwitch, SwitchCompat darkModeSwitch, MaterialTextView profileName, MaterialTextView profileEmail, MaterialTextView languageLabel, MaterialTextView themeLabel, MaterialTextView logoutText, MaterialTextView versionText, MaterialTextView supportText, MaterialTextView deleteText, View root, View rootDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationsSwitch = notificationsSwitch;
        this.biometricSwitch = biometricSwitch;
        this.darkModeSwitch = darkModeSwitch;
        this.profileName = profileName;
        this.profileEmail = profileEmail;
        this.languageLabel = languageLabel;
        this.themeLabel = themeLabel;
        this.logoutText = logoutText;
        this.versionText = versionText;
        this.supportText = supportText;
        this.deleteText = deleteText;
    }

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    /**
     * Takes a SettingsChangeListener, whatever its name suggests; null is accepted.
     */
    public abstract void setTheme(@Nullable SettingsChangeListener theme);

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload below is the one that names
        // fragment_settings.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while fragment_settings' binding is this type.
        return (FragmentSettingsBinding) inflateInternal(inflater, com.talraria.talrariaApp.R.layout.fragment_settings, root, attachToRoot, component);
    }
}
