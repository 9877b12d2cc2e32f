package app.di;

import com.talraria.talrariaApp.ui.my_account.view.DeleteAccountInfoFragment;
import app.injection.b_2;

/**
 * Injector for DeleteAccountInfoFragment; keep the builder's type argument the same as this one.
 */
public abstract interface DeleteAccountInfoFragmentSubcomponent extends b_2<DeleteAccountInfoFragment> {

    // factory that creates this injector
    interface DeleteAccountInfoFragmentSubcomponentBuilder extends b_2.a_2<DeleteAccountInfoFragment> {}

}
