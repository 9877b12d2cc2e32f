/*
 * Feeds a list of CountryResponseData into a RecyclerView, inflating one CountryItemBinding row
 * per entry and wrapping it in a CountryViewHolder. On each bind the adapter hands the holder its
 * position and itself as click listener. Row clicks therefore come back through onCountryClick,
 * which forwards them to whichever listener was set with setCountryClickListener.
 */
package app.login.bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

import java.util.List;

import app.databinding.CountryItemBinding;

public final class CountryAdapter extends RecyclerView.Adapter<CountryViewHolder> implements CountryClickListener {

    /**
     * Kept exactly as passed in, not copied. A null list is allowed and counts as zero rows.
     */
    private List<CountryResponseData> countries;
    private CountryClickListener countryClickListener;


    public CountryAdapter(List<CountryResponseData> countryList) {
        this.countries = countryList;
    }


    @Override
    public void onCountryClick(int position) {
        // Clicks that arrive before any listener has been set are dropped silently.
        if (countryClickListener != null)
            countryClickListener.onCountryClick(position);
    }

    @Override
    public int getItemCount() {
        return countries == null || countries.isEmpty() ? 0 : countries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        holder.bind(countries, holder.getAdapterPosition());
        holder.setPosition(position);
        holder.setClickListener(this);
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        app.databinding.CountryItemBinding
                itemBinding = CountryItemBinding.inflate(inflater, parent, false);

        return new CountryViewHolder(itemBinding);
    }

    public final void setCountryClickListener(CountryClickListener countryClickListener) {
        this.countryClickListener = countryClickListener;
    }

}
