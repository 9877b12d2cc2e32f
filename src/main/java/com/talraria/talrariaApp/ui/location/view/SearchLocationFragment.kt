package com.talraria.talrariaApp.ui.location.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.common.ResourceStatus
import app.databinding.SearchLocationFragmentBinding
import app.location.ui.AddressAdapter
import app.location.ui.AddressSelectionListener
import app.location.ui.OnClearListener
import app.location.ui.OnPreviousAddressClickListener
import app.location.ui.OnRetryListener
import app.location.ui.PreviousAddressAdapter
import app.location.ui.SearchLocationFragmentArgs
import app.location.ui.SearchLocationFragmentDirections
import app.support.ScreenCallback
import app.support.SupportFragment
import app.toolbar.SavedAddressesViewModel
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.location.model.AddressModel
import com.talraria.talrariaApp.ui.location.model.PreviouslySelectedAddressModel
import di.ViewModelFactory
import java.io.IOException
import java.util.Locale

/**
 * Where the service address is chosen: the set-on-map row (the map screen at the current
 * location), a typed search (kept in prefs as a previous search), the previous searches and the
 * profile's saved addresses. A saved address becomes the default and goes back to the caller at
 * once; opened from the profile (fromProfile) it opens on the map screen for editing instead. The
 * others are confirmed or saved on the map screen. The host activity must implement ScreenCallback.
 */
class SearchLocationFragment : SupportFragment(), OnRetryListener, OnClearListener,
    OnPreviousAddressClickListener, AddressSelectionListener {

    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: SavedAddressesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SavedAddressesViewModel::class.java]
    }

    private var binding: SearchLocationFragmentBinding? = null
    private lateinit var progressDisplay: ScreenCallback
    private var fromProfile = false
    private var chosenAddress: AddressModel? = null
    private val previousAddresses = ArrayList<PreviouslySelectedAddressModel>()
    private val savedAddresses = ArrayList<AddressModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        progressDisplay = requireActivity() as ScreenCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromProfile = SearchLocationFragmentArgs.fromBundle(arguments ?: Bundle()).fromProfile
        viewModel.previousSelections.observe(this) { list ->
            previousAddresses.clear()
            list?.let { previousAddresses.addAll(it) }
            binding?.recyclerView1?.adapter?.notifyDataSetChanged()
        }
        viewModel.addresses.observe(this) { list ->
            savedAddresses.clear()
            list?.let { savedAddresses.addAll(it) }
            binding?.recyclerView2?.adapter?.notifyDataSetChanged()
        }
        viewModel.addressesResult.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.LOADING -> progressDisplay.onDismiss()
                ResourceStatus.SUCCESS -> {
                    progressDisplay.onCancel()
                    viewModel.setAddresses(resource.data)
                    showNoSavedAddress(resource.data.isNullOrEmpty())
                }
                ResourceStatus.ERROR -> {
                    progressDisplay.onCancel()
                    handleApiError(resource.error, requireView(), false)
                }
            }
        }
        viewModel.setDefaultResult.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.LOADING -> progressDisplay.onDismiss()
                ResourceStatus.SUCCESS -> {
                    progressDisplay.onCancel()
                    preferenceHelper.setUserHasDefaultAddress(true)
                    finishWithAddress(chosenAddress)
                }
                ResourceStatus.ERROR -> {
                    progressDisplay.onCancel()
                    handleApiError(resource.error, requireView(), false)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) binding = SearchLocationFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = this
        binding?.setLocationAdapter(viewModel)
        binding?.setLocationModel(this)
        binding?.setSuggestion(this)
        binding?.recyclerView1?.adapter = PreviousAddressAdapter(requireContext(), previousAddresses).also { it.setListener(this) }
        binding?.recyclerView2?.adapter = AddressAdapter(requireContext(), savedAddresses).also { it.setListener(this) }
        binding?.textView1?.setOnClickListener { showSearchDialog() }
        viewModel.loadTexts()
        // Previous searches are offered only when the address is chosen for a job, not from the profile.
        viewModel.restorePreviousSelections(fromProfile, preferenceHelper.previouslySelectedAddress)
        // A guest has no profile to read addresses from.
        if (preferenceHelper.userAccessToken.isNullOrEmpty()) showNoSavedAddress(true) else viewModel.loadProfileAddresses()
    }

    /** The set-on-map row: the map screen at the stored current location, or, with none, at the device's fix. */
    override fun onRetry() {
        openOnMap(null, coordinate(preferenceHelper.userCurrentLatitude), coordinate(preferenceHelper.userCurrentLongitude))
    }

    /** Clears the previous searches. */
    override fun onClear() {
        preferenceHelper.setPreviouslySelectedAddress("")
        previousAddresses.clear()
        binding?.recyclerView1?.adapter?.notifyDataSetChanged()
    }

    override fun onPreviousAddressClick(position: Int) {
        val picked = previousAddresses[position]
        openOnMap(picked.address, picked.lat, picked.lng)
    }

    override fun onItemSelected(position: Int) {
        val address = savedAddresses[position]
        if (fromProfile) {
            navigate(
                SearchLocationFragmentDirections.navigateToSaveLocation().setAddressModel(address)
                    .setForEdit(true).setFromProfile(true)
            )
        } else {
            chosenAddress = address
            viewModel.setDefaultAddress(preferenceHelper.userAccessToken, address.address_id)
        }
    }

    private fun showNoSavedAddress(show: Boolean) {
        binding?.textView5?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** A stored coordinate, or 0.0 when there is none, which makes the map screen ask for the device's fix. */
    private fun coordinate(stored: String?): Double = stored?.toDoubleOrNull() ?: 0.0

    private fun openOnMap(address: String?, lat: Double?, lng: Double?) {
        navigate(
            SearchLocationFragmentDirections.navigateToSaveLocation().setAddress(address)
                .setLatitude(lat?.toString()).setLongitude(lng?.toString()).setFromProfile(fromProfile)
        )
    }

    private fun finishWithAddress(address: AddressModel?) {
        val result = Intent().putExtra("addressModel", address).putExtra("otherLocation", false)
        requireActivity().setResult(Activity.RESULT_OK, result)
        requireActivity().finish()
    }

    private fun showSearchDialog() {
        val input = EditText(requireContext())
        input.hint = viewModel.searchLocationText.value
        AlertDialog.Builder(requireContext())
            .setTitle(viewModel.searchLocationText.value)
            .setView(input)
            .setPositiveButton(localisationUtil.getLocalisedString(R.string.ok, "popup_OK")) { _, _ ->
                searchTypedPlace(input.text.toString().trim())
            }
            .setNegativeButton(localisationUtil.getLocalisedString(R.string.cancel_text, "phoneverify_CANCEL"), null)
            .show()
    }

    /**
     * Looks the typed place up with the platform's Geocoder; the first match is kept as a previous
     * search and opens on the map screen. No match is refused as an invalid location.
     */
    private fun searchTypedPlace(text: String) {
        if (text.isEmpty()) return
        val geocoder = Geocoder(requireContext(), Locale.ENGLISH)
        val activity = requireActivity()
        Thread {
            val place = try {
                geocoder.getFromLocationName(text, 1)?.firstOrNull()
            } catch (e: IOException) {
                null
            }
            activity.runOnUiThread {
                if (!isAdded) return@runOnUiThread
                if (place == null) {
                    customToastUtil.showErrorToast(localisationUtil.getLocalisedString(R.string.invalid_location, "searchlocationscreen_INVALIDLOCATION"))
                    return@runOnUiThread
                }
                val picked = PreviouslySelectedAddressModel(place.getAddressLine(0) ?: text, place.latitude, place.longitude)
                preferenceHelper.setPreviouslySelectedAddress(viewModel.appendSelectedAddress(preferenceHelper.previouslySelectedAddress, picked))
                openOnMap(picked.address, picked.lat, picked.lng)
            }
        }.start()
    }
}
