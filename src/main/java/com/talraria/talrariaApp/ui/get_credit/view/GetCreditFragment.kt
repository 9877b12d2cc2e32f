/*
 * Shows the referral screen. Once the view exists it loads labels and, if the device is online,
 * asks ReferralViewModel to fetch the referral; otherwise it shows a no-internet snackbar, and
 * onNoInternetRetryAction repeats the request. Results arrive through LiveData observed from
 * onCreate and drive the host activity's progress callbacks. A successful body goes to
 * populateReferral, and an error goes to handleApiError. Share text from a second LiveData is
 * cached and sent through a system share chooser from onRetryClicked or onDismissed, with a short
 * lock against repeated taps.
 */
package com.talraria.talrariaApp.ui.get_credit.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.ConnectivityChecker
import app.common.Resource
import app.common.ResourceStatus
import app.databinding.GetCreditFragmentBinding
import di.ViewModelFactory
import app.getcredit.inject.GetCreditCallback
import app.referral.ReferralViewModel
import app.support.ScreenCallback
import app.support.SupportFragment
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import com.talraria.talrariaApp.ui.get_credit.model.ReferralResponseModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GetCreditFragment : SupportFragment(), GetCreditCallback {

    /**
     * Inflated only when null, so the same binding is reused if the view is destroyed and
     * recreated.
     */
    private var binding: GetCreditFragmentBinding? = null
    /**
     * Set by beginReleaseDelay and cleared 700 ms later; shareReferral returns early while it is
     * true.
     */
    private var releaseInProgress = false
    /**
     * Assigned in onAttach, before the onCreate observers can deliver a result; the cast throws
     * ClassCastException if the activity is not a ScreenCallback.
     */
    private lateinit var progressDisplay: ScreenCallback
    private var shareText: String = ""

    /**
     * Must be set before onCreate, which first reads viewModel; otherwise lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: ReferralViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReferralViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = GetCreditFragmentBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        progressDisplay = requireActivity() as ScreenCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to the fragment rather than the view lifecycle, so it is registered
        // once per fragment instance.
        viewModel.referralResult.observe(this) { onResultChanged(it) }
        // Null emissions are skipped, so the last non-null share text stays cached.
        viewModel.referralShareText.observe(this) { it?.let { shareText = it } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
    }

    private fun setupBinding() {
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        binding?.creditRequest = this
        // Labels load before the referral request, and both run on every view creation.
        viewModel.loadLabels()
        requestReferralCode()
    }

    override fun onNoInternetRetryAction() {
        requestReferralCode()
    }

    override fun onRetryClicked() {
        shareReferral()
    }

    private fun requestReferralCode() {
        // When offline, no fetch is made.
        if (ConnectivityChecker.isConnected(requireContext())) {
            viewModel.fetchReferral()
        } else {
            showNoInternetSnackbar(requireView())
        }
    }

    override fun onDismissed() {
        shareReferral()
    }

    private fun onResultChanged(result: Resource<ReferralResponseModel>) {
        handleResult(
            result.status,
            result.data,
            result.error
        )
    }

    private fun handleResult(
        status: ResourceStatus?,
        responseBody: ReferralResponseModel?,
        errorBody: ApiErrorResponseModel?
    ) {
        // A null status falls into the empty else branch and changes nothing.
        when (status) {
            ResourceStatus.LOADING -> progressDisplay.onDismiss()
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                viewModel.populateReferral(responseBody)
            }
            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                handleApiError(errorBody, requireView(), false)
            }

            else -> {}
        }
    }

    private fun shareReferral() {
        // Example: a tap at 0 ms shares, a tap at 500 ms is dropped here, and a tap at 800 ms
        // shares again.
        if (releaseInProgress) {
            return
        }
        beginReleaseDelay()
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TITLE, "Talraria App")
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        // A null title leaves the chooser heading to the system.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    // Ignores further share taps for a short moment after one was handled.
    private fun beginReleaseDelay() {
        releaseInProgress = true
        // Runs in lifecycleScope, so the reset is cancelled along with the fragment's lifecycle.
        lifecycleScope.launch {
            delay(700)
            releaseInProgress = false
        }
    }
}
