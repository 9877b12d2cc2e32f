/*
 * Declares the Dagger Android injector for PointHistoryFragment, with a nested factory that
 * creates one from the fragment instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.talraria_point.view.PointHistoryFragment;
import dagger.android.AndroidInjector;

public abstract interface PointHistoryFragmentSubcomponent extends AndroidInjector<PointHistoryFragment> {

    // factory that creates this injector
    interface PointHistoryFragmentSubcomponentBuilder extends AndroidInjector.Factory<PointHistoryFragment> {}

}
