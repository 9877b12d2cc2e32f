/*
 * Sets a JobFilterViewModel's public localisationUtil field; its factory calls this right after
 * construction.
 */
package app.myorder.viewmodel;

import app.common.LocalisationUtil;

public final class JobFilterViewModel_MembersInjector {

  public static void injectLocalisationUtil(JobFilterViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }
}
