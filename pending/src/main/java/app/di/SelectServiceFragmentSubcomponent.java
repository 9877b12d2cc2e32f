package app.di;

import com.talraria.talrariaApp.ui.select_service.view.SelectServiceFragment;
import app.injection.b_2;

/**
 * Injector for SelectServiceFragment; the builder below must name the same type.
 */
public abstract interface SelectServiceFragmentSubcomponent extends b_2<SelectServiceFragment> {

    // factory that creates this injector
    interface SelectServiceFragmentSubcomponentBuilder extends b_2.a_2<SelectServiceFragment> {}

}
