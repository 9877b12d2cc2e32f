package app.di;

import com.talraria.talrariaApp.ui.select_service.view.SelectServiceActivity;
import app.injection.b_2;

/**
 * Injector for SelectServiceActivity; the builder below must name the same type.
 */
public abstract interface SelectServiceActivitySubcomponent extends b_2<SelectServiceActivity> {

    // factory that creates this injector
    interface SelectServiceActivitySubcomponentBuilder extends b_2.a_2<SelectServiceActivity> {}

}
