/*
 * Runs the order-creation screen: onCreate copies the chosen category, services or package,
 * address, schedule and favourite maher from the navigation arguments, and setupViews binds them
 * into the layout once. Layout handlers call the listener methods, which open other screens under
 * request codes, and their results come back through onFragmentResult or onActivityResult to
 * update local fields and CreateOrderViewModel. Submitting is a chain of LiveData hops: a
 * connectivity check, image upload through JobImagesViewModel, optional video compression and
 * upload, room-number validation, then the job request, whose success opens SoldaRaActivity. Both
 * ViewModels come from viewModelFactory, which has to be set before onCreate first touches them.
 */
package com.talraria.talrariaApp.ui.select_service.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import com.talraria.talrariaApp.ui.base.model.ImageUploadResponse
import com.talraria.talrariaApp.ui.choose_maher.view.SoldaRaActivity
import com.talraria.talrariaApp.ui.date_time.view.DateTimeActivity
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData
import com.talraria.talrariaApp.ui.fav_maher.view.ValtaVioActivity
import com.talraria.talrariaApp.ui.location.model.AddressModel
import com.talraria.talrariaApp.ui.login.model.CountryResponseData
import com.talraria.talrariaApp.ui.login.view.LoginActivity
import com.talraria.talrariaApp.ui.main.model.HomeData
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory
import com.talraria.talrariaApp.ui.main.model.HomeDataService
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer
import com.talraria.talrariaApp.ui.main.model.VendorClass
import com.talraria.talrariaApp.ui.my_order.model.JobImages
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponModel
import com.talraria.talrariaApp.ui.select_service.model.CustomerNewJobResponseModel
import com.talraria.talrariaApp.ui.select_service.model.PaymentMethodModel
import app.chat.ChatMediaPickerFragment
import app.checkout.CreateOrderViewModel
import app.common.ConnectivityChecker
import app.common.Resource
import app.common.ResourceStatus
import app.common.ViewExtensionsKt.setVisibility
import app.common.ViewExtensionsKt.show
import app.databinding.FragmentCreateOrderBinding
import app.datetime.ConfirmListener
import app.datetime.RefreshListener
import di.ViewModelFactory
import app.home.ui.HomeFragmentDirections
import app.navigation2.CreateOrderFragmentArgs
import app.navigation2.DismissListener
import app.navigation2.EmptyActionCallback
import app.navigation2.ItemClickListener
import app.navigation2.JobActionListener
import app.navigation2.JobImagesAdapter
import app.navigation2.NavigationActions
import app.navigation2.RetryListener2
import app.navigation2.SelectServiceListener
import app.navigation2.ServiceActionListener
import app.navigation2.VendorClassAdapter
import app.navigation2.VendorClassClickListener
import app.support.ScreenCallback
import viewmodel.JobImagesViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreateOrderFragment : ChatMediaPickerFragment(), JobActionListener,
        ItemClickListener, ConfirmListener, RefreshListener,
        EmptyActionCallback, ServiceActionListener, DismissListener,
        VendorClassClickListener, RetryListener2, SelectServiceListener {
    /**
     * Host activity, cast in onAttach; onDismiss is called when work starts and onCancel when it
     * ends, as the LOADING and SUCCESS/ERROR branches below show.
     */
    private lateinit var progressDisplay: ScreenCallback
    /**
     * Has to be assigned before onCreate, because the lazy ViewModel properties below read it on
     * first access there.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment, so it outlives view re-creation together with the kept binding.
     */
    private val viewModel: CreateOrderViewModel by lazy {
        ViewModelProvider(
                this@CreateOrderFragment,
                viewModelFactory
        ).get(CreateOrderViewModel::class.java)
    }
    private val jobImagesViewModel: JobImagesViewModel by lazy {
        ViewModelProvider(
                this@CreateOrderFragment,
                viewModelFactory
        ).get(JobImagesViewModel::class.java)
    }

    /**
     * Created once in onCreateView and never cleared, so a re-created view reuses the same
     * inflated layout; every access is null-safe.
     */
    private var binding: FragmentCreateOrderBinding? = null
    private var category: HomeDataCategory? = null
    private var isFromSearch: Boolean = false
    private var isCreateApartmentJob: Boolean = false
    private var selectedDate: String? = null
    private var selectedTime: String? = null
    private var selectedTimeSlot: String? = null
    private var addressModel: AddressModel? = null
    private var selectedPayment: PaymentMethodModel? = null
    private var valtaVioData: ValtaVioData? = null
    private var couponResult: CheckCouponModel? = null
    private var packageData: HomeDataSpecialOffer? = null
    private var isFromPackage: Boolean = false
    /**
     * The initial -1 is replaced from the arguments in onCreate, and the value is passed unchanged
     * to submitCustomerNewJob.
     */
    private var companyId: Long = -1
    private var homeData: HomeData? = null
    /**
     * Holds the picked video: first as a local path set in onActivityResult, then the first file
     * the upload returns; submitJob appends it to the image list.
     */
    private var pickedImage: JobImages? = null
    /**
     * country and mobileNumber carry the user's entry between the add-mobile, select-country and
     * login screens.
     */
    private var country: CountryResponseData? = null
    private var mobileNumber: String = ""
    /**
     * Images attached to the job; this list is handed to JobImagesAdapter in onCreate, and each
     * change here is followed by notifyDataSetChanged.
     */
    private var jobImages: MutableList<JobImages>? = mutableListOf<JobImages>()
    private var selectedServices: List<HomeDataService>? = null
    /**
     * Set after the first setupViews call, so view re-creation does not bind and reload everything
     * again.
     */
    private var viewsSetUp = false
    /**
     * Replaced in onCreate by the home data's vendor class list; VendorClassAdapter receives that
     * list and onVendorClassesChanged refills it in place.
     */
    private var vendorClasses: MutableList<VendorClass>? = mutableListOf()
    private var vendorClassAdapter: VendorClassAdapter? = null
    private var jobImagesAdapter: JobImagesAdapter? = null

    companion object

    private fun onPhotoUrlChanged(photoUrl: String?) {
        imageLoadUtils.loadCroppedImage(photoUrl, binding?.photoImage)
    }

    private fun onCouponResultChanged(result: CheckCouponModel?) {
        couponResult = result
    }

    /**
     * Clears and refills the existing list instead of assigning a new one, since the adapter was
     * built with it; classes must be non-null whenever vendorClasses exists.
     */
    private fun onVendorClassesChanged(classes: List<VendorClass>?) {
        vendorClasses?.clear()
        vendorClasses?.addAll(classes!!)
        vendorClassAdapter?.notifyDataSetChanged()
    }

    /**
     * Runs on each doorNumber emission, which the submit chain reaches through setDoorNumber; it
     * compresses the media held by the picker base class, and the result returns through
     * compressedVideoPath.
     */
    private fun onVideoUriChanged(uri: String?) {
        viewModel.compressVideo(mediaUri.toString(), requireContext())
    }

    /**
     * True while compressing; uses the same onDismiss and onCancel pairing as the Resource
     * handlers.
     */
    private fun onProgressChanged(show: Boolean) {
        if (show) progressDisplay.onDismiss() else progressDisplay.onCancel()
    }

    /**
     * These trigger handlers ignore the emitted value; any emission counts as a request.
     */
    private fun onValtaVioRequested(trigger: Int?) {
        openValtaVioOrScroll()
    }

    private fun onAddMobileRequested(trigger: Int?) {
        navigateToAddMobileNumber()
    }

    /**
     * Reached when roomNumberValidation emits, which refreshRoomValidation requests at the end of
     * every upload path.
     */
    private fun onSubmitRequested(trigger: Int?) {
        submitJob()
    }

    private fun onApplyCouponRequested(trigger: Int?) {
        openApplyCoupon()
    }

    private fun onUploadVideoRequested(path: String?) {
        uploadVideo(path)
    }

    /**
     * Adds a newly picked image; a null emission only refreshes the list.
     */
    private fun onImageUploaded(image: JobImages?) {
        if (image != null) {
            jobImages?.add(image)
        }
        jobImagesAdapter?.notifyDataSetChanged()
    }

    private fun onImageUploadResult(resource: Resource<ImageUploadResponse>) {
        handleImageUploadResult(resource.status, resource.data, resource.error)
    }

    /**
     * Fires on selectedIndex, which onItemClick sets, so tapping an image removes it; the index
     * has to lie within jobImages.
     */
    private fun onImageRemoved(index: Int) {
        jobImages?.removeAt(index)
        jobImagesAdapter?.notifyDataSetChanged()
    }

    /**
     * Answer to onCancel4: when another image is allowed the picker is dismissed, otherwise the
     * five-image limit toast is shown.
     */
    private fun onCanAddImageChanged(canAdd: Boolean) {
        if (canAdd) {
            dismissPicker()
        } else {
            customToastUtil.showErrorToast(getString(R.string.max_5_images_can_be_added))
        }
    }

    /**
     * Null values are ignored, so a reset LiveData value does not wipe the current method.
     */
    private fun onPaymentSelected(payment: PaymentMethodModel?) {
        if (payment != null) {
            selectedPayment = payment
            viewModel.updatePaymentMethod(requireContext(), selectedPayment)
        }
    }

    private fun onJobImagesResult(resource: Resource<List<JobImages>>) {
        handleJobImagesResult(resource.status, resource.data, resource.error)
    }

    private fun onJobCreationResult(resource: Resource<CustomerNewJobResponseModel>) {
        handleJobCreationResult(resource.status, resource.data, resource.error)
    }

    /**
     * Skips navigation when the add-mobile screen is already current, so a repeated
     * validationState emission or a return from country selection does not stack a second copy;
     * the current country and number prefill it, and its result comes back as 909.
     */
    private fun navigateToAddMobileNumber() {
        val destination = findNavController().currentDestination
        if (destination?.id != R.id.add_mobile_number) {
            val action = HomeFragmentDirections.actionNavigateToAddMobileNumberFragment()
            action.setCountry(country)
            action.setMobileNumber(mobileNumber)
            navigateForResult(action, 909)
        }
    }

    /**
     * Finishing the host activity takes the order form off the back stack once the job exists, so
     * Back from SoldaRaActivity cannot return to it.
     */
    private fun openSoldaRa(jobId: Long?) {
        val intent = Intent(requireContext(), SoldaRaActivity::class.java)
        intent.putExtra("jobId", jobId)
        intent.putExtra("addressModel", addressModel)
        startActivity(intent)
        requireActivity().overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.exit_animation
        )
        requireActivity().finish()
    }

    /**
     * Stores the favourite maher in the ViewModel, shows its profile image on the payment card and
     * swaps the vendor class list for that card.
     */
    private fun applyValtaVio(data: ValtaVioData?) {
        viewModel.setValtaVio(data)
        imageLoadUtils.loadImage(data?.profile_image, binding?.paymentInclude?.image)
        updateValtaVioVisibility()
    }

    // A chosen favourite maher replaces the vendor class list.
    private fun updateValtaVioVisibility() {
        binding?.itemsList?.visibility = View.GONE
        binding?.paymentInclude?.root?.visibility = View.VISIBLE
    }

    /**
     * Passes the current choice so the picker opens on it; the result returns under request code
     * 401 in onActivityResult.
     */
    private fun openDateTime() {
        val intent = Intent(requireContext(), DateTimeActivity::class.java)
        intent.putExtra("homeData", homeData)
        intent.putExtra("selectedDate", selectedDate)
        intent.putExtra("selectedTimeSlot", selectedTimeSlot)
        startActivityForResult(intent, 401)
    }

    /**
     * Binds the layout, handlers and adapters and pushes the argument state into
     * CreateOrderViewModel, once per fragment instance.
     */
    private fun setupViews() {
        if (!viewsSetUp) {
            binding?.setLifecycleOwner(this)
            viewModel.loadLabels(isCreateApartmentJob)
            viewModel.setAndMoreLabels()
            viewModel.updatePaymentMethod(requireContext(), selectedPayment)
            viewModel.updateCategoryVisibility(isCreateApartmentJob, isFromPackage)
            binding?.setOrder(viewModel)
            binding?.itemModel?.setTagItem(this)
            binding?.priceInclude?.setHandler(this)
            binding?.detailsInclude?.setHandler(this)
            binding?.paymentInclude2?.setModel(this)
            binding?.setEmptyActionCallback(this)
            binding?.summaryInclude?.setCoupon(this)
            binding?.addressInclude?.setViewModel(this)
            binding?.itemModel?.tagList?.adapter = jobImagesAdapter
            binding?.itemsList?.adapter = vendorClassAdapter
            binding?.paymentInclude?.setReview(this)
            // Package orders show the offer image and hide the category photo and total.
            if (isFromPackage) {
                binding?.iconTwo?.visibility = View.VISIBLE
                binding?.photoImage?.visibility = View.GONE
                binding?.totalText?.visibility = View.GONE
            } else {
                binding?.iconTwo?.visibility = View.GONE
                binding?.photoImage?.visibility = View.VISIBLE
                binding?.totalText?.visibility = View.VISIBLE
            }
            viewModel.updateCategoryImages(
                    isFromPackage,
                    packageData,
                    category,
                    addressModel,
                    isFromSearch,
                    selectedServices
            )
            // A schedule counts as chosen only when a non-empty date came with the arguments.
            viewModel.updateSchedule(!selectedDate.isNullOrEmpty(), selectedDate, selectedTime, selectedTimeSlot)
            viewModel.updateServiceSummary(
                    requireContext(),
                    isFromPackage,
                    packageData,
                    category,
                    isFromSearch,
                    selectedServices
            )
            viewModel.onCouponApplied(couponResult)
            viewModel.loadVendorClasses(requireContext(), vendorClasses)
            // Shows the favourite maher card when one came with the arguments, otherwise the
            // vendor class list.
            if (valtaVioData != null) {
                applyValtaVio(valtaVioData)
            } else {
                showAddValtaVio()
            }
            loadStaticMap()
        }
        viewsSetUp = true
    }

    /**
     * The coupon check needs the resolved category id and the service area's city id, both as
     * strings; a null city id becomes the text null through toString. The chosen coupon returns as
     * 101.
     */
    private fun openApplyCoupon() {
        val action = NavigationActions.toApplyCoupon()
        action.setCategoryId(
                viewModel.resolveCategoryId(
                        isFromPackage,
                        packageData,
                        category,
                        isFromSearch,
                        selectedServices
                ).toString()
        )
        action.setCityId(
                homeData?.service_area?.city_id.toString()
        )
        navigateForResult(action, 101)
    }

    /**
     * Assembles the request from local state: only images whose isImageUploaded flag is set are
     * sent, and the uploaded video entry, if any, is appended. Example: three attached images of
     * which two finished uploading, plus a video, give three entries.
     */
    private fun submitJob() {
        val images = mutableListOf<JobImages>()
        for (i in 0 until jobImages?.size!!) {
            val image = jobImages!!.get(i)
            if (image?.isImageUploaded!!) {
                images.add(image)
            }
        }
        if (pickedImage != null) {
            images.add(pickedImage!!)
        }
        val servicesList =
                viewModel.resolveServices(
                        isFromPackage, packageData, category, isFromSearch, selectedServices
                )
        val categoryName =
                viewModel.resolveCategoryName(
                        isFromPackage, packageData, category, isFromSearch, selectedServices
                )
        // The payment type sent is whatever text the summary's action label currently shows.
        val paymentType = binding?.summaryInclude?.actionText?.text.toString()
        val categoryId =
                viewModel.resolveCategoryId(
                        isFromPackage, packageData, category, isFromSearch, selectedServices
                )
        val note = binding?.itemModel?.input?.text
        viewModel.submitCustomerNewJob(
                selectedTimeSlot,
                selectedDate,
                selectedTime,
                servicesList,
                categoryName,
                homeData,
                addressModel,
                vendorClasses,
                selectedPayment,
                paymentType,
                images,
                categoryId,
                note.toString(),
                viewModel.getOrderTypeLabel(isFromPackage),
                isFromPackage,
                packageData,
                null,
                isCreateApartmentJob,
                companyId
        )
    }

    /**
     * Starts the submit chain at the first step that has work: attached images upload first; with
     * none, a picked video goes to compression through setDoorNumber; with neither, validation
     * runs directly and leads to submitJob.
     */
    private fun uploadPendingImages() {
        if (!jobImages.isNullOrEmpty()) {
            progressDisplay.onDismiss()
            jobImagesViewModel.uploadImages(jobImages, "JobImages")
        } else if (pickedImage != null) {
            viewModel.setDoorNumber(pickedImage?.pickedImagePath)
        } else {
            refreshRoomValidation()
        }
    }

    private fun uploadVideo(videoPath: String?) {
        viewModel.uploadVideo(videoPath, "JobImages")
    }

    /**
     * Asks the ViewModel to validate; its roomNumberValidation emission is what calls submitJob.
     */
    private fun refreshRoomValidation() {
        viewModel.updateRoomNumberValidation()
    }

    /**
     * On success the local list's contents are replaced by the server's list, so later submits send the
     * uploaded entries. The flow then moves on to the picked video, or straight to submission when
     * there is none.
     */
    private fun handleJobImagesResult(status: ResourceStatus?, images: List<JobImages>?, error: ApiErrorResponseModel?) {
        when (status) {
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                // A copy is taken first, so the following clear cannot empty it even if the server
                // list and jobImages are the same object.
                val uploaded = images?.toList().orEmpty()
                jobImages?.clear()
                jobImages?.addAll(uploaded)
                jobImagesAdapter?.notifyDataSetChanged()
                if (pickedImage != null) {
                    viewModel.setDoorNumber(pickedImage?.pickedImagePath)
                } else {
                    refreshRoomValidation()
                }
            }
            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                // An error stops the chain here; the user has to start submission again.
                handleApiError(error, requireView(), false)
            }
            ResourceStatus.LOADING -> progressDisplay.onDismiss()
            else -> Unit
        }
    }

    /**
     * Final step of the chain. A transport success still carries a status flag: true records the
     * selection, shows the server message and opens SoldaRaActivity; false only shows the message
     * as an error.
     */
    private fun handleJobCreationResult(status: ResourceStatus?, response: CustomerNewJobResponseModel?, error: ApiErrorResponseModel?) {
        when (status) {
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                if (response?.status!!) {
                    viewModel.trackServiceSelection(
                            category?.category_id?.toString(),
                            category?.category,
                            category?.services,
                            selectedPayment?.payment_type
                    )
                    customToastUtil.showInfoToast(response?.message)
                    openSoldaRa(response?.data?.job_id)
                } else {
                    customToastUtil.showErrorToast(response?.message)
                }
            }
            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                handleApiError(error, requireView(), false)
            }
            ResourceStatus.LOADING -> progressDisplay.onDismiss()
            else -> Unit
        }
    }

    /**
     * Result of the video upload: only the first returned file is kept as pickedImage, replacing
     * the local path, before validation moves on to submission.
     */
    private fun handleImageUploadResult(status: ResourceStatus?, response: ImageUploadResponse?, error: ApiErrorResponseModel?) {
        when (status) {
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                val files = response?.result?.files
                pickedImage = files?.file?.get(0)
                refreshRoomValidation()
            }
            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                handleApiError(error, requireView(), false)
            }
            ResourceStatus.LOADING -> progressDisplay.onDismiss()
            else -> Unit
        }
    }

    /**
     * Inverse of updateValtaVioVisibility: hides the favourite card and shows the vendor class
     * list.
     */
    private fun showAddValtaVio() {
        binding?.paymentInclude?.root?.visibility = View.GONE
        binding?.itemsList?.visibility = View.VISIBLE
    }

    // Loads a static map preview of the chosen address.
    private fun loadStaticMap() {
        val latitude = addressModel?.geo_point?.lat
        val longitude = addressModel?.geo_point?.lng
        // Without both coordinates no preview is requested; the centre and the marker use the same
        // point, and the key comes from string resources.
        if (latitude != null && longitude != null) {
            val apiKey = getString(R.string.google_maps_key)
            val url =
                    "https://maps.googleapis.com/maps/api/staticmap?center=" +
                            latitude +
                            "," +
                            longitude +
                            "&zoom=18&size=300x200&maptype=roadmap%20&&markers=anchor:32,10%7Cicon:http://static.example/assets/icon.png%7Clabel:S%7C" +
                            latitude +
                            "," +
                            longitude +
                            "&key=" +
                            apiKey
            imageLoadUtils.loadCroppedImage(url, binding?.iconOne)
        }
    }

    /**
     * The chosen country returns as 901 and reopens the add-mobile screen.
     */
    private fun openSelectCountry() {
        val action = NavigationActions.toSelectCountry()
        navigateForResult(action, 901)
    }

    /**
     * With at least one favourite (a missing count counts as zero) the picker activity opens with
     * request code 104; otherwise a hint is shown, the page scrolls to the bottom after layout,
     * and the hint hides 2000 ms later.
     */
    private fun openValtaVioOrScroll() {
        if ((homeData?.customer?.favourite_technicians ?: 0) > 0) {
            val intent = Intent(requireContext(), ValtaVioActivity::class.java)
            intent.putExtra("homeData", homeData)
            intent.putExtra("category", category)
            intent.putExtra("isFromCreateJob", true)
            startActivityForResult(intent, 104)
        } else {
            binding?.noteText?.let { show(it) }
            binding?.scrollView?.post(Runnable { scrollDown() })
            Handler(Looper.getMainLooper()).postDelayed({ hideNoteText() }, 2000)
        }
    }

    private fun scrollDown() {
        binding?.scrollView?.fullScroll(View.FOCUS_DOWN)
    }

    private fun hideNoteText() {
        binding?.noteText?.let { setVisibility(it, View.GONE) }
    }

    /**
     * Prefills the current method; the chosen one returns as 102 and feeds setSelectedPayment,
     * whose observer stores it locally.
     */
    private fun openChoosePayment() {
        val action = NavigationActions.toChoosePayment()
        action.setPaymentModel(selectedPayment)
        navigateForResult(action, 102)
    }

    /**
     * Login opens as a new activity over this one, carrying the entered country and number; this
     * fragment stays in place.
     */
    private fun openLogin() {
        val intent: Intent = Intent(requireContext(), LoginActivity::class.java)
        intent.putExtra("changeMobileNumber", false)
        intent.putExtra("fromHomeOrCreateJob", true)
        intent.putExtra("country", country)
        intent.putExtra("mobileNumber", mobileNumber)
        startActivity(intent)
        requireActivity()
                .overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
    }

    private fun onOfferImageChanged(imageUrl: String?) {
        imageLoadUtils.loadCroppedImage(imageUrl, binding?.iconTwo)
    }

    /**
     * The dismiss callback from the layout opens payment choice.
     */
    override fun onDismiss() {
        openChoosePayment()
    }

    /**
     * Checks connectivity before starting the upload and submit chain. onNoInternetRetryAction runs
     * this same check again.
     */
    override fun onEmptyAction() {
        if (requireContext().let { ConnectivityChecker.isConnected(it) }) {
            uploadPendingImages()
        } else {
            showNoInternetSnackbar(requireView())
        }
    }

    /**
     * Routes results from navigateForResult screens by request code; unknown codes are ignored.
     * Each cast expects the sending screen to have stored a non-null value under that key.
     */
    override fun onFragmentResult(requestCode: Int, data: Bundle) {
        when (requestCode) {
            103 -> {
                category =
                        data.getSerializable(HomeDataCategory::class.simpleName) as
                                HomeDataCategory
                viewModel.updateServiceSummary(
                        requireContext(),
                        isFromPackage,
                        packageData,
                        category,
                        isFromSearch,
                        selectedServices
                )
            }
            101 -> {
                val result =
                        data.getSerializable(ApplyCouponFragment::class.simpleName) as
                                CheckCouponModel
                viewModel.onCouponApplied(result)
            }
            911 -> {
                val position = data.getInt("vendorClassPosition")
                viewModel.onVendorClassClicked(position)
            }
            102 -> {
                val selected =
                        data.getSerializable(ChoosePaymentFragment::class.simpleName) as
                                PaymentMethodModel
                viewModel.setSelectedPayment(selected)
            }
            // 909 comes from the add-mobile screen: forCountryCode true means the user asked to
            // change country, so the entry is kept and country selection opens; otherwise login
            // opens with it.
            909 -> if (data.getBoolean("forCountryCode", false)) {
                country = data.getSerializable("country") as CountryResponseData?
                mobileNumber = data.getString("mobileNumber", "")
                openSelectCountry()
            } else {
                country = data.getSerializable("country") as CountryResponseData?
                mobileNumber = data.getString("mobileNumber", "")
                openLogin()
            }
            901 -> {
                country =
                        data.getSerializable(CountryResponseData::class.simpleName) as
                                CountryResponseData
                navigateToAddMobileNumber()
            }
        }
    }

    /**
     * Package orders have a fixed service set, so nothing happens for them. Otherwise service
     * selection opens with the current category, rebuilt from the services when the order started
     * from search, and returns as 103.
     */
    override fun onRetry() {
        if (!isFromPackage) {
            val servicesAction = NavigationActions.toSelectService()
            servicesAction.setCategory(
                    if (isFromSearch) buildCategoryFromServices() else category
            )
            servicesAction.setHomeData(homeData)
            servicesAction.setAddressModel(addressModel)
            servicesAction.setCalledFrom(CreateOrderFragment::class.simpleName)
            navigateForResult(servicesAction, 103)
        }
    }

    /**
     * Asks whether another image fits; the answer arrives through canAddImage.
     */
    override fun onCancel4() {
        viewModel.updateCanAddImage(jobImages)
    }

    /**
     * Media requests come from the picker base class: an image goes to the ViewModel's picked
     * list, a video is held locally as pickedImage. 401 carries the schedule and 104 the favourite
     * maher.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == imageRequestCode || requestCode == pickRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.addPickedImage(mediaPath)
            }
        } else if (requestCode == videoRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val image = JobImages()
                image.pickedImagePath = mediaPath
                pickedImage = image
                // Marks that a video is held; onConfirm3 resets it.
                viewModel.setFavouriteSelected(true)
            }
        } else if (requestCode == 401) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                selectedDate = data.getStringExtra("selectedDate")
                selectedTime = data.getStringExtra("selectedTime")
                selectedTimeSlot = data.getStringExtra("selectedTimeSlot")
                viewModel.updateSchedule(true, selectedDate, selectedTime, selectedTimeSlot)
            }
        } else if (requestCode == 104 && data != null) {
            // Applies the vendor class index that was pending when the favourite picker was
            // requested.
            viewModel.selectVendorClass(viewModel.pendingClassIndex.value)
            val valtaVioData =
                    data.getSerializableExtra(ValtaVioData::class.simpleName) as ValtaVioData
            applyValtaVio(valtaVioData)
        }
    }

    /**
     * Builds a category for search-started orders from the first selected service, which has to
     * exist; all selected services are attached.
     */
    private fun buildCategoryFromServices(): HomeDataCategory {
        val category = HomeDataCategory()
        val firstService = selectedServices?.get(0)
        category.category_id = firstService?.category_id
        category.category = firstService?.category
        category.category_label = firstService?.category ?: ""
        category.images = firstService?.category_images
        category.services = selectedServices
        return category
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Snackbars go with the view, while the binding is kept for reuse.
        dismissSnackbars()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity has to implement ScreenCallback, otherwise this cast throws.
        progressDisplay = requireActivity() as ScreenCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are copied into fields once; later screen results update the fields, not the
        // arguments.
        val args = CreateOrderFragmentArgs.fromBundle(requireArguments())
        category = args.category
        homeData = args.homeData
        isFromPackage = args.isFromPackage
        isFromSearch = args.isFromSearch
        selectedServices = args.services?.selectedServiceList
        isCreateApartmentJob = args.isCreateApartmentJob
        packageData = args.packageData
        addressModel = args.addressModel
        selectedDate = args.date
        selectedTime = args.time
        selectedTimeSlot = args.timeSlot
        valtaVioData = args.valtaVioData
        companyId = args.companyId
        jobImagesAdapter = JobImagesAdapter(jobImages, imageLoadUtils)
        jobImagesAdapter?.setOnItemClickListener(this)
        // Unchecked cast of the home data list; the adapter below and onVendorClassesChanged both
        // work on this list.
        vendorClasses = homeData?.vendor_classes as MutableList<VendorClass>?
        vendorClassAdapter = VendorClassAdapter(vendorClasses, imageLoadUtils)
        vendorClassAdapter?.setClickListener(this)
        // Registered once per fragment instance with the fragment as lifecycle owner, so view
        // re-creation adds no duplicate observers.
        viewModel.offerImage.observe(this) { value: String? -> onOfferImageChanged(value) }
        viewModel.categoryImage.observe(this) { value: String? -> onPhotoUrlChanged(value) }
        viewModel.pickedImage.observe(this) { value: JobImages? -> onImageUploaded(value) }
        viewModel.selectedIndex.observe(this) { value: Int -> onImageRemoved(value) }
        viewModel.canAddImage.observe(this) { value: Boolean -> onCanAddImageChanged(value) }
        viewModel.selectedPayment.observe(this) { value: PaymentMethodModel? ->
            onPaymentSelected(
                    value
            )
        }
        jobImagesViewModel.uploadResult.observe(this) { value: Resource<List<JobImages>> ->
            onJobImagesResult(value)
        }
        viewModel.jobResponse.observe(this) { value: Resource<CustomerNewJobResponseModel> ->
            onJobCreationResult(value)
        }
        viewModel.couponResult.observe(this) { value: CheckCouponModel? ->
            onCouponResultChanged(value)
        }
        viewModel.vendorClasses.observe(this) { value: List<VendorClass?>? ->
            onVendorClassesChanged(value as List<VendorClass>?)
        }
        viewModel.doorNumber.observe(this) { value: String? -> onVideoUriChanged(value) }
        viewModel.compressingVideo.observe(this) { value: Boolean -> onProgressChanged(value) }
        // The following observers are the step triggers: pendingClassIndex opens the favourite
        // picker, validationState the add-mobile screen, roomNumberValidation submission,
        // addressValidation coupon entry, and compressedVideoPath the video upload.
        viewModel.pendingClassIndex.observe(this) { value: Int? -> onValtaVioRequested(value) }
        viewModel.validationState.observe(this) { value: Int? ->
            onAddMobileRequested(
                    value
            )
        }
        viewModel.roomNumberValidation.observe(this) { value: Int? ->
            onSubmitRequested(
                    value
            )
        }
        viewModel.addressValidation.observe(this) { value: Int? ->
            onApplyCouponRequested(
                    value
            )
        }
        viewModel.compressedVideoPath.observe(this) { value: String? ->
            onUploadVideoRequested(
                    value
            )
        }
        viewModel.imageUploadState.observe(this) { value: Resource<ImageUploadResponse> ->
            onImageUploadResult(value)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflates only on the first call; later calls return the kept root.
        if (binding == null) {
            binding = FragmentCreateOrderBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Waits 300 ms, then scrolls to the bottom after the next layout pass, so the form opens
        // at its end.
        lifecycleScope.launch {
            delay(300)
            binding?.scrollView?.post { binding?.scrollView?.fullScroll(View.FOCUS_DOWN) }
        }
    }

    /**
     * Dropping a service clears any applied coupon, so a coupon checked against the previous
     * services is removed.
     */
    override fun onServiceDeselected() {
        viewModel.clearCoupon()
    }

    /**
     * Selecting a service starts address validation; its addressValidation emission opens the
     * coupon screen.
     */
    override fun onServiceSelected() {
        viewModel.updateAddressValidation()
    }

    /**
     * Clears the favourite maher and shows the vendor class list again.
     */
    override fun onSelectionDone() {
        viewModel.setValtaVio(null)
        showAddValtaVio()
        viewModel.setValtaVio(null)
    }

    override fun onItemClick(position: Int) {
        viewModel.setSelectedIndex(position)
    }

    /**
     * Position 0 is applied directly; any other class opens its detail screen with the class,
     * position and current choose label, and the confirmed position returns as 911 to the same
     * onVendorClassClicked.
     */
    override fun onVendorClassClick(position: Int) {
        if (position == 0) {
            viewModel.onVendorClassClicked(position)
        } else {
            val action = NavigationActions.toVendorClass()
            action.setVendorClass(viewModel.vendorClasses.value!!.get(position))
            action.setVendorClassPosition(position)
            action.setChooseLabelText(viewModel.chooseLabel.value.toString())
            navigateForResult(action, 911)
        }
    }

    /**
     * Both this and onRefresh open the schedule picker.
     */
    override fun onConfirm2() {
        openDateTime()
    }

    override fun onRefresh() {
        openDateTime()
    }

    /**
     * Drops the held video and clears the flag set when it was picked.
     */
    override fun onConfirm3() {
        pickedImage = null
        viewModel.setFavouriteSelected(false)
    }

    override fun onNoInternetRetryAction() {
        onEmptyAction()
    }
}
