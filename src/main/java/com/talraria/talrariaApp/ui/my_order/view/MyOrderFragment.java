/*
 * Builds the order list from the view model's LiveData and asks the server again whenever the view
 * is created or refreshed, or when the filter changes. Observers are registered in onCreate with
 * the fragment as owner, so they get values only once it has started, after onViewCreated has set
 * binding and adapter. The filter list is fetched once, and its first entry becomes the selection
 * until the sheet returns another. fetchOrders turns the current selection into the key the order
 * request is filtered by.
 */
package com.talraria.talrariaApp.ui.my_order.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.FilterData;
import com.talraria.talrariaApp.ui.my_order.model.JobFilterResponse;
import com.talraria.talrariaApp.ui.my_order.model.MyOrdersResponse;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;

import java.util.ArrayList;
import java.util.List;

import app.common.Resource;
import app.databinding.MyOrderFragmentBinding;
import app.jobs.ui.DialogCallback;
import app.jobs.ui.MyOrdersJobFiltersDirections;
import app.jobs.ui.OrderActionListener;
import app.jobs.ui.OrderListAdapter;
import app.myorder.viewmodel.JobFilterViewModel;
import app.myorder.viewmodel.MyOrdersViewModel;
import app.support.SupportFragment;
import di.ViewModelFactory;

/**
 * The my-orders tab: the signed-in customer's jobs, narrowed by the filter picked in the job filters
 * sheet (request code 301); a tap on a job opens its order detail.
 */
public final class MyOrderFragment extends SupportFragment implements OrderActionListener, DialogCallback {
    /**
     * Must be assigned before onCreate, where both view models are created through it.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Inflated once and reused, so a recreated view gets the same root back.
     */
    private MyOrderFragmentBinding binding;
    private MyOrdersViewModel viewModel;
    private JobFilterViewModel filterViewModel;
    /**
     * Null until the server's filter list arrives with at least one entry; opening the sheet and
     * turning a selection into a key both wait on it.
     */
    private JobFilterResponse filters;
    private final List<OrderData> orders = new ArrayList<>();
    private OrderListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MyOrdersViewModel.class);
        filterViewModel = new ViewModelProvider(this, viewModelFactory).get(JobFilterViewModel.class);
        viewModel.getOrdersResult().observe(this, this::onOrdersResult);
        viewModel.getOrders().observe(this, this::showOrders);
        viewModel.getEmptyText().observe(this, text -> binding.filterBar.titleText.setText(text));
        viewModel.getCurrencyText().observe(this, currency -> adapter.setFilterText(currency));
        filterViewModel.getJobFilterResult().observe(this, this::onFiltersResult);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = MyOrderFragmentBinding.inflate(inflater, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setOrderList(viewModel);
        binding.setOrderFilter(this);
        // The adapter is rebuilt for each new view over the same orders list.
        adapter = new OrderListAdapter(orders, getImageLoadUtils(), getPreferenceHelper());
        adapter.setListener(this);
        binding.ordersRecycler.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::fetchOrders);
        viewModel.loadTitle();
        viewModel.loadLabels();
        if (filters == null) {
            // The filters stay fetched across view recreation, so a return to this tab does not
            // fetch them again.
            filterViewModel.fetchJobFilters();
        }
        fetchOrders();
    }

    private void fetchOrders() {
        int selected = filterViewModel.getSelectedIndex();
        // Example: a selection of -1 or no filters yet sends null, meaning no filter; a selection
        // of 2 sends the key of the third filter entry.
        viewModel.fetchOrders(selected < 0 || filters == null ? null : filters.getData().get(selected).getKey());
    }

    private void onOrdersResult(Resource<MyOrdersResponse> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showProgress();
                break;
            case SUCCESS:
                hideProgress();
                // The pull-to-refresh spinner stops on both success and error, not on LOADING.
                binding.refreshLayout.setRefreshing(false);
                viewModel.updateOrders(resource.getData());
                break;
            case ERROR:
                hideProgress();
                binding.refreshLayout.setRefreshing(false);
                handleApiError(resource.getError(), requireView(), false);
                break;
            default:
                break;
        }
    }

    /**
     * Example: [a, null, b] keeps a and b, each given the view model's chat label, and hides the
     * empty-state bar; a null list or one of nulls shows it.
     */
    private void showOrders(List<OrderData> list) {
        orders.clear();
        if (list != null) {
            for (OrderData order : list) {
                if (order != null) {
                    order.setChatTextLabel(viewModel.getChatLabel());
                    orders.add(order);
                }
            }
        }
        binding.filterBar.getRoot().setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void onFiltersResult(Resource<JobFilterResponse> resource) {
        // The status is not checked; any answer with a non-empty list replaces the filters.
        JobFilterResponse response = resource.getData();
        List<FilterData> list = response == null ? null : response.getData();
        if (list == null || list.isEmpty()) {
            return;
        }
        filters = response;
        // The server's first filter (all jobs) stands until another is picked.
        if (filterViewModel.getSelectedIndex() < 0) {
            // The default is set only when nothing is selected, so a later filter answer keeps the
            // user's pick.
            list.get(0).setSelected(true);
            filterViewModel.setSelectedIndex(0);
            viewModel.updateSelectedFilter(filters, 0);
        }
    }

    /** The filter text's tap: opens the filters sheet once the server's filters are in. */
    @Override
    public void onDismiss() {
        // Before the filters arrive, a tap on the filter text does nothing.
        if (filters != null) {
            navigateForResult(MyOrdersJobFiltersDirections.toJobFilters()
                    .setFilterList(filters)
                    .setJobFilterTitle(filterViewModel.getJobFilterTitle()), 301);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        if (requestCode == 301) {
            // A missing position reads as 0, which Bundle.getInt gives by default.
            filterViewModel.selectFilter(filters, bundle.getInt("selectedFilterPosition"));
            // The index stored by selectFilter is read back rather than the raw position, so the
            // title and the request use the same choice.
            viewModel.updateSelectedFilter(filters, filterViewModel.getSelectedIndex());
            fetchOrders();
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(requireContext(), OrderDetailActivity.class);
        // The job id travels as the "jobId" extra that the order detail screen reads.
        intent.putExtra("jobId", orders.get(position).getJob_id());
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation);
    }

    /** The row's chat part: the job's chat is reached from its order detail. */
    @Override
    public void onCancelClick(int position) {
        // A tap on the chat part opens the same order detail as a tap on the row.
        onItemClick(position);
    }
}
