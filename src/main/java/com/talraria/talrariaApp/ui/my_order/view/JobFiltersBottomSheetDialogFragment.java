/*
 * Lists job filters taken from the fragment arguments and returns the picked position to the
 * previous destination. onCreate pulls the filter list and dismisses the sheet when there is none.
 * setupViews builds a FilterAdapter over the list, makes this fragment its click listener, adds a
 * divider and binds the title. onFilterClick and onLoadMore both navigate up with result code 301
 * and put an int under "selectedFilterPosition": the tapped position, or -1.
 */
package com.talraria.talrariaApp.ui.my_order.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.RecyclerViewDecorator;
import app.databinding.JobFiltersBinding;
import app.jobs.ui.FilterAdapter;
import app.jobs.ui.FilterClickListener;
import app.jobs.ui.JobFiltersSheetArgs;
import app.jobs.ui.LoadMoreListener;
import app.navigation.FragmentNavigationKt;
import app.support.BaseBottomSheet;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.FilterData;
import com.talraria.talrariaApp.ui.my_order.model.JobFilterResponse;

import java.util.List;

public final class JobFiltersBottomSheetDialogFragment extends BaseBottomSheet implements LoadMoreListener,
        FilterClickListener {

    private List<FilterData> filterData;
    private FilterAdapter filterAdapter;
    private JobFiltersBinding binding;

    static {
        new Companion();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        JobFilterResponse jobFilterResponse = JobFiltersSheetArgs.fromBundle(requireArguments()).getFilterList();

        // Null either when the response itself is null or when it carries no data.
        filterData = jobFilterResponse == null ? null : jobFilterResponse.getData();

        if (filterData == null) {

            // dismiss does not stop onCreate, so the style below is still applied.
            dismiss();
        }

        setStyle(STYLE_NORMAL, R.style.CustomWhiteBottomSheetLightDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {

        // Inflated only once and reused if the view is recreated.
        if (binding == null) {

            binding = JobFiltersBinding.inflate(inflater, container, false);
        }

        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {

        // The adapter receives the list read in onCreate. Its item clicks come back through
        // onFilterClick.
        filterAdapter = new FilterAdapter(filterData);
        filterAdapter.setFilterClickListener(this);

        RecyclerViewDecorator.addDivider(requireContext(), (binding == null ? null : binding.filterList));

        if (binding != null && binding.filterList != null) {

            binding.filterList.setAdapter(filterAdapter);
        }
        if (binding != null) {

            binding.setFilters(this);
        }
        if (binding != null) {

            // The title is read from the arguments again rather than stored in a field.
            binding.setQuery(JobFiltersSheetArgs.fromBundle(requireArguments()).getJobFilterTitle());
        }
    }

    @Override
    public void onFilterClick(int position) {

        Bundle b = new Bundle();
        b.putInt("selectedFilterPosition", position);

        // Shares result code 301 with onLoadMore, so the receiver tells them apart only by the
        // position value.
        FragmentNavigationKt.navigateUp(this, 301, b);
    }

    // Returns -1 as the selected position
    @Override
    public void onLoadMore() {

        Bundle b = new Bundle();
        b.putInt("selectedFilterPosition", -1);

        // -1 cannot be a list index, so it marks the load-more case under the same key and code.
        FragmentNavigationKt.navigateUp(this, 301, b);
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
