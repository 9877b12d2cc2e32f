/*
 * Runs a bottom sheet that takes a mobile number and country, checks the number, gets a reCAPTCHA
 * token and sends a phone verification request with it. The work is split across three view
 * models: AccountFormModel holds the entered number and country, PhoneNumberViewModel checks the
 * number and reports field errors, and PhoneVerifyViewModel sends the request and publishes its
 * outcome. The observers registered in onCreate chain the steps: a validPhoneNumber emission
 * starts the captcha, the token goes to requestVerifyPhoneWithCaptcha, verifyPhoneResult drives
 * the host's loader, and phoneVerified navigates up. Both ways out pass the current number and
 * country in a bundle.
 */
package com.talraria.talrariaApp.ui.login.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.ConnectivityChecker
import app.common.Resource
import app.common.ResourceStatus
import app.databinding.AddMobileNumberBinding
import di.ViewModelFactory
import app.login.bindings.AddMobileNumberBottomSheetDialogFragmentArgs
import app.login.bindings.CountrySelectionListener
import app.login.bindings.LoginListener
import app.login.viewmodel.AccountFormModel
import app.login.viewmodel.PhoneNumberViewModel
import app.login.viewmodel.PhoneVerifyViewModel
import app.navigation.navigateUp
import app.support.BaseBottomSheet
import app.support.ScreenCallback
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import com.talraria.talrariaApp.ui.login.model.CountryResponseData
import com.talraria.talrariaApp.ui.login.model.VerifyPhoneNumberResponseModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddMobileNumberBottomSheetDialogFragment : BaseBottomSheet(),
    CountrySelectionListener, LoginListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Kept across view recreation, because onCreateView inflates only while this is still null.
     */
    private var binding: AddMobileNumberBinding? = null
    /**
     * All three view models are scoped to this fragment and built lazily on first use. For
     * verifyViewModel and otpViewModel that first use is in onCreate, so viewModelFactory must
     * already be injected by then.
     */
    private val mobileViewModel: AccountFormModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[AccountFormModel::class.java]
    }
    private val verifyViewModel: PhoneNumberViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PhoneNumberViewModel::class.java]
    }
    private val otpViewModel: PhoneVerifyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PhoneVerifyViewModel::class.java]
    }
    /**
     * Seeded from the navigation arguments in onCreate; later reads use
     * mobileViewModel.phoneNumber instead.
     */
    private var mobileNumber: String? = ""
    /**
     * Country from the navigation arguments; bindViews copies it into mobileViewModel.
     */
    private var countryData : CountryResponseData? = null

    /**
     * Set to the host activity in onAttach; onDismiss and onCancel bracket the verification
     * request.
     */
    lateinit var progressDisplay: ScreenCallback
    /**
     * Filled in asynchronously by initRecaptchaClient, so it can still be unset when callCaptcha
     * runs.
     */
    private lateinit var recaptchaClient: RecaptchaClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomWhiteBottomSheetDialogStyle
        )
        initRecaptchaClient()
        mobileNumber = AddMobileNumberBottomSheetDialogFragmentArgs.fromBundle(requireArguments()).mobileNumber
        countryData = AddMobileNumberBottomSheetDialogFragmentArgs.fromBundle(requireArguments()).country
        // The fragment itself is the owner, so these observers are added once per instance rather
        // than per view.
        verifyViewModel.errorMessage.observe(this, ::showMobileNumberError)
        // A validPhoneNumber emission is the go-ahead: onVerifyError stores that value as the
        // phone number and starts the captcha.
        verifyViewModel.validPhoneNumber.observe(this, ::onVerifyError)
        otpViewModel.phoneVerified.observe(this, ::onOtpRequested)
        otpViewModel.phoneError.observe(this, ::showErrorMessage)
        otpViewModel.verifyPhoneResult.observe(this, ::onVerificationResponse)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement ScreenCallback.
        progressDisplay = requireActivity() as ScreenCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = AddMobileNumberBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun onVerifyError(result: String?) {
        mobileViewModel.setPhoneNumber(result)
        callCaptcha()
    }

    private fun initRecaptchaClient() {
        // Runs in the fragment's lifecycle scope, so the fetch is cancelled if the fragment is
        // destroyed first. It also stops without a client when no activity is attached.
        lifecycleScope.launch {
            val application = activity?.application ?: return@launch
            Recaptcha.getClient(
                application,
                "YOUR_RECAPTCHA_SITE_KEY"
            )
                .onSuccess { client -> recaptchaClient = client }
                // On failure the client stays unset; callCaptcha reports that to the user.
                .onFailure { }
        }
    }

    private fun showMobileNumberError(result: String?) {
        binding?.countryCodeView?.formInput?.error = result
    }

    private fun handleVerificationState(
        status: ResourceStatus,
        data: VerifyPhoneNumberResponseModel?,
        error: ApiErrorResponseModel?,
    ) {
        when (status) {
            // LOADING calls onDismiss, which in LoginActivity shows the loader; SUCCESS and ERROR
            // call onCancel, which hides it.
            ResourceStatus.LOADING -> progressDisplay.onDismiss()

            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                otpViewModel.handleVerifyPhoneLimit(data)
            }

            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                // requireView throws if the result arrives after the view is gone.
                handleApiError(error, requireView(), false)
            }
            else -> {}
        }
    }


    /**
     * Attaches the view models and this fragment to the layout, then seeds the form. The phone
     * number from the arguments is set before initialize(requireContext()), and the country is set
     * after it.
     */
    private fun bindViews() {
        binding?.apply {
            lifecycleOwner = this@AddMobileNumberBottomSheetDialogFragment
            setLoginHandler(mobileViewModel)
            setSelectorHandler(this@AddMobileNumberBottomSheetDialogFragment)
            setPhoneNumberViewModel(verifyViewModel)
            setNumberHandler(this@AddMobileNumberBottomSheetDialogFragment)
        }
        mobileViewModel.initialize()
        verifyViewModel.updateButtonLabels()
        mobileViewModel.setPhoneNumber(mobileNumber)
        mobileViewModel.initialize(requireContext())
        mobileViewModel.setCountry(countryData)
    }

    /**
     * Any phoneVerified emission navigates up, whatever its value.
     */
    private fun onOtpRequested(sent: Boolean?) {
        openMobileNumberDialog()
    }

    private fun showErrorMessage(message: String?) {
        customToastUtil.showInfoToast(message)
    }

    private fun onVerificationResponse(resource: Resource<VerifyPhoneNumberResponseModel>) {
        handleVerificationState(resource.status,
            resource.data,
            resource.error)
    }

    private fun callCaptcha() {
        lifecycleScope.launch {
            // The fetch started in onCreate may not have finished yet when the user submits.
            if (!::recaptchaClient.isInitialized) {
                customToastUtil.showInfoToast("Unable to verify")
                return@launch
            }
            // A failed execute sends no request and tells the user verification was not possible.
            recaptchaClient.execute(RecaptchaAction.LOGIN)
                .onSuccess { token -> submitCaptchaToken(token) }
                .onFailure { customToastUtil.showInfoToast("Unable to verify") }
        }
    }

    /**
     * A token that arrives while offline is dropped, so the user has to start again to get a new
     * one.
     */
    private fun submitCaptchaToken(token: String) {
        if (ConnectivityChecker.isConnected(requireContext())) {
            val selectedCountry = mobileViewModel.country.value
            // Sends the dial code after sanitizeText, the number from mobileViewModel, the fixed
            // value "sms" and the captcha token.
            otpViewModel.requestVerifyPhoneWithCaptcha(
                verifyViewModel.sanitizeText(selectedCountry?.dialcode),
                mobileViewModel.phoneNumber.value,
                "sms",
                token
            )
        } else {
            showNoInternetSnackbar(requireView())
        }
    }

    /**
     * Choosing a country checks the current number again; a valid result carries on through
     * onVerifyError.
     */
    override fun onCountrySelected() {
        verifyViewModel.validatePhoneNumber(mobileViewModel.phoneNumber.value)
    }

    private fun openMobileNumberDialog() {
            val bundle = Bundle()
            bundle.putBoolean("forCountryCode", false)
            bundle.putString("mobileNumber", mobileViewModel.phoneNumber.value)
            bundle.putSerializable("country", mobileViewModel.country.value)
            navigateUp(this, 909, bundle)

    }

    /**
     * Uses the same bundle keys as openMobileNumberDialog, but with forCountryCode true, so the
     * receiver can tell the two exits apart.
     */
    override fun showProgress() {
        val bundle = Bundle()
        bundle.putBoolean("forCountryCode", true)
        bundle.putString("mobileNumber", mobileViewModel.phoneNumber.value)
        bundle.putSerializable("country", mobileViewModel.country.value)
        navigateUp(this, 909, bundle)
    }
}
