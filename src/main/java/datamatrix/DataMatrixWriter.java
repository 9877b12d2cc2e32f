package datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

/**
 * This object renders a Data Matrix code as a BitMatrix.
 */
public final class DataMatrixWriter implements Writer {

    /**
     * Encode Data Matrix BitMatrix from contents.
     *
     * @param contents The string contents to encode
     * @param format The barcode format to generate
     * @param width The preferred barcode width
     * @param height The preferred barcode height
     * @param hints Additional parameters to supply to the encoder
     * @return BitMatrix of the input
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        // A null contents value fails here with a NullPointerException, and empty contents are
        // rejected before any encoding work starts.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got ".concat(String.valueOf(format)));
        }

        // Zero is allowed for either size. It produces an unscaled symbol, because scaleMatrix
        // never goes below the matrix size.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(
                    "Requested dimensions can't be negative: " + width + 'x' + height);
        }

        // Try to get force shape & min / max size
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        Dimension minSize = null;
        Dimension maxSize = null;

        // Without hints the defaults stand: FORCE_NONE and no size limits. Each cast throws
        // ClassCastException if the map holds a value of another type under that key.
        if (hints != null) {
            SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
            if (requestedMinSize != null) {
                minSize = requestedMinSize;
            }
            Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
            if (requestedMaxSize != null) {
                maxSize = requestedMaxSize;
            }
        }

        //1. step: Data encodation
        String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

        // The symbol is chosen from the length of the high-level codeword string. It gets the same
        // shape and size limits as the encoder, so both steps work within the same bounds.
        SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

        //2. step: ECC generation
        String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

        //3. step: Module placement in Matrix
        DefaultPlacement placement = new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
        placement.place();

        //4. step: low-level encoding
        return encodeMatrix(placement, symbolInfo, width, height);
    }

    // Surrounds every data region with its finder and timing patterns
    private static BitMatrix encodeMatrix(DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height) {
        int symbolWidth = symbolInfo.getSymbolDataWidth();
        int symbolHeight = symbolInfo.getSymbolDataHeight();

        // The loops below must write exactly this many columns and rows. matrixX and matrixY must
        // end at the matrix size, or set goes out of range.
        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

        int matrixY = 0;

        // A border row goes before the first and after the last data row of every band of
        // symbolInfo.matrixHeight rows. Columns work the same way around every band of symbolInfo.matrixWidth columns,
        // so each band gains two rows or two columns.
        for (int y = 0; y < symbolHeight; y++) {
            // Fill the top edge with alternate 0 / 1
            int matrixX = 0;
            if ((y % symbolInfo.matrixHeight) == 0) {
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, (x % 2) == 0);
                    matrixX++;
                }
                matrixY++;
            }
            matrixX = 0;
            for (int x = 0; x < symbolWidth; x++) {
                // Fill the left edge with full 1
                if ((x % symbolInfo.matrixWidth) == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.set(matrixX, matrixY, placement.getBit(x, y));
                matrixX++;
                // Fill the right edge with alternate 0 / 1
                if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
                    matrix.set(matrixX, matrixY, (y % 2) == 0);
                    matrixX++;
                }
            }
            matrixY++;
            // Fill the bottom edge with full 1
            if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrixY++;
            }
        }

        return scaleMatrix(matrix, width, height);
    }

    /**
     * Scales both axes by one integer factor and centres the result. It never shrinks the symbol
     * below one pixel per module.
     */
    private static BitMatrix scaleMatrix(ByteMatrix matrix, int width, int height) {

        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();

        // Set Encoding region
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        // Example: a 14 x 14 matrix into 100 x 60 gives multipleX 7, multipleY 4 and multiple 4.
        // The symbol is then drawn 56 x 56.
        int multipleX = outputWidth / matrixWidth;
        int multipleY = outputHeight / matrixHeight;
        int multiple = Math.min(multipleX, multipleY);

        // Integer division puts any odd leftover pixel on the right or bottom. Example: 100 - 56 =
        // 44 gives leftPadding 22, while 101 - 56 = 45 gives 22 on the left and 23 on the right.
        int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
        int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

        BitMatrix output;

        // remove padding if requested width and height are too small
        if ((height < matrixHeight) || (width < matrixWidth)) {
            // When either requested size is below the matrix size, multiple is already 1. The
            // output is then exactly the matrix, with no margin on either axis.
            outputWidth = matrixWidth;
            outputHeight = matrixHeight;
            leftPadding = 0;
            topPadding = 0;
        }

        output = new BitMatrix(outputWidth, outputHeight);

        output.clear();

        int matrixY = 0;
        int outputY = topPadding;

        // outputX and outputY advance by multiple, so each module becomes a multiple x multiple
        // square.
        for (int y = 0; y < matrixHeight; y++, outputY += multiple) {

            int outputX = leftPadding;
            // Write the contents of this row of the bitmap
            for (int matrixX = 0; matrixX < matrixWidth; matrixX++, outputX += multiple) {
                // Only cells holding 1 are drawn. Every other cell stays clear in the new
                // BitMatrix.
                if (matrix.get(matrixX, matrixY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }

            matrixY++;
        }

        return output;
    }
}
