/*
 * Keeps a toolbar's views in step with five variables. Each setter stores its value, sets one
 * dirty bit under the lock, notifies observers and asks for a rebind. executeBindings later takes
 * and clears the bits and updates only the views whose mask overlaps them. invalidateAll, run from
 * the constructor, sets the full-bind bit 0x20, so the first pass also attaches the three click
 * listeners. Clicks come back through _internalCallbackOnClick, keyed by the ids handed to each
 * ClickListener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import maher.profile.reviews.OnMenuItemClickListener;
import app.support.ActionHandler;

/**
 * Binds maher_profile_toolbar: ivBack (actionHandler.onOpen()), the title, and the favourite
 * (ivMain, id ivFavourite, showing icon) and share (ivReport, id ivShare) icons, shown only while
 * visible is true; both icons hand the clicked view to the menu-item listener set by setState.
 */
public class MaherProfileToolbarBinding extends ImageActionsBinding2 implements callback.ClickListener.ClickHandler {
	/**
	 * With no included layouts and no id-only views, all five slots are filled from tagged views
	 * in the layout.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final ConstraintLayout mboundView0;
	@NonNull
	private final MaterialTextView mboundView4;
	// click listeners
	@Nullable
	private final View.OnClickListener mCallback1;
	@Nullable
	private final View.OnClickListener mCallback2;
	@Nullable
	private final View.OnClickListener mCallback3;

	public MaherProfileToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root is 0, the back, favourite and share icons are 1 to 3, and the title
		// text is 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private MaherProfileToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// There are 0 observable fields, which is why onFieldChange handles no case and always
		// returns false.
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[1]
			, (AppCompatImageView) bindings[2]
			, (AppCompatImageView) bindings[3]
			);
		// The mapping tags are cleared once the views are captured, so they are not matched again.
		this.ivBack.setTag(null);
		this.ivMain.setTag(null);
		this.ivReport.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView4 = (MaterialTextView) bindings[4];
		this.mboundView4.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new callback.ClickListener(this, 1);
		mCallback2 = new callback.ClickListener(this, 2);
		mCallback3 = new callback.ClickListener(this, 3);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The value is assigned, not OR-ed, because 0x20 is part of every mask tested in
				// executeBindings (0x20, 0x21, 0x22, 0x24), so it alone rebinds everything.
				mDirtyFlags = 0x20L;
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
		// An id that matches none of the five variables leaves the state unchanged and returns
		// false, so the caller knows it was not taken.
		if (123 == variableId) {
			setVisible((java.lang.Boolean) variable);
		}
		else if (135 == variableId) {
			setTitle((java.lang.String) variable);
		}
		else if (62 == variableId) {
			setIcon((Drawable) variable);
		}
		else if (134 == variableId) {
			setActionHandler((ActionHandler) variable);
		}
		else if (143 == variableId) {
			setState((OnMenuItemClickListener) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setVisible(@Nullable java.lang.Boolean Visible) {
		this.mVisible = Visible;
		synchronized(this) {
			// Bit 0x1 feeds only the shared visibility of ivMain and ivReport.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(123);
		super.requestRebind();
	}

	@Override
	public void setTitle(@Nullable java.lang.String Title) {
		this.mTitle = Title;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(135);
		super.requestRebind();
	}

	@Override
	public void setIcon(@Nullable Drawable Icon) {
		this.mIcon = Icon;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(62);
		super.requestRebind();
	}

	@Override
	public void setActionHandler(@Nullable ActionHandler ActionHandler) {
		// The handler is read only when a click happens, so bit 0x8 masks nothing in
		// executeBindings. A new handler takes effect on the next click without a rebind.
		this.mActionHandler = ActionHandler;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(134);
		super.requestRebind();
	}

	@Override
	public void setState(@Nullable OnMenuItemClickListener State) {
		// Like the action handler, this listener is read only at click time, so bit 0x10 affects
		// no view.
		this.mMenuItemListener = State;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(143);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The bits are copied and cleared under the lock, so a setter running during the pass
		// marks a fresh pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean visible = mVisible;
		java.lang.String title = mTitle;
		Drawable icon = mIcon;
		boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
		int visibleViewVISIBLEViewGONE = 0;

		// 0x21 is visible (0x1) or full bind (0x20). A null visible unboxes to false. For example,
		// visible == null gives false, which gives View.GONE and hides both icons.
		if ((dirtyFlags & 0x21L) != 0) {



				// read androidx.databinding.ViewDataBinding.safeUnbox(visible)
				androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
			// The 0x80 and 0x40 bits are set only on the local copy, and no later mask in this
			// method reads them.
			if((dirtyFlags & 0x21L) != 0) {
				if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}


				// read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
				visibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		// batch finished
		if ((dirtyFlags & 0x20L) != 0) {
			// api target 1

			this.ivBack.setOnClickListener(mCallback1);
			this.ivMain.setOnClickListener(mCallback2);
			this.ivReport.setOnClickListener(mCallback3);
		}
		// 0x24 is icon (0x4) or full bind (0x20).
		if ((dirtyFlags & 0x24L) != 0) {
			// api target 1

			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMain, icon);
		}
		if ((dirtyFlags & 0x21L) != 0) {
			// api target 1

			this.ivMain.setVisibility(visibleViewVISIBLEViewGONE);
			this.ivReport.setVisibility(visibleViewVISIBLEViewGONE);
		}
		// 0x22 is title (0x2) or full bind (0x20).
		if ((dirtyFlags & 0x22L) != 0) {
			// api target 1

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
		}
	}
	// Listener Stub Implementations
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				// actionHandler != null
				boolean actionHandlerJavaLangObjectNull = false;
				// actionHandler
				ActionHandler actionHandler = mActionHandler;



				// The handler was copied to a local first, so a concurrent setActionHandler cannot
				// null it between this check and the call. With no handler, the click does
				// nothing.
				actionHandlerJavaLangObjectNull = (actionHandler) != (null);
				if (actionHandlerJavaLangObjectNull) {



					actionHandler.onOpen();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// state != null
				boolean stateJavaLangObjectNull = false;
				// state
				OnMenuItemClickListener state = mMenuItemListener;



				stateJavaLangObjectNull = (state) != (null);
				if (stateJavaLangObjectNull) {



					// Both icons reach the same listener. Only the view passed here tells the
					// favourite icon from the share icon.
					state.onMenuItemClick(callbackArg_0);
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				// state != null
				boolean stateJavaLangObjectNull = false;
				// state
				OnMenuItemClickListener state = mMenuItemListener;



				stateJavaLangObjectNull = (state) != (null);
				if (stateJavaLangObjectNull) {



					state.onMenuItemClick(callbackArg_0);
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): visible
		flag 1 (0x2L): title
		flag 2 (0x4L): icon
		flag 3 (0x8L): actionHandler
		flag 4 (0x10L): state
		flag 5 (0x20L): null
		flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
		flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
	flag mapping end*/
	//end
}
