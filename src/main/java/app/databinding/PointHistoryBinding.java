/*
 * Abstract data-binding base for the fragment_point_history screen. It exposes the history list
 * and an empty-state text view and keeps a PointHistoryViewModel for the layout. inflate builds it
 * through ViewDataBinding.inflateInternal, setHistory is left to a subclass, and getHistory reads
 * the stored view model back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import points.PointHistoryViewModel;

public abstract class PointHistoryBinding extends ViewDataBinding {

    public final RecyclerView historyList;
    public final MaterialTextView emptyText;

    /**
     * Null until a setter assigns it; getHistory returns it unchanged.
     */
    protected PointHistoryViewModel history;

    protected PointHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView historyList, MaterialTextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.historyList = historyList;
        this.emptyText = emptyText;
    }

    /**
     * Passes DataBindingUtil's default component to the four-argument overload.
     */
    public static PointHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal returns the binding made for
        // fragment_point_history.
        return (PointHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_history, root, attachToRoot, component);
    }

    public abstract void setHistory(PointHistoryViewModel history);

    public PointHistoryViewModel getHistory() {
        // Returns null if no view model has been stored.
        return history;
    }

}
