/*
 * Lets the user change a mobile number, seeding the country and number from navigation arguments
 * and wiring three view models into the layout binding. The observers chain LiveData so that each
 * published phone number sends an SMS verification request, whose status is handled in
 * handleOtpState. When phoneVerified emits false, the OTP screen opens under 902, and its result
 * is passed up under 903 with the selected country and number. Observers are registered in
 * onCreate, before setupBinding runs in onViewCreated.
 */
package com.talraria.talrariaApp.ui.my_account.view

import account.PhoneNumberViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.login.bindings.LoginListener
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import com.talraria.talrariaApp.ui.login.model.CountryResponseData
import com.talraria.talrariaApp.ui.login.model.VerifyPhoneNumberResponseModel
import app.common.ConnectivityChecker
import app.common.ResourceStatus
import app.databinding.FragmentEditMobileNumberBinding
import di.ViewModelFactory
import app.account.ui.BackListener
import app.account.ui.EditMobileNumberFragmentArgs
import app.account.ui.MyAccountNavigationDirections
import app.navigation.navigateUp
import app.support.ScreenCallback
import app.support.SupportFragment
import app.login.viewmodel.AccountFormModel
import app.login.viewmodel.PhoneVerifyViewModel

class EditMobileNumberFragment : SupportFragment(), LoginListener, BackListener {

    /**
     * Must be assigned before onCreate, because onCreate is the first to touch the lazy view
     * models below, and reading this unset lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var progressDisplay: ScreenCallback
    /**
     * Stays true for the fragment's lifetime, so binding setup and label loading run once even if
     * the view is recreated.
     */
    private var dataBound = false
    private var binding: FragmentEditMobileNumberBinding? = null
    private var selectedCountry: CountryResponseData? = null
    private var mobileNumber:String? = null
    private val mobileNumberViewModel: PhoneNumberViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PhoneNumberViewModel::class.java)
    }
    private val countryViewModel: AccountFormModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AccountFormModel::class.java)
    }
    private val otpViewModel: PhoneVerifyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PhoneVerifyViewModel::class.java)
    }

    /**
     * Only LOADING, SUCCESS and ERROR act; any other status falls into the empty branch and
     * changes nothing.
     */
    private fun handleOtpState(
        status: ResourceStatus, model: VerifyPhoneNumberResponseModel?, error: ApiErrorResponseModel?
    ) {
        when (status) {
            ResourceStatus.LOADING -> {
                progressDisplay.onDismiss()
            }

            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                otpViewModel.handleVerifyPhoneLimit(model)
            }

            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                // requireView throws if the result arrives after the view has been destroyed.
                handleApiError(error, requireView(), false)
            }

            else -> {

            }
        }
    }

    private fun navigateToVerifyOtp() {
        val b = MyAccountNavigationDirections.builder()
            .setCountry(countryViewModel.country.value).setMobileNumber(countryViewModel.phoneNumber.value)
            .setChangeMobileNumber(true)
        // The same code is matched in onFragmentResult to forward the verification result upward.
        navigateForResult(b, 902)
    }

    private fun requestOtp() {
        // When offline, no request is sent and only a snackbar is shown.
        if (ConnectivityChecker.isConnected(requireContext())) {
            otpViewModel.requestVerifyPhone(
                mobileNumberViewModel.formatNumber(countryViewModel.country.value?.dialcode),
                countryViewModel.phoneNumber.value, "sms"
            )
        } else {
            showNoInternetSnackbar(requireView())
        }
    }

    private fun setupBinding() {
        // Seeds the dial code and phone input from the arguments read in onCreate; the phoneInput
        // observer then copies the number into countryViewModel.
        if (!dataBound){
            binding?.lifecycleOwner = this
            binding?.setMobileViewModel(this.countryViewModel)
            binding?.setOtpViewModel(this)
            binding?.setChangeViewModel(this)
            binding?.setVerifyViewModel(mobileNumberViewModel)
            mobileNumberViewModel.loadLabels()
            otpViewModel.loadLabels()
            mobileNumberViewModel.updateDialCode(selectedCountry)
            mobileNumberViewModel.updatePhoneInput(mobileNumber)
            dataBound = true
        }
    }

    override fun showProgress() {
        // This override opens the country picker under 901 instead of showing progress.
        val c = MyAccountNavigationDirections.navigateToSelectCountry()
        navigateForResult(c, 901)
    }

    override fun hideProgress() {

    }

    override fun onNoInternetRetryAction() {
        // Revalidates the number held by countryViewModel, and whatever mobileNumberViewModel then
        // publishes goes to the observers set in onCreate.
        val message: String? = countryViewModel.phoneNumber.value
        mobileNumberViewModel.validatePhoneNumber(message)
    }

    override fun onBack() {
        val message: String? = countryViewModel.phoneNumber.value
        mobileNumberViewModel.validatePhoneNumber(message)
    }

    // 901: a country was picked, 902: the OTP was verified and the result is passed back with 903
    override fun onFragmentResult(requestCode: Int, bundle: Bundle) {
        when (requestCode) {
            901 -> {
                // A missing or wrong-typed entry throws here. The picked country replaces the
                // property, which the dialCode observer then republishes.
                selectedCountry = bundle.getSerializable(CountryResponseData::class.java.simpleName) as CountryResponseData
                mobileNumberViewModel.updateDialCode(selectedCountry)
            }

            902 -> {
                // Uses the same simple-name key that the 901 branch reads, and stores
                // selectedCountry even when it is null.
                val resultBundle = Bundle()
                resultBundle.putSerializable(
                    CountryResponseData::class.java.simpleName, selectedCountry
                )
                resultBundle.putString("mobileNumber", countryViewModel.phoneNumber.value)
                navigateUp(this, 903, resultBundle)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement ScreenCallback.
        progressDisplay = requireActivity() as ScreenCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedCountry = EditMobileNumberFragmentArgs.fromBundle(requireArguments()).country
        mobileNumber = EditMobileNumberFragmentArgs.fromBundle(requireArguments()).mobileNumber
        // Writes the new dial code into selectedCountry in place (nothing happens if it is null),
        // then republishes that object through countryViewModel.
        mobileNumberViewModel.dialCode.observe(this){
            selectedCountry?.dialcode = it
            countryViewModel.setCountry(selectedCountry)
        }
        mobileNumberViewModel.mobileNumberError.observe(this) {
            binding?.toolbar?.formInput?.error = it
        }

        // Each emission is both stored and sent as a new OTP request, so repeated emissions send
        // repeated requests.
        mobileNumberViewModel.phoneNumber.observe(this) {
            countryViewModel.setPhoneNumber(it)
            requestOtp()
        }

        mobileNumberViewModel.phoneInput.observe(this) {
            countryViewModel.setPhoneNumber(it)
        }

        otpViewModel.resendPhoneResult.observe(this) {
            handleOtpState(
                it.status, it.data, it.error
            )
        }

        otpViewModel.phoneVerified.observe(this) {
            // Only a false value navigates; true is ignored here.
            if (!it) navigateToVerifyOtp()
        }

        otpViewModel.phoneError.observe(this) {
            customToastUtil.showInfoToast(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so after the first inflation the same root
        // is returned again.
        if (binding==null) binding = FragmentEditMobileNumberBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissSnackbars()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
    }
}
