/*
 * Binds one service row in a recycler. When the service has a positive quantity, it computes a
 * total price text from tiered rate breakdowns or from a flat integer rate, shows the quantity
 * counter, and attaches a RateBreakdownAdapter when tiers apply. Otherwise it hides the counter
 * and breakdown and shows textView1. The currency label from the constructor follows each computed
 * total, and taps report the bind-time position to a HomeServiceClickListener.
 */
package app.navigation2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import com.talraria.talrariaApp.ui.main.model.HomeDataRateBreakdown;
import com.talraria.talrariaApp.ui.main.model.HomeDataService;

import app.common.ImageLoader;
import app.databinding.AdapterServicesBinding;

import java.util.List;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    private AdapterServicesBinding binding;
    private ImageLoader imageLoadUtils;
    private HomeServiceClickListener listener;
    private String currencyLabel;

    public ServiceViewHolder(AdapterServicesBinding itemBinding,
                             ImageLoader imageLoadUtils,
                             HomeServiceClickListener listener, String currencyLabel) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.imageLoadUtils = imageLoadUtils;
        this.listener = listener;
        this.currencyLabel = currencyLabel;
    }

    /**
     * Every branch for a non-null service sets the visibility of textView2, recyclerView,
     * rootLayout and textView1, so a recycled holder does not keep the previous row's layout. A
     * null or empty list, or a null service, skips straight to executePendingBindings.
     */
    public final void bind(Context context, List<HomeDataService> list, int position) {
        if (!(list == null || list.isEmpty())) {
            HomeDataService homeDataService = list.get(position);

            if (homeDataService != null) {

                // Starts from the service's rate text; only the pricing branches below replace it
                // with a computed total.
                String serviceRate = String.valueOf(homeDataService.getRate_string());

                if (homeDataService.getQuantity() > 0) {

                    //if rate_type = unit and rate_breakdown is not empty, use the tiered rate
                    if (StringsKt.equals(homeDataService.getRate_type(),"unit", false)
                            && !(homeDataService.getRate_breakdown() == null
                            || homeDataService.getRate_breakdown().isEmpty())) {

                        // With tiers in ascending units, tier i applies when units[i] <= quantity
                        // < units[i+1], and the loop stops at the first match. Example with units
                        // 1, 5, 10 and rates 10.0, 8.0, 6.0: quantity 7 matches the middle tier
                        // for 56.0, quantity 3 gives 30.0, and quantity 12 reaches the last tier
                        // for 72.0.
                        for (int i = 0; i < homeDataService.getRate_breakdown().size(); i++) {
                            if (i != (homeDataService.getRate_breakdown().size() - 1)) {
                                //check whether the quantity lies between this tier and the next
                                if ((homeDataService.getQuantity() >= homeDataService.getRate_breakdown().get(i).getUnits())
                                        && (homeDataService.getQuantity() < homeDataService.getRate_breakdown().get(i + 1).getUnits())) {
                                    HomeDataRateBreakdown breakdown = homeDataService.getRate_breakdown().get(i);
                                    Double rate = breakdown == null ? null : breakdown.getRate();
                                    // The product is a Double, so the text has a decimal point,
                                    // e.g. 8.0 times 7 becomes 56.0 followed by a space and the
                                    // label.
                                    serviceRate = (rate == null ? null : rate * homeDataService.getQuantity())
                                            + " " + currencyLabel;
                                    binding.textView2.setVisibility(View.VISIBLE);
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    // A new adapter is built on each bind and is given the full
                                    // tier list, not just the matched tier.
                                    RateBreakdownAdapter rateBreakdownAdapter = new RateBreakdownAdapter(context, homeDataService.getRate_breakdown());
                                    binding.recyclerView.setAdapter(rateBreakdownAdapter);
                                    break;
                                }
                            } else {
                                // The last index has no upper bound and is reached only when no
                                // earlier tier matched. Any unmatched quantity, including one
                                // below the first tier's units, is priced at the last rate, so the
                                // loop always sets a price.
                                HomeDataRateBreakdown breakdown = homeDataService.getRate_breakdown().get(i);
                                Double rate = breakdown == null ? null : breakdown.getRate();
                                serviceRate = (rate == null ? null : rate * homeDataService.getQuantity())
                                        + " " + currencyLabel;
                                binding.textView2.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.VISIBLE);

                                RateBreakdownAdapter rateBreakdownAdapter = new RateBreakdownAdapter(context, homeDataService.getRate_breakdown());
                                binding.recyclerView.setAdapter(rateBreakdownAdapter);
                                break;

                            }

                        }
                    } else {
                        //if we have no tiered info

                        binding.textView2.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.GONE);

                        try {
                            // Flat pricing applies when the rate type is exactly unit
                            // (case-sensitive) or the rate parses to a nonzero integer; otherwise
                            // the rate text stays. Example: rate 15 and quantity 3 give 45
                            // followed by the label.
                            if (StringsKt.equals(homeDataService.getRate_type(),"unit", false)
                                    || (homeDataService.getRate() == null ? 0: Integer.parseInt(homeDataService.getRate())) != 0
                                    ) {

                                Integer rate = homeDataService.getRate() == null? null:Integer.parseInt(homeDataService.getRate());
                                serviceRate = (rate == null? null:rate * homeDataService.getQuantity())
                                        + " " + currencyLabel;
                            }else {
                                serviceRate = String.valueOf(homeDataService.getRate_string());
                            }
                        }catch (Exception exception){
                            // Any exception, such as a NumberFormatException from a non-integer
                            // rate like 12.5, falls back to the rate text.
                            serviceRate = String.valueOf(homeDataService.getRate_string());
                        }

                    }
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    binding.textView1.setVisibility(View.GONE);


                    // The counter shows the raw quantity, while textView4 below receives the price
                    // text.
                    binding.textView3.setText(String.valueOf(homeDataService.getQuantity()));

                } else {
                    // Non-positive quantity: hide the tiers and the counter layout and show
                    // textView1 instead.
                    binding.textView2.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.rootLayout.setVisibility(View.GONE);
                    binding.textView1.setVisibility(View.VISIBLE);
                }

                // Image loading and data binding run for every non-null service, whatever its
                // quantity.
                imageLoadUtils.loadCroppedImage(homeDataService.getService_image(),
                        binding.imageView1);
                binding.setHomeData(homeDataService);

                binding.textView4.setText(serviceRate);

                // Each lambda captures the bind-time position and is replaced on the next bind.
                binding.textView1.setOnClickListener(view -> {
                    onMinusClick(position, view);
                });
                binding.imageView3.setOnClickListener(view -> {
                    onPlusClick(position, view);
                });
                binding.imageView2.setOnClickListener(view -> {
                    onDeleteClick(position, view);
                });
            }
        }
        // Flushes the bindings set above so the row is complete before it is laid out.
        binding.executePendingBindings();
    }

    /**
     * Forwards the position to onServiceClick; with a null listener the tap does nothing.
     */
    private void onDeleteClick(int position, View view) {
        if (listener != null){
            listener.onServiceClick(position);
        }
    }

    private void onPlusClick(int position, View view) {
        if (listener != null){
            listener.onServiceRemove(position);
        }
    }

    private void onMinusClick(int position, View view) {
        if (listener != null){
            listener.onServiceRemove(position);
        }
    }

}
