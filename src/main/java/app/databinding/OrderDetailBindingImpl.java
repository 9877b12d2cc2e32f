/*
 * Binds an order-detail screen to an OrderDetailViewModel and a JobActionsListener through Android
 * data binding. Each observed LiveData or included binding owns a local field id. A change on that
 * id sets the matching bit in mDirtyFlags and asks for a rebind. executeBindings then snapshots
 * and clears the flags, re-reads only the dirty values from the view model, re-registers their
 * observers, and pushes text, visibility, drawables and ratings into the views and five child
 * bindings. Bits 47 and 48, set by bindOrderState and invalidateAll, force every LiveData section
 * to refresh. Taps reach ClickListener objects whose source ids _internalCallbackOnClick maps onto
 * listener methods.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.jobs.ui.JobActionsListener;
import app.myorder.viewmodel.OrderDetailViewModel;

/**
 * Concrete binding for the layout. It also acts as the ClickListener.ClickHandler that the ten
 * click callbacks report to, so click handling reads this object's orderState field.
 */
public class OrderDetailBindingImpl extends FragmentOrderDetailBinding implements ClickListener.ClickHandler {

    /**
     * Says which child layouts are included under which parent view slots, so mapBindings can
     * create their bindings in boundBindings slots 34 to 38.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to boundBindings slots 39 to 49, for views reached by id rather than by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 50 view slots, 0 through 49, that mapBindings fills.
        sIncludes = new IncludedLayouts(50);
        // The view in slot 0 includes one layout, whose binding lands in slot 34.
        sIncludes.setIncludes(
                0,
                new String[]{"app_toolbar"},
                new int[]{34},
                new int[]{com.talraria.talrariaApp.R.layout.app_toolbar}
        );
        // The view in slot 2 includes three layouts. Their bindings land in slots 35, 36 and 37,
        // in the order the names are listed.
        sIncludes.setIncludes(
                2,
                new String[]{"order_detail_field", "address_field", "date_time_field"},
                new int[]{35, 36, 37},
                new int[]{
                        com.talraria.talrariaApp.R.layout.order_detail_field,
                        com.talraria.talrariaApp.R.layout.address_field,
                        com.talraria.talrariaApp.R.layout.date_time_field
                }
        );
        // The view in slot 5 includes one layout, bound into slot 38.
        sIncludes.setIncludes(
                5,
                new String[]{"customer_rating_layout"},
                new int[]{38},
                new int[]{com.talraria.talrariaApp.R.layout.customer_rating_layout}
        );
        // Id slots start at 39, right after the last include slot, so the two tables do not share
        // a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewMaherDetailDivider, 39);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.rbUserRating, 40);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.tvUserRating, 41);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.tvFavorite, 42);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.rlMaherRatings, 43);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewMaherDetailDivider_2, 44);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewOrderDetailDivider, 45);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewOrderDetailDivider2, 46);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewInvoiceDetailDivider, 47);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.rvCalculation, 48);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.clInvoiceButton, 49);
    }

    /**
     * Views held by this class rather than the superclass, taken from slots 0, 13, 18, 2, 22 and
     * 30. executeBindings drives the visibility of the four groups.
     */
    private final ConstraintLayout headerLayout;
    private final Group ratingGroup;
    private final Group favoriteGroup;
    private final ConstraintLayout footerLayout;
    private final Group invoiceGroup;
    private final Group dividerGroup;
    /**
     * Click callbacks built once in the constructor. The source id is the constructor's second
     * argument, which need not match the digit in the field name: mCallback3, for example, carries
     * 7.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    /**
     * First dirty word. Bit N, for N from 0 to 45, marks local field N as changed; bit 46 marks a
     * new listener, bit 47 a new view model and bit 48 a full invalidation. It is read and written
     * under the instance lock.
     */
    private long mDirtyFlags;
    /**
     * Second dirty word. The constructor and invalidateAll reset it and executeBindings clears it.
     * Each pass adds derived bits to its local copy, of which 0x40000 and 0x20000 choose which
     * favourite label to read.
     */
    private long mDirtyFlags2;

    /**
     * Public entry point used at inflation. mapBindings walks root and fills a 50-slot array with
     * tagged views, included bindings and id-mapped views, which the private constructor then
     * unpacks.
     */
    public OrderDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds)
        );
    }

    /**
     * Hands the mapped slots to the superclass, then clears binding tags, attaches child bindings,
     * creates the click callbacks and schedules the first full bind.
     */
    private OrderDetailBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] boundBindings
    ) {
        // 46 reserves observer slots for local field ids 0 to 45, matching the cases in
        // onFieldChange. The slot casts after it must follow the superclass constructor's
        // parameter order exactly, or the casts or the field assignments go wrong.
        super(
                bindingComponent,
                root,
                46,
                (LocationItemBinding) boundBindings[36],
                (MaterialButton) boundBindings[33],
                (MaterialButton) boundBindings[32],
                (MaterialButton) boundBindings[31],
                (ConstraintLayout) boundBindings[49],
                (ConstraintLayout) boundBindings[5],
                (OrderItemBinding2) boundBindings[38],
                (DateTimeFieldBinding) boundBindings[37],
                (Group) boundBindings[24],
                (AppCompatImageView) boundBindings[10],
                (MaterialTextView) boundBindings[14],
                (AppCompatImageView) boundBindings[6],
                (AppCompatImageView) boundBindings[11],
                (OrderDetailBinding) boundBindings[35],
                (ConstraintLayout) boundBindings[16],
                (RatingBar) boundBindings[8],
                (RatingBar) boundBindings[40],
                (RecyclerView) boundBindings[43],
                (RecyclerView) boundBindings[48],
                (RecyclerView) boundBindings[21],
                (SwipeRefreshLayout) boundBindings[1],
                (SettingsItemBinding) boundBindings[34],
                (MaterialTextView) boundBindings[4],
                (MaterialTextView) boundBindings[26],
                (MaterialTextView) boundBindings[29],
                (MaterialTextView) boundBindings[12],
                (MaterialTextView) boundBindings[42],
                (MaterialTextView) boundBindings[23],
                (MaterialTextView) boundBindings[3],
                (MaterialTextView) boundBindings[15],
                (MaterialTextView) boundBindings[7],
                (MaterialTextView) boundBindings[9],
                (MaterialTextView) boundBindings[19],
                (MaterialTextView) boundBindings[20],
                (MaterialTextView) boundBindings[25],
                (MaterialTextView) boundBindings[28],
                (MaterialTextView) boundBindings[17],
                (MaterialTextView) boundBindings[41],
                (View) boundBindings[27],
                (View) boundBindings[47],
                (View) boundBindings[39],
                (View) boundBindings[44],
                (View) boundBindings[45],
                (View) boundBindings[46]
        );
        // Starts fully dirty; the invalidateAll call at the end of the constructor replaces this
        // with bit 48 alone.
        this.mDirtyFlags = -1L;
        this.mDirtyFlags2 = -1L;
        // Registers locationItem as a child of this binding so its rebinds go through this one.
        // orderItem, toolbar, orderDetail and settingsItem get the same call below.
        setContainedBinding(this.locationItem);
        // Clears the tag that mapBindings used to find this view, which frees the view's tag.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.orderItem);
        setContainedBinding(this.toolbar);
        this.detailGroup.setTag(null);
        this.orderIcon.setTag(null);
        this.orderTitleText.setTag(null);
        this.addressIcon.setTag(null);
        this.calendarIcon.setTag(null);
        // These six views are fields of this class, not of the superclass, so they are assigned
        // here after super returns; each has its tag cleared like the others.
        this.headerLayout = (ConstraintLayout) boundBindings[0];
        this.headerLayout.setTag(null);
        this.ratingGroup = (Group) boundBindings[13];
        this.ratingGroup.setTag(null);
        this.favoriteGroup = (Group) boundBindings[18];
        this.favoriteGroup.setTag(null);
        this.footerLayout = (ConstraintLayout) boundBindings[2];
        this.footerLayout.setTag(null);
        this.invoiceGroup = (Group) boundBindings[22];
        this.invoiceGroup.setTag(null);
        this.dividerGroup = (Group) boundBindings[30];
        this.dividerGroup.setTag(null);
        setContainedBinding(this.orderDetail);
        this.summaryLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.invoiceList.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.settingsItem);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.labelEight.setTag(null);
        this.labelNine.setTag(null);
        this.labelTen.setTag(null);
        this.labelEleven.setTag(null);
        this.labelTwelve.setTag(null);
        this.labelThirteen.setTag(null);
        this.labelFourteen.setTag(null);
        this.divider.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // The second argument is the id handed back as sourceId. 2 leads to onPay, 7 to onRate, 10
        // to onClose2, 11 to onRetry, 5 to onOpenChat, 8 to onAccept, 6 to onDecline, 9 to
        // onReschedule, 3 to onOpenMaherProfile and 4 to onCallVendor.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 7);
        this.mCallback4 = new ClickListener(this, 10);
        this.mCallback5 = new ClickListener(this, 11);
        this.mCallback6 = new ClickListener(this, 5);
        this.mCallback7 = new ClickListener(this, 8);
        this.mCallback8 = new ClickListener(this, 6);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback10 = new ClickListener(this, 3);
        this.mCallback11 = new ClickListener(this, 4);
        // Sets bit 48 and requests a rebind, so the first executeBindings pass reads every
        // LiveData section and attaches the click callbacks.
        invalidateAll();
    }

    /**
     * Handler for local field 31, the getShowInvoiceSheet LiveData. A field id of 0, the
     * whole-object change that observed LiveData reports, sets bit 31 (1 << 31 = 2147483648) and
     * returns true so a rebind is requested; other ids return false. It uses the lock that
     * executeBindings takes when it snapshots the flags, so a bit set after the snapshot stays for
     * the next pass.
     */
    private boolean onChangeVmShowLoading(MutableLiveData<Boolean> liveData, int byId) {
        if (byId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2147483648L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 7, getShowInvoiceDetails. Bit 7 (128) makes the next pass recompute
     * invoiceGroup's visibility.
     */
    private boolean onChangeVmCanCancel(MutableLiveData<Boolean> liveData, int byId) {
        if (byId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 30, getShowCommentSectionFlag. Bit 30 (1073741824) refreshes dividerGroup's
     * visibility.
     */
    private boolean onChangeVmIsEditable(MutableLiveData<Boolean> liveData, int byId) {
        if (byId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1073741824L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 39, getShowRatingSectionFlag. Bit 39 refreshes summaryLayout's visibility.
     */
    private boolean onChangeVmShowRating(MutableLiveData<Boolean> liveData, int byId) {
        if (byId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 549755813888L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 24, one of three registrations of getShowSecondaryAction. Bit 24 (16777216)
     * refreshes secondaryButton's visibility.
     */
    private boolean onChangeVmShowInvoice(MutableLiveData<Boolean> liveData, int byId) {
        if (byId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16777216L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 42, getOrderLoadedFlag. Bit 42 refreshes refreshLayout's visibility.
     */
    private boolean onChangeVmShowDivider(MutableLiveData<Boolean> liveData, int byId) {
        if (byId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4398046511104L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 23, getContentVisible. Bit 23 (8388608) refreshes the visibility of
     * settingsItem's root view.
     */
    private boolean onChangeVmShowAddress(MutableLiveData<Boolean> liveData, int byId) {
        if (byId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8388608L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 25, another getShowSecondaryAction registration. Bit 25 (33554432) refreshes
     * favoriteGroup's visibility.
     */
    private boolean onChangeVmShowDate(MutableLiveData<Boolean> liveData, int byId) {
        if (byId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 33554432L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 20, getScheduleTime. Bit 20 (1048576) sends a new value to toolbar.setValue.
     */
    private boolean onChangeVmTitle(MutableLiveData<String> liveData, int byId) {
        if (byId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 15, getDescription. Bit 15 (32768) refreshes settingsItem's message.
     */
    private boolean onChangeVmSubtitle(MutableLiveData<String> liveData, int byId) {
        if (byId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 37, getCashPaymentLabel. Bit 37 refreshes labelFour's text.
     */
    private boolean onChangeVmNote(MutableLiveData<String> liveData, int byId) {
        if (byId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 137438953472L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 6 is fed by a SettingsItemBinding rather than by LiveData. A whole-binding
     * change sets bit 6 (64).
     */
    private boolean onChangeCustomerRating(SettingsItemBinding settingsItemBinding, int byId) {
        if (byId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 44 is fed by a LocationItemBinding; a whole-binding change sets bit 44.
     */
    private boolean onChangeToolbar(LocationItemBinding locationItemBinding, int byId) {
        if (byId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 17592186044416L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 12 is fed by an OrderItemBinding2; a whole-binding change sets bit 12 (4096).
     */
    private boolean onChangeRatingLayout(OrderItemBinding2 orderItemBinding2, int byId) {
        if (byId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 13 is fed by a DateTimeFieldBinding; a whole-binding change sets bit 13 (8192).
     */
    private boolean onChangeDateTimeField(DateTimeFieldBinding changedBinding, int byId) {
        if (byId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 18, getAddLabel. Bit 18 (262144) is part of the order section's mask, so the
     * pass re-reads the order to decide whether the add label is shown.
     */
    private boolean onChangeVmPrice(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3, getHelpText. Bit 3 (8) refreshes labelOne's text.
     */
    private boolean onChangeVmStatus(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 17, getAddress. Bit 17 (131072) refreshes locationItem's subtitle.
     */
    private boolean onChangeVmDate(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, getAddressLabel. Bit 2 (4) refreshes locationItem's title.
     */
    private boolean onChangeVmName(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 4, getMaherDetailsTitle. Bit 4 (16) refreshes labelTwelve.
     */
    private boolean onChangeVmPhone(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 40, getAddToCalendarLabel. Bit 40 refreshes labelThree's text.
     */
    private boolean onChangeVmRating(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1099511627776L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, getScheduleDate. Bit 1 (2) feeds both toolbar.setLabel and
     * orderDetail.setOrderDate.
     */
    private boolean onChangeVmAddress(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 32, getOrderIdText. Bit 32 (4294967296, or 1 << 32) refreshes settingsItem's
     * title; from this bit up the flags need a long, because an int has no bit 32.
     */
    private boolean onChangeVmCategory(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4294967296L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 35, getTotalAmountText. Bit 35 refreshes labelFive.
     */
    private boolean onChangeVmTechnician(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 34359738368L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 9, getCalendarSyncMessage. Bit 9 (512) refreshes labelTwo.
     */
    private boolean onChangeVmRemark(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 21, getOrderStatus. Bit 21 (2097152) refreshes orderDetail's status.
     */
    private boolean onChangeVmImage(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 38 is fed by an OrderDetailBinding; a whole-binding change sets bit 38.
     */
    private boolean onChangeOrderField(OrderDetailBinding fragmentOrderDetailBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 274877906944L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 26, getChangeModeLabel. Bit 26 (67108864) refreshes labelSix's text.
     */
    private boolean onChangeVmLabel(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 67108864L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 33, getOrderData. Bit 33 (8589934592) reruns the order section, which updates
     * orderItem, orderDetail, ratingBar, labelSeven to labelNine, and orderTitleText's drawable
     * and text.
     */
    private boolean onChangeVmOrder(MutableLiveData<OrderData> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8589934592L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0, getOrderDetailsTitle. Bit 0 (1) refreshes labelEleven.
     */
    private boolean onChangeVmTotal(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 16, getInvoiceTitle. Bit 16 (65536) refreshes labelTen.
     */
    private boolean onChangeVmDescription(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 29, getPaymentIcon. Bit 29 (536870912) refreshes labelThirteen's start drawable.
     */
    private boolean onChangeVmIcon(MutableLiveData<Drawable> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 536870912L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 27, getPaymentMethodText for labelThirteen's text; bit 27 (134217728). The same
     * getter is also registered as field 36, for tertiaryButton.
     */
    private boolean onChangeVmHint(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 134217728L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 14, getRateYourMaherLabel. Bit 14 (16384) refreshes labelFourteen.
     */
    private boolean onChangeVmCounter(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 8, getRemoveLabel. Bit 8 (256) is part of the order section's mask, so the
     * favourite text is chosen again and, for a favourite order, this label is re-read.
     */
    private boolean onChangeVmBadge(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 10, getSeeInvoiceLabel. Bit 10 (1024) refreshes secondaryButton's text.
     */
    private boolean onChangeVmCaption(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 36, the second getPaymentMethodText registration. Bit 36 refreshes
     * tertiaryButton's text.
     */
    private boolean onChangeVmExtra(MutableLiveData<String> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 68719476736L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 28, getShowReopenAction. Bit 28 (268435456) refreshes calendarIcon's visibility.
     */
    private boolean onChangeVmEnabled(MutableLiveData<Boolean> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 268435456L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 19, getShowReopenSectionFlag. Bit 19 (524288) refreshes primaryButton's
     * visibility.
     */
    private boolean onChangeVmVisible(MutableLiveData<Boolean> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 524288L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 5, getShowCancelTip. Bit 5 (32) refreshes the shared visibility of labelThree,
     * labelThirteen and divider.
     */
    private boolean onChangeVmLoading(MutableLiveData<Boolean> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 41, getShowTechnicianAction. Bit 41 refreshes orderIcon's visibility.
     */
    private boolean onChangeVmChecked(MutableLiveData<Boolean> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2199023255552L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 43, the second getShowCancelTip registration. Bit 43 refreshes labelFour's
     * visibility alone.
     */
    private boolean onChangeVmSelected(MutableLiveData<Boolean> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8796093022208L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 34, getShowReviewPrompt. Bit 34 refreshes the visibility of orderItem's root
     * view.
     */
    private boolean onChangeVmExpanded(MutableLiveData<Boolean> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 17179869184L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 11, the first getShowSecondaryAction registration. Bit 11 (2048) flips
     * orderTitleText and ratingGroup together, one shown and the other hidden.
     */
    private boolean onChangeVmFocused(MutableLiveData<Boolean> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 45, the second getShowLiveTracking registration. Bit 45 sends the raw Boolean to
     * settingsItem.setEnabled.
     */
    private boolean onChangeVmPressed(MutableLiveData<Boolean> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 35184372088832L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 22, getShowLiveTracking. Bit 22 (4194304) refreshes the visibility of
     * tertiaryButton and detailGroup.
     */
    private boolean onChangeVmLoadingFlag(MutableLiveData<Boolean> MutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called by the binding framework when an object observed under localFieldId reports a change.
     * It routes to the handler that sets that id's bit, and an unknown id reports no change. The
     * cast in each case must match the type registered under that id, or a ClassCastException
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmTotal((MutableLiveData) object, fieldId);
            case 1:
                return onChangeVmAddress((MutableLiveData) object, fieldId);
            case 2:
                return onChangeVmName((MutableLiveData) object, fieldId);
            case 3:
                return onChangeVmStatus((MutableLiveData) object, fieldId);
            case 4:
                return onChangeVmPhone((MutableLiveData) object, fieldId);
            case 5:
                return onChangeVmLoading((MutableLiveData) object, fieldId);
            case 6:
                return onChangeCustomerRating((SettingsItemBinding) object, fieldId);
            case 7:
                return onChangeVmCanCancel((MutableLiveData) object, fieldId);
            case 8:
                return onChangeVmBadge((MutableLiveData) object, fieldId);
            case 9:
                return onChangeVmRemark((MutableLiveData) object, fieldId);
            case 10:
                return onChangeVmCaption((MutableLiveData) object, fieldId);
            case 11:
                return onChangeVmFocused((MutableLiveData) object, fieldId);
            case 12:
                return onChangeRatingLayout((OrderItemBinding2) object, fieldId);
            case 13:
                return onChangeDateTimeField((DateTimeFieldBinding) object, fieldId);
            case 14:
                return onChangeVmCounter((MutableLiveData) object, fieldId);
            case 15:
                return onChangeVmSubtitle((MutableLiveData) object, fieldId);
            case 16:
                return onChangeVmDescription((MutableLiveData) object, fieldId);
            case 17:
                return onChangeVmDate((MutableLiveData) object, fieldId);
            case 18:
                return onChangeVmPrice((MutableLiveData) object, fieldId);
            case 19:
                return onChangeVmVisible((MutableLiveData) object, fieldId);
            case 20:
                return onChangeVmTitle((MutableLiveData) object, fieldId);
            case 21:
                return onChangeVmImage((MutableLiveData) object, fieldId);
            case 22:
                return onChangeVmLoadingFlag((MutableLiveData) object, fieldId);
            case 23:
                return onChangeVmShowAddress((MutableLiveData) object, fieldId);
            case 24:
                return onChangeVmShowInvoice((MutableLiveData) object, fieldId);
            case 25:
                return onChangeVmShowDate((MutableLiveData) object, fieldId);
            case 26:
                return onChangeVmLabel((MutableLiveData) object, fieldId);
            case 27:
                return onChangeVmHint((MutableLiveData) object, fieldId);
            case 28:
                return onChangeVmEnabled((MutableLiveData) object, fieldId);
            case 29:
                return onChangeVmIcon((MutableLiveData) object, fieldId);
            case 30:
                return onChangeVmIsEditable((MutableLiveData) object, fieldId);
            case 31:
                return onChangeVmShowLoading((MutableLiveData) object, fieldId);
            case 32:
                return onChangeVmCategory((MutableLiveData) object, fieldId);
            case 33:
                return onChangeVmOrder((MutableLiveData) object, fieldId);
            case 34:
                return onChangeVmExpanded((MutableLiveData) object, fieldId);
            case 35:
                return onChangeVmTechnician((MutableLiveData) object, fieldId);
            case 36:
                return onChangeVmExtra((MutableLiveData) object, fieldId);
            case 37:
                return onChangeVmNote((MutableLiveData) object, fieldId);
            case 38:
                return onChangeOrderField((OrderDetailBinding) object, fieldId);
            case 39:
                return onChangeVmShowRating((MutableLiveData) object, fieldId);
            case 40:
                return onChangeVmRating((MutableLiveData) object, fieldId);
            case 41:
                return onChangeVmChecked((MutableLiveData) object, fieldId);
            case 42:
                return onChangeVmShowDivider((MutableLiveData) object, fieldId);
            case 43:
                return onChangeVmSelected((MutableLiveData) object, fieldId);
            case 44:
                return onChangeToolbar((LocationItemBinding) object, fieldId);
            case 45:
                return onChangeVmPressed((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the owner on to the five child bindings, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.settingsItem.setLifecycleOwner(lifecycleOwner);
        this.orderDetail.setLifecycleOwner(lifecycleOwner);
        this.locationItem.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.orderItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Generic variable setter. Id 90 goes to bindOrderState and id 91 to bindOrderListener; any
     * other id returns false, so the caller knows the value was not taken. A value of the wrong
     * type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            bindOrderState((OrderDetailViewModel) variable);
        }
        else if (91 == variableId) {
            bindOrderListener((JobActionsListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets bit 47, which every LiveData section mask in executeBindings
     * contains. The next pass therefore re-reads all values and moves each observer registration
     * to the new model's LiveData. A null model turns every getter result into null: texts become
     * null and the visibility-driven views are hidden, except ratingGroup, whose visibility is
     * inverted.
     */
    @Override
    public void bindOrderState(@Nullable OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 140737488355328L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * Stores the listener and sets bit 46 under the lock. A swapped listener takes effect at once,
     * because _internalCallbackOnClick reads orderState when the tap happens, not at bind time.
     */
    @Override
    public void bindOrderListener(@Nullable JobActionsListener orderStateListener) {
        this.orderState = orderStateListener;
        synchronized (this) {
            this.mDirtyFlags |= 70368744177664L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Receives taps from the ClickListener callbacks, with the source id each was built with. Each
     * case copies orderState into a local and returns without action when it is null, so taps
     * before bindOrderListener, or after it is given null, do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean hasListener = true;
        JobActionsListener orderStateListener;
        switch (sourceId) {
            // mCallback2 carries source 2; executeBindings attaches it to addressIcon and
            // labelSix.
            case 2:
                orderStateListener = this.orderState;
                if (orderStateListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    orderStateListener.onPay();
                    return;
                }
                return;
            // Source 2 is wired to payIcon and changeModeText, source 3 to technicianText.
            case 3:
                // mCallback10 carries source 3 and is attached to labelEight.
                orderStateListener = this.orderState;
                if (orderStateListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    orderStateListener.onOpenMaherProfile();
                    return;
                }
                return;
            // Source 4 comes from mCallback11, attached to orderIcon.
            case 4:
                orderStateListener = this.orderState;
                if (orderStateListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    orderStateListener.onCallVendor();
                    return;
                }
                return;
            // Source 5 comes from mCallback6, attached to calendarIcon.
            case 5:
                orderStateListener = this.orderState;
                if (orderStateListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    orderStateListener.onOpenChat();
                    return;
                }
                return;
            // Source 6 comes from mCallback8 on orderTitleText, the view that also shows the
            // favourite label.
            case 6:
                orderStateListener = this.orderState;
                if (orderStateListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    orderStateListener.onDecline();
                    return;
                }
                return;
            // Source 7 comes from mCallback3, attached to summaryLayout.
            case 7:
                orderStateListener = this.orderState;
                if (orderStateListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    orderStateListener.onRate();
                    return;
                }
                return;
            // Source 8 comes from mCallback7, attached to labelThree.
            case 8:
                orderStateListener = this.orderState;
                if (orderStateListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    orderStateListener.onAccept();
                    return;
                }
                return;
            // Source 9 comes from mCallback9, attached to labelOne.
            case 9:
                orderStateListener = this.orderState;
                if (orderStateListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    orderStateListener.onReschedule();
                    return;
                }
                return;
            // Source 10 comes from mCallback4, which secondaryButton and tertiaryButton share, so
            // both buttons call onClose2.
            case 10:
                orderStateListener = this.orderState;
                if (orderStateListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    orderStateListener.onClose2();
                    return;
                }
                return;
            // Source 11 comes from mCallback5, attached to primaryButton.
            case 11:
                orderStateListener = this.orderState;
                if (orderStateListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    orderStateListener.onRetry();
                    return;
                }
                return;
            // Ids with no case are ignored.
            default:
                return;
        }
    }

    /**
     * Runs one binding pass. Both dirty words are snapshotted and cleared under the lock, so
     * changes that arrive during the pass set fresh bits for the next one. In the compute phase,
     * each section whose mask meets a dirty bit re-registers its LiveData slot and reads the
     * value. In the apply phase, the matching setter blocks write the views. Each setter tests the
     * same mask as the code that computed its value, so a local left at its null or 0 default is
     * not written anywhere.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags2 = this.mDirtyFlags2;
            this.mDirtyFlags2 = 0L;
        }
        // Read once, so the whole pass works against a single model even if bindOrderState
        // replaces the field meanwhile.
        OrderDetailViewModel viewModel = this.viewModel;
        String statusTitle = null;
        String orderDate = null;
        String locationTitle = null;
        String iconUrl = null;
        String displayName = null;
        int reviewSectionVisibility = 0;
        int acceptRejectVisibility = 0;
        String priceText = null;
        String cancelButtonText = null;
        int reOpenVisibility = 0;
        int reOpenHiddenVisibility = 0;
        String dateText = null;
        String description = null;
        String orderTitle = null;
        String label = null;
        int totalVisibility = 0;
        String note = null;
        String orderStatus = null;
        int rescheduleVisibility = 0;
        int dateVisibility = 0;
        int invoiceVisibility = 0;
        int addressVisibility = 0;
        String vatText = null;
        String loadingText = null;
        int chatVisibility = 0;
        Drawable icon = null;
        int editableVisibility = 0;
        int locationTypeVisibility = 0;
        String providerCategory = null;
        OrderData orderData = null;
        String ratingLabel = null;
        String technicianName = null;
        String categoryName = null;
        int ratingValue = 0;
        boolean isFavourite = false;
        Drawable favouriteDrawable = null;
        int acceptVisibility = 0;
        String totalText = null;
        String counter = null;
        String descriptionTextValue = null;
        int rateVisibility = 0;
        String notesText = null;
        int callVendorVisibility = 0;
        int infoVisibility = 0;
        int itemVisibility = 0;
        Boolean selectedInfo = null;
        // Gate for the compute phase. The mask holds the LiveData field bits 0 to 45, leaving out
        // the five fed by included bindings (6, 12, 13, 38, 44), plus bits 47 and 48. A pass woken
        // only by bit 46 or an included-binding bit goes straight to the apply blocks and child
        // bindings.
        if ((0x1afbfffffcfbfL & dirtyFlags) != 0L) {
            // Mask 0x1800000000001 is bit 0 plus bits 47 and 48. It re-registers slot 0 against
            // the current getOrderDetailsTitle LiveData, or releases it when the model is null,
            // then reads the value.
            if ((dirtyFlags & 0x1800000000001L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getOrderDetailsTitle() : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    statusTitle = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000000002L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getScheduleDate() : null;
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    orderDate = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000000004L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getAddressLabel() : null;
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    locationTitle = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000000008L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getHelpText() : null;
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    iconUrl = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000000010L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getMaherDetailsTitle() : null;
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    displayName = liveData.getValue();
                }
            }
            // Boolean sections follow one pattern. safeUnbox turns a missing model, a null
            // LiveData or a null value into false, and visibility becomes 0 (View.VISIBLE) for
            // true and 8 (View.GONE) for false. Slot 5 reads getShowCancelTip.
            long reviewSectionDirty = dirtyFlags & 0x1800000000020L;
            if (reviewSectionDirty != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getShowCancelTip() : null;
                updateLiveDataRegistration(5, liveData);
                boolean show = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (reviewSectionDirty != 0L) {
                    dirtyFlags2 |= show ? 1024L : 512L;
                }
                reviewSectionVisibility = show ? 0 : 8;
            }
            // Slot 7 reads getShowInvoiceDetails; true gives 0 and shows invoiceGroup.
            long acceptRejectDirty = dirtyFlags & 0x1800000000080L;
            if (acceptRejectDirty != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getShowInvoiceDetails() : null;
                updateLiveDataRegistration(7, liveData);
                boolean show = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (acceptRejectDirty != 0L) {
                    dirtyFlags2 |= show ? 4L : 2L;
                }
                acceptRejectVisibility = show ? 0 : 8;
            }
            // Slot 9: getCalendarSyncMessage, stored in priceText and written to labelTwo.
            if ((dirtyFlags & 0x1800000000200L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getCalendarSyncMessage() : null;
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    priceText = liveData.getValue();
                }
            }
            // Slot 10: getSeeInvoiceLabel, stored in cancelButtonText and written to
            // secondaryButton.
            if ((dirtyFlags & 0x1800000000400L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getSeeInvoiceLabel() : null;
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    cancelButtonText = liveData.getValue();
                }
            }
            // Slot 11 yields two opposite visibilities from one flag. True gives reOpenVisibility
            // 0 and reOpenHiddenVisibility 8, so orderTitleText appears and ratingGroup hides;
            // false swaps them.
            long reOpenDirty = dirtyFlags & 0x1800000000800L;
            if (reOpenDirty != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getShowSecondaryAction() : null;
                updateLiveDataRegistration(11, liveData);
                boolean show = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (reOpenDirty != 0L) {
                    if (show) {
                        dirtyFlags = dirtyFlags | 0x10000000000000L | 72057594037927936L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000000000000L | 36028797018963968L;
                    }
                }
                reOpenVisibility = show ? 0 : 8;
                reOpenHiddenVisibility = show ? 8 : 0;
            }
            // Slot 14: getRateYourMaherLabel into dateText, written to labelFourteen.
            if ((dirtyFlags & 0x1800000004000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getRateYourMaherLabel() : null;
                updateLiveDataRegistration(14, liveData);
                if (liveData != null) {
                    dateText = liveData.getValue();
                }
            }
            // Slot 15: getDescription, passed to settingsItem.setMessage.
            if ((dirtyFlags & 0x1800000008000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getDescription() : null;
                updateLiveDataRegistration(15, liveData);
                if (liveData != null) {
                    description = liveData.getValue();
                }
            }
            // Slot 16: getInvoiceTitle into orderTitle, written to labelTen.
            if ((dirtyFlags & 0x1800000010000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getInvoiceTitle() : null;
                updateLiveDataRegistration(16, liveData);
                if (liveData != null) {
                    orderTitle = liveData.getValue();
                }
            }
            // Slot 17: getAddress into label, used as locationItem's subtitle.
            if ((dirtyFlags & 0x1800000020000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getAddress() : null;
                updateLiveDataRegistration(17, liveData);
                if (liveData != null) {
                    label = liveData.getValue();
                }
            }
            // Slot 19: getShowReopenSectionFlag sets primaryButton's visibility.
            long totalDirty = dirtyFlags & 0x1800000080000L;
            if (totalDirty != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getShowReopenSectionFlag() : null;
                updateLiveDataRegistration(19, liveData);
                boolean show = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (totalDirty != 0L) {
                    if (show) {
                        dirtyFlags2 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                totalVisibility = show ? 0 : 8;
            }
            // Slot 20: getScheduleTime into note, sent to toolbar.setValue.
            if ((dirtyFlags & 0x1800000100000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getScheduleTime() : null;
                updateLiveDataRegistration(20, liveData);
                if (liveData != null) {
                    note = liveData.getValue();
                }
            }
            // Slot 21: getOrderStatus, forwarded to orderDetail.setOrderStatus.
            if ((dirtyFlags & 0x1800000200000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getOrderStatus() : null;
                updateLiveDataRegistration(21, liveData);
                if (liveData != null) {
                    orderStatus = liveData.getValue();
                }
            }
            // Slot 22: getShowLiveTracking; one visibility value serves two views below.
            long rescheduleDirty = dirtyFlags & 0x1800000400000L;
            if (rescheduleDirty != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getShowLiveTracking() : null;
                updateLiveDataRegistration(22, liveData);
                boolean show = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (rescheduleDirty != 0L) {
                    dirtyFlags2 |= show ? 64L : 32L;
                }
                rescheduleVisibility = show ? 0 : 8;
            }
            // Slot 23: getContentVisible controls settingsItem's root view.
            long dateDirty = dirtyFlags & 0x1800000800000L;
            if (dateDirty != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getContentVisible() : null;
                updateLiveDataRegistration(23, liveData);
                boolean show = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (dateDirty != 0L) {
                    dirtyFlags |= show ? 1152921504606846976L : 576460752303423488L;
                }
                dateVisibility = show ? 0 : 8;
            }
            // Slots 24 and 25 register getShowSecondaryAction again, alongside slot 11. Each slot
            // has its own dirty bit, so a pass driven by bit 24 alone recomputes secondaryButton's
            // visibility and leaves favoriteGroup and orderTitleText untouched.
            long invoiceDirty = dirtyFlags & 0x1800001000000L;
            if (invoiceDirty != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getShowSecondaryAction() : null;
                updateLiveDataRegistration(24, liveData);
                boolean show = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (invoiceDirty != 0L) {
                    dirtyFlags2 |= show ? 4194304L : 2097152L;
                }
                invoiceVisibility = show ? 0 : 8;
            }
            // Slot 25 drives favoriteGroup.
            long addressDirty = dirtyFlags & 0x1800002000000L;
            if (addressDirty != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getShowSecondaryAction() : null;
                updateLiveDataRegistration(25, liveData);
                boolean show = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (addressDirty != 0L) {
                    dirtyFlags |= show ? 1125899906842624L : 562949953421312L;
                }
                addressVisibility = show ? 0 : 8;
            }
            // Slot 26: getChangeModeLabel into vatText, written to labelSix.
            if ((dirtyFlags & 0x1800004000000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getChangeModeLabel() : null;
                updateLiveDataRegistration(26, liveData);
                if (liveData != null) {
                    vatText = liveData.getValue();
                }
            }
            // Slot 27: getPaymentMethodText into loadingText, for labelThirteen's text; slot 36
            // below reads the same getter for tertiaryButton.
            if ((dirtyFlags & 0x1800008000000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getPaymentMethodText() : null;
                updateLiveDataRegistration(27, liveData);
                if (liveData != null) {
                    loadingText = liveData.getValue();
                }
            }
            // Slot 28: getShowReopenAction controls calendarIcon.
            long chatDirty = dirtyFlags & 0x1800010000000L;
            if (chatDirty != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getShowReopenAction() : null;
                updateLiveDataRegistration(28, liveData);
                boolean show = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (chatDirty != 0L) {
                    dirtyFlags2 |= show ? 16L : 8L;
                }
                chatVisibility = show ? 0 : 8;
            }
            // Slot 29: the Drawable from getPaymentIcon becomes labelThirteen's start drawable.
            if ((dirtyFlags & 0x1800020000000L) != 0L) {
                LiveData<Drawable> liveData = viewModel != null ? viewModel.getPaymentIcon() : null;
                updateLiveDataRegistration(29, liveData);
                if (liveData != null) {
                    icon = liveData.getValue();
                }
            }
            // Slot 30: getShowCommentSectionFlag controls dividerGroup.
            long editableDirty = dirtyFlags & 0x1800040000000L;
            if (editableDirty != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getShowCommentSectionFlag() : null;
                updateLiveDataRegistration(30, liveData);
                boolean show = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (editableDirty != 0L) {
                    dirtyFlags2 |= show ? 65536L : 32768L;
                }
                editableVisibility = show ? 0 : 8;
            }
            // Slot 31: getShowInvoiceSheet controls invoiceList.
            long locationTypeDirty = dirtyFlags & 0x1800080000000L;
            if (locationTypeDirty != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getShowInvoiceSheet() : null;
                updateLiveDataRegistration(31, liveData);
                boolean show = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (locationTypeDirty != 0L) {
                    dirtyFlags |= show ? 18014398509481984L : 9007199254740992L;
                }
                locationTypeVisibility = show ? 0 : 8;
            }
            // Slot 32: getOrderIdText becomes settingsItem's title.
            if ((dirtyFlags & 0x1800100000000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getOrderIdText() : null;
                updateLiveDataRegistration(32, liveData);
                if (liveData != null) {
                    providerCategory = liveData.getValue();
                }
            }
            // The order section runs for bit 33 (order changed), bit 8 or 18 (a favourite label
            // changed), or bits 47 and 48. In each case it re-reads the order, because the
            // favourite flag decides which label text is needed.
            if ((dirtyFlags & 0x1800200040100L) != 0L) {
                LiveData<OrderData> liveData = viewModel != null ? viewModel.getOrderData() : null;
                updateLiveDataRegistration(33, liveData);
                if (liveData != null) {
                    orderData = liveData.getValue();
                }
                // Rating, technician name and category are recomputed only when the order itself,
                // the model or a full refresh is dirty, not for a label-only change. Their setters
                // test the same narrower mask.
                long orderDirty = dirtyFlags & 0x1800200000000L;
                if (orderDirty != 0L) {
                    // With a null order the rating unboxes to 0 and the three derived strings stay
                    // null.
                    Integer technicianRating = null;
                    if (orderData != null) {
                        technicianRating = orderData.getConfirmed_technician_rating();
                        technicianName = orderData.getConfirmed_technician_name();
                        categoryName = orderData.getCategory_name();
                    }
                    // Example: a rating of 4 gives ratingValue 4 and ratingLabel "4". A null
                    // rating gives 0 and passes null to labelNine.
                    ratingValue = ViewDataBinding.safeUnbox(technicianRating);
                    if (technicianRating != null) {
                        ratingLabel = technicianRating.toString();
                    }
                }
                // A null order or a null flag counts as not favourite.
                isFavourite = ViewDataBinding.safeUnbox(orderData != null ? orderData.is_favourite() : null);
                if (orderDirty != 0L) {
                    dirtyFlags |= isFavourite ? 288230376151711744L : 144115188075855872L;
                }
                // Marks which provider label (favourite or not) has to be read below.
                if ((dirtyFlags & 0x1800200040100L) != 0L) {
                    if (isFavourite) {
                        dirtyFlags2 |= 0x40000L;
                    } else {
                        dirtyFlags2 |= 0x20000L;
                    }
                }
                // The drawable follows the same flag but only under the narrower order mask,
                // matching the setDrawableStart call below.
                if ((dirtyFlags & 0x1800200000000L) != 0L) {
                    if (isFavourite) {
                        favouriteDrawable = getDrawableFromResource(this.orderTitleText, com.talraria.talrariaApp.R.drawable.ic_favorite);
                    } else {
                        favouriteDrawable = getDrawableFromResource(this.orderTitleText, com.talraria.talrariaApp.R.drawable.ic_favorite_inactive);
                    }
                }
            }
            // Slot 34: getShowReviewPrompt controls orderItem's root view.
            long acceptDirty = dirtyFlags & 0x1800400000000L;
            if (acceptDirty != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getShowReviewPrompt() : null;
                updateLiveDataRegistration(34, liveData);
                boolean show = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (acceptDirty != 0L) {
                    dirtyFlags2 |= show ? 4096L : 2048L;
                }
                acceptVisibility = show ? 0 : 8;
            }
            // Slot 35: getTotalAmountText for labelFive.
            if ((dirtyFlags & 0x1800800000000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getTotalAmountText() : null;
                updateLiveDataRegistration(35, liveData);
                if (liveData != null) {
                    totalText = liveData.getValue();
                }
            }
            // Slot 36: getPaymentMethodText again, this time as tertiaryButton's text.
            if ((dirtyFlags & 0x1801000000000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getPaymentMethodText() : null;
                updateLiveDataRegistration(36, liveData);
                if (liveData != null) {
                    counter = liveData.getValue();
                }
            }
            // Slot 37: getCashPaymentLabel for labelFour's text; labelFour's visibility comes from
            // slot 43.
            if ((dirtyFlags & 0x1802000000000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getCashPaymentLabel() : null;
                updateLiveDataRegistration(37, liveData);
                if (liveData != null) {
                    descriptionTextValue = liveData.getValue();
                }
            }
            // Slot 39: getShowRatingSectionFlag controls summaryLayout.
            long rateDirty = dirtyFlags & 0x1808000000000L;
            if (rateDirty != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getShowRatingSectionFlag() : null;
                updateLiveDataRegistration(39, liveData);
                boolean show = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (rateDirty != 0L) {
                    dirtyFlags2 |= show ? 256L : 128L;
                }
                rateVisibility = show ? 0 : 8;
            }
            // Slot 40: getAddToCalendarLabel for labelThree's text.
            if ((0x1810000000000L & dirtyFlags) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getAddToCalendarLabel() : null;
                updateLiveDataRegistration(40, liveData);
                if (liveData != null) {
                    notesText = liveData.getValue();
                }
            }
            // Slot 41: getShowTechnicianAction controls orderIcon.
            long callVendorDirty = dirtyFlags & 0x1820000000000L;
            if (callVendorDirty != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getShowTechnicianAction() : null;
                updateLiveDataRegistration(41, liveData);
                boolean show = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (callVendorDirty != 0L) {
                    dirtyFlags |= show ? 4611686018427387904L : 2305843009213693952L;
                }
                callVendorVisibility = show ? 0 : 8;
            }
            // Slot 42: getOrderLoadedFlag; refreshLayout is hidden while the flag is false or
            // missing.
            long infoDirty = 0x1840000000000L & dirtyFlags;
            if (infoDirty != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getOrderLoadedFlag() : null;
                updateLiveDataRegistration(42, liveData);
                boolean show = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (infoDirty != 0L) {
                    dirtyFlags2 |= show ? 16384L : 8192L;
                }
                infoVisibility = show ? 0 : 8;
            }
            // Slot 43: getShowCancelTip again, applied to labelFour alone; slot 5 drives
            // labelThree, labelThirteen and divider from the same getter.
            long itemDirty = dirtyFlags & 0x1880000000000L;
            if (itemDirty != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getShowCancelTip() : null;
                updateLiveDataRegistration(43, liveData);
                boolean show = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (itemDirty != 0L) {
                    dirtyFlags2 |= show ? 1048576L : 524288L;
                }
                itemVisibility = show ? 0 : 8;
            }
            // Slot 45: getShowLiveTracking kept as a raw Boolean, possibly null, for
            // settingsItem.setEnabled; it is not unboxed here.
            if ((0x1a00000000000L & dirtyFlags) != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getShowLiveTracking() : null;
                updateLiveDataRegistration(45, liveData);
                if (liveData != null) {
                    selectedInfo = liveData.getValue();
                }
            }
        }
        // Outside the compute gate, because these reads depend on the bit the order section just
        // set in the local dirtyFlags2. When that section ran, one of the two labels is read here.
        String favouriteProviderText = null;
        // A favourite order uses getRemoveLabel, registered as slot 8.
        if ((dirtyFlags2 & 0x40000L) != 0L) {
            LiveData<String> liveData = viewModel != null ? viewModel.getRemoveLabel() : null;
            updateLiveDataRegistration(8, liveData);
            if (liveData != null) {
                favouriteProviderText = liveData.getValue();
            }
        }
        String unFavouriteProviderText = null;
        // A non-favourite order uses getAddLabel, registered as slot 18.
        if ((dirtyFlags2 & 0x20000L) != 0L) {
            LiveData<String> liveData = viewModel != null ? viewModel.getAddLabel() : null;
            updateLiveDataRegistration(18, liveData);
            if (liveData != null) {
                unFavouriteProviderText = liveData.getValue();
            }
        }
        // Example: is_favourite true makes favouriteText the remove label's value, and false picks
        // the add label's value. Outside the order section's mask the text is null and its setter
        // below is skipped.
        long favouriteDirty = dirtyFlags & 0x1800200040100L;
        String favouriteText = favouriteDirty != 0L ? (isFavourite ? favouriteProviderText : unFavouriteProviderText) : null;
        // Apply phase: each block writes the views of one section, using the mask that computed
        // its value.
        if ((dirtyFlags & 0x1800000000004L) != 0L) {
            this.locationItem.setTitle(locationTitle);
        }
        if ((dirtyFlags & 0x1800000020000L) != 0L) {
            this.locationItem.setSubtitle(label);
        }
        // Tests bit 48 alone. Callbacks are attached only on a full invalidation, including the
        // one the constructor schedules; the callback objects are final, so no other change needs
        // to re-attach them.
        if ((0x1000000000000L & dirtyFlags) != 0L) {
            // By source id: primaryButton leads to onRetry, secondaryButton and tertiaryButton to
            // onClose2, orderIcon to onCallVendor, orderTitleText to onDecline, addressIcon and
            // labelSix to onPay, calendarIcon to onOpenChat, summaryLayout to onRate, labelOne to
            // onReschedule, labelThree to onAccept and labelEight to onOpenMaherProfile.
            this.primaryButton.setOnClickListener(this.mCallback5);
            this.secondaryButton.setOnClickListener(this.mCallback4);
            this.tertiaryButton.setOnClickListener(this.mCallback4);
            this.orderIcon.setOnClickListener(this.mCallback11);
            this.orderTitleText.setOnClickListener(this.mCallback8);
            this.addressIcon.setOnClickListener(this.mCallback2);
            this.calendarIcon.setOnClickListener(this.mCallback6);
            this.summaryLayout.setOnClickListener(this.mCallback3);
            this.labelOne.setOnClickListener(this.mCallback9);
            this.labelThree.setOnClickListener(this.mCallback7);
            this.labelEight.setOnClickListener(this.mCallback10);
            this.labelSix.setOnClickListener(this.mCallback2);
        }
        // primaryButton follows slot 19.
        if ((dirtyFlags & 0x1800000080000L) != 0L) {
            this.primaryButton.setVisibility(totalVisibility);
        }
        // TextViewBindingAdapter.setText returns early when the new text equals the current one,
        // so a repeated value does not reset the view's text.
        if ((dirtyFlags & 0x1800000000400L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryButton, cancelButtonText);
        }
        if ((0x1800001000000L & dirtyFlags) != 0L) {
            this.secondaryButton.setVisibility(invoiceVisibility);
        }
        if ((0x1801000000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tertiaryButton, counter);
        }
        // One visibility drives both the pay button and orderTotalGroup.
        if ((0x1800000400000L & dirtyFlags) != 0L) {
            this.tertiaryButton.setVisibility(rescheduleVisibility);
            this.detailGroup.setVisibility(rescheduleVisibility);
        }
        // Toggles orderItem's whole root view, not only its content.
        if ((0x1800400000000L & dirtyFlags) != 0L) {
            this.orderItem.getRoot().setVisibility(acceptVisibility);
        }
        // Pushes the order into orderItem and orderDetail and writes the derived rating and
        // strings; RatingBarBindingAdapter.setRating updates the bar only when the value differs.
        if ((dirtyFlags & 0x1800200000000L) != 0L) {
            this.orderItem.setOrder(orderData);
            TextViewBindingAdapter.setDrawableStart(this.orderTitleText, favouriteDrawable);
            this.orderDetail.setOrderData(orderData);
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingValue);
            TextViewBindingAdapter.setText(this.labelSeven, categoryName);
            TextViewBindingAdapter.setText(this.labelEight, technicianName);
            TextViewBindingAdapter.setText(this.labelNine, ratingLabel);
        }
        // The schedule date goes to two children: toolbar's label and orderDetail's date.
        if ((dirtyFlags & 0x1800000000002L) != 0L) {
            this.toolbar.setLabel(orderDate);
            this.orderDetail.setOrderDate(orderDate);
        }
        if ((0x1800000100000L & dirtyFlags) != 0L) {
            this.toolbar.setValue(note);
        }
        if ((0x1820000000000L & dirtyFlags) != 0L) {
            this.orderIcon.setVisibility(callVendorVisibility);
        }
        // Also runs for label-only changes, so a new add or remove label text reaches
        // orderTitleText without re-deriving the rating data.
        if (favouriteDirty != 0L) {
            TextViewBindingAdapter.setText(this.orderTitleText, favouriteText);
        }
        // Same flag, opposite visibilities: with slot 11 true, orderTitleText gets 0 and
        // ratingGroup gets 8.
        if ((0x1800000000800L & dirtyFlags) != 0L) {
            this.orderTitleText.setVisibility(reOpenVisibility);
            this.ratingGroup.setVisibility(reOpenHiddenVisibility);
        }
        if ((0x1800010000000L & dirtyFlags) != 0L) {
            this.calendarIcon.setVisibility(chatVisibility);
        }
        if ((0x1800002000000L & dirtyFlags) != 0L) {
            this.favoriteGroup.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x1800000000080L) != 0L) {
            this.invoiceGroup.setVisibility(acceptRejectVisibility);
        }
        if ((0x1800040000000L & dirtyFlags) != 0L) {
            this.dividerGroup.setVisibility(editableVisibility);
        }
        if ((0x1800000200000L & dirtyFlags) != 0L) {
            this.orderDetail.setOrderStatus(orderStatus);
        }
        if ((0x1808000000000L & dirtyFlags) != 0L) {
            this.summaryLayout.setVisibility(rateVisibility);
        }
        if ((0x1800080000000L & dirtyFlags) != 0L) {
            this.invoiceList.setVisibility(locationTypeVisibility);
        }
        if ((0x1840000000000L & dirtyFlags) != 0L) {
            this.refreshLayout.setVisibility(infoVisibility);
        }
        // Toggles settingsItem's root here; its title, enabled state and message go through its
        // own setters below.
        if ((0x1800000800000L & dirtyFlags) != 0L) {
            this.settingsItem.getRoot().setVisibility(dateVisibility);
        }
        if ((0x1800100000000L & dirtyFlags) != 0L) {
            this.settingsItem.setTitle(providerCategory);
        }
        // selectedInfo is null when the model or its value is missing, and it is passed on as is.
        if ((0x1a00000000000L & dirtyFlags) != 0L) {
            this.settingsItem.setEnabled(selectedInfo);
        }
        if ((0x1800000008000L & dirtyFlags) != 0L) {
            this.settingsItem.setMessage(description);
        }
        if ((dirtyFlags & 0x1800000000008L) != 0L) {
            TextViewBindingAdapter.setText(this.labelOne, iconUrl);
        }
        if ((dirtyFlags & 0x1800000000200L) != 0L) {
            TextViewBindingAdapter.setText(this.labelTwo, priceText);
        }
        if ((0x1810000000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelThree, notesText);
        }
        // One visibility from slot 5 drives three views. labelThree's text comes from slot 40, and
        // labelThirteen's from slots 27 and 29.
        if ((dirtyFlags & 0x1800000000020L) != 0L) {
            this.labelThree.setVisibility(reviewSectionVisibility);
            this.labelThirteen.setVisibility(reviewSectionVisibility);
            this.divider.setVisibility(reviewSectionVisibility);
        }
        if ((0x1802000000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelFour, descriptionTextValue);
        }
        // labelFour's visibility comes from slot 43, apart from the slot 5 group above, though
        // both read getShowCancelTip.
        if ((0x1880000000000L & dirtyFlags) != 0L) {
            this.labelFour.setVisibility(itemVisibility);
        }
        if ((0x1800800000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelFive, totalText);
        }
        if ((0x1800004000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelSix, vatText);
        }
        if ((0x1800000010000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelTen, orderTitle);
        }
        if ((dirtyFlags & 0x1800000000001L) != 0L) {
            TextViewBindingAdapter.setText(this.labelEleven, statusTitle);
        }
        if ((dirtyFlags & 0x1800000000010L) != 0L) {
            TextViewBindingAdapter.setText(this.labelTwelve, displayName);
        }
        // labelThirteen gets its drawable from slot 29 and its text from slot 27 in separate
        // blocks, so either can change without the other.
        if ((0x1800020000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.labelThirteen, icon);
        }
        if ((0x1800008000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelThirteen, loadingText);
        }
        if ((dirtyFlags & 0x1800000004000L) != 0L) {
            TextViewBindingAdapter.setText(this.labelFourteen, dateText);
        }
        // Child bindings run after this pass has pushed its values into them, so their views show
        // those values within the same pass.
        executeBindingsOn(this.settingsItem);
        executeBindingsOn(this.orderDetail);
        executeBindingsOn(this.locationItem);
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.orderItem);
    }

    /**
     * Reports pending work when either dirty word is non-zero, checked under the lock, or when any
     * of the five child bindings has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0 || this.mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (this.settingsItem.hasPendingBindings() || this.orderDetail.hasPendingBindings() || this.locationItem.hasPendingBindings() || this.toolbar.hasPendingBindings() || this.orderItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the dirty state to bit 48 alone, clears the second word, invalidates the five children
     * and schedules a pass. Bits 0 to 47 are not needed, because every mask tested on dirtyFlags
     * in executeBindings, the click-wiring one included, contains bit 48.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 281474976710656L;
            this.mDirtyFlags2 = 0;
        }
        this.settingsItem.invalidateAll();
        this.orderDetail.invalidateAll();
        this.locationItem.invalidateAll();
        this.toolbar.invalidateAll();
        this.orderItem.invalidateAll();
        requestRebind();
    }
}
