/*
 * Declares the view fields and bindable variables of the fragment_menu layout: a ProfileModel, a
 * Refreshable menu model and a MenuViewModel state. The fragment fills the three exposed
 * RecyclerViews and text views and reaches the header, footer and toolbar fields. It assigns the
 * variables through abstract setters that a subclass implements and inflates the layout through
 * the static methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.ProfileModel;
import app.home2.MenuViewModel;
import app.rating.ui.Refreshable;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final ItemTextBinding header;

  @NonNull
  public final TitleBinding footer;

  @NonNull
  public final RatingBindingBase menuToolbar;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView footerText;

  /**
   * The variables are protected and have no getters, so only a subclass reads them while binding
   * and callers must keep their own references to what they set.
   */
  @Bindable
  protected ProfileModel mProfile;

  @Bindable
  protected Refreshable mMenuModel;

  @Bindable
  protected MenuViewModel mState;

  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTextBinding header, TitleBinding footer, RatingBindingBase menuToolbar,
      RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
      MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView footerText,
      View myServicesLayout, View myRequestsLayout, View valtaVioLayout, View addressesLayout,
      View walletLayout, View languageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.footer = footer;
    this.menuToolbar = menuToolbar;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public abstract void setProfile(@Nullable ProfileModel profile);

  public abstract void setMenuModel(@Nullable Refreshable menuModel);

  public abstract void setState(@Nullable MenuViewModel state);

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so inflation works even when none was configured; a null
    // component is accepted by the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the fragment's container with attachToRoot false gives correct layout params without
    // adding the view to the parent.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }
}
