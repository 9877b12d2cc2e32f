/*
 * Stores the factory in the fragment's public field; this must happen before onCreate resolves the
 * lazy ViewModel.
 */
package app.location.ui;

import di.ViewModelFactory;

public final class AddressListFragmentInjector {
    public static void bindViewModelFactory(AddressListFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
