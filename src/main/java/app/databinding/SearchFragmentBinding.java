/*
 * Abstract binding for the search screen. It keeps the search button, query field, clear icon,
 * results list, progress bar, shimmer placeholder and hint text, plus three included bindings for
 * the filter bar, recent items and suggestions. Two variables, the search view model and a
 * LoadCallbacks listener, are set through abstract setters that subclasses implement. Static
 * inflate methods build it from the fragment_search layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import app.search.SearchViewModel;
import ui.lists.LoadCallbacks;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  public final MaterialButton searchButton;

  public final TextInputEditText queryInput;

  /**
   * filterBar, recentItems and suggestionBar are nested bindings of included layouts. Each has its
   * own root and variables, reached through these fields.
   */
  public final HeaderContainerBinding filterBar;

  public final AppCompatImageView clearIcon;

  public final RecyclerView resultsRecycler;

  public final ProgressBar progressBar;

  public final FragmentServiceDetailBinding recentItems;

  public final TitleBinding suggestionBar;

  public final ShimmerFrameLayout shimmerLoading;

  public final MaterialTextView hintText;

  protected SearchViewModel mSearchState;

  /**
   * Listener variable for loading results. It stays null until a subclass stores one.
   */
  protected LoadCallbacks mSearchResults;

  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton searchButton, TextInputEditText queryInput, HeaderContainerBinding filterBar,
      AppCompatImageView clearIcon, RecyclerView resultsRecycler, ProgressBar progressBar,
      FragmentServiceDetailBinding recentItems, TitleBinding suggestionBar,
      ShimmerFrameLayout shimmerLoading, MaterialTextView hintText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.queryInput = queryInput;
    this.filterBar = filterBar;
    this.clearIcon = clearIcon;
    this.resultsRecycler = resultsRecycler;
    this.progressBar = progressBar;
    this.recentItems = recentItems;
    this.suggestionBar = suggestionBar;
    this.shimmerLoading = shimmerLoading;
    this.hintText = hintText;
  }

  public abstract void setSearchState(SearchViewModel searchState);

  public abstract void setSearchResults(LoadCallbacks searchResults);

  /**
   * Fills in the default binding component and hands off to the four-argument overload. Passing
   * root with attachToRoot false sizes the screen against the container without adding it.
   */
  public static SearchFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }
}
