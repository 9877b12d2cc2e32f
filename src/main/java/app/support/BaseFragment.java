/*
 * Base fragment that injects its helpers through Dagger when attached and serves as the injector
 * host for its child fragments. The fields are public so that BaseFragmentInjector can assign
 * them.
 */
package app.support;

import android.content.Context;

import app.common.AppPreferences;
import app.common.ImageLoader;
import app.common.ToastHelper;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment implements HasAndroidInjector {

  /**
   * customToastUtil and preferenceHelper have no guarded getters here, unlike the other two
   * fields, so reading them directly before injection yields null.
   */
  public ToastHelper customToastUtil;

  public AppPreferences preferenceHelper;

  public ImageLoader imageLoadUtils;

  public DispatchingAndroidInjector<Object> androidInjector;

  @Override
  public void onAttach(Context context) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    // Injection happens before super.onAttach, so subclasses see populated fields from onCreate
    // onward.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  public final ImageLoader getImageLoadUtils() {
    ImageLoader imageLoader = this.imageLoadUtils;
    if (imageLoader != null) return imageLoader;
    // This call always throws, so the trailing return null is unreachable.
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageLoadUtils");
    return null;
  }

  public final DispatchingAndroidInjector<Object> getAndroidInjector() {
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector = this.androidInjector;
    if (dispatchingAndroidInjector != null) return dispatchingAndroidInjector;
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
    return null;
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return this.getAndroidInjector();
  }
}
