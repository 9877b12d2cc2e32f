/*
 * Shows the user's saved addresses in a list backed by SavedAddressesViewModel. onAttach stores
 * the host activity as a ScreenCallback, and onCreate registers two LiveData observers.
 * onCreateView builds the list and its adapter, and onViewCreated binds the ViewModel and starts
 * the load. Load results pass through onResourceChanged into renderResource, which drives the
 * ScreenCallback and, on success, hands the data to the ViewModel. Separately, each getAddresses
 * emission refills the shared list in place and refreshes the adapter.
 */
package app.location.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.common.RecyclerViewDecorator;
import app.common.Resource;
import app.common.ResourceStatus;
import app.databinding.SavedAddressBinding;
import di.ViewModelFactory;
import app.support.ScreenCallback;
import app.support.SupportFragment;
import app.toolbar.SavedAddressesViewModel;

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.location.model.AddressModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddressListFragment extends SupportFragment implements AddressSelectionListener {

    /**
     * Set from outside by AddressListFragmentInjector; it must be in place before onCreate, the
     * first code that resolves the lazy ViewModel.
     */
    public ViewModelFactory viewModelFactory;

    private SavedAddressBinding binding;
    /**
     * Created in onCreateView and handed to the adapter; onAddressesChanged clears and refills
     * this same instance instead of replacing it.
     */
    private List<AddressModel> addresses;
    private AddressAdapter adapter;
    private ScreenCallback progressDisplay;
    private final Lazy viewModel;

    public AddressListFragment() {
        // Resolved on the first getValue, so the ViewModelProvider and the factory are used only
        // when getViewModel first runs, not at construction, when viewModelFactory is still unset.
        viewModel = LazyKt.lazy(() -> new ViewModelProvider(this, getViewModelFactory()).get(SavedAddressesViewModel.class));
    }

    @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across calls, so a recreated view reuses the first inflated layout,
        // while the list and adapter below are rebuilt each time.
        if (binding == null) {
            binding = SavedAddressBinding.inflate(inflater, container, false);
        }
        addresses = new ArrayList<>();
        adapter = new AddressAdapter(requireContext(), addresses);
        adapter.setListener( this);
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // loadTexts runs before the ViewModel is bound to the layout, and loadProfileAddresses
        // runs last, after the adapter is attached to the RecyclerView.
        getViewModel().loadTexts();
        if(binding != null) {
            binding.setAddressData(getViewModel());
        }
        if(binding != null) {
            // Lets the binding observe LiveData exposed through addressData, with the fragment as
            // owner.
            binding.setLifecycleOwner(this);
        }
        if(binding != null && binding.addressList != null) {
            RecyclerViewDecorator.addDivider(binding.addressList.getContext(), binding.addressList);
        }
        if(binding != null && binding.addressList != null) {
            binding.addressList.setAdapter(adapter);
        }
        getViewModel().loadProfileAddresses();
    }

    private SavedAddressesViewModel getViewModel() {
        return (SavedAddressesViewModel) this.viewModel.getValue();
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Precondition: the host activity must implement ScreenCallback, or this cast throws
        // ClassCastException; onAttach runs before onCreate, so renderResource finds the field
        // set.
        progressDisplay = (ScreenCallback) requireActivity();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both observers use the fragment itself as lifecycle owner and are registered once per
        // fragment instance; this is also the first getViewModel call, which creates the ViewModel
        // through the injected factory.
        getViewModel().getAddressesResult().observe(this, (resource) -> onResourceChanged(this, resource));
        getViewModel().getAddresses().observe(this, (addresses) -> onAddressesChanged(this, addresses));
    }

    private void renderResource(ResourceStatus status, List<AddressModel> data, ApiErrorResponseModel error) {
        // LOADING calls onDismiss, while ERROR and SUCCESS call onCancel on the host callback, and
        // any other status is ignored; ERROR also reports through handleApiError, which needs a
        // live view because requireView throws without one.
        switch (status) {
            case LOADING:
                progressDisplay.onDismiss();
                break;
            case ERROR:
                progressDisplay.onCancel();
                handleApiError(error, requireView(), false);
                break;
            case SUCCESS:
                progressDisplay.onCancel();
                // The data goes to the ViewModel rather than into the list; the displayed list
                // changes only through the getAddresses observer.
                getViewModel().setAddresses(data);
                break;
            default:
                break;
        }
    }

    private static void onResourceChanged(AddressListFragment addressListFragment, Resource it) {
        Intrinsics.checkNotNullParameter(addressListFragment, "addressListFragment");
        // Unchecked cast: data is read as a raw List, and the status decides whether it is used at
        // all.
        addressListFragment.renderResource(it.getStatus(), (List) it.getData(), it.getError());
    }

    private static void onAddressesChanged(AddressListFragment addressListFragment, List it) {
        Intrinsics.checkNotNullParameter(addressListFragment, "addressListFragment");
        // The list is cleared first, so a null emission leaves it empty; for example, a list of 3
        // followed by an emission of 2 ends with those 2 items, not 5.
        List addresses = addressListFragment.addresses;
        if (addresses != null) {
            addresses.clear();
        }

        if (it != null) {
            addresses = addressListFragment.addresses;
            if (addresses != null) {
                addresses.addAll(it);
            }
        }
        // notifyDataSetChanged redraws every row, since the contents were replaced wholesale
        // rather than item by item.
        if(addressListFragment.adapter != null) {
            addressListFragment.adapter.notifyDataSetChanged();
        }
    }

    public ViewModelFactory getViewModelFactory() {
        return this.viewModelFactory;
    }

}
