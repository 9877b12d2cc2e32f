/*
 * Handles Dexter's result for the storage permission request made by InvoiceDetailFragment. When
 * every permission is granted it either shares the invoice or asks the view model to build the
 * download message, and a permanent denial shows LocationHelper's permission dialog.
 */
package com.talraria.talrariaApp.ui.invoice.view;

import android.content.Context;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.common.LocationHelper;
import app.invoice.InvoiceViewModel;

import java.util.List;

public final class StoragePermissionListener
  implements MultiplePermissionsListener {
  /**
   * Chooses between the share path and the download path once the permission is granted.
   */
  final boolean share;
  
  final InvoiceDetailFragment fragment;
  
  StoragePermissionListener(boolean share, InvoiceDetailFragment fragment) {
    this.share = share;
    this.fragment = fragment;
  }
  
  @Override
  public void onPermissionsChecked(MultiplePermissionsReport report) {
    if (report.areAllPermissionsGranted()) {
      if (this.share) {
        this.fragment.shareInvoice();
      } else {
        InvoiceViewModel viewModel = this.fragment.getViewModel();
        Context context = this.fragment.requireContext();
        viewModel.buildDownloadMessage(context);
      } 
    } 
    // Checked separately from the grant, so a report can trigger the dialog without any action
    // running.
    if (report.isAnyPermissionPermanentlyDenied()) {
      LocationHelper locationHelper = LocationHelper.INSTANCE;
      Context context = this.fragment.requireContext();
      locationHelper.showPermissionRequestDialog(context);
    } 
  }
  
  @Override
  public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
    // Goes straight on with the system prompt without showing any rationale.
    if (token != null)
      token.continuePermissionRequest(); 
  }
}
