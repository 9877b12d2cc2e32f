package app.di;

import com.talraria.talrariaApp.ui.help.view.HelpFragment;
import app.injection.b_2;

/**
 * Injector for HelpFragment; the builder below must name the same type.
 */
public abstract interface HelpFragmentSubcomponent extends b_2<HelpFragment> {

    // factory that creates this injector
    interface HelpFragmentSubcomponentBuilder extends b_2.a_2<HelpFragment> {}

}
