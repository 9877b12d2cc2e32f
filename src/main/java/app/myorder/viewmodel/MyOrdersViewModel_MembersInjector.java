/*
 * Sets a MyOrdersViewModel's public localisationUtil field; its factory calls this right after
 * construction.
 */
package app.myorder.viewmodel;

import app.common.LocalisationUtil;

public final class MyOrdersViewModel_MembersInjector {

  public static void injectLocalisationUtil(MyOrdersViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }
}
