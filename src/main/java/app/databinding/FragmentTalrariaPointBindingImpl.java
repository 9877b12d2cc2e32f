/*
 * Drives the loyalty points screen from twelve LiveData values of the bound LoyaltyViewModel, and
 * sends two text clicks to a PointActionListener. setPointsModel, setHistoryViewModel and the
 * LiveData change callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears the bits, and for each LiveData whose own bit, the
 * model bit or the full-rebind bit is set, it fetches the value and re-registers the observer. It
 * then writes only the views tied to those values. Integer values are unboxed with null read as 0
 * before they reach the seek bar or a visibility call, and click handling reads the listener field
 * only when a click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talraria.talrariaApp.R;

import app.points.PointActionListener;
import callback.ClickListener;
import points.LoyaltyViewModel;

/**
 * Binding the mapper builds for fragment_talraria_point. The nine text views show the
 * LoyaltyViewModel labels and loyalty detail (textView1 current class, textView2 current points,
 * textView3 next class, textView4 next description, textView5 points info, textView6 redeem label,
 * textView7 history label, textView8 how-to-earn label, textView9 offers label); the seek bar shows
 * current points against the next class's points. textView6 calls onPrimaryAction (redeem) and
 * textView7 onSecondaryAction (history) on the bound PointActionListener.
 */
public class FragmentTalrariaPointBindingImpl extends FragmentTalrariaPointBinding implements ClickListener.ClickHandler {

    /**
     * No layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are located by id and given slots 11 to 16, after the root
     * at slot 0 and the ten tagged views at slots 1 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loyalty_detail_header, 11);
        sViewsWithIds.put(R.id.ivBadge, 12);
        sViewsWithIds.put(R.id.ivPointsLabel, 13);
        sViewsWithIds.put(R.id.historyHeader, 14);
        sViewsWithIds.put(R.id.historyList, 15);
        sViewsWithIds.put(R.id.rewardList, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are ClickListener instances created once in the constructor; their source ids
     * 1 and 2 select the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentTalrariaPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots in all: the root, ten tagged views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTalrariaPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local fields, matching registration ids 0 to 11 in
        // executeBindings and the cases in onFieldChange. The view arguments follow the base class
        // parameter order, not slot order: slot 15 comes first, and the seek bar at slot 3 comes
        // seventh.
        super(bindingComponent, root, 12
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing each tag removes the marker mapBindings matched on, so the views no longer
        // carry it.
        this.mboundView0.setTag(null);
        this.progressSeekBar.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        // Stores the binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Id 1 ends up on textView6 and id 2 on textView7 once executeBindings attaches the
        // listeners.
        mCallback2 = new ClickListener(this, 2);
        // The full-rebind bit makes the first pass run every block, attach both click listeners
        // and register all twelve observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the full-rebind bit and is part of every mask in executeBindings, so
                // assigning it alone replaces any pending partial bits without skipping a view.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x1000, which no view block reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 61 and 92 are the variable ids the setters pass to notifyPropertyChanged; any other id
        // is rejected with false.
        if (61 == variableId) {
            setHistoryViewModel((PointActionListener) variable);
        }
        else if (92 == variableId) {
            setPointsModel((LoyaltyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryViewModel(@Nullable PointActionListener HistoryViewModel) {
        this.historyViewModel = HistoryViewModel;
        synchronized(this) {
            // 0x1000 is tested by no mask in executeBindings. The clicks fetch historyViewModel
            // when they happen, so this bit only causes a pass that writes nothing.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setPointsModel(@Nullable LoyaltyViewModel PointsModel) {
        this.pointsModel = PointsModel;
        synchronized(this) {
            // 0x2000 is in every value mask, so a new model makes the next pass fetch all twelve
            // LiveData again, drop the old model's observers and write every bound view.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id from executeBindings; ids 2, 3 and 8 carry Integer
        // LiveData and the rest carry String. Ids outside 0 to 11 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePointsModelCurrentClass((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangePointsModelCurrentPointsText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangePointsModelCurrentPoints((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangePointsModelNextPoints((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangePointsModelNextClass((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangePointsModelNextDescription((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangePointsModelPointsInfo((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangePointsModelRedeemLabel((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangePointsModelRedeemVisibility((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangePointsModelHistoryLabel((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangePointsModelHowToEarnText((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangePointsModelOffersLabel((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsModelCurrentClass(MutableLiveData<String> PointsModelCurrentClass, int fieldId) {
        // LiveData notifications arrive with fieldId 0. Returning true asks for a rebind, and the
        // single bit set here limits the next pass to textView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsModelCurrentPointsText(MutableLiveData<String> PointsModelCurrentPointsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsModelCurrentPoints(MutableLiveData<Integer> PointsModelCurrentPoints, int fieldId) {
        // Bit 0x4 is tested only by the progress update, so a new current points value leaves the
        // seek bar's max alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsModelNextPoints(MutableLiveData<Integer> PointsModelNextPoints, int fieldId) {
        // Bit 0x8 drives only setMax on the seek bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsModelNextClass(MutableLiveData<String> PointsModelNextClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsModelNextDescription(MutableLiveData<String> PointsModelNextDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsModelPointsInfo(MutableLiveData<String> PointsModelPointsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsModelRedeemLabel(MutableLiveData<String> PointsModelRedeemLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsModelRedeemVisibility(MutableLiveData<Integer> PointsModelRedeemVisibility, int fieldId) {
        // Bit 0x100 drives only textView6's visibility; its text follows 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsModelHistoryLabel(MutableLiveData<String> PointsModelHistoryLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsModelHowToEarnText(MutableLiveData<String> PointsModelHowToEarnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsModelOffersLabel(MutableLiveData<String> PointsModelOffersLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets changes that land while views are written
            // set new bits for another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the model field keeps every block in this pass on the same model
        // reference.
        LoyaltyViewModel pointsModel = this.pointsModel;
        String pointsModelCurrentClassGetValue = null;
        String pointsModelCurrentPointsTextGetValue = null;
        Integer pointsModelCurrentPointsGetValue = null;
        Integer pointsModelNextPointsGetValue = null;
        String pointsModelNextClassGetValue = null;
        String pointsModelNextDescriptionGetValue = null;
        String pointsModelPointsInfoGetValue = null;
        String pointsModelRedeemLabelGetValue = null;
        Integer pointsModelRedeemVisibilityGetValue = null;
        String pointsModelHistoryLabelGetValue = null;
        String pointsModelHowToEarnTextGetValue = null;
        String pointsModelOffersLabelGetValue = null;
        // These ints start at 0 and keep that value when their block is skipped. This causes no
        // harm, because the matching view write is skipped under the same mask.
        int androidxDatabindingViewDataBindingSafeUnboxPointsModelCurrentPointsGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPointsModelNextPointsGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPointsModelRedeemVisibilityGetValue = 0;

        // 0x6fff is 0x4000 | 0x2000 | 0xfff, meaning a full rebind, a new model or any of the
        // twelve value bits; 0x1000 is left out because no view depends on historyViewModel.
        if ((dirtyFlags & 0x6fffL) != 0) {

            // Each block pairs one value bit with 0x6000. Example: only currentClass changed, so
            // dirtyFlags is 0x1; 0x1 & 0x6001 is nonzero and this block runs, while 0x1 & 0x6002
            // is zero, so the next block is skipped.
            if ((dirtyFlags & 0x6001L) != 0) {
                    LiveData<String> pointsModelCurrentClass = null;
                    if (pointsModel != null) {
                        // pointsModel.currentClass
                        pointsModelCurrentClass = pointsModel.getCurrentClass();
                    }
                    // Called even when the model is null: registering null for id 0 removes the
                    // observer left on the previous model's LiveData, and textView1 is then
                    // cleared.
                    updateLiveDataRegistration(0, pointsModelCurrentClass);
                    if (pointsModelCurrentClass != null) {
                        pointsModelCurrentClassGetValue = pointsModelCurrentClass.getValue();
                    }
            }

            if ((dirtyFlags & 0x6002L) != 0) {
                    LiveData<String> pointsModelCurrentPointsText = null;
                    if (pointsModel != null) {
                        // pointsModel.currentPointsText
                        pointsModelCurrentPointsText = pointsModel.getCurrentPointsText();
                    }
                    updateLiveDataRegistration(1, pointsModelCurrentPointsText);
                    if (pointsModelCurrentPointsText != null) {
                        pointsModelCurrentPointsTextGetValue = pointsModelCurrentPointsText.getValue();
                    }
            }

            if ((dirtyFlags & 0x6004L) != 0) {
                    LiveData<Integer> pointsModelCurrentPoints = null;
                    if (pointsModel != null) {
                        // pointsModel.currentPoints
                        pointsModelCurrentPoints = pointsModel.getCurrentPoints();
                    }
                    updateLiveDataRegistration(2, pointsModelCurrentPoints);
                    if (pointsModelCurrentPoints != null) {
                        pointsModelCurrentPointsGetValue = pointsModelCurrentPoints.getValue();
                    }
                    // safeUnbox turns a missing value into 0, so a null current points value shows
                    // as zero progress instead of failing on unboxing.
                    androidxDatabindingViewDataBindingSafeUnboxPointsModelCurrentPointsGetValue = ViewDataBinding.safeUnbox(pointsModelCurrentPointsGetValue);
            }

            if ((dirtyFlags & 0x6008L) != 0) {
                    LiveData<Integer> pointsModelNextPoints = null;
                    if (pointsModel != null) {
                        // pointsModel.nextPoints
                        pointsModelNextPoints = pointsModel.getNextPoints();
                    }
                    updateLiveDataRegistration(3, pointsModelNextPoints);
                    if (pointsModelNextPoints != null) {
                        pointsModelNextPointsGetValue = pointsModelNextPoints.getValue();
                    }
                    // A null nextPoints gives the seek bar a max of 0.
                    androidxDatabindingViewDataBindingSafeUnboxPointsModelNextPointsGetValue = ViewDataBinding.safeUnbox(pointsModelNextPointsGetValue);
            }

            if ((dirtyFlags & 0x6010L) != 0) {
                    LiveData<String> pointsModelNextClass = null;
                    if (pointsModel != null) {
                        // pointsModel.nextClass
                        pointsModelNextClass = pointsModel.getNextClass();
                    }
                    updateLiveDataRegistration(4, pointsModelNextClass);
                    if (pointsModelNextClass != null) {
                        pointsModelNextClassGetValue = pointsModelNextClass.getValue();
                    }
            }

            if ((dirtyFlags & 0x6020L) != 0) {
                    LiveData<String> pointsModelNextDescription = null;
                    if (pointsModel != null) {
                        // pointsModel.nextDescription
                        pointsModelNextDescription = pointsModel.getNextDescription();
                    }
                    updateLiveDataRegistration(5, pointsModelNextDescription);
                    if (pointsModelNextDescription != null) {
                        pointsModelNextDescriptionGetValue = pointsModelNextDescription.getValue();
                    }
            }

            if ((dirtyFlags & 0x6040L) != 0) {
                    LiveData<String> pointsModelPointsInfo = null;
                    if (pointsModel != null) {
                        // pointsModel.pointsInfo
                        pointsModelPointsInfo = pointsModel.getPointsInfo();
                    }
                    updateLiveDataRegistration(6, pointsModelPointsInfo);
                    if (pointsModelPointsInfo != null) {
                        pointsModelPointsInfoGetValue = pointsModelPointsInfo.getValue();
                    }
            }

            if ((dirtyFlags & 0x6080L) != 0) {
                    LiveData<String> pointsModelRedeemLabel = null;
                    if (pointsModel != null) {
                        // pointsModel.redeemLabel
                        pointsModelRedeemLabel = pointsModel.getRedeemLabel();
                    }
                    updateLiveDataRegistration(7, pointsModelRedeemLabel);
                    if (pointsModelRedeemLabel != null) {
                        pointsModelRedeemLabelGetValue = pointsModelRedeemLabel.getValue();
                    }
            }

            if ((dirtyFlags & 0x6100L) != 0) {
                    LiveData<Integer> pointsModelRedeemVisibility = null;
                    if (pointsModel != null) {
                        // pointsModel.redeemVisibility
                        pointsModelRedeemVisibility = pointsModel.getRedeemVisibility();
                    }
                    updateLiveDataRegistration(8, pointsModelRedeemVisibility);
                    if (pointsModelRedeemVisibility != null) {
                        pointsModelRedeemVisibilityGetValue = pointsModelRedeemVisibility.getValue();
                    }
                    // Null maps to 0, which equals View.VISIBLE, so a model with no redeem
                    // visibility value yet shows the redeem text.
                    androidxDatabindingViewDataBindingSafeUnboxPointsModelRedeemVisibilityGetValue = ViewDataBinding.safeUnbox(pointsModelRedeemVisibilityGetValue);
            }

            if ((dirtyFlags & 0x6200L) != 0) {
                    LiveData<String> pointsModelHistoryLabel = null;
                    if (pointsModel != null) {
                        // pointsModel.historyLabel
                        pointsModelHistoryLabel = pointsModel.getHistoryLabel();
                    }
                    updateLiveDataRegistration(9, pointsModelHistoryLabel);
                    if (pointsModelHistoryLabel != null) {
                        pointsModelHistoryLabelGetValue = pointsModelHistoryLabel.getValue();
                    }
            }

            if ((dirtyFlags & 0x6400L) != 0) {
                    LiveData<String> pointsModelHowToEarnText = null;
                    if (pointsModel != null) {
                        // pointsModel.howToEarnText
                        pointsModelHowToEarnText = pointsModel.getHowToEarnText();
                    }
                    updateLiveDataRegistration(10, pointsModelHowToEarnText);
                    if (pointsModelHowToEarnText != null) {
                        pointsModelHowToEarnTextGetValue = pointsModelHowToEarnText.getValue();
                    }
            }

            if ((dirtyFlags & 0x6800L) != 0) {
                    LiveData<String> pointsModelOffersLabel = null;
                    if (pointsModel != null) {
                        // pointsModel.offersLabel
                        pointsModelOffersLabel = pointsModel.getOffersLabel();
                    }
                    updateLiveDataRegistration(11, pointsModelOffersLabel);
                    if (pointsModelOffersLabel != null) {
                        pointsModelOffersLabelGetValue = pointsModelOffersLabel.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Attached only on a full rebind, because the listener objects never change; the
            // target listener is resolved on each click.
            this.textView6.setOnClickListener(mCallback1);
            this.textView7.setOnClickListener(mCallback2);
        }
        // setMax runs before setProgress because the seek bar clamps progress to its current max.
        // Example: old max 100, new max 500, current points 300; setting progress first would
        // clamp it to 100, and it would stay there after the max grows.
        if ((dirtyFlags & 0x6008L) != 0) {
            this.progressSeekBar.setMax(androidxDatabindingViewDataBindingSafeUnboxPointsModelNextPointsGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // Written only when the current points bit, the model bit or the full-rebind bit is
            // set, so a change to nextPoints alone resets the max without touching progress here.
            SeekBarBindingAdapter.setProgress(this.progressSeekBar, androidxDatabindingViewDataBindingSafeUnboxPointsModelCurrentPointsGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Each write is guarded by the same mask as its read, so a skipped read never becomes
            // a null text that wipes the view.
            TextViewBindingAdapter.setText(this.textView1, pointsModelCurrentClassGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, pointsModelCurrentPointsTextGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, pointsModelNextClassGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, pointsModelNextDescriptionGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.textView5, pointsModelPointsInfoGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // textView6 gets its text here and its visibility further down, under separate bits,
            // so a label change and a visibility change can arrive in different passes.
            TextViewBindingAdapter.setText(this.textView6, pointsModelRedeemLabelGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.textView7, pointsModelHistoryLabelGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.textView8, pointsModelHowToEarnTextGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.textView9, pointsModelOffersLabelGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // Runs only when bit 0x100, the model bit or the full-rebind bit is set; a change of
            // redeemLabel alone leaves the visibility as it is.
            this.textView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPointsModelRedeemVisibilityGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                PointActionListener historyViewModel = this.historyViewModel;
                // A null listener turns the click into a no-op. The field is read at click time,
                // so a new listener takes effect without a binding pass.
                boolean historyViewModelJavaLangObjectNull = (historyViewModel) != (null);
                if (historyViewModelJavaLangObjectNull) {
                    historyViewModel.onPrimaryAction();
                }
                break;
            }
            case 2: {
                // Same lookup and null guard as case 1, but calls the secondary action.
                PointActionListener historyViewModel = this.historyViewModel;
                boolean historyViewModelJavaLangObjectNull = (historyViewModel) != (null);
                if (historyViewModelJavaLangObjectNull) {
                    historyViewModel.onSecondaryAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointsModel.currentClass
        flag 1 (0x2L): pointsModel.currentPointsText
        flag 2 (0x4L): pointsModel.currentPoints
        flag 3 (0x8L): pointsModel.nextPoints
        flag 4 (0x10L): pointsModel.nextClass
        flag 5 (0x20L): pointsModel.nextDescription
        flag 6 (0x40L): pointsModel.pointsInfo
        flag 7 (0x80L): pointsModel.redeemLabel
        flag 8 (0x100L): pointsModel.redeemVisibility
        flag 9 (0x200L): pointsModel.historyLabel
        flag 10 (0x400L): pointsModel.howToEarnText
        flag 11 (0x800L): pointsModel.offersLabel
        flag 12 (0x1000L): historyViewModel
        flag 13 (0x2000L): pointsModel
        flag 14 (0x4000L): null
    flag mapping end*/
    //end
}
