package app.di;

import com.talraria.talrariaApp.ui.chat.view.ShowImageVideoFragment;
import app.injection.b_2;

/**
 * Injector for ShowImageVideoFragment; the nested builder must use the same type argument.
 */
public abstract interface ShowImageVideoFragmentSubcomponent extends b_2<ShowImageVideoFragment> {

    // factory that creates this injector
    interface ShowImageVideoFragmentSubcomponentBuilder extends b_2.a_2<ShowImageVideoFragment> {}

}
