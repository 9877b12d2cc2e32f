/*
 * Static setters that assign InvoiceViewModel's two public helper fields after construction;
 * InvoiceViewModelFactory calls both from get().
 */
package app.invoice;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class InvoiceViewModelInjector {
    public static void setLocalisationUtil(InvoiceViewModel invoiceViewModel, LocalisationUtil localisationUtil) {
        invoiceViewModel. localisationUtil = localisationUtil;

    }

    public static void setPreferenceHelper(InvoiceViewModel invoiceViewModel, AppPreferences preferenceHelper) {
        invoiceViewModel.preferenceHelper = preferenceHelper;

    }
}
