/*
 * Holds the state of an order-creation screen and builds the new-job request sent to the
 * repository. The screen reads and writes the public MutableLiveData fields. Helper methods derive
 * summaries, header images, labels and vendor-class selection from the incoming package, explicit
 * service list or category, and they check those sources in that order. The vendor-class selection
 * lives both in each VendorClass's isSelected flag and in selectedClassIndex, and
 * submitCustomerNewJob reads both. Job creation and video upload run on RxJava and share one
 * CompositeDisposable that is cleared in onCleared; video compression runs in viewModelScope.
 */
package app.checkout

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.eventsAnalytics.eventDataModels.SubCategoryViewItemsModel
import com.talraria.talrariaApp.ui.base.model.ImageUploadResponse
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData
import com.talraria.talrariaApp.ui.location.model.AddressModel
import com.talraria.talrariaApp.ui.main.model.HomeData
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory
import com.talraria.talrariaApp.ui.main.model.HomeDataService
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer
import com.talraria.talrariaApp.ui.main.model.VendorClass
import com.talraria.talrariaApp.ui.my_order.model.JobImages
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponModel
import com.talraria.talrariaApp.ui.select_service.model.CustomerNewJobRequestModel
import com.talraria.talrariaApp.ui.select_service.model.CustomerNewJobResponseModel
import com.talraria.talrariaApp.ui.select_service.model.JobData
import com.talraria.talrariaApp.ui.select_service.model.PaymentMethodModel
import app.common.ApiErrorMapper
import app.common.AppPreferences
import app.common.DateFormatUtil
import app.common.LocalisationUtil
import app.common.Resource
import app.common.ResourceStatus
import app.analytics.AnalyticsEventTracker
import app.repository.ApiRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.AppLog
import io.reactivex.observers.DisposableObserver
import io.reactivex.disposables.CompositeDisposable
import video.VideoCompressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.HttpException
import java.io.File

/**
 * The repository is the only constructor argument. preferenceHelper, localisationUtil and
 * fireBaseEventsHandler are lateinit, so they must be assigned before any method that reads them
 * runs, or Kotlin throws UninitializedPropertyAccessException.
 */
class CreateOrderViewModel constructor(private val remoteRepository: ApiRepository) : ViewModel() {

    // ── Dependencies ───────────────────────────────────────────────────────────
    lateinit var preferenceHelper:   AppPreferences
    /**
     * Supplies every localised label through getLocalisedString, which takes a fallback resource
     * id and a key string.
     */
    lateinit var localisationUtil:   LocalisationUtil
    /**
     * Read only by trackServiceSelection.
     */
    lateinit var fireBaseEventsHandler: AnalyticsEventTracker

    // ── Header / selection summary ─────────────────────────────────────────────
    val offerImage      = MutableLiveData<String>()
    val categoryImage   = MutableLiveData<String>()
    val categoryName    = MutableLiveData<String>()
    val addressLabel    = MutableLiveData<String>()
    val address         = MutableLiveData<String>()

    // ── Localised picker labels ────────────────────────────────────────────────
    val serviceSummary  = MutableLiveData<String>()
    /**
     * Filled synchronously by setAndMoreLabels so that updateServiceSummary can read their current
     * values when it builds the "and N more" text.
     */
    private val andLabel        = MutableLiveData<String>()
    private val moreLabel       = MutableLiveData<String>()
    val scheduleSummary = MutableLiveData<String>()
    val scheduleTime    = MutableLiveData<String>()

    // ── Localised hint / label strings ────────────────────────────────────────
    val addMoreDetailsLabel = MutableLiveData<String>()
    val chooseLabel         = MutableLiveData<String>()
    val descriptionHint     = MutableLiveData<String>()
    val doorNumberHint      = MutableLiveData<String>()
    val orderSummaryLabel   = MutableLiveData<String>()
    val applyCouponLabel    = MutableLiveData<String>()
    val paymentLabel        = MutableLiveData<String>()
    val selectVendorClassLabel = MutableLiveData<String>()
    val noValtaVioLabel     = MutableLiveData<String>()
    /**
     * Holds the list the class picker shows. loadVendorClasses may prepend a favourite entry with
     * class_id 0, and setVendorClasses pre-selects the entry with class_id 2.
     */
    val vendorClasses       = MutableLiveData<List<VendorClass?>?>()
    val findMaherLabel      = MutableLiveData<String>()

    // ── Job images ─────────────────────────────────────────────────────────────
    val pickedImage  = MutableLiveData<JobImages>()
    /**
     * Receives only non-negative indices, because setSelectedIndex filters out the others.
     */
    val selectedIndex = MutableLiveData<Int>()
    /**
     * True while fewer than five images are attached.
     */
    val canAddImage  = MutableLiveData<Boolean>()

    // ── State flags ────────────────────────────────────────────────────────────
    val couponApplied           = MutableLiveData<Boolean>()
    val serviceSummaryVisible   = MutableLiveData<Boolean>()
    val categoryVisible         = MutableLiveData<Boolean>()
    val categoryDetailVisible   = MutableLiveData<Boolean>()
    val favouriteSelected       = MutableLiveData<Boolean>()
    val couponResult            = MutableLiveData<CheckCouponModel?>()
    val selectedPayment         = MutableLiveData<PaymentMethodModel?>()
    val paymentIcon             = MutableLiveData<Drawable?>()
    /**
     * Each submission moves through LOADING to either SUCCESS or ERROR.
     */
    val jobResponse             = MutableLiveData<Resource<CustomerNewJobResponseModel>>()
    /**
     * Set when a signed-in user taps a favourite class that is not yet selected. The actual
     * selection is left to whoever observes this value.
     */
    val pendingClassIndex       = MutableLiveData<Int>()
    /**
     * Every post to this field is the value 1. It signals a missing access token or phone number.
     */
    val validationState         = MutableLiveData<Int>()
    /**
     * Receives 1 when a signed-in user with a phone number asks for room validation, and also when
     * an empty door number is entered.
     */
    val roomNumberValidation    = MutableLiveData<Int>()
    val addressValidation       = MutableLiveData<Int>()
    val compressedVideoPath     = MutableLiveData<String>()
    val imageUploadState        = MutableLiveData<Resource<ImageUploadResponse>>()
    /**
     * When non-null and the order is not a package, its vendor_id, class_id and vendorClass
     * replace the picked vendor class in the request.
     */
    val valtaVio                = MutableLiveData<ValtaVioData>()
    val compressingVideo        = MutableLiveData<Boolean>()
    val doorNumber              = MutableLiveData<String>()
    private val isPackage       = MutableLiveData<Boolean?>()
    /**
     * Index into vendorClasses.value, where -1 means no class is selected. setVendorClasses and
     * selectVendorClass keep it in step with the isSelected flags.
     */
    private var selectedClassIndex = -1

    /**
     * Collects the RxJava subscriptions for job creation and video upload so that onCleared can
     * dispose them together.
     */
    private val disposables = CompositeDisposable()

    // ── Helper: first active service label ────────────────────────────────────
    private fun firstServiceLabel(list: List<HomeDataService?>?): String {
        // Returns the label of the first service whose quantity is above zero, or "" if there is
        // none. For quantities [0,2,1] it returns the second service's label. The !! assertions
        // mean a null element throws.
        if (list.isNullOrEmpty()) return ""
        for (s in list) if (s!!.quantity > 0) return s.service_label!!

        return ""
    }

    // ── Helper: count selected services ───────────────────────────────────────
    private fun countSelectedServices(list: List<HomeDataService?>?): Int =
        list?.count { it!!.quantity > 0 } ?: 0

    // ── Helper: selected service IDs ───────────────────────────────────────────
    private fun selectedServiceIds(packageSelected: Boolean, list: List<HomeDataService?>?): List<Long> {
        // In package mode every service counts whatever its quantity; otherwise only those with
        // quantity above zero count. For quantities [0,1], a package yields both IDs and a
        // category yields only the second.
        val ids = arrayListOf<Long>()
        if (list.isNullOrEmpty()) return ids
        if (packageSelected) {
            list.forEach { ids.add(it?.service_id!!) }
        } else {
            list.filter { it?.quantity!! > 0 }.forEach { ids.add(it?.service_id!!) }
        }

        return ids
    }

    // ── Helper: selected service names ────────────────────────────────────────
    private fun selectedServiceNames(packageSelected: Boolean, list: List<HomeDataService?>?): List<String> {
        // Uses the same filter as selectedServiceIds, so names and IDs line up by position in the
        // request.
        val names = arrayListOf<String>()
        if (list.isNullOrEmpty()) return names
        if (packageSelected) {
            list.forEach { names.add(it?.service!!) }
        } else {
            list.filter { it?.quantity!! > 0 }.forEach { names.add(it?.service!!) }
        }

        return names
    }

    // ── Helper: selected vendor class ID ──────────────────────────────────────
    private fun selectedVendorClassId(): Long? =
        if (selectedClassIndex == -1) null else vendorClasses.value!![selectedClassIndex]?.class_id!!

    /**
     * Reads the isSelected flags of the given list rather than selectedClassIndex, and returns the
     * name of the first flagged class.
     */
    private fun selectedVendorClassName(list: List<VendorClass?>?): String {
        if (list.isNullOrEmpty()) return ""
        // This return is non-local: it exits selectedVendorClassName as soon as a selected class
        // is found.
        list.forEach { if (it?.isSelected!!) return it?.class_name!! }
        return ""
    }

    // ── Helper: apply payment icon from resource id ────────────────────────────
    private fun applyPaymentIcon(context: Context, icon: Int?) {
        // A null icon id leaves paymentIcon unchanged.
        icon?.let { paymentIcon.postValue(context.resources.getDrawable(it)) }
    }

    // ── Helper: payment method label ──────────────────────────────────────────
    private fun paymentMethodName(model: PaymentMethodModel?): String =
        if (model != null) model.payment_method!! else "Cash"

    // ── Can add image ─────────────────────────────────────────────────────────
    fun updateCanAddImage(images: List<JobImages>?) {
        // A null list leaves the flag unchanged. Four images give true and five give false.
        images?.let { canAddImage.postValue(it.size < 5) }
    }

    // ── Validation helpers ────────────────────────────────────────────────────
    fun updateAddressValidation() {
        // The sign-in check comes first. Only a signed-in user with a phone number reaches
        // addressValidation. A phone number stored as the literal text "null" counts as missing.
        if (preferenceHelper.userAccessToken.isNullOrEmpty()) {
            validationState.postValue(1)
        } else if (preferenceHelper.userPhoneNumber.isNullOrEmpty() ||
            preferenceHelper.userPhoneNumber == "null") {
            validationState.postValue(1)
        } else {
            addressValidation.postValue(1)
        }
    }

    /**
     * Applies the same sign-in and phone checks as updateAddressValidation, but on success signals
     * roomNumberValidation instead.
     */
    fun updateRoomNumberValidation() {
        if (preferenceHelper.userAccessToken.isNullOrEmpty()) {
            validationState.postValue(1)
        } else if (preferenceHelper.userPhoneNumber.isNullOrEmpty() ||
            preferenceHelper.userPhoneNumber == "null") {
            validationState.postValue(1)
        } else {
            roomNumberValidation.postValue(1)
        }
    }

    /**
     * A blank value is not stored. It triggers roomNumberValidation instead, so any door number
     * posted earlier stays in place.
     */
    fun setDoorNumber(value: String?) {
        if (!value.isNullOrEmpty()) {
            doorNumber.postValue(value)
        } else {
            roomNumberValidation.postValue(1)
        }
    }

    /**
     * An empty path is ignored. Each valid path is posted as its own JobImages, so pickedImage
     * holds only the latest pick.
     */
    fun addPickedImage(path: String?) {
        if (!path.isNullOrEmpty()) {
            val img = JobImages()
            img.pickedImagePath = path
            pickedImage.postValue(img)
        }
    }

    // ── Load vendor classes with "Favourite" prepended ────────────────────────
    fun loadVendorClasses(context: Context, source: List<VendorClass?>?) {
        // Only the first element is checked for class_id 0, so a list that already starts with the
        // favourite is not prefixed again. For example, classes [1,2,3] become [0
        // favourite,1,2,3].
        val combined = arrayListOf<VendorClass?>()
        val hasFavourite = source?.firstOrNull()?.class_id == 0L
        if (!hasFavourite) {
            val fav = VendorClass()
            fav.class_id = 0L
            fav.class_name = context.getString(R.string.favourite)
            combined.add(fav)
        }
        // setVendorClasses then pre-selects class 2 using indices of the combined list. In the
        // example above, class 2 ends at index 2.
        if (!source.isNullOrEmpty()) combined.addAll(source)
        setVendorClasses(combined)
    }

    // ── Compress video ────────────────────────────────────────────────────────
    fun compressVideo(path: String?, context: Context?) {
        // Runs on the IO dispatcher because compression and file access block. compressingVideo is
        // set to true before the work and back to false afterwards, whether or not compression
        // succeeds.
        viewModelScope.launch(Dispatchers.IO) {
            compressingVideo.postValue(true)
            try {
                // The compressed output is written under the external storage root directory.
                val destinationFile = File(Environment.getExternalStorageDirectory().absolutePath)
                compressedVideoPath.postValue(
                    VideoCompressor.get(context).compress(Uri.parse(path), destinationFile.path))
            } catch (exception: Exception) {
                // On failure compressedVideoPath is not posted, so observers keep any earlier
                // path.
                exception.printStackTrace()
            }
            compressingVideo.postValue(false)
        }
    }

    // ── Main job submission ───────────────────────────────────────────────────
    fun submitCustomerNewJob(
        scheduleType: String?,
        scheduleDate: String?,
        scheduleTime: String?,
        serviceList: List<HomeDataService?>?,
        categoryLabel: String?,
        homeData: HomeData?,
        selectedAddress: AddressModel?,
        vendorClassList: List<VendorClass?>?,
        selectedPaymentMethod: PaymentMethodModel?,
        appliedCode: String,
        images: List<JobImages?>?,
        categoryId: Long?,
        description: String?,
        jobType: String,
        isPackage: Boolean,
        offer: HomeDataSpecialOffer?,
        roomNumber: String?,
        isFromReqMyRepair: Boolean,
        companyId: Long
    ) {
        // Stays 0 unless a favourite from valtaVio supplies a vendor. It is passed beside JobData
        // into the request.
        var vendorId = 0L
        val jobData = JobData().apply {
            schedule_time_slot     = scheduleType
            // The same scheduleDate is converted twice: once to a UTC ISO stamp here and once to
            // an ISO date-time for schedule_date.
            schedule_datetime_utc  = DateFormatUtil.INSTANCE.toUtcIsoFromLongDate(scheduleDate)
            service_names          = selectedServiceNames(isPackage, serviceList)
            city_id                = homeData?.service_area?.city_id
            category_name          = categoryLabel
            customer_address       = selectedAddress?.address
            country                = homeData?.country_settings?.country_name
            schedule_time          = scheduleTime
            city                   = homeData?.service_area?.city_name
            // Falls back to "Cash" when no payment method is chosen. This matches the cash label
            // and icon that updatePaymentMethod shows for null.
            payment_method         = paymentMethodName(selectedPaymentMethod)
            coupon_code            = appliedCode
            service_area           = homeData?.service_area?.service_area
            job_type               = jobType
            schedule_date          = DateFormatUtil.INSTANCE.toIsoDateTime(scheduleDate)
            job_source             = "Android"
            country_id             = homeData?.country_settings?.country_id
            // Sends image names, not local paths. A null entry becomes a null name.
            job_images             = images?.map { it?.name }?.toMutableList()
            service_area_id        = homeData?.service_area?.service_area_id
            service_ids            = selectedServiceIds(isPackage, serviceList)
            geo_point              = selectedAddress?.geo_point
            category_id            = categoryId
            this.description           = description
            room_number            = roomNumber

            job_address            = selectedAddress

            // Precedence is: a package forces class 2 "Silver", then a favourite's own class, then
            // the class picked in the list.
            if (isPackage) {
                vendor_class_id   = 2
                vendor_class_name = "Silver"
            } else if (valtaVio.value != null) {
                val fav = valtaVio.value!!
                vendorId          = fav.vendor_id!!
                vendor_class_id   = fav.class_id
                vendor_class_name = fav.vendorClass
            } else {
                // The ID comes from vendorClasses.value through selectedClassIndex, while the name
                // comes from the isSelected flags of the vendorClassList argument.
                vendor_class_id   = selectedVendorClassId()
                vendor_class_name = selectedVendorClassName(vendorClassList)
            }

            // Only the request-my-repair flow tags the job as sourced from an apartment and
            // attaches companyId.
            if (isFromReqMyRepair) {
                job_sourced_from = "apartment"
                company_id       = companyId
            }
        }

        val request = CustomerNewJobRequestModel(jobData, vendorId)
        // Logs the whole request, including address and phone-free job data, as JSON.
        AppLog.info("customerNewJobRequest=>%s", Gson().toJson(request))
        // LOADING is posted before subscribing so the screen can show progress straight away.
        jobResponse.postValue(Resource(ResourceStatus.LOADING, null, null))
        // The call subscribes on the computation scheduler and its callbacks run on the main
        // thread. Results are still delivered through postValue.
        disposables.add(remoteRepository.createCustomerJob(request)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<CustomerNewJobResponseModel>() {
                override fun onNext(response: CustomerNewJobResponseModel) {
                    jobResponse.postValue(Resource(ResourceStatus.SUCCESS, response, null))
                }

                override fun onError(e: Throwable) {
                    try {
                        // Non-HTTP errors, such as an IOException, fail the HttpException cast.
                        // That ClassCastException lands in the catch below, which posts ERROR with
                        // no error body.
                        jobResponse.postValue(Resource(ResourceStatus.ERROR, null,
                            ApiErrorMapper.INSTANCE.toErrorResponse(e as HttpException)))
                    } catch (ignored: Exception) {
                        jobResponse.postValue(Resource(ResourceStatus.ERROR, null, null))
                    }
                    AppLog.error("--------${e.message}----------")
                }

                // Nothing is needed on completion because SUCCESS was already posted in onNext.
                override fun onComplete() {}
            }))
    }

    // ── Vendor class selection ────────────────────────────────────────────────
    fun selectVendorClass(index: Int?) {
        // A null index is ignored, and choosing the already selected index changes nothing.
        if (index == null) return
        if (selectedClassIndex != index) {
            val classes = vendorClasses.value!!
            val newClass = classes[index]
            // getOrNull copes with selectedClassIndex being -1, so the first selection has no old
            // class to clear.
            val oldClass = classes.getOrNull(selectedClassIndex)
            oldClass?.isSelected = false
            newClass?.isSelected = true
            selectedClassIndex = index
            // Reposts the same list instance with its flags changed in place.
            vendorClasses.postValue(classes)
        }
    }

    fun setSelectedIndex(index: Int) {
        // Negative indices are dropped.
        if (index >= 0) selectedIndex.postValue(index)
    }

    fun clearCoupon() {
        couponApplied.postValue(false)
        couponResult.postValue(null)
    }

    /**
     * Tapping the favourite entry (class_id 0) while it is unselected sends a guest to
     * validationState, and a signed-in user only to pendingClassIndex. Any other tap, including
     * one on an already selected favourite, goes straight to selectVendorClass.
     */
    fun onVendorClassClicked(index: Int) {
        val classes    = vendorClasses.value
        val classModel = classes!![index]
        val isFav      = classModel?.class_id == 0L
        if (classModel != null && !classModel.isSelected && isFav) {
            if (preferenceHelper.userAccessToken.isNullOrEmpty()) {
                validationState.postValue(1)
                return
            }
            pendingClassIndex.postValue(index)
        } else {
            selectVendorClass(index)
        }
    }

    fun trackServiceSelection(
        categoryId: String?, categoryName: String?,
        serviceList: List<HomeDataService?>?, orderType: String?
    ) {
        // Each item carries its position i. A null service yields the text "null" for its ID and
        // rate, because toString runs on the null value.
        val items = arrayListOf<SubCategoryViewItemsModel>()
        if (!serviceList.isNullOrEmpty()) {
            for (i in serviceList.indices) {
                val s = serviceList[i]
                items.add(SubCategoryViewItemsModel(
                    categoryId, categoryName,
                    s?.service_id.toString(), s?.service,
                    s?.rate_string.toString(), i
                ))
            }
        }
        fireBaseEventsHandler.beginCheckout(categoryId, categoryName, items, orderType)
    }

    // ── Payment method ────────────────────────────────────────────────────────
    fun setSelectedPayment(model: PaymentMethodModel?) { selectedPayment.postValue(model) }

    /** Sets the payment label and icon drawable. */
    fun updatePaymentMethod(context: Context, methodModel: PaymentMethodModel?) {
        val icon: Int?
        if (methodModel != null) {
            // The label shows payment_type, whereas the request sends payment_method.
            paymentLabel.postValue(methodModel.payment_type)
            icon = methodModel.payment_image
        } else {
            // With no method chosen, the label and icon fall back to cash.
            paymentLabel.postValue(localisationUtil
                .getLocalisedString(R.string.cash_payment, "paymentmethodscreen_PAYWITHCASH"))
            icon = R.drawable.ic_payment_cash
        }
        applyPaymentIcon(context, icon)
    }

    // ── Localised strings ─────────────────────────────────────────────────────
    fun setAndMoreLabels() {
        // Uses setValue rather than postValue so the labels exist immediately. Under LiveData
        // rules this means it must be called on the main thread.
        andLabel.value = localisationUtil.getLocalisedString(R.string.and, "orderdetailscreen_AND")
        moreLabel.value = localisationUtil.getLocalisedString(R.string.more, "orderdetailscreen_MORE")
    }

    fun loadLabels(isFromReqMyRepair: Boolean) {
        addMoreDetailsLabel.postValue(localisationUtil
            .getLocalisedString(R.string.add_more_details, "orderdetailscreen_ADDMOREDETAILS"))
        // The door-number hint is only loaded in the request-my-repair flow.
        if (isFromReqMyRepair) {
            doorNumberHint.postValue(localisationUtil
                .getLocalisedString(R.string.hint_enter_door_number, "orderdetailscreen_ENTERDOORNUMBER"))
        }
        descriptionHint.postValue(localisationUtil
            .getLocalisedString(R.string.hint_enter_description, "orderdetailscreen_ENTERDESCRIPTION"))
        applyCouponLabel.postValue(localisationUtil
            .getLocalisedString(R.string.apply_coupon_code, "applycouponscreen_APPLYCOUPON"))
        // Resets the payment label to cash. Calling this after updatePaymentMethod overwrites the
        // chosen method's label.
        paymentLabel.postValue(localisationUtil
            .getLocalisedString(R.string.cash_payment, "paymentmethodscreen_PAYWITHCASH"))
        selectVendorClassLabel.postValue(localisationUtil
            .getLocalisedString(R.string.select_vendor_class, "orderdetailscreen_SELECTVENDORCLASS"))
        noValtaVioLabel.postValue(localisationUtil
            .getLocalisedString(R.string.no_fav_maher_error_text, "favouritescree_YOUDONTHAVEANYFAVOURITEMAHER"))
        findMaherLabel.postValue(localisationUtil
            .getLocalisedString(R.string.find_maher, "orderdetailscreen_FINDMAHER"))
        chooseLabel.postValue(localisationUtil
            .getLocalisedString(R.string.choose, "orderdetailscreen_CHOOSE"))
    }

    /**
     * Determines the displayed category name from the incoming parameters.
     */
    fun resolveCategoryName(
        isPackage: Boolean,
        specialOffer: HomeDataSpecialOffer?,
        categoryModel: HomeDataCategory?,
        hasCategory: Boolean,
        serviceList: List<HomeDataService?>?
    ): String? {
        // A package wins over hasCategory. The hasCategory branch reads the first service's
        // category, and get(0) throws on an empty list.
        return when {
            isPackage      -> specialOffer?.package_name
            hasCategory    -> serviceList?.get(0)?.category
            else           -> categoryModel?.category
        }
    }

    /**
     * Builds the service summary text: the first service label followed by
     * "and N more" when several services are included.
     */
    fun updateServiceSummary(
        context: Context,
        isPackage: Boolean,
        specialOffer: HomeDataSpecialOffer?,
        categoryModel: HomeDataCategory?,
        hasCategory: Boolean,
        serviceList: List<HomeDataService?>?
    ) {
        // A package counts all of its services, while a category counts only those with quantity
        // above zero. A three-service package gives "A and 2 more". Category quantities [0,1,3]
        // give the second label with "and 1 more".
        if (isPackage) {
            val pkgServices = specialOffer?.services
            if (pkgServices.isNullOrEmpty()) {
                serviceSummaryVisible.postValue(false)
                return
            }
            var text = pkgServices[0]?.service_label
            val count = pkgServices.size
            if (count > 1) text = "$text ${andLabel.value} ${count - 1} ${moreLabel.value}"
            serviceSummaryVisible.postValue(true)
            serviceSummary.postValue(text)
        } else {
            serviceSummaryVisible.postValue(true)
            val services = if (hasCategory) serviceList else categoryModel?.services
            // An empty list leaves the summary visible but does not update its text.
            if (services.isNullOrEmpty()) return
            var text = firstServiceLabel(services)
            val selected = countSelectedServices(services)
            if (selected > 1) text = "$text ${andLabel.value} ${selected - 1} ${moreLabel.value}"
            serviceSummary.postValue(text)
        }
    }

    /**
     * Sets the header images, category name and address from what is available.
     */
    fun updateCategoryImages(
        isPackage: Boolean,
        specialOffer: HomeDataSpecialOffer?,
        categoryModel: HomeDataCategory?,
        selectedAddress: AddressModel?,
        hasCategory: Boolean,
        serviceList: List<HomeDataService?>?
    ) {
        // A package sets only offerImage and leaves the category image and name untouched.
        if (isPackage) {
            offerImage.postValue(specialOffer?.file_name)
        } else {
            if (hasCategory) {
                // An explicit service list uses the main image of the first service's category and
                // its category name. Otherwise the category's hexagon image and category_label are
                // used.
                categoryImage.postValue(serviceList?.get(0)?.category_images?.main)
                categoryName.postValue(serviceList?.get(0)?.category)
            } else {
                categoryImage.postValue(categoryModel?.images?.hexagon)
                categoryName.postValue(categoryModel?.category_label)
            }
        }
        // The address label and address are posted in every branch.
        addressLabel.postValue(selectedAddress?.label)
        address.postValue(selectedAddress?.address)
    }

    /** Pre-selects the vendor class with class_id == 2. */
    fun setVendorClasses(source: List<VendorClass?>?) {
        // A null or empty source falls back to the current vendorClasses.value and re-runs the
        // pre-selection on it.
        var list = source
        if (list.isNullOrEmpty()) list = vendorClasses.value
        if (!list.isNullOrEmpty()) {
            val it = list
            for (i in it.indices) {
                // Every entry with class_id 2 is flagged, and the last one found sets
                // selectedClassIndex. If no entry has id 2, the index keeps its previous value.
                if (it[i]?.class_id == 2L) {
                    it[i]!!.isSelected = true
                    selectedClassIndex = i
                } else {
                    it[i]?.isSelected = false
                }
            }
        }
        // Uses setValue so that loadVendorClasses sees the new list at once; this must therefore
        // run on the main thread.
        vendorClasses.value = list
    }

    fun updateCategoryVisibility(isPackage: Boolean, hasCategory: Boolean) {
        // Both flags share one condition: they show only when the order is neither a package nor
        // an explicit service list.
        categoryVisible.postValue(!isPackage && !hasCategory)
        categoryDetailVisible.postValue(!isPackage && !hasCategory)
        this.isPackage.postValue(isPackage)
    }

    fun getOrderTypeLabel(isPackage: Boolean): String =
        if (isPackage) "Package" else "Category"

    /** Returns the services list for the current selection. */
    fun resolveServices(
        isPackage: Boolean,
        specialOffer: HomeDataSpecialOffer?,
        categoryModel: HomeDataCategory?,
        hasCategory: Boolean,
        serviceList: List<HomeDataService?>?
    ): List<HomeDataService?>? {
        // Uses the same precedence as resolveCategoryName and resolveCategoryId: package, then
        // service list, then category.
        return when {
            isPackage   -> specialOffer?.services
            hasCategory -> serviceList
            else        -> categoryModel?.services
        }
    }

    fun resolveCategoryId(
        isPackage: Boolean,
        specialOffer: HomeDataSpecialOffer?,
        categoryModel: HomeDataCategory?,
        hasCategory: Boolean,
        serviceList: List<HomeDataService?>?
    ): Long? {
        return when {
            // In package mode the package ID stands in for the category ID.
            isPackage   -> specialOffer?.package_id
            hasCategory -> serviceList?.get(0)?.category_id
            else        -> categoryModel?.category_id
        }
    }

    /**
     * A null result leaves any earlier coupon state as it was. Only clearCoupon resets it.
     */
    fun onCouponApplied(result: CheckCouponModel?) {
        if (result != null) {
            couponApplied.postValue(true)
            couponResult.postValue(result)
        }
    }

    fun setFavouriteSelected(selected: Boolean) { favouriteSelected.postValue(selected) }

    /** Formats the picked date ("weekday month day") and time for display. */
    fun updateSchedule(scheduled: Boolean, dateText: String?, timeText: String?, categoryName: String?) {
        // Expects dateText as at least three space-separated parts (weekday, month, day) and
        // outputs "weekday, day month". For example, "Mon Jan 15" becomes the localised "Mon, 15
        // Jan".
        if (scheduled) {
            AppLog.info("selectedDate=>%s", dateText)
            AppLog.info("selectedTime=>%s", timeText)
            val parts = dateText?.split(" ")
            var display = ""
            if (!parts.isNullOrEmpty()) {
                if (!parts[0].isNullOrEmpty()) display += DateFormatUtil.INSTANCE.localiseWeekday(parts[0],localisationUtil)
                if (!parts[2].isNullOrEmpty()) display = "$display, ${parts[2]}"
                if (!parts[1].isNullOrEmpty()) display = "$display ${DateFormatUtil.INSTANCE.localiseMonth(parts[1], localisationUtil)}"
            }
            scheduleSummary.postValue(display)
            // The time is formatted according to the user's stored language.
            scheduleTime.postValue(DateFormatUtil.INSTANCE.toTime12hDot(timeText, preferenceHelper.userLanguage))
        }
    }

    fun setValtaVio(data: ValtaVioData?) { valtaVio.postValue(data) }

    fun uploadVideo(path: String?, chatId: String?) {
        // Posts LOADING first. The path must be non-null, because the !! on the next line throws
        // otherwise.
        imageUploadState.postValue(Resource(ResourceStatus.LOADING, null, null))
        val videoRequestBody = RequestBody.create("video/*".toMediaTypeOrNull(), File(path!!))
        disposables.add(remoteRepository.uploadChatImage(chatId, videoRequestBody)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ImageUploadResponse>() {
                override fun onNext(response: ImageUploadResponse) {
                    imageUploadState.postValue(Resource(ResourceStatus.SUCCESS, response, null))
                }

                override fun onError(e: Throwable) {
                    try {
                        // Uses the same error mapping as job creation: HTTP errors carry a parsed
                        // body, and all other errors post ERROR with none.
                        imageUploadState.postValue(Resource(ResourceStatus.ERROR, null,
                            ApiErrorMapper.INSTANCE.toErrorResponse(e as HttpException)))
                    } catch (ignored: Exception) {
                        imageUploadState.postValue(Resource(ResourceStatus.ERROR, null, null))
                    }
                    AppLog.error("--------${e.message}----------")
                }

                override fun onComplete() {}
            }))
    }

    override fun onCleared() {
        // Disposing the pending subscriptions stops their callbacks from posting after the
        // ViewModel is gone. viewModelScope is cancelled separately by ViewModel.
        disposables.clear()
        super.onCleared()
    }
}
