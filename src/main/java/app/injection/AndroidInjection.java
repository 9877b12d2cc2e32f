package app.injection;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Injects Android framework objects through the {@link AndroidInjector} of their application.
 */
public final class AndroidInjection {

  /**
   * Injects {@code activity}, using the {@link AndroidInjector} returned by {@link
   * HasAndroidInjector#androidInjector()} of {@code activity}'s {@link
   * Activity#getApplication() application}.
   *
   * @throws RuntimeException if the application does not implement {@link
   *     HasAndroidInjector}
   */
  public static void inject(Activity activity) {
    checkNotNull(activity, "activity");
    Application application = activity.getApplication();
    if (!(application instanceof HasAndroidInjector)) {
      throw new RuntimeException(
              String.format(
                      "%s does not implement %s",
                      application.getClass().getCanonicalName(),
                      HasAndroidInjector.class.getCanonicalName()));
    }
    injectObject(activity, (HasAndroidInjector) application);
  }

  /**
   * Injects {@code broadcastReceiver}, using the {@link AndroidInjector} returned by {@link
   * HasAndroidInjector#androidInjector()} of {@code context}'s {@link Context#getApplicationContext()
   * application}.
   *
   * @throws RuntimeException if the application does not implement {@link HasAndroidInjector}
   */
  public static void injectBroadcastReceiver(BroadcastReceiver broadcastReceiver, Context context) {
    checkNotNull(broadcastReceiver, "broadcastReceiver");
    checkNotNull(context, "context");
    Application application = (Application) context.getApplicationContext();
    if (!(application instanceof HasAndroidInjector)) {
      throw new RuntimeException(
              String.format(
                      "%s does not implement %s",
                      application.getClass().getCanonicalName(),
                      HasAndroidInjector.class.getCanonicalName()));
    }
    injectObject(broadcastReceiver, (HasAndroidInjector) application);
  }

  private static void injectObject(Object instance, HasAndroidInjector hasAndroidInjector) {
    AndroidInjector<Object> androidInjector = hasAndroidInjector.androidInjector();
    checkNotNull(
            androidInjector, "%s.androidInjector() returned null", hasAndroidInjector.getClass());

    androidInjector.inject(instance);
  }

}
