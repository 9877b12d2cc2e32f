package app.di;

import com.talraria.talrariaApp.ui.talraria_point.view.PointHistoryFragment;
import app.injection.b_2;

/**
 * Injector for PointHistoryFragment; the nested builder must name the same type.
 */
public abstract interface PointHistoryFragmentSubcomponent extends b_2<PointHistoryFragment> {

    // factory that creates this injector
    interface PointHistoryFragmentSubcomponentBuilder extends b_2.a_2<PointHistoryFragment> {}

}
