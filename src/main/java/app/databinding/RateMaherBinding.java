/*
 * Binds a rating screen, driven by a RatingViewModel, whose root holds a fragment container and an
 * included toolbar layout bound as a SettingsItemBinding. executeBindings reads four LiveData
 * values from the view model: help text, rate title, screen visibility and content visibility. It
 * registers each one under local field slots 0 to 3 and pushes the values into the toolbar's
 * message, title, root visibility and enabled setters. A change in any registered LiveData sets
 * its dirty bit through onFieldChange, and each rebind ends by running the toolbar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RateMaherBinding extends ActivityRateMaherBinding  {
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
		// Slot 1 of the root's bindings is the app_toolbar include; its views get their own
		// SettingsItemBinding, so this class reaches them only through toolbarBinding.
		sIncludes.setIncludes(0, new String[]{"app_toolbar"}, new int[]{1}, new int[]{com.talraria.talrariaApp.R.layout.app_toolbar});
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.talraria.talrariaApp.R.id.rateMaherFragmentContainerView, 2);
	}
	// bit set of bindings still to be executed
	private long mDirtyFlags = -1L;

	public RateMaherBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private RateMaherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Five local field slots: 0 to 3 for the LiveData registered in executeBindings, and 4
		// matching onChangeToolbar.
		super(bindingComponent, root, 5
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (androidx.fragment.app.FragmentContainerView) bindings[2]
			, (SettingsItemBinding) bindings[1]
			);
		this.rootLayout.setTag(null);
		// Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
		// through this binding.
		setContainedBinding(this.toolbarBinding);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x80 is the invalidate-all bit and appears in every mask in executeBindings; the
				// toolbar is invalidated too so its views redraw with the values pushed into it.
				mDirtyFlags = 0x80L;
		}
		toolbarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Work pending only in the toolbar still counts as pending here.
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Id 99 is the view model; any other id returns false.
		if (99 == variableId) {
			setViewModel((rating.RatingViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		// Slot numbers follow the updateLiveDataRegistration calls: 0 is helpText, 1
		// maherRateTitle, 2 ratingScreenVisible and 3 contentVisible.
		case 0 :
			return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		case 1 :
			return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		case 2 :
			return onChangeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
		case 3 :
			return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
		case 4 :
			return onChangeToolbar((SettingsItemBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
		// fieldId 0 means the LiveData value itself changed; the bit is set and returning true
		// asks for a rebind.
		if (fieldId == 0) {
		synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
		if (fieldId == 0) {
		synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
		if (fieldId == 0) {
		synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
		if (fieldId == 0) {
		synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeToolbar(SettingsItemBinding binding, int fieldId) {
		if (fieldId == 0) {
		synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// LiveData is observed only while a lifecycle owner is set, so the toolbar gets the same
		// owner for its own observations.
		this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setViewModel(@Nullable rating.RatingViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// 0x40 is in every LiveData mask, so a new view model re-reads and re-registers all
			// four values.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(99);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int viewModelRatingScreenVisibleShowView0 = 0;
		rating.RatingViewModel viewModel = this.viewModel;
		java.lang.String viewModelMaherRateTitleF = null;
		androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRatingScreenVisible = null;
		java.lang.Boolean viewModelRatingScreenVisibleF = null;
		androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentVisible = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelHelpText = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelMaherRateTitle = null;
		java.lang.Boolean viewModelContentVisibleF = null;
		java.lang.String viewModelHelpTextF = null;
		boolean viewModelRatingScreenVisibleF1 = false;

		// 0xcf covers the four LiveData bits, the view model bit and invalidate-all. When the view
		// model is null, each LiveData stays null, the registration for its slot is dropped and
		// the value pushed to the toolbar is null.
		if ((dirtyFlags & 0xcfL) != 0) {


			if ((dirtyFlags & 0xc1L) != 0) {

					if (viewModel != null) {
						// read viewModel.helpText
						viewModelHelpText = viewModel.getHelpText();
					}
				updateLiveDataRegistration(0, viewModelHelpText);


				if (viewModelHelpText != null) {
					// read viewModel.helpText.getValue()
					viewModelHelpTextF = viewModelHelpText.getValue();
				}
			}
			if ((dirtyFlags & 0xc2L) != 0) {

					if (viewModel != null) {
						// read viewModel.maherRateTitle
						viewModelMaherRateTitle = viewModel.getMaherRateTitle();
					}
				updateLiveDataRegistration(1, viewModelMaherRateTitle);


				if (viewModelMaherRateTitle != null) {
					// read viewModel.maherRateTitle.getValue()
					viewModelMaherRateTitleF = viewModelMaherRateTitle.getValue();
				}
			}
			if ((dirtyFlags & 0xc4L) != 0) {

					if (viewModel != null) {
						// read viewModel.ratingScreenVisible
						viewModelRatingScreenVisible = viewModel.getRatingScreenVisible();
					}
				updateLiveDataRegistration(2, viewModelRatingScreenVisible);


				if (viewModelRatingScreenVisible != null) {
					// read viewModel.ratingScreenVisible.getValue()
					viewModelRatingScreenVisibleF = viewModelRatingScreenVisible.getValue();
				}


				// read ViewDataBinding.safeUnbox(viewModel.ratingScreenVisible.getValue())
				viewModelRatingScreenVisibleF1 = safeUnbox(viewModelRatingScreenVisibleF);
			// A null or false visibility value unboxes to false and hides the toolbar root with
			// GONE; true gives VISIBLE.
			if((dirtyFlags & 0xc4L) != 0) {
				if(viewModelRatingScreenVisibleF1) {
						dirtyFlags |= 0x200L;
				}
				else {
						dirtyFlags |= 0x100L;
				}
			}


				// read ViewDataBinding.safeUnbox(viewModel.ratingScreenVisible.getValue()) ? View.VISIBLE : View.GONE
				viewModelRatingScreenVisibleShowView0 = viewModelRatingScreenVisibleF1 ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0xc8L) != 0) {

					if (viewModel != null) {
						// read viewModel.contentVisible
						viewModelContentVisible = viewModel.getContentVisible();
					}
				updateLiveDataRegistration(3, viewModelContentVisible);


				if (viewModelContentVisible != null) {
					// read viewModel.contentVisible.getValue()
					viewModelContentVisibleF = viewModelContentVisible.getValue();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0xc4L) != 0) {

			this.toolbarBinding.getRoot().setVisibility(viewModelRatingScreenVisibleShowView0);
		}
		if ((dirtyFlags & 0xc8L) != 0) {

			// contentVisible is passed as the toolbar's enabled value.
			this.toolbarBinding.setEnabled(viewModelContentVisibleF);
		}
		if ((dirtyFlags & 0xc1L) != 0) {

			// helpText becomes the toolbar message, and maherRateTitle below becomes its title.
			this.toolbarBinding.setMessage(viewModelHelpTextF);
		}
		if ((dirtyFlags & 0xc2L) != 0) {

			this.toolbarBinding.setTitle(viewModelMaherRateTitleF);
		}

		// Runs the toolbar's pending bindings now, so the values set above reach its views in this
		// same pass.
		executeBindingsOn(this.toolbarBinding);
	}
}
