/*
 * Bottom sheet that shows one vendor class from the navigation arguments, with a label and an icon
 * picked from the class id. onCreate reads the class, its list position and the label text, and
 * dismisses the sheet when the class or position is missing. onViewCreated then binds them through
 * setupViews. The layout's action reaches onAction, which navigates up with the position in a
 * Bundle under "vendorClassPosition".
 */
package com.talraria.talrariaApp.ui.maher_profile.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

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

public final class VendorClassBottomSheetDialogFragment extends BaseBottomSheet implements ActionCallback {
    private VendorClassBinding binding;
    private VendorClass vendorClass;
    private Integer position;
    /**
     * Empty until onCreate copies chooseLabelText into it. That argument must be non-null, or
     * checkNotNullExpressionValue throws.
     */
    private String labelText = "";

    static {
        new Companion(null);
    }

    private final void setupViews() {
        if (this.binding != null) {
            this.binding.setLifecycleOwner(this);
        }
        if (this.binding != null) {
            this.binding.setVendor(this.vendorClass);
        }
        if (this.binding != null) {
            // Registers this fragment as the binding's ActionCallback, so the layout's action
            // calls onAction.
            this.binding.setActionCallback(this);
        }
        TextView textView = this.binding == null ? null : this.binding.nameText;
        if (textView != null) {
            textView.setText(this.labelText);
        }
        VendorClass vendorClass = this.vendorClass;
        Long class_id = vendorClass == null ? null : vendorClass.getClass_id();
        // Maps class_id values 0 to 3 onto four inactive class icons; for example, class_id 2
        // gives ic_class_silver_inactive. A null or other id gives -1, which is still passed to
        // loadResourceImage.
        int classIconRes = (class_id != null && class_id.longValue() == 0) ? R.drawable.ic_class_fav_inactive : (class_id != null && class_id.longValue() == 1) ? R.drawable.ic_class_gold_inactive : (class_id != null && class_id.longValue() == 2) ? R.drawable.ic_class_silver_inactive : (class_id != null && class_id.longValue() == 3) ? R.drawable.ic_class_plus_inactive : -1;
        ImageLoader imageLoadUtils = getImageLoadUtils();
        // The context and target view are both null when the binding or its logo is missing.
        Context context = (this.binding == null || this.binding.logo == null) ? null : this.binding.logo.getContext();
        AppCompatImageView appCompatImageView = this.binding != null ? this.binding.logo : null;
        imageLoadUtils.loadResourceImage(context, Integer.valueOf(classIconRes), appCompatImageView);
    }

    @Override // maher.profile.reviews.ActionCallback
    public void onAction() {
        Bundle bundle = new Bundle();
        Integer num = this.position;
        // Throws if position is null.
        Intrinsics.checkNotNull(num);
        bundle.putInt("vendorClassPosition", num.intValue());
        Unit unit = Unit.INSTANCE;
        // Passes 911 and the bundle holding the position to navigateUp.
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
        // A missing class or a position of -1 dismisses the sheet, but onCreate still goes on to
        // setStyle.
        if (this.vendorClass == null || this.position == null || this.position.intValue() == -1) {
            dismiss();
        }
        // setStyle only takes effect before the dialog is created, so it stays in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomWhiteBottomSheetLightDialogStyle);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated only once and reused if the view is recreated.
        if (this.binding == null) {
            this.binding = VendorClassBinding.inflate(inflater, viewGroup, false);
        }
        if (this.binding != null) {
            return this.binding.getRoot();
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
