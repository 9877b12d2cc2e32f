/*
 * Binds a single text view that is also the root, taking a RetryListener2 model and a string.
 * setText stores the string and marks bit 0x2, setModel marks 0x1, and invalidateAll sets 0x4.
 * executeBindings copies the text when 0x2 or 0x4 is set, and attaches the click listener only on
 * a full rebind. A click calls onRetry on whatever model is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import app.navigation2.RetryListener2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;

public class ServiceNameViewBinding extends DetailTextBinding implements ClickListener.ClickHandler {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	private long mDirtyFlags;

	// listeners
	private final View.OnClickListener mCallback5;

	static {
		sIncludes = null;
		// No view is looked up by id; the array of size 1 holds only the root text view.
		sViewsWithIds = null;
	}

	public ServiceNameViewBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private ServiceNameViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (MaterialTextView) bindings[0]);
		this.mDirtyFlags = -1L;
		this.titleText.setTag(null);
		setRootTag(root);
		// listeners
		mCallback5 = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 88 and 120 are the ids the two setters pass to notifyPropertyChanged.
		if (88 == variableId) {
			setModel((RetryListener2) variable);
		}
		else if (120 == variableId) {
			setText((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setModel(RetryListener2 Model) {
		this.model = Model;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(88);
		super.requestRebind();
	}

	@Override
	public void setText(String Text) {
		this.text = Text;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(120);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final String text = this.text;
		// 0x6 means a new text or a full rebind. A model change alone (0x1) writes nothing,
		// because the click handler reads the model when clicked.
		if ((dirtyFlags & 0x6L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, text);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			this.titleText.setOnClickListener(this.mCallback5);
		}
	}


	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
		// localize variables for thread safety
		final RetryListener2 $modelCallbackOnClick$variable = this.model;
		// model != null
		final boolean $modelJavaLangObjectNull = ($modelCallbackOnClick$variable) != (null);
		// A click with no model set does nothing. The sourceId is not checked because only one
		// listener exists.
		if ($modelJavaLangObjectNull) {


			$modelCallbackOnClick$variable.onRetry();
		}
	}

}
