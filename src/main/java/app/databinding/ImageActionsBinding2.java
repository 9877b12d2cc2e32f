/*
 * Abstract binding for a row of three image actions: back, main and report icons. It carries bound
 * variables for visibility, a title, an icon drawable, an ActionHandler and a menu-item listener.
 * All of them are set through abstract setters. No inflate method is declared;
 * MaherProfileBinding2 holds one of these as its actionIcons field.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import maher.profile.reviews.OnMenuItemClickListener;
import app.support.ActionHandler;

public abstract class ImageActionsBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMain;

  @NonNull
  public final AppCompatImageView ivReport;

  /**
   * Boxed Boolean, so the bound value can be null as well as true or false.
   */
  protected Boolean mVisible;

  protected String mTitle;

  protected Drawable mIcon;

  protected ActionHandler mActionHandler;

  /**
   * The only abstract setter that takes an OnMenuItemClickListener is setState.
   */
  protected OnMenuItemClickListener mMenuItemListener;

  protected ImageActionsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivMain, AppCompatImageView ivReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMain = ivMain;
    this.ivReport = ivReport;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setTitle(@Nullable String title);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setActionHandler(@Nullable ActionHandler actionHandler);

  /**
   * Named setState although its argument type is the menu-item listener type.
   */
  public abstract void setState(@Nullable OnMenuItemClickListener state);
}
