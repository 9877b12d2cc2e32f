/*
 * Encodes two nearly equal texts with the PDF417 and Data Matrix writers and checks symbol size,
 * that the two symbols differ, and which inputs are refused.
 */
package pdf417;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import datamatrix.DataMatrixWriter;

import org.junit.Test;

/** Job 74: PDF417 and Data Matrix symbols. */
public class BarcodeWritersTest {

    @Test
    public void pdf417() throws Exception {
        PDF417Writer writer = new PDF417Writer();
        BitMatrix first = writer.encode("INVOICE 1001", BarcodeFormat.PDF_417, 400, 120);
        BitMatrix second = writer.encode("INVOICE 1002", BarcodeFormat.PDF_417, 400, 120);
        // The matrix is at least as wide as asked for; two texts of equal length give equal widths
        // but different modules.
        assertTrue(first.getWidth() >= 400);
        assertEquals(first.getWidth(), second.getWidth());
        assertNotEquals(first, second);
        // A format other than PDF_417 is refused.
        assertThrows(IllegalArgumentException.class, () -> writer.encode("x", BarcodeFormat.QR_CODE, 10, 10));
    }

    @Test
    public void dataMatrix() {
        DataMatrixWriter writer = new DataMatrixWriter();
        // With a size of 0 the matrix is 14 by 14 for this text, while a request for 70 gives a
        // width of 70.
        BitMatrix first = writer.encode("JOB-1001", BarcodeFormat.DATA_MATRIX, 0, 0);
        BitMatrix second = writer.encode("JOB-1002", BarcodeFormat.DATA_MATRIX, 0, 0);
        assertEquals(14, first.getWidth());
        assertEquals(14, first.getHeight());
        assertNotEquals(first, second);
        assertEquals(70, writer.encode("JOB-1001", BarcodeFormat.DATA_MATRIX, 70, 70).getWidth());
        // Empty content is refused.
        assertThrows(IllegalArgumentException.class, () -> writer.encode("", BarcodeFormat.DATA_MATRIX, 0, 0));
    }
}
