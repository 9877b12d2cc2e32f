/*
 * Binds a screen made of an included toolbar binding and two text views to a HelpViewModel, and
 * sends taps on the texts to a HelpDeskActions handler. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates just the views whose masks match. Each LiveData read during binding is registered in
 * a numbered slot, and onFieldChange maps that slot back to its bit, so a later value change
 * re-runs only the matching branch. The HelpDeskActions object is read only when a click arrives,
 * never while binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressSelectionBinding extends HelpDeskBinding2 implements callback.ClickListener.ClickHandler {
    /**
     * Six binding slots: index 0 is the root, 1 and 2 are the two text views found by their
     * binding tags, 3 is the included toolbar layout, and 4 and 5 are the dividers found by id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final View.OnClickListener primaryClickListener;

    private final View.OnClickListener secondaryClickListener;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include declared under root index 0 fills bindings[3], which the constructor casts
        // to SelectedImageBinding and passes up as selectedImage.
        sIncludes.setIncludes(0, new String[]{"app_phone_toolbar"}, new int[]{3}, new int[]{com.talraria.talrariaApp.R.layout.app_phone_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider1, 4);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider2, 5);
    }

    /**
     * Bits: included binding 0x1, tvTitle text 0x2, loaded flag 0x4, tvSubtitle text 0x8, toolbar
     * label 0x10, help item 0x40, view model 0x80, full bind 0x100. The bits 0x200 and 0x400 are
     * only ever set in the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AddressSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AddressSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, 0 to 4, that onFieldChange switches on.
        super(bindingComponent, root, 5
        , (SelectedImageBinding) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
        );
        // invalidateAll at the end of the constructor replaces this value with the full-bind bit
        // alone.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used the binding tags to find these views, so the tags are
        // cleared.
        this.rootLayout.setTag(null);
        // Makes selectedImage a child of this binding, so its rebinds run as part of this one.
        setContainedBinding(this.selectedImage);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The second argument matches a case in _internalCallbackOnClick: 2 runs the secondary
        // action and 1 the primary one. executeBindings gives the 2 listener to tvSubtitle and the
        // 1 listener to tvTitle.
        this.secondaryClickListener = new callback.ClickListener(this, 2);
        this.primaryClickListener = new callback.ClickListener(this, 1);
        // Starts the first bind with every view marked for update.
        invalidateAll();
    }

    /**
     * Only field id 0, a whole-object change, sets the bit. Any other property id returns false,
     * so no rebind is requested. No mask in executeBindings tests bit 0x1, so this bit is seen
     * only by hasPendingBindings.
     */
    private boolean onChangeToolbar(SelectedImageBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the getFaqTitle LiveData. Its bit 0x2 appears only in the 0x182 masks, so a
     * change rebinds tvTitle alone.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds getLoaded. Bit 0x4 appears in the 0x184 masks, so a change rereads the flag and
     * resets the toolbar's visibility.
     */
    private boolean onChangeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the LiveData shown in tvSubtitle. Its bit 0x8 appears only in the 0x188 masks.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds getHelpTitle. Its bit 0x10 appears only in the 0x190 masks, which set the
     * toolbar label.
     */
    private boolean onChangeHint(androidx.lifecycle.MutableLiveData<String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. A slot outside 0
        // to 4 changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((SelectedImageBinding) object, fieldId);
            case 1:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeHint((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding observes with the same lifecycle owner as this
        // one.
        this.selectedImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 23 or 143 returns false, which tells the caller this layout has no
        // such variable. A null value is accepted and simply clears the field.
        boolean variableSet = true;
        if (23 == variableId) {
            setHelpItem((helpdesk.HelpDeskActions) variable);
        }
        else if (143 == variableId) {
            setViewModel((app.help.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpItem(helpdesk.HelpDeskActions helpActions) {
        // Bit 0x40 is in no executeBindings mask, because mHelpItem is read only when a click
        // arrives.
        this.mHelpItem = helpActions;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setViewModel(app.help.HelpViewModel helpItem) {
        // Bit 0x80 is in all four value masks, so a new view model rereads every LiveData and
        // moves each slot's registration to the new objects.
        this.mViewModel = helpItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // A click that arrives with no help item set is dropped, and a sourceId other than 1 or 2
        // does nothing.
        boolean helpViewModelVisible = false;
        switch (sourceId) {
            case 1: {
                helpdesk.HelpDeskActions helpActions = this.mHelpItem;

                helpViewModelVisible = (helpActions != null);
                if (helpViewModelVisible) {
                    helpActions.onPrimaryAction();
                }
                break;
            }
            case 2: {
                helpdesk.HelpDeskActions helpActions = this.mHelpItem;

                helpViewModelVisible = (helpActions != null);
                if (helpViewModelVisible) {
                    helpActions.onSecondaryAction();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int toolbarVisibility = 0;
        java.lang.String helpTitle = null;
        java.lang.String ticketsTitle;
        java.lang.String faqTitle;
        // The flags are taken and cleared under the lock. A change that lands during this pass
        // therefore sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        app.help.HelpViewModel helpViewModel = this.mViewModel;
        // 0x19e is the union of 0x182, 0x184, 0x188 and 0x190. If none of these bits is set, no
        // LiveData is read, and only the listener and nested-binding steps below can run.
        if ((dirtyFlags & 0x19eL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<String> faqTitleData;
                if (helpViewModel != null) {
                    faqTitleData = helpViewModel.getFaqTitle();
                } else {
                    faqTitleData = null;
                }
                // Registering null after the view model is cleared drops the old observer in slot
                // 1.
                updateLiveDataRegistration(1, faqTitleData);
                if (faqTitleData != null) {
                    faqTitle = faqTitleData.getValue();
                } else {
                    faqTitle = null;
                }
            } else {
                faqTitle = null;
            }
            long loadedDirtyFlags = dirtyFlags & 0x184L;
            if (loadedDirtyFlags != 0) {
                LiveData<Boolean> loadedData;
                if (helpViewModel != null) {
                    loadedData = helpViewModel.getLoaded();
                } else {
                    loadedData = null;
                }
                updateLiveDataRegistration(2, loadedData);
                // safeUnbox turns a missing LiveData or a null value into false, so the toolbar
                // stays hidden until loaded is true. For example, true leaves toolbarVisibility at
                // 0, which is View.VISIBLE, while null or false gives View.GONE.
                boolean loaded = ViewDataBinding.safeUnbox(loadedData != null ? loadedData.getValue() : null);
                if (loadedDirtyFlags != 0) {
                    // records which visibility branch was taken
                    dirtyFlags |= loaded ? 0x400L : 0x200L;
                }
                if (!loaded) {
                    toolbarVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<String> ticketsTitleData;
                if (helpViewModel != null) {
                    ticketsTitleData = helpViewModel.getTicketsTitle();
                } else {
                    ticketsTitleData = null;
                }
                updateLiveDataRegistration(3, ticketsTitleData);
                if (ticketsTitleData != null) {
                    ticketsTitle = ticketsTitleData.getValue();
                } else {
                    ticketsTitle = null;
                }
            } else {
                ticketsTitle = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> helpTitleData;
                if (helpViewModel != null) {
                    helpTitleData = helpViewModel.getHelpTitle();
                } else {
                    helpTitleData = null;
                }
                updateLiveDataRegistration(4, helpTitleData);
                if (helpTitleData != null) {
                    helpTitle = helpTitleData.getValue();
                }
            }
        } else {
            helpTitle = null;
            ticketsTitle = null;
            faqTitle = null;
            toolbarVisibility = 0;
        }
        // This uses the same mask as the loaded read, so visibility is applied only in a pass that
        // has just computed it.
        if ((dirtyFlags & 0x184L) != 0) {
            this.selectedImage.getRoot().setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.selectedImage.setLabel(helpTitle);
        }
        // The listeners never change, so they are attached only on a full bind from invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            this.tvSubtitle.setOnClickListener(secondaryClickListener);
            this.tvTitle.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, ticketsTitle);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, faqTitle);
        }
        // Runs the included binding's pending work now, so the label and visibility given to it
        // above are applied in this pass.
        ViewDataBinding.executeBindingsOn(selectedImage);
    }

    /**
     * Also returns true when only the included binding still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectedImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This replaces any pending bits with 0x100, which every mask in executeBindings contains.
        // The next pass therefore rebinds all views and reattaches the listeners, and the included
        // binding is invalidated as well.
        synchronized (this) {
            this.mDirtyFlags = 0x100L;
        }
        this.selectedImage.invalidateAll();
        requestRebind();
    }
}
