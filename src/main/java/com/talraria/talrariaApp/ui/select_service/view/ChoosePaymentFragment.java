/*
 * Lists payment methods, lets the user select one and returns the selection to the previous
 * screen. onCreate reads the preselected payment from the arguments and observes the view model's
 * payment list, and onCreateView builds the list and its adapter. setupViews binds the layout and
 * asks PaymentMethodViewModel to populate the options around the preselection. Taps pass the
 * position and shared list to selectPaymentMethod, and onUpdate asks the view model for the
 * selected method and sends it back through navigateUp.
 */
package com.talraria.talrariaApp.ui.select_service.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.PaymentMethodViewModel;
import app.common.RecyclerViewDecorator;
import app.databinding.ChoosePaymentFragmentBinding;
import di.ViewModelFactory;
import app.navigation.FragmentNavigationKt;
import app.navigation2.ChoosePaymentFragmentArgs;
import app.navigation2.PaymentClickListener;
import app.navigation2.PaymentMethodAdapter;
import app.navigation2.UpdateListener;
import app.support.SupportFragment;

import com.talraria.talrariaApp.ui.select_service.model.PaymentMethodModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChoosePaymentFragment extends SupportFragment implements PaymentClickListener, UpdateListener {

    public ViewModelFactory viewModelFactory;
    private ChoosePaymentFragmentBinding binding;
    /**
     * Created in onCreateView and shared by reference with paymentAdapter, so onPaymentsLoaded
     * updates it in place.
     */
    private List<PaymentMethodModel> payments;
    private PaymentMethodAdapter paymentAdapter;
    /**
     * Preselected method from the navigation arguments; may be null and is passed as is to
     * populatePaymentOptions.
     */
    private PaymentMethodModel selectedPayment;
    private final Lazy viewModel = LazyKt.lazy(new Function0<PaymentMethodViewModel>() {
        @Override
        public PaymentMethodViewModel invoke() {
            return new ViewModelProvider(ChoosePaymentFragment.this, getViewModelFactory()).get(PaymentMethodViewModel.class);
        }
    });

    public ChoosePaymentFragment() {
    }

    /**
     * setPaymentDetails hands this fragment to the layout as its listener. The divider and adapter
     * are attached before populatePaymentOptions runs last.
     */
    private final void setupViews() {
        this.getViewModel().loadDoneButtonText();

        if (this.binding != null) {
            this.binding.setSelectedMethod(this.getViewModel());
        }
        if (this.binding != null) {
            this.binding.setLifecycleOwner(this);
        }
        if (this.binding != null) {
            this.binding.setPaymentDetails(this);
        }
        if (this.binding != null && this.binding.paymentMethodsList != null) {
            RecyclerViewDecorator.addDivider(this.binding.paymentMethodsList.getContext(), this.binding.paymentMethodsList);
        }
        if (this.binding != null && this.binding.paymentMethodsList != null) {
            this.binding
                    .paymentMethodsList.setAdapter(this.paymentAdapter);
        }
        this.getViewModel().populatePaymentOptions(this.selectedPayment);
    }

    private final PaymentMethodViewModel getViewModel() {
        return (PaymentMethodViewModel) viewModel.getValue();
    }

    /**
     * Replaces the shared list's contents with the published list, or leaves it empty on null,
     * then notifies the adapter.
     */
    private static final void onPaymentsLoaded(ChoosePaymentFragment fragment, List list) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        List currentPayments = fragment.payments;
        if (currentPayments != null) {
            currentPayments.clear();
        }
        if (list != null) {
            List updatedPayments = fragment.payments;
            if (updatedPayments != null) {
                updatedPayments.addAll(list);
            }
        }
        PaymentMethodAdapter paymentMethodAdapter = fragment.paymentAdapter;
        if (paymentMethodAdapter != null) {
            paymentMethodAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the chosen method under the key "ChoosePaymentFragment" and goes back with 102 and
     * that bundle.
     */
    private final void sendResult(PaymentMethodModel paymentMethod) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(Reflection.getOrCreateKotlinClass(ChoosePaymentFragment.class).getSimpleName(), paymentMethod);
            Unit unit = Unit.INSTANCE;
            FragmentNavigationKt.navigateUp(this, 102, bundle);
    }

    @Override
    public void onPaymentMethodClick(int position) {
        // Ignored until onCreateView has created the list; the view model receives the tapped
        // position together with the whole list.
        if (this.payments != null) {
            this.getViewModel()
                    .selectPaymentMethod(position, this.payments);
        }
    }

    @Override
    public void onUpdate() {
        // Whatever findSelectedPaymentMethod returns for the current list, including null, is sent
        // back at once.
        if (this.payments != null) {
            this.sendResult( this.getViewModel()
                    .findSelectedPaymentMethod(this.payments) );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.selectedPayment = ChoosePaymentFragmentArgs
                .fromBundle(this.requireArguments())
                .getPaymentModel();
        // Observed with the fragment as lifecycle owner, so it stays registered across view
        // recreation.
        this.getViewModel().getPaymentMethods().observe(this,
                list -> ChoosePaymentFragment.onPaymentsLoaded(this,
                        list));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.binding == null) {
            this.binding = ChoosePaymentFragmentBinding.inflate(inflater, container, false);
        }
        this.payments = new ArrayList<>();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.paymentAdapter = new PaymentMethodAdapter(context,
                this.payments, this.getImageLoadUtils());
        this.paymentAdapter.setClickListener(this);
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

    /**
     * Returns the injected factory or throws UninitializedPropertyAccessException naming
     * viewModelFactory; the two lines after that call never run.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        viewModelFactory = null;
        return viewModelFactory;
    }
}
