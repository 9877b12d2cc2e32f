package com.talraria.talrariaApp.ui.maher_profile.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.VendorClass;

import app.common.ImageLoader;
import app.databinding.VendorClassBinding;
import app.navigation.FragmentNavigationKt;
import app.support.BaseBottomSheet;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import maher.profile.reviews.ActionCallback;
import maher.profile.reviews.VendorClassBottomSheetDialogFragmentArgs;

/**
 * Bottom sheet for one vendor class. Its action returns the chosen position to the previous
 * destination.
 */
public final class VendorClassBottomSheetDialogFragment extends BaseBottomSheet implements ActionCallback {
    private VendorClassBinding binding;
    private VendorClass vendorClass;
    private Integer position;
    private String labelText = "";

    static {
        new Companion(null);
    }

    private final void setupViews() {
        VendorClassBinding vendorClassBinding = this.binding;
        if (vendorClassBinding != null) {
            vendorClassBinding.setLifecycleOwner(this);
        }
        VendorClassBinding vendorClassBinding2 = this.binding;
        if (vendorClassBinding2 != null) {
            vendorClassBinding2.setVendor(this.vendorClass);
        }
        VendorClassBinding vendorClassBinding3 = this.binding;
        if (vendorClassBinding3 != null) {
            vendorClassBinding3.setActionCallback(this);
        }
        VendorClassBinding vendorClassBinding4 = this.binding;
        TextView textView = vendorClassBinding4 == null ? null : vendorClassBinding4.nameText;
        if (textView != null) {
            textView.setText(this.labelText);
        }
        VendorClass vendorClass = this.vendorClass;
        Long class_id = vendorClass == null ? null : vendorClass.getClass_id();
        // class_id 0 to 3 select the inactive fav, gold, silver and plus icons. Any other value,
        // or null, yields -1, which is passed on to the loader unchanged.
        int i = (class_id != null && class_id.longValue() == 0) ? R.drawable.ic_class_fav_inactive : (class_id != null && class_id.longValue() == 1) ? R.drawable.ic_class_gold_inactive : (class_id != null && class_id.longValue() == 2) ? R.drawable.ic_class_silver_inactive : (class_id != null && class_id.longValue() == 3) ? R.drawable.ic_class_plus_inactive : -1;
        ImageLoader imageLoadUtils = getImageLoadUtils();
        VendorClassBinding vendorClassBinding5 = this.binding;
        ImageView logoView;
        Context context = (vendorClassBinding5 == null || (logoView = vendorClassBinding5.logo) == null) ? null : logoView.getContext();
        VendorClassBinding vendorClassBinding6 = this.binding;
        AppCompatImageView appCompatImageView = vendorClassBinding6 != null ? vendorClassBinding6.logo : null;
        imageLoadUtils.loadResourceImage(context, Integer.valueOf(i), appCompatImageView);
    }

    @Override // maher.profile.reviews.ActionCallback
    public void onAction() {
        Bundle bundle = new Bundle();
        Integer num = this.position;
        // Throws NullPointerException if position is unset. onCreate always assigns it from the
        // arguments.
        Intrinsics.checkNotNull(num);
        bundle.putInt("vendorClassPosition", num.intValue());
        Unit unit = Unit.INSTANCE;
        // The result is returned under request code 911 with key "vendorClassPosition", and the
        // receiver must match both.
        FragmentNavigationKt.navigateUp(this, 911, bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.vendorClass = VendorClassBottomSheetDialogFragmentArgs.fromBundle(requireArguments()).getVendorClass();
        this.position = Integer.valueOf(VendorClassBottomSheetDialogFragmentArgs.fromBundle(requireArguments()).getVendorClassPosition());
        String chooseLabelText = VendorClassBottomSheetDialogFragmentArgs.fromBundle(requireArguments()).getChooseLabelText();
        Intrinsics.checkNotNullExpressionValue(chooseLabelText, "fromBundle(requireArguments()).chooseLabelText");
        this.labelText = chooseLabelText;
        // A missing class or a position of -1 closes the sheet, but onCreate still runs to the end
        // and applies the style.
        if (this.vendorClass == null || this.position == null || this.position.intValue() == -1) {
            dismiss();
        }
        // The first argument 0 is DialogFragment.STYLE_NORMAL.
        setStyle(0, R.style.CustomWhiteBottomSheetLightDialogStyle);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated only once and reused if the view is created again.
        if (this.binding == null) {
            this.binding = VendorClassBinding.inflate(inflater, viewGroup, false);
        }
        VendorClassBinding vendorClassBinding = this.binding;
        if (vendorClassBinding != null) {
            return vendorClassBinding.getRoot();
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupViews();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
