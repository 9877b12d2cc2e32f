/*
 * Declares the Dagger Android injector for HelpDeskFragment, with a nested factory that creates
 * one from a fragment instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.help_desk.view.HelpDeskFragment;
import dagger.android.AndroidInjector;

public abstract interface HelpDeskFragmentSubcomponent extends AndroidInjector<HelpDeskFragment> {

    // factory that creates this injector
    interface HelpDeskFragmentSubcomponentBuilder extends AndroidInjector.Factory<HelpDeskFragment> {}

}
