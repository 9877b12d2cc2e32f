/*
 * Abstract data-binding base for the fragment_job_filters screen. It exposes the apply button, the
 * filter list and a results text view, and keeps a LoadMoreListener and a query string for the
 * layout. inflate creates it through ViewDataBinding.inflateInternal; the setters are abstract,
 * while the getters just read back the protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import app.jobs.ui.LoadMoreListener;

public abstract class JobFiltersBinding extends ViewDataBinding {

    public final MaterialButton applyButton;
    public final RecyclerView filterList;
    public final MaterialTextView resultsText;

    /**
     * Both start as null and are read back by the getters below.
     */
    protected LoadMoreListener filters;
    protected String query;

    protected JobFiltersBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton applyButton, RecyclerView filterList, MaterialTextView resultsText) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.filterList = filterList;
        this.resultsText = resultsText;
    }

    /**
     * Passes DataBindingUtil's default component to the four-argument overload.
     */
    public static JobFiltersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JobFiltersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal returns the binding made for
        // fragment_job_filters.
        return (JobFiltersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_job_filters, root, attachToRoot, component);
    }

    public abstract void setFilters(LoadMoreListener filters);

    public LoadMoreListener getFilters() {
        // Returns the stored listener, or null if nothing has assigned one.
        return filters;
    }

    public abstract void setQuery(String query);

    public String getQuery() {
        // Returns the stored query; it may be null before any setQuery call.
        return query;
    }

}
