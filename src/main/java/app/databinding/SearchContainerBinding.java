/*
 * Hosts a search screen whose toolbar comes from an included app_toolbar layout, bound as a
 * SettingsItemBinding held in content. A ToolbarViewModel supplies two LiveData: a Boolean that
 * shows or hides the whole toolbar and a String for its title. onFieldChange turns changes in
 * slots 0–2 into bits 1, 2 and 4; setViewModel uses 8 and invalidateAll uses 16. executeBindings
 * applies the values to content and then runs content's own pending bindings, and the lifecycle
 * owner, pending checks and invalidation are all passed down to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.toolbar.ToolbarViewModel;
import com.talraria.talrariaApp.R;

public class SearchContainerBinding extends SearchLocationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at index 0 holds the app_toolbar include, which is bound into slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[]{"app_toolbar"},
                new int[]{1},
                new int[]{R.layout.app_toolbar}
        );
        sViewsWithIds = new SparseIntArray();
        // The fragment container is found by id in slot 2.
        sViewsWithIds.put(R.id.searchFragmentContainerView, 2);
    }

    /**
     * Bit map: 1 toolbar visible (slot 0), 2 title (slot 1), 4 included toolbar (slot 2), 8
     * viewModel, 16 full rebind.
     */
    private long dirtyFlags = -1L;

    public SearchContainerBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                3,
                sIncludes,
                sViewsWithIds
        ));
    }

    private SearchContainerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] boundObjects
    ) {
        super(
                bindingComponent,
                root,
                3,
                (ConstraintLayout) boundObjects[0],
                (FragmentContainerView) boundObjects[2],
                (SettingsItemBinding) boundObjects[1]
        );
        container.setTag(null);
        // Makes this binding the parent of the included toolbar binding.
        setContainedBinding(content);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0 (toolbar visibility LiveData): only fieldId 0 marks bit 1.
     */
    private boolean onChangeToolBarVisible(MutableLiveData<Boolean> arg0, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 1L;
        }

        return true;
    }

    /**
     * Slot 1 (title LiveData) marks bit 2.
     */
    private boolean onChangeTitleText(MutableLiveData<String> arg0, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 2L;
        }

        return true;
    }

    /**
     * Slot 2 (the included binding itself) marks bit 4.
     */
    private boolean onChangeToolbar(SettingsItemBinding arg0, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 4L;
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 111 is accepted; anything else returns false.
        if (111 == variableId) {
            setViewModel((app.toolbar.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeTitleText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeToolbar((SettingsItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel Value) {
        // Bit 8 is in both inner masks, so a new model re-registers both LiveData slots.
        this.mViewModel = Value;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        ToolbarViewModel viewModel = this.mViewModel;
        String toolbarText = null;

        int videoVisibilityValue = 0;
        // Mask 27 = 16|8|2|1. Inner masks: 25 for visibility, 26 for title.
        if ((dirtyFlagsLocal & 27L) != 0) {

                    if ((dirtyFlagsLocal & 25L) != 0) {

                                LiveData<Boolean> toolBarVisible = viewModel != null ? viewModel.getToolBarVisible() : null;
                                updateLiveDataRegistration(0, toolBarVisible);


                                // safeUnbox turns a missing value into false. Example: true gives
                                // 0 (View.VISIBLE), while false or null gives 8 (View.GONE).
                                boolean toolBarVisibleValue = ViewDataBinding.safeUnbox(toolBarVisible != null ? toolBarVisible.getValue() : null);
                                dirtyFlagsLocal |= toolBarVisibleValue ? 64L : 32L;
                                videoVisibilityValue = toolBarVisibleValue
                                        ? 0
                                        : 8;
                    }
                    if ((dirtyFlagsLocal & 26L) != 0) {

                                LiveData<String> toolbarTextLocal = viewModel != null ? viewModel.getToolBarText() : null;
                                updateLiveDataRegistration(1, toolbarTextLocal);


                                toolbarText = toolbarTextLocal != null ? toolbarTextLocal.getValue() : null;
                    }
        }
        if ((dirtyFlagsLocal & 25L) != 0) {

                    // Visibility is set on the root of the included layout, so the whole toolbar
                    // shows or hides.
                    this.content.getRoot().setVisibility(videoVisibilityValue);
        }
        if ((dirtyFlagsLocal & 26L) != 0) {

                    this.content.setTitle(toolbarText);
        }
        // Runs after the title is set on content, so the included binding applies it in this same
        // pass.
        ViewDataBinding.executeBindingsOn(content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding or the included toolbar still has work pending.
        return content.hasPendingBindings();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        // The included binding is invalidated as well, so a full rebind refreshes both.
        this.content.invalidateAll();
        requestRebind();
    }


}
