package app.di;

import com.talraria.talrariaApp.ui.get_credit.view.GetCreditFragment;
import app.injection.b_2;

/**
 * Injector for GetCreditFragment; the builder below must name the same type.
 */
public abstract interface GetCreditFragmentSubcomponent extends b_2<GetCreditFragment> {

    // factory that creates this injector
    interface GetCreditFragmentSubcomponentBuilder extends b_2.a_2<GetCreditFragment> {}

}
