package app.injection;

/**
 * Classes that implement this interface provide an {@link AndroidInjector} for subtypes of {@link
 * Object}.
 */
public interface HasAndroidInjector {
  /** Returns an {@link AndroidInjector} for injecting instances of any subtype of {@link Object}. */
  AndroidInjector<Object> androidInjector();
}
