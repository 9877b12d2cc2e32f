/*
 * Runs the phone-number login screen and turns view-model LiveData events into navigation, toasts
 * or a jump to MainActivity. onSplashFinished validates the entered number. The validPhoneNumber
 * observer stores the number and runs reCAPTCHA, and a successful token goes to sendOtp, which
 * asks otpViewModel to verify the phone by SMS. Screens opened with navigateForResult report back
 * through onFragmentResult, matched by the companion request codes. recaptchaClient is filled in
 * asynchronously during onCreate, and the binding outlives view recreation, so
 * isBindingInitialized keeps the setup to one run.
 */
package com.talraria.talrariaApp.ui.login.view

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import com.talraria.talrariaApp.ui.login.model.CountryResponseData
import com.talraria.talrariaApp.ui.login.model.SocialLoginResponseModel
import com.talraria.talrariaApp.ui.login.model.VerifyOtpResponseModel
import com.talraria.talrariaApp.ui.login.model.VerifyPhoneNumberResponseModel
import com.talraria.talrariaApp.ui.main.view.MainActivity
import app.analytics.AnalyticsEventTracker
import app.common.ConnectivityChecker
import app.common.ResourceStatus
import app.databinding.FragmentLoginBinding
import di.ViewModelFactory
import app.login.bindings.LoginDirections
import app.login.bindings.LoginListener
import app.login.bindings.SplashListener
import app.login.viewmodel.AccountFormModel
import app.login.viewmodel.LoginViewModel
import app.login.viewmodel.PhoneVerifyViewModel
import app.support.BackPressListener
import app.support.ScreenCallback
import app.support.Reloadable
import app.support.SupportFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginFragment : SupportFragment(), SplashListener, LoginListener, Reloadable, BackPressListener {

    /**
     * This must be set before any of the lazy view models below is first read. That first read
     * happens in onCreate, when the observers are registered.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var fireBaseEventsHandler: AnalyticsEventTracker
    /**
     * All three view models use this fragment as their ViewModelStoreOwner, so they are created
     * once per fragment and survive view recreation.
     */
    private val phoneViewModel: AccountFormModel by lazy {ViewModelProvider(this , viewModelFactory).get(
        AccountFormModel::class.java)}
    private val loginViewModel: LoginViewModel by lazy {ViewModelProvider(this, viewModelFactory).get(
        LoginViewModel::class.java)}

    private val otpViewModel: PhoneVerifyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PhoneVerifyViewModel::class.java)}

    /**
     * This stays null until initializeRecaptchaClient's coroutine succeeds. While it is null,
     * callCaptcha only shows the "Unable to verify" toast.
     */
    private var recaptchaClient: RecaptchaClient? = null
    /**
     * The binding is not cleared in onDestroyView, so onCreateView hands back the same inflated
     * root instead of inflating a new one.
     */
    private var viewBinding: FragmentLoginBinding? = null
    private lateinit var progressDisplay: ScreenCallback
    /**
     * Because the binding is reused, this flag keeps setupBindings from attaching the view models
     * and listeners again each time onViewCreated runs.
     */
    private var isBindingInitialized = false
    /**
     * Sets the lifecycle owner so LiveData expressions in the layout update. The fragment itself
     * is registered as the login, splash, reload and back-press listener.
     */
    private fun setupBindings() {
        if (!isBindingInitialized) {
            loginViewModel.setLabels()
            phoneViewModel.initialize()
            viewBinding?.setViewModel(loginViewModel)
            viewBinding?.setFormModel(phoneViewModel)
            viewBinding?.setLoginListener(this)
            viewBinding?.setSplashListener(this)
            viewBinding?.setReloadable(this)
            viewBinding?.setBackPressListener(this)
            phoneViewModel.initialize(requireContext())
            viewBinding?.lifecycleOwner = this
            isBindingInitialized = true
        }
    }

    /**
     * Runs on lifecycleScope, so the suspending execute call is cancelled along with the fragment.
     * It is called from the validPhoneNumber observer and from onNoInternetRetryAction.
     */
    private fun callCaptcha() {
        lifecycleScope.launch {
            if (recaptchaClient !== null) {
                val result = recaptchaClient!!.execute(RecaptchaAction.LOGIN)
                // A failed execute sends no OTP and shows a toast. Only a token reaches sendOtp,
                // so the getOrNull()!! below cannot be null.
                if (result.isSuccess) {
                    sendOtp(result.getOrNull()!!)
                } else {
                    customToastUtil.showInfoToast("Unable to verify")
                }
            } else {
                customToastUtil.showInfoToast("Unable to verify")
            }
        }
    }

    /**
     * Driven by the verifyPhoneResult observer. On SUCCESS the response goes to
     * handleVerifyPhoneResponse, and on ERROR handleApiError gets the error and the current view.
     * Any other status is ignored.
     */
    private fun handleVerifyPhoneState(status: ResourceStatus, message: VerifyPhoneNumberResponseModel?, error: ApiErrorResponseModel?) {
        when (status) {
            ResourceStatus.LOADING    -> progressDisplay.onDismiss()
            ResourceStatus.SUCCESS    ->{
                progressDisplay.onCancel()
                otpViewModel.handleVerifyPhoneResponse(message)
            }
            ResourceStatus.ERROR      -> {
                progressDisplay.onCancel()
                handleApiError(error, requireView(), false)
            }
            else -> {}
        }
    }

    /**
     * If the fragment has no activity yet, or getClient fails, recaptchaClient stays null and no
     * retry is made here.
     */
    private fun initializeRecaptchaClient() {
        lifecycleScope.launch {
            val application: Application? = this@LoginFragment.activity?.application
            if (application != null) {
                val result = Recaptcha.getClient(application, SITE_KEY)
                if (result.isSuccess) {
                    recaptchaClient = result.getOrNull()
                }
            }
        }
    }

    private fun navigateToEnterLocation() {
        val action = LoginDirections.actionEnterLocation()
        navigate(action)
    }

    /**
     * The country and number chosen on this screen are passed on to the register screen.
     */
    private fun navigateToRegister(){
        // Skip when the register or OTP screen is already the current destination
        val currentDestinationId = findNavController().currentDestination?.id
        if (currentDestinationId != R.id.navigateFromLoginFragmentToRegisterFragment){
            if (findNavController().currentDestination?.id != R.id.verifyOtpFragment){
                val action = LoginDirections.actionRegister().apply{
                    this.country = phoneViewModel.getCountry().value
                    this.mobileNumber = phoneViewModel.getPhoneNumber().value
                }
                navigate(action)
            }
        }
    }

    /**
     * The OTP screen is opened for a result, so its answer comes back through onFragmentResult
     * under OTP_VERIFICATION_REQUEST.
     */
    private fun navigateToVerifyOtp(){
        val action = LoginDirections.actionVerifyOtp().apply{
            this.country = phoneViewModel.getCountry().value
            this.mobileNumber = phoneViewModel.getPhoneNumber().value
        }
        navigateForResult(action, OTP_VERIFICATION_REQUEST)
    }

    /**
     * Back press turns the free tour back on, clears the confirmed location and returns to
     * location entry.
     */
    override fun onBackPressed() {
        preferenceHelper.setFreeTourEnabled(true)
        preferenceHelper.setUserConfirmedLocation(false)
        navigateToEnterLocation()
    }

    override fun showProgress(){
        navigateForResult(LoginDirections.actionSelectCountry(), REQUEST_COUNTRY)
    }

    /**
     * Each branch reads a Serializable stored under the model class's simple name. The sending
     * screen must put it there, because the non-null cast throws if it is missing. Unknown request
     * codes do nothing.
     */
    override fun onFragmentResult(requestCode: Int, bundle: Bundle) {
        when (requestCode) {
            REQUEST_COUNTRY -> {
                val selectedCountry = bundle.getSerializable(CountryResponseData::class.simpleName) as CountryResponseData
                phoneViewModel.setCountry(selectedCountry)
            }
            OTP_VERIFICATION_REQUEST -> {
                val verifyOtpResponseModel = bundle.getSerializable(
                    VerifyOtpResponseModel::class.simpleName) as VerifyOtpResponseModel
                loginViewModel.handleVerifyOtpResponse(verifyOtpResponseModel)
            }
            LOGIN_REQUEST -> {
                val model = bundle.getSerializable(SocialLoginResponseModel::class.simpleName) as SocialLoginResponseModel
                customToastUtil.showSuccessToast(model.message)
                loginViewModel.handleSocialLogin(model)
            }
        }
    }

    /**
     * Turns the free tour off and starts the login chain. The validation outcome arrives through
     * the mobileErrorMessage or validPhoneNumber observers registered in onCreate.
     */
    override fun onSplashFinished() {
        preferenceHelper.setFreeTourEnabled(false)
        loginViewModel.validatePhoneNumber(phoneViewModel.getPhoneNumber().value, phoneViewModel.getCountry().value)
    }

    override fun hideProgress() {
        // Delegates to the default implementation that LoginListener provides.
        super<LoginListener>.hideProgress()
    }

    override fun onNoInternetRetryAction() {
        callCaptcha()
    }

    override fun onRefresh() {
        navigateForResult(LoginDirections.actionSocialLogin(), LOGIN_REQUEST)
    }

    /**
     * The hosting activity must implement ScreenCallback, or this cast throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        progressDisplay = requireActivity() as ScreenCallback
    }

    /**
     * The recaptcha client starts loading here, before any number can be submitted. The observers
     * use the fragment as their owner, not viewLifecycleOwner, so each is registered once per
     * fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeRecaptchaClient()
        loginViewModel.mobileErrorMessage.observe(this) {
            viewBinding?.editSignUpForm?.formInput?.error = it
        }

        otpViewModel.phoneVerified.observe(this) {
            navigateToVerifyOtp()
        }

        otpViewModel.phoneError.observe(this) {
            customToastUtil.showInfoToast(it)
        }

        loginViewModel.newUserFlag.observe( this ) {
            navigateToRegister()
        }

        // Logs the login with the sanitized dial code, then opens MainActivity. finishAffinity
        // then closes this activity and those below it in the task, so Back cannot return to
        // login.
        loginViewModel.hasAddressFlag.observe( this ) {
            fireBaseEventsHandler.logLogin(phoneViewModel.getPhoneNumber().value, loginViewModel.sanitizeText(phoneViewModel.getCountry().value?.dialcode), true, "")
            val intent = Intent(requireContext(), MainActivity::class.java)
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
            requireActivity().finishAffinity()
        }

        loginViewModel.addressNeededFlag.observe( this ) {
            navigateToEnterLocation()
        }

        // The validated number is stored before callCaptcha, because sendOtp later reads it from
        // phoneViewModel.
        loginViewModel.validPhoneNumber.observe( this ) {
            phoneViewModel.setPhoneNumber(it)
            callCaptcha()
        }

        otpViewModel.verifyPhoneResult.observe(this) { resource ->
            handleVerifyPhoneState(resource.status, resource.data, resource.error)
        }

        // Null values are skipped. A non-null response opens the reactivate-account screen
        // carrying that data.
        loginViewModel.verifyOtpResponse.observe(this) {
            if (it != null) {
                val action = LoginDirections.actionLoginToReactivateAccount()
                action.verifyOtpData = it
                navigate(action)
            }
        }
    }

    /**
     * The binding is inflated only on the first call; later view recreations get the existing root
     * back.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (viewBinding == null) {
            viewBinding = FragmentLoginBinding.inflate(inflater, container, false)
        }
        return viewBinding?.root
    }

    /**
     * Dismisses any snackbar shown on this view before the view is torn down.
     */
    override fun onDestroyView() {
        dismissSnackbars()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBindings()
    }

    /**
     * The token comes only from a successful captcha run. When offline, a snackbar is shown
     * instead, and onNoInternetRetryAction re-runs callCaptcha, which fetches a fresh token.
     */
    private fun sendOtp(token: String) {
        if (ConnectivityChecker.isConnected(requireContext())){
            otpViewModel.requestVerifyPhoneWithCaptcha(
                loginViewModel.sanitizeText(phoneViewModel.getCountry().value?.dialcode),
                phoneViewModel.getPhoneNumber().value,
                "sms", token)
        } else {
            showNoInternetSnackbar(requireView())
        }
    }

    /**
     * These request codes tell results apart in onFragmentResult, so each one must be distinct.
     */
    companion object {
        private const val SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"
        private const val LOGIN_REQUEST = 102
        private const val REQUEST_COUNTRY = 901
        private const val OTP_VERIFICATION_REQUEST = 902
    }
}
