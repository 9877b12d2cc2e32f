/*
 * Stores the given factory in the SearchMaherFragment's viewModelFactory field by direct
 * assignment, with no null check.
 */
package app.maher;

import com.talraria.talrariaApp.ui.choose_maher.view.SearchMaherFragment;

import di.ViewModelFactory;

public final class SearchMaherFragmentInjector {
  public static void injectViewModelFactory(SearchMaherFragment searchMaherFragment,
      ViewModelFactory viewModelFactory) {
    searchMaherFragment.viewModelFactory = viewModelFactory;
  }
}
