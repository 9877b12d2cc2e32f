/*
 * Lists rate breakdown entries in a RecyclerView. Each holder gets a freshly inflated
 * UnitRateBinding row, and on bind the holder receives the whole list plus the position and reads
 * its own entry. There is no click handling.
 */
package app.navigation2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.main.model.HomeDataRateBreakdown;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.UnitRateBinding;

public final class RateBreakdownAdapter extends RecyclerView.Adapter<RateBreakdownViewHolder> {

    private List<HomeDataRateBreakdown> rateBreakdowns;

    public RateBreakdownAdapter(Context context,List<HomeDataRateBreakdown> list) {
        super();
        // The context only has to be non-null and is not kept; a null list is accepted.
        Intrinsics.checkNotNullParameter(context, "context");
        this.rateBreakdowns = list;
    }

    @Override
    public void onBindViewHolder(RateBreakdownViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(rateBreakdowns,position);
    }

    @Override
    public RateBreakdownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        UnitRateBinding unitRateBinding = UnitRateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(unitRateBinding, "inflate(\n               \u2026  false\n                )");
        return new RateBreakdownViewHolder(unitRateBinding);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows.
        return rateBreakdowns == null || rateBreakdowns.isEmpty()?0:rateBreakdowns.size();
    }
}
