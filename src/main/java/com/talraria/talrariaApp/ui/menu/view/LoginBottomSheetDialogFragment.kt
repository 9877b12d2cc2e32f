/*
 * Shows a phone-number login sheet that starts from the mobile number and country passed in its
 * arguments and binds them to AccountFormModel. A submit goes to LandingViewModel for validation.
 * Each validated number that comes back through phoneNumber fetches a reCAPTCHA LOGIN token, then
 * sends an "sms" verification request. The result comes back through verifyPhoneResult to drive
 * the host's progress callbacks, and a verified number closes the sheet with the number and
 * country. The reCAPTCHA client is set asynchronously in onCreate, so every captcha attempt first
 * checks that it exists.
 */
package com.talraria.talrariaApp.ui.menu.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.ConnectivityChecker
import app.common.ResourceStatus
import app.databinding.LoginBottomSheetBinding
import di.ViewModelFactory
import app.home2.LandingViewModel
import app.login.bindings.LoginListener
import app.login.bindings.SplashListener
import app.login.viewmodel.AccountFormModel
import app.login.viewmodel.PhoneVerifyViewModel
import app.navigation.navigateUp
import app.support.BaseBottomSheet
import app.support.Reloadable
import app.support.ScreenCallback
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import com.talraria.talrariaApp.ui.login.model.CountryResponseData
import com.talraria.talrariaApp.ui.login.model.VerifyPhoneNumberResponseModel
import app.login.bindings.AddMobileNumberBottomSheetDialogFragmentArgs
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginBottomSheetDialogFragment : BaseBottomSheet(), LoginListener, SplashListener,
    Reloadable {
    /**
     * Nullable and kept across view recreation, because onCreateView only inflates when this is
     * still null.
     */
    private var binding: LoginBottomSheetBinding? = null
    /**
     * Stays empty when the arguments carry no number.
     */
    private var mobileNumber = ""
    private var country: CountryResponseData? = null

    private val accountFormModel: AccountFormModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AccountFormModel::class.java]
    }
    private val phoneVerifyViewModel: PhoneVerifyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PhoneVerifyViewModel::class.java]
    }

private val landingViewModel: LandingViewModel by lazy {
    ViewModelProvider(this, viewModelFactory)[LandingViewModel::class.java]
}

    private lateinit var recaptchaClient: RecaptchaClient
    /**
     * Debounce flag: releaseClick sets it and clears it after 700 ms, and onSplashFinished returns
     * early while it is true.
     */
    private var releaseInProgress: Boolean = false
    /**
     * Set in onAttach by casting the host activity, so attaching to an activity that is not a
     * ScreenCallback throws ClassCastException.
     */
    lateinit var progressDisplay: ScreenCallback

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    override fun onAttach(context: Context) {
        super.onAttach(context)
        progressDisplay = requireActivity() as ScreenCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomWhiteBottomSheetDialogStyle)

        initializeRecaptchaClient()
        // Both reads parse the same arguments bundle, and requireArguments throws if the fragment
        // was created without one.
        mobileNumber = AddMobileNumberBottomSheetDialogFragmentArgs.fromBundle(requireArguments()).mobileNumber ?: ""
        country = AddMobileNumberBottomSheetDialogFragmentArgs.fromBundle(requireArguments()).country

        // Observers use the fragment itself as lifecycle owner, so they stay active from onCreate
        // until the fragment is destroyed, not just while the view exists.
        landingViewModel.mobileErrorText.observe(this) {
            binding?.form?.formInput?.setError(it)
        }

        // Each validated number overwrites the form value and starts a new captcha and
        // verification round.
        landingViewModel.phoneNumber.observe(this) {
            accountFormModel.setPhoneNumber(it)
            callCaptcha()
        }

        phoneVerifyViewModel.phoneVerified.observe(this) {
            navigateToPhoneLogin()
        }

        phoneVerifyViewModel.verifyByCallText.observe(this) {
            customToastUtil.showInfoToast(it)
        }

        phoneVerifyViewModel.verifyPhoneResult.observe(this) {
            handleVerifyPhoneStatus(it.status, it.data, it.error)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding kept from an earlier view is returned as it is rather than inflated again.
        if (binding == null)
            binding = LoginBottomSheetBinding.inflate(inflater, container, false )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
    }

    /**
     * The argument number and country are applied after the no-argument initialize() call.
     */
    private fun setupBinding() {
        binding?.lifecycleOwner = this
        binding?.setPhoneModel(accountFormModel)
        binding?.setLoginListener(this)
        binding?.setSocialModel(landingViewModel)
        binding?.setSplashListener(this)
        binding?.setReloadListener(this)
        accountFormModel.initialize()
        landingViewModel.loadLabels()
        accountFormModel.setPhoneNumber(mobileNumber)
        accountFormModel.initialize(requireContext())
        accountFormModel.setCountry(country)
    }

    /**
     * Closes the sheet with forCountryCode true and the current number and country, so the caller
     * can restore them. It uses the same 889 code as the other exits, and only the bundle keys
     * tell them apart.
     */
    override fun showProgress() {
        val bundle = Bundle().apply {
            putBoolean("forCountryCode", true)
            putString("mobileNumber", accountFormModel.phoneNumber.value)
            putSerializable("country", accountFormModel.country.value as Serializable?)
        }
        navigateUp(this, 889, bundle)
    }

    /**
     * Taps at 0 ms and 300 ms trigger one validation, because the second finds the flag set. A tap
     * at 800 ms validates again.
     */
    override fun onSplashFinished() {
        if (releaseInProgress)
            return
        releaseClick()
        landingViewModel.validatePhoneNumber(accountFormModel.phoneNumber.value)
    }

    /**
     * Closes the sheet with only forSocialLogin set, so no number or country is returned.
     */
    override fun onRefresh() {
        val bundle = Bundle().apply {
            putBoolean("forSocialLogin", true)
        }
        navigateUp(this, 889, bundle)
    }

    /**
     * Does nothing if the fragment has no activity, and on failure the field stays uninitialized,
     * which callCaptcha detects and retries.
     */
    private fun initializeRecaptchaClient() {
        lifecycleScope.launch {
            activity?.application?.let { nonNullApplication ->
                Recaptcha.getClient(nonNullApplication, "YOUR_RECAPTCHA_SITE_KEY")
                    .onSuccess { client ->
                        recaptchaClient = client
                    }
                    .onFailure {
                        // Failures are ignored; the client stays unset.
                    }
            }
        }
    }

    // Ignores repeated taps for 700 ms.
    private fun releaseClick() {
        releaseInProgress = true
        lifecycleScope.launch {
            delay(700)
            releaseInProgress = false
        }
    }

    private fun requestPhoneVerification(token: String) {
        // With no connection, only a snackbar is shown and no request is made.
        if (ConnectivityChecker.isConnected(requireContext())) {
            phoneVerifyViewModel.requestVerifyPhoneWithCaptcha(
                accountFormModel.country.value?.dialcode, accountFormModel.phoneNumber.value,
                "sms", token)
        } else {
            showNoInternetSnackbar(requireView())
        }
    }

    /**
     * The token is requested for the LOGIN action; only a successful token leads to a verification
     * request, and a failure shows a toast.
     */
    private fun callCaptcha() {
        // When the client is not ready, this starts another initialization and shows a toast. The
        // current number is not retried, so the user must submit again.
        if (!::recaptchaClient.isInitialized) {
            initializeRecaptchaClient()
            customToastUtil.showInfoToast("Unable to verify")
            return
        }
        lifecycleScope.launch {
            recaptchaClient.execute(RecaptchaAction.LOGIN)
                .onSuccess { token ->
                    requestPhoneVerification(token)
                }
                .onFailure { customToastUtil.showInfoToast("Unable to verify") }
        }
    }

    private fun handleVerifyPhoneStatus(
        status: ResourceStatus,
        model: VerifyPhoneNumberResponseModel?,
        error: ApiErrorResponseModel?
    ) {
        // LOADING calls onDismiss, while SUCCESS and ERROR both call onCancel. Any other status is
        // ignored.
        when (status) {
            ResourceStatus.LOADING -> progressDisplay.onDismiss()
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                // The response model is handed to the view model, and the navigation observer then
                // reacts to phoneVerified.
                phoneVerifyViewModel.handleVerifyPhoneResponse(model)
            }
            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                handleApiError(error, requireView(), false)
            }
            else -> {}
        }
    }

    /**
     * Differs from showProgress only in forCountryCode being false, which marks a finished
     * verification rather than a country-code request.
     */
    private fun navigateToPhoneLogin() {
        val bundle = Bundle()
        bundle.apply {
            putBoolean("forCountryCode", false)
            putString("mobileNumber", accountFormModel.phoneNumber.value)
            putSerializable("country", accountFormModel.country.value as Serializable?)
        }
        navigateUp(this, 889, bundle)
    }

}
