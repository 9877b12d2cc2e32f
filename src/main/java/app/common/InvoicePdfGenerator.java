package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.talraria.talrariaApp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Renders a one-page invoice from pre-formatted strings and saves it to the public Downloads
 * folder as INVOICE_<jobId>.pdf. Values are drawn exactly as passed; nothing here parses or sums
 * the amounts.
 */
public class InvoicePdfGenerator {
    private Bitmap logoBitmap, scaledLogo;
    private Context context;
    /**
     * Page size is in PDF points (1/72 inch), so 792 by 1120 is 11 by about 15.6 inches. Every
     * coordinate below is absolute against this size, so resizing the page means moving each
     * drawText.
     */
    private int pageWidth = 792, pageHeight = 1120;

    /**
     * The context supplies resources, colours and the toast, and is held for the lifetime of this
     * object.
     */
    public InvoicePdfGenerator(Context context) {
        this.context = context;
    }

    /**
     * Every value argument must be non-null, since drawText reads its length. invoiceDownloaded is
     * the toast text shown after a successful write. The path of the written file is returned, or
     * null when writing failed.
     */
    public String generateInvoicePdf(String jobId, String vendor, String labourCost, String materialCost, String discount,
                                     String vat, String totalPaid, String serviceCategory, String dateTime, String paymentMethodStr,
                                     String invoiceDownloaded) {

        // The logo is decoded again on each call and both fields are overwritten, so earlier
        // bitmaps are simply dropped.
        logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.talraria_logo);
        // Forced to 140 by 140 whatever the drawable's aspect ratio, with filtering off, so a
        // non-square logo is stretched. Drawn at (56, 40), it ends at y = 180, just above the
        // title baseline at 200.
        scaledLogo = Bitmap.createScaledBitmap(logoBitmap, 140, 140, false);

        // creating an object variable
        // for our PDF document.
        PdfDocument pdfDocument = new PdfDocument();

        Paint logoPaint = new Paint();

        // One Paint per label and per value so each can be styled on its own. Headings are grey at
        // 20, values primary colour at 18, section titles bold yellow at 24, and the total pair
        // bold at 24.
        Paint invoiceTitlePaint = new Paint();
        Paint serviceDetailsTitlePaint = new Paint();
        Paint jobIdHeadingPaint = new Paint();
        Paint dateTimeHeadingPaint = new Paint();
        Paint serviceCategoryHeadingPaint = new Paint();
        Paint vendorHeadingPaint = new Paint();
        Paint billingDetailsTitlePaint = new Paint();
        Paint labourCostHeadingPaint = new Paint();
        Paint materialCostHeadingPaint = new Paint();
        Paint discountHeadingPaint = new Paint();
        Paint vatHeadingPaint = new Paint();
        Paint totalPaidHeadingPaint = new Paint();

        Paint paymentMethodHeadingPaint = new Paint();

        Paint jobIdTitlePaint = new Paint();
        Paint dateTimeTitlePaint = new Paint();
        Paint serviceCategoryTitlePaint = new Paint();
        Paint vendorTitlePaint = new Paint();
        Paint labourCostTitlePaint = new Paint();
        Paint materialCostTitlePaint = new Paint();
        Paint vatTitlePaint = new Paint();
        Paint discountTitlePaint = new Paint();
        Paint totalPaidTitlePaint = new Paint();

        Paint paymentMethodTitlePaint = new Paint();

        // adding page information to our file.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
        // below line is used for setting start page for our PDF file.
        PdfDocument.Page myPage = pdfDocument.startPage(pageInfo);

        // creating a variable for canvas
        // from our page of PDF.
        Canvas canvas = myPage.getCanvas();

        // below line is used to draw our image on our PDF file.
        // the first parameter of our drawbitmap method is
        // our bitmap
        // second parameter is position from left
        // third parameter is position from top and last
        // one is our variable for paint.
        canvas.drawBitmap(scaledLogo, 56, 40, logoPaint);

        invoiceTitlePaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        serviceDetailsTitlePaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        jobIdHeadingPaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        dateTimeHeadingPaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        serviceCategoryHeadingPaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        vendorHeadingPaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        billingDetailsTitlePaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        labourCostHeadingPaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        materialCostHeadingPaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        discountHeadingPaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        vatHeadingPaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        totalPaidHeadingPaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        paymentMethodHeadingPaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        jobIdTitlePaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        dateTimeTitlePaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        serviceCategoryTitlePaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        vendorTitlePaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        labourCostTitlePaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        materialCostTitlePaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        vatTitlePaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        discountTitlePaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        totalPaidTitlePaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        paymentMethodTitlePaint.setTypeface(
                Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        invoiceTitlePaint.setTextSize(28);
        serviceDetailsTitlePaint.setTextSize(24);

        jobIdHeadingPaint.setTextSize(20);
        dateTimeHeadingPaint.setTextSize(20);
        serviceCategoryHeadingPaint.setTextSize(20);
        vendorHeadingPaint.setTextSize(20);

        billingDetailsTitlePaint.setTextSize(24);

        labourCostHeadingPaint.setTextSize(20);

        materialCostHeadingPaint.setTextSize(20);

        discountHeadingPaint.setTextSize(20);
        vatHeadingPaint.setTextSize(20);

        totalPaidHeadingPaint.setTextSize(24);

        paymentMethodHeadingPaint.setTextSize(20);

        jobIdTitlePaint.setTextSize(18);
        dateTimeTitlePaint.setTextSize(18);
        serviceCategoryTitlePaint.setTextSize(18);
        vendorTitlePaint.setTextSize(18);
        labourCostTitlePaint.setTextSize(18);
        materialCostTitlePaint.setTextSize(18);
        vatTitlePaint.setTextSize(18);
        discountTitlePaint.setTextSize(18);
        totalPaidTitlePaint.setTextSize(24);

        paymentMethodTitlePaint.setTextSize(18);

        invoiceTitlePaint.setColor(
                ContextCompat.getColor(context, R.color.colorSecondaryText));
        serviceDetailsTitlePaint.setColor(
                ContextCompat.getColor(context, R.color.colorPrimaryYellow));
        jobIdHeadingPaint.setColor(
                ContextCompat.getColor(context, R.color.colorSecondaryText));
        dateTimeHeadingPaint.setColor(
                ContextCompat.getColor(context, R.color.colorSecondaryText));
        serviceCategoryHeadingPaint.setColor(
                ContextCompat.getColor(context, R.color.colorSecondaryText));
        vendorHeadingPaint.setColor(
                ContextCompat.getColor(context, R.color.colorSecondaryText));
        billingDetailsTitlePaint.setColor(
                ContextCompat.getColor(context, R.color.colorPrimaryYellow));
        labourCostHeadingPaint.setColor(
                ContextCompat.getColor(context, R.color.colorSecondaryText));
        materialCostHeadingPaint.setColor(
                ContextCompat.getColor(context, R.color.colorSecondaryText));
        discountHeadingPaint.setColor(
                ContextCompat.getColor(context, R.color.colorSecondaryText));
        vatHeadingPaint.setColor(
                ContextCompat.getColor(context, R.color.colorSecondaryText));
        totalPaidHeadingPaint.setColor(
                ContextCompat.getColor(context, R.color.colorPrimary));
        paymentMethodHeadingPaint.setColor(
                ContextCompat.getColor(context, R.color.colorSecondaryText));
        jobIdTitlePaint.setColor(
                ContextCompat.getColor(context, R.color.colorPrimary));
        dateTimeTitlePaint.setColor(
                ContextCompat.getColor(context, R.color.colorPrimary));
        serviceCategoryTitlePaint.setColor(
                ContextCompat.getColor(context, R.color.colorPrimary));
        vendorTitlePaint.setColor(
                ContextCompat.getColor(context, R.color.colorPrimary));
        labourCostTitlePaint.setColor(
                ContextCompat.getColor(context, R.color.colorPrimary));
        materialCostTitlePaint.setColor(
                ContextCompat.getColor(context, R.color.colorPrimary));
        vatTitlePaint.setColor(
                ContextCompat.getColor(context, R.color.colorPrimary));
        discountTitlePaint.setColor(
                ContextCompat.getColor(context, R.color.colorPrimary));
        totalPaidTitlePaint.setColor(
                ContextCompat.getColor(context, R.color.colorPrimary));
        paymentMethodTitlePaint.setColor(
                ContextCompat.getColor(context, R.color.colorPrimary));

        // With CENTER alignment the x given to drawText is the middle of the text, so pageWidth /
        // 2f = 396 centres these titles. The other paints keep LEFT, where x is the left edge.
        invoiceTitlePaint.setTextAlign(Paint.Align.CENTER);
        serviceDetailsTitlePaint.setTextAlign(Paint.Align.CENTER);
        billingDetailsTitlePaint.setTextAlign(Paint.Align.CENTER);

        // our text that we will write in PDf
        canvas.drawText("INVOICE", (pageWidth / 2f), 200, invoiceTitlePaint);

        // The y given to drawText is the text baseline, not its top. In the service block a value
        // sits 40 points below its label, and rows are 60 points apart.
        canvas.drawText("Service Details", (pageWidth / 2f), 260, serviceDetailsTitlePaint);

        // on below line we are drawing description text to our PDF file.
        canvas.drawText("Job Id", 55, 300, jobIdHeadingPaint);
        canvas.drawText(jobId, 55, 340, jobIdTitlePaint);

        // The right column starts at x = 600, leaving 192 points before the page edge. drawText
        // doesn't wrap, so a longer date, vendor or amount runs off the page.
        canvas.drawText("Date Time", 600, 300, dateTimeHeadingPaint);
        canvas.drawText(dateTime, 600, 340, dateTimeTitlePaint);

        canvas.drawText("Category", 55, 400, serviceCategoryHeadingPaint);
        canvas.drawText(serviceCategory, 55, 440, serviceCategoryTitlePaint);

        canvas.drawText("Vendor", 600, 400, vendorHeadingPaint);
        canvas.drawText(vendor, 600, 440, vendorTitlePaint);

        canvas.drawText("Billing Details", (pageWidth / 2f), 500, billingDetailsTitlePaint);

        canvas.drawText("Labour Cost", 55, 550, labourCostHeadingPaint);
        // In the billing block label and amount share one baseline, with rows 50 points apart.
        canvas.drawText(labourCost, 600, 550, labourCostTitlePaint);

        canvas.drawText("Material Cost", 55, 600, materialCostHeadingPaint);
        canvas.drawText(materialCost, 600, 600, materialCostTitlePaint);

        canvas.drawText("Discount", 55, 650, discountHeadingPaint);
        canvas.drawText(discount, 600, 650, discountTitlePaint);

        canvas.drawText("VAT", 55, 700, vatHeadingPaint);
        canvas.drawText(vat, 600, 700, vatTitlePaint);

        // The total label starts at x = 320 rather than the left margin, placing it nearer its
        // amount.
        canvas.drawText("Total Paid", 320, 750, totalPaidHeadingPaint);
        canvas.drawText(totalPaid, 600, 750, totalPaidTitlePaint);

        canvas.drawText("Payment Method", 55, 850, paymentMethodHeadingPaint);
        canvas.drawText(paymentMethodStr, 600, 850, paymentMethodTitlePaint);

        // after adding all attributes to our
        // PDF file we will be finishing our page.
        pdfDocument.finishPage(myPage);

        // below line is used to set the name of
        // our PDF file and its path.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "INVOICE_" + jobId + ".pdf");

        // finishPage above has to run before writeTo, because writing while a page is still open
        // throws IllegalStateException. An existing file for the same job id is overwritten. On
        // IOException only the stack trace is printed, no toast appears and no path is returned.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // after creating a file name we will
            // write our PDF file to that location.
            pdfDocument.writeTo(outputStream);

            // on below line we are displaying a toast message as PDF file generated..
            Toast.makeText(context, invoiceDownloaded, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // below line is used
            // to handle error
            e.printStackTrace();
            file = null;
        }

        // after storing our pdf to that
        // location we are closing our PDF file.
        pdfDocument.close();
        return file == null ? null : file.getPath();
    }
}
