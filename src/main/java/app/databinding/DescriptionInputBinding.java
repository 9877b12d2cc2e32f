/*
 * Binds an input field's hint and text to two variables and copies typed text back into the text
 * variable. Setters store the value, mark a bit and request a rebind. executeBindings takes and
 * clears those bits and applies only the values whose bits were set. On a full pass it also
 * installs a text watcher that calls descriptionCallback, and mOldText keeps the previous pass's
 * text for comparison.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.TextFieldUtils;

public class DescriptionInputBinding extends InputFieldsBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The flexbox has no binding expression, so mapBindings finds it by id and puts it in slot
        // 2. Slot 0 holds the root layout and slot 1 the tagged input field.
        sViewsWithIds.put(R.id.descriptionFlexBoxLayout, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // text value from the previous binding pass
    private java.lang.String mOldText;

    /**
     * Bits: 0x1 means the hint changed, 0x2 the text changed and 0x4 a full rebind. The all-ones
     * start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DescriptionInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DescriptionInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.flexbox.FlexboxLayout) bindings[2]
        );
        this.inputField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 40 and 60 select text and hint. Any other id changes nothing and returns false.
        if (40 == variableId) {
            setText((String) variable);
        }
        else if (60 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int trackedField) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        java.lang.String hint = this.hint;


        if ((dirtyFlags & 0x5L) != 0) {

            this.inputField.setHint(hint);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextFieldUtils.setTextPreservingCursor(this.inputField, this.mOldText, text);
        }
        // Only a full pass installs the watcher, so it is attached once after construction and
        // again only after invalidateAll, not on every text change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, descriptionCallback);
        }
        // mOldText is updated after the text call so that setTextPreservingCursor still receives
        // the previous value. For example, typing "ab" over "a" passes old "a" and new "ab".
        if ((dirtyFlags & 0x6L) != 0) {

            this.mOldText = text;
        }
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * This is a field initializer, so it is assigned before the constructor's own statements run
     * and is ready when the first full pass hands it to setTextWatcher.
     */
    private InverseBindingListener descriptionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of text: text = TextBindingAdapter.getText(inputField)
            java.lang.String inputFieldText = TextViewBindingAdapter.getTextString(inputField);
            java.lang.String text = DescriptionInputBinding.this.text;


                if (DescriptionInputBinding.this != null) {
                    // Storing the typed text sets bit 0x2 and schedules a pass that hands it back
                    // to TextFieldUtils.setTextPreservingCursor together with mOldText.
                    DescriptionInputBinding.this.setText(inputFieldText);
                }


        }
    };
}
