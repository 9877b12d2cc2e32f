/*
 * Declares the Dagger Android injector for SpecialOfferActivity, with a nested factory that
 * creates one from the activity instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.special_offer.view.SpecialOfferActivity;
import dagger.android.AndroidInjector;

public abstract interface SpecialOfferActivitySubcomponent extends AndroidInjector<SpecialOfferActivity> {

    // factory that creates this injector
    interface SpecialOfferActivitySubcomponentBuilder extends AndroidInjector.Factory<SpecialOfferActivity> {}

}
