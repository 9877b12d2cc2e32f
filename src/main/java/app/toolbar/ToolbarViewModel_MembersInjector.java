/*
 * Assigns the localisation helper directly to ToolbarViewModel's public field, without a null
 * check.
 */
package app.toolbar;

import app.common.LocalisationUtil;

@SuppressWarnings("all")
public final class ToolbarViewModel_MembersInjector {
  public static void injectLocalisationUtil(ToolbarViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }
}
