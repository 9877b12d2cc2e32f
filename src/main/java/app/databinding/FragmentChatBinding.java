/*
 * Binds fragment_chat to two variables: a ChatScreenCallbacks used as the click target and a
 * ChatViewModel whose LiveData fields feed the included bindings. Each setter or observed change
 * ORs a bit into mDirtyFlags and schedules a rebind. executeBindings then takes those bits once
 * under the lock, re-reads only the LiveData whose bits are set, re-registers observers on them
 * and pushes the values into the included bindings before running their pending bindings. Clicks
 * arrive through two ClickListener objects keyed 1 and 2, and the view model current at click time
 * is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;

import app.chat.ChatScreenCallbacks;
import callback.ClickListener;
import app.home.di.ChatViewModel;

/**
 * The binding the mapper builds for fragment_chat. Slot 0 is the root, 1 to 3 the included
 * toolbar, chat toolbar and order detail, 4 to 8 the views found by id. The chat state fills the
 * chat toolbar's title and the order detail's data, status and date; the send button calls the
 * view model's onChatOpened, the attach button its onChatClosed.
 */
public class FragmentChatBinding extends ChatBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total: index 0 for the root, 1 to 3 for the includes and 4 to 8 for the
        // views found by id; mapBindings fills an array of this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit directly under the root, index 0, and take slots 1, 2 and 3 in the same
        // order as their layout names and ids.
        sIncludes.setIncludes(0,
                new String[]{"app_toolbar", "app_chat_toolbar", "order_detail_field"},
                new int[]{1, 2, 3},
                new int[]{R.layout.app_toolbar, R.layout.app_chat_toolbar, R.layout.order_detail_field});
        sViewsWithIds = new SparseIntArray();
        // Views with only an id and no binding expression are still mapped, so the base class can
        // expose them as fields.
        sViewsWithIds.put(R.id.messageList, 4);
        sViewsWithIds.put(R.id.messageInput, 5);
        sViewsWithIds.put(R.id.sendButton, 6);
        sViewsWithIds.put(R.id.attachButton, 7);
        sViewsWithIds.put(R.id.chatInputDivider, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): images
        flag 2 (0x4L): orderDetail
        flag 3 (0x8L): chatState.orderData
        flag 4 (0x10L): chatState.orderStatus
        flag 5 (0x20L): chatState.scheduleDate
        flag 6 (0x40L): chatState.technicianName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): chatState
        flag 9 (0x200L): null
    flag mapping end*/

    public FragmentChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine views and included
        // bindings placed at the slot indexes set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of locally observed fields: the three includes at local ids 0 to 2
        // and the four chatState LiveData at 3 to 6, the same ids onFieldChange switches on.
        super(bindingComponent, root, 7
                , (ConstraintLayout) bindings[0]
                , (AppToolbarBinding) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (OrderDetailBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (ThreeImageItemBinding) bindings[2]
                , (View) bindings[8]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view is not mapped a
        // second time.
        this.mboundView0.setTag(null);
        // Each include is attached to this binding as its container, so this binding's rebind pass
        // drives theirs.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.images);
        setContainedBinding(this.orderDetail);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick receives: 1 for the
        // send button, 2 for the attach button.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Runs last, after every field and listener exists, so the first rebind can set the click
        // listeners and read the chat state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x200, the full-rebind bit; every mask in executeBindings includes it,
                // so the next pass recomputes every value and attaches the listeners.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated as well, so their own views are rewritten on the same pass.
        toolbar.invalidateAll();
        images.invalidateAll();
        orderDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked under the same lock the setters use; if none are set, each
        // include is asked in turn and any pending include makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (images.hasPendingBindings()) {
            return true;
        }
        if (orderDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones the setters below notify; any other id returns false so the
        // caller knows this binding did not take the variable.
        if (143 == variableId) {
            setViewModel((ChatScreenCallbacks) variable);
        }
        else if (39 == variableId) {
            setChatState((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatScreenCallbacks ViewModel) {
        // The field is stored before the bit is set, so a rebind that sees 0x80 also sees the new
        // view model; no mask in executeBindings tests 0x80, because clicks read mViewModel at
        // click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setChatState(@Nullable ChatViewModel ChatState) {
        this.mChatState = ChatState;
        synchronized(this) {
            // 0x100 is in every chat-state mask (0x308, 0x310, 0x320, 0x340), so a new
            // ChatViewModel re-reads all four LiveData and moves their observers to the new
            // instances.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so LiveData bound inside the includes is observed under the
        // same lifecycle as this binding's own.
        toolbar.setLifecycleOwner(lifecycleOwner);
        images.setLifecycleOwner(lifecycleOwner);
        orderDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 6 match flag bits 0 to 6: id 4, for example, sets 0x10. An unknown id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeImages((ThreeImageItemBinding) object, fieldId);
            case 2 :
                return onChangeOrderDetail((OrderDetailBinding) object, fieldId);
            case 3 :
                return onChangeChatStateOrderData((MutableLiveData<OrderData>) object, fieldId);
            case 4 :
                return onChangeChatStateOrderStatus((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeChatStateScheduleDate((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeChatStateTechnicianName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(AppToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the include dirty; any other id returns false and leaves the flags
        // as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImages(ThreeImageItemBinding Images, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetail(OrderDetailBinding OrderDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatStateOrderData(MutableLiveData<OrderData> ChatStateOrderData, int fieldId) {
        // The registered observer calls in with fieldId 0 when the LiveData value changes, which
        // sets 0x8 so the next pass re-reads orderData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatStateOrderStatus(MutableLiveData<String> ChatStateOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatStateScheduleDate(MutableLiveData<String> ChatStateScheduleDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatStateTechnicianName(MutableLiveData<String> ChatStateTechnicianName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock; a change that arrives during the pass sets
        // new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel chatState = mChatState;
        OrderData chatStateOrderDataGetValue = null;
        String chatStateOrderStatusGetValue = null;
        String chatStateScheduleDateGetValue = null;
        String chatStateTechnicianNameGetValue = null;

        // 0x378 is the full-rebind bit 0x200, chatState 0x100 and the four LiveData bits 0x8 to
        // 0x40; with none of them set, no value is read and the locals stay null.
        if ((dirtyFlags & 0x378L) != 0) {
            // 0x308 covers full rebind, a new chatState or an orderData change; if only
            // scheduleDate changed (0x20), 0x20 & 0x308 is 0 and orderData is skipped.
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<OrderData> chatStateOrderData = null;
                // With a null chatState the LiveData stays null, so the registration below holds
                // no source and the included binding receives null.
                if (chatState != null) {
                    chatStateOrderData = chatState.getOrderData();
                }
                // Binds local id 3 to this LiveData, replacing any earlier source, so a later
                // value change reaches onChangeChatStateOrderData; it runs even when the LiveData
                // is null.
                updateLiveDataRegistration(3, chatStateOrderData);
                if (chatStateOrderData != null) {
                    chatStateOrderDataGetValue = chatStateOrderData.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData<String> chatStateOrderStatus = null;
                if (chatState != null) {
                    chatStateOrderStatus = chatState.getOrderStatus();
                }
                updateLiveDataRegistration(4, chatStateOrderStatus);
                if (chatStateOrderStatus != null) {
                    chatStateOrderStatusGetValue = chatStateOrderStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData<String> chatStateScheduleDate = null;
                if (chatState != null) {
                    chatStateScheduleDate = chatState.getScheduleDate();
                }
                updateLiveDataRegistration(5, chatStateScheduleDate);
                if (chatStateScheduleDate != null) {
                    chatStateScheduleDateGetValue = chatStateScheduleDate.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData<String> chatStateTechnicianName = null;
                if (chatState != null) {
                    chatStateTechnicianName = chatState.getTechnicianName();
                }
                updateLiveDataRegistration(6, chatStateTechnicianName);
                if (chatStateTechnicianName != null) {
                    chatStateTechnicianNameGetValue = chatStateTechnicianName.getValue();
                }
            }
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            this.sendButton.setOnClickListener(mCallback1);
            this.attachButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The technician name becomes the title of the chat toolbar include.
            this.images.setTitle(chatStateTechnicianNameGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Each order-detail value is pushed only when its own bit, chatState or full rebind is
            // set, leaving the other two untouched.
            this.orderDetail.setOrderData(chatStateOrderDataGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.orderDetail.setOrderStatus(chatStateOrderStatusGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.orderDetail.setOrderDate(chatStateScheduleDateGetValue);
        }
        // The includes' pending bindings run now, so the values pushed above reach their views in
        // this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(images);
        executeBindingsOn(orderDetail);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is read once at click time; with no view model set, a click does nothing.
        ChatScreenCallbacks viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source id 1 is mCallback1 on the send button; id 2, from the attach button, takes the
        // else branch.
        if (sourceId == 1) {
            viewModel.onChatOpened();
        } else {
            viewModel.onChatClosed();
        }
    }
}
