/*
 * Binds a toolbar of an image, a label and a text whose visibility follows a Boolean. Four setters
 * each set one dirty bit, notify their id and request a rebind. executeBindings consumes the bits
 * and updates only the views tied to them, with 0x10 standing for a full rebind. Two
 * ClickListeners, with source ids 1 and 2, route clicks to _internalCallbackOnClick, which picks
 * onOpen or onClose on the current user. mDirtyFlags is declared at the end of the class with all
 * bits set until invalidateAll narrows it to 0x10.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import app.support.ActionHandler;

/**
 * Binds transparent_app_toolbar: imageView14 (back, user.onOpen()), the title showing label, and
 * textView39 showing text, visible only while checked is true (user.onClose()).
 */
public class TransparentAppToolbarBinding extends TextImageBinding implements callback.ClickListener.ClickHandler {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final ConstraintLayout mboundView0;
	@NonNull
	private final MaterialTextView mboundView2;
	// click listeners
	@Nullable
	private final View.OnClickListener mCallback1;
	@Nullable
	private final View.OnClickListener mCallback2;

	public TransparentAppToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots, as the constructor casts them: 0 the root layout, 1 the image, 2 the label
		// view and 3 the text view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private TransparentAppToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The text view in slot 3 and the image view in slot 1 go to the superclass, which holds
		// them as textView39 and imageView14; the root and slot 2 are kept here.
		super(bindingComponent, root, 0
			, (MaterialTextView) bindings[3]
			, (AppCompatImageView) bindings[1]
			);
		this.imageView14.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView2 = (MaterialTextView) bindings[2];
		this.mboundView2.setTag(null);
		this.textView39.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new callback.ClickListener(this, 1);
		// Source id 2 selects the onClose branch in _internalCallbackOnClick, and id 1 selects
		// onOpen.
		mCallback2 = new callback.ClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Every view mask in executeBindings includes 0x10, so the first pass attaches the
				// listeners and sets both texts and the visibility.
				mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// True from construction until a pass clears the flags.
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
		// Each id matches the one its setter notifies; an unknown id returns false and stores
		// nothing.
		if (126 == variableId) {
			setChecked((java.lang.Boolean) variable);
		}
		else if (74 == variableId) {
			setLabel((java.lang.String) variable);
		}
		else if (137 == variableId) {
			setUser((ActionHandler) variable);
		}
		else if (131 == variableId) {
			setText((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setChecked(@Nullable java.lang.Boolean Checked) {
		this.mChecked = Checked;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(126);
		super.requestRebind();
	}

	@Override
	public void setLabel(@Nullable java.lang.String Label) {
		this.mLabel = Label;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(74);
		super.requestRebind();
	}

	@Override
	public void setUser(@Nullable ActionHandler User) {
		this.mUser = User;
		synchronized(this) {
			// Bit 0x4 is in no mask of executeBindings, so a new user updates no view; it is read
			// only when a click arrives.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(137);
		super.requestRebind();
	}

	@Override
	public void setText(@Nullable java.lang.String Text) {
		this.mText = Text;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(131);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		// No field is observed, so this never reports a change.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean checked = mChecked;
		java.lang.String label = mLabel;
		java.lang.String text = mText;
		// The defaults false and 0 are used only when 0x11 is clear, and then the visibility step
		// is skipped as well.
		boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;
		int checkedViewVISIBLEViewGONE = 0;

		// A null checked unboxes to false through safeUnbox, so textView39 goes GONE. Example:
		// setChecked(TRUE) sets 0x1, passes 0x11 and gives View.VISIBLE.
		if ((dirtyFlags & 0x11L) != 0) {



				// read androidx.databinding.ViewDataBinding.safeUnbox(checked)
				androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
			if((dirtyFlags & 0x11L) != 0) {
				if(androidxDatabindingViewDataBindingSafeUnboxChecked) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}


				// read androidx.databinding.ViewDataBinding.safeUnbox(checked) ? View.VISIBLE : View.GONE
				checkedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		// batch finished
		if ((dirtyFlags & 0x10L) != 0) {
			// api target 1

			this.imageView14.setOnClickListener(mCallback1);
			// Both listeners are fixed objects, so they are attached only on a full rebind.
			this.textView39.setOnClickListener(mCallback2);
		}
		// 0x12 is a new label (0x2) or a full rebind (0x10); the label goes to mboundView2.
		if ((dirtyFlags & 0x12L) != 0) {
			// api target 1

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, label);
		}
		// 0x18 is a new text (0x8) or a full rebind; a null text is passed to setText as is.
		if ((dirtyFlags & 0x18L) != 0) {
			// api target 1

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, text);
		}
		// Applies the visibility computed above under the same 0x11 mask, so it changes only with
		// checked or a full rebind.
		if ((dirtyFlags & 0x11L) != 0) {
			// api target 1

			this.textView39.setVisibility(checkedViewVISIBLEViewGONE);
		}
	}
	// Listener Stub Implementations
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// Each case reads mUser once into a local, so the null check and the call use one
		// reference; with a null user the click does nothing.
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				// user != null
				boolean userJavaLangObjectNull = false;
				// user
				ActionHandler user = mUser;



				userJavaLangObjectNull = (user) != (null);
				if (userJavaLangObjectNull) {



					user.onOpen();
				}
				break;
			}
			// Source id 2 comes from mCallback2, which is attached to textView39.
			case 2: {
				// localize variables for thread safety
				// user != null
				boolean userJavaLangObjectNull = false;
				// user
				ActionHandler user = mUser;



				userJavaLangObjectNull = (user) != (null);
				if (userJavaLangObjectNull) {



					user.onClose();
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): checked
		flag 1 (0x2L): label
		flag 2 (0x4L): user
		flag 3 (0x8L): text
		flag 4 (0x10L): null
		flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(checked) ? View.VISIBLE : View.GONE
		flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(checked) ? View.VISIBLE : View.GONE
	flag mapping end*/
	//end
}
