/*
 * Hands a ViewModelFactory to a GetCreditFragment by assigning the fragment's public field
 * directly.
 */
package app.getcredit.inject;

import di.ViewModelFactory;
import com.talraria.talrariaApp.ui.get_credit.view.GetCreditFragment;

public final class GetCreditFragmentInjector {

    public static void injectPresenter(GetCreditFragment fragment, ViewModelFactory vm) {
        fragment.viewModelFactory = vm;
    }
}
