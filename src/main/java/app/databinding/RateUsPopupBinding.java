/*
 * Binds the rate-us popup: a button and a text view with no bound variables, so the layout's views
 * are reached only through these two fields. Both inflate methods inflate without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public abstract class RateUsPopupBinding extends ViewDataBinding {
    public final MaterialButton btnRateUs;
    public final MaterialTextView text;

    protected RateUsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnRateUs, MaterialTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRateUs = btnRateUs;
        this.text = text;
    }

    public static RateUsPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RateUsPopupBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent with attachToRoot false returns the view unattached and without parent
        // layout params, so the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rate_us_popup_layout, null, false, component);
    }
}
