/*
 * Shows a job's invoice and drives its payment. onCreate reads the job id and order from the
 * arguments, builds two list adapters over lists this fragment owns, and subscribes to the view
 * model's LiveData. onViewCreated binds the layout and asks the view model for the job detail.
 * Resource streams go through a LOADING/SUCCESS/ERROR switch that calls the host activity's
 * ScreenCallback and hands the data back to the view model, while list streams refill the shared
 * lists in place. Payment steps leave through navigateForResult with codes 119 and 121 and return
 * through onFragmentResult, and onRefresh renders the layout to a PNG to share it.
 */
package com.talraria.talrariaApp.ui.invoice.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.choose_maher.model.JobDetailResponseModel;
import com.talraria.talrariaApp.ui.invoice.model.JobTransactionResponseModel;
import com.talraria.talrariaApp.ui.invoice.model.WalletDeductionResponseModel;
import com.talraria.talrariaApp.ui.my_order.model.Images;
import com.talraria.talrariaApp.ui.my_order.model.InvoiceAmountData;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity;
import com.talraria.talrariaApp.ui.wallet.model.PaymentDetails;
import com.talraria.talrariaApp.ui.wallet.view.PaymentFragment;
import com.talraria.talrariaApp.ui.base.view.BaseActivity;
import com.lannotix.fortpaymentsdk.FortSdk;

import app.support.ActionHandler;
import app.support.ImagePreviewDialog;
import app.support.ScreenCallback;
import app.support.SupportFragment;

import app.common.ImageLoader;
import app.common.LocationHelper;
import app.common.Resource;
import app.common.ResourceStatus;

import app.presenter.DetailListener;
import app.presenter.InvoiceNavDirections;
import app.presenter.InvoicePaymentFragmentArgs;

import app.invoice.InvoicePaymentViewModel;

import app.jobs.ui.InvoiceAmountAdapter;
import app.jobs.ui.ServiceClickListener;
import app.jobs.ui.ServiceNamesAdapter;

import app.databinding.InvoicePaymentBinding;
import app.databinding.ItemTextBinding2;
import app.databinding.OrderDetailBinding;
import app.databinding.AppToolbarBinding;

import di.ViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Invoice screen for a job: shows the invoice amounts and material images,
 * starts the payment and can share the invoice as an image via the platform
 * share sheet.
 */
public final class InvoicePaymentFragment extends SupportFragment
        implements DetailListener, ServiceClickListener, ActionHandler {

    /**
     * Request code for the share chooser; onActivityResult matches on it to restart the host
     * activity once the chooser returns.
     */
    private static final int SHARE_INVOICE_REQUEST = 111;

    /**
     * Must be assigned before the first getViewModel call, which happens in onCreate when the
     * observers are registered; otherwise getViewModelFactory throws.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Created on the first getValue and scoped to this fragment through ViewModelProvider, so
     * every getViewModel call returns the same instance.
     */
    private final Lazy<InvoicePaymentViewModel> viewModel =
            LazyKt.lazy(new Function0<InvoicePaymentViewModel>() {
                @Override
                public InvoicePaymentViewModel invoke() {
                    return new ViewModelProvider(
                            InvoicePaymentFragment.this,
                            InvoicePaymentFragment.this.getViewModelFactory()
                    ).get(InvoicePaymentViewModel.class);
                }
            });

    /**
     * Set in onAttach by casting the host activity, so the host must implement ScreenCallback.
     * Every resource observer calls it before touching the data.
     */
    private ScreenCallback progressDisplay;
    private InvoicePaymentBinding binding;
    /**
     * The same list instance is handed to amountAdapter in onCreate, so observers clear and refill
     * it in place rather than replacing it; a new list would not be seen by the adapter.
     */
    private List<InvoiceAmountData> amounts;
    private InvoiceAmountAdapter amountAdapter;
    /**
     * Filled from the view model's material images stream, despite the name. It is shared with
     * tokenAdapter and passed to the image preview dialog, so it too is only mutated in place.
     */
    private List<String> tokens;
    private ServiceNamesAdapter tokenAdapter;
    private OrderData order;
    /**
     * Starts at 0 and is replaced in onCreate from the navigation argument; it becomes null when
     * that argument is absent.
     */
    private Long jobId = 0L;

    public InvoicePaymentFragment() {
    }

    /**
     * Runs from onViewCreated, after onCreate has built both adapters and registered the
     * observers. The binding is wired before any request is made, so results that arrive later
     * find their views.
     */
    private final void setupViews() {
        // Data binding updates from LiveData only once a lifecycle owner is set.
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding != null) {
            viewDataBinding.setLifecycleOwner(this);
        }

        InvoicePaymentBinding invoiceBinding = binding;
        if (invoiceBinding != null) {
            invoiceBinding.setPaymentHandler(getViewModel());
        }

        if (invoiceBinding != null) {
            invoiceBinding.setSummaryHandler(this);
        }

        // The toolbar's handler is this fragment, so its callbacks arrive in this class's
        // interface methods such as onRefresh.
        AppToolbarBinding settingsBinding = null;
        if (invoiceBinding == null) {
            settingsBinding = null;
        } else {
            settingsBinding = invoiceBinding.toolbar;
        }
        if (settingsBinding != null) {
            settingsBinding.setHandler(this);
        }

        RecyclerView amountsView = null;
        if (invoiceBinding == null) {
            amountsView = null;
        } else {
            amountsView = invoiceBinding.itemsList;
        }
        if (amountsView != null) {
            amountsView.setAdapter(amountAdapter);
        }

        RecyclerView tokensView = null;
        if (invoiceBinding == null) {
            tokensView = null;
        } else {
            tokensView = invoiceBinding.summaryList;
        }
        if (tokensView != null) {
            tokensView.setAdapter(tokenAdapter);
        }

        // The URL stays null when the order or its category images are missing; the loader is
        // still called with the image view.
        ImageLoader imageLoader = getImageLoadUtils();
        OrderData data = order;
        String str = null;
        if (data != null) {
            Images category_images = data.getCategory_images();
            if (category_images != null) {
                str = category_images.getHexagon();
            }
        }

        AppCompatImageView image = null;
        if (invoiceBinding != null) {
            OrderDetailBinding orderDetail = invoiceBinding.orderDetail;
            if (orderDetail != null) {
                image = orderDetail.orderImage;
            }
        }
        imageLoader.loadCroppedImage(str, image);

        if (invoiceBinding != null) {
            OrderDetailBinding orderDetail = invoiceBinding.orderDetail;
            if (orderDetail != null) {
                AppCompatTextView quantityView = orderDetail.orderQuantity;
                if (quantityView != null) {
                    quantityView.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_job_status_live, 0, 0, 0
                    );
                }
            }
        }

        // The job detail response is not returned here. It arrives through the jobDetailResource
        // observer registered in onCreate, which passes a SUCCESS payload to setInvoiceData.
        getViewModel().loadLabels();
        getViewModel().setOrderData(requireContext(), order);
        getViewModel().requestJobDetail(getPreferenceHelper().getUserAccessToken(), jobId);
    }

    // Render the whole invoice parent layout to a bitmap and share it as an image.
    private final void shareInvoice() {
        // Only the subtree with id clParent is rendered. If the binding or that view is missing,
        // the method does nothing.
        ViewDataBinding viewDataBinding = binding;
        View view = null;
        if (viewDataBinding != null) {
            View root = viewDataBinding.getRoot();
            if (root != null) {
                view = root.findViewById(R.id.clParent);
            }
        }
        if (view != null) {
            // The bitmap is sized to the window's decor view and drawn before any permission
            // prompt, so the shared image reflects the screen at the moment of the tap.
            Bitmap bitmap = getBitmapFromView(
                    view,
                    requireActivity().getWindow().getDecorView().getRootView().getWidth(),
                    requireActivity().getWindow().getDecorView().getRootView().getHeight()
            );

            // Used only on the pre-Q path below. The bitmap is saved and shared only when every
            // requested permission is granted.
            MultiplePermissionsListener permissionsListener = new MultiplePermissionsListener() {
                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Continuing the request lets the system dialog appear without a custom
                    // rationale screen.
                    if (token != null) {
                        token.continuePermissionRequest();
                    }
                }

                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    Intrinsics.checkNotNullParameter(report, "report");
                    if (report.areAllPermissionsGranted()) {
                        Uri uri = InvoicePaymentFragment.this.saveBitmapToUri(bitmap);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // This lets the app chosen in the share sheet read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.setType("image/*");
                        InvoicePaymentFragment.this.startActivityForResult(
                                Intent.createChooser(intent, "Share Invoice"),
                                SHARE_INVOICE_REQUEST
                        );
                    }
                    // Checked separately from the grant branch, so a permanent denial opens
                    // LocationHelper's permission dialog instead of sharing.
                    if (report.isAnyPermissionPermanentlyDenied()) {
                        LocationHelper locationHelper = LocationHelper.INSTANCE;
                        Context requireContext = InvoicePaymentFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        locationHelper.showPermissionRequestDialog(requireContext);
                    }
                }
            };

            // On Android 10 (Q) and later no storage permission is requested. The file goes to the
            // app-specific external pictures directory and is exposed through FileProvider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri uri = saveBitmapToUri(bitmap);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Share Invoice"), SHARE_INVOICE_REQUEST);
                return;
            }

            // Dexter errors are passed to an empty handler, so a failed check simply shares
            // nothing. onSameThread delivers the listener callbacks on the calling thread.
            Dexter.withActivity(getActivity())
                    .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                    .withListener(permissionsListener)
                    .withErrorListener(error -> ignorePermissionError(error))
                    .onSameThread()
                    .check();
        }
    }

    private static final void ignorePermissionError(DexterError it) {
    }

    private final InvoicePaymentViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * LOADING calls onDismiss on the host callback, while SUCCESS and ERROR call onCancel. SUCCESS
     * hands the model to setInvoiceData, and ERROR hands the API error to handleApiError against
     * the fragment's view.
     */
    private final void observeJobDetail(ResourceStatus resourceStatus,
                                        JobDetailResponseModel resource,
                                        ApiErrorResponseModel apiError) {
        switch (resourceStatus) {
            case LOADING: {
                ScreenCallback screenCallback = progressDisplay;
                if (screenCallback == null) {
                    // throwUninitializedPropertyAccessException always throws, so the null
                    // assignment after it never runs. This can only be reached if an update
                    // arrives before onAttach.
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback = null;
                }
                screenCallback.onDismiss();
                return;
            }
            case SUCCESS: {
                ScreenCallback screenCallback2 = progressDisplay;
                if (screenCallback2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback2 = null;
                }
                screenCallback2.onCancel();
                InvoicePaymentViewModel invoiceViewModel = getViewModel();
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                invoiceViewModel.setInvoiceData(context, resource);
                return;
            }
            case ERROR: {
                ScreenCallback screenCallback3 = progressDisplay;
                if (screenCallback3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback3 = null;
                }
                screenCallback3.onCancel();
                View root = requireView();
                Intrinsics.checkNotNullExpressionValue(root, "requireView()");
                handleApiError(apiError, root, false);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Same status switch as observeJobDetail; a successful payload is passed to
     * handleTransactionResponse.
     */
    private final void observeJobTransaction(ResourceStatus resourceStatus,
                                             JobTransactionResponseModel resource,
                                             ApiErrorResponseModel apiError) {
        switch (resourceStatus) {
            case LOADING: {
                ScreenCallback screenCallback = progressDisplay;
                if (screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback = null;
                }
                screenCallback.onDismiss();
                return;
            }
            case SUCCESS: {
                ScreenCallback screenCallback2 = progressDisplay;
                if (screenCallback2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback2 = null;
                }
                screenCallback2.onCancel();
                getViewModel().handleTransactionResponse(resource);
                return;
            }
            case ERROR: {
                ScreenCallback screenCallback3 = progressDisplay;
                if (screenCallback3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback3 = null;
                }
                screenCallback3.onCancel();
                View root = requireView();
                Intrinsics.checkNotNullExpressionValue(root, "requireView()");
                handleApiError(apiError, root, false);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Same status switch as observeJobDetail; a successful payload is passed to
     * applyWalletDeduction with the current context.
     */
    private final void observeWalletDeduction(ResourceStatus resourceStatus,
                                              WalletDeductionResponseModel resource,
                                              ApiErrorResponseModel apiError) {
        switch (resourceStatus) {
            case LOADING: {
                ScreenCallback screenCallback = progressDisplay;
                if (screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback = null;
                }
                screenCallback.onDismiss();
                return;
            }
            case SUCCESS: {
                ScreenCallback screenCallback2 = progressDisplay;
                if (screenCallback2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback2 = null;
                }
                screenCallback2.onCancel();
                getViewModel().applyWalletDeduction(requireContext(), resource);
                return;
            }
            case ERROR: {
                ScreenCallback screenCallback3 = progressDisplay;
                if (screenCallback3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback3 = null;
                }
                screenCallback3.onCancel();
                View root = requireView();
                Intrinsics.checkNotNullExpressionValue(root, "requireView()");
                handleApiError(apiError, root, false);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Allocates an ARGB_8888 bitmap at 4 bytes per pixel, so a 1080 by 2340 window takes about 10
     * MB. The view is then drawn onto it over a white background.
     */
    private final Bitmap getBitmapFromView(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Lays the view out at its layout-param size before drawing, so it has bounds on the
        // canvas.
        view.layout(0, 0, view.getLayoutParams().width, view.getLayoutParams().height);
        // The canvas is filled with white first so transparent areas
        // of the layout come out white in the PNG, not clear.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        Intrinsics.checkNotNullExpressionValue(bitmap, "b");
        return bitmap;
    }

    /**
     * Opens the payment method screen with the job id as a string (for example 42 becomes "42")
     * and the view model's current method and note. Result code 119 routes the answer to the first
     * branch of onFragmentResult.
     */
    private final void navigateToPaymentMethod() {
        InvoiceNavDirections.NavigateToJobPaymentMethodFragment action =
                InvoiceNavDirections.navigateToJobPaymentMethodFragment();
        Intrinsics.checkNotNullExpressionValue(action, "navigateToJobPaymentMethodFragment()");
        action.setJobId(String.valueOf(jobId));
        action.setPaymentMethod(getViewModel().getPaymentMethod());
        action.setSavedToken(getViewModel().getPaymentNote());
        navigateForResult(action, 119);
    }

    /**
     * Triggered by the paymentDetails stream. It passes the job id, a job-payment flag and the
     * final collectable amount as a string, and result code 121 routes the outcome to
     * onFragmentResult.
     */
    private final void navigateToPayment(PaymentDetails details) {
        InvoiceNavDirections.NavigateToPaymentFragment action =
                InvoiceNavDirections.navigateToPaymentFragment();
        Intrinsics.checkNotNullExpressionValue(action, "navigateToPaymentFragment()");
        action.setJobId(String.valueOf(jobId));
        action.setJobPayment(true);
        action.setPaymentDetail(details);
        action.setSavedToken(getViewModel().getPaymentNote());
        action.setAmount(String.valueOf(getViewModel().getFinalCollectableAmount()));
        navigateForResult(action, 121);
    }

    /**
     * The observers registered in onCreate call these static helpers with this fragment; each one
     * unpacks the Resource into status, data and error for the matching observe method.
     */
    private static final void onJobDetailChanged(InvoicePaymentFragment fragment, Resource it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.observeJobDetail(it.getStatus(), (JobDetailResponseModel) it.getData(), it.getError());
    }

    /**
     * Clears and refills the shared image list, then notifies the adapter. For example, a previous
     * list [a, b] followed by an emission [c] leaves [c]; a null or empty emission leaves the list
     * empty.
     */
    private static final void onSavedTokensChanged(InvoicePaymentFragment fragment, List it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        List<String> list = fragment.tokens;
        if (list != null) {
            list.clear();
        }
        boolean isEmpty = it != null ? it.isEmpty() : true;
        if (!isEmpty) {
            List<String> list2 = fragment.tokens;
            if (list2 != null) {
                list2.addAll(it);
            }
        }
        ServiceNamesAdapter serviceNamesAdapter = fragment.tokenAdapter;
        if (serviceNamesAdapter != null) {
            serviceNamesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on each wallet message: it shows a success toast, tells the view model the payment
     * succeeded, and bounces the header icon. After 2000 ms it opens the order detail screen.
     */
    private static final void showTokenAnimation(InvoicePaymentFragment fragment, String it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.getCustomToastUtil().showSuccessToast(it);
        fragment.getViewModel().showPaymentSuccess();
        Animation animation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.bounce);
        InvoicePaymentBinding invoicePaymentBinding = fragment.binding;
        if (invoicePaymentBinding != null) {
            ItemTextBinding2 itemTextBinding = invoicePaymentBinding.headerItem;
            if (itemTextBinding != null) {
                ImageView iconView = itemTextBinding.icon;
                if (iconView != null) {
                    iconView.startAnimation(animation);
                }
            }
        }
        // A no-argument Handler binds to the current thread's looper; LiveData observers run on
        // the main thread, so the delayed call runs there too.
        new Handler().postDelayed(() -> delayOpenOrderDetail(fragment), 2000L);
    }

    private static final void delayOpenOrderDetail(InvoicePaymentFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Without this guard, a fragment that was detached during the 2 s delay would throw in
        // requireContext inside openOrderDetail.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.openOrderDetail();
    }

    private static final void onWalletDeductionChanged(InvoicePaymentFragment fragment, Resource it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.observeWalletDeduction(it.getStatus(), (WalletDeductionResponseModel) it.getData(), it.getError());
    }

    /**
     * Only an emission equal to TRUE installs the wallet switch listener; false or null leaves the
     * switch without one.
     */
    private static final void onSaveCardChanged(InvoicePaymentFragment fragment, Boolean isLoaded) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (Intrinsics.areEqual(isLoaded, Boolean.TRUE)) {
            fragment.setupSaveCardToggle();
        }
    }

    private static final void onTransactionChanged(InvoicePaymentFragment fragment, Resource it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.observeJobTransaction(it.getStatus(), (JobTransactionResponseModel) it.getData(), it.getError());
    }

    private static final void onTokenChanged(InvoicePaymentFragment fragment, String it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.getCustomToastUtil().showInfoToast(it);
    }

    private static final void onPaymentDetailsChanged(InvoicePaymentFragment fragment, PaymentDetails it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.navigateToPayment(it);
    }

    /**
     * Same clear-and-refill pattern as onSavedTokensChanged, applied to the invoice amount rows.
     */
    private static final void onAmountsChanged(InvoicePaymentFragment fragment, List it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        List<InvoiceAmountData> list = fragment.amounts;
        if (list != null) {
            list.clear();
        }
        boolean isEmpty = it != null ? it.isEmpty() : true;
        if (!isEmpty) {
            List<InvoiceAmountData> list2 = fragment.amounts;
            if (list2 != null) {
                list2.addAll(it);
            }
        }
        InvoiceAmountAdapter invoiceAmountAdapter = fragment.amountAdapter;
        if (invoiceAmountAdapter != null) {
            invoiceAmountAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the job id as a Long extra. finishAffinity then closes the current activity and those
     * below it in the task, so the order detail screen is left at the root.
     */
    private final void openOrderDetail() {
        Intent intent = new Intent(requireContext(), OrderDetailActivity.class);
        intent.putExtra("jobId", jobId);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation);
        requireActivity().finishAffinity();
    }

    /**
     * setOnCheckedChangeListener replaces any earlier listener, so repeated TRUE emissions still
     * leave a single handler.
     */
    private final void setupSaveCardToggle() {
        InvoicePaymentBinding invoicePaymentBinding = binding;
        CompoundButton switchView = invoicePaymentBinding == null ? null : invoicePaymentBinding.walletSwitch;
        if (switchView != null) {
            switchView.setOnCheckedChangeListener(
                    (compoundButton, isChecked) -> onSaveCardToggled(this, compoundButton, isChecked));
        }
    }

    /**
     * Forwards each switch change to the view model with the checked state and the job id.
     */
    private static final void onSaveCardToggled(InvoicePaymentFragment fragment, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.getViewModel().toggleWalletDeduction(fragment.requireContext(), isChecked, fragment.jobId);
    }

    /**
     * Toolbar refresh action; it shares the invoice image and does not reload any data.
     */
    @Override
    public void onRefresh() {
        shareInvoice();
    }

    /**
     * Throws when the factory was never assigned, so the lazy view model fails loudly instead of
     * being built without a factory.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * Code 119 carries the chosen payment method and saved token back to the view model. Code 121
     * opens order detail only when the bundle's boolean under the key "PaymentFragment" is true.
     * Any other code is ignored.
     */
    @Override
    public void onFragmentResult(int resultCode, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if (resultCode == 119) {
            String savedToken = bundle.getString("savedToken");
            String paymentMethod = bundle.getString("paymentMethod");
            getViewModel().setPaymentMethod(requireContext(), savedToken, paymentMethod);
            return;
        }
        if (resultCode != 121) {
            return;
        }
        // The Kotlin simple name of PaymentFragment, "PaymentFragment", is used as the result key.
        String simpleName = Reflection.getOrCreateKotlinClass(PaymentFragment.class).getSimpleName();
        if (bundle.getBoolean(simpleName)) {
            openOrderDetail();
        }
    }

    /**
     * Opens a preview of the material images at the tapped adapter position, using the same list
     * the adapter shows.
     */
    @Override
    public void onServiceClick(int position) {
        ImagePreviewDialog imagePreviewDialog = ImagePreviewDialog.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        View requireView = requireView();
        Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
        imagePreviewDialog.show(requireContext, requireView, tokens, getImageLoadUtils(), position);
    }

    /**
     * Delegates to the activity's back handling, which leaves this screen.
     */
    @Override
    public void onOpen() {
        requireActivity().onBackPressed();
    }

    /**
     * Writes the bitmap to a PNG file and returns a content URI for it from FileProvider. Any
     * failure is rethrown unchanged through sneakyThrow.
     */
    public final Uri saveBitmapToUri(Bitmap bitmap) {
        try {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            Context context = getContext();
            // The file name is the current time in milliseconds plus ".png", so each share writes
            // a new file.
            File file = new File(context == null ? null : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Calendar.getInstance().getTimeInMillis() + ".png");
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 0 is ignored. The whole image is
            // buffered in memory before it is written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
            byte[] output = outputStream.toByteArray();
            FileOutputStream out = new FileOutputStream(file);
            // The finally block closes the stream even when the write or flush throws.
            try {
                out.write(output);
                out.flush();
            } finally {
                out.close();
            }
            Uri uriForFile = FileProvider.getUriForFile(requireContext(), "com.talraria.talrariaApp.provider", file);
            Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(\n         \u2026aptureImageFile\n        )");
            return uriForFile;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Opens the payment method picker.
     */
    @Override
    public void onItemSelected() {
        navigateToPaymentMethod();
    }

    /**
     * Submits the payment for this job with the device id read from FortSdk for the current
     * context.
     */
    @Override
    public void onError() {
        InvoicePaymentViewModel invoiceViewModel = getViewModel();
        FortSdk.Companion companion = FortSdk.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        invoiceViewModel.submitPayment(jobId, companion.getDeviceId(requireContext));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever result the chooser returns, the host activity is restarted with its own intent
        // and the current instance is finished.
        if (requestCode == SHARE_INVOICE_REQUEST) {
            startActivity(requireActivity().getIntent());
            requireActivity().finish();
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Runs before onCreate, so progressDisplay is set before any observer can fire; a host
        // that is not a ScreenCallback throws ClassCastException here.
        progressDisplay = (ScreenCallback) requireActivity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String jobId = InvoicePaymentFragmentArgs.fromBundle(requireArguments()).getJobId();
        // A missing argument gives null, and a non-numeric string makes Long.parseLong throw
        // NumberFormatException.
        this.jobId = jobId == null ? null : Long.valueOf(Long.parseLong(jobId));
        order = InvoicePaymentFragmentArgs.fromBundle(requireArguments()).getOrderData();
        // The lists are created before the adapters that wrap them, and both exist before any
        // observer below can deliver data into them.
        amounts = new ArrayList<>();
        amountAdapter = new InvoiceAmountAdapter(amounts);
        tokens = new ArrayList<>();
        ServiceNamesAdapter serviceNamesAdapter = new ServiceNamesAdapter(tokens, getImageLoadUtils());
        tokenAdapter = serviceNamesAdapter;
        serviceNamesAdapter.setServiceClickListener(this);
        // Observers use the fragment as lifecycle owner, so they are registered once per fragment
        // instance and are active only while it is at least started.
        getViewModel().getJobDetailResource().observe(this, resource -> onJobDetailChanged(this, resource));
        getViewModel().getWalletDeductionResource().observe(this, resource -> onWalletDeductionChanged(this, resource));
        getViewModel().getIsLoaded().observe(this, isLoaded -> onSaveCardChanged(this, isLoaded));
        getViewModel().getTransactionResource().observe(this, resource -> onTransactionChanged(this, resource));
        getViewModel().getErrorMessage().observe(this, message -> onTokenChanged(this, message));
        getViewModel().getPaymentDetails().observe(this, details -> onPaymentDetailsChanged(this, details));
        getViewModel().getInvoiceAmounts().observe(this, list -> onAmountsChanged(this, list));
        getViewModel().getMaterialImages().observe(this, list -> onSavedTokensChanged(this, list));
        getViewModel().getWalletMessage().observe(this, message -> showTokenAnimation(this, message));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated only once per fragment instance; a later onCreateView returns
        // the same root view.
        if (binding == null) {
            binding = InvoicePaymentBinding.inflate(inflater, container, false);
        }
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding == null) {
            return null;
        }
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after the binding exists, since setupViews reads it and attaches the adapters.
        setupViews();
    }

    /**
     * Opens a support ticket through the host activity, which must be a BaseActivity, passing the
     * job id as a string.
     */
    @Override
    public void onClose() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ((BaseActivity) requireActivity()).openSupportTicket(requireContext, String.valueOf(jobId));
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the throwable propagates as is. The declared
        // RuntimeException is never returned; it only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
