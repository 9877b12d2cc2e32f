/*
 * Runs the one-time-code step of phone login. onCreate reads the country, number and two flags
 * from the navigation arguments and subscribes to the view model's LiveData streams. Once the view
 * exists, the view model is bound to the layout a single time. Keystrokes go through onTextChanged
 * into setOtp, and view model events in turn start verification or show toasts, dialogs,
 * greyed-out sections or navigation. Network results come back as Resource objects, and their
 * LOADING, SUCCESS or ERROR status drives the host's ScreenCallback and error display. Resend and
 * call requests first need a reCAPTCHA token from a client that is created asynchronously in
 * onCreate.
 */
package com.talraria.talrariaApp.ui.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.ConnectivityChecker
import app.common.DialogHelper
import app.common.Resource
import app.common.ResourceStatus
import app.databinding.FragmentOtpBinding
import di.ViewModelFactory
import app.login.bindings.PhoneNumber
import app.login.bindings.VerifyOtpFragmentArgs
import app.login.bindings.VerifyOtpFragmentDirections
import app.login.viewmodel.PhoneVerifyViewModel
import app.navigation.navigateUp
import app.support.ScreenCallback
import app.support.SupportFragment
import logging.AppLog
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import com.talraria.talrariaApp.ui.base.model.BaseResponse
import com.talraria.talrariaApp.ui.login.model.CountryResponseData
import com.talraria.talrariaApp.ui.login.model.VerifyOtpResponseModel
import com.talraria.talrariaApp.ui.login.model.VerifyPhoneNumberResponseModel
import com.talraria.talrariaApp.ui.main.view.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The fragment is its own TextWatcher for the code field and its own listener for the limit
 * dialog. It is also handed to the layout as its phoneNumber variable, which is how
 * onResendCodeClick and onVerifyByCallClick get wired in.
 */
class VerifyOtpFragment : SupportFragment(), PhoneNumber, DialogHelper.DialogListener, TextWatcher {


    /**
     * This must be injected before onCreate, because the first getViewModel call there builds the
     * view model through it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Set only when Recaptcha.getClient succeeds. Both click handlers check isInitialized because
     * a tap can arrive before the client exists, or when it was never created.
     */
    private lateinit var recaptchaClient: RecaptchaClient
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a later call
     * returns the same view tree.
     */
    private var binding: FragmentOtpBinding? = null
    /**
     * Assigned in onAttach by casting the host activity, so a host that does not implement
     * ScreenCallback throws ClassCastException there.
     */
    private lateinit var progressDisplay: ScreenCallback
    private var country: CountryResponseData? = null
    private var phoneNumber: String? = null
    /**
     * Read from the isChangeMobileNumber argument. It is passed to every request and decides
     * whether the login success toast appears.
     */
    private var isExistingUser = false
    /**
     * Read from the isFromHomeOrCreateJob argument. It selects the branch in handleVerifySuccess.
     */
    private var isReturnResult = false
    /**
     * Makes initViews do its setup once per fragment instance. Without it, a second onViewCreated
     * on the reused binding would add the text listener twice and restart the countdown.
     */
    private var isInitialized = false
    private val viewModelLazy: Lazy<PhoneVerifyViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory)[PhoneVerifyViewModel::class.java]
    }

    /**
     * Observers use the fragment itself as lifecycle owner, so they stay registered for the
     * fragment's whole life, not just the view's. Several handlers ignore the emitted value and
     * react only to the emission.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeRecaptchaClient()
        country = VerifyOtpFragmentArgs.fromBundle(requireArguments()).country
        phoneNumber = VerifyOtpFragmentArgs.fromBundle(requireArguments()).mobileNumber
        isExistingUser = VerifyOtpFragmentArgs.fromBundle(requireArguments()).isChangeMobileNumber
        isReturnResult = VerifyOtpFragmentArgs.fromBundle(requireArguments()).isFromHomeOrCreateJob
        getViewModel().otpSentMessage.observe(this) { setHintSpannable(it) }
        getViewModel().didntReceiveCodeText.observe(this) { setSubtitleSpannable(it) }
        getViewModel().verifyPhoneResult.observe(this) { handlePhoneVerifyEvent(it) }
        getViewModel().resendPhoneResult.observe(this) { handlePhoneVerifyEventAlt(it) }
        getViewModel().verifyOtpResult.observe(this) { handleOtpVerifyEvent(it) }
        getViewModel().verifyOtpBaseResult.observe(this) { handleResendResult(it) }
        getViewModel().otpInputValid.observe(this) { handleRetry(it) }
        getViewModel().otpError.observe(this) { handleToast(it) }
        getViewModel().smsLimitReached.observe(this) { onTopStyleChanged(it) }
        getViewModel().callLimitReached.observe(this) { onBottomStyleChanged(it) }
        getViewModel().maxAttemptsMessage.observe(this) { onOtpReceived(it) }
        getViewModel().verifyOtpResponse.observe(this) { handleVerifySuccess(it) }
        getViewModel().newUser.observe(this) { onNavigateRegister(it) }
        getViewModel().loginMessage.observe(this) { handleLoginSuccess(it) }
    }

    /**
     * On the first call inflates without attaching to the container; later calls return the
     * existing root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null)
            binding = FragmentOtpBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // setOtpMessage relies on phoneNumber and country having been read in onCreate. The text
        // listener is added only after the binding is wired to the view model.
        if (isInitialized.not()) {
            getViewModel().loadLabels()
            binding?.viewModel = getViewModel()
            binding?.lifecycleOwner = this
            getViewModel().setOtpMessage(requireContext(), phoneNumber, country)
            binding?.phoneNumber = this
            getViewModel().startCountdown(requireContext())
            binding?.otpInput?.addTextChangedListener(this)
            getViewModel().loadOneSignalIds()
            isInitialized = true
        }
    }

    /**
     * Every view model access goes through this. The first call creates the view model, scoped to
     * this fragment.
     */
    private fun getViewModel(): PhoneVerifyViewModel {
        return viewModelLazy.value
    }

    private fun applyDisabledStyleTop() {
        binding?.titleText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorViewDisabled))
        binding?.divider?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorViewDisabled))
    }

    private fun applyDisabledStyleBottom() {
        binding?.verifyText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorViewDisabled))
        binding?.footerDivider?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorViewDisabled))
    }

    /**
     * Shared by the initial send and the resend streams. On SUCCESS the typed code is cleared and
     * the countdown restarts, so the timer matches the newly sent code. On ERROR the field is also
     * cleared before the error is shown.
     */
    private fun handlePhoneVerifyResult(
        status: ResourceStatus,
        model: VerifyPhoneNumberResponseModel?,
        error: ApiErrorResponseModel?
    ) {
        when (status) {
            ResourceStatus.LOADING -> progressDisplay.onDismiss()

            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                binding?.otpInput?.text?.clear()
                getViewModel().resetCountdown(requireContext())
            }

            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                binding?.otpInput?.text?.clear()
                handleApiError(error, requireView(), false)
            }
        }
    }

    /**
     * On SUCCESS clearPreference runs before handleVerifyOtpResponse, with the returned language
     * id. If the model is null, that id is null.
     */
    private fun handleOtpVerifyResult(
        status: ResourceStatus,
        model: VerifyOtpResponseModel?,
        error: ApiErrorResponseModel?
    ) {
        when (status) {
            ResourceStatus.LOADING -> progressDisplay.onDismiss()
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                getViewModel().clearPreference(
                    requireContext(),
                    model?.app_language_id
                )
                getViewModel().handleVerifyOtpResponse(model)
            }

            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                handleApiError(error, requireView(), false)
            }
        }
    }

    /**
     * Every otpError message lands here. The field is cleared as well, so the user re-enters the
     * code from scratch.
     */
    private fun showMessage(message: String?) {
        customToastUtil.showInfoToast(message)
        binding?.otpInput?.text?.clear()
    }

    /**
     * Handles results of the verifyOtpBaseResult stream. Only on SUCCESS is the response handed
     * back to the view model.
     */
    private fun handleBaseResult(
        status: ResourceStatus,
        response: BaseResponse?,
        error: ApiErrorResponseModel?
    ) {
        when (status) {
            ResourceStatus.LOADING -> progressDisplay.onDismiss()
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                getViewModel().handleStatusResponse(response)
            }

            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                handleApiError(error, requireView(), false)
            }
        }
    }

    /**
     * Runs in lifecycleScope and returns quietly if the fragment has no activity yet or getClient
     * fails. In either case recaptchaClient stays unset and both request buttons answer with
     * "Unable to verify".
     */
    private fun initializeRecaptchaClient() {
        lifecycleScope.launch {
            val activity = activity ?: return@launch
            val application = activity.application ?: return@launch
            val result = Recaptcha.getClient(application, "YOUR_RECAPTCHA_SITE_KEY")
            if (result.isSuccess) recaptchaClient = result.getOrThrow()
        }
    }

    /**
     * The registration screen receives the same country and number this screen was opened with.
     */
    private fun navigateToRegister() {
        val navDirection = VerifyOtpFragmentDirections.actionToRegisterFragment().apply {
            setCountry(this@VerifyOtpFragment.country)
            setMobileNumber(this@VerifyOtpFragment.phoneNumber)
        }
        navigate(navDirection)
    }

    /**
     * Order: connectivity check, then the analytics event, then token, then request. Offline,
     * nothing is tracked or sent. The third argument is true here and false in
     * onVerifyByCallClick, which is the only difference between the two flows.
     */
    override fun onResendCodeClick() {
        if (ConnectivityChecker.isConnected(requireContext())) {
            getViewModel().trackSmsEvent()
            lifecycleScope.launch {
                // A fresh token is fetched for each request. If execute fails, no request is sent
                // and a toast tells the user.
                if (!::recaptchaClient.isInitialized) {
                    customToastUtil.showInfoToast("Unable to verify")
                    return@launch
                }
                val result = recaptchaClient.execute(RecaptchaAction.LOGIN)
                if (result.isSuccess) {
                    getViewModel().requestVerificationCode(
                        phoneNumber,
                        country,
                        true,
                        isExistingUser,
                        result.getOrThrow()
                    )
                } else customToastUtil.showInfoToast("Unable to verify")
            }
        } else customToastUtil.showInfoToast(getViewModel().noInternetMessage.value)
    }

    /**
     * Same token-gated flow as onResendCodeClick, but passes false as the third argument to
     * requestVerificationCode.
     */
    override fun onVerifyByCallClick() {
        if (ConnectivityChecker.isConnected(requireContext())) {
            getViewModel().trackCallEvent()
            lifecycleScope.launch {
                if (!::recaptchaClient.isInitialized) {
                    customToastUtil.showInfoToast("Unable to verify")
                    return@launch
                }
                val result = recaptchaClient.execute(RecaptchaAction.LOGIN)
                if (result.isSuccess) {
                    getViewModel().requestVerificationCode(
                        phoneNumber,
                        country,
                        false,
                        isExistingUser,
                        result.getOrThrow()
                    )
                } else customToastUtil.showInfoToast("Unable to verify")
            }
        } else customToastUtil.showInfoToast(getViewModel().noInternetMessage.value)
    }

    /**
     * Dismissing the limit dialog keeps the user on this screen.
     */
    override fun onNegative() {}

    private fun setHintSpannable(spannable: Spannable?) {
        binding?.resendText?.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * onAttach runs before onCreate, so progressDisplay is set before any observer can fire.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        progressDisplay = requireActivity() as ScreenCallback
    }

    /**
     * Tracking runs for every status. While loading or on error, data is usually null, so status
     * and message go to trackVerifyEvent as null.
     */
    private fun handleResendResult(resource: Resource<BaseResponse>) {
        getViewModel().trackVerifyEvent(
            phoneNumber,
            country?.dialcode,
            resource.data?.status,
            resource.data?.message
        )
        handleBaseResult(resource.status, resource.data, resource.error)
    }

    /**
     * Verification is started by this view model event rather than by a button in this class.
     */
    private fun handleRetry(valid: Boolean?) {
        checkNetworkAndVerify()
    }

    private fun handleToast(message: String?) {
        showMessage(message)
    }

    /**
     * Only greys out the top title and divider; nothing is re-enabled here.
     */
    private fun onTopStyleChanged(value: Boolean?) {
        applyDisabledStyleTop()
    }

    private fun onBottomStyleChanged(value: Boolean?) {
        applyDisabledStyleBottom()
    }

    /**
     * The emitted text becomes the body of the limit dialog.
     */
    private fun onOtpReceived(otp: String) {
        startSmsRetriever(otp)

    }

    /**
     * The field is cleared first. When isReturnResult is true the view model handles the response.
     * Otherwise the model is put in a bundle under its simple class name,
     * "VerifyOtpResponseModel", and the screen navigates up with result code 902.
     */
    private fun handleVerifySuccess(model: VerifyOtpResponseModel?) {
        binding?.otpInput?.text?.clear()
        if (isReturnResult)
            getViewModel().handleOtpResponse(isExistingUser, model)
        else {
                val bundle = Bundle()
                bundle.putSerializable(VerifyOtpResponseModel::class.simpleName, model)
                navigateUp(this, 902, bundle)
        }
    }

    private fun onNavigateRegister(value: Boolean?) {
        navigateToRegister()
    }

    /**
     * The emitted message is not used, and new users get a fixed localised toast. finishAffinity
     * also finishes the activities below in the task, so back from MainActivity does not return to
     * login.
     */
    private fun handleLoginSuccess(message: String?) {
        if (isExistingUser.not())
            customToastUtil.showSuccessToast(
                localisationUtil.getLocalisedString(
                    R.string.logging_success,
                    "toast_LOGGINGSUCCESSFULLY"
                )
            )
        startActivity(Intent(requireContext(), MainActivity::class.java))
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
        requireActivity().finishAffinity()
    }

    /**
     * Each change pushes the full current text to setOtp. Only the length is logged, never the
     * code itself.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        AppLog.logger.log("otpChanged=>%s", s?.length)
        getViewModel().setOtp(s)
    }

    private fun setSubtitleSpannable(spannable: Spannable?) {
        binding?.subtitleText?.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Also handles verifyPhoneResult; handlePhoneVerifyEventAlt does the same for
     * resendPhoneResult.
     */
    private fun handlePhoneVerifyEvent(resource: Resource<VerifyPhoneNumberResponseModel>) {
        handlePhoneVerifyResult(
            resource.status,
            resource.data,
            resource.error
        )
    }

    private fun handlePhoneVerifyEventAlt(resource: Resource<VerifyPhoneNumberResponseModel>) {
        handlePhoneVerifyResult(
            resource.status,
            resource.data,
            resource.error
        )
    }

    /**
     * The attempt is tracked before the result is handled, so analytics see loading and error
     * states too.
     */
    private fun handleOtpVerifyEvent(resource: Resource<VerifyOtpResponseModel>) {
        getViewModel().trackVerifyEvent(
            phoneNumber,
            country?.dialcode,
            resource.data?.status,
            resource.data?.message
        )
        handleOtpVerifyResult(
            resource.status,
            resource.data,
            resource.error
        )
    }

    /**
     * A new dialog is built on every call. Its texts are read from LiveData values at that moment,
     * so they are null if the labels have not loaded yet.
     */
    private fun startSmsRetriever(otp: String) {

        DialogHelper(requireContext()).apply {
            showDialog(
                getViewModel().limitReachedMessage.value,
                otp,
                getViewModel().okText.value,
                getViewModel().cancelText.value
            )
            setListener(this@VerifyOtpFragment)
        }
    }


    override fun afterTextChanged(editable: Editable?) {}

    /**
     * When country is null, a null dial code is passed on to verifyOtp.
     */
    private fun checkNetworkAndVerify() {
        if (ConnectivityChecker.isConnected(requireContext())) {
            getViewModel().verifyOtp(country?.dialcode, phoneNumber, isExistingUser)
        } else customToastUtil.showInfoToast(getViewModel().noInternetMessage.value)
    }

    /**
     * Confirming the dialog leaves the screen through back navigation. onNegative does nothing.
     */
    override fun onPositive() {
        requireActivity().onBackPressed()
    }

}
