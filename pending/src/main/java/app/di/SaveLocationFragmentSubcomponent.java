package app.di;

import com.talraria.talrariaApp.ui.location.view.SaveLocationFragment;
import app.injection.b_2;

/**
 * Injector for SaveLocationFragment; the nested builder must use the same type argument.
 */
public abstract interface SaveLocationFragmentSubcomponent extends b_2<SaveLocationFragment> {

    // factory that creates this injector
    interface SaveLocationFragmentSubcomponentBuilder extends b_2.a_2<SaveLocationFragment> {}

}
