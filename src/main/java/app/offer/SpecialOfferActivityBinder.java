/*
 * Gives a SpecialOfferActivity its view-model factory by assigning the activity's field directly.
 */
package app.offer;

import com.talraria.talrariaApp.ui.special_offer.view.SpecialOfferActivity;

import di.ViewModelFactory;

public final class SpecialOfferActivityBinder {
  public static void injectSpecialOfferHelper(SpecialOfferActivity mInstance, ViewModelFactory mBinder) {
    mInstance.viewModelFactory = mBinder;
  }
}
