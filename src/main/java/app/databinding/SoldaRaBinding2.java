/*
 * Drives an included toolbar binding from a SoldaRaViewModel. setChoice sets the choice bit and
 * requests a rebind. executeBindings then fetches each of the four LiveData objects from the
 * current choice, registers it in its local field slot, and pushes the values into textImage as
 * root visibility, label, checked state and text. Later LiveData changes arrive at onFieldChange,
 * which sets the matching dirty bit so the next pass refreshes only that value. setLifecycleOwner,
 * hasPendingBindings and invalidateAll are forwarded to the included binding so it observes,
 * reports and rebinds along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.soldara.SoldaRaViewModel;
import com.talraria.talrariaApp.R;

/**
 * Binds a SoldaRaViewModel to this layout and pushes its four LiveData values into the
 * included toolbar binding. Local field slots are fixed: 0 is enabled, 1 is the toolbar, 2 is the
 * help title, 3 is the title and 4 is fragment visibility.
 */
public class SoldaRaBinding2 extends SoldaRaBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray soldaRaViewIds;

    static {
        // The root layout (slot 0) includes transparent_app_toolbar as slot 1, and the fragment
        // container found by id takes slot 2. That gives the three slots asked of mapBindings.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"transparent_app_toolbar"}, new int[]{1}, new int[]{R.layout.transparent_app_toolbar});
        soldaRaViewIds = new SparseIntArray();
        soldaRaViewIds.put(R.id.soldaRaFragmentContainerView, 2);
    }

    /* dirty flags
        0x1L: choice.soldaRaEnabled
        0x2L: toolbar
        0x4L: choice.helpTitle
        0x8L: choice.soldaRaTitle
        0x10L: choice.soldaRaFragmentVisible
        0x20L: choice
        0x40L: invalidate all
    */
    private long dirtyFlags = -1L;

    public SoldaRaBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, soldaRaViewIds));
    }

    private SoldaRaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local field slots, one per observed object, matching the five cases
        // of onFieldChange.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[0], (FragmentContainerView) bindings[2], (TextImageBinding) bindings[1]);
        this.rootLayout.setTag(null);
        // Makes this binding the container of textImage, so a rebind that textImage requests is
        // routed through this binding.
        setContainedBinding(textImage);

        setRootTag(root);
        // Sets 0x40 and invalidates textImage, so the first pass reads every value and binds the
        // toolbar in full.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the handler; a slot outside 0 to 4 reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFlag((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeToolbar((TextImageBinding) object, fieldId);
            case 2:
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelLabel((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(TextImageBinding toolbarBinding, int localFieldId) {
        // Only fieldId 0 counts as a change here, and it sets 0x2. No value mask tests 0x2, so
        // such a pass only runs executeBindingsOn for textImage. Each helper here receives the
        // fieldId from onFieldChange, whatever its parameter is called.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFlag(MutableLiveData<Boolean> viewModelSoldaRaEnabled, int localFieldId) {
        // Returning true makes the caller request a rebind. 0x1 lies only in mask 0x61, so only
        // the enabled value is read again.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(MutableLiveData<String> viewModelHelpTitle, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(MutableLiveData<Boolean> viewModelSoldaRaFragmentVisible, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabel(MutableLiveData<String> viewModelSoldaRaTitle, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included binding has the same owner for any LiveData it
        // observes.
        super.setLifecycleOwner(lifecycleOwner);
        textImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 20 is choice, the id setChoice notifies.
        if (20 == variableId) {
            // A value that is not a SoldaRaViewModel throws ClassCastException. null is accepted
            // and leads executeBindings to clear all four values.
            setChoice((SoldaRaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChoice(SoldaRaViewModel choice) {
        this.choice = choice;
        synchronized (this) {
            // 0x20 is in all four value masks, so a new choice re-reads and re-registers all four
            // LiveData objects on the next pass.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SoldaRaViewModel choice = this.choice;
        Boolean soldaRaEnabledSoldaRaViewModelGet;
        String helpTitleSoldaRaViewModelGet;
        String soldaRaTitleSoldaRaViewModelGet;
        int soldaRaFragmentVisibleSoldaRaViewModelVISIBLEViewGONE;

        // 0x7d is every bit that feeds a value: 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40. A toolbar-only
        // change (0x2) skips straight to executeBindingsOn.
        if ((0x7dL & dirtyFlags) != 0) {
            // 0x61 is enabled (0x1), choice (0x20) or full invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData soldaRaEnabledSoldaRaViewModel;
                if (choice != null) {
                    soldaRaEnabledSoldaRaViewModel = choice.getSoldaRaEnabled();
                } else {
                    soldaRaEnabledSoldaRaViewModel = null;
                }
                // Registering in slot 0 replaces the LiveData observed there with the new one.
                // With a null choice, null is registered and nothing is observed in that slot.
                updateLiveDataRegistration(0, soldaRaEnabledSoldaRaViewModel);

                if (soldaRaEnabledSoldaRaViewModel != null) {
                    soldaRaEnabledSoldaRaViewModelGet = (Boolean) soldaRaEnabledSoldaRaViewModel.getValue();
                } else {
                    soldaRaEnabledSoldaRaViewModelGet = null;
                }
            } else {
                soldaRaEnabledSoldaRaViewModelGet = null;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                LiveData helpTitleSoldaRaViewModel;
                if (choice != null) {
                    helpTitleSoldaRaViewModel = choice.getHelpTitle();
                } else {
                    helpTitleSoldaRaViewModel = null;
                }
                updateLiveDataRegistration(2, helpTitleSoldaRaViewModel);

                // A null choice or a missing LiveData leaves the help title null, and that null is
                // later passed to setText.
                helpTitleSoldaRaViewModelGet = helpTitleSoldaRaViewModel != null ? (String) helpTitleSoldaRaViewModel.getValue() : null;
            } else {
                helpTitleSoldaRaViewModelGet = null;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                LiveData soldaRaTitleSoldaRaViewModel;
                if (choice != null) {
                    soldaRaTitleSoldaRaViewModel = choice.getSoldaRaTitle();
                } else {
                    soldaRaTitleSoldaRaViewModel = null;
                }
                updateLiveDataRegistration(3, soldaRaTitleSoldaRaViewModel);

                soldaRaTitleSoldaRaViewModelGet = soldaRaTitleSoldaRaViewModel != null ? (String) soldaRaTitleSoldaRaViewModel.getValue() : null;
            } else {
                soldaRaTitleSoldaRaViewModelGet = null;
            }

            long visibleDirtyFlags = dirtyFlags & 0x70L;
            if (visibleDirtyFlags != 0) {
                LiveData soldaRaFragmentVisibleSoldaRaViewModel;
                if (choice != null) {
                    soldaRaFragmentVisibleSoldaRaViewModel = choice.getSoldaRaFragmentVisible();
                } else {
                    soldaRaFragmentVisibleSoldaRaViewModel = null;
                }
                updateLiveDataRegistration(4, soldaRaFragmentVisibleSoldaRaViewModel);

                // safeUnbox turns null into false, so with no choice or no value yet the toolbar
                // root is GONE; true gives VISIBLE.
                boolean soldaRaFragmentVisibleSoldaRaViewModelGet = ViewDataBinding.safeUnbox(
                        soldaRaFragmentVisibleSoldaRaViewModel != null ? (Boolean) soldaRaFragmentVisibleSoldaRaViewModel.getValue() : null);

                if (visibleDirtyFlags != 0) {
                    if (soldaRaFragmentVisibleSoldaRaViewModelGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                if (soldaRaFragmentVisibleSoldaRaViewModelGet) {
                    soldaRaFragmentVisibleSoldaRaViewModelVISIBLEViewGONE = View.VISIBLE;
                } else {
                    soldaRaFragmentVisibleSoldaRaViewModelVISIBLEViewGONE = View.GONE;
                }
            } else {
                soldaRaFragmentVisibleSoldaRaViewModelVISIBLEViewGONE = 0;
            }
        } else {
            soldaRaEnabledSoldaRaViewModelGet = null;
            helpTitleSoldaRaViewModelGet = null;
            soldaRaFragmentVisibleSoldaRaViewModelVISIBLEViewGONE = 0;
            soldaRaTitleSoldaRaViewModelGet = null;
        }

        // Each view update repeats its read mask, so every value read above is the one applied.
        // For example, flags of 0x8 alone read and set only the label.
        if ((0x70L & dirtyFlags) != 0) {
            this.textImage.getRoot()
                    .setVisibility(soldaRaFragmentVisibleSoldaRaViewModelVISIBLEViewGONE);
        }
        if ((0x68L & dirtyFlags) != 0) {
            this.textImage.setLabel(soldaRaTitleSoldaRaViewModelGet);
        }
        if ((0x61L & dirtyFlags) != 0) {
            this.textImage.setChecked(soldaRaEnabledSoldaRaViewModelGet);
        }
        if ((0x64L & dirtyFlags) != 0) {
            this.textImage.setText(helpTitleSoldaRaViewModelGet);
        }
        // Runs on every pass, so pending changes in textImage, including those flagged by 0x2, are
        // flushed along with this binding.
        ViewDataBinding.executeBindingsOn(textImage);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (textImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x40, which every value mask includes.
            dirtyFlags = 0x40L;
        }
        textImage.invalidateAll();
        requestRebind();
    }
}
