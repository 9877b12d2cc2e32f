/*
 * Binds the invoice detail screen. It keeps two RecyclerViews for line items and charges, an
 * included header binding and fourteen text views for invoice fields from fragment_invoice_detail.
 * The single InvoiceViewModel variable is set through the abstract setInvoice and read back by
 * getInvoice, which returns the protected field. inflate passes the default binding component to
 * inflateWithComponent, which inflates the layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.invoice.InvoiceViewModel;

public abstract class FragmentInvoiceDetailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final RecyclerView chargesList;
    /**
     * A nested binding for an included layout; its views are reached through its own fields.
     */
    @NonNull
    public final ThreeImageBinding headerInclude;
    @NonNull
    public final MaterialTextView invoiceNumber;
    @NonNull
    public final MaterialTextView invoiceDate;
    @NonNull
    public final MaterialTextView customerName;
    @NonNull
    public final MaterialTextView customerPhone;
    @NonNull
    public final MaterialTextView subtotal;
    @NonNull
    public final MaterialTextView tax;
    @NonNull
    public final MaterialTextView total;
    @NonNull
    public final MaterialTextView status;
    @NonNull
    public final MaterialTextView dueDate;
    @NonNull
    public final MaterialTextView notes;
    @NonNull
    public final MaterialTextView paymentTerms;
    @NonNull
    public final MaterialTextView address;
    @NonNull
    public final MaterialTextView currency;
    @NonNull
    public final MaterialTextView discount;

    /**
     * getInvoice reads this field. It stays null until setInvoice stores a model, so callers of
     * getInvoice must handle null.
     */
    protected InvoiceViewModel mInvoice;

    /**
     * Fields are assigned by parameter position. Fourteen MaterialTextView parameters appear in
     * sequence, so moving one in the call compiles but attaches the field to a different view.
     */
    protected FragmentInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, RecyclerView itemsList, RecyclerView chargesList, ThreeImageBinding headerInclude, MaterialTextView invoiceNumber, MaterialTextView invoiceDate, MaterialTextView customerName, MaterialTextView customerPhone, MaterialTextView subtotal, MaterialTextView tax, MaterialTextView total, MaterialTextView status, MaterialTextView dueDate, MaterialTextView notes, MaterialTextView paymentTerms, MaterialTextView address, MaterialTextView currency, MaterialTextView discount, View rootDivider, View section1Divider, View section2Divider, View section3Divider, View footerDivider, View footerDivider2, View footerDivider3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = itemsList;
        this.chargesList = chargesList;
        this.headerInclude = headerInclude;
        this.invoiceNumber = invoiceNumber;
        this.invoiceDate = invoiceDate;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.subtotal = subtotal;
        this.tax = tax;
        this.total = total;
        this.status = status;
        this.dueDate = dueDate;
        this.notes = notes;
        this.paymentTerms = paymentTerms;
        this.address = address;
        this.currency = currency;
        this.discount = discount;
    }

    public abstract void setInvoice(@Nullable InvoiceViewModel invoice);

    @Nullable
    public InvoiceViewModel getInvoice() {
        return mInvoice;
    }

    @NonNull
    public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component; use inflateWithComponent directly only when a
        // specific component is needed.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInvoiceDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInvoiceDetailBinding) inflateInternal(inflater, com.talraria.talrariaApp.R.layout.fragment_invoice_detail, root, attachToRoot, component);
    }
}
