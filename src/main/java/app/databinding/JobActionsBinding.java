/*
 * Binds a layout of a constraint root, one button and three text views to a ReferralViewModel and
 * a GetCreditCallback. Setters and LiveData change handlers only OR bits into mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock and updates just
 * the views whose mask overlaps them. Bits 1, 2, 4 and 8 stand for the four observed LiveData
 * slots, 16 and 32 for the two variables, and 64 for a full refresh. Clicks go through two
 * ClickListener instances back into _internalCallbackOnClick, which forwards them to whatever
 * callback is held at click time.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickListener;
import app.getcredit.inject.GetCreditCallback;
import app.referral.ReferralViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class JobActionsBinding extends GetCreditFragmentBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout root;
    @Nullable

    private final View.OnClickListener mCallbackOne;
    @Nullable

    private final View.OnClickListener mCallbackTwo;
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 64
     * before any pass runs; a value of 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public JobActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Five bound views, indices 0 to 4, are located in the inflated tree; with both lookup
        // tables null there are no included layouts and no id-only views to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private JobActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, matching the four cases of onFieldChange; index 0
        // is the root, 4 the button and 1 to 3 the three texts.
        super(bindingComponent, root, 4, (MaterialButton) bindings[4], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        // Each bound view's tag is cleared after mapping, since the tag was only needed to locate
        // it.
        this.submitButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.balanceText.setTag(null);
        this.limitText.setTag(null);
        this.feeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The ids 1 and 2 are what _internalCallbackOnClick switches on to tell the two clicks
        // apart.
        this.mCallbackOne = new ClickListener(this, 1);
        this.mCallbackTwo = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or observed change.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 64 alone passes every mask in executeBindings, so all
            // four texts and both listeners are refreshed.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    /**
     * Marks bit 1 when the invite-text LiveData in slot 0 changes; only fieldId 0 counts, and true
     * reports that a rebind is needed.
     */
    private boolean onChangeInviteFriendsText(MutableLiveData<String> mutableInviteText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 maps to bit 4, so only the limitText update is redone.
     */
    private boolean onChangeReferralSubtitle(MutableLiveData<String> mutableSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 maps to bit 2, which drives balanceText.
     */
    private boolean onChangeReferralTitle(MutableLiveData<String> mutableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 maps to bit 8, which drives feeText.
     */
    private boolean onChangeReferralCode(MutableLiveData<String> mutableCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeInviteFriendsText((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeReferralTitle((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeReferralSubtitle((MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeReferralCode((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller learns this binding has no such variable.
        if (23 == variableId) {
            setCreditRequest((GetCreditCallback) variable);
        }
        else if (143 == variableId) {
            setViewModel((ReferralViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCreditRequest(@Nullable GetCreditCallback mCreditRequest) {
        this.mCreditRequest = mCreditRequest;
        synchronized (this) {
            // Bit 16 is in none of the masks in executeBindings, so a new callback redraws
            // nothing; clicks pick it up because _internalCallbackOnClick reads the field each
            // time.
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ReferralViewModel mCreditOption) {
        this.mCreditOption = mCreditOption;
        synchronized (this) {
            // Bit 32 is in every data mask, so a new view model re-reads and re-registers all four
            // LiveData.
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {

        GetCreditCallback creditRequest;
        // Any other sourceId falls through the switch and does nothing.
        switch (sourceId) {
            case 1:
                creditRequest = this.mCreditRequest;
                // A click before a callback is set, or after it is set to null, is ignored.
                if (creditRequest != null) {
                    creditRequest.onDismissed();
                }
                break;
            case 2:
                creditRequest = this.mCreditRequest;
                if (creditRequest != null) {
                    creditRequest.onRetryClicked();
                }
        }

    }

    @Override
    protected void executeBindings() {
        long flag;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String inviteText = null;
        String title = null;
        String subtitle = null;
        String text = null;
        LiveData data;
        ReferralViewModel mCreditOption = this.mCreditOption;

        // 111 is 64+32+8+4+2+1, the union of the four data masks below, so this block is skipped
        // when only bit 16 is set.
        if ((flag & 111L) != 0L) {

            // 97 is 64+32+1; for example a change to the invite text alone leaves flag at 1, which
            // passes this test but fails 98, 100 and 104.
            if ((flag & 97L) != 0L) {
                data = null;
                if (mCreditOption != null) {
                    data = mCreditOption.getInviteFriendsText();
                }

                // Re-registers slot 0 on the current LiveData so later changes reach
                // onChangeInviteFriendsText; with no view model the slot holds no LiveData and the
                // text stays null.
                this.updateLiveDataRegistration(0, data);
                if (data != null) {
                    inviteText = (String) data.getValue();
                }
            }
            // 98 is 64+32+2.
            if ((flag & 98L) != 0L) {
                data = null;
                if (mCreditOption != null) {
                    data = mCreditOption.getReferralTitle();
                }

                this.updateLiveDataRegistration(1, data);
                if (data != null) {
                    title = (String) data.getValue();
                }
            }

            // 100 is 64+32+4.
            if ((flag & 100L) != 0L) {
                data = null;
                if (mCreditOption != null) {
                    data = mCreditOption.getReferralSubtitle();
                }

                this.updateLiveDataRegistration(2, data);
                if (data != null) {
                    subtitle = (String) data.getValue();
                }
            }

            // 104 is 64+32+8.
            if ((flag & 104L) != 0L) {
                data = null;
                if (mCreditOption != null) {
                    data = mCreditOption.getReferralCode();
                }

                this.updateLiveDataRegistration(3, data);
                if (data != null) {
                    text = (String) data.getValue();
                }
            }
        }

        // Listener ids: 1 for the fee text, 2 for the submit button.
        if ((flag & 64L) != 0L) {
            this.submitButton.setOnClickListener(this.mCallbackTwo);
            this.feeText.setOnClickListener(this.mCallbackOne);
        }

        if ((flag & 97L) != 0L) {
            // The submit button's label comes from the invite-text LiveData.
            TextViewBindingAdapter.setText(this.submitButton, inviteText);
        }

        if ((flag & 98L) != 0L) {
            TextViewBindingAdapter.setText(this.balanceText, title);
        }

        if ((flag & 100L) != 0L) {
            TextViewBindingAdapter.setText(this.limitText, subtitle);
        }

        if ((flag & 104L) != 0L) {
            // feeText shows the referral code and also carries the click listener set above.
            TextViewBindingAdapter.setText(this.feeText, text);
        }

    }
}
