/*
 * Abstract binding for the fragment_talraria_point layout that exposes a history list, a reward
 * list, a progress seek bar and nine numbered text views. It carries two variables, a
 * PointActionListener and a LoyaltyViewModel; subclasses implement the setters, while the getters
 * here read back the protected fields. Static inflate methods create it through the data binding
 * runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;

import points.LoyaltyViewModel;
import app.points.PointActionListener;

/**
 * Binding for fragment_talraria_point. historyHeader, loyalty_detail_header, ivBadge and
 * ivPointsLabel are passed in but not stored.
 */
public abstract class FragmentTalrariaPointBinding extends ViewDataBinding {
    /**
     * Two lists that each need an adapter from the code using this binding.
     */
    public final RecyclerView historyList;
    public final RecyclerView rewardList;
    /**
     * Exposed as a field so callers can set its progress or maximum directly.
     */
    public final AppCompatSeekBar progressSeekBar;
    /**
     * Nine same-typed text views named only by number; which part of the screen each one shows is
     * fixed by the order the subclass passes them in.
     */
    public final com.google.android.material.textview.MaterialTextView textView1;
    public final com.google.android.material.textview.MaterialTextView textView2;
    public final com.google.android.material.textview.MaterialTextView textView3;
    public final com.google.android.material.textview.MaterialTextView textView4;
    public final com.google.android.material.textview.MaterialTextView textView5;
    public final com.google.android.material.textview.MaterialTextView textView6;
    public final com.google.android.material.textview.MaterialTextView textView7;
    public final com.google.android.material.textview.MaterialTextView textView8;
    public final com.google.android.material.textview.MaterialTextView textView9;
    // variables
    protected PointActionListener historyViewModel;
    protected LoyaltyViewModel pointsModel;

    /**
     * Takes sixteen views in layout order. The nine text views share a type, as do the two
     * RecyclerViews, so a misordered argument compiles yet stores the wrong view, for example
     * textView4's view in textView5.
     */
    protected FragmentTalrariaPointBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView historyList, androidx.constraintlayout.widget.ConstraintLayout historyHeader, androidx.constraintlayout.widget.ConstraintLayout loyalty_detail_header, androidx.appcompat.widget.AppCompatImageView ivBadge, androidx.appcompat.widget.AppCompatImageView ivPointsLabel, androidx.recyclerview.widget.RecyclerView rewardList, androidx.appcompat.widget.AppCompatSeekBar progressSeekBar, com.google.android.material.textview.MaterialTextView textView1, com.google.android.material.textview.MaterialTextView textView2, com.google.android.material.textview.MaterialTextView textView3, com.google.android.material.textview.MaterialTextView textView4, com.google.android.material.textview.MaterialTextView textView5, com.google.android.material.textview.MaterialTextView textView6, com.google.android.material.textview.MaterialTextView textView7, com.google.android.material.textview.MaterialTextView textView8, com.google.android.material.textview.MaterialTextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
        this.rewardList = rewardList;
        this.progressSeekBar = progressSeekBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    public abstract void setHistoryViewModel(PointActionListener historyViewModel);

    /**
     * Returns whatever the subclass's setter last stored. Nothing in this class assigns
     * historyViewModel, so it is null until setHistoryViewModel runs on an implementation that
     * writes the field.
     */
    public PointActionListener getHistoryViewModel() {
        return historyViewModel;
    }

    public abstract void setPointsModel(LoyaltyViewModel pointsModel);

    /**
     * Works like getHistoryViewModel, but for pointsModel: it is null until an implementing setter
     * stores a value.
     */
    public LoyaltyViewModel getPointsModel() {
        return pointsModel;
    }

    public static FragmentTalrariaPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTalrariaPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // Honours root and attachToRoot as LayoutInflater does.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_talraria_point, root, attachToRoot, _bindingComponent);
    }
}
