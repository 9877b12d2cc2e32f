/*
 * Abstract binding base for the activity_date_time layout, exposing its ConstraintLayout root, an
 * included SettingsItemBinding toolbar and a bindable LocationViewModel that subclasses apply in
 * setViewModel. The inflate methods create the binding without a parent view, so the caller
 * attaches the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;
import datetime.LocationViewModel;

public abstract class DateTimeBinding2 extends ViewDataBinding {
	@Bindable@Nullable
	protected LocationViewModel mViewModel;

	@NonNull
	public final ConstraintLayout root;
	@NonNull
	public final SettingsItemBinding toolbarInclude;

	protected DateTimeBinding2(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount, @NonNull final ConstraintLayout root
			,@NonNull final FragmentContainerView fragmentContainer
			,@NonNull final SettingsItemBinding toolbarInclude
	) {
		super(bindingComponent, rootView, localFieldCount);

		this.root = root;
		this.toolbarInclude = toolbarInclude;
	}

	public abstract void setViewModel(@Nullable datetime.LocationViewModel viewModel);

	@NonNull
	public static DateTimeBinding2 inflate(@NonNull final LayoutInflater inflater) {
		// Uses the default DataBindingComponent registered with DataBindingUtil, which is null
		// when none has been set.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DateTimeBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
		// A null parent with attachToParent false returns the root detached, and no parent layout
		// params are applied to it.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_date_time, null, false, bindingComponent);
	}
}
