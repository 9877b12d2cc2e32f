/*
 * Binds one point-history row. It keeps a divider and four text views from the
 * adapter_point_history layout and declares setPointHistory, which a concrete subclass implements
 * to take a PointHistory. Callers get an instance from inflate, which passes the default binding
 * component to inflateWithComponent; that method inflates the layout and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.ui.talraria_point.model.PointHistory;

public abstract class AdapterPointHistoryBinding extends ViewDataBinding {

    @NonNull
    public final View rootDivider;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final MaterialTextView pointsText;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final MaterialTextView balanceText;

    /**
     * The first three arguments go to ViewDataBinding unchanged. The view references are stored
     * once and never reassigned, so each later bind reuses the same views.
     */
    protected AdapterPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootDivider, MaterialTextView dateText, MaterialTextView pointsText, MaterialTextView descriptionText, MaterialTextView balanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootDivider = rootDivider;
        this.dateText = dateText;
        this.pointsText = pointsText;
        this.descriptionText = descriptionText;
        this.balanceText = balanceText;
    }

    public abstract void setPointHistory(@Nullable PointHistory pointHistory);

    @NonNull
    public static AdapterPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPointHistoryBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterPointHistoryBinding) inflateInternal(inflater, com.talraria.talrariaApp.R.layout.adapter_point_history, root, attachToRoot, component);
    }
}
