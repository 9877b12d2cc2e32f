/*
 * Abstract binding for a list item with a nested RecyclerView and two text views. It holds two
 * variables, a HomeView in mItemModel and a HomeViewModel in mListItem, which are set through
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.home.HomeViewModel;
import app.home.ui.HomeView;

public abstract class RecyclerListItemBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final MaterialTextView textView1;

  public final MaterialTextView textView2;

  protected HomeView mItemModel;

  protected HomeViewModel mListItem;

  protected RecyclerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MaterialTextView textView1, AppCompatImageView view2,
      MaterialTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  public abstract void setItemModel(HomeView itemModel);

  public abstract void setListItem(HomeViewModel listItem);

}
