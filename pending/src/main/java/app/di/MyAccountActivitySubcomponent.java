package app.di;

import com.talraria.talrariaApp.ui.my_account.view.MyAccountActivity;
import app.injection.b_2;

/**
 * Injector for MyAccountActivity; the nested builder must use the same type argument.
 */
public abstract interface MyAccountActivitySubcomponent extends b_2<MyAccountActivity> {

    // factory that creates this injector
    interface MyAccountActivitySubcomponentBuilder extends b_2.a_2<MyAccountActivity> {}

}
