package base.factory;

import nd.b_2;

/**
 * Declares nothing of its own; all behaviour comes from the superclass.
 */
public final class BaseArgsFactory extends b_2 {
  // The argument is accepted but not used.
  public BaseArgsFactory(sd.a_2 bundle) {
  }
}
