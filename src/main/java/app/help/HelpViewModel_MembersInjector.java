/*
 * Assigns the public localisationUtil field of a HelpViewModel after it has been constructed.
 */
package app.help;

import app.common.LocalisationUtil;

public final class HelpViewModel_MembersInjector {
  public static void injectLocalisationUtil(HelpViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }
}
