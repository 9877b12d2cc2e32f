/*
 * Abstract binding base for the item_edit_delete_address layout. It holds the title, label, detail
 * and delete text views and three bindable values: an AddressModel, a label and a detail string,
 * which subclasses apply in their setters. Callers create it through inflate, passing the parent
 * and whether to attach the row to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.AddressModel;

public abstract class EditDeleteAddressBinding extends ViewDataBinding {
	@Bindable@Nullable
	protected AddressModel mAddress;
	@Bindable@Nullable
	protected String mLabel;
	@Bindable@Nullable
	protected String mDetail;

	public final MaterialTextView titleView;
	public final MaterialTextView labelView;
	public final MaterialTextView detailView;
	public final MaterialTextView deleteView;

	protected EditDeleteAddressBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final AppCompatImageView imageView
			,@NonNull final MaterialTextView titleView
			,@NonNull final MaterialTextView labelView
			,@NonNull final MaterialTextView detailView
			,@NonNull final MaterialTextView deleteView
	) {
		super(bindingComponent, root, localFieldCount);

		this.titleView = titleView;
		this.labelView = labelView;
		this.detailView = detailView;
		this.deleteView = deleteView;
	}

	public abstract void setAddress(@Nullable AddressModel address);
	public abstract void setLabel(@Nullable String label);
	public abstract void setDetail(@Nullable String detail);

	@NonNull
	public static EditDeleteAddressBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		// Delegates with the default DataBindingComponent from DataBindingUtil.
		return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static EditDeleteAddressBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object bindingComponent) {
		// With attachToParent true the root is added to parent; with false the parent only
		// supplies layout params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_delete_address, parent, attachToParent, bindingComponent);
	}
}
