/*
 * Static setters that assign injected dependencies into the public fields of a SupportFragment,
 * one setter per field. An injector can use them to populate the fragment after it has been
 * constructed.
 */
package app.support;

import app.common.AppPreferences;
import app.common.ImageLoader;
import app.common.LocalisationUtil;
import app.common.ToastHelper;

import dagger.android.DispatchingAndroidInjector;

/** Injection extensions for {@link SupportFragment} */
public final class ComponentInjector {

  public static void setImageLoadUtils(SupportFragment instance, ImageLoader imageLoadUtils) {
    instance.imageLoadUtils = imageLoadUtils;
  }

  public static void setAndroidInjector(SupportFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * The dataHelper argument is stored in the localisationUtil field; the setter name and the field
   * name differ.
   */
  public static void setDataHelper(SupportFragment instance, LocalisationUtil dataHelper) {
    instance.localisationUtil = dataHelper;
  }

  public static void setPreferenceHelper(SupportFragment instance, AppPreferences preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void setCustomToastUtil(SupportFragment instance, ToastHelper customToastUtil) {
    instance.customToastUtil = customToastUtil;
  }
}
