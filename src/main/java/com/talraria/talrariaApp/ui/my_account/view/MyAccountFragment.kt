/*
 * Mirrors the server's profile and address list into the account screen and carries its taps to
 * other screens or server calls. onAttach takes the host as the progress display before onCreate
 * registers the observers that use it. The address observer refills a local list that the row
 * adapter is built over. A row removal stores its index and sends the delete, and only a
 * successful answer drops that index from the view model. onResume asks for the profile again on
 * every return to the screen.
 */
package com.talraria.talrariaApp.ui.my_account.view

import account.AccountScreenListener
import account.AddressAdapter
import account.AddressItemListener
import account.DeleteAddressViewModel
import account.MyAccountViewModel
import account.UserAccountNavDirections
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.DialogHelper
import app.common.Resource
import app.common.ResourceStatus
import app.databinding.MyAccountBinding
import app.location.ui.SearchLocationFragmentDirections
import app.support.ScreenCallback
import app.support.SupportFragment
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.location.model.AddressModel
import com.talraria.talrariaApp.ui.location.view.SearchLocationActivity
import di.ViewModelFactory

/**
 * The account screen: the profile the server holds (Edit opens the profile editor) and the saved
 * addresses (a row's edit opens the map screen, remove deletes it on the server, add address opens
 * the address search from the profile); logout asks first. The host must implement ScreenCallback.
 */
class MyAccountFragment : SupportFragment(), AccountScreenListener, AddressItemListener, DialogHelper.DialogListener {

    /**
     * Must be assigned before onCreate, where the first lazy read of either view model happens; a
     * read before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: MyAccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MyAccountViewModel::class.java]
    }
    private val deleteAddressViewModel: DeleteAddressViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DeleteAddressViewModel::class.java]
    }
    private lateinit var progressDisplay: ScreenCallback
    /**
     * Refilled in place by the addresses observer, which then calls notifyDataSetChanged; the edit
     * and remove callbacks index into it by row position.
     */
    private val addresses = mutableListOf<AddressModel>()
    /**
     * Built on first use, which needs an attached fragment because of requireContext.
     */
    private val adapter by lazy { AddressAdapter(requireContext(), addresses).apply { setListener(this@MyAccountFragment) } }
    /**
     * Row index of the last remove request, -1 until one is made; read when the delete result
     * succeeds.
     */
    private var removedIndex = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ScreenCallback makes this cast throw ClassCastException.
        progressDisplay = requireActivity() as ScreenCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.profileResult.observe(this) { showState(it) }
        viewModel.addresses.observe(this) {
            addresses.clear()
            // A null list leaves the screen with no addresses.
            it?.let(addresses::addAll)
            adapter.notifyDataSetChanged()
        }
        viewModel.editLabel.observe(this) { adapter.setPrimaryLabel(it) }
        viewModel.deleteLabel.observe(this) { adapter.setSecondaryLabel(it) }
        deleteAddressViewModel.deleteAddressResult.observe(this) {
            showState(it)
            // Example: removing row 2 stores 2, so a SUCCESS removes index 2; LOADING and ERROR
            // leave the list as it is.
            if (it.status == ResourceStatus.SUCCESS) viewModel.removeAddress(removedIndex)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MyAccountBinding.inflate(inflater, container, false)
        // Lets the binding's expressions follow the view model's LiveData while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setAccountViewModel(viewModel)
        binding.setAccountListener(this)
        binding.settingsList.adapter = adapter
        viewModel.loadLabels()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the profile editor or an address screen shows what the server now holds.
        viewModel.loadProfile()
    }

    /**
     * LOADING calls the host's onDismiss; SUCCESS calls onCancel; ERROR calls onCancel and reports
     * the error on this view; any other status does nothing.
     */
    private fun showState(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> progressDisplay.onDismiss()
            ResourceStatus.SUCCESS -> progressDisplay.onCancel()
            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                handleApiError(resource.error, requireView(), false)
            }
            else -> {}
        }
    }

    /** The profile's Edit. */
    override fun onDeleteAccount() {
        navigate(UserAccountNavDirections.toEditUserAccount())
    }

    /** Add address. */
    override fun onCancel() {
        startActivity(Intent(requireContext(), SearchLocationActivity::class.java).putExtra("fromProfile", true))
    }

    /** Logout. */
    override fun onSaveChanges() {
        DialogHelper(requireContext()).apply {
            setListener(this@MyAccountFragment)
            // The dialog's two buttons come back to onPositive and onNegative.
            showDialog(viewModel.logoutTitle, viewModel.logoutMessage, viewModel.yesText, viewModel.noText)
        }
    }

    override fun onPositive() {
        logout(getString(R.string.logged_out))
    }

    /**
     * Declining the logout question does nothing here.
     */
    override fun onNegative() {
    }

    override fun onAddressEdit(i: Int) {
        // The map screen gets a copy request for this row's AddressModel, with forEdit and
        // fromProfile both set.
        navigate(SearchLocationFragmentDirections.navigateToSaveLocation().setAddressModel(addresses[i]).setForEdit(true).setFromProfile(true))
    }

    override fun onAddressRemove(i: Int) {
        removedIndex = i
        // The server identifies the address by its address_id, and the row index is kept to drop
        // it locally.
        deleteAddressViewModel.deleteAddress(addresses[i].address_id)
    }
}
