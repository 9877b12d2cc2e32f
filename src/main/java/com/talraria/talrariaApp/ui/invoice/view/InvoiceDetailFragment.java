/*
 * Shows one job's invoice. onCreate reads the job id and registers observers on the
 * InvoiceViewModel's LiveData, and onViewCreated binds the layout and starts the fetch. The
 * amounts and image URL results are copied into two lists that the RecyclerView adapters share.
 * Header actions either build a PDF download through the view model or capture the invoice layout
 * as a PNG and share it through a chooser, asking for storage permission first where needed. A
 * path reported by the view model's download message is turned into a notification that opens the
 * PDF.
 */
package com.talraria.talrariaApp.ui.invoice.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.DexterError;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.choose_maher.model.JobDetailResponseModel;
import com.talraria.talrariaApp.ui.my_order.model.InvoiceAmountData;

import app.common.Resource;
import app.common.ResourceStatus;
import app.databinding.FragmentInvoiceDetailBinding;
import app.databinding.ThreeImageBinding;
import di.ViewModelFactory;
import app.invoice.InvoiceViewModel;
import app.jobs.ui.InvoiceAmountAdapter;
import app.jobs.ui.ServiceClickListener;
import app.jobs.ui.ServiceNamesAdapter;
import app.notification.NotificationHelper;
import app.presenter.InvoicePaymentFragmentArgs;
import app.presenter.JobPaymentListener;
import app.support.ActionHandler;
import app.support.ImagePreviewDialog;
import app.support.ScreenCallback;
import app.support.SupportFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the header button callbacks through ActionHandler and image taps on the charges list
 * through ServiceClickListener.
 */
public final class InvoiceDetailFragment
  extends SupportFragment
  implements JobPaymentListener, ServiceClickListener, ActionHandler {
  /**
   * Must be injected before the first getViewModel call, because the lazy initializer reads it.
   */
  @Inject
  public ViewModelFactory viewModelFactory;
  
  /**
   * Becomes null when the argument string is null, and that null is passed on to fetchJobDetail.
   */
  private Long jobId = 0L;
  
  private ScreenCallback progressDisplay;
  
  private FragmentInvoiceDetailBinding binding;
  
  /**
   * Filled in place and never replaced, so the adapter built over this same list sees every
   * update.
   */
  private List<InvoiceAmountData> invoiceAmounts;
  
  /**
   * Holds the image URLs from getMaterialImages, and is also the list handed to the image preview
   * dialog.
   */
  private List<String> invoiceLabels;
  
  private InvoiceAmountAdapter invoiceAdapter;
  
  private ServiceNamesAdapter labelAdapter;
  
  /**
   * Matched in onActivityResult to recognise the return from the share chooser.
   */
  private final int shareRequestCode = 111;
  
  /**
   * Creates the view model on the first getViewModel call and then keeps returning that instance.
   */
  private final Lazy viewModel$delegate = LazyKt.lazy((new ViewModelInitializer()));
  
  final InvoiceViewModel getViewModel() {
    return (InvoiceViewModel)this.viewModel$delegate.getValue();
  }
  
  public final ViewModelFactory getViewModelFactory() {
    return this.viewModelFactory;
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host activity must implement ScreenCallback, otherwise this cast throws
    // ClassCastException.
    this.progressDisplay = (ScreenCallback)requireActivity();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String jobIdString = InvoicePaymentFragmentArgs.fromBundle(requireArguments()).getJobId();
    // For example "42" becomes 42L, while a non-numeric string makes parseLong throw
    // NumberFormatException.
    this.jobId = (jobIdString == null) ? null : Long.valueOf(Long.parseLong(jobIdString));
    this.invoiceAmounts = new ArrayList<>();
    // The cast holds because the list was just created as an ArrayList.
    InvoiceAmountAdapter invoiceAdapter = new InvoiceAmountAdapter((ArrayList<InvoiceAmountData>) this.invoiceAmounts);
    this.invoiceAdapter = invoiceAdapter;
    this.invoiceLabels = new ArrayList<>();
    this.labelAdapter = new ServiceNamesAdapter((ArrayList<String>) this.invoiceLabels, getImageLoadUtils());
    this.labelAdapter.setServiceClickListener(this);
    // These observers use the fragment as lifecycle owner and are registered once in onCreate, so
    // recreating the view adds no duplicates.
    getViewModel().getInvoiceState().observe(this, resource -> InvoiceDetailFragment.renderInvoiceState(InvoiceDetailFragment.this, resource));
    getViewModel().getInvoiceAmounts().observe(this, amounts -> InvoiceDetailFragment.updateInvoiceAmounts(InvoiceDetailFragment.this, amounts));
    getViewModel().getMaterialImages().observe(this, imageUrls -> InvoiceDetailFragment.updateMaterialImages(InvoiceDetailFragment.this, imageUrls));
    getViewModel().getDownloadMessage().observe(this, it -> onPdfReady(InvoiceDetailFragment.this, (String)it));
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding is kept across view recreation, so later calls return the same root view instead
    // of inflating again.
    if (this.binding == null)
      this.binding = FragmentInvoiceDetailBinding.inflate(inflater, container, false); 
    FragmentInvoiceDetailBinding fragmentInvoiceDetailBinding = this.binding;
    return (fragmentInvoiceDetailBinding == null) ? null : fragmentInvoiceDetailBinding.getRoot();
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindViews();
  }
  
  private static final void renderInvoiceState(InvoiceDetailFragment fragment, Resource resource) {
    fragment.renderState(resource.getStatus(), (JobDetailResponseModel) resource.getData(), resource.getError());
  }
  
  /**
   * Replaces the contents by clearing and then adding. A null or empty input leaves the list
   * empty, and the adapter is still notified.
   */
  private static final void updateInvoiceAmounts(InvoiceDetailFragment fragment, List amounts) {
    List<InvoiceAmountData> invoiceAmounts = fragment.invoiceAmounts;
    if (invoiceAmounts != null)
      invoiceAmounts.clear();
    if (amounts != null && !amounts.isEmpty()) {
      List<InvoiceAmountData> currentAmounts = fragment.invoiceAmounts;
      if (currentAmounts != null)
        currentAmounts.addAll(amounts);
    }
    InvoiceAmountAdapter adapter = fragment.invoiceAdapter;
    if (adapter != null)
      adapter.notifyDataSetChanged();
  }
  
  private static final void updateMaterialImages(InvoiceDetailFragment fragment, List imageUrls) {
    List<String> invoiceLabels = fragment.invoiceLabels;
    if (invoiceLabels != null)
      invoiceLabels.clear();
    if (imageUrls != null && !imageUrls.isEmpty()) {
      List<String> currentLabels = fragment.invoiceLabels;
      if (currentLabels != null)
        currentLabels.addAll(imageUrls);
    }
    ServiceNamesAdapter adapter = fragment.labelAdapter;
    if (adapter != null)
      adapter.notifyDataSetChanged();
  }
  
  private static final void onPdfReady(InvoiceDetailFragment fragment, String pdfFilePath) {
    fragment.openPdfFile(pdfFilePath);
  }
  
  /**
   * LOADING calls onDismiss on the host. SUCCESS and ERROR call onCancel, and any other status
   * does nothing.
   */
  private final void renderState(ResourceStatus status, JobDetailResponseModel jobDetailResponseModel, ApiErrorResponseModel errors) {
    switch (status) {
      default:
        return;
      case LOADING:
        this.progressDisplay.onDismiss();
        return;
      case SUCCESS:
        this.progressDisplay.onCancel();
        InvoiceViewModel viewModel = getViewModel();
        Context context = requireContext();
        // On success the fetched job detail goes back into the view model, which fills the
        // LiveData observed in onCreate.
        viewModel.bindJobDetail(context, jobDetailResponseModel);
        return;
      case ERROR:
        // ERROR leaves the switch to reach the shared error handling below it.
        break;
    } 
    this.progressDisplay.onCancel();
    View view = requireView();
    handleApiError(errors, view, false);
  }
  
  /**
   * Attaches the view model and adapters to the layout and then starts the fetch, so the job
   * detail is requested again each time the view is created.
   */
  private final void bindViews() {
    ThreeImageBinding headerInclude;
    FragmentInvoiceDetailBinding fragmentInvoiceDetailBinding = this.binding;
    if (fragmentInvoiceDetailBinding != null)
      fragmentInvoiceDetailBinding.setLifecycleOwner(this); 
    if (fragmentInvoiceDetailBinding != null)
      fragmentInvoiceDetailBinding.setInvoice(getViewModel()); 
    if (fragmentInvoiceDetailBinding == null) {
      headerInclude = null;
    } else {
      headerInclude = fragmentInvoiceDetailBinding.headerInclude;
    } 
    if (headerInclude != null)
      headerInclude.setHandler(this); 
    RecyclerView itemsList;
    if (fragmentInvoiceDetailBinding == null) {
      itemsList = null;
    } else {
      itemsList = fragmentInvoiceDetailBinding.itemsList;
    } 
    if (itemsList != null)
      itemsList.setAdapter(this.invoiceAdapter); 
    RecyclerView chargesList = null;
    if (fragmentInvoiceDetailBinding != null)
      chargesList = fragmentInvoiceDetailBinding.chargesList; 
    if (chargesList != null)
      chargesList.setAdapter(this.labelAdapter); 
    getViewModel().showInvoiceTitle();
    getViewModel().setLabels();
    getViewModel().fetchJobDetail(getPreferenceHelper().getUserAccessToken(), this.jobId);
  }
  
  /**
   * share is true when called from onDismiss and false from onRetry. Only sharing on Android 10
   * and later skips the permission check; downloading always asks for WRITE_EXTERNAL_STORAGE.
   */
  private final void requestStoragePermission(boolean share) {
    // From Android 10 the share image goes to the app's own folder, which needs no permission.
    if (share && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      shareInvoice();
      return;
    }
    Dexter.withActivity(getActivity())
      .withPermissions(new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" })
      .withListener((new StoragePermissionListener(share, this)))
      .withErrorListener(error -> onPermissionError(error))
      .onSameThread()
      .check();
  }
  
  // Permission request errors are ignored.
  private static final void onPermissionError(DexterError error) {
  }
  
  // Renders the view onto a white bitmap of the given size.
  private final Bitmap captureView(View view, int width, int height) {
    // ARGB_8888 uses 4 bytes per pixel, so a 1080×2340 capture takes about 10 MB.
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // The view is laid out at its LayoutParams size, while the bitmap size comes from the caller,
    // so the two can differ.
    view.layout(0, 0, view.getLayoutParams().width, view.getLayoutParams().height);
    canvas.drawColor(Color.WHITE);
    view.draw(canvas);
    return bitmap;
  }
  
  /**
   * Writes the bitmap as a PNG into the app's external Pictures folder and returns a content Uri
   * for it from the FileProvider. Any I/O error is rethrown unchanged.
   */
  public final Uri saveBitmapToUri(Bitmap bitmap) {
    try {
      Context context = getContext();
      // The file name is the current time in milliseconds, so each capture gets its own file.
      File file = new File((context == null) ? null : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), 
          Calendar.getInstance().getTimeInMillis() + ".png");
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      // The quality argument is ignored for PNG, which is lossless.
      bitmap.compress(Bitmap.CompressFormat.PNG, 0, bytes);
      byte[] byteArray = bytes.toByteArray();
      FileOutputStream fileOutputStream = new FileOutputStream(file);
      try {
        fileOutputStream.write(byteArray);
        fileOutputStream.flush();
      } finally {
        fileOutputStream.close();
      }
      // The authority must match a FileProvider declared in the manifest, or getUriForFile throws
      // IllegalArgumentException.
      Uri uri = FileProvider.getUriForFile(
          requireContext(), "com.talraria.talrariaApp.provider", 
          file);
      return uri;
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }
  
  @Override
  public void onRetry() {
    // The header's retry action starts the PDF download path.
    requestStoragePermission(false);
  }
  
  @Override
  public void onOpen() {
    // The header's open action just leaves this screen.
    requireActivity().onBackPressed();
  }
  
  @Override
  public void onClose() {
    ActionHandler.super.onClose();
  }
  
  @Override
  public void onDismiss() {
    // The header's dismiss action starts the share path.
    requestStoragePermission(true);
  }
  
  @Override
  public void onServiceClick(int position) {
    // position indexes into invoiceLabels, so the dialog opens on the tapped image.
    ImagePreviewDialog imagePreviewDialog = ImagePreviewDialog.INSTANCE;
    Context context = requireContext();
    View view = requireView();
    imagePreviewDialog.show(context, view, this.invoiceLabels, 
        getImageLoadUtils(), position);
  }
  
  /**
   * Builds an intent that views the PDF and hands it to a notification instead of starting it
   * directly.
   */
  private final void openPdfFile(String pdfFilePath) {
    Uri pdfUri = FileProvider.getUriForFile(
        requireContext(), 
        requireContext()
          .getApplicationContext()
          .getPackageName() + ".provider", 
        new File(pdfFilePath));
    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
    pdfIntent.setDataAndType(pdfUri, "application/pdf");
    // With NO_HISTORY the viewer activity is not kept on the back stack once the user leaves it.
    pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    // The read grant lets the receiving app open the content Uri from this app's FileProvider.
    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
    Context context = requireContext();
    notificationHelper.showNotification(context, 
        getLocalisationUtil().getLocalisedString(R.string.invoice_downloaded, "notification_INVOICEDOWNLOADED"), 
        getLocalisationUtil().getLocalisedString(R.string.click_here_to_view, "notification_CLICKHERETOVIEW"), 
        pdfIntent);
  }
  
  /**
   * Does nothing when the binding or the clParent view is missing.
   */
  final void shareInvoice() {
    View invoiceView;
    FragmentInvoiceDetailBinding fragmentInvoiceDetailBinding = this.binding;
    if (fragmentInvoiceDetailBinding == null) {
      invoiceView = null;
    } else {
      View root = fragmentInvoiceDetailBinding.getRoot();
      if (root == null) {
        invoiceView = null;
      } else {
        invoiceView = root.findViewById(R.id.clParent);
      } 
    } 
    if (invoiceView != null) {
      // The capture is sized to the whole window rather than to the invoice view itself.
      int width = requireActivity().getWindow().getDecorView().getWidth();
      int height = requireActivity().getWindow().getDecorView().getHeight();
      Uri uri = saveBitmapToUri(captureView(invoiceView, width, height));
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.putExtra(Intent.EXTRA_STREAM, uri);
      intent.setType("image/*");
      Intent shareIntent = Intent.createChooser(intent, "Share Invoice");
      // Started for a result so that onActivityResult can react when the chooser closes.
      startActivityForResult(shareIntent, this.shareRequestCode);
    } 
  }
  
  // Restarts the hosting activity once the share chooser returns.
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // resultCode is ignored, so the restart happens whether the share finished or was cancelled.
    if (requestCode == this.shareRequestCode) {
      startActivity(requireActivity().getIntent());
      requireActivity().finish();
    } 
  }
  
  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is erased, so the cast does no check and any Throwable, checked ones included, propagates.
    // The RuntimeException return type only lets callers write "throw".
    throw (T) thrown;
  }
  
  /**
   * Supplies the lazy view model. Using the fragment as ViewModelProvider owner returns the same
   * instance for as long as the fragment's ViewModelStore lives.
   */
  final class ViewModelInitializer extends Lambda<InvoiceViewModel> implements Function0<InvoiceViewModel> {
    ViewModelInitializer() {
      super(0);
    }
    
    @Override
    public final InvoiceViewModel invoke() {
      return new ViewModelProvider(InvoiceDetailFragment.this, 
          InvoiceDetailFragment.this.getViewModelFactory()).get(InvoiceViewModel.class);
    }
  }
}
