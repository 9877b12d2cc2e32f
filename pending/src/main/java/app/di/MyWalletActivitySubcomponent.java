package app.di;

import com.talraria.talrariaApp.ui.wallet.view.MyWalletActivity;
import app.injection.b_2;

/**
 * Injector for MyWalletActivity; the nested builder must use the same type argument.
 */
public abstract interface MyWalletActivitySubcomponent extends b_2<MyWalletActivity> {

    // factory that creates this injector
    interface MyWalletActivitySubcomponentBuilder extends b_2.a_2<MyWalletActivity> {}

}
