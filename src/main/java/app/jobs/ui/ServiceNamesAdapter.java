/*
 * RecyclerView adapter that turns a list of strings into image rows. Each new
 * ServiceNameViewHolder receives the shared ImageLoader and the current listener. The listener is
 * copied into each holder when it is created, so setServiceClickListener reaches only rows created
 * after the call.
 */
package app.jobs.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoader;
import app.databinding.InputDescImageBinding;

import java.util.List;

public final class ServiceNamesAdapter extends RecyclerView.Adapter<ServiceNameViewHolder> {

    /**
     * Null until setServiceClickListener is called. Holders created while it is null ignore taps.
     */
    private ServiceClickListener listener;
    private List<String> services;
    private ImageLoader imageLoader;

    public ServiceNamesAdapter(List<String> services, ImageLoader imageLoadUtils) {
        this.services = (services);
        this.imageLoader = (imageLoadUtils);
    }

    @Override
    public void onBindViewHolder(ServiceNameViewHolder holder, int position) {
        holder.bind(this.services, position);
    }

    @Override
    public ServiceNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        InputDescImageBinding binding = InputDescImageBinding.inflate(inflater, parent, false);
        return new ServiceNameViewHolder(binding, this.imageLoader, this.listener);
    }

    public final void setServiceClickListener(ServiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so bind is never reached for it.
        return ((services != null) && !services.isEmpty()) ? services.size() : 0;
    }
}
