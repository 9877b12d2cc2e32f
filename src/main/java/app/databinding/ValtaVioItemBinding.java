/*
 * Binds a list row to a ValtaVioData item and a subtitle string. executeBindings reads
 * availability, vendor name, rating and category text from the item, then sets the texts, the
 * rating bar and the visibility of the subtitle, category and unavailable views. Availability
 * flips two views against one: when available, the subtitle and category show and the unavailable
 * text is GONE, and the reverse holds otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Local field count 0: nothing is observed, and updates come only from setValtaVioData and
 * setSubtitle.
 */
public class ValtaVioItemBinding extends AdapterFavoriteMaherBinding  {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// Only the image needs an id, in slot 7; slots 0 to 6 are tagged views, so mapBindings is
		// asked for 8 slots.
		sViewsWithIds.put(com.talraria.talrariaApp.R.id.ivMaherImage, 7);
	}
	// bit set of bindings still to be executed
	private long mDirtyFlags = -1L;

	public ValtaVioItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ValtaVioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[7]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.google.android.material.textview.MaterialTextView) bindings[5]
			, (android.widget.RatingBar) bindings[2]
			, (com.google.android.material.textview.MaterialTextView) bindings[6]
			, (com.google.android.material.textview.MaterialTextView) bindings[4]
			, (com.google.android.material.textview.MaterialTextView) bindings[1]
			, (com.google.android.material.textview.MaterialTextView) bindings[3]
			);
		// Clearing the tags removes the markers mapBindings used to find these views.
		this.rootLayout.setTag(null);
		this.unavailableText.setTag(null);
		this.ratingBar.setTag(null);
		this.subtitleView.setTag(null);
		this.categoryView.setTag(null);
		this.vendorNameView.setTag(null);
		this.ratingValueView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 is invalidate-all. setValtaVioData sets 0x1 and setSubtitle sets 0x2.
				mDirtyFlags = 0x4L;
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
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Id 31 is the subtitle and 53 the item; other ids return false, and a wrong type fails
		// the cast with ClassCastException.
		if (31 == variableId) {
			setSubtitle((java.lang.String) variable);
		}
		else if (53 == variableId) {
			setValtaVioData((com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData) variable);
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
	public void setSubtitle(@Nullable java.lang.String Subtitle) {
		this.subtitle = Subtitle;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(31);
		super.requestRebind();
	}

	@Override
	public void setValtaVioData(@Nullable com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData ValtaVioData) {
		this.valtaVioData = ValtaVioData;
		// Each setter stores the value, flags its bit, notifies observers of the property id and
		// then requests a rebind; several setters called before the next frame run as one pass.
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(53);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and then zeroing under the lock means a setter called during the pass sets a
		// fresh bit and triggers another rebind rather than being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean valtaVioDataMaherAvailable = false;
		int valtaVioDataMaherAvailableShowViewVISIBLE = 0;
		com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData valtaVioData = this.valtaVioData;
		java.lang.String subtitle = this.subtitle;
		java.lang.String valtaVioDataVendorName = null;
		int valtaVioDataRatingF = 0;
		int valtaVioDataMaherAvailableShowViewGONE = 0;
		java.lang.Integer valtaVioDataRating = null;
		java.lang.String valtaVioDataRatingToString = null;
		java.lang.String valtaVioDataCategoryText = null;

		// 0x5 = valtaVioData changed or invalidate-all.
		if ((dirtyFlags & 0x5L) != 0) {


				// With a null valtaVioData every value keeps its default: available false, rating
				// 0, texts null.
				if (valtaVioData != null) {
					// read valtaVioData.maherAvailable
					valtaVioDataMaherAvailable = valtaVioData.isMaherAvailable();
					// read valtaVioData.vendor_name
					valtaVioDataVendorName = valtaVioData.getVendor_name();
					// read valtaVioData.rating
					valtaVioDataRating = valtaVioData.getRating();
					// read valtaVioData.category_text
					valtaVioDataCategoryText = valtaVioData.getCategory_text();
				}
			// Bits 0x8 to 0x40 are set only on the local copy, recording which branch of the
			// availability choice was taken.
			if((dirtyFlags & 0x5L) != 0) {
				if(valtaVioDataMaherAvailable) {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x20L;
				}
			}


				// read valtaVioData.maherAvailable ? View.VISIBLE : View.GONE
				valtaVioDataMaherAvailableShowViewVISIBLE = valtaVioDataMaherAvailable ? View.VISIBLE : View.GONE;


				// read valtaVioData.maherAvailable ? View.GONE : View.VISIBLE
				valtaVioDataMaherAvailableShowViewGONE = valtaVioDataMaherAvailable ? View.GONE : View.VISIBLE;


				// read ViewDataBinding.safeUnbox(valtaVioData.rating)
				valtaVioDataRatingF = safeUnbox(valtaVioDataRating);
				// Example: a rating of 4 sets the bar to 4 and the value text to "4"; a null
				// rating sets the bar to 0 through safeUnbox and leaves the text null.
				if (valtaVioDataRating != null) {
					// read valtaVioData.rating.toString()
					valtaVioDataRatingToString = valtaVioDataRating.toString();
				}
		}
		// batch finished
		if ((dirtyFlags & 0x5L) != 0) {

			// Example: available true gives unavailableText GONE and subtitle and category
			// VISIBLE; false, or a null item, gives the reverse.
			this.unavailableText.setVisibility(valtaVioDataMaherAvailableShowViewGONE);
			// setRating takes a float, so the unboxed int rating is widened.
			androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, valtaVioDataRatingF);
			this.subtitleView.setVisibility(valtaVioDataMaherAvailableShowViewVISIBLE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, valtaVioDataCategoryText);
			this.categoryView.setVisibility(valtaVioDataMaherAvailableShowViewVISIBLE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vendorNameView, valtaVioDataVendorName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingValueView, valtaVioDataRatingToString);
		}
		// Subtitle text has its own bit, so setSubtitle does not re-read valtaVioData. The
		// subtitle's visibility still follows valtaVioData.
		if ((dirtyFlags & 0x6L) != 0) {

			// 0x6 means the subtitle changed or invalidate-all.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
		}
	}
}
