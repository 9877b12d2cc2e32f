/*
 * Lets the user pick a point on a map, shows the reverse-geocoded address of that point, and
 * either saves it as a new or edited address or returns it unsaved to the calling activity.
 * onCreate loads latitude, longitude and address from the navigation arguments and subscribes to
 * the view model's results. onViewCreated requests the map, and onMapReady or requestLocation then
 * centres the camera on those fields or on a fresh device fix. Each time the camera stops, the
 * three fields are overwritten with the new centre and its address, so any save uses the last
 * point the map settled on. The confirm and dismiss actions choose between toggling the details
 * panel, saving through the view model, or finishing with an unsaved result.
 */
package com.talraria.talrariaApp.ui.location.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import com.talraria.talrariaApp.ui.location.model.AddAddressResponseModel
import com.talraria.talrariaApp.ui.location.model.AddressModel
import com.talraria.talrariaApp.ui.location.model.EditAddressResponseModel
import com.talraria.talrariaApp.ui.location.model.GeoPoint
import com.talraria.talrariaApp.ui.location.model.LocationTag
import app.common.ConnectivityChecker
import app.common.LocationHelper
import app.common.ResourceStatus
import app.databinding.FragmentSaveLocationBinding
import di.ViewModelFactory
import javax.inject.Inject
import app.location.ui.AddressActionListener
import app.location.ui.LocationTagAdapter
import app.location.ui.OnTagClickListener
import app.location.ui.SaveLocationFragmentArgs
import app.navigation.navigateUp
import app.support.ScreenCallback
import app.support.SupportFragment
import app.toolbar.SaveLocationViewModel

class SaveLocationFragment : SupportFragment(), AddressActionListener, OnMapReadyCallback,
    OnTagClickListener {


    /**
     * Hands the tapped position and the shared tag list to the view model, which decides the
     * selection. The list itself only changes through onLocationTagsChanged.
     */
    override fun onTagClick(position: Int) {
        viewModel.updateSelectedTags(position, locationTags)

    }

    private var mapFragment: SupportMapFragment? = null
    /**
     * Stays null until onMapReady, so every use goes through a safe call, and map calls made
     * before then are skipped without effect.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Set only in edit mode, from the navigation arguments. When it is null, initViews passes a
     * null label and landmark, and onDismiss saves without an address id.
     */
    private var addressModel: AddressModel? = null
    /**
     * Read in onCreate and passed to loadTags and validateAndSave, which choose between the add
     * and edit flows.
     */
    private var editMode = false
    private lateinit var progressDisplay: ScreenCallback
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException if the host activity does not implement
        // ScreenCallback. The add and edit state handlers drive their progress display through it.
        progressDisplay = requireActivity() as ScreenCallback

    }


    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy, so the injected factory is first used when onCreate registers its observers.
     */
    private val viewModel: SaveLocationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SaveLocationViewModel::class.java)

    }
    private var binding: FragmentSaveLocationBinding? = null
    private var adapter: LocationTagAdapter? = null
    private var locationTags: MutableList<LocationTag>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // An existing binding is reused when the view is recreated, instead of being inflated
        // again.
        if (binding == null)
            binding = FragmentSaveLocationBinding.inflate(inflater, container, false)

        // The adapter holds this exact list instance, so later updates must mutate it in place
        // rather than replace it.
        locationTags = ArrayList()
        adapter = LocationTagAdapter(locationTags!!)
        adapter?.setListener(this)

        return binding?.root


    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails if the R.id.map child is not a SupportMapFragment.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment!!.getMapAsync(this)
        // Without Google Play services the map never gets ready; the screen then works on the
        // location it holds.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) != ConnectionResult.SUCCESS) {
            requestLocation()
        }
        // On down and move, the scroll view is stopped from taking over the gesture, and false is
        // returned so the icon's own touch handling still runs. Up releases the scroll view and
        // consumes the event.
        binding?.clearIcon?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Disallow ScrollView to intercept touch events.
                    binding?.scrollView?.requestDisallowInterceptTouchEvent(true)
                    false
                }
                MotionEvent.ACTION_UP -> {
                    // Allow ScrollView to intercept touch events.
                    binding?.scrollView?.requestDisallowInterceptTouchEvent(false)
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    binding?.scrollView?.requestDisallowInterceptTouchEvent(true)
                    false
                }
                else -> true
            }
        }
        initViews()

    }

    private fun initViews() {
        // The lifecycle owner lets LiveData bound in the layout update the views. The fragment
        // itself is exposed to the layout as its location variable.
        binding?.lifecycleOwner = this
        viewModel.loadLabels()
        binding?.location = this
        binding?.viewModel = viewModel


        binding?.suggestions?.adapter = adapter
        // The details panel starts collapsed, and onConfirm toggles it later.
        viewModel.setExpanded(requireContext(), false)
        viewModel.loadTags(requireContext(), editMode, addressModel?.label)
        viewModel.setLabel(addressModel?.label)

        viewModel.setLocationName(addressModel?.landmark)


    }

    private fun clearErrors() {
        binding?.titleInput?.error = null
        binding?.detailsInput?.error = null
    }

    override fun onDismiss() {
        // With no connection, the screen only shows the no-internet text and stays open.
        if (ConnectivityChecker.isConnected(requireContext())) {
            if (viewModel.isExpanded()) {
                val addressId = if (addressModel != null) addressModel!!.address_id else null
                // Expanded panel: the view model validates and saves the selected tag, the typed
                // details, and its own address and geo point. The outcome arrives through the
                // addAddressResult or editAddressResult observer.
                viewModel.validateAndSave(
                    editMode, addressId, viewModel.selectedTag.value,
                    binding?.detailsInput?.text.toString(),
                    viewModel.address.value, viewModel.geoPoint.value

                )
            } else {
                // Collapsed panel: nothing is sent. The activity finishes at once with other =
                // false, the current coordinates and currentLocationText as the label.
                finishWithResult(
                    false,
                    latitude, longitude,
                    viewModel.currentLocationText,
                    address,
                    viewModel.locationName.value
                )
            }

        } else {
            customToastUtil.showInfoToast(viewModel.noInternetText.value)
        }
    }
    /**
     * The 0.0 defaults make requestLocation treat the position as unknown. onCreate may replace
     * them with null, which also triggers a device fix.
     */
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0
    private var address: String? = ""
    /**
     * The preference stores the negation of other. For example, the collapsed dismiss path passes
     * false, so the current location is marked as selected. The returned AddressModel always has a
     * null id.
     */
    private fun finishWithResult(other: Boolean, lat: Double?, lng: Double?, label: String?, address: String?, landmark: String?) {
        preferenceHelper.setCurrentLocationSelected(!other)
        val returnIntent = Intent()
        val geo = GeoPoint(lat, lng)
        returnIntent.putExtra("addressModel", AddressModel(null, label, landmark, address, geo))
        returnIntent.putExtra("otherLocation", other)
        requireActivity().setResult(Activity.RESULT_OK, returnIntent)
        requireActivity().finish()
    }



    override fun onConfirm() {

        // Expansion only changes when the point has an address. The panel expands when titleLabel
        // is currently GONE.
        if (!viewModel.address.value.isNullOrEmpty()) {
            viewModel.setExpanded(requireContext(), binding?.titleLabel?.visibility == View.GONE)

        }
    }




    /**
     * This is the first point at which map calls take effect, so the stored position and the
     * location layer are applied here.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // Move the map's location button to the bottom of the map
        val locationButton =
            (mapFragment?.view?.findViewById<View>("1".toInt())?.parent as View).findViewById<View>("2".toInt())
        // The cast assumes the button sits in a RelativeLayout. The 500 margin is in pixels.
        val rlp = locationButton.layoutParams as RelativeLayout.LayoutParams
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        rlp.setMargins(0, 500, 0, 0)
        this.googleMap?.uiSettings?.isMyLocationButtonEnabled = false

        // With the 0.0 defaults, this first moves to 0,0, and requestLocation then replaces it
        // with a device fix.
        if (latitude != null && longitude != null) {
            this.googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        latitude!!,
                        longitude!!
                    ), 18f
                )
            )
        }
        // Repeats the call made in onViewCreated now that googleMap is set, so the location layer
        // and the camera moves take effect.
        requestLocation()

        // Resolve the address of the map center whenever the camera stops moving
        this.googleMap?.setOnCameraIdleListener {
            val center = googleMap.cameraPosition.target
            latitude = center.latitude
            longitude = center.longitude

            viewModel.setGeoPoint(center.latitude, center.longitude)
            address = ""
            // The centre is reverse-geocoded into address, which then goes to both the view model
            // and the title input, so the shown title matches the map centre.
            address = viewModel.reverseGeocode(requireContext(), latitude, longitude)

            viewModel.setAddress(address)
            binding?.titleInput?.setText(address)

        }
    }


    /**
     * A successful add finishes the activity with other = true and the selected tag as the label.
     * Errors go to handleApiError and the screen stays open.
     */
    private fun onAddAddressState(status: ResourceStatus, response: AddAddressResponseModel?, error: ApiErrorResponseModel?) {
        when (status) {
            ResourceStatus.LOADING -> progressDisplay.onDismiss()
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                finishWithResult(true, latitude, longitude, viewModel.selectedTag.value, address, viewModel.locationName.value)


            }
            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                handleApiError(error, requireView(), false)
            }
        }

    }
    /**
     * A successful edit shows the server's message and navigates up with 105 and an empty bundle,
     * instead of finishing the activity.
     */
    private fun onEditAddressState(status: ResourceStatus, response: EditAddressResponseModel?, error: ApiErrorResponseModel?) {
        when (status) {
            ResourceStatus.LOADING -> progressDisplay.onDismiss()
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                customToastUtil.showSuccessToast(response?.message)
                navigateUp(
                    this@SaveLocationFragment, 105, Bundle()
                )

            }
            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                handleApiError(error, requireView(), false)
            }
        }


    }

    private fun onLocationTagsChanged(items: List<LocationTag>?) {
        // The list is cleared and refilled in place because the adapter keeps a reference to it. A
        // null item list leaves the tags empty.
        locationTags?.clear()
        items?.let { locationTags?.addAll(items) }
        adapter?.notifyDataSetChanged()
    }

    private fun onMessageReceived(message: String?) {
        customToastUtil.showInfoToast(message)
    }

    private fun onAddressError(message: String?) {
        // Errors are cleared first, so only one input shows an error at a time.
        clearErrors()
        binding?.titleInput?.error = message
    }

    private fun onLandmarkError(message: String?) {
        clearErrors()
        binding?.detailsInput?.error = message
    }

    private fun onAlertReceived(message: String?) {
        customToastUtil.showInfoToast(message)
    }

    private fun requestLocation() {
        // Both permissions are required for the location layer. Without them, the code still goes
        // on to request or reuse a position.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap?.isMyLocationEnabled = true
        }



        // Fields start at 0.0, so a fresh device fix is requested unless onCreate supplied a
        // non-zero coordinate. A null latitude or longitude also requests a device fix.
        if (latitude == null || longitude == null || latitude == 0.0 || longitude == 0.0) {
            // The callback pushes the fix and its address to the view model and moves the camera
            // to zoom 18. The latitude and longitude fields are updated afterwards by the
            // camera-idle listener, and only when the map exists.
            LocationHelper.INSTANCE.makeLocationRequest(
                requireContext(),
                requireActivity(),
                object : LocationHelper.LocationCallback {
                    override fun onLocation(lct: Location) {

                        val latLng = LatLng(lct.latitude, lct.longitude)

                        viewModel.setGeoPoint(lct.latitude, lct.longitude)
                        address = viewModel.reverseGeocode(requireContext(), lct.latitude, lct.longitude)
                        viewModel.setAddress(address)
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                            == PackageManager.PERMISSION_GRANTED

                        ) {

                            googleMap?.isMyLocationEnabled = true
                        }

                        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))

                    }
                })


        } else {
            if (latitude != null && longitude != null) {
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(latitude!!, longitude!!), 18f
                    )
                )
            }

            // A known position is reused as it is, seeding the view model and the title input
            // without a new fix.
            viewModel.setGeoPoint(latitude, longitude)
            viewModel.setAddress(address)
            binding?.titleInput?.setText(address)

        }


    }


    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments bundle is parsed again for each value. Edit mode decides whether the
        // position comes from the stored address or from plain arguments.
        editMode = SaveLocationFragmentArgs.fromBundle(requireArguments()).forEdit
        val isFromProfile = SaveLocationFragmentArgs.fromBundle(requireArguments()).fromProfile
        if (editMode) {
            // Throws if edit mode arrives without an addressModel. A missing geo_point leaves
            // latitude and longitude null, which requests a device fix.
            addressModel = SaveLocationFragmentArgs.fromBundle(requireArguments()).addressModel!!
            latitude = addressModel?.geo_point?.lat
            longitude = addressModel?.geo_point?.lng
            address = addressModel?.address
        } else {
            latitude = SaveLocationFragmentArgs.fromBundle(requireArguments()).latitude?.toDouble()
            longitude = SaveLocationFragmentArgs.fromBundle(requireArguments()).longitude?.toDouble()
            address = SaveLocationFragmentArgs.fromBundle(requireArguments()).address


        }


        // Observers are registered in onCreate, before any save can start, so no result is missed.
        viewModel.addAddressResult.observe(this) { resource ->
            onAddAddressState(resource.status, resource.data, resource.error)
        }
        viewModel.editAddressResult.observe(this) { resource ->
            onEditAddressState(resource.status, resource.data, resource.error)
        }

        viewModel.tags.observe(this) { items -> onLocationTagsChanged(items) }
        viewModel.selectTagError.observe(this) { message -> onMessageReceived(message) }
        viewModel.addressError.observe(this) { message -> onAddressError(message) }
        viewModel.invalidLocationError.observe(this) { message -> onAlertReceived(message) }
        viewModel.locationNameError.observe(this) { message -> onLandmarkError(message) }






    }


    //endregion

}
