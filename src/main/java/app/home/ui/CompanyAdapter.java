/*
 * Feeds a list of HomeDataCompany items to a RecyclerView, inflating an ItemHomeApartmentBinding
 * per row. Each CompanyViewHolder gets the shared ImageLoader and the current
 * OnCompanyClickListener, and binding is delegated to the holder with the whole list and the
 * position.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoader;
import app.databinding.ItemHomeApartmentBinding;

import com.talraria.talrariaApp.ui.main.model.HomeDataCompany;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyAdapter extends RecyclerView.Adapter<CompanyViewHolder> {
    private ImageLoader imageLoadUtils;
    private List<HomeDataCompany> companies;

    private OnCompanyClickListener listener;

    public CompanyAdapter(List<HomeDataCompany> companies,
                          ImageLoader imageLoadUtils) {
        Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.companies = companies;
        this.imageLoadUtils = imageLoadUtils;
    }

    @Override
    public void onBindViewHolder(CompanyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.companies, position);
    }

    @Override
    public CompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemHomeApartmentBinding inflate = ItemHomeApartmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        // Holders keep the listener they were built with, so a later setListener call does not
        // reach rows already created.
        return new CompanyViewHolder(inflate, this.imageLoadUtils, this.listener);
    }

    public final void setListener(OnCompanyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so the holder is not asked to bind from a null
        // list.
        if (this.companies == null || this.companies.isEmpty()) {
            return 0;
        }
        return this.companies.size();
    }
}
