package app.di;

import com.talraria.talrariaApp.ui.wallet.view.AddBalanceFragment;
import app.injection.b_2;

/**
 * Injector for AddBalanceFragment; the nested builder must use the same type argument.
 */
public abstract interface AddBalanceFragmentSubcomponent extends b_2<AddBalanceFragment> {

    // factory that creates this injector
    interface AddBalanceFragmentSubcomponentBuilder extends b_2.a_2<AddBalanceFragment> {}

}
