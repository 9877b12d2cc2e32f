package app.injection;

/**
 * Injects members into instances of {@code T}.
 */
public interface AndroidInjector<T> {
  void inject(T instance);

  /**
   * A factory of {@link AndroidInjector AndroidInjectors}.
   */
  interface AndroidInjectorFactory<T> {
    AndroidInjector<T> create(T instance);
  }


}
