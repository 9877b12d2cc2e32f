/*
 * Abstract binding for the fragment_order_detail layout. It exposes order-detail views as public
 * final fields: three action buttons, a ConstraintLayout Group, icons, a rating bar, two
 * RecyclerViews, a swipe-to-refresh container, fourteen numbered labels, a divider and several
 * nested bindings of included layouts. The constructor copies the views it keeps into these
 * fields. Two protected variables, an OrderDetailViewModel and a JobActionsListener, are left to
 * subclasses through bindOrderState and bindOrderListener. The static methods inflate the layout
 * under an optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import app.jobs.ui.JobActionsListener;
import app.myorder.viewmodel.OrderDetailViewModel;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  /**
   * A nested binding of an included layout, as are orderItem, toolbar, orderDetail and
   * settingsItem. Their views are reached through these objects.
   */
  public final LocationItemBinding locationItem;

  /**
   * The first of three action buttons. Their listeners and labels are set outside this class.
   */
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialButton tertiaryButton;

  public final ConstraintLayout contentLayout;

  public final OrderItemBinding2 orderItem;

  public final DateTimeFieldBinding toolbar;

  /**
   * A ConstraintLayout Group applies its own visibility and elevation to every view it references.
   * Changing this one view therefore shows or hides that whole set together.
   */
  public final Group detailGroup;

  public final AppCompatImageView orderIcon;

  public final MaterialTextView orderTitleText;

  public final AppCompatImageView addressIcon;

  public final AppCompatImageView calendarIcon;

  public final OrderDetailBinding orderDetail;

  public final ConstraintLayout summaryLayout;

  /**
   * Exposed for reading or setting the displayed rating.
   */
  public final RatingBar ratingBar;

  /**
   * The first of two RecyclerViews; each needs an adapter and layout manager from the code that
   * uses the binding.
   */
  public final RecyclerView imagesList;

  public final RecyclerView invoiceList;

  /**
   * The swipe-to-refresh container; the code using the binding attaches the refresh listener and
   * clears the refreshing state.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final SettingsItemBinding settingsItem;

  /**
   * The first of fourteen text fields numbered one to fourteen. Their content is set by subclasses
   * or by code using the binding.
   */
  public final MaterialTextView labelOne;

  public final MaterialTextView labelTwo;

  public final MaterialTextView labelThree;

  public final MaterialTextView labelFour;

  public final MaterialTextView labelFive;

  public final MaterialTextView labelSix;

  public final MaterialTextView labelSeven;

  public final MaterialTextView labelEight;

  public final MaterialTextView labelNine;

  public final MaterialTextView labelTen;

  public final MaterialTextView labelEleven;

  public final MaterialTextView labelTwelve;

  public final MaterialTextView labelThirteen;

  public final MaterialTextView labelFourteen;

  public final View divider;

  /**
   * Null until a subclass stores it through bindOrderState.
   */
  protected OrderDetailViewModel viewModel;

  /**
   * Null until a subclass stores it through bindOrderListener.
   */
  protected JobActionsListener orderState;

  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocationItemBinding locationItem, MaterialButton primaryButton,
      MaterialButton secondaryButton, MaterialButton tertiaryButton,
      ConstraintLayout buttonCluster, ConstraintLayout contentLayout, OrderItemBinding2 orderItem,
      DateTimeFieldBinding toolbar, Group detailGroup, AppCompatImageView orderIcon,
      MaterialTextView orderTitleText, AppCompatImageView addressIcon,
      AppCompatImageView calendarIcon, OrderDetailBinding orderDetail,
      ConstraintLayout summaryLayout, RatingBar ratingBar, RatingBar starsRating, RecyclerView pills,
      RecyclerView imagesList, RecyclerView invoiceList, SwipeRefreshLayout refreshLayout,
      SettingsItemBinding settingsItem, MaterialTextView labelOne, MaterialTextView labelTwo,
      MaterialTextView labelThree, MaterialTextView labelFour, MaterialTextView labelSubtotal,
      MaterialTextView labelFive, MaterialTextView labelSix, MaterialTextView labelSeven,
      MaterialTextView labelEight, MaterialTextView labelNine, MaterialTextView labelTen,
      MaterialTextView labelEleven, MaterialTextView labelTwelve, MaterialTextView labelThirteen,
      MaterialTextView labelFourteen, MaterialTextView labelVat, View divider, View sectionDivider,
      View label, View imageDivider, View imageSectionDivider, View labelImages) {
    // The binding component, root and local field count go to ViewDataBinding before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.locationItem = locationItem;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.contentLayout = contentLayout;
    this.orderItem = orderItem;
    this.toolbar = toolbar;
    this.detailGroup = detailGroup;
    this.orderIcon = orderIcon;
    this.orderTitleText = orderTitleText;
    this.addressIcon = addressIcon;
    this.calendarIcon = calendarIcon;
    this.orderDetail = orderDetail;
    this.summaryLayout = summaryLayout;
    this.ratingBar = ratingBar;
    this.imagesList = imagesList;
    this.invoiceList = invoiceList;
    this.refreshLayout = refreshLayout;
    this.settingsItem = settingsItem;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.divider = divider;
  }

  /**
   * Abstract; the subclass decides how the view model reaches the views.
   */
  public abstract void bindOrderState(OrderDetailViewModel viewModel);

  /**
   * Independent of bindOrderState. The shown code sets no order between the two.
   */
  public abstract void bindOrderListener(JobActionsListener orderState);

  public static FragmentOrderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Uses the fragment_order_detail resource with the caller's parent and attach flag.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

}
