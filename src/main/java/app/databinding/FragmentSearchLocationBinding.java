/*
 * Keeps the search-location screen's five labels in step with LiveData held by the bound view
 * model, and passes two clicks on to listener callbacks. The setters and the LiveData change
 * callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits in one step, then fetches and re-registers
 * each affected LiveData, and only after that writes the texts. Observers are attached only inside
 * executeBindings, so a new adapter's values are watched from the pass that follows its setter.
 * Click targets are looked up when the click arrives, not during a binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import app.location.ui.OnClearListener;
import app.location.ui.OnRetryListener;
import app.toolbar.SavedAddressesViewModel;
import callback.ClickListener;

/**
 * Binds fragment_search_location. Slot 0 is the root (rootLayout); the tagged views are the
 * set-on-map row (1, mapLayout, click calls locationModel.onRetry()), the five texts filled from
 * the SavedAddressesViewModel held in locationAdapter (2 to 6: textView1 search location,
 * textView2 set on map, textView3 previous searches, textView4 saved address, textView5 no saved
 * address) and the clear action (7, textView6, click calls suggestion.onClear()). The two lists
 * and three dividers are found by id (8 to 12). Dirty bits: 0x1 to 0x10 the five LiveData texts
 * (local fields 0 to 4), 0x20 locationModel, 0x40 locationAdapter, 0x80 suggestion, 0x100 a full
 * rebind.
 */
public class FragmentSearchLocationBinding extends SearchLocationFragmentBinding implements ClickListener.ClickHandler {
  /**
   * No included layouts, so null is passed straight through to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * mapBindings uses this table to place views that carry no binding expression; views that do
   * have expressions are located by their layout tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slots come after the tagged slots 0 to 7, which is why the public constructor sizes
    // the array at 13.
    sViewsWithIds.put(R.id.rvPreviousSearches, 8);
    sViewsWithIds.put(R.id.rvSavedAddresses, 9);
    sViewsWithIds.put(R.id.viewDivider, 10);
    sViewsWithIds.put(R.id.viewDivider2, 11);
    sViewsWithIds.put(R.id.viewDivider3, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;
  @NonNull
  private final MaterialTextView mboundView7;
  // click listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  // bit set of bindings still to be executed
  private long mDirtyFlags = -1L;

  public FragmentSearchLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns an array indexed by slot number; the
    // private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentSearchLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable local fields, one per LiveData text, matching registration ids
    // 0 to 4. The arguments follow the base class parameter order rather than slot order, which is
    // why slot 7 is passed before slot 6.
    super(bindingComponent, root, 5
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (MaterialTextView) bindings[2]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[9]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[6]
        , (View) bindings[10]
        , (View) bindings[11]
        , (View) bindings[12]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings matched on, so the view no longer carries
    // it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.textView1.setTag(null);
    this.textView2.setTag(null);
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    this.textView5.setTag(null);
    this.mboundView7 = (MaterialTextView) bindings[7];
    this.mboundView7.setTag(null);
    // Stores this binding on the root so it can later be retrieved from that view.
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    // The second argument is the source id handed back to _internalCallbackOnClick: 1 for the map
    // row, 2 for the clear text.
    mCallback2 = new ClickListener(this, 2);
    // Starts with a full rebind, so the first executeBindings runs every block, attaches the click
    // listeners and registers all five observers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x100 alone is enough, because every mask tested in
      // executeBindings includes it.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including 0x20 and 0x80, which no view block reads.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 102 is locationAdapter, 103 locationModel and 104 suggestion, the ids the setters notify.
    if (102 == variableId) {
      setLocationAdapter((SavedAddressesViewModel) variable);
    }
    else if (103 == variableId) {
      setLocationModel((OnRetryListener) variable);
    }
    else if (104 == variableId) {
      setSuggestion((OnClearListener) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell the variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLocationModel(@Nullable OnRetryListener LocationModel) {
    this.mLocationModel = LocationModel;
    synchronized(this) {
      // 0x20 appears in no mask of executeBindings; the map-row click reads mLocationModel when it
      // fires, so this rebind changes no view.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  public void setLocationAdapter(@Nullable SavedAddressesViewModel LocationAdapter) {
    this.mLocationAdapter = LocationAdapter;
    synchronized(this) {
      // 0x40 is in all five text masks, so a new adapter makes the next pass fetch all five
      // LiveData again and move the observers from the old adapter's objects to the new ones.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }

  @Override
  public void setSuggestion(@Nullable OnClearListener Suggestion) {
    this.mSuggestion = Suggestion;
    synchronized(this) {
      // Like 0x20, the 0x80 bit drives no view update; the clear click reads mSuggestion at click
      // time.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration id passed to updateLiveDataRegistration in executeBindings,
    // so 0 to 4 map to the five texts in that order; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLocationAdapterSearchLocationText((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeLocationAdapterSetOnMapText((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeLocationAdapterPreviousSearchesText((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeLocationAdapterSavedAddressText((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeLocationAdapterNoSavedAddressText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLocationAdapterSearchLocationText(MutableLiveData<String> LocationAdapterSearchLocationText, int fieldId) {
    // LiveData changes arrive with fieldId 0. Returning true asks for a rebind, and only bit 0x1
    // is set, so only textView1 is rewritten.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLocationAdapterSetOnMapText(MutableLiveData<String> LocationAdapterSetOnMapText, int fieldId) {
    // Sets 0x2, which only the textView2 read and write test.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLocationAdapterPreviousSearchesText(MutableLiveData<String> LocationAdapterPreviousSearchesText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLocationAdapterSavedAddressText(MutableLiveData<String> LocationAdapterSavedAddressText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLocationAdapterNoSavedAddressText(MutableLiveData<String> LocationAdapterNoSavedAddressText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change that arrives while views are
      // written sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so every block in this pass uses the same adapter reference.
    SavedAddressesViewModel locationAdapter = mLocationAdapter;
    String locationAdapterSearchLocationTextGetValue = null;
    MutableLiveData<String> locationAdapterSearchLocationText = null;
    String locationAdapterSetOnMapTextGetValue = null;
    MutableLiveData<String> locationAdapterSetOnMapText = null;
    String locationAdapterPreviousSearchesTextGetValue = null;
    MutableLiveData<String> locationAdapterPreviousSearchesText = null;
    String locationAdapterSavedAddressTextGetValue = null;
    MutableLiveData<String> locationAdapterSavedAddressText = null;
    String locationAdapterNoSavedAddressTextGetValue = null;
    MutableLiveData<String> locationAdapterNoSavedAddressText = null;

    // 0x15f is 0x100 | 0x40 | 0x1f: a full rebind, a new adapter, or any of the five text bits.
    if ((dirtyFlags & 0x15fL) != 0) {
      // 0x141 is 0x100 | 0x40 | 0x1. Example: only searchLocationText changed, so dirtyFlags is
      // 0x1; this block runs and the other four are skipped.
      if ((dirtyFlags & 0x141L) != 0) {
        if (locationAdapter != null) {
          locationAdapterSearchLocationText = locationAdapter.getSearchLocationText();
        }
        // Runs even when the adapter is null: registering null drops the observer on the previous
        // LiveData, and the text below is then set to null.
        updateLiveDataRegistration(0, locationAdapterSearchLocationText);
        if (locationAdapterSearchLocationText != null) {
          locationAdapterSearchLocationTextGetValue = locationAdapterSearchLocationText.getValue();
        }
      }
      if ((dirtyFlags & 0x142L) != 0) {
        if (locationAdapter != null) {
          locationAdapterSetOnMapText = locationAdapter.getSetOnMapText();
        }
        updateLiveDataRegistration(1, locationAdapterSetOnMapText);
        if (locationAdapterSetOnMapText != null) {
          locationAdapterSetOnMapTextGetValue = locationAdapterSetOnMapText.getValue();
        }
      }
      if ((dirtyFlags & 0x144L) != 0) {
        if (locationAdapter != null) {
          locationAdapterPreviousSearchesText = locationAdapter.getPreviousSearchesText();
        }
        updateLiveDataRegistration(2, locationAdapterPreviousSearchesText);
        if (locationAdapterPreviousSearchesText != null) {
          locationAdapterPreviousSearchesTextGetValue = locationAdapterPreviousSearchesText.getValue();
        }
      }
      if ((dirtyFlags & 0x148L) != 0) {
        if (locationAdapter != null) {
          locationAdapterSavedAddressText = locationAdapter.getSavedAddressText();
        }
        updateLiveDataRegistration(3, locationAdapterSavedAddressText);
        if (locationAdapterSavedAddressText != null) {
          locationAdapterSavedAddressTextGetValue = locationAdapterSavedAddressText.getValue();
        }
      }
      if ((dirtyFlags & 0x150L) != 0) {
        if (locationAdapter != null) {
          locationAdapterNoSavedAddressText = locationAdapter.getNoSavedAddressText();
        }
        updateLiveDataRegistration(4, locationAdapterNoSavedAddressText);
        if (locationAdapterNoSavedAddressText != null) {
          locationAdapterNoSavedAddressTextGetValue = locationAdapterNoSavedAddressText.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x100L) != 0) {
      // The listener objects never change, so they are attached only on a full rebind; the
      // callbacks look up their target at click time.
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView7.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x141L) != 0) {
      // Uses the same mask as the read above, so the view is written only when its value was just
      // fetched; otherwise the still-null local would clear the text.
      TextViewBindingAdapter.setText(this.textView1, locationAdapterSearchLocationTextGetValue);
    }
    if ((dirtyFlags & 0x142L) != 0) {
      TextViewBindingAdapter.setText(this.textView2, locationAdapterSetOnMapTextGetValue);
    }
    if ((dirtyFlags & 0x144L) != 0) {
      TextViewBindingAdapter.setText(this.textView3, locationAdapterPreviousSearchesTextGetValue);
    }
    if ((dirtyFlags & 0x148L) != 0) {
      TextViewBindingAdapter.setText(this.textView4, locationAdapterSavedAddressTextGetValue);
    }
    if ((dirtyFlags & 0x150L) != 0) {
      TextViewBindingAdapter.setText(this.textView5, locationAdapterNoSavedAddressTextGetValue);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // locationModel
        OnRetryListener locationModel = mLocationModel;
        // A null listener makes the click a no-op.
        if ((locationModel) != (null)) {
          locationModel.onRetry();
        }
        break;
      }
      case 2: {
        // suggestion
        OnClearListener suggestion = mSuggestion;
        // Same null guard as case 1; setting a new suggestion takes effect on the next click
        // without any binding pass.
        if ((suggestion) != (null)) {
          suggestion.onClear();
        }
        break;
      }
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): locationAdapter.searchLocationText
      flag 1 (0x2L): locationAdapter.setOnMapText
      flag 2 (0x4L): locationAdapter.previousSearchesText
      flag 3 (0x8L): locationAdapter.savedAddressText
      flag 4 (0x10L): locationAdapter.noSavedAddressText
      flag 5 (0x20L): locationModel
      flag 6 (0x40L): locationAdapter
      flag 7 (0x80L): suggestion
      flag 8 (0x100L): invalidate all
  flag mapping end*/
}
