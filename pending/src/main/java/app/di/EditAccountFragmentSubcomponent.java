package app.di;

import com.talraria.talrariaApp.ui.my_account.view.EditAccountFragment;
import app.injection.b_2;

/**
 * Injector for EditAccountFragment; the builder below must name the same type.
 */
public abstract interface EditAccountFragmentSubcomponent extends b_2<EditAccountFragment> {

    // factory that creates this injector
    interface EditAccountFragmentSubcomponentBuilder extends b_2.a_2<EditAccountFragment> {}

}
