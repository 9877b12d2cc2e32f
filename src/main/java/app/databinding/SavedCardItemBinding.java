/*
 * Binds a saved-card row to a SavedCard, showing its card number in cardNumberView. setCard stores
 * the card, sets dirty bit 0x1 and requests a rebind. executeBindings reads the number when bit
 * 0x1 or the invalidate-all bit 0x2 is set. The image, radio button and delete text are only
 * handed to the base class and are never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class SavedCardItemBinding extends AdapterSavedCardBinding  {
	private static final IncludedLayouts sIncludes = null;
	/**
	 * Ids give slots 2 to 4; slot 0 is the root and slot 1, the card number view, is found by its
	 * binding tag, for five slots in all.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.talraria.talrariaApp.R.id.ivCardImage, 2);
		sViewsWithIds.put(com.talraria.talrariaApp.R.id.rbCard, 3);
		sViewsWithIds.put(com.talraria.talrariaApp.R.id.tvDelete, 4);
	}
	// bit set of bindings still to be executed
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	public SavedCardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private SavedCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
			, (com.google.android.material.textview.MaterialTextView) bindings[1]
			, (com.google.android.material.textview.MaterialTextView) bindings[4]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.cardNumberView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 marks a full rebind and is part of the 0x3 mask in executeBindings.
				mDirtyFlags = 0x2L;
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
		// Id 15 is the card; other ids return false.
		if (15 == variableId) {
			setCard((com.talraria.talrariaApp.ui.wallet.model.SavedCard) variable);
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
	public void setCard(@Nullable com.talraria.talrariaApp.ui.wallet.model.SavedCard Card) {
		this.card = Card;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String cardCardNumber = null;
		com.talraria.talrariaApp.ui.wallet.model.SavedCard card = this.card;

		// Example: a card whose getCard_number returns a string shows that string; a null card
		// leaves cardCardNumber null, and the view's text is then set from null.
		if ((dirtyFlags & 0x3L) != 0) {



				if (card != null) {
					// read card.card_number
					cardCardNumber = card.getCard_number();
				}
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberView, cardCardNumber);
		}
	}
}
