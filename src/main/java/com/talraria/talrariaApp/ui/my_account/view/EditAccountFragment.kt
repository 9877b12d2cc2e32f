/*
 * Lets the user edit their account profile: it loads the current profile, shows the photo, email
 * and mobile number, and saves changes with an optional photo upload first. Observers registered
 * in onCreate link the view models: a profile result fills the form through editAccountViewModel,
 * whose countryCode and phone values are copied into accountFormModel. On save, hasImages chooses
 * between uploading jobImages and then updating the profile, or updating straight away. The email
 * and mobile fields are not typed into; a touch on their edit icon opens a separate screen, and
 * the result comes back through onFragmentResult. A successful update or a returned edit result
 * navigates up.
 */
package com.talraria.talrariaApp.ui.my_account.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import com.talraria.talrariaApp.R
import app.common.ConnectivityChecker
import common.KeyboardUtils
import app.common.PhotoPickerFragment
import app.common.ResourceStatus
import app.databinding.FragmentEditAccountBinding
import di.ViewModelFactory
import account.AccountNavDirections
import app.account.ui.AccountActionsListener
import app.login.bindings.LoginListener
import app.login.viewmodel.AccountFormModel
import app.navigation.navigateUp
import app.support.ScreenCallback
import account.AccountEditViewModel
import account.MyAccountViewModel
import viewmodel.JobImagesViewModel
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import com.talraria.talrariaApp.ui.base.model.BaseResponse
import com.talraria.talrariaApp.ui.location.model.GetProfileResponseModel
import com.talraria.talrariaApp.ui.login.model.CountryResponseData
import com.talraria.talrariaApp.ui.my_order.model.JobImages

@SuppressLint("ClickableViewAccessibility")
class EditAccountFragment : PhotoPickerFragment(), LoginListener, AccountActionsListener {
    /**
     * Kept after onDestroyView, so a recreated view reuses the first inflated layout instead of
     * inflating a new one.
     */
    private var binding: FragmentEditAccountBinding? = null
    private lateinit var progressDisplay: ScreenCallback
    /**
     * Stops initViews from rebinding, reloading labels and refetching the profile when the
     * retained view is created again.
     */
    private var viewsInitialized = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val myAccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MyAccountViewModel::class.java)
    }
    private val editAccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AccountEditViewModel::class.java)
    }
    private val accountFormModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AccountFormModel::class.java)
    }
    private val jobImagesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(JobImagesViewModel::class.java)
    }
    /**
     * Holds at most the latest picked image: each jobImages emission clears it before adding.
     * onCancel and the hasImages upload path read it.
     */
    private var jobImages: MutableList<JobImages>? = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View?  {
        // Inflates only on the first call; later calls return the same root view.
        if (binding == null) {
            binding = FragmentEditAccountBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        if (!viewsInitialized) {
            binding?.lifecycleOwner = this
            binding?.setFormModel(accountFormModel)
            binding?.setViewModel(editAccountViewModel)
            binding?.setActionsListener(this)
            binding?.setLoginListener(this)

            // Both fields are made non-focusable but clickable, so taps reach the touch listeners
            // set in setupMobileField and setupEmailField without opening the keyboard.
            binding?.editSignUpForm?.formInput?.isFocusable = false
            binding?.editSignUpForm?.formInput?.isClickable = true
            binding?.editText1?.isFocusable = false
            binding?.editText1?.isClickable = true

            // The form model is initialized before refreshProfile, because a profile success
            // writes country and phone into it through the observers.
            accountFormModel.initialize(requireContext())
            editAccountViewModel.loadLabels()
            refreshProfile()

            viewsInitialized = true
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.editText2?.let { KeyboardUtils.hideKeyboard(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment as lifecycle owner, not the view's, so they stay active while
        // the view is torn down and rebuilt. UI updates therefore go through the nullable binding.
        myAccountViewModel.profileResult.observe(this) { resource ->
            handleProfileStatus(resource.status, resource.data, resource.error)
        }
        editAccountViewModel.customerImage.observe(this) { customerImage ->
            imageLoadUtils.loadImageWithPlaceholder(
                customerImage,
                requireContext().resources.getDrawable(R.drawable.ic_baseline_account_circle_24),
                binding?.imageView,
                true
            )
        }
        // Each picked image replaces jobImages' content and shows its local path as the avatar
        // before any upload.
        editAccountViewModel.jobImages.observe(this) { images ->
            jobImages?.clear()
            jobImages?.add(images)
            imageLoadUtils.loadImageWithPlaceholder(
                images.pickedImagePath,
                requireContext().resources.getDrawable(R.drawable.ic_baseline_account_circle_24),
                binding?.imageView,
                true
            )
        }
        // Only the dial code is carried over; every other field of the new CountryResponseData
        // keeps its default.
        editAccountViewModel.countryCode.observe(this) { country ->
            accountFormModel.setCountry(CountryResponseData().apply {
                dialcode = country
            })
        }
        editAccountViewModel.phone.observe(this) { phone ->
            accountFormModel.setPhoneNumber(phone)
        }
        // True means a picked image exists: upload it under "ProfileImages" and save from
        // handleImagesStatus. False means the profile is saved with no image list.
        editAccountViewModel.hasImages.observe(this) {
            if (it) {
                progressDisplay.onDismiss()
                jobImagesViewModel.uploadImages(jobImages, "ProfileImages")
            } else {
                saveProfile(null)
            }
        }
        editAccountViewModel.updateResult.observe(this) { resource ->
            handleUpdateStatus(resource.status, resource.data, resource.error)
        }
        jobImagesViewModel.uploadResult.observe(this) { resource ->
            handleImagesStatus(resource.status, resource.data, resource.error)
        }
    }

    /**
     * Each of the three handlers calls progressDisplay.onDismiss on LOADING and onCancel on
     * SUCCESS or ERROR; errors go to handleApiError on the current view.
     */
    private fun handleImagesStatus(status: ResourceStatus, data: List<JobImages>?, error: ApiErrorResponseModel?) {
        when (status) {
            ResourceStatus.LOADING -> {
                progressDisplay.onDismiss()
            }
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                // Passes the uploaded image list, not the local picks, on to the profile update.
                saveProfile(data)
            }
            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                handleApiError(error, requireView(), false)
            }

        }
    }

    private fun handleUpdateStatus(
        status: ResourceStatus,
        data: BaseResponse?,
        error: ApiErrorResponseModel?
    ) {
        when (status) {
            ResourceStatus.LOADING -> {
                progressDisplay.onDismiss()
            }
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                customToastUtil.showSuccessToast(data?.message)
                // Leaves the screen only after the server confirms the update.
                navigateBack()
            }
            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                handleApiError(error, requireView(), false)
            }

        }
    }

    private fun handleProfileStatus(
        status: ResourceStatus,
        data: GetProfileResponseModel?,
        error: ApiErrorResponseModel?
    ) {
        when (status) {
            ResourceStatus.LOADING -> {
                progressDisplay.onDismiss()
            }
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                // One preference flag decides the icon side and touch handling of both fields. It
                // is set up before populateProfile fills the values.
                editAccountViewModel.isPreferenceEmpty.let {
                    setupMobileField(it)
                    setupEmailField(it)
                }
                editAccountViewModel.populateProfile(data)
            }
            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                handleApiError(error, requireView(), false)
            }
        }
    }

    private fun navigateToEditEmail() {
        // Request code 904 is matched in onFragmentResult to read back the edited email.
        val action = AccountNavDirections.toEditEmail().apply {
            setEmailAddress(editAccountViewModel.email.value)
        }
        navigate(action, 904)
    }

    private fun navigateToEditMobile() {
        // Request code 903 is matched in onFragmentResult to read back the country and number.
        val action = AccountNavDirections.toEditMobileNumber().apply {
            setCountry(accountFormModel.country.value)
            setMobileNumber(accountFormModel.phoneNumber.value)
        }
        navigate(action, 903)
    }

    /**
     * Uses request code 401 with an empty bundle, for whichever screen opened this one.
     */
    private fun navigateBack() = navigateUp(this, 401, Bundle())

    /**
     * When signUpPreferenceEmpty is true the edit icon sits at the right (drawable slot 2);
     * otherwise it sits at the left (slot 0) and the touch handling below changes to match.
     * Passing 0 leaves a slot empty.
     */
    private fun setupEmailField(signUpPreferenceEmpty: Boolean) {
        binding?.editText1?.setCompoundDrawablesWithIntrinsicBounds(
            if (signUpPreferenceEmpty) 0 else R.drawable.ic_edit,
            0,
            if (!signUpPreferenceEmpty) 0 else R.drawable.ic_edit,
            0
        )
        val emailField = binding?.editText1 ?: return

        if (signUpPreferenceEmpty) {
            emailField.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // A release counts as a hit when rawX lies within one icon width of the
                    // field's right edge. The touch is then consumed.
                    if (event.rawX >= emailField.right - emailField.compoundDrawables[2]?.bounds?.width()!!) {
                        navigateToEditEmail()
                        return@setOnTouchListener true
                    }
                }
                return@setOnTouchListener false
            }
        } else {
            emailField.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    var x = event.x.toInt()
                    var y = event.y.toInt()
                    val d = emailField.compoundDrawables[0]
                    val b = d?.bounds
                    // Touches just outside the left drawable are shifted back so they still hit it
                    val expandedArea = (13 * resources.displayMetrics.density + 0.5).toInt()
                    // A miss is shifted back by expandedArea on each axis, unless the shift would
                    // reach 0 or below. Then y is capped at x. Example with 26: (40, 30) becomes
                    // (14, 4); (10, 50) becomes (10, 24), then (10, 10).
                    if (!b?.contains(x, y)!!) {
                        x = if (x - expandedArea > 0) {
                            x - expandedArea
                        } else {
                            x
                        }
                        y = if (y - expandedArea > 0) {
                            y - expandedArea
                        } else {
                            y
                        }
                        if (x < y) {
                            y = x
                        }
                    }
                    if (b?.contains(x, y)!!) {
                        navigateToEditEmail()
                        // The event turns into a cancel so the field does not treat the release as
                        // an ordinary tap. The listener still returns false.
                        event.action = MotionEvent.ACTION_CANCEL
                    }
                }
                return@setOnTouchListener false
            }
        }
    }

    /**
     * Same icon placement and hit testing as setupEmailField, applied to the mobile input and
     * opening the mobile edit screen.
     */
    private fun setupMobileField(signUpPreferenceEmpty: Boolean) {
        binding?.editSignUpForm?.formInput?.setCompoundDrawablesWithIntrinsicBounds(
            if (signUpPreferenceEmpty) 0 else R.drawable.ic_edit,
            0,
            if (!signUpPreferenceEmpty) 0 else R.drawable.ic_edit,
            0
        )
        val mobileField = binding?.editSignUpForm?.formInput ?: return

        if (signUpPreferenceEmpty) {
            mobileField.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    if (event.rawX >= mobileField.right - mobileField.compoundDrawables[2]?.bounds?.width()!!) {
                        navigateToEditMobile()
                        return@setOnTouchListener true
                    }
                }
                return@setOnTouchListener false
            }
        } else {
            mobileField.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    var x = event.x.toInt()
                    var y = event.y.toInt()
                    val d = mobileField.compoundDrawables[0]
                    val b = d?.bounds
                    // Touches just outside the left drawable are shifted back so they still hit it
                    val expandedArea = (13 * resources.displayMetrics.density + 0.5).toInt()
                    if (!b?.contains(x, y)!!) {
                        x = if (x - expandedArea > 0) {
                            x - expandedArea
                        } else {
                            x
                        }
                        y = if (y - expandedArea > 0) {
                            y - expandedArea
                        } else {
                            y
                        }
                        if (x < y) {
                            y = x
                        }
                    }
                    if (b?.contains(x, y)!!) {
                        navigateToEditMobile()
                        event.action = MotionEvent.ACTION_CANCEL
                    }
                }
                return@setOnTouchListener false
            }
        }
    }


    /**
     * Without a connection nothing is sent; only the view model's no-internet message is shown.
     * isPhotoRemoved comes from the base fragment.
     */
    private fun saveProfile(jobImages: List<JobImages>?) {
        if (ConnectivityChecker.isConnected(requireContext())) {
            editAccountViewModel.updateProfile(jobImages, isPhotoRemoved)
        } else {
            customToastUtil.showErrorToast(editAccountViewModel.noInternetMessage.value)
        }
    }

    /**
     * The snackbar's retry goes to onNoInternetRetryAction, which calls this again.
     */
    private fun refreshProfile() {
        if (ConnectivityChecker.isConnected(requireContext())) {
            myAccountViewModel.loadProfile()
        } else {
            showNoInternetSnackbar(requireView())
        }
    }

    /**
     * Only the avatar view returns to the placeholder. jobImages and the view model are left
     * unchanged here.
     */
    override fun removePhoto() {
        imageLoadUtils.loadResourceImage(
            requireContext(),
            R.drawable.ic_baseline_account_circle_24,
            binding?.imageView
        )
    }

    /**
     * Unknown request ids return early without navigating. Both handled ids store the returned
     * values in editAccountViewModel and then navigate up.
     */
    override fun onFragmentResult(requestId: Int, bundle: Bundle) {
        when (requestId) {
            904 -> {
                val emailAddress = bundle.getString("emailAddress")
                editAccountViewModel.setEmail(emailAddress)
            }
            903 -> {
                // The country is stored under its class's simple name. The cast throws if the
                // bundle lacks it.
                val country =
                    bundle.getSerializable(CountryResponseData::class.simpleName) as CountryResponseData
                val mobileNumber = bundle.getString("mobileNumber")
                editAccountViewModel.apply {
                    setCountryCode(country)
                    setPhone(mobileNumber)
                }
            }
            else -> return
        }
        navigateBack()
    }

    override fun onSuccess() {
        setDialogTitle(editAccountViewModel.pickImageLabel.value)
    }

    override fun onNoInternetRetryAction() {
        refreshProfile()
    }

    /**
     * Uses LoginListener's implementation rather than any other supertype's.
     */
    override fun hideProgress() = super<LoginListener>.hideProgress()

    override fun onFailure() {
        navigate(AccountNavDirections.toDeleteAccountInfo())
    }

    /**
     * Hands the current picked image list back to the view model.
     */
    override fun onCancel() {
        editAccountViewModel.updateImageState(jobImages)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A result from either picker is accepted only with RESULT_OK. filePath, set by the
            // base fragment, is what reaches the view model.
            galleryRequestCode, cameraRequestCode -> {
                if (resultCode == Activity.RESULT_OK) {
                    editAccountViewModel.onImagePicked(filePath)
                }
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate, so progressDisplay is set before any observer can use it. The cast
        // fails if the host activity does not implement ScreenCallback.
        progressDisplay = requireActivity() as ScreenCallback
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses any snackbars shown by this screen, such as the no-internet one, when its view
        // goes away.
        dismissSnackbars()
    }
}
