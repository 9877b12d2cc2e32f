/*
 * Binds the main screen layout, which has a root ConstraintLayout, an included toolbar layout and
 * a fragment container, to one view-model variable. That model's title and visibility LiveData
 * drive the included toolbar. Setters and LiveData change callbacks set bits in dirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * values whose bits are set, pushes them into the included binding, then runs that binding's own
 * pending work.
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

import valtavio.ValtaVioViewModel;

import com.talraria.talrariaApp.R;

public class MainFragmentBinding extends FavoriteMaherBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    // Bit mask of bindings waiting to be re-evaluated.
    private long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view at index 0, the root, and lands in bindings slot 1,
        // which the private constructor casts to the included binding.
        INCLUDES.setIncludes(0, new String[]{"app_toolbar"}, new int[]{1},
                new int[]{R.layout.app_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The fragment container carries no binding tag, so mapBindings finds it by id and places
        // it in slot 2.
        VIEWS_WITH_IDS.put(R.id.valtaVioFragmentContainerView, 2);
    }

    public MainFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 3-slot array: 0 the root layout, 1
        // the included toolbar binding, 2 the fragment container.
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                3,
                INCLUDES,
                VIEWS_WITH_IDS
        ));
    }

    private MainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 3, is the number of local observable fields, matching ids 0 to 2
        // dispatched in onFieldChange.
        super(bindingComponent,
                root,
                3,
                (ConstraintLayout) bindings[0],
                (FragmentContainerView) bindings[2],
                (SettingsItemBinding) bindings[1]);

        // -1L marks every bit dirty while fields are still being wired; invalidateAll below
        // replaces it with the full-rebind bit 0x20.
        this.dirtyFlags = -1L;
        // Removes the tag that mapBindings used to find this view.
        this.container.setTag(null);
        // Registers the included toolbar binding as a child, so its rebind requests go through
        // this binding.
        setContainedBinding(this.content);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Local field 1 is the visibility LiveData. fieldId 0 means its value changed, which marks bit
     * 0x2 and returns true so a rebind is scheduled. Any other fieldId is ignored.
     */
    private boolean onChangeFavouriteVisible(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local field 0 is registered to the title LiveData; a value change marks bit 0x1, which the
     * 0x29 mask in executeBindings reads.
     */
    private boolean onChangeToolbarTitle(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local field 2 is the included toolbar binding; a change there marks bit 0x4, which keeps
     * hasPendingBindings true until the next pass.
     */
    private boolean onChangeToolbar(SettingsItemBinding otherBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot index passed to updateLiveDataRegistration, so 0 is the
        // title and 1 is the visibility LiveData.
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbarTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeFavouriteVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeToolbar((SettingsItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes its LiveData under the same lifecycle owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 53, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 53 is favoriteModel, the id setFavoriteModel notifies.
        if (53 == variableId) {
            setFavoriteModel((ValtaVioViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFavoriteModel(ValtaVioViewModel favoriteModel) {
        // Bit 0x8 is in both the title mask 0x29 and the visibility mask 0x2a, so a new model
        // re-reads and re-registers both LiveData values.
        this.mFavoriteModel = favoriteModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        int visible = 0;
        String title = null;
        Boolean favouriteTitle = null;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives while
            // bindings run sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        ValtaVioViewModel favoriteModel = this.mFavoriteModel;
        // 0x2b is the union of the title mask 0x29 (bits 0x20, 0x8, 0x1) and the visibility mask
        // 0x2a (bits 0x20, 0x8, 0x2).
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData favouriteVisible = (favoriteModel != null) ? favoriteModel.getFavouriteTitle() : null;
                // Replaces the observer on local field 0; a null LiveData, when there is no model,
                // drops the old registration and leaves the title null.
                updateLiveDataRegistration(0, favouriteVisible);
                if (favouriteVisible != null) {
                    title = (String) favouriteVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData favouriteVisible = (favoriteModel != null) ? favoriteModel.getFavouriteVisible() : null;
                updateLiveDataRegistration(1, favouriteVisible);

                if (favouriteVisible != null) {
                    favouriteTitle = (Boolean) favouriteVisible.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing model or an unset
                // LiveData hides the toolbar.
                boolean boolValue = safeUnbox(favouriteTitle);
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (boolValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // 0x0 is View.VISIBLE and 0x8 is View.GONE: a value of true gives 0, while false
                // or null gives 8.
                if (boolValue) {
                    visible = 0x0;
                } else {
                    visible = 0x8;
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.content.getRoot().setVisibility(visible);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.content.setTitle(title);
        }
        // Runs the included binding's pending work after its title and visibility were set above,
        // so it applies them in this same pass.
        executeBindingsOn(this.content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any dirty bit or the included toolbar still has
            // work of its own.
            if (dirtyFlags != 0) return true;
        }
        if (content.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x20 alone matches every mask in
            // executeBindings.
            dirtyFlags = 0x20L;
        }
        // The include keeps its own dirty bits, so it is invalidated separately.
        content.invalidateAll();
        requestRebind();
    }
}
