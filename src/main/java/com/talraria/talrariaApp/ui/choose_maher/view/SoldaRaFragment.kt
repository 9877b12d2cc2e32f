/*
 * Shows the vendors who responded to a job, lets the user pick one and confirms the choice through
 * SoldaRaViewModel. Lifecycle order matters: onAttach takes the host as ScreenCallback, onCreate
 * reads the nav arguments and registers every observer, onCreateView builds the shared vendor list
 * and adapter, and onViewCreated binds the layout and requests the job detail. Results arrive as
 * Resource values whose status drives the host's loader: LOADING calls onDismiss, and SUCCESS or
 * ERROR calls onCancel. SoldaRaActivity maps these to showing and hiding its loader. Selection and
 * confirmation are handled by the view model, and this class only forwards list positions and the
 * selected vendor.
 */
package com.talraria.talrariaApp.ui.choose_maher.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.soldara.SoldaRaViewModel
import app.common.Resource
import app.common.ResourceStatus
import app.databinding.SoldaRaBinding3
import di.ViewModelFactory
import app.maher.SoldaRaFragmentArgs
import app.maher.RequestedVendorsAdapter
import app.maher.SearchListener
import app.maher.VendorActionListener
import app.navigation.navigateUp
import app.support.ScreenCallback
import app.support.SupportFragment
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import com.talraria.talrariaApp.ui.choose_maher.model.ConfirmVendorResponseModel
import com.talraria.talrariaApp.ui.choose_maher.model.JobDetailResponseModel
import com.talraria.talrariaApp.ui.choose_maher.model.RequestRespondedVendor
import com.talraria.talrariaApp.ui.maher_profile.view.MaherProfileActivity
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SoldaRaFragment : SupportFragment(), VendorActionListener, SearchListener {
    private var binding: SoldaRaBinding3? = null
    /**
     * The same list object is handed to the adapter in onCreateView, so updates must change it in
     * place with clear and addAll. Assigning a new list would leave the adapter showing the old
     * one.
     */
    private var vendors: MutableList<RequestRespondedVendor>? = null
    private var adapter: RequestedVendorsAdapter? = null
    /**
     * These hold the latest scheduleDate and scheduleTime values. They reach the adapter only when
     * onVendorsLoaded runs, so a value that arrives after the last vendor list is not shown until
     * the next list.
     */
    private var filterStart: String? = null
    private var filterEnd: String? = null
    private var jobId: Long? = null
    private var fromHome: Boolean = false

    /**
     * Stays null until a job-detail result succeeds, and is later passed to trackVendorSelection.
     */
    private var jobDetail: JobDetailResponseModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: SoldaRaViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SoldaRaViewModel::class.java)
    }
    private lateinit var progressDisplay: ScreenCallback

    private fun setupViews() {
        viewModel.setMaherLabels()
        viewModel.setCountdownLabels()
        binding?.setMaherModel(viewModel)
        binding?.lifecycleOwner = this
        binding?.setMaher(this)

        binding?.maherList?.adapter = adapter

        // This runs each time the view is created, so a recreated view requests the job detail
        // again; the result comes back through jobDetailState.
        viewModel.fetchJobDetail(preferenceHelper.userAccessToken, jobId)
    }

    override fun onSearch() {
        // The current selection is read from the shared list. If nothing is selected, the user
        // gets a toast and no request is sent.
        val selectedVendor = viewModel.getSelectedVendor(vendors)

        if (selectedVendor == null) {
            customToastUtil.showInfoToast(requireContext().getString(R.string.please_select_a_maher))
        } else {
            viewModel.confirmVendor(preferenceHelper.userAccessToken, jobId, selectedVendor)
        }
    }

    override fun onItemClicked(position: Int) {
        viewModel.selectVendor(position, vendors)
    }

    override fun onDetailsClicked(position: Int) {
        val intent = Intent(requireActivity(), MaherProfileActivity::class.java)
        // position indexes the shared vendors list, which is the list the adapter displays, so it
        // matches the clicked row.
        intent.putExtra("vendorId", vendors!![position]?.vendor_id)
        requireActivity().startActivity(intent)
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.exit_animation
        )
    }

    private fun handleConfirmVendorResult(
        status: ResourceStatus,
        model: ConfirmVendorResponseModel?,
        errorResponse: ApiErrorResponseModel?,
    ) {
        when (status) {
            // In SoldaRaActivity, onDismiss shows the loader and onCancel hides it, so each final
            // status must call onCancel or the loader stays up.
            ResourceStatus.LOADING -> progressDisplay.onDismiss()
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                // The selection is read again here, after the request has succeeded, and sent
                // together with the stored jobDetail.
                viewModel.trackVendorSelection(jobDetail,viewModel.getSelectedVendor(vendors))
                viewModel.handleConfirmVendorResponse(fromHome, model)
            }
            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                this.handleApiError(errorResponse, requireView(), false)
            }
            else -> {}
        }
    }

    private fun handleJobDetailResult(
        status: ResourceStatus,
        model: JobDetailResponseModel?,
        errorResponse: ApiErrorResponseModel?,
    ) {
        when (status) {
            ResourceStatus.LOADING -> progressDisplay.onDismiss()
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                jobDetail = model
                viewModel.handleJobDetailResponse(requireContext(), model)
            }
            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                this.handleApiError(errorResponse, requireView(), false)
            }
            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ScreenCallback, otherwise this cast throws.
        // SoldaRaActivity does.
        progressDisplay = requireActivity() as ScreenCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nav argument is a String. toLong turns "42" into 42, a null argument leaves jobId
        // null, and a non-numeric string throws NumberFormatException.
        jobId = SoldaRaFragmentArgs.fromBundle(requireArguments()).jobId?.toLong()
        fromHome = SoldaRaFragmentArgs.fromBundle(requireArguments()).fromHome
        val fragment = this
        // Observers use the fragment itself as lifecycle owner and are registered once per
        // fragment instance, before any view exists; their handlers reach the view through binding
        // and requireView.
        viewModel.jobDetailState.observe(this) { resource ->
            onJobDetailState(fragment, resource)
        }
        viewModel.vendorsList.observe(this) { vendorList -> onVendorsLoaded(fragment,vendorList) }
        viewModel.categoryImageUrl.observe(this) { imageUrl -> loadVendorImage(fragment,imageUrl) }
        viewModel.scheduleDate.observe(this) { date -> onFilterStartChanged(fragment,date) }
        viewModel.scheduleTime.observe(this) { time -> onFilterEndChanged(fragment,time) }
        viewModel.confirmVendorState.observe(this) { resource ->
            onConfirmVendorState(fragment,resource)
        }
        viewModel.confirmVendorMessage.observe(this) { message ->
            showErrorMessage(fragment,message)
        }
        viewModel.errorMessage.observe(this) { message -> showInfoMessage(fragment,message) }
        viewModel.confirmMaherVisible.observe(this) { visible ->
            navigateUpWithResult(fragment,visible)
        }
        viewModel.shareMaherVisible.observe(this) { visible ->
            finishHostActivity(fragment,visible)
        }
        viewModel.searchMaherActionVisible.observe(this) { visible ->
            onOrderDetailRequested(fragment,visible)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (binding == null) {
            binding = SoldaRaBinding3.inflate(inflater, container, false)
        }
        // Loading and shimmer start every time the view is built. Only onVendorsLoaded stops them,
        // one second after a non-null list arrives, so a null list leaves them running.
        viewModel.showLoading()
        binding?.shimmerLayout?.startShimmer()
        vendors = ArrayList()
        // This fragment is set as the adapter's listener, and its VendorActionListener methods are
        // onItemClicked and onDetailsClicked.
        adapter = RequestedVendorsAdapter(
            requireContext(),
            vendors,
            imageLoadUtils,
            null,
            null,
            null,
            preferenceHelper
        ).apply {
            setListener(this@SoldaRaFragment)
        }
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun onJobDetailState(fragment: SoldaRaFragment,resource: Resource<*>) {
        fragment.handleJobDetailResult(
            resource.status,
            resource.data as JobDetailResponseModel?,
            resource.error
        )
    }

    private fun onConfirmVendorState(fragment: SoldaRaFragment,resource: Resource<*>) {
        fragment.handleConfirmVendorResult(
            resource.status, resource.data as ConfirmVendorResponseModel?, resource.error,
        )
    }

    private fun showErrorMessage(fragment: SoldaRaFragment,message: String?) {
        fragment.customToastUtil.showErrorToast(message)
    }

    private fun showInfoMessage(fragment: SoldaRaFragment,message: String?) {
        fragment.customToastUtil.showInfoToast(message)
    }

    private fun navigateUpWithResult(fragment: SoldaRaFragment,visible: Boolean) {
        navigateUp(fragment, 801, Bundle())
    }

    private fun finishHostActivity(fragment: SoldaRaFragment,visible: Boolean) {
        fragment.requireActivity().finish()
    }

    private fun onOrderDetailRequested(fragment: SoldaRaFragment,visible: Boolean) {
        fragment.openOrderDetail()
    }

    private fun onVendorsLoaded(fragment: SoldaRaFragment,vendorList: List<RequestRespondedVendor>?) {
        // Clearing first makes each emission replace the list contents, and a null emission leaves
        // the list empty.
        fragment.vendors?.clear()
        vendorList?.let { list ->
            fragment.vendors?.addAll(list)
            val maherLabel = fragment.viewModel.viewProfileText
            // The labels are set on objects that are already in the shared list, so the adapter
            // shows them after the refresh below.
            list.filterNotNull().forEach {
                it.viewProfileLabel = maherLabel
            }
            // Hide the loading state and shimmer after a short delay
            fragment.lifecycleScope.launch {
                delay(1000)
                fragment.viewModel.hideLoading()
                fragment.binding?.shimmerLayout?.stopShimmer()
            }

        }
        // Date and time are pushed to the adapter on every emission, including a null one, before
        // the full refresh.
        fragment.adapter?.setScheduleDateTime(fragment.filterStart, fragment.filterEnd)
        fragment.adapter?.notifyDataSetChanged()
    }

    private fun loadVendorImage(fragment: SoldaRaFragment,imageUrl: String?) {
        fragment.imageLoadUtils.loadCroppedImage(imageUrl, fragment.binding?.includedLayout?.icon)
    }

    private fun onFilterStartChanged(fragment: SoldaRaFragment,start: String?) {
        fragment.filterStart = start
    }

    private fun onFilterEndChanged(fragment: SoldaRaFragment,end: String?) {
        fragment.filterEnd = end
    }

    private fun openOrderDetail() {
        val intent = Intent(requireContext(), OrderDetailActivity::class.java)
        intent.putExtra("jobId", jobId)
        startActivity(intent)
        // Only the host activity is finished here, whereas SoldaRaActivity's own openOrderDetail
        // uses finishAffinity.
        requireActivity().finish()
    }
}
