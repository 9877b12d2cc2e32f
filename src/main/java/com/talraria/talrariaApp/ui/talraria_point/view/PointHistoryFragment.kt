/*
 * Shows a paged list of point history entries and loads more as the user scrolls down. In onCreate
 * the fragment observes three LiveData streams from PointHistoryViewModel. The list, adapter and
 * binding are built in onCreateView and wired up in setupViews once the view exists. Request
 * status drives the host's loader through ScreenCallback, and a successful response goes back to
 * the view model. Each batch the view model then publishes on pointHistory is appended to the
 * items list that the adapter renders.
 */
package com.talraria.talrariaApp.ui.talraria_point.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.RecyclerViewDecorator
import app.common.ResourceStatus
import app.databinding.PointHistoryBinding
import di.ViewModelFactory
import app.points.PointHistoryAdapter
import app.support.ScreenCallback
import app.support.SupportFragment
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import com.talraria.talrariaApp.ui.talraria_point.model.GetPointHistoryResponseModel
import com.talraria.talrariaApp.ui.talraria_point.model.PointHistory
import points.PointHistoryViewModel
import javax.inject.Inject

class PointHistoryFragment : SupportFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: PointHistoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            PointHistoryViewModel::class.java
        )
    }
    private var adapter: PointHistoryAdapter? = null
    private var binding: PointHistoryBinding? = null
    /**
     * The adapter reads this list, and batches are added to it in place, so the adapter sees them
     * without getting a new list.
     */
    private var items: MutableList<PointHistory>? = null
    /**
     * Set in onAttach from the host activity and used only by handleResponse.
     */
    private lateinit var progressDisplay: ScreenCallback

    private fun setupViews() {
        binding?.lifecycleOwner = this@PointHistoryFragment
        viewModel.loadHistoryLabel()
        binding?.history = viewModel
        RecyclerViewDecorator.addDivider(requireContext(),binding?.historyList)
        binding?.historyList?.adapter = adapter
        // Added with the view (in onCreate there is no binding yet, so no page after the first
        // would load).
        binding?.historyList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are reported, and the view model decides from these three
                // counts whether to ask for the next page. The cast requires a LinearLayoutManager
                // on the list.
                if (dy > 0) {
                    val layoutManager = binding?.historyList?.layoutManager as LinearLayoutManager
                    val visibleItem = layoutManager.childCount
                    val totalItemCount: Int = layoutManager.itemCount
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    viewModel.onScrolled(visibleItem, firstVisibleItem, totalItemCount)
                }
            }
        })
        viewModel.setLoadingMore(false)
        viewModel.loadPointHistory()
    }

    private fun handleResponse(
        status: ResourceStatus?,
        data: GetPointHistoryResponseModel?,
        error: ApiErrorResponseModel?,
    ) {
        // LOADING asks the host to show its loader through onDismiss. SUCCESS and ERROR hide it
        // through onCancel before handling the data or error, and a null status does nothing.
        when (status) {
            ResourceStatus.LOADING -> {
                progressDisplay.onDismiss()
            }
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                viewModel.handlePointHistoryResponse(data)
            }
            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                handleApiError(error, requireView(), false)
            }
            else -> {

            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ScreenCallback, or this cast throws when the fragment attaches.
        progressDisplay = requireActivity() as ScreenCallback
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers are registered once per fragment with the fragment as lifecycle owner,
        // so they stay across view recreation.
        viewModel.message.observe(this, { it -> customToastUtil.showInfoToast(it) })
        viewModel.pointHistoryResult.observe(
            this,
            { it ->
                handleResponse(it.status, it.data, it.error)
            }
        )

        viewModel.pointHistory.observe(this, { it ->
            if (it != null) {
                // Example: with 20 items shown and a batch of 10, rows 20 to 29 are reported as
                // inserted. An empty list gets a full refresh instead.
                val initialSize = items?.size ?: 0
                items?.addAll(it)
                if (initialSize > 0) {
                    adapter?.notifyItemRangeInserted(initialSize, it.size)
                } else {
                    adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (binding == null) {
            binding = PointHistoryBinding.inflate(inflater, container, false)
        }
        // A new list and adapter are made on each view creation, while an existing binding is
        // reused.
        items = ArrayList()
        adapter = PointHistoryAdapter(
            requireContext(),
            items,
            Pair(
                localisationUtil.getLocalisedString(
                    R.string.balance,
                    "addbalancescreen_BALANCE"
                ), localisationUtil.getLocalisedString(R.string.points, "homescreen_POINTS")
            )
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

}
