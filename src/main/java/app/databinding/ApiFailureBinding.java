/*
 * Binds a failure screen whose layout holds an image, a text view and a retry button under a
 * ConstraintLayout root, with no variables and no observed fields. The constructor collects the
 * four views, hands them to the base class and calls invalidateAll. executeBindings then only
 * clears the dirty bits, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ApiFailureBinding extends FragmentApiFailureBinding  {
	private static final IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to binding slots 1 to 3; slot 0 is the root, so mapBindings is asked for 4
	 * slots.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.talraria.talrariaApp.R.id.apiFailureIv, 1);
		sViewsWithIds.put(com.talraria.talrariaApp.R.id.infoGraphicTv, 2);
		sViewsWithIds.put(com.talraria.talrariaApp.R.id.apiFailureRetryBtn, 3);
	}
	// bit set of bindings still to be executed
	private long mDirtyFlags = -1L;

	public ApiFailureBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ApiFailureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (com.google.android.material.button.MaterialButton) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x1 only marks the binding as dirty; no view value depends on it.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
