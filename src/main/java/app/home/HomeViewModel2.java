/*
 * Holds the four bottom-tab labels of the home screen as plain strings. HomeViewModelInjector sets
 * localisationUtil and settingsStore from outside after construction. loadLabels() then reads them
 * through LocalisationUtil. Until loadLabels() runs, every label getter returns null.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

public final class HomeViewModel2 extends ViewModel {
  public AppPreferences settingsStore;

  public LocalisationUtil localisationUtil;

  private String homeLabel;

  private String searchLabel;

  private String ordersLabel;

  private String menuLabel;

  public HomeViewModel2(ApiRepository remoteRepository) {
  }

  public final String getHomeLabel() {
    return this.homeLabel;
  }

  public final LocalisationUtil getLocalisationUtil() {
    return this.localisationUtil;
  }

  public final String getSearchLabel() {
    return this.searchLabel;
  }

  public final String getOrdersLabel() {
    return this.ordersLabel;
  }

  public final String getMenuLabel() {
    return this.menuLabel;
  }

  /**
   * localisationUtil must already be injected, or the first call throws NullPointerException. Each
   * label is fetched with both a string resource id and a text key, and the four assignments are
   * independent of each other.
   */
  public final void loadLabels() {
    this.homeLabel = getLocalisationUtil().getLocalisedString(R.string.bottom_tab_home, "homescreen_HOME");
    this.searchLabel = getLocalisationUtil().getLocalisedString(R.string.bottom_tab_search, "homescreen_SEARCH");
    this.ordersLabel = getLocalisationUtil().getLocalisedString(R.string.bottom_tab_my_orders, "homescreen_MYORDERS");
    this.menuLabel = getLocalisationUtil().getLocalisedString(R.string.bottom_tab_menu, "homescreen_MENU");
  }
}
