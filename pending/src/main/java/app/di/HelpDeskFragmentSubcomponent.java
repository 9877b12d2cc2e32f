package app.di;

import com.talraria.talrariaApp.ui.help_desk.view.HelpDeskFragment;
import app.injection.b_2;

/**
 * Injector for HelpDeskFragment; the nested builder must use the same type argument.
 */
public abstract interface HelpDeskFragmentSubcomponent extends b_2<HelpDeskFragment> {

    // factory that creates this injector
    interface HelpDeskFragmentSubcomponentBuilder extends b_2.a_2<HelpDeskFragment> {}

}
