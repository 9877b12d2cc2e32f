/*
 * Abstract data-binding base whose constructor takes a button, an input field, three labels and a
 * view, but passes only the component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonFormBinding extends ViewDataBinding {

    protected ButtonFormBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, TextInputEditText input, MaterialTextView firstLabel, MaterialTextView secondLabel, MaterialTextView thirdLabel, View view) {
        super(bindingComponent, root, localFieldCount);
    }

}
