/*
 * Static setters that assign injected dependencies into the public fields of a BaseFragment, one
 * setter per field. The image loader and the injector must be set before their getters run, since
 * those getters throw when the field is unset.
 */
package app.support;

import app.common.AppPreferences;
import app.common.ImageLoader;
import app.common.ToastHelper;

import dagger.android.DispatchingAndroidInjector;

/** Injection extensions for {@link BaseFragment} */
public final class BaseFragmentInjector {

  public static void setImageLoadUtils(BaseFragment instance, ImageLoader imageLoadUtils) {
    instance.imageLoadUtils = imageLoadUtils;
  }

  public static void setAndroidInjector(BaseFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void setPreferenceHelper(BaseFragment instance, AppPreferences preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void setCustomToastUtil(BaseFragment instance, ToastHelper customToastUtil) {
    instance.customToastUtil = customToastUtil;
  }
}
