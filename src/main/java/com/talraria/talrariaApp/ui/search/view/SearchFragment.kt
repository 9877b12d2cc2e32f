/*
 * Runs a search screen: typed queries are debounced and sent to SearchViewModel, a recent-search
 * list is read from preferences, and home sections (categories, services, special offers,
 * favourite technicians, orders) are fed by view-model LiveData. onCreate builds each adapter over
 * a fragment-owned list and registers observers that refill those lists in place and show or hide
 * each section. onViewCreated then attaches the adapters to the layout's RecyclerViews and
 * connects the debouncer to the input. Row taps arrive through the listener interfaces this class
 * implements, most are gated by viewModel.validateSearchInput(), and they open other screens with
 * homeData and addressModel as extras. The date-time screen is started for a result, and its date,
 * time and slot are passed on with the services to SelectServiceActivity.
 */
package com.talraria.talrariaApp.ui.search.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsEventTracker
import app.common.CharacterTypeFilter
import app.common.ConnectivityChecker
import app.common.DialogHelper
import app.common.RecyclerViewDecorator
import app.common.ResourceStatus
import app.common.SearchDebouncer
import app.databinding.SearchFragmentBinding
import di.ViewModelFactory
import app.valtavio.ValtaVioAdapter
import app.valtavio.ValtaVioAdapterListener
import app.valtavio.ValtaVioNavDirections
import app.navigation2.HomeServiceAdapter
import app.navigation2.HomeServiceClickListener
import app.search.SearchViewModel
import app.support.HomeCategoryAdapter
import app.support.OnCategoryClickListener
import app.support.ScreenCallback
import app.support.SupportFragment
import com.google.gson.Gson
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import com.talraria.talrariaApp.ui.date_time.view.DateTimeActivity
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioResponse
import com.talraria.talrariaApp.ui.location.model.AddressModel
import com.talraria.talrariaApp.ui.main.model.HomeData
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory
import com.talraria.talrariaApp.ui.main.model.HomeDataService
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer
import com.talraria.talrariaApp.ui.maher_profile.view.MaherProfileActivity
import com.talraria.talrariaApp.ui.my_order.model.OrderData
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity
import com.talraria.talrariaApp.ui.search.model.SearchResponse
import com.talraria.talrariaApp.ui.search.model.SelectedServices
import com.talraria.talrariaApp.ui.select_service.view.SelectServiceActivity
import ui.lists.ItemClickListener
import ui.lists.LoadCallbacks
import ui.lists.EnterEmailDirections
import ui.lists.OfferClickListener
import ui.lists.OrderClickListener
import ui.lists.OrderListAdapter
import ui.lists.SpecialOffersAdapter
import ui.lists.StringListAdapter
import java.io.Serializable

@SuppressLint("ClickableViewAccessibility")
class SearchFragment : SupportFragment(), SearchDebouncer.SearchListener, LoadCallbacks,
    OnCategoryClickListener, OfferClickListener, OrderClickListener, ItemClickListener,
    HomeServiceClickListener {

    /**
     * Must be assigned before any offer tap, because onOfferClick uses it without a check and an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var fireBaseEventsHandler: AnalyticsEventTracker
    /**
     * Set in onAttach by casting the host activity, so a host that does not implement
     * ScreenCallback makes attaching throw ClassCastException.
     */
    lateinit var screenCallback: ScreenCallback

    /**
     * Parsed from preferences in onCreate, sent as an extra on every navigation, and changed in
     * place by the offers observer, which sets shareTextLabel and special_offers on it.
     */
    private var homeData: HomeData? = null
    private var addressModel: AddressModel? = null

    private var categoryAdapter: HomeCategoryAdapter? = null
    private var categories: ArrayList<HomeDataCategory>? = null

    private var specialOffersAdapter: SpecialOffersAdapter? = null
    private var specialOffers: ArrayList<HomeDataSpecialOffer>? = null

    private var valtaVioList: ArrayList<ValtaVioData>? = null
    /**
     * Begins as an empty response and is replaced only when a non-empty favourites list arrives;
     * otherwise the observer hands the adapter the response it already had.
     */
    private var valtaVioResponse: ValtaVioResponse = ValtaVioResponse()
    private var valtaVioAdapter: ValtaVioAdapter? = null

    private var orders: ArrayList<OrderData>? = null
    private var orderListAdapter: OrderListAdapter? = null

    private var services: ArrayList<HomeDataService?>? = null
    private var homeServiceAdapter: HomeServiceAdapter? = null

    private var recentSearches: ArrayList<String>? = null
    private var recentSearchAdapter: StringListAdapter? = null

    private var searchDebouncer: SearchDebouncer? = null

    /**
     * Kept after the view is destroyed and never set back to null, so onCreateView reuses the same
     * views when the fragment returns from the back stack.
     */
    private var binding: SearchFragmentBinding? = null
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created on first access, so viewModelFactory must already be set when onCreate registers the
     * first observer.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SearchViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Malformed JSON makes Gson throw; the catch asks the activity to go back, but
            // onCreate still goes on with homeData left null.
            homeData = Gson().fromJson(preferenceHelper.homeData, HomeData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            requireActivity().onBackPressed()
        }

        // Not wrapped like the line above, so a parse failure here leaves onCreate with an
        // exception.
        addressModel = Gson().fromJson(preferenceHelper.selectedAddressModel, AddressModel::class.java)

        categories = ArrayList()
        // The adapter holds this same list object, which is why the observers clear and refill it
        // instead of assigning a new list.
        categoryAdapter = HomeCategoryAdapter(categories!!, imageLoadUtils).also { it.setOnCategoryClickListener(this) }

        specialOffers = ArrayList()
        // This adapter takes homeData rather than the offers list; the offers observer gives it
        // fresh data through setData.
        specialOffersAdapter = SpecialOffersAdapter(homeData, imageLoadUtils).also { it.setListener(this) }

        valtaVioList = ArrayList()
        // The list's row and profile taps; ItemClickListener's onItemClick already serves the recent searches.
        valtaVioAdapter = ValtaVioAdapter(valtaVioResponse, imageLoadUtils).also {
            it.setListener(object : ValtaVioAdapterListener {
                override fun onItemClick(position: Int) = onVendorClick(position)
                override fun onFavoriteClick(position: Int) = this@SearchFragment.onFavoriteClick(position)
            })
        }

        orders = ArrayList()
        orderListAdapter = OrderListAdapter(orders!!, imageLoadUtils, preferenceHelper.userLanguage).also { it.setListener(this) }

        recentSearches = ArrayList()
        recentSearchAdapter = StringListAdapter(recentSearches!!).also { it.setListener(this) }

        services = ArrayList()
        // services is shared with this adapter the same way; the label falls back to the
        // "homescreen_SAR" key when localising R.string.sar.
        homeServiceAdapter = HomeServiceAdapter(requireContext(), services, imageLoadUtils, localisationUtil.getLocalisedString(R.string.sar, "homescreen_SAR")).also { it.setClickListener(this) }

        // Only the status and error decide anything; the response body is passed to handleResource
        // but not read there.
        viewModel.searchResult.observe(this) { response -> handleResource(response.status, response.data, response.error) }

        viewModel.categoriesList.observe(this) { list: List<HomeDataCategory>? ->
            categories?.clear()
            if (list != null && list.isNotEmpty()) {
                categories?.addAll(list)
            }
            categoryAdapter?.notifyDataSetChanged()
            // Visibility is judged after the refill, so an empty or null emission hides both the
            // category list and its title.
            if (categories.isNullOrEmpty()) hideCategories() else showCategories()
        }

        viewModel.servicesList.observe(this) { list: List<HomeDataService?>? ->
            if (list != null) {
                services?.clear()
                val numberOfUnitsText = viewModel.numberOfUnitsText
                val addFavText = viewModel.addFavText
                // Labels are written onto the view model's objects before copying, so each copy
                // carries them; with two services, both copies get the same unit and add texts.
                for (service in list) {
                    service?.apply {
                        unitsLabelText = numberOfUnitsText
                        addLabelText = addFavText
                    }
                }
                // Copies keep the adapter's items independent of the view model's list
                services?.addAll(ArrayList(list.map { it?.copy() }))
                homeServiceAdapter?.notifyDataSetChanged()
            }
            if (services.isNullOrEmpty()) hideServices() else showServices()
        }

        viewModel.offersList.observe(this) { list: List<HomeDataSpecialOffer>? ->
            specialOffers?.clear()
            if (list != null && list.isNotEmpty()) {
                // When homeData is null the offers still fill specialOffers, but setData receives
                // null and the section visibility follows only the list.
                homeData?.shareTextLabel = viewModel.shareText
                specialOffers?.addAll(list)
                homeData?.special_offers = specialOffers
            }
            specialOffersAdapter?.setData(homeData)
            if (specialOffers.isNullOrEmpty()) hideOffers() else showOffers()
        }

        viewModel.favouriteTechnicians.observe(this) { list: List<ValtaVioData>? ->
            valtaVioList?.clear()
            if (list != null && list.isNotEmpty()) {
                valtaVioList?.addAll(list)
                // createJobText goes into the last slot of the response; the three nulls are
                // passed as they stand.
                valtaVioResponse = ValtaVioResponse(valtaVioList, null, null, null, viewModel.createJobText)
            }
            valtaVioAdapter?.setResponse(valtaVioResponse)
            if (valtaVioList.isNullOrEmpty()) hideFavMahers() else showFavMahers()
        }

        viewModel.orders.observe(this) { list: List<OrderData>? ->
            orders?.clear()
            if (list != null && list.isNotEmpty()) {
                orders?.addAll(list)
            }
            orderListAdapter?.notifyDataSetChanged()
            if (orders.isNullOrEmpty()) hideOrders() else showOrders()
        }

        viewModel.loading.observe(this) { loading: Boolean -> setLoading(loading) }

        // first says whether the category can be opened, second is its index in categories, and
        // third is a string resource id for the error toast.
        viewModel.categoryChoice.observe(this) { result: Triple<Boolean, Int?, Int?> ->
            if (result.first) {
                if (categories != null && result.second != null) {
                    val intent = Intent(requireContext(), SelectServiceActivity::class.java)
                    // The index is not bounds-checked here; it has to be valid for the categories
                    // list as it is when the choice is emitted.
                    intent.putExtra("category", categories!![result.second!!])
                    intent.putExtra("homeData", homeData)
                    intent.putExtra("addressModel", addressModel)
                    startActivity(intent)
                    requireActivity().overridePendingTransition(R.anim.slide_in_up_two, R.anim.exit_animation)
                }
            } else if (result.third != null) {
                customToastUtil.showErrorToast(getString(result.third!!))
            }
        }

        viewModel.noDataFoundText.observe(this) { text: String? -> binding?.filterBar?.titleText?.text = text }

        // Every emission, whatever its value, opens a new dialog; only the positive button does
        // anything, moving to the enter-email destination.
        viewModel.emptySearchWarning.observe(this) {
            val dialogHelper = DialogHelper(requireContext())
            dialogHelper.showDialog(null, viewModel.pleaseUpdateEmailText, viewModel.yesText, viewModel.cancelText)
            dialogHelper.setListener(object : DialogHelper.DialogListener {
                override fun onPositive() {
                    this@SearchFragment.navigate(EnterEmailDirections.toEnterEmail())
                }

                override fun onNegative() {}
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = SearchFragmentBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        searchDebouncer?.setListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // The lifecycle owner lets the layout's bindings follow the view model's LiveData; without
        // it those bindings would not refresh.
        binding?.lifecycleOwner = this
        binding?.setSearchState(viewModel)

        binding?.queryInput?.filters = arrayOf(CharacterTypeFilter())

        // Runs before any data arrives, so with every list still empty the filter bar container
        // shows and the sections stay hidden.
        setLoading(false)
        viewModel.showSearchBar()
        viewModel.loadLabels()

        // The debouncer watches queryInput and calls onSearch back on this fragment; onDestroyView
        // removes that listener.
        searchDebouncer = SearchDebouncer(requireContext()).apply {
            bindInput(binding?.queryInput)
            setListener(this@SearchFragment)
        }

        binding?.setSearchResults(this)

        RecyclerViewDecorator.addDivider(requireContext(), binding?.recentItems?.imageList)
        RecyclerViewDecorator.addDivider(requireContext(), binding?.recentItems?.tagList)
        RecyclerViewDecorator.addDivider(requireContext(), binding?.recentItems?.reviewList)
        RecyclerViewDecorator.addDivider(requireContext(), binding?.recentItems?.photoList)
        RecyclerViewDecorator.addDivider(requireContext(), binding?.recentItems?.serviceList)
        // Layout to section mapping: serviceList holds services, imageList categories, tagList
        // offers, reviewList favourite technicians and photoList orders.
        binding?.recentItems?.apply {
            serviceList.adapter = homeServiceAdapter
            imageList.adapter = categoryAdapter
            tagList.adapter = specialOffersAdapter
            reviewList.adapter = valtaVioAdapter
            photoList.adapter = orderListAdapter
        }

        RecyclerViewDecorator.addDivider(requireContext(), binding?.resultsRecycler)
        // resultsRecycler shows recent searches, not search results.
        binding?.resultsRecycler?.adapter = recentSearchAdapter

        loadRecentSearches()
    }

    override fun onSearch(query: String?) {
        performSearch(query)
    }

    private fun performSearch(query: String?) {
        // The search runs only when connected; offline it shows a toast. The recent-search panel
        // is updated either way, so an empty query while offline still reloads it.
        if (ConnectivityChecker.isConnected(requireContext())) {
            viewModel.search(query)
        } else {
            customToastUtil.showErrorToast(viewModel.noInternetText.value)
        }
        if (query.isNullOrEmpty()) {
            loadRecentSearches()
        } else {
            hideRecentSearches()
        }
    }

    override fun onItemClick(position: Int) {
        // Setting the text does not call performSearch here; the panel is hidden, and any new
        // search comes through the debouncer that watches queryInput.
        val text = recentSearches!![position]
        binding?.queryInput?.setText(text)
        hideRecentSearches()
    }

    private fun onVendorClick(position: Int) {
        navigateToValtaVioDetails(valtaVioList!![position])
    }

    override fun onOfferClick(position: Int) {
        if (!viewModel.validateSearchInput()) return
        // The offer is read twice with safe calls, so a null package_id is logged as the text
        // "null".
        fireBaseEventsHandler.logPromotionSelect(specialOffers?.get(position)?.package_id.toString(), specialOffers?.get(position)?.package_name, position)
        val intent = Intent(requireContext(), SelectServiceActivity::class.java).apply {
            putExtra("homeData", homeData)
            putExtra("addressModel", addressModel)
            // The cast throws ClassCastException unless HomeDataSpecialOffer implements
            // Serializable.
            putExtra("packageData", specialOffers!![position] as Serializable)
            putExtra("fromPackage", true)
        }
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_up_two, R.anim.exit_animation)
    }

    /**
     * Action taps on offers need no handling on this screen.
     */
    override fun onActionClick(position: Int) {}

    /**
     * Clearing the input and running an empty search also reloads recent searches through
     * performSearch.
     */
    override fun onLoadStart() {
        binding?.queryInput?.setText("")
        performSearch("")
    }

    override fun onLoadFinish() {
        if (!viewModel.validateSearchInput()) return
        val intent = Intent(requireContext(), DateTimeActivity::class.java)
        intent.putExtra("homeData", homeData)
        // Request code 401: date and time selection
        startActivityForResult(intent, 401)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
    }

    override fun onCategoryClick(position: Int) {
        if (!viewModel.validateSearchInput()) return
        viewModel.checkCategoryAvailability(categories, position)
    }

    /**
     * Each tap lowers the tapped service's quantity by one, for example from 2 to 1; unlike
     * onServiceRemove this path does not call validateSearchInput first.
     */
    override fun onServiceClick(position: Int) {
        if (!services.isNullOrEmpty()) {
            services?.get(position)?.apply {
                quantity--
            }
            homeServiceAdapter?.notifyItemChanged(position)
        }
        // Called even when services is empty, so the view model always receives the current list
        // after a tap.
        viewModel.updateHasSelectedServices(services)
    }

    /**
     * Each accepted tap raises the quantity by one, for example from 1 to 2, then redraws only
     * that row.
     */
    override fun onServiceRemove(position: Int) {
        if (!viewModel.validateSearchInput()) return
        if (!services.isNullOrEmpty()) {
            services?.get(position)?.apply {
                quantity++
            }
            homeServiceAdapter?.notifyItemChanged(position)
        }
        viewModel.updateHasSelectedServices(services)
    }

    private fun onFavoriteClick(position: Int) {
        navigateToMaherProfile(valtaVioList!![position])
    }

    override fun onOrderClick(position: Int) {
        navigateToOrderDetail(position)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenCallback = requireActivity() as ScreenCallback
    }

    /**
     * The emptiness check below always sets the scroll view's final visibility, so isLoading's
     * lasting effect is whether hideLoading runs.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding?.recentItems?.scrollView?.visibility = View.VISIBLE
        } else {
            binding?.recentItems?.scrollView?.visibility = View.GONE
            hideLoading()
        }
        // With no categories, favourites, offers or orders the empty state is shown instead of the sections
        if (categories.isNullOrEmpty() && valtaVioList.isNullOrEmpty() && specialOffers.isNullOrEmpty() && orders.isNullOrEmpty()) {
            binding?.filterBar?.container?.visibility = View.VISIBLE
            binding?.recentItems?.scrollView?.visibility = View.GONE
        } else {
            binding?.filterBar?.container?.visibility = View.GONE
            binding?.recentItems?.scrollView?.visibility = View.VISIBLE
        }
    }

    private fun hideCategories() {
        binding?.recentItems?.apply {
            imageList.visibility = View.GONE
            titleText.visibility = View.GONE
        }
    }

    private fun showCategories() {
        binding?.recentItems?.apply {
            imageList.visibility = View.VISIBLE
            titleText.visibility = View.VISIBLE
        }
    }

    private fun hideOffers() {
        binding?.recentItems?.apply {
            tagList.visibility = View.GONE
            ratingText.visibility = View.GONE
        }
    }

    private fun showOffers() {
        binding?.recentItems?.apply {
            tagList.visibility = View.VISIBLE
            ratingText.visibility = View.VISIBLE
        }
    }

    private fun hideFavMahers() {
        binding?.recentItems?.apply {
            reviewList.visibility = View.GONE
            priceText.visibility = View.GONE
        }
    }

    private fun showFavMahers() {
        binding?.recentItems?.apply {
            reviewList.visibility = View.VISIBLE
            priceText.visibility = View.VISIBLE
        }
    }

    private fun hideOrders() {
        binding?.recentItems?.apply {
            photoList.visibility = View.GONE
            descriptionText.visibility = View.GONE
        }
    }

    private fun showOrders() {
        binding?.recentItems?.apply {
            photoList.visibility = View.VISIBLE
            descriptionText.visibility = View.VISIBLE
        }
    }

    private fun hideRecentSearches() {
        binding?.apply {
            hintText.visibility = View.GONE
            resultsRecycler.visibility = View.GONE
        }
    }

    /**
     * Also hides the filter bar and section scroll view, so the recent-search list stands alone.
     */
    private fun showRecentSearches() {
        binding?.apply {
            hintText.visibility = View.VISIBLE
            resultsRecycler.visibility = View.VISIBLE
            filterBar.container.visibility = View.GONE
            recentItems.scrollView.visibility = View.GONE
        }
    }

    private fun hideServices() {
        binding?.recentItems?.apply {
            serviceList.visibility = View.GONE
            addressText.visibility = View.GONE
        }
    }

    private fun showServices() {
        binding?.recentItems?.apply {
            serviceList.visibility = View.VISIBLE
            addressText.visibility = View.VISIBLE
        }
    }

    /**
     * If both the recent-search list and the sections are visible the shimmer is stopped;
     * otherwise the sections are hidden and the overlay and shimmer start. The progress bar always
     * shows and the clear icon hides.
     */
    private fun handleLoading() {
        binding?.apply {
            if (resultsRecycler.visibility == View.VISIBLE && recentItems.scrollView.visibility == View.VISIBLE) {
                stopLoading()
            } else {
                binding!!.recentItems.scrollView.visibility = View.GONE
                viewModel.showSearchOverlay()
                shimmerLoading.startShimmer()
            }
            progressBar.visibility = View.VISIBLE
            clearIcon.visibility = View.GONE
        }
    }

    private fun stopLoading() {
        viewModel.hideSearchOverlay()
        binding?.shimmerLoading?.stopShimmer()
    }

    /**
     * The clear icon shows only when the query has text after trimming; an input of just spaces
     * hides it.
     */
    private fun hideLoading() {
        stopLoading()
        binding?.apply {
            progressBar.visibility = View.GONE
            clearIcon.visibility = if (queryInput.text.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * SUCCESS only ends the loading state; the results reach the screen through the layout bound
     * to the view model.
     */
    private fun handleResource(status: ResourceStatus, response: SearchResponse?, error: ApiErrorResponseModel?) {
        when (status) {
            ResourceStatus.LOADING -> handleLoading()
            ResourceStatus.SUCCESS -> hideLoading()
            ResourceStatus.ERROR -> {
                hideLoading()
                // requireView throws if no view exists, so this path expects the view to be
                // present when an error arrives.
                handleApiError(error, requireView(), false)
            }
        }
    }

    private fun loadRecentSearches() {
        recentSearches?.clear()
        // When no recent searches are stored the list stays empty and the panel is hidden.
        preferenceHelper.recentSearch?.recentSearchList?.let { recentSearches?.addAll(it) }
        recentSearchAdapter?.notifyDataSetChanged()
        if (recentSearches.isNullOrEmpty()) {
            hideRecentSearches()
        } else {
            showRecentSearches()
        }
    }

    private fun navigateToValtaVioDetails(valtaVioData: ValtaVioData) {
        if (!viewModel.validateSearchInput()) return
        // Favourite data, homeData and addressModel all travel as navigation arguments to the
        // details screen.
        val navDirections = ValtaVioNavDirections.toValtaVioDetails().withValtaVioData(valtaVioData)
            .withHomeData(homeData)
            .withAddressModel(addressModel)
        navigate(navDirections)
    }

    private fun navigateToMaherProfile(valtaVioData: ValtaVioData?) {
        if (!viewModel.validateSearchInput()) return
        val intent = Intent(requireActivity(), MaherProfileActivity::class.java)
        // A null item puts a null vendorId extra rather than skipping the navigation.
        intent.putExtra("vendorId", valtaVioData?.vendor_id)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
    }

    private fun navigateToOrderDetail(position: Int) {
        val intent = Intent(requireContext(), OrderDetailActivity::class.java)
        // The list must be non-null, and the position must be within it, or this throws.
        intent.putExtra("jobId", orders!![position]?.job_id)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
    }

    private fun navigateToSelectService(result: Intent) {
        val intent = Intent(requireContext(), SelectServiceActivity::class.java).apply {
            putExtra("homeData", homeData)
            putExtra("fromSearch", true)
            putExtra("date", result.getStringExtra("selectedDate"))
            putExtra("time", result.getStringExtra("selectedTime"))
            putExtra("timeSlot", result.getStringExtra("selectedTimeSlot"))
            putExtra("addressModel", addressModel)
            // Null entries are dropped before wrapping; every remaining service is sent, whatever
            // its quantity.
            putExtra("services", SelectedServices(services?.filterNotNull()))
        }
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the date-time result with RESULT_OK and non-null data moves on; a cancelled or
        // empty result leaves the screen as it is.
        if (requestCode == 401 && resultCode == Activity.RESULT_OK && data != null) {
            navigateToSelectService(data)
        }
    }

}
