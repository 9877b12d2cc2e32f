/*
 * Binds one list row from a shared response object: the response supplies a label and a data list,
 * and the row's position picks which entry to show. bind loads the entry's profile image with a
 * placeholder, works out whether the entry counts as available, and writes that flag back onto the
 * entry before handing the entry to the data binding. Two click targets pass the row position to a
 * listener: the whole row goes to onFavoriteClick and the subtitle goes to onItemClick. With no
 * listener, clicks do nothing.
 */
package app.valtavio;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioResponse;

import app.common.ImageLoader;
import app.databinding.AdapterFavoriteMaherBinding;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ValtaVioViewHolder extends RecyclerView.ViewHolder {
    private  AdapterFavoriteMaherBinding binding;
    private  ImageLoader imageLoader;
    private  ValtaVioAdapterListener listener;

    public ValtaVioViewHolder(@NonNull AdapterFavoriteMaherBinding itemBinding, @NonNull ImageLoader imageLoadUtils, ValtaVioAdapterListener listener) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.imageLoader = imageLoadUtils;
        this.listener = listener;

    }

    /**
     * Takes the whole response and indexes into its data list, so position must be below the
     * list's size, since get is called with no range check. The subtitle variable is set in every
     * case, even when the response is null.
     */
    public final void bind(ValtaVioResponse valtaVioResponse, int position) {

        binding.setSubtitle(valtaVioResponse == null ? null : valtaVioResponse.getCreateOrSelectLabel());
        Collection collection = valtaVioResponse == null ? null : valtaVioResponse.getData();
        // With a null or empty list, only the subtitle and the pending bindings are applied.
        if (collection != null && !collection.isEmpty()) {
            List<ValtaVioData> dataList = valtaVioResponse != null ? valtaVioResponse.getData() : null;
            ValtaVioData valtaVioData = dataList != null ? dataList.get(position) : null;
            ImageLoader imageUtils = imageLoader;
            String profileImage = valtaVioData == null ? null : valtaVioData.getProfile_image();
            Context context = this.binding.icon.getContext();
            Resources resources = context == null ? null : context.getResources();
            Drawable placeholder = resources == null ? null : resources.getDrawable(R.drawable.maher_search);
            imageUtils.loadImageWithPlaceholder(profileImage, placeholder, this.binding.icon, false);
            // Both click listeners capture the position passed to this bind call, not any position
            // looked up at click time.
            this.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ValtaVioViewHolder.onCardClicked(ValtaVioViewHolder.this, position, view);
                }
            });

            // Availability is computed only when the status id and both flags are non-null.
            // Otherwise a non-null entry is marked unavailable.
            if ((valtaVioData == null ? null : valtaVioData.getStatus_id()) != null && valtaVioData.is_available() != null && valtaVioData.is_logged_in() != null) {
                Long status_id = valtaVioData.getStatus_id();

                // Available only with status 3 while both available and logged in
                boolean available = false;
                Boolean flag;
                // For example, status 3 with both flags true gives true. Status 3 with either flag
                // false, or any other status, gives false.
                if (status_id != null && status_id.longValue() == 3L) {
                    flag = valtaVioData.is_available();
                    Intrinsics.checkNotNull(flag);
                    if (flag.booleanValue()) {
                        flag = valtaVioData.is_logged_in();
                        Intrinsics.checkNotNull(flag);
                        if (flag.booleanValue()) {
                            available = true;
                        }
                    }
                }

                valtaVioData.setMaherAvailable(available);
            } else if (valtaVioData != null) {
                valtaVioData.setMaherAvailable(false);
            }
            binding.subtitleView.setText(valtaVioResponse == null ? null : valtaVioResponse.getCreateOrSelectLabel());
            this.binding.subtitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ValtaVioViewHolder.onSelectClicked(ValtaVioViewHolder.this, position, view);
                }
            });
            // The entry reaches the binding after its availability flag has been set, so the
            // layout sees the updated value.
            binding.setValtaVioData(valtaVioData);
        }

       // Applies the binding changes now rather than on a later frame, so the row shows this
       // item's data when it is drawn.
       binding.executePendingBindings();
    }

    /**
     * Called from the row's click listener. It passes the bound position on and does nothing when
     * no listener was supplied.
     */
    private static final void onCardClicked(ValtaVioViewHolder viewHolder, int position, View it) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ValtaVioAdapterListener valtaVioAdapterListener = viewHolder.listener;
        if (valtaVioAdapterListener != null) {
            valtaVioAdapterListener.onFavoriteClick(position);
        }
    }

    private static final void onSelectClicked(ValtaVioViewHolder valtaVioViewHolder, int position, View it) {
        Intrinsics.checkNotNullParameter(valtaVioViewHolder, "valtaVioViewHolder");
        ValtaVioAdapterListener valtaVioAdapterListener = valtaVioViewHolder.listener;
        if (valtaVioAdapterListener != null) {
            valtaVioAdapterListener.onItemClick(position);
        }
    }

}
