/*
 * Binds a settings row with an icon, a title text and an action text to four variables: title,
 * message, enabled and an ActionHandler. Each setter stores its value, sets one dirty bit and asks
 * for a rebind. executeBindings then copies and clears the bits under the lock and updates only
 * the views whose mask it meets. Clicks go through two ClickListener objects that call back into
 * _internalCallbackOnClick with a source id, and that method reads the handler at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import app.support.ActionHandler;

public class ConfirmBinding extends SettingsItemBinding implements callback.ClickListener.ClickHandler  {
	private static final IncludedLayouts sIncludes = null;
	/**
	 * With no id map, mapBindings finds all four views through their binding tags: slot 0 is the
	 * root, 1 the icon, 2 the message view and 3 the action view.
	 */
	private static final SparseIntArray sViewsWithIds = null;
	// bit set of bindings still to be executed
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final MaterialTextView messageView;
	// click listeners
	@Nullable
	private final View.OnClickListener mCallback2;
	@Nullable
	private final View.OnClickListener mCallback3;

	public ConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.google.android.material.textview.MaterialTextView) bindings[3]
			, (AppCompatImageView) bindings[1]
			);
		this.toolbarLayout.setTag(null);
		this.actionView.setTag(null);
		this.iconView.setTag(null);
		this.messageView = (com.google.android.material.textview.MaterialTextView) bindings[2];
		this.messageView.setTag(null);
		setRootTag(root);
		// listeners
		mCallback3 = new callback.ClickListener(this, 2);
		// Source id 2 (mCallback3) leads to onClose and source id 1 (mCallback2) to onOpen; the
		// listeners are attached to the action and icon views only on a full rebind.
		mCallback2 = new callback.ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x10 is the invalidate-all bit and is part of every mask in executeBindings, so
				// the first pass sets the click listeners, both texts and the visibility.
				mDirtyFlags = 0x10L;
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
		// Ids 81, 124, 134 and 135 route to the message, enabled, handler and title setters; any
		// other id returns false and sets nothing.
		if (81 == variableId) {
			setMessage((java.lang.String) variable);
		}
		else if (124 == variableId) {
			setEnabled((java.lang.Boolean) variable);
		}
		else if (134 == variableId) {
			setHandler((ActionHandler) variable);
		}
		else if (135 == variableId) {
			setTitle((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public void setMessage(@Nullable java.lang.String Message) {
		this.message = Message;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(81);
		super.requestRebind();
	}

	@Override
	public void setEnabled(@Nullable java.lang.Boolean Enabled) {
		this.enabled = Enabled;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(124);
		super.requestRebind();
	}

	@Override
	public void setHandler(@Nullable ActionHandler Handler) {
		this.handler = Handler;
		synchronized(this) {
			// No mask in executeBindings includes 0x1; a new handler takes effect on the next
			// click, since _internalCallbackOnClick reads the field then.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(134);
		super.requestRebind();
	}

	@Override
	public void setTitle(@Nullable java.lang.String Title) {
		this.title = Title;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(135);
		super.requestRebind();
	}

	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// handler
		ActionHandler handler = null;
		// handler != null
		boolean handlerJavaLangObjectNull1 = false;
		// handler != null
		boolean handlerJavaLangObjectNull2 = false;
		// handler
		ActionHandler handler1 = null;


		// A null handler makes either click a no-op; each case copies the field to a local before
		// the null check and the call.
		switch(sourceId) {
			case 1: {
				// handler
				handler1 = this.handler;
				// handler != null
				handlerJavaLangObjectNull2 = (handler1) != (null);
				if (handlerJavaLangObjectNull2) {


					handler1.onOpen();
				}
				break;
			}
			case 2: {
				// handler
				handler = this.handler;
				// handler != null
				handlerJavaLangObjectNull1 = (handler) != (null);
				if (handlerJavaLangObjectNull1) {


					handler.onClose();
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int enabledIntViewVISIBLEViewGONE = 0;
		java.lang.String title = this.title;
		java.lang.String message = this.message;
		java.lang.Boolean enabled = this.enabled;
		boolean enabledBooleanUnbox = false;

		// 0x18 means enabled changed or a full rebind; a null enabled unboxes to false, so the
		// action view becomes GONE, while true makes it VISIBLE.
		if ((dirtyFlags & 0x18L) != 0) {


				// read ViewDataBinding.safeUnbox(enabled)
				enabledBooleanUnbox = safeUnbox(enabled);
			if((dirtyFlags & 0x18L) != 0) {
				if(enabledBooleanUnbox) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}


				// read ViewDataBinding.safeUnbox(enabled) ? View.VISIBLE : View.GONE
				enabledIntViewVISIBLEViewGONE = enabledBooleanUnbox ? View.VISIBLE : View.GONE;
		}
		// batch finished
		if ((dirtyFlags & 0x10L) != 0) {

			this.actionView.setOnClickListener(mCallback3);
			this.iconView.setOnClickListener(mCallback2);
		}
		if ((dirtyFlags & 0x14L) != 0) {

			// The message string is shown on the action view, under bit 0x4.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, message);
		}
		if ((dirtyFlags & 0x18L) != 0) {

			this.actionView.setVisibility(enabledIntViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x12L) != 0) {

			// The title string goes to messageView, under bit 0x2.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, title);
		}
	}
}
