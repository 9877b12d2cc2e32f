/*
 * Static setters that write each injected dependency directly into the matching public field of a
 * BaseBottomSheet, one setter per field. Each must run before that field's getter is called,
 * because the getters throw when the field is null.
 */
package app.support;

import app.common.AppPreferences;
import app.common.ImageLoader;
import app.common.ToastHelper;

import dagger.android.DispatchingAndroidInjector;

/** Injection extensions for {@link BaseBottomSheet} */
public final class BaseBottomSheetInjector {

  public static void setImageLoadUtils(BaseBottomSheet instance, ImageLoader imageLoadUtils) {
    instance.imageLoadUtils = imageLoadUtils;
  }

  public static void setAndroidInjector(BaseBottomSheet instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void setPreferenceHelper(BaseBottomSheet instance, AppPreferences preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void setCustomToastUtil(BaseBottomSheet instance, ToastHelper customToastUtil) {
    instance.customToastUtil = customToastUtil;
  }
}
