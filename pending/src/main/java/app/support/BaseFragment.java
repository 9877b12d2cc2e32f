package app.support;

import android.content.Context;

import app.common.AppPreferences;
import app.common.ImageLoader;
import app.common.ToastHelper;

import app.injection.c_2;

/**
 * Fragment base with the same injected fields as BaseBottomSheet but without locale or error
 * handling. The fields are set through BaseFragmentInjector.
 */
public class BaseFragment extends androidx.fragment.app.e_2 implements ed.e_2 {

  public ToastHelper customToastUtil;

  public AppPreferences preferenceHelper;

  public ImageLoader imageLoadUtils;

  public c_2<Object> androidInjector;

  @Override
  public void onAttach(Context context) {
    ue.i_2.g(context, "context");
    fd.a_2.b(this);
    super.onAttach(context);
  }

  public final ImageLoader getImageLoadUtils() {
    ImageLoader imageLoader = this.imageLoadUtils;
    if (imageLoader != null) return imageLoader;
    ue.i_2.t("imageLoadUtils");
    return null;
  }

  public final c_2<Object> getAndroidInjector() {
    c_2<Object> dispatchingAndroidInjector = this.androidInjector;
    if (dispatchingAndroidInjector != null) return dispatchingAndroidInjector;
    ue.i_2.t("androidInjector");
    return null;
  }

  @Override
  public ed.b_2<Object> p() {
    return this.getAndroidInjector();
  }
}
