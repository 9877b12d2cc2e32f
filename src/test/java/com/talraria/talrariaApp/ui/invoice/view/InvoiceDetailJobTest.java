/*
 * Follows a done job from its order detail to the invoice screen and then through saving the
 * invoice as a PDF. The invoice is built from the intent the detail's secondary button starts, and
 * its bound texts and first bill row are checked. Saving runs twice: first with a folder at the
 * target file name, where no notification may appear, then with the path free, where the file must
 * hold one page of the given size and a notification must open it through the app's provider.
 */
package com.talraria.talrariaApp.ui.invoice.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.databinding.FragmentInvoiceDetailBinding;
import app.databinding.FragmentOrderDetailBinding;
import testing.AppUnderTest;
import testing.Screens;
import testing.ShadowPdfDocument;

/** Jobs 38 and 71: the invoice of a done job, opened from its order detail's "See invoice", and saved as a PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPdfDocument.class)
public class InvoiceDetailJobTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void theInvoiceOfADoneJobShowsItsBillAndSavesItAsAOnePagePdf() throws Exception {
        app.signIn("503180018");
        OrderDetailActivity detail = Screens.orderDetail(app, 801).get();
        FragmentOrderDetailBinding order = Screens.binding(Screens.host(detail, R.id.orderDetailFragmentContainerView));
        // For a done job the secondary button reads "See invoice".
        assertTrue(Screens.shows(order.secondaryButton, "See invoice"));
        Screens.click(order.secondaryButton);
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        app.idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.invoiceFragmentContainerView);
        assertEquals(R.id.invoiceDetailFragment, host.getNavController().getCurrentDestination().getId());
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentInvoiceDetailBinding invoice = DataBindingUtil.getBinding(screen.requireView());

        assertEquals("Order id 801", invoice.dueDate.getText().toString());
        assertEquals("AC Maintenance:AC Cleaning,AC Gas Refill", invoice.customerPhone.getText().toString());
        assertEquals("40.0SAR", invoice.total.getText().toString());
        assertEquals("448.5SAR", invoice.currency.getText().toString());
        RecyclerView rows = invoice.itemsList;
        // The rows exist only after a measure and layout pass, so the first row's value can be
        // read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertEquals("350.0 SAR", ((TextView) rows.getChildAt(0).findViewById(R.id.tvInvoiceValue)).getText().toString());

        // Saving: with the storage permission granted, the PDF is written and announced.
        shadowOf(app.app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // As on a device, the public Download folder is in external storage (the FileProvider's external-path).
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // External storage is pointed at the Download folder's parent, so the provider's
        // external-path covers files written there.
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        NotificationManager notifications = (NotificationManager) app.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // A file that can't be written (here a folder stands in its place) is not announced as saved.
        File pdf = new File(downloads, "INVOICE_801.pdf");
        // mkdirs succeeding shows the name was free and is now taken by a folder.
        assertTrue(pdf.mkdirs());
        invoice.headerInclude.imageTwo.performClick();
        app.idle();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        // The folder is empty, so delete frees the name for the second save.
        assertTrue(pdf.delete());

        invoice.headerInclude.imageTwo.performClick();
        app.idle();
        // ISO_8859_1 maps each byte to one char, so binary PDF bytes survive as searchable text.
        String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        // split with limit -1 keeps trailing pieces, so pieces minus one counts every page object,
        // and the word boundary keeps /Pages out of the count.
        assertEquals(1, content.split("/Type\\s*/Page\\b", -1).length - 1);
        assertEquals(true, content.contains("/MediaBox [0 0 792 1120]"));
        // The first save posted nothing, so the only notification comes from the second save.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("application/pdf", open.getType());
        // The notification opens the file as a PDF through the app's content provider URI under
        // downloads.
        assertEquals("content://com.talraria.talrariaApp.provider/downloads/INVOICE_801.pdf", open.getData().toString());
    }
}
