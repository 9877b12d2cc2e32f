package math;

import preconditions.NullChecks;

import java.math.RoundingMode;

public final class IntMath {
  public static int divide(int p, int q, RoundingMode mode) {
    NullChecks.checkNotNull(mode);
    // Rejects q == 0 up front, so every later step may assume a nonzero divisor.
    if (q == 0) {
      throw new ArithmeticException("/ by zero");
    }
    int div = p / q;
    int rem = p - (q * div);

    // Exact quotients need no rounding in any mode, including UNNECESSARY.
    if (rem == 0) {
      return div;
    }

    /*
     * Normal Java division rounds towards 0, consistent with
     * RoundingMode.DOWN. We just have to deal with the cases where rounding
     * towards 0 is wrong, which typically depends on the sign of p / q.
     *
     * signum is 1 if p and q are both nonnegative or both negative, and -1
     * otherwise.
     */
    int signum = 1 | ((p ^ q) >> (Integer.SIZE - 1));
    boolean increment;
    switch (mode) {
      // Reached only with rem nonzero, because exact results returned above, so this check never
      // passes here.
      case UNNECESSARY:
        MathChecks.checkArgument(rem == 0);
        increment = false;
        break;
      case DOWN:
        increment = false;
        break;
      case UP:
        increment = true;
        break;
      case CEILING:
        increment = signum > 0;
        break;
      // Example: divide(-7, 2, FLOOR) gives div -3, rem -1, signum -1, so the result is -4.
      case FLOOR:
        increment = signum < 0;
        break;
      case HALF_EVEN:
      case HALF_DOWN:
      case HALF_UP:
        int absRem = Math.abs(rem);
        // Equals 2*|rem| - |q|. Example: divide(7, 2, HALF_EVEN) gives 1 - 1 = 0, and odd div 3
        // rounds to 4.
        int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
        // subtracting two nonnegative ints can't overflow
        // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
        if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
          increment = (mode == RoundingMode.HALF_UP
              | (mode == RoundingMode.HALF_EVEN & (div & 1) != 0));
        } else {
          increment = cmpRemToHalfDivisor > 0; // closer to the UP value
        }
        break;
      default:
        throw new AssertionError();
    }
    // Stepping by signum moves away from zero in the quotient's own direction.
    return increment ? div + signum : div;
  }

  /** Returns {@code true} if {@code x} represents a power of two. */
  public static boolean isPowerOfTwo(int x) {
    // x & (x - 1) clears the lowest set bit; x > 0 excludes 0 and Integer.MIN_VALUE.
    return x > 0 & (x & (x - 1)) == 0;
  }

  /**
   * Returns 1 if {@code x < y} as unsigned integers, and 0 otherwise. Assumes that x - y fits into a
   * signed int. The implementation is branch-free.
   */
  static int c(int x, int y) {
    return ~~(x - y) >>> (Integer.SIZE - 1);
  }

  public static int log2(int x, RoundingMode mode){
		MathChecks.checkNonNegative("x", x);
		MathChecks.checkArgument(x != 0);
		switch(mode){
			// Falls through on purpose: a power of two's floor log is exact.
			case UNNECESSARY:
				MathChecks.checkArgument(isPowerOfTwo(x));
			case FLOOR:
			case DOWN:
				// Example: x = 8 has 28 leading zeros, giving 31 - 28 = 3.
				return (Integer.SIZE - 1) - Integer.numberOfLeadingZeros(x);
			case CEILING:
			case UP:
				// Example: x = 9 makes x - 1 = 8 with 28 leading zeros, giving 4.
				return Integer.SIZE - Integer.numberOfLeadingZeros(x - 1);
			case HALF_DOWN:
			case HALF_UP:
			case HALF_EVEN:
				// Since sqrt(2) is irrational, log2(x) - logFloor cannot be exactly 0.5
				int leadingZeros = Integer.numberOfLeadingZeros(x);
				int logFloor = (Integer.SIZE - 1) - leadingZeros;
				// floor(2^(logFloor + 0.5))
				return logFloor + c(MAX_POWER_OF_SQRT2_UNSIGNED >>> leadingZeros, x);
			default:
				throw new AssertionError();
		}
	}

	private static final int MAX_POWER_OF_SQRT2_UNSIGNED = -1257966797;
}
