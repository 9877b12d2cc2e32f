/*
 * Static setters that assign injected dependencies directly into the public fields of a
 * BaseActivity, one setter per field. This lets an injector fill those fields after the activity
 * has been constructed, with no constructor injection. setFragmInjector writes the fragInjector
 * field.
 */
package app.support;

import com.talraria.talrariaApp.ui.base.view.BaseActivity;

import app.common.AppPreferences;
import app.common.ToastHelper;

import dagger.android.DispatchingAndroidInjector;

/** Injection extensions for {@link BaseActivity} */
public final class BaseActivityInjector {

  public static void setFragmInjector(BaseActivity instance, DispatchingAndroidInjector<Object> fragInjector) {
    instance.fragInjector = fragInjector;
  }

  public static void setPreferenceHelper(BaseActivity instance, AppPreferences preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void setCustomToastUtil(BaseActivity instance, ToastHelper customToastUtil) {
    instance.customToastUtil = customToastUtil;
  }
}
