package app.di;

import com.talraria.talrariaApp.ui.my_account.view.EditEmailFragment;
import app.injection.b_2;

/**
 * Injector for EditEmailFragment; the builder below must name the same type.
 */
public abstract interface EditEmailFragmentSubcomponent extends b_2<EditEmailFragment> {

    // factory that creates this injector
    interface EditEmailFragmentSubcomponentBuilder extends b_2.a_2<EditEmailFragment> {}

}
