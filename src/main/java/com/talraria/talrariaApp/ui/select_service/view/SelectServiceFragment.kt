/*
 * Shows a category's services with per-item quantities and passes the chosen set on through the
 * order flow. Navigation arguments are read in onCreate. onCreateView builds the services list and
 * its adapter, and the selectedServices observer later refills that list from OrderFlowViewModel.
 * Click callbacks change quantities in the same list. onRetry checks that a quantity is selected,
 * then either returns the category to the caller or opens the date screen. The date result, or an
 * activity result with code 401, leads to navigateToCreateOrder, which writes the services into
 * the category and forwards every stored argument.
 */
package com.talraria.talrariaApp.ui.select_service.view

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.support.ScreenCallback
import app.support.SupportFragment
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData
import com.talraria.talrariaApp.ui.location.model.AddressModel
import com.talraria.talrariaApp.ui.main.model.HomeData
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory
import com.talraria.talrariaApp.ui.main.model.HomeDataService
import app.databinding.FragmentSelectServiceBinding
import di.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation.navigateUp
import app.navigation2.HomeServiceAdapter
import app.navigation2.HomeServiceClickListener
import app.navigation2.RetryListener
import app.navigation2.SelectServiceFragmentArgs
import app.navigation2.OrderNavigationDirections
import app.common.RecyclerViewDecorator
import app.checkout.OrderFlowViewModel

class SelectServiceFragment : SupportFragment(), RetryListener,
    HomeServiceClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: FragmentSelectServiceBinding? = null
    /**
     * Created fresh in onCreateView and handed to servicesAdapter; the observer and click handlers
     * change it in place and then notify the adapter.
     */
    private var services: MutableList<HomeDataService>? = null
    private var servicesAdapter: HomeServiceAdapter? = null
    private var category: HomeDataCategory? = null
    private var homeData: HomeData? = null
    private var address: AddressModel? = null
    private var targetFragment: String? = null
    private var valtaVio: ValtaVioData? = null
    private var isRepeatOrder: Boolean = false
    private var slotId: Long = -1
    private var host: ScreenCallback? = null
    /**
     * Needs viewModelFactory injected before first access; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: OrderFlowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[OrderFlowViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the hosting activity does not implement ScreenCallback.
        this.host = requireActivity() as ScreenCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are parsed into fields once per creation and only forwarded to later
        // destinations, with isCreateApartmentJob stored as isRepeatOrder and companyId as slotId.
        this.category = SelectServiceFragmentArgs.fromBundle(requireArguments()).category
        this.homeData = SelectServiceFragmentArgs.fromBundle(requireArguments()).homeData
        address = SelectServiceFragmentArgs.fromBundle(requireArguments()).addressModel
        targetFragment = SelectServiceFragmentArgs.fromBundle(requireArguments()).calledFrom
        valtaVio = SelectServiceFragmentArgs.fromBundle(requireArguments()).valtaVioData
        isRepeatOrder = SelectServiceFragmentArgs.fromBundle(requireArguments()).isCreateApartmentJob
        slotId = SelectServiceFragmentArgs.fromBundle(requireArguments()).companyId

        // Registered against the fragment's lifecycle, not the view's; if it fires before
        // onCreateView, services is still null and the safe calls skip the refill.
        viewModel.selectedServices.observe(this) {
            services?.clear()
            val selectNoUnits = viewModel.loadNumberOfUnitsText()
            val addFavouritesText = viewModel.loadAddFavouriteText()
            // Label texts are written onto the emitted items themselves, before copy() is applied
            // to each one below.
            it?.forEach {service ->
                service?.unitsLabelText = selectNoUnits
                service?.addLabelText = addFavouritesText
            }
            it?.map {service ->
                service.copy()
            }?.run {
                services?.addAll(this)
            }
            // Parentheses in each label are mirrored only when the stored user language equals an
            // empty string.
            if(preferenceHelper.getUserLanguage() == ""){
                services?.forEach {
                    it?.service_label = swapParentheses(it?.service_label?:"")
                }
            }
            // Proceed stays enabled and the shimmer runs from onCreateView until one second after
            // each emission, when this coroutine in lifecycleScope disables proceed and stops the
            // shimmer.
            lifecycleScope.launch {
                delay(1000)
                viewModel.disableProceed()
                binding?.shimmerLoader?.stopShimmer()
            }
            servicesAdapter?.notifyDataSetChanged()
        }
        viewModel.pleaseSelectServiceText.observe(this) {
            customToastUtil.showInfoToast(it)
        }
    }

    // Swaps opening and closing parentheses
    private fun swapParentheses(text:String) = buildString {
        // For example "Plan (A)" becomes "Plan )A("; every other character is kept, so the output
        // is as long as the input.
        ensureCapacity(text.length)
        for (ch in text) {
            append(
                when (ch) {
                    ')' -> '('
                    '(' -> ')'
                    else -> ch
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding survives view recreation, so the same root is returned again instead of
        // being inflated a second time.
        if (null == binding) {
            binding = FragmentSelectServiceBinding.inflate(inflater, container, false)
        }

        viewModel.enableProceed()
        binding?.shimmerLoader?.startShimmer()
        // A new list and adapter are made on every view creation, so the observer refills the list
        // that the current adapter was given.
        services = ArrayList()
        servicesAdapter = HomeServiceAdapter(
            requireContext(), services, imageLoadUtils,
            localisationUtil.getLocalisedString(R.string.sar, "homescreen_SAR")
        )
        servicesAdapter?.setClickListener(this)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCategory()
    }

    private fun bindCategory() {
        binding?.lifecycleOwner = this
        viewModel.loadChooseServiceTitle()
        viewModel.loadProceedButtonText(targetFragment)
        binding?.bindServiceViewModel(this)
        binding?.bindServiceState(viewModel)
        // With a null category, no divider, adapter or images are attached.
        category?.let {
            viewModel.bindCategory(it)
            RecyclerViewDecorator.addDivider(context, binding?.serviceList)
            binding?.serviceList?.adapter = servicesAdapter
            if (category?.images != null) {
                imageLoadUtils.loadCroppedImage(category?.images?.banner, binding?.emptyIcon)
                imageLoadUtils.loadCroppedImage(category?.images?.hexagon, binding?.errorIcon)
            }
        }
    }

    override fun onServiceClick(position: Int) {
        services?.let {
            // Lowers the quantity at position by one and redraws only that row; !! throws
            // NullPointerException when quantity is null.
            it[position]?.quantity = it[position]?.quantity!! - 1
            servicesAdapter?.notifyItemChanged(position)
        }
    }

    override fun onServiceRemove(position: Int) {
        services?.let {
            // Raises the quantity by one, then reports a tracking event with ids converted by
            // ?.toString(), which stay null when absent.
            it[position]?.quantity = it[position]?.quantity!! + 1
            servicesAdapter?.notifyItemChanged(position)
            viewModel.trackOrderEvent(
                position,
                category?.category_id?.toString(),
                category?.category,
                it[position]?.service_id?.toString(),
                it[position]?.service,
                it[position]?.rate_string
            )
        }
    }

    override fun onRetry() {
        // Nothing navigates unless hasSelectedQuantity accepts the list; otherwise the view model
        // loads the prompt text that the pleaseSelectServiceText observer shows as a toast.
        if (viewModel.hasSelectedQuantity(services)) {
            // Compares class simple names: when opened from CreateOrderFragment, the updated
            // category goes back under the key HomeDataCategory with code 103 instead of opening
            // the date screen.
            if (CreateOrderFragment::class.simpleName == targetFragment) {
                category?.services = services
                val returnResult = Bundle()
                returnResult.putSerializable(
                    HomeDataCategory::class.simpleName,
                    category
                )
                navigateUp(this, 103, returnResult)
            } else {
                val dateFragment = OrderNavigationDirections.navigateToDateFragment()
                category?.services = services
                dateFragment.setCategory(category)
                dateFragment.setHomeData(homeData)
                dateFragment.setAddressModel(address)
                dateFragment.setValtaVioData(valtaVio)
                dateFragment.setCreateApartmentJob(isRepeatOrder)
                dateFragment.setCompanyId(slotId)
                // Request code 913 is matched in onFragmentResult.
                navigateForResult(dateFragment, 913)
            }
        } else
            viewModel.loadPleaseSelectServiceText()
    }

    override fun onFragmentResult(requestCode: Int, bundle: Bundle) {
        super.onFragmentResult(requestCode, bundle)
        if (requestCode == 913) {
            // Repackages the three date and time strings into an Intent, so this path and
            // onActivityResult share navigateToCreateOrder, which reads the same extra keys.
            val res = Intent().apply {
                putExtra("selectedDate", bundle.getString("selectedDate"))
                putExtra("selectedTime", bundle.getString("selectedTime"))
                putExtra("selectedTimeSlot", bundle.getString("selectedTimeSlot"))
            }
            navigateToCreateOrder(res)
        }
    }

    private fun navigateToCreateOrder(res: Intent) {
        // category?.category_id.toString() yields the string "null" when category or its id is
        // null, unlike the ?.toString() passed to trackOrderEvent.
        viewModel.sendServiceSelectionEvents(
            category?.category_id.toString(),
            category?.category,
            services
        )
        // Writes the current services into category before the category is passed on.
        category?.services = services
        val createOrderFragment = OrderNavigationDirections.navigateToCreateOrderFragment()
        createOrderFragment.setCategory(category)
        createOrderFragment.setHomeData(homeData)
        createOrderFragment.setAddressModel(address)
        createOrderFragment.setDate(res.getStringExtra("selectedDate"))
        createOrderFragment.setTime(res.getStringExtra("selectedTime"))
        createOrderFragment.setTimeSlot(res.getStringExtra("selectedTimeSlot"))
        createOrderFragment.setValtaVioData(valtaVio)
        createOrderFragment.setCreateApartmentJob(isRepeatOrder)
        createOrderFragment.setCompanyId(slotId)
        navigate(createOrderFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode){
            401->{
                if(resultCode == RESULT_OK){
                    // Only a RESULT_OK result with non-null data continues; other request codes
                    // and results are ignored.
                    if(data!=null ) {
                        navigateToCreateOrder(data)
                    }
                }
            }
        }
    }
}
