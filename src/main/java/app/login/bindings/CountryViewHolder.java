/*
 * Wraps one CountryItemBinding row. bind pushes the country at a position into the binding's data
 * variable, while setPosition and setClickListener fill the position and listener variables that
 * the layout uses for clicks.
 */
package app.login.bindings;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

import java.util.List;

import app.databinding.CountryItemBinding;

public final class CountryViewHolder extends RecyclerView.ViewHolder {

    private CountryItemBinding binding;

    public CountryViewHolder(CountryItemBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }

    public final void bind(List<CountryResponseData> countryModelList, int position) {
        // A null list or a null entry leaves the binding's previous data in place, so a recycled
        // row keeps showing its old country.
        if (countryModelList != null && countryModelList.get(position) != null) {

            CountryResponseData countryModel = countryModelList.get(position);

            if (countryModel != null) {
                binding.setCountryData(countryModel);
            }

        }
    }

    public final void setClickListener(CountryClickListener countryClickListener) {
        binding.setCountry(countryClickListener);
    }


    public final void setPosition(int position) {
        binding.setPosition(position);
    }
}
