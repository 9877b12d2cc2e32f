/*
 * Waits on one job: it shows the job's address on a map and lists the vendors who responded, then
 * moves on. onCreate reads the job id and address from the arguments and subscribes to three
 * view-model streams. onViewCreated sets up the map, binds the view model and starts the first
 * job-detail fetch. A successful load opens the SoldaRa screen when vendors have responded. After
 * the confirm-dialog signal has set pendingSelection, a load with no responders opens the order
 * detail instead. The SoldaRa result (request 801) closes the host activity with RESULT_OK. The
 * host activity must implement ScreenCallback and RetryListener, and every MapView lifecycle call
 * is forwarded by hand.
 */
package com.talraria.talrariaApp.ui.choose_maher.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.soldara.SoldaRaViewModel;
import app.common.Resource;
import app.common.ResourceStatus;
import app.databinding.SearchMaherBinding;
import di.ViewModelFactory;
import app.maher.SoldaRaFragmentDirections;
import app.maher.RetryListener;
import app.maher.SearchMaherFragmentArgs;
import app.maher.VendorSelectionListener;
import app.maher.VendorsAdapter;
import app.support.ScreenCallback;
import app.support.SupportFragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.choose_maher.model.JobDetailResponseModel;
import com.talraria.talrariaApp.ui.choose_maher.model.RequestRespondedVendor;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.location.model.GeoPoint;
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Fragment class is used for searching maher for the given job
 */

public final class SearchMaherFragment extends SupportFragment implements VendorSelectionListener {

    static {
        new Companion();
    }

    /**
     * Created on the first getViewModel call and scoped to this fragment through the injected
     * factory, so viewModelFactory must be assigned before onCreate first touches it.
     */
    private final Lazy viewModel;
    private SearchMaherBinding binding;
    private ScreenCallback progressDisplay;
    private AddressModel address;
    private VendorsAdapter adapter;
    /**
     * The adapter holds this same list instance. onVendorsChanged clears and refills it in place
     * and then notifies the adapter.
     */
    private List<RequestRespondedVendor> vendors;
    private RetryListener callback;
    private MapView mapView;
    /**
     * Null when the argument is missing. It then goes out as a null Long extra, and
     * navigateToSoldaRa sends the text "null".
     */
    private Long jobId;
    /**
     * Chooses which branch a successful job-detail load takes in renderJobDetail. The
     * confirm-dialog signal sets it to true, and setupView resets it to false.
     */
    private boolean pendingSelection;

    /**
     * Read only by the lazy view-model initializer.
     */
    public ViewModelFactory viewModelFactory;

    public SearchMaherFragment() {
        this.viewModel = LazyKt.lazy(new Function0<SoldaRaViewModel>() {
            @Override
            public final SoldaRaViewModel invoke() {
                return new ViewModelProvider(
                        SearchMaherFragment.this,
                        SearchMaherFragment.this.getViewModelFactory()
                ).get(SoldaRaViewModel.class);
            }
        });
    }

    public final ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = requireActivity();
        // Throws ClassCastException if the host activity does not implement ScreenCallback.
        this.progressDisplay = (ScreenCallback) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = requireActivity();
        // Throws ClassCastException if the host activity does not implement RetryListener.
        this.callback = (RetryListener) activity;
        String jobIdString = SearchMaherFragmentArgs.fromBundle(requireArguments()).getJobId();
        // A numeric string such as "42" becomes 42L, while a non-numeric value such as "abc"
        // throws NumberFormatException.
        this.jobId = jobIdString != null ? Long.parseLong(jobIdString) : null;
        this.address = SearchMaherFragmentArgs.fromBundle(requireArguments()).getAddressModel();
        SearchMaherFragment fragment = this;
        // The observers are tied to the fragment's lifecycle, not the view's. They survive view
        // recreation but can fire while the binding field refers to a view that is no longer
        // shown.
        getViewModel().getJobDetailState().observe(this, resource -> onJobDetailChanged(fragment, resource));
        getViewModel().getConfirmDialogVisible().observe(this, ready -> onReadyChanged(fragment, ready));
        getViewModel().getVendorsList().observe(this, list -> onVendorsChanged(fragment, list));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.binding == null) {
            this.binding = SearchMaherBinding.inflate(inflater, container, false);
        }
        // Each view creation makes a new list and a new adapter over it. The list observer writes
        // into whichever list is current.
        this.vendors = new ArrayList<>();
        Context context = requireContext();
        VendorsAdapter vendorsAdapter = new VendorsAdapter(context, this.vendors, getImageLoadUtils());
        this.adapter = vendorsAdapter;
        vendorsAdapter.setListener(this);
        ViewDataBinding viewDataBinding = binding;
        return viewDataBinding == null ? null : viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchMaherBinding searchMaherBinding = binding;
        // Must be captured before initMap and setupMapCallback, which both do nothing when mapView
        // is null.
        this.mapView = searchMaherBinding == null ? null : searchMaherBinding.mapView;
        initMap(savedInstanceState);
        setupView();
        setupMapCallback();
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        int soldaRaRequest = 801;
        // 801 is the request code passed to navigateForResult in navigateToSoldaRa, so both
        // values must stay equal. This activity then closes with RESULT_OK and the job id as an
        // extra, which may be null.
        if (requestCode == soldaRaRequest) {
            Intent intent = new Intent();
            intent.putExtra("jobId", jobId);
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        }
    }

    @Override
    public void onVendorSelected(int position) {
    }

    private static final void onJobDetailChanged(SearchMaherFragment fragment, Resource resource) {
        // The resource data is cast to JobDetailResponseModel, so a resource carrying any other
        // type throws ClassCastException.
        fragment.renderJobDetail(resource.getStatus(), (JobDetailResponseModel) resource.getData(), resource.getError());
    }

    private final void renderJobDetail(ResourceStatus status, JobDetailResponseModel jobDetail, ApiErrorResponseModel error) {
        // A null status makes the switch throw NullPointerException.
        switch (status) {
            case LOADING:
                progressDisplay.onDismiss();
                break;
            case SUCCESS:
                progressDisplay.onCancel();
                // A refreshed job detail after the confirm dialog decides where to go next
                if (pendingSelection) {
                    // pendingSelection is not cleared here, so each later successful load also
                    // comes through this branch until setupView runs again.
                    if (getViewModel().hasRespondedVendors(jobDetail)) {
                        navigateToSoldaRa();
                        break;
                    }
                    openOrderDetail();
                    break;
                }
                // Used for every load that does not follow the confirm dialog. Navigation happens
                // only when hasRespondedVendors is true, and the job detail always reaches the view
                // model.
                checkSoldaRa(jobDetail);
                Context context = requireContext();
                getViewModel().handleJobDetailResponse(context, jobDetail);
                break;
            case ERROR:
                progressDisplay.onCancel();
                View view = requireView();
                handleApiError(error, view, false);
                break;
            default:
                break;
        }
    }

    private static final void onReadyChanged(SearchMaherFragment fragment, Boolean ready) {
        // Unboxing a null value throws NullPointerException. A false value is ignored and does not
        // clear pendingSelection.
        if (ready) {
            fragment.pendingSelection = ready;
            // This fetch is made again so that its success reaches renderJobDetail with
            // pendingSelection already true.
            fragment.getViewModel().fetchJobDetail(fragment.getPreferenceHelper().getUserAccessToken(), fragment.jobId);
        }
    }

    private static final void onVendorsChanged(SearchMaherFragment fragment, List<RequestRespondedVendor> list) {
        List<RequestRespondedVendor> currentVendors = fragment.vendors;
        if (currentVendors != null) {
            // Clearing first means a null update leaves the adapter with no rows.
            currentVendors.clear();
        }
        // Any non-null list shows the vendor layout, even an empty one. For example, an empty list
        // shows the layout with zero rows, sets the title and still calls onRetry. Only null shows
        // the no-vendors view.
        if (list != null) {
            List<RequestRespondedVendor> updatedVendors = fragment.vendors;
            if (updatedVendors != null) {
                updatedVendors.addAll(list);
            }
            SearchMaherBinding emptyBinding = fragment.binding;
            View noVendorsView = emptyBinding == null ? null : emptyBinding.view;
            if (noVendorsView != null) {
                noVendorsView.setVisibility(View.GONE);
            }
            SearchMaherBinding listBinding = fragment.binding;
            ViewGroup vendorsLayout = listBinding == null ? null : listBinding.layoutBackground;
            if (vendorsLayout != null) {
                vendorsLayout.setVisibility(View.VISIBLE);
            }
            fragment.getViewModel().setChooseAMaherTitle();
            RetryListener listener = fragment.callback;
            if (listener != null) {
                listener.onRetry();
            }
        } else {
            SearchMaherBinding emptyBinding = fragment.binding;
            View noVendorsView = emptyBinding == null ? null : emptyBinding.view;
            if (noVendorsView != null) {
                noVendorsView.setVisibility(View.VISIBLE);
            }
            SearchMaherBinding listBinding = fragment.binding;
            ViewGroup vendorsLayout = listBinding == null ? null : listBinding.layoutBackground;
            if (vendorsLayout != null) {
                vendorsLayout.setVisibility(View.GONE);
            }
        }
        VendorsAdapter vendorsAdapter = fragment.adapter;
        if (vendorsAdapter != null) {
            // The list was changed in place, so the adapter is told to redraw every row.
            vendorsAdapter.notifyDataSetChanged();
        }
    }

    private final void navigateToSoldaRa() {
        SoldaRaFragmentDirections.NavigateToSoldaRaFragment action =
                SoldaRaFragmentDirections.actionToSoldaRaFragment();
        // String.valueOf turns a null job id into the text "null".
        action.setJobId(String.valueOf(jobId));
        // The result for this request arrives in onFragmentResult.
        navigateForResult(action, 801);
    }

    private final void openOrderDetail() {
        // Finishing the host activity right after starting the order detail removes this screen
        // from the back stack. The transition override applies to that start.
        Intent intent = new Intent(requireActivity(), OrderDetailActivity.class);
        intent.putExtra("jobId", jobId);
        startActivity(intent);
        requireActivity()
                .overridePendingTransition(com.talraria.talrariaApp.R.anim.slide_in_right,
                com.talraria.talrariaApp.R.anim.exit_animation);
        requireActivity().finish();
    }

    private final void initMap(Bundle bundle) {
        MapView mapView = this.mapView;
        if (mapView != null) {
            // MapView requires its own onCreate with the saved state before getMapAsync is called,
            // which is why initMap runs before setupMapCallback.
            mapView.onCreate(bundle);
        }
        try {
            // A failure here is printed and swallowed, so view setup continues without it.
            MapsInitializer.initialize(requireActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The onResume, onPause, onDestroy and onLowMemory overrides forward each call to the
        // MapView, which does not follow the fragment lifecycle by itself.
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    private final void setupMapCallback() {
        MapView mapView = this.mapView;
        if (mapView != null) {
            SearchMaherFragment fragment = this;
            // The callback runs once the map is ready and reads the address at that moment.
            mapView.getMapAsync(googleMap -> moveCameraToAddress(fragment, googleMap));
        }
    }

    private static final void moveCameraToAddress(SearchMaherFragment fragment, GoogleMap googleMap) {
        AddressModel address = fragment.address;
        // latLng stays null unless the address, geo point, latitude and longitude are all
        // non-null. In that case the camera is not moved. For example, lat 24.7 and lng 46.7
        // animate the camera to that point at zoom 10.
        LatLng latLng = null;
        if (address != null) {
            GeoPoint geoPoint = address.getGeo_point();
            if (geoPoint != null) {
                Number lat = geoPoint.getLat();
                if (lat != null) {
                    double latitude = lat.doubleValue();
                    AddressModel currentAddress = fragment.address;
                    if (currentAddress != null) {
                        GeoPoint currentGeoPoint = currentAddress.getGeo_point();
                        if (currentGeoPoint != null) {
                            Number lng = currentGeoPoint.getLng();
                            if (lng != null) {
                                double longitude = lng.doubleValue();
                                latLng = new LatLng(latitude, longitude);
                            }
                        }
                    }
                }
            }
        }
        if (latLng != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10.0F));
        }
    }

    private final void setupView() {
        getViewModel().setMaherLabels();
        getViewModel().setCountdownLabels();
        SearchMaherBinding searchMaherBinding = binding;
        if (searchMaherBinding != null) {
            searchMaherBinding.setViewModel(getViewModel());
        }
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding != null) {
            // The fragment itself is the lifecycle owner, so LiveData bound in the layout updates
            // while the fragment is started.
            viewDataBinding.setLifecycleOwner(this);
        }
        SearchMaherBinding recyclerBinding = binding;
        RecyclerView recyclerView = recyclerBinding == null ? null : recyclerBinding.rvLoadingPoints;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        SearchMaherBinding imageBinding = binding;
        ImageView imageView = imageBinding == null ? null : imageBinding.image;
        if (imageView != null) {
            // Returning true consumes every touch on the image, so touches never reach the views
            // beneath it.
            imageView.setOnTouchListener(new View.OnTouchListener() {
                public final boolean onTouch(View view, MotionEvent motionEvent) {
                    return SearchMaherFragment.consumeTouch(view, motionEvent);
                }
            });
        }

        // Reset before the first fetch so its result goes through checkSoldaRa rather than the
        // post-confirm branch.
        this.pendingSelection = false;

        // The result of this first fetch arrives through the job-detail observer registered in
        // onCreate.
        getViewModel().fetchJobDetail(
                getPreferenceHelper().getUserAccessToken(),
                this.jobId
        );
    }

    // Swallows every touch on the overlay image
    private static final boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    private final void checkSoldaRa(JobDetailResponseModel jobDetail) {
        // When no vendor has responded, the screen stays open and waits for the next load.
        if (getViewModel().hasRespondedVendors(jobDetail)) {
            navigateToSoldaRa();
        }
    }

    private final SoldaRaViewModel getViewModel() {
        return (SoldaRaViewModel) this.viewModel.getValue();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
