/*
 * Turns a string into a PDF417 barcode image sized to a requested width and height. encode()
 * checks the format and applies the hints to a PDF417 encoder. Hints that are absent keep a margin
 * of 30 and an error-correction level of 2. encodeScaled() then builds the barcode and rotates it
 * if its orientation differs from the requested box. It picks the largest whole scale that fits
 * and hands the rows to toBitMatrix(), which adds the margin on every side.
 */
package pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Map;

public final class PDF417Writer implements Writer {

  /**
   * Row i of bytes lands at y = getHeight() - 1 - margin - i, so rows are written bottom-up. Rows must be
   * non-empty and as long as bytes[0].
   */
  private static BitMatrix toBitMatrix(byte[][] bytes, int margin) {
    // Each dimension grows by twice the margin. With 100 columns, 20 rows and margin 30, the
    // matrix is 160 by 80.
    BitMatrix matrix =
      new BitMatrix(bytes[0].length + (margin << 1), bytes.length + (margin << 1));
    matrix.clear();
    // maxY starts at the lowest row inside the bottom margin and moves up one row per input row.
    int maxY = matrix.getHeight() - 1 - margin;
    for (int i = 0; i < bytes.length; i++) {
      byte[] byteArray = bytes[i];
      for (int j = 0; j < bytes[0].length; j++) {
        // Only cells equal to 1 are set; every other value stays cleared.
        if (byteArray[j] == 1) {
          matrix.set(j + margin, maxY);
        }
      }
      maxY--;
    }
    return matrix;
  }

  private static BitMatrix encodeScaled(PDF417 encoder,
                                              String contents,
                                              int ecLevel,
                                              int width,
                                              int height,
                                              int margin) throws WriterException {
    encoder.generateBarcodeLogic(contents, ecLevel);
    // The base matrix is scaled 1 horizontally and 4 vertically.
    byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    boolean rotated = false;
    // Rotation happens when the requested box is portrait but the matrix is not taller than wide,
    // or the reverse. For width 400 and height 200 with a matrix 50 wide and 120 tall, false
    // differs from true, so the matrix is rotated to 120 wide by 50 tall.
    if ((height > width) != (originalScale[0].length < originalScale.length)) {
      originalScale = rotate(originalScale);
      rotated = true;
    }
    // Integer division means a box smaller than the matrix gives 0.
    int scaleX = width / originalScale[0].length;
    int scaleY = height / originalScale.length;
    // Continuing the example, 400/120 is 3 and 200/50 is 4, so scale is 3.
    int scale = scaleX < scaleY ? scaleX : scaleY;
    // With scale 0 or 1 the base matrix is kept, so the output can be larger than the requested
    // width and height.
    if (scale > 1) {
      // The second argument stays four times the first, as in getScaledMatrix(1, 4). The fresh array is
      // unrotated, so it is turned again.
      originalScale = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale << 2);
      if (rotated) {
        originalScale = rotate(originalScale);
      }
    }
    return PDF417Writer.toBitMatrix(originalScale, margin);
  }

  private static byte[][] rotate(byte[][] array) {
    // The new array has its dimensions swapped, for example 2 rows by 3 columns becomes 3 rows by
    // 2 columns.
    byte[][] temp = (byte[][]) Array.newInstance(byte.class, array[0].length, array.length);
    for (int ii = 0; ii < array.length; ii++) {
      int inverseii = array.length - ii - 1;
      for (int j = 0; j < array[0].length; j++) {
        // Cell [ii][j] moves to [j][rows-1-ii], so the first input row becomes the last output
        // column.
        temp[j][inverseii] = array[ii][j];
      }
    }
    return temp;
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
    throws WriterException {
    // Passing null hints means every default inside the five-argument encode applies.
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                                                          BarcodeFormat format,
                                                          int width,
                                                          int height,
                                                          Map<EncodeHintType, ?> hints)
    throws WriterException {

    // A wrong format throws IllegalArgumentException rather than WriterException.
    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    PDF417 encoder = new PDF417();
    int margin = 30;
    int errorCorrectionLevel = 2;

    // Hint values are read through toString(), so either a String or a boxed value works. An
    // unparseable margin or level throws NumberFormatException. Compaction.valueOf rejects unknown
    // names. Charset.forName rejects unknown charsets.
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        // Boolean.valueOf gives true only for "true" in any case; any other text gives false.
        encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        encoder.setCompaction(Compaction.valueOf(hints
          .get(EncodeHintType.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        // This value must be a Dimensions instance, or the cast throws ClassCastException.
        Dimensions dimensions = (Dimensions) hints
          .get(EncodeHintType.PDF417_DIMENSIONS);
        encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions
          .getMaxRows(), dimensions.getMinRows());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrectionLevel = Integer.parseInt(hints
          .get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        encoder.setEncoding(Charset.forName(hints
          .get(EncodeHintType.CHARACTER_SET).toString()));
      }
    }
    return encodeScaled(encoder, contents, errorCorrectionLevel, width, height,
      margin);
  }

}
