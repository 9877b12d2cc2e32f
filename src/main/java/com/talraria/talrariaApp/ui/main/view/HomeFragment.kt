/*
 * Drives the home screen by keeping plain mutable lists behind five RecyclerView adapters,
 * refilling them from HomeViewModel LiveData, and turning taps and screen results into activity
 * launches or navigation. The lists, adapters and observers are created once in onCreate. The
 * binding is kept across view recreation and reattached to those adapters in setupBinding. A load
 * runs refreshData, then fetchHomeData, then the homeDataResponse observer, then handleHomeState.
 * Tap handlers share the clickBlocked flag. The sign-up chain passes country and mobileNumber
 * between onFragmentResult branches, and isReload lets a returning view skip its reload.
 */
package com.talraria.talrariaApp.ui.main.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.AnalyticsEventTracker
import app.common.ConnectivityChecker
import app.common.DialogHelper
import app.common.ResourceStatus
import app.common.ViewExtensionsKt.setVisibility
import app.common.ViewExtensionsKt.show
import app.databinding.FragmentHomeBinding
import app.databinding.LoyaltyPointPopupBinding
import di.ViewModelFactory
import app.home.HomeViewModel
import app.home.ui.CategoryAdapter
import app.home.ui.CompanyAdapter
import app.home.ui.HomeFragmentArgs
import app.home.ui.HomeFragmentDirections
import app.home.ui.HomeLocationListener
import app.home.ui.HomeView
import app.home.ui.NumberAdapter
import app.home.ui.OfferClickListener
import app.home.ui.OnCategoryClickListener
import app.home.ui.OnCompanyClickListener
import app.home.ui.SpecialOffersAdapter
import app.support.ScreenCallback
import app.support.SupportFragment
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import com.talraria.talrariaApp.ui.base.model.BaseResponse
import com.talraria.talrariaApp.ui.choose_maher.view.SoldaRaActivity
import com.talraria.talrariaApp.ui.location.model.AddressModel
import com.talraria.talrariaApp.ui.location.view.SearchLocationActivity
import com.talraria.talrariaApp.ui.login.model.CountryResponseData
import com.talraria.talrariaApp.ui.login.view.LoginActivity
import com.talraria.talrariaApp.ui.talraria_point.view.TalrariaPointActivity
import com.talraria.talrariaApp.ui.main.model.HomeData
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory
import com.talraria.talrariaApp.ui.main.model.HomeDataCompany
import com.talraria.talrariaApp.ui.main.model.HomeDataJobsToReview
import com.talraria.talrariaApp.ui.main.model.HomeDataLoyaltyPoint
import com.talraria.talrariaApp.ui.main.model.HomeDataResponseModel
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer
import com.talraria.talrariaApp.ui.rating.view.RateMaherActivity
import com.talraria.talrariaApp.ui.select_service.view.SelectServiceActivity
import com.talraria.talrariaApp.ui.special_offer.view.SpecialOfferActivity
import com.talraria.talrariaApp.ui.wallet.view.MyWalletActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Serves as its own HomeView, swipe-refresh listener and click listener. CompanyAdapter,
 * CategoryAdapter and packageAdapter receive this instance in onCreate, while specialOffersAdapter
 * gets no listener.
 */
class HomeFragment : SupportFragment(), SwipeRefreshLayout.OnRefreshListener, HomeView, OnCategoryClickListener,
    OnCompanyClickListener, OfferClickListener {

    /**
     * Must be assigned before viewModel is first read, because the lazy delegate hands it to
     * ViewModelProvider on that first read in onCreate.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Used only to log category taps and promotion selections.
     */
    lateinit var fireBaseEventsHandler: AnalyticsEventTracker

    /**
     * Taken from the host activity in onAttach; the cast there throws if the host does not
     * implement ScreenCallback.
     */
    private lateinit var progressDisplay: ScreenCallback
    /**
     * Assigned only when the host implements HomeLocationListener, yet handleHomeState reads it
     * without a check, so a home load needs such a host.
     */
    private lateinit var bottomNavVisibilityListener: HomeLocationListener
    /**
     * Backs specialOffersAdapter and holds only the sponsored offers from packageTwoOffers.
     */
    private lateinit var specialOffersList: MutableList<HomeDataSpecialOffer>
    private lateinit var companiesList: MutableList<HomeDataCompany>
    private lateinit var categoriesList: MutableList<HomeDataCategory>
    /**
     * Filled from quantityOptions, which setupBinding asks for through populateQuantityOptions.
     */
    private lateinit var indexesList: MutableList<Int>
    private lateinit var indexAdapter: NumberAdapter
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var companyAdapter: CompanyAdapter
    private lateinit var specialOffersAdapter: SpecialOffersAdapter
    /**
     * Backs packageAdapter, the only offer adapter that reports taps to onSpecialOfferClicked.
     */
    private val packagesList = mutableListOf<HomeDataSpecialOffer>()
    private var packageAdapter: SpecialOffersAdapter? = null
    /**
     * Offer from the last tap, forwarded to SpecialOfferActivity and later to
     * SelectServiceActivity.
     */
    private var packageData: HomeDataSpecialOffer? = null
    /**
     * Inflated once; onCreateView hands back the same views whenever this is already set.
     */
    private var binding: FragmentHomeBinding? = null
    private var homeData: HomeData? = null
    /**
     * Sign-up state carried between onFragmentResult branches and the login screen; resetCountry
     * clears it on each online refresh.
     */
    private var country: CountryResponseData? = null
    private var mobileNumber: String = ""
    /**
     * Set true before leaving for the country or mobile-number screens, so the view recreated on
     * return skips its reload in setupBinding.
     */
    private var isReload = false
    /**
     * Shared by every tap handler; blockClicks sets it and clears it after 700 ms.
     */
    private var clickBlocked = false
    /**
     * Copied from the navigation argument, and only a value of true opens the location search in
     * setupBinding.
     */
    private var isFromNavigation: Boolean? = false

    /**
     * Scoped to this fragment rather than its view, so it outlives view recreation just like the
     * lists above.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
    }

    /**
     * Observers use the fragment as owner, so they are registered once per instance and are not
     * added again when the view is rebuilt. Every view access inside them goes through binding?.
     * for that reason.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        isFromNavigation = HomeFragmentArgs.fromBundle(requireArguments()).needToOpenLocation
        specialOffersList = mutableListOf()
        companiesList = mutableListOf()
        categoriesList = mutableListOf()
        indexesList = mutableListOf()
        // The adapters wrap these list instances directly, so observers clear and refill the lists
        // in place and then notify; replacing a list would detach it from its adapter.
        indexAdapter = NumberAdapter(indexesList)
        specialOffersAdapter = SpecialOffersAdapter(specialOffersList, imageLoadUtils, null)
        packageAdapter = SpecialOffersAdapter(packagesList, imageLoadUtils, this)
        companyAdapter = CompanyAdapter(companiesList, imageLoadUtils).apply {
            setListener(this@HomeFragment)
        }
        categoryAdapter = CategoryAdapter(categoriesList, imageLoadUtils).apply {
            setListener(this@HomeFragment)
        }

        // homeData is overwritten on every emission before the status is handled, so a response
        // with no data sets it to null.
        viewModel.homeDataResponse.observe(this) { response ->
            homeData = response.data?.data
            handleHomeState(response.status, response.data, response.error)
        }
        // Keeps only offers whose sponsored is exactly true, so null and false are dropped. For
        // example, [true, null, false] leaves one item. An empty result hides categoryList, which
        // hosts this adapter.
        viewModel.packageTwoOffers.observe(this) { list ->
            specialOffersList.clear()
            list?.let {
                specialOffersList.addAll(it.filter { offer -> offer?.sponsored == true })
            }
            specialOffersAdapter.notifyDataSetChanged()
            if (specialOffersList.isEmpty())
                binding?.categoryList?.let { setVisibility(it, View.GONE) }
            else
                binding?.categoryList?.let { show(it) }
        }
        // packageOneOffers are kept unfiltered, and the errorView root that holds packageAdapter's
        // list is shown only when there is at least one package.
        viewModel.packageOneOffers.observe(this) { list ->
            packagesList.clear()
            list?.let { packagesList.addAll(it) }
            packageAdapter?.notifyDataSetChanged()

            if (packagesList.isEmpty())
                binding?.errorView?.root?.let { setVisibility(it, View.GONE) }
            else
                binding?.errorView?.root?.let { show(it) }
        }
        viewModel.companies.observe(this) { list ->
            companiesList.clear()
            list?.let { companiesList.addAll(it) }
            companyAdapter.notifyDataSetChanged()
        }
        viewModel.availableCategories.observe(this) { list ->
            categoriesList.clear()
            list?.let { categoriesList.addAll(it) }
            categoryAdapter.notifyDataSetChanged()
        }
        viewModel.quantityOptions.observe(this) { list ->
            indexesList.clear()
            list?.let { indexesList.addAll(it) }
            indexAdapter.notifyDataSetChanged()
        }
        // Any emission triggers a full reload of the home data.
        viewModel.unreadLoyaltyFinished.observe(this) {
            refreshData()
        }
        // When first is true and second is non-null, SelectServiceActivity opens for that
        // category; when first is false, third is shown as an info toast if present. second is
        // used as an index into categoriesList as last published, so it must be a valid position
        // there.
        viewModel.serviceAlert.observe(this) { result ->
            if (result.first) {
                if (result.second != null) {
                    val intent = Intent(requireContext(), SelectServiceActivity::class.java)
                    intent.putExtra("category", categoriesList[result.second!!])
                    intent.putExtra("homeData", homeData)
                    intent.putExtra("addressModel", viewModel.selectedAddress)
                    startActivity(intent)
                    requireActivity().overridePendingTransition(
                        R.anim.slide_in_up_two,
                        R.anim.exit_animation
                    )
                }
            } else {
                result.third?.let { customToastUtil.showInfoToast(it) }
            }
        }
        // Each emission starts the add-mobile-number step; navigateToAddMobileNumber ignores it if
        // that screen is already current.
        viewModel.jobFlag.observe(this) {
            navigateToAddMobileNumber()
        }
        viewModel.loyaltyPoint.observe(this) { point ->
            showLoyaltyPointDialog(point)
        }
        // Feeds progressDisplay and error handling through handleResponseState.
        viewModel.recordResponse.observe(this) { response ->
            handleResponseState(response.status, response.data, response.error)
        }
        viewModel.errorMessage.observe(this) { message ->
            customToastUtil.showErrorToast(message)
        }
        viewModel.jobIdLiveData.observe(this) { jobId ->
            openSoldaRa(jobId)
        }
        viewModel.jobsToReview.observe(this) {
            navigateToRateMaher(it)
        }
        viewModel.walletText.observe(this) {
            navigateToNegativeBalance(it)
        }
        // The emitted value is not read, so any emission shows the prompt. Only the positive
        // button acts, by navigating to email entry.
        viewModel.missingEmailFlag.observe(this) { requiresEmail ->
            val dialogHelper = DialogHelper(requireContext())
            dialogHelper.showDialog(null, viewModel.pleaseUpdateEmailText, viewModel.yesText, viewModel.cancelText)
            dialogHelper.setListener(object : DialogHelper.DialogListener {
                override fun onPositive() {
                    navigate(HomeFragmentDirections.actionNavigateToEnterEmail())
                }

                override fun onNegative() {

                }
            })
        }
    }

    /**
     * Reuses the kept binding when one exists; attachToRoot is false, so the fragment manager
     * attaches the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentHomeBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
    }

    /**
     * Wires the kept binding to the view model, this fragment and the adapters built in onCreate,
     * then decides whether this view load should fetch data.
     */
    private fun setupBinding() {
        // Runs on every onViewCreated, so loadSectionTexts and populateQuantityOptions repeat whenever
        // the view is recreated.
        viewModel.loadSectionTexts()
        binding?.lifecycleOwner = this
        binding?.bindViewModel(viewModel)
        // Passes this fragment as the HomeView; here showProgress, hideProgress and showError open
        // the location search, the offers screen and the points screen.
        binding?.bindState(this)
        binding?.refreshLayout?.setOnRefreshListener(this)
        binding?.categoryList?.adapter = specialOffersAdapter
        binding?.errorView?.recyclerView?.adapter = packageAdapter
        binding?.serviceList?.adapter = companyAdapter
        binding?.bannerSlider?.list?.adapter = categoryAdapter
        binding?.refreshSwipe?.cardsRecycler?.adapter = indexAdapter
        viewModel.populateQuantityOptions()
        // There are three cases. With the argument set, only the location search opens, and
        // onActivityResult refreshes once an address comes back. On a first view, saved
        // coordinates load before refreshData. On a view rebuilt after the sign-up screens, the
        // reload is skipped.
        if (isFromNavigation == true) openSearchLocation()
        else if (!isReload) {
            isReload = false
            viewModel.loadSavedCoordinates()
            refreshData()
        } else isReload = false
    }

    /**
     * Called from the loyalty dialog's close button with the record id, which may be null. When
     * offline it shows a snackbar and sends nothing.
     */
    private fun proceedIfOnline(recordId: Long?) {
        if (ConnectivityChecker.isConnected(requireContext())) {
            viewModel.fetchLoyaltyPointRecord(recordId)
        } else {
            showNoInternetSnackbar(requireView())
        }
    }

    /**
     * The host hears false while loading and true once loading ends either way. Both end states
     * clear the reload flag set in refreshData and stop the shimmer started there. Only SUCCESS
     * passes the response to applyHomeData.
     */
    private fun handleHomeState(
        status: ResourceStatus,
        response: HomeDataResponseModel?,
        error: ApiErrorResponseModel?
    ) {
        when (status) {
            ResourceStatus.LOADING -> {
                bottomNavVisibilityListener.onLocationStateChanged(false)
            }
            ResourceStatus.SUCCESS -> {
                viewModel.applyHomeData(requireContext(), response)
                viewModel.clearReloadFlag()
                binding?.shimmerLoader?.stopShimmer()
                bottomNavVisibilityListener.onLocationStateChanged(true)
            }
            ResourceStatus.ERROR -> {
                viewModel.clearReloadFlag()
                binding?.shimmerLoader?.stopShimmer()
                handleApiError(error, requireView(), false)
                bottomNavVisibilityListener.onLocationStateChanged(true)
            }
        }
    }

    /**
     * Reports progress to the host activity: LOADING calls onDismiss, and both end states call
     * onCancel before the body or error is handled.
     */
    private fun handleResponseState(
        status: ResourceStatus,
        response: BaseResponse?,
        error: ApiErrorResponseModel?
    ) {
        when (status) {
            ResourceStatus.LOADING -> {
                progressDisplay.onDismiss()
            }
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                viewModel.handleBaseError(response)
            }
            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                handleApiError(error, requireView(), false)
            }
        }
    }

    /**
     * The !! throws when binding or refreshLayout is null, so this must run only after a binding
     * exists. The swipe spinner stops at once, and the shimmer serves as the loading indicator
     * until handleHomeState stops it.
     */
    private fun refreshData() {
        val refreshing = binding?.refreshLayout?.isRefreshing!!
        if (refreshing) {
            binding?.refreshLayout?.isRefreshing = false
        }
        if (ConnectivityChecker.isConnected(requireContext())) {
            // Paired with clearReloadFlag in handleHomeState, which runs on both success and
            // error.
            viewModel.requestReload()
            binding?.shimmerLoader?.startShimmer()
            // Each online reload discards any half-finished sign-up data.
            resetCountry()
            // The OneSignal user and registration ids stored in preferences go with every home
            // request.
            viewModel.fetchHomeData(preferenceHelper.getOnesignalUserId(), preferenceHelper.getOnesignalRegId())
        } else {
            showNoInternetSnackbar(requireView())
        }
    }

    override fun onRefresh() {
        refreshData()
    }

    private fun openSoldaRa(jobId: Long?) {
        val intent = Intent(requireContext(), SoldaRaActivity::class.java)
        intent.putExtra("jobId", jobId)
        intent.putExtra("fromHome", true)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
    }

    override fun onNoInternetRetryAction() {
        refreshData()
    }

    /**
     * isReload is set first so the view rebuilt on return does not reload. The chosen country
     * comes back under REQUEST_SELECT_COUNTRY.
     */
    private fun navigateToSelectCountry() {
        isReload = true
        navigateForResult(
            HomeFragmentDirections.actionNavigateToSelectCountryFragment(),
            REQUEST_SELECT_COUNTRY
        )
    }

    /**
     * Reached from onActivityResult for request 401. It forwards the stored packageData and copies
     * selectedDate, selectedTime and selectedTimeSlot under new keys; a missing extra is passed on
     * as null.
     */
    private fun openSelectService(data: Intent) {
        val intent = Intent(requireContext(), SelectServiceActivity::class.java)
        intent.putExtra("homeData", homeData)
        intent.putExtra("addressModel", viewModel.selectedAddress)
        intent.putExtra("packageData", packageData)
        intent.putExtra("fromPackage", true)
        intent.putExtra("date", data.getStringExtra("selectedDate"))
        intent.putExtra("time", data.getStringExtra("selectedTime"))
        intent.putExtra("timeSlot", data.getStringExtra("selectedTimeSlot"))
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_up_two, R.anim.exit_animation)
    }

    /**
     * Host lookups happen here so they are ready before onCreate registers observers that use
     * them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        progressDisplay = requireActivity() as ScreenCallback
        if (requireActivity() is HomeLocationListener) bottomNavVisibilityListener =
            requireActivity() as HomeLocationListener
    }

    /**
     * needToOpenDate is true when an offer tap opens the screen and false when hideProgress does.
     */
    private fun openSpecialOffer(needToOpenDate: Boolean) {
        val intent = Intent(requireContext(), SpecialOfferActivity::class.java)
        intent.putExtra("homeData", homeData)
        intent.putExtra("needToOpenDate", needToOpenDate)
        intent.putExtra("addressModel", viewModel.selectedAddress)
        intent.putExtra("packageData", packageData)
        intent.putExtra("fromPackage", true)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_up_two, R.anim.exit_animation)
    }

    /**
     * Last step of the sign-up chain. It carries the country and number gathered in
     * onFragmentResult, and changeMobileNumber reflects isSetupIncomplete.
     */
    private fun openLogin() {
        val intent = Intent(requireContext(), LoginActivity::class.java)
        intent.putExtra("changeMobileNumber", viewModel.isSetupIncomplete())
        intent.putExtra("fromHomeOrCreateJob", true)
        intent.putExtra("country", country)
        intent.putExtra("mobileNumber", mobileNumber)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
    }

    /**
     * The destination check stops a second jobFlag emission from stacking another copy of the
     * screen. The result returns under REQUEST_ADD_MOBILE_NUMBER.
     */
    private fun navigateToAddMobileNumber() {
        if (findNavController().currentDestination?.id != R.id.add_mobile_number) {
            isReload = true
            val viewDirection = HomeFragmentDirections.actionNavigateToAddMobileNumberFragment()
            viewDirection.setCountry(country)
            viewDirection.setMobileNumber(mobileNumber)
            navigateForResult(viewDirection, REQUEST_ADD_MOBILE_NUMBER)
        }
    }

    /**
     * The chosen address comes back to onActivityResult under REQUEST_CODE_HOME.
     */
    private fun openSearchLocation() {
        val intent = Intent(requireContext(), SearchLocationActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_HOME)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
    }

    /**
     * Acts as a tap handler: after the click guard, it opens the location search.
     */
    override fun showProgress() {
        if (clickBlocked) return
        blockClicks()
        openSearchLocation()
    }

    /**
     * The amount returns through onFragmentResult, which opens the wallet in its negative-balance
     * mode.
     */
    private fun navigateToNegativeBalance(balanceAmount: String) {
        val viewDirection = HomeFragmentDirections.actionNavigateToNegativeBalanceFragment()
        viewDirection.setAmount(balanceAmount)
        navigateForResult(viewDirection, REQUEST_NEGATIVE_BALANCE)
    }

    /**
     * Skipped when the rating screen is already current, so repeated jobsToReview emissions do not
     * stack it.
     */
    private fun navigateToRateMaher(jobItem: HomeDataJobsToReview) {
        if (findNavController().currentDestination?.id != R.id.rate_maher) {
            val viewDirection = HomeFragmentDirections.actionNavigateToRateMaherFragment()
            viewDirection.setJobsToReview(jobItem)
            navigateForResult(viewDirection, REQUEST_RATE_MAHER)
        }
    }

    // Ignores further taps for 700 ms to avoid double navigation
    private fun blockClicks() {
        clickBlocked = true
        lifecycleScope.launch {
            delay(700)
            clickBlocked = false
        }
    }

    private fun resetCountry() {
        mobileNumber = ""
        country = null
    }

    /**
     * Sign-up can loop. Add-mobile-number returns forCountryCode true, which leads to country
     * selection. Its result sets country and reopens add-mobile-number, and a false result opens
     * login with the entered number.
     */
    override fun onFragmentResult(requestCode: Int, data: Bundle) {
        when (requestCode) {
            REQUEST_SELECT_COUNTRY -> {
                // The key is the class's simple name, and the non-null cast throws if the bundle
                // lacks it.
                country =
                    data.getSerializable(CountryResponseData::class.simpleName) as CountryResponseData
                navigateToAddMobileNumber()
            }
            REQUEST_ADD_MOBILE_NUMBER -> {
                val forCountryCode = data.getBoolean("forCountryCode", false)
                // Unlike the branch above, a missing country here becomes null through the
                // nullable cast.
                country = data.getSerializable("country") as CountryResponseData?
                mobileNumber = data.getString("mobileNumber", "")
                if (forCountryCode) {
                    navigateToSelectCountry()
                } else {
                    openLogin()
                }
            }
            REQUEST_NEGATIVE_BALANCE -> {
                val amount = data.getString("negativeBalance")
                val intent = Intent(requireContext(), MyWalletActivity::class.java)
                intent.putExtra("negativeBalance", amount)
                intent.putExtra("isNegativeFlow", true)
                startActivity(intent)
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.exit_animation
                )
            }
            // The rating activity starts with request 701, and onActivityResult reloads home data
            // when it returns RESULT_OK.
            REQUEST_RATE_MAHER -> {
                val value = data.getSerializable("jobId")
                val intent = Intent(requireContext(), RateMaherActivity::class.java)
                intent.putExtra("jobId", value)
                startActivityForResult(intent, 701)
            }
        }
    }

    /**
     * Clicks stay blocked for 700 ms even when a later check returns early. The handler stops when
     * checkMissingEmail is false. A negative balance diverts to updateWalletText instead of
     * opening the company.
     */
    override fun onCompanyClicked(position: Int) {
        if (clickBlocked) return
        blockClicks()
        if (!viewModel.checkMissingEmail()) return
        if (viewModel.isBalanceNegative()) {
            viewModel.updateWalletText()
        } else {
            val intent = Intent(requireContext(), SelectServiceActivity::class.java)
            intent.putExtra("company", companiesList[position])
            intent.putExtra("homeData", homeData)
            intent.putExtra("fromApartmentCategory", true)
            intent.putExtra("addressModel", viewModel.selectedAddress)
            startActivity(intent)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_up_two,
                R.anim.exit_animation
            )
        }
    }

    /**
     * Acts as a tap handler with the same guard, email check and balance diversion as company
     * taps, then opens the offers screen without the date step.
     */
    override fun hideProgress() {
        if (clickBlocked) return
        blockClicks()
        if (!viewModel.checkMissingEmail()) return
        if (viewModel.isBalanceNegative()) {
            viewModel.updateWalletText()
        } else {
            openSpecialOffer(false)
        }
    }

    /**
     * The same position indexes available_categories for analytics and is handed to
     * validateServiceArea with the current homeData. There is no negative-balance check here.
     */
    override fun onCategoryClicked(position: Int) {
        if (clickBlocked) return
        blockClicks()
        if (!viewModel.checkMissingEmail()) return
        fireBaseEventsHandler.CategoriesButtonClick(homeData?.available_categories?.get(position)?.category)
        viewModel.validateServiceArea(homeData, position)
    }

    /**
     * Logs the offer's package id as a string with index 0, then stores the offer in packageData
     * before the offers screen reads it.
     */
    override fun onSpecialOfferClicked(offer: HomeDataSpecialOffer) {
        if (clickBlocked) return
        blockClicks()
        if (!viewModel.checkMissingEmail()) return
        if (viewModel.isBalanceNegative()) {
            viewModel.updateWalletText()
        } else {
            fireBaseEventsHandler.logPromotionSelect(offer.package_id.toString(), offer.package_name, 0)
            packageData = offer
            openSpecialOffer(true)
        }
    }

    /**
     * Acts as a tap handler. It returns silently without an access token or loaded homeData, and
     * clicks stay blocked regardless.
     */
    override fun showError() {
        if (clickBlocked) return
        blockClicks()
        val token = preferenceHelper.getUserAccessToken()
        if (token.isNullOrEmpty() || homeData == null) return
        val intent = Intent(requireContext(), TalrariaPointActivity::class.java)
        intent.putExtra("homeData", homeData)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
    }

    /**
     * A location result without addressModel returns early. Otherwise labels and the selected
     * address always update, while coordinates update only when otherLocation is false or absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_HOME && resultCode == Activity.RESULT_OK && data != null) {
            if (!data.hasExtra("addressModel")) return
            val address = data.getSerializableExtra("addressModel") as AddressModel
            viewModel.setAddressLabels(address.label, address.address)
            viewModel.setSelectedAddress(address)
            if (!data.getBooleanExtra("otherLocation", false)) viewModel.setCoordinates(
                address.geo_point?.lat,
                address.geo_point?.lng
            )
            // refreshData sends the view model's coordinates, so any coordinate update must
            // happen before this call.
            refreshData()
        } else if (requestCode == 701 && resultCode == Activity.RESULT_OK) {
            refreshData()
        }
        // Checked separately from the branches above; request 401 carries the date and time extras
        // used by openSelectService.
        if (requestCode == 401 && resultCode == Activity.RESULT_OK && data != null) {
            openSelectService(data)
        }
    }

    /**
     * Runs on every return to this screen, including after each activity started from here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dismissPrompt()
    }

    /**
     * The dialog cannot be cancelled, so its close button is the only way out, and pressing it
     * also fetches the record when online. CustomerCreditPoint shows the title in yellow. Any
     * other category shows it in red with a prefix, so a title of 20 becomes "- 20".
     */
    private fun showLoyaltyPointDialog(points: HomeDataLoyaltyPoint?) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        val inflater = LayoutInflater.from(context)
        // The fragment's root serves only as the parent for layout parameters; attachToRoot is
        // false.
        val binding = LoyaltyPointPopupBinding.inflate(inflater, this.binding?.root as ViewGroup?, false)
        builder.setView(binding.root)
        val dialog: AlertDialog = builder.create()
        binding.titleView.text = points?.message
        if (points?.category == "CustomerCreditPoint") {
            binding.messageView.text = points.title
            binding.messageView.setTextColor(
                resources.getColor(R.color.colorPrimaryYellow)
            )
        } else {
            binding.messageView.text = "- " + points?.title
            binding.messageView.setTextColor(
                resources.getColor(R.color.pf_red)
            )
        }
        binding.closeButton.text = localisationUtil.getLocalisedString(R.string.ok, "popup_OK")
        binding.closeButton.setOnClickListener {
            dialog.dismiss()
            proceedIfOnline(points?.record_id)
        }
        dialog.show()
    }

    /**
     * Request codes that tell results apart in onFragmentResult and onActivityResult; 401 and 701
     * appear as literals instead.
     */
    companion object {
        private const val REQUEST_CODE_HOME = 899
        private const val REQUEST_SELECT_COUNTRY = 901
        private const val REQUEST_ADD_MOBILE_NUMBER = 909
        private const val REQUEST_RATE_MAHER = 910
        private const val REQUEST_NEGATIVE_BALANCE = 912
    }
}
