/*
 * Abstract binding for the fragment_country layout. It pairs a RecyclerView with the binding of an
 * included search-input layout and keeps a protected CountryCodeViewModel that subclasses must
 * take through bindCountry. The static methods inflate the layout under an optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;

import viewmodel.CountryCodeViewModel;

public abstract class FragmentCountryBinding extends ViewDataBinding {
  public final RecyclerView countryList;

  /**
   * The search input is a nested binding, so its field and its own model are reached through this
   * object and not directly from this class.
   */
  public final SearchInputBinding searchInput;

  /**
   * Null until a subclass stores the view model passed to bindCountry.
   */
  protected CountryCodeViewModel country;

  protected FragmentCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countryList, SearchInputBinding searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryList = countryList;
    this.searchInput = searchInput;
  }

  public abstract void bindCountry(CountryCodeViewModel country);

  public static FragmentCountryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The caller decides attachment; with attachToRoot false, the fragment host is expected to add
    // the returned root itself.
    return ViewDataBinding.<FragmentCountryBinding>inflateInternal(inflater, R.layout.fragment_country, root, attachToRoot, component);
  }

}
