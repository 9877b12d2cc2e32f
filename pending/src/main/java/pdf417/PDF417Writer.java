package pdf417;

import c9.b_2;

import i9.d_2;
import i9.e_2;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Map;

import z8.a_2;
import z8.c_2;
import z8.g_2;
import z8.h_2;

/**
 * Output is built from the default margin, error correction level and hints below.
 */
public final class PDF417Writer implements g_2 {

  /**
   * Row i of bytes lands at y = g() - 1 - margin - i, so rows are written bottom-up. Rows must be
   * non-empty and as long as bytes[0].
   */
  private static b_2 toBitMatrix(byte[][] bytes, int margin) {
    // Margin pads both sides: 10 columns by 2 rows with margin 30 gives 70 by 62.
    b_2 matrix =
      new b_2(bytes[0].length + (margin << 1), bytes.length + (margin << 1));
    matrix.d();
    int maxY = matrix.g() - 1 - margin;
    for (int i = 0; i < bytes.length; i++) {
      byte[] byteArray = bytes[i];
      for (int j = 0; j < bytes[0].length; j++) {
        if (byteArray[j] == 1) {
          matrix.j(j + margin, maxY);
        }
      }
      maxY--;
    }
    return matrix;
  }

  /**
   * Scale is the whole-number fit of the unscaled symbol into width by height. Below 2 the
   * unscaled symbol is kept, even if it is larger than asked.
   */
  private static b_2 encodeScaled(e_2 encoder,
                                              String contents,
                                              int ecLevel,
                                              int width,
                                              int height,
                                              int margin) throws h_2 {
    encoder.e(contents, ecLevel);
    byte[][] originalScale = encoder.f().b(1, 4);
    boolean rotated = false;
    // Rotate when the requested box and the symbol disagree on which side is longer.
    if ((height > width) != (originalScale[0].length < originalScale.length)) {
      originalScale = rotate(originalScale);
      rotated = true;
    }
    // Uses the rotated sizes. Example: 100 columns into width 400 gives 4, 50 rows into height 300
    // gives 6, so scale is 4.
    int scaleX = width / originalScale[0].length;
    int scaleY = height / originalScale.length;
    int scale = scaleX < scaleY ? scaleX : scaleY;
    if (scale > 1) {
      // The second argument stays four times the first, as in b(1, 4). The fresh array is
      // unrotated, so it is turned again.
      originalScale = encoder.f().b(scale, scale << 2);
      if (rotated) {
        originalScale = rotate(originalScale);
      }
    }
    return PDF417Writer.toBitMatrix(originalScale, margin);
  }

  /**
   * Turns a rectangular array a quarter clockwise: a 2x3 input becomes 3x2, and its top-left cell
   * ends up top-right.
   */
  private static byte[][] rotate(byte[][] array) {
    byte[][] temp = (byte[][]) Array.newInstance(byte.class, array[0].length, array.length);
    for (int ii = 0; ii < array.length; ii++) {
      int inverseii = array.length - ii - 1;
      for (int j = 0; j < array[0].length; j++) {
        temp[j][inverseii] = array[ii][j];
      }
    }
    return temp;
  }

  @Override
  public b_2 a(String contents,
                                                          a_2 format,
                                                          int width,
                                                          int height,
                                                          Map<c_2, ?> hints)
    throws h_2 {

    // Any other format is rejected before any encoding work.
    if (format != a_2.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    e_2 encoder = new e_2();
    int margin = 30;
    int errorCorrectionLevel = 2;

    // Without hints the defaults apply: margin 30 and error correction level 2.
    if (hints != null) {
      // Values are read through toString, so strings and boxed values both work. A present key
      // with a null value throws NullPointerException.
      if (hints.containsKey(c_2.PDF417_COMPACT)) {
        // Boolean.valueOf yields false for anything but "true", ignoring case.
        encoder.h(Boolean.valueOf(hints.get(c_2.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(c_2.PDF417_COMPACTION)) {
        encoder.i(i9.c_2.valueOf(hints
          .get(c_2.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(c_2.PDF417_DIMENSIONS)) {
        // This value must be a d_2 instance, or the cast throws ClassCastException.
        d_2 dimensions = (d_2) hints
          .get(c_2.PDF417_DIMENSIONS);
        encoder.j(dimensions.a(), dimensions.c(), dimensions
          .b(), dimensions.d());
      }
      if (hints.containsKey(c_2.MARGIN)) {
        // Non-numeric text throws NumberFormatException.
        margin = Integer.parseInt(hints.get(c_2.MARGIN).toString());
      }
      if (hints.containsKey(c_2.ERROR_CORRECTION)) {
        errorCorrectionLevel = Integer.parseInt(hints
          .get(c_2.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(c_2.CHARACTER_SET)) {
        // An unknown or illegal charset name makes Charset.forName throw.
        encoder.k(Charset.forName(hints
          .get(c_2.CHARACTER_SET).toString()));
      }
    }
    return encodeScaled(encoder, contents, errorCorrectionLevel, width, height,
      margin);
  }

}
