package app.di;

import com.talraria.talrariaApp.ui.login.view.ReactivateAccountFragment;
import app.injection.b_2;

/**
 * Injector for ReactivateAccountFragment; the nested builder must use the same type argument.
 */
public abstract interface ReactivateAccountFragmentSubcomponent extends b_2<ReactivateAccountFragment> {

    // factory that creates this injector
    interface ReactivateAccountFragmentSubcomponentBuilder extends b_2.a_2<ReactivateAccountFragment> {}

}
