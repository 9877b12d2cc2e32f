/*
 * Lets the user pick or type a coupon for a service and company, checks it through CouponViewModel
 * and returns an accepted coupon to the previous screen. onCreate parses the two ids from the
 * navigation arguments and registers six observers, and onCreateView builds the coupon list and
 * its adapter. setupViews binds the layout and starts fetching available coupons with the user's
 * access token. Fetch and check results arrive as Resource objects whose status drives the
 * progress callbacks and error handling. Other view model LiveData feed the list, toasts and
 * success dialog, whose OK button sends the checked coupon back through navigateUp.
 */
package com.talraria.talrariaApp.ui.select_service.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.CouponViewModel;
import app.common.ImageLoader;
import app.common.RecyclerViewDecorator;
import app.common.Resource;
import app.common.ResourceStatus;
import app.databinding.ApplyCouponBinding;
import app.databinding.CouponSuccessAlertBinding;
import di.ViewModelFactory;
import app.navigation.FragmentNavigationKt;
import app.navigation2.ApplyCouponFragmentArgs;
import app.navigation2.ApplyCouponListener;
import app.navigation2.CouponAdapter;
import app.navigation2.CouponClickListener;
import app.support.ScreenCallback;
import app.support.SupportFragment;

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponModel;
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponResponseModel;
import com.talraria.talrariaApp.ui.select_service.model.CouponModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ApplyCouponFragment extends SupportFragment implements CouponClickListener, ApplyCouponListener {

    public ViewModelFactory viewModelFactory;
    private ApplyCouponBinding binding;
    /**
     * Set in onAttach from the hosting activity; both Resource handlers call it for each status.
     */
    private ScreenCallback progressDisplay;
    /**
     * Recreated in onCreateView and shared by reference with couponAdapter, so onCouponsLoaded
     * changes it in place and only has to notify the adapter.
     */
    private List<CouponModel> coupons;
    private CouponAdapter couponAdapter;
    /**
     * Parsed in onCreate; either id may be null and is passed unchanged to the fetch and check
     * calls.
     */
    private Integer serviceId;
    private Integer companyId;
    private final Lazy viewModel = LazyKt.lazy(new Function0<CouponViewModel>() {
        @Override
        public CouponViewModel invoke() {
            return new ViewModelProvider(ApplyCouponFragment.this, getViewModelFactory()).get(CouponViewModel.class);
        }
    });

    public ApplyCouponFragment() {
    }

    /**
     * LOADING calls onDismiss, while SUCCESS and ERROR call onCancel. On success the response goes
     * to handleCheckCouponResponse; on error handleApiError reports it against the current view,
     * which requireView demands exists.
     */
    private final void handleCheckCouponResult(ResourceStatus status, CheckCouponResponseModel response,
            ApiErrorResponseModel error) {
        switch (status) {
            case LOADING:
                this.progressDisplay.onDismiss();
                break;
            case SUCCESS:
                this.progressDisplay.onCancel();
                this.getViewModel().handleCheckCouponResponse(response);
                break;
            case ERROR: {
                this.progressDisplay.onCancel();
                View view = requireView();
                Intrinsics.checkNotNullExpressionValue(view, "requireView()");
                handleApiError(error, view, false);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Same status handling as the check result. A successful but null or empty list is not
     * published, so the list keeps what it showed before.
     */
    private final void handleCouponsResult(ResourceStatus status, List<CouponModel> list, ApiErrorResponseModel error) {
        switch (status) {
            case LOADING:
                this.progressDisplay.onDismiss();
                break;
            case SUCCESS:
                this.progressDisplay.onCancel();
                if (list != null && !list.isEmpty()) {
                    this.getViewModel().publishAvailableCoupons(list);
                }
                break;
            case ERROR: {
                this.progressDisplay.onCancel();
                View view = requireView();
                Intrinsics.checkNotNullExpressionValue(view, "requireView()");
                handleApiError(error, view, false);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Unpacks the Resource for handleCouponsResult; its data is cast to a raw List, so element
     * types are not checked here.
     */
    private static final void onCouponsResource(ApplyCouponFragment fragment, Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.handleCouponsResult(resource.getStatus(), (List) resource.getData(), resource.getError());
    }

    private static final void onCheckCouponResource(ApplyCouponFragment fragment, Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.handleCheckCouponResult(resource.getStatus(), (CheckCouponResponseModel) resource.getData(),
                resource.getError());
    }

    /**
     * Refills the shared list in place: it clears it, adds the published coupons, then stamps each
     * non-null coupon with the current apply-button text, which is null if that LiveData has no
     * value yet. For example, three published coupons give a list of three, each with the same
     * label. A null list leaves the list empty, and the adapter is notified in every case.
     */
    private static final void onCouponsLoaded(ApplyCouponFragment fragment, List list) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        List<CouponModel> currentCoupons = fragment.coupons;
        if (currentCoupons != null) {
            currentCoupons.clear();
        }
        if (list != null) {
            List<CouponModel> updatedCoupons = fragment.coupons;
            if (updatedCoupons != null) {
                updatedCoupons.addAll(list);
            }
            String applyLabel = (String) fragment.getViewModel().getApplyButtonText().getValue();
            List<CouponModel> labelledCoupons = fragment.coupons;
            if (labelledCoupons != null) {
                for (CouponModel coupon : labelledCoupons) {
                    if (coupon == null) {
                        continue;
                    }
                    coupon.setApplyLabelText(applyLabel);
                }
            }
        }
        CouponAdapter adapter = fragment.couponAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private static final void onErrorMessage(ApplyCouponFragment fragment, String message) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.getCustomToastUtil().showInfoToast(message);
    }

    /**
     * Receives the values of getInvalidCouponString and shows them as an info toast, the same way
     * failure messages are shown.
     */
    private static final void onSuccessMessage(ApplyCouponFragment fragment, String message) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.getCustomToastUtil().showInfoToast(message);
    }

    private static final void onCheckedCoupon(ApplyCouponFragment fragment, CheckCouponModel checkCouponModel) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // A null value from getCheckedCoupon is ignored, so only a present checked coupon opens
        // the dialog.
        if (checkCouponModel != null) {
            fragment.showCouponSuccessDialog(checkCouponModel);
        }
    }

    /**
     * Stores the checked coupon under the class's simple name, "ApplyCouponFragment", and goes
     * back with 101 and that bundle; the receiving screen has to read the same key.
     */
    private final void sendResult(CheckCouponModel checkCouponModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Reflection.getOrCreateKotlinClass(ApplyCouponFragment.class).getSimpleName(), checkCouponModel);
        Unit unit = Unit.INSTANCE;
        FragmentNavigationKt.navigateUp(this, 101, bundle);
    }

    /**
     * Not cancelable, so back or an outside tap cannot close it; only the OK button does,
     * dismissing first and then sending the result.
     */
    private final void showCouponSuccessDialog(CheckCouponModel checkCouponModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        CouponSuccessAlertBinding alertBinding = CouponSuccessAlertBinding.inflate(inflater,
                (ViewGroup) (this.binding == null ? null : this.binding.getRoot()), false, null);
        Intrinsics.checkNotNullExpressionValue(alertBinding, "inflate(LayoutInflater.f\u2026 ViewGroup?, false, null)");
        builder.setView(alertBinding.getRoot());
        alertBinding.setViewModel(this.getViewModel());
        alertBinding.setCheckCouponModel(checkCouponModel);
        AlertDialog dialog = builder.create();
        alertBinding.btnOk.setOnClickListener(view -> onDialogOkClick(dialog, this, checkCouponModel, view));
        dialog.show();
    }

    private static final void onDialogOkClick(AlertDialog dialog, ApplyCouponFragment fragment,
            CheckCouponModel checkCouponModel, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(checkCouponModel, "$checkCouponModel");
        dialog.dismiss();
        fragment.sendResult(checkCouponModel);
    }

    /**
     * Called after the view exists. setCoupon hands the layout onApplyClick as its apply action,
     * and the fetch at the end reports back through handleCouponsResult.
     */
    private final void setupViews() {
        this.getViewModel().loadCouponScreenLabels();
        if (this.binding != null) {
            this.binding.setViewModel(this.getViewModel());
        }
        if (this.binding != null) {
            this.binding.setCoupon(this::onApplyClick);
        }
        if (this.binding != null) {
            this.binding.setLifecycleOwner(this);
        }
        RecyclerView view = null;
        if (this.binding != null && this.binding.couponList != null) {
            RecyclerViewDecorator.addDivider(this.binding.couponList.getContext(), this.binding.couponList);
        }
        if (this.binding != null) {
            view = this.binding.couponList;
        }
        if (view != null) {
            view.setAdapter(this.couponAdapter);
        }
        // The token comes from the preference helper at call time; serviceId and companyId are
        // whatever onCreate parsed.
        this.getViewModel().fetchAvailableCoupons(getPreferenceHelper().getUserAccessToken(), this.serviceId, this.companyId);
    }

    private final CouponViewModel getViewModel() {
        return (CouponViewModel) this.viewModel.getValue();
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        viewModelFactory = null;
        return viewModelFactory;
    }

    /**
     * Treats the current value of getCouponStatusMessage as the typed code. A null or empty value
     * only loads the invalid-coupon text; anything else, e.g. "SAVE10", goes to checkCoupon with
     * the token and both ids.
     */
    @Override
    public void onApplyClick() {
        CharSequence couponCode = (CharSequence) this.getViewModel().getCouponStatusMessage().getValue();
        if (couponCode != null && couponCode.length() != 0) {
            this.getViewModel().checkCoupon(getPreferenceHelper().getUserAccessToken(), this.serviceId, this.companyId,
                    (String) this.getViewModel().getCouponStatusMessage().getValue());
        } else {
            this.getViewModel().loadInvalidCouponText();
        }
    }

    /**
     * Does nothing while the list is empty; otherwise the position indexes coupons directly, so
     * position 0 checks the first coupon's code. A null entry sends a null code, and a position
     * past the end throws.
     */
    @Override
    public void onCouponClick(int position) {
        List<CouponModel> currentCoupons = this.coupons;
        if (currentCoupons != null && !currentCoupons.isEmpty()) {
            CouponViewModel couponViewModel = this.getViewModel();
            String userToken = getPreferenceHelper().getUserAccessToken();
            Integer selectedServiceId = this.serviceId;
            Integer selectedCompanyId = this.companyId;
            List<CouponModel> couponList = this.coupons;
            Intrinsics.checkNotNull(couponList);
            CouponModel coupon = couponList.get(position);
            couponViewModel.checkCoupon(userToken, selectedServiceId, selectedCompanyId,
                    coupon == null ? null : coupon.getCoupon());
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast requires the hosting activity to implement ScreenCallback.
        this.progressDisplay = (ScreenCallback) this.requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String serviceIdArg = ApplyCouponFragmentArgs
                .fromBundle(this.requireArguments())
                .getCategoryId();
        // Integer.parseInt throws NumberFormatException for text that is not a decimal integer:
        // "12" gives 12, but "12a" throws. A null argument leaves the id null.
        this.serviceId = serviceIdArg == null ? null : Integer.valueOf(Integer.parseInt(serviceIdArg));
        String companyIdArg = ApplyCouponFragmentArgs
                .fromBundle(this.requireArguments())
                .getCityId();
        this.companyId = companyIdArg != null ? Integer.valueOf(Integer.parseInt(companyIdArg)) : null;
        // All six observers use the fragment as lifecycle owner, so they survive view recreation
        // and are registered once per fragment instance.
        this.getViewModel().getAvailableCouponsResult().observe(this,
                resource -> ApplyCouponFragment.onCouponsResource(this, resource));
        this.getViewModel().getCheckCouponResult().observe(this,
                resource -> ApplyCouponFragment.onCheckCouponResource(this, resource));
        this.getViewModel().getAvailableCoupons().observe(this,
                list -> ApplyCouponFragment.onCouponsLoaded(this, list));
        this.getViewModel().getCouponFailureMessage().observe(this,
                message -> ApplyCouponFragment.onErrorMessage(this, message));
        this.getViewModel().getInvalidCouponString().observe(this,
                message -> ApplyCouponFragment.onSuccessMessage(this, message));
        this.getViewModel().getCheckedCoupon().observe(this,
                checkCouponModel -> ApplyCouponFragment.onCheckedCoupon(this, checkCouponModel));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.binding == null) {
            this.binding = ApplyCouponBinding.inflate(inflater, container, false);
        }
        // A new list and adapter are made on each view creation, so the adapter set in setupViews
        // always wraps the current list.
        this.coupons = new ArrayList<>();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ImageLoader imageLoader = this.getImageLoadUtils();
        this.couponAdapter = new CouponAdapter(context, this.coupons, imageLoader);
        this.couponAdapter.setClickListener(this);
        View view;
        if (this.binding == null) {
            view = null;
        } else {
            view = this.binding.getRoot();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.setupViews();
    }
}
