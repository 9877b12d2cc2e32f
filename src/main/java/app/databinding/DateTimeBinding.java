/*
 * Abstract binding for the date-and-time picker layout. It exposes the save button, the previous
 * and next arrows, the date and time RecyclerViews and their two labels as public final fields.
 * Two protected variables, dateHandler and timeHandler, are set through abstract setters that a
 * concrete subclass implements. inflate builds it from R.layout.fragment_date_time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import app.datetime.CancelListener;
import datetime.LocationViewModel;

public abstract class DateTimeBinding extends ViewDataBinding {
  public final MaterialButton saveButton;

  public final AppCompatImageView prevButton;

  public final AppCompatImageView nextButton;

  public final RecyclerView dateList;

  public final RecyclerView timeList;

  public final MaterialTextView dateLabel;

  public final MaterialTextView timeLabel;

  /**
   * Both handler fields stay null until their setters are called.
   */
  protected LocationViewModel dateHandler;

  protected CancelListener timeHandler;

  protected DateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, ConstraintLayout cardView, AppCompatImageView prevButton,
      AppCompatImageView nextButton, RecyclerView dateList, RecyclerView timeList,
      MaterialTextView dateLabel, MaterialTextView timeLabel, View vw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.dateList = dateList;
    this.timeList = timeList;
    this.dateLabel = dateLabel;
    this.timeLabel = timeLabel;
  }

  public abstract void setTimeHandler(CancelListener timeHandler);

  public abstract void setDateHandler(LocationViewModel dateHandler);

  /**
   * This is the default-component overload. The deprecated four-argument form differs only in
   * taking the component as a plain Object.
   */
  public static DateTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DateTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true, the root is added to parent at once. With false, parent only
    // supplies layout params and the caller must add the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_date_time, parent, attachToParent, component);
  }
}
