/*
 * Abstract binding for the fragment_search_location layout. It exposes two recycler views, five
 * text views and one plain view as public fields. It holds three variables, an OnRetryListener, a
 * SavedAddressesViewModel and an OnClearListener, which a subclass sets through setLocationModel,
 * setLocationAdapter and setSuggestion. inflate passes the layout id to
 * ViewDataBinding.inflateInternal, and the short form supplies DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import app.location.ui.OnClearListener;
import app.location.ui.OnRetryListener;
import app.toolbar.SavedAddressesViewModel;

public abstract class SearchLocationFragmentBinding extends ViewDataBinding {

  public final MaterialTextView textView1;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final MaterialTextView textView2;

  public final MaterialTextView textView3;

  public final MaterialTextView textView4;

  public final MaterialTextView textView5;

  public final View view3;

  /**
   * The three variables stay null until their setters run; they are protected so the implementing
   * subclass can read them when binding.
   */
  protected OnRetryListener mLocationModel;

  protected SavedAddressesViewModel mLocationAdapter;

  protected OnClearListener mSuggestion;

  /**
   * Of the thirteen views passed in, eight are kept. The map and root layouts, textView6, view and
   * view2 are not stored, so callers cannot reach them through this binding's fields.
   */
  protected SearchLocationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mapLayout, ConstraintLayout rootLayout,
      MaterialTextView textView1, RecyclerView recyclerView1, RecyclerView recyclerView2,
      MaterialTextView textView2, MaterialTextView textView3, MaterialTextView textView4,
      MaterialTextView textView6, MaterialTextView textView5, View view, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.view3 = view3;
  }

  public abstract void setLocationModel(OnRetryListener locationModel);

  public abstract void setLocationAdapter(SavedAddressesViewModel locationAdapter);

  public abstract void setSuggestion(OnClearListener suggestion);

  public static SearchLocationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLocationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_location, root, attachToRoot, component);
  }

}
