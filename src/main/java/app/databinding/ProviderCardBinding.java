/*
 * Binds a rating card to a rating summary view model. The card has a root, a profile image, a
 * rating bar, a button and four text views, fed by six LiveData values observed as local fields 0
 * to 5. Setters and LiveData callbacks set bits in dirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears the bits, re-reads only the LiveData whose bits are set and
 * writes each value to one view. A second variable, a Refreshable, is read only when the footer
 * text is clicked, through a ClickListener attached on the full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickListener;
import app.rating.ui.Refreshable;
import rating.RatingSummaryViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public class ProviderCardBinding extends RateMaherBottomSheetBinding implements ClickListener.ClickHandler {

    /**
     * No included layouts; the private constructor reads only views.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final View.OnClickListener onClickListener;
    // Bit mask of bindings waiting to be re-evaluated.
    private long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The profile image has no binding tag, so it is found by id and placed in slot 7. It is
        // the one mapped view whose tag is not cleared.
        VIEWS_WITH_IDS.put(R.id.ivProfileImage, 7);
    }

    public ProviderCardBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 the card root, 1 to 6 the tagged views, 7 the profile image.
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                8,
                INCLUDES,
                VIEWS_WITH_IDS
        ));
    }

    private ProviderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, matching ids 0 to 5 in onFieldChange.
        super(bindingComponent,
                root,
                6,
                (MaterialCardView) bindings[0],
                (AppCompatImageView) bindings[7],
                (AppCompatRatingBar) bindings[4],
                (MaterialButton) bindings[6],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[1]);

        // -1L marks everything dirty during wiring; invalidateAll below replaces it with the
        // full-rebind bit 0x100.
        this.dirtyFlags = -1L;
        this.card.setTag(null);
        this.ratingBar.setTag(null);
        this.footerText.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);

        // Callback id 1; the click handler reads neither the id nor the view.
        this.onClickListener = new callback.ClickListener(this, 1);

        invalidateAll();
    }

    /**
     * Local field 1 is the give-rating text; it marks 0x2, which mask 0x182 reads for the footer
     * text.
     */
    private boolean onChangeRatingLabel(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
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
     * Local field 2 is the rate-your-experience text; it marks 0x4, which mask 0x184 reads for the
     * hint text.
     */
    private boolean onChangeReviewCount(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local field 0 is the category name; it marks 0x1, which mask 0x181 reads for the button
     * text.
     */
    private boolean onChangeName(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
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
     * Local field 4 is the technician name; it marks 0x10, which mask 0x190 reads for the message
     * text.
     */
    private boolean onChangeDescription(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local field 3 is the Double rating value; it marks 0x8, which mask 0x188 reads for the title
     * text.
     */
    private boolean onChangeRating(androidx.lifecycle.MutableLiveData<Double> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local field 5 is the Integer star count; it marks 0x20, which mask 0x1a0 reads for the
     * rating bar.
     */
    private boolean onChangeTintColor(androidx.lifecycle.MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the slots passed to updateLiveDataRegistration, not the order of the
        // cases, so field 5 maps to bit 0x20 and field 4 to bit 0x10.
        switch (localFieldId) {
            case 0:
                return this.onChangeName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeRatingLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeReviewCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeRating((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return this.onChangeTintColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return this.onChangeDescription((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setFeedbackModel(Refreshable feedbackModel) {
        this.mFeedbackModel = feedbackModel;

        synchronized (this) {
            // 0x40 is in no mask in executeBindings; the model is read only on a footer click.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RatingSummaryViewModel ratingModel) {
        this.mViewModel = ratingModel;
        synchronized (this) {
            // 0x80 is in every LiveData mask, so a new model re-reads and re-registers all six
            // values.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 23 and 143.
        if (23 == variableId) {
            setFeedbackModel((Refreshable) variable);
        }
        else if (143 == variableId) {
            setViewModel((RatingSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // Read at click time; a null model makes the click do nothing.
        Refreshable feedbackModel = this.mFeedbackModel;
        if (feedbackModel != null) {
            feedbackModel.refresh();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String description = null;
        String reviewCount = null;
        String ratingLabel = null;

        RatingSummaryViewModel ratingModel;
        LiveData reviewCountObject = null;
        LiveData ratingLabelObject = null;
        LiveData descriptionObject = null;

        String name = null;
        String rating = null;
        int tintColor = 0x0;

        synchronized (this) {
            // Taking and clearing the bits under the lock means a change during this pass sets a
            // new bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        ratingModel = this.mViewModel;
        // 0x1bf combines 0x100, 0x80 and the six LiveData bits 0x1 to 0x20. It leaves out 0x40
        // because no bound value depends on the feedback model.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                descriptionObject = (ratingModel != null) ? ratingModel.getCategoryName() : null;
                // Registering null when there is no model drops the old observer and leaves the
                // text null.
                updateLiveDataRegistration(0, descriptionObject);
                if (descriptionObject != null) {
                    name = (String) descriptionObject.getValue();
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                ratingLabelObject = (ratingModel != null) ? ratingModel.getGiveRatingText() : null;
                updateLiveDataRegistration(1, ratingLabelObject);
                if (ratingLabelObject != null) {
                    rating = (String) ratingLabelObject.getValue();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                reviewCountObject = (ratingModel != null) ? ratingModel.getRateYourExperienceText() : null;
                updateLiveDataRegistration(2, reviewCountObject);
                if (reviewCountObject != null) {
                    ratingLabel = (String) reviewCountObject.getValue();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                LiveData descriptionData = (ratingModel != null) ? ratingModel.getRatingValue() : null;
                updateLiveDataRegistration(3, descriptionData);
                Double descriptionValue = null;
                if (descriptionData != null) {
                    descriptionValue = (java.lang.Double) descriptionData.getValue();
                }
                if (descriptionValue != null) {
                    // A null Double leaves the title text null; a value of 4.5 shows as "4.5"
                    // through Double.toString.
                    description = descriptionValue.toString();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                // ratingLabelObject is reused here for the technician name; each block reassigns
                // its local before reading it.
                ratingLabelObject = (ratingModel != null) ? ratingModel.getTechnicianName() : null;
                updateLiveDataRegistration(4, ratingLabelObject);
                if (ratingLabelObject != null) {
                    reviewCount = (String) ratingLabelObject.getValue();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                reviewCountObject = (ratingModel != null) ? ratingModel.getRatingStars() : null;
                updateLiveDataRegistration(5, reviewCountObject);
                Integer tintColorValue = null;
                if (reviewCountObject != null) {
                    tintColorValue = (Integer) reviewCountObject.getValue();
                }

                // safeUnbox maps a null Integer to 0, so a missing model or an unset value gives
                // rating 0. A value of 4, for example, becomes rating 4.0.
                tintColor = safeUnbox(tintColorValue);
            }
        }

        if ((dirtyFlags & 0x1a0L) != 0) {
            // The int is widened to the float that the adapter takes.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, tintColor);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on the full rebind; the handler reads the feedback model when clicked.
            this.footerText.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, rating);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, name);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, description);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, reviewCount);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, ratingLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // There are no includes, so only this binding's own bits count.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone satisfies every mask in executeBindings.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }
}
