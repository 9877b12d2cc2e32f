package app.di;

import com.talraria.talrariaApp.ui.my_account.view.EditMobileNumberFragment;
import app.injection.b_2;

/**
 * Injector for EditMobileNumberFragment; the builder below must name the same type.
 */
public abstract interface EditMobileNumberFragmentSubcomponent extends b_2<EditMobileNumberFragment> {

    // factory that creates this injector
    interface EditMobileNumberFragmentSubcomponentBuilder extends b_2.a_2<EditMobileNumberFragment> {}

}
