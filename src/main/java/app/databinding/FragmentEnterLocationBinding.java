/*
 * Binds the enter-location screen's views to three variables. A WelcomeViewModel supplies four
 * LiveData strings for the welcome text, the label, the button text and the included text label.
 * An OnResultListener is called when the button is clicked, and a BackPressListener is passed to
 * the included binding as its status. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and touches only the views whose bits are set. The included TextLabelBinding shares this
 * binding's lifecycle owner, invalidation and pending checks, and its own pass runs at the end of
 * every pass here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.talraria.talrariaApp.R;

import app.location.ui.OnResultListener;
import app.support.BackPressListener;
import app.toolbar.WelcomeViewModel;
import callback.ClickListener;

/**
 * Welcome screen asking for a first location. The four texts come from the WelcomeViewModel
 * (city); the button calls location.onRefresh and the included skip text calls
 * region.onBackPressed.
 */
public class FragmentEnterLocationBinding extends EnterLocationBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; slot 0, the root, includes action_text_type_two_layout, and
        // that layout's binding fills slot 4 and becomes textLabel.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"action_text_type_two_layout"},
            new int[] {4},
            new int[] {R.layout.action_text_type_two_layout});
        // Views found by id rather than by binding tag: l2, image and subtitle fill slots 5 to 7.
        // They go to the superclass only and executeBindings never writes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l2, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEnterLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an 8-element array indexed by slot; every cast
        // in the private constructor depends on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEnterLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields and must cover ids 0 to 4 handled in
        // onFieldChange: the four LiveData strings plus textLabel.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (TextLabelBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views. Slot 1, the welcome text, is also
        // kept as mboundView1 because executeBindings writes to it.
        this.button.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.label.setTag(null);
        // Makes textLabel route its rebind requests through this binding, so its pass runs from
        // executeBindingsOn below rather than on its own.
        setContainedBinding(this.textLabel);
        // Attaches this binding to root so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Leaves only the full-refresh bit 0x100 set, so the first pass reads every variable and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x100 alone matches every mask in executeBindings
                // (0x141, 0x142, 0x144, 0x148, 0x180 and the 0x100 listener block).
                mDirtyFlags = 0x100L;
        }
        // textLabel keeps its own flags, so it must be invalidated separately or its own bindings
        // would not be redone.
        textLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included binding counts as pending here, even when this binding's own flags are
        // zero.
        if (textLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is the same one the matching setter passes to notifyPropertyChanged; any
        // other id reaches the else branch and returns false.
        if (106 == variableId) {
            setLocation((OnResultListener) variable);
        }
        else if (160 == variableId) {
            setCity((WelcomeViewModel) variable);
        }
        else if (161 == variableId) {
            setRegion((BackPressListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable OnResultListener Location) {
        this.mLocation = Location;
        synchronized(this) {
            // Read only at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setCity(@Nullable WelcomeViewModel City) {
        this.mCity = City;
        synchronized(this) {
            // Bit 0x40 is in all four text masks, so a new view model rereads all four LiveData
            // and moves their observer slots to the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setRegion(@Nullable BackPressListener Region) {
        this.mRegion = Region;
        synchronized(this) {
            // Bit 0x80 feeds only the 0x180 block, which passes region to textLabel.setStatus.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's observers follow the same lifecycle as this
        // binding's.
        textLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 to 3
        // are the four city strings and 4 is textLabel. Any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCityWelcomeText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeCitySetupLocationText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeCityEnterLocationText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeCitySkipText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeTextLabel((TextLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCityWelcomeText(MutableLiveData<String> CityWelcomeText, int fieldId) {
        // fieldId 0 stands for the whole observed object; only then is bit 0x1 set, and returning
        // true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCitySetupLocationText(MutableLiveData<String> CitySetupLocationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityEnterLocationText(MutableLiveData<String> CityEnterLocationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCitySkipText(MutableLiveData<String> CitySkipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextLabel(TextLabelBinding TextLabel, int fieldId) {
        // No block in executeBindings tests 0x10. Setting it keeps hasPendingBindings true until
        // the next pass, which always ends with executeBindingsOn(textLabel).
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
        // Takes and clears the flags under the same lock the setters use, so a change arriving
        // mid-pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> cityWelcomeText = null;
        String cityWelcomeTextGetValue = null;
        MutableLiveData<String> citySetupLocationText = null;
        String citySetupLocationTextGetValue = null;
        MutableLiveData<String> cityEnterLocationText = null;
        String cityEnterLocationTextGetValue = null;
        MutableLiveData<String> citySkipText = null;
        String citySkipTextGetValue = null;
        // Copies the fields to locals so one pass sees a single city and region even if a setter
        // runs meanwhile.
        WelcomeViewModel city = mCity;
        BackPressListener region = mRegion;

        // 0x14f is the union of the four text masks; when only location (0x20), region (0x80) or
        // textLabel (0x10) changed, every LiveData read is skipped.
        if ((dirtyFlags & 0x14fL) != 0) {


            // 0x141 = 0x100 full refresh | 0x40 city | 0x1 welcomeText. For example, setCity alone
            // leaves 0x40, which matches here and in the three blocks below.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (city != null) {
                        // read city.getWelcomeText()
                        cityWelcomeText = city.getWelcomeText();
                    }
                    // Also runs when city is null; passing null drops the observer on the previous
                    // welcome-text LiveData, so an old view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, cityWelcomeText);


                    // A null city, a null LiveData or a LiveData with no value all leave the
                    // string null, and setText then shows empty text.
                    if (cityWelcomeText != null) {
                        // read city.getWelcomeText().getValue()
                        cityWelcomeTextGetValue = cityWelcomeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (city != null) {
                        // read city.getSetupLocationText()
                        citySetupLocationText = city.getSetupLocationText();
                    }
                    updateLiveDataRegistration(1, citySetupLocationText);


                    if (citySetupLocationText != null) {
                        // read city.getSetupLocationText().getValue()
                        citySetupLocationTextGetValue = citySetupLocationText.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (city != null) {
                        // read city.getEnterLocationText()
                        cityEnterLocationText = city.getEnterLocationText();
                    }
                    updateLiveDataRegistration(2, cityEnterLocationText);


                    if (cityEnterLocationText != null) {
                        // read city.getEnterLocationText().getValue()
                        cityEnterLocationTextGetValue = cityEnterLocationText.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (city != null) {
                        // read city.getSkipText()
                        citySkipText = city.getSkipText();
                    }
                    updateLiveDataRegistration(3, citySkipText);


                    if (citySkipText != null) {
                        // read city.getSkipText().getValue()
                        citySkipTextGetValue = citySkipText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.button.setOnClickListener(mCallback1);
        }
        // The button text comes from enterLocationText. The write masks repeat the read masks, so
        // a view is written only in a pass that read its value.
        if ((dirtyFlags & 0x144L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, cityEnterLocationTextGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cityWelcomeTextGetValue);
        }
        // label shows setupLocationText.
        if ((dirtyFlags & 0x142L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, citySetupLocationTextGetValue);
        }
        // The skip text becomes the included layout's label, and textLabel applies it in
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0x148L) != 0) {
            // api target 1

            this.textLabel.setLabel(citySkipTextGetValue);
        }
        // 0x180 = full refresh | region bit; region is handed over as is, null included.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.textLabel.setStatus(region);
        }
        // Runs textLabel's pending pass after its label and status setters, so its views reflect
        // the values just set.
        executeBindingsOn(textLabel);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // location
        OnResultListener location = mLocation;
        // location != null
        boolean locationJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback1 is the only click listener created. A null
        // location at click time makes the tap do nothing.
        locationJavaLangObjectNull = (location) != (null);
        if (locationJavaLangObjectNull) {



            location.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): city.welcomeText
        flag 1 (0x2L): city.setupLocationText
        flag 2 (0x4L): city.enterLocationText
        flag 3 (0x8L): city.skipText
        flag 4 (0x10L): textLabel
        flag 5 (0x20L): location
        flag 6 (0x40L): city
        flag 7 (0x80L): region
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
