package app.di;

import com.talraria.talrariaApp.ui.special_offer.view.SpecialOfferActivity;
import app.injection.b_2;

/**
 * Injector for SpecialOfferActivity; the builder below must name the same type.
 */
public abstract interface SpecialOfferActivitySubcomponent extends b_2<SpecialOfferActivity> {

    // factory that creates this injector
    interface SpecialOfferActivitySubcomponentBuilder extends b_2.a_2<SpecialOfferActivity> {}

}
