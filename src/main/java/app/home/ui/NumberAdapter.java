/*
 * Shows one CategoryShimmerItemBinding row per list entry in a RecyclerView. The Integer values
 * themselves are not read: only the list size sets the row count, and each row just flushes its
 * pending bindings.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryShimmerItemBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberViewHolder> {

    private List<Integer> numbers;

    public NumberAdapter(List<Integer> numbers) {
        this.numbers = numbers;
    }

    @Override
    public void onBindViewHolder(NumberViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.numbers, position);
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CategoryShimmerItemBinding inflate = CategoryShimmerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        // No listener or image loader is involved, so the holder gets only the binding.
        return new NumberViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // Null or empty gives zero rows. Example: a list of five integers gives five identical
        // rows.
        if (this.numbers == null || this.numbers.isEmpty()) {
            return 0;
        }
        return this.numbers.size();
    }

    public static final class NumberViewHolder extends RecyclerView.ViewHolder {
        private CategoryShimmerItemBinding binding;

        public NumberViewHolder(CategoryShimmerItemBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }

        public final void bind(List<Integer> obj, int index) {
            // Both arguments are ignored; this runs the layout's pending bindings so the row is
            // ready before it is drawn.
            binding.executePendingBindings();
        }
    }
}
