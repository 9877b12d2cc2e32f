/*
 * Binds a home-screen offers section to two objects: a HomeViewModel whose two MutableLiveData
 * strings fill textView1 and textView2, and a HomeView that receives taps on textView1.
 * setListItem sets bit 0x4, and each LiveData change sets its own bit through onFieldChange.
 * executeBindings then reads the values, moves the observers to the current LiveData and writes
 * the texts. The click listener is attached only on a full invalidate (bit 0x8) and looks up the
 * item model when tapped, so setting that model needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

import callback.ClickListener;

/**
 * Special offers section of the home screen: a title and a subtitle read from the listItem's
 * LiveData, an arrow image and the offers list, both found by id. A tap on the title calls the
 * itemModel's hideProgress (all the offers).
 */
public class HomeSpecialOfferLayoutBinding extends RecyclerListItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 and 2 the bound texts; the arrow and the list are found by
        // id into slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[3] and bindings[4] casts in the constructor,
        // and the mapBindings count of 5 must stay above them.
        sViewsWithIds.put(R.id.specialOfferArrowIv, 3);
        sViewsWithIds.put(R.id.specialOffersRv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public HomeSpecialOfferLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeSpecialOfferLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 the title LiveData, 1 the subtitle LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and both text views carried tags only so they could be found during mapping;
        // clearing the tags frees each view's tag.
        this.mboundView0.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The first pass, scheduled here, attaches the click listener and writes the initial
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because every mask in executeBindings (0xd, 0xe and
                // 0x8) includes it. It fetches both values and attaches the listener.
                mDirtyFlags = 0x8L;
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
        // 64 is also the id setListItem notifies. Any id other than 63 or 64 returns false.
        if (63 == variableId) {
            setItemModel((app.home.ui.HomeView) variable);
        }
        else if (64 == variableId) {
            setListItem((app.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable app.home.ui.HomeView ItemModel) {
        // The model is only stored: no dirty bit is set and no rebind is scheduled, because the
        // item model is read only when textView1 is tapped.
        this.mItemModel = ItemModel;
    }
    @Override
    public void setListItem(@Nullable app.home.HomeViewModel ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so both LiveData are fetched again from the
            // new item and the observers move to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title LiveData and slot 1 the subtitle, matching the
        // updateLiveDataRegistration calls in executeBindings. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeListItemSpecialOffersTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeListItemSpecialOffersSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItemSpecialOffersTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ListItemSpecialOffersTitle, int fieldId) {
        // A LiveData reports every change with fieldId 0. Bit 0x1 then causes only the title to be
        // fetched again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemSpecialOffersSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ListItemSpecialOffersSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 causes only the subtitle to be fetched again and textView2 to be
                    // rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The list item is read once, so both texts in this pass come from the same instance.
        app.home.HomeViewModel listItem = mListItem;
        androidx.lifecycle.MutableLiveData<java.lang.String> listItemSpecialOffersTitle = null;
        java.lang.String listItemSpecialOffersTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> listItemSpecialOffersSubtitle = null;
        java.lang.String listItemSpecialOffersSubtitleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines 0x1, 0x4 and 0x8: a title change, a new list item or a full invalidate.
            // For example, a subtitle change alone leaves dirtyFlags 0x2, and 0x2 & 0xd is 0, so
            // this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (listItem != null) {
                        // read listItem.specialOffersTitle
                        listItemSpecialOffersTitle = listItem.getSpecialOffersTitle();
                    }
                    // This call is made even with null, which drops the observer from whatever
                    // title LiveData held slot 0 before. A null or replaced list item therefore
                    // leaves no old observer behind.
                    updateLiveDataRegistration(0, listItemSpecialOffersTitle);


                    if (listItemSpecialOffersTitle != null) {
                        // read listItem.specialOffersTitle.getValue()
                        listItemSpecialOffersTitleGetValue = listItemSpecialOffersTitle.getValue();
                    }
            }
            // 0xe combines 0x2, 0x4 and 0x8, the subtitle counterpart of the title block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (listItem != null) {
                        // read listItem.specialOffersSubtitle
                        listItemSpecialOffersSubtitle = listItem.getSpecialOffersSubtitle();
                    }
                    updateLiveDataRegistration(1, listItemSpecialOffersSubtitle);


                    if (listItemSpecialOffersSubtitle != null) {
                        // read listItem.specialOffersSubtitle.getValue()
                        listItemSpecialOffersSubtitleGetValue = listItemSpecialOffersSubtitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback1 carries id 1. _internalCallbackOnClick does not branch on the id, because
            // this is the only listener.
            this.textView1.setOnClickListener(mCallback1);
        }
        // Each text is written under the same mask that fetched it, so a view is not overwritten
        // with the null default of a value this pass did not read.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, listItemSpecialOffersTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, listItemSpecialOffersSubtitleGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read once into a local, so the null test and the call use the same model.
        // With no item model set, the tap does nothing.
        app.home.ui.HomeView itemModel = mItemModel;
        if (itemModel != null) {
            itemModel.hideProgress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem.specialOffersTitle
        flag 1 (0x2L): listItem.specialOffersSubtitle
        flag 2 (0x4L): listItem
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
