/*
 * Declares the Dagger Android injector for HelpFragment, with a nested factory that creates one
 * per fragment instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.help.view.HelpFragment;
import dagger.android.AndroidInjector;

public abstract interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {

    // factory that creates this injector
    interface HelpFragmentSubcomponentBuilder extends AndroidInjector.Factory<HelpFragment> {}

}
