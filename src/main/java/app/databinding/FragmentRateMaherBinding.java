/*
 * Binding base for the rating screen of an order. inflate builds fragment_rate_maher, and a
 * subclass passes its fifteen views in constructor order. The three setters supply the OrderData,
 * the RatingViewModel and the RatingCallback, each kept in a protected field for the subclass. The
 * two rating bars are kept apart: the framework RatingBar is ratingBar and the AppCompatRatingBar
 * is appRatingBar. The list is exposed as recyclerView for the caller to set up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;
import app.rating.ui.RatingCallback;
import rating.RatingViewModel;

public abstract class FragmentRateMaherBinding extends ViewDataBinding {
    public final MaterialCheckBox checkBox;
    public final MaterialButton costButton;
    public final TextInputEditText reviewInput;
    public final AppCompatImageView imageView;
    public final RatingBar ratingBar;
    public final AppCompatRatingBar appRatingBar;
    public final RecyclerView recyclerView;
    /**
     * textView1 to textView7 are filled purely by argument position, so swapping two arguments in
     * a subclass swaps which view each field names.
     */
    public final MaterialTextView textView1;
    public final MaterialTextView textView2;
    public final MaterialTextView textView3;
    public final MaterialTextView textView4;
    public final MaterialTextView textView5;
    public final MaterialTextView textView6;
    public final MaterialTextView textView7;
    public final View view1;
    /**
     * Protected state for the three setters; each field starts null until a concrete setter stores
     * a value.
     */
    protected OrderData orderData;
    protected RatingViewModel viewModel;
    protected RatingCallback ratingCallback;

    /**
     * maherRatingBar becomes ratingBar, reviewsList becomes recyclerView and imageView1 becomes
     * imageView. Every other parameter is stored in the field of its own name.
     */
    protected FragmentRateMaherBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialCheckBox checkBox, MaterialButton costButton, TextInputEditText reviewInput, AppCompatImageView imageView1
            , RatingBar maherRatingBar, AppCompatRatingBar appRatingBar, RecyclerView reviewsList, MaterialTextView textView1, MaterialTextView textView2
            , MaterialTextView textView3, MaterialTextView textView4, MaterialTextView textView5, MaterialTextView textView6
            , MaterialTextView textView7, View view1) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.costButton = costButton;
        this.reviewInput = reviewInput;
        this.imageView = imageView1;
        this.ratingBar = maherRatingBar;
        this.appRatingBar = appRatingBar;
        this.recyclerView = reviewsList;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.view1 = view1;
    }

    public static FragmentRateMaherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component. The parent gives layout parameters, and
        // attachToRoot decides whether the tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRateMaherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_rate_maher, root, attachToRoot, bindingComponent);
    }

    /**
     * The three setters are abstract, so each concrete subclass decides which views change when a
     * value arrives.
     */
    public abstract void setOrderData(OrderData orderData);

    public abstract void setViewModel(RatingViewModel viewModel);

    public abstract void setRatingCallback(RatingCallback ratingCallback);
}
