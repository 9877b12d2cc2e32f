/*
 * Callback receiving the HomeDataSpecialOffer whose row was tapped.
 */
package app.home.ui;

import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;

public interface OfferClickListener {
    void onSpecialOfferClicked(HomeDataSpecialOffer offer);
}
