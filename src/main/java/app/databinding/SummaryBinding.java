/*
 * Declares a summary-layout binding that exposes four card containers, an icon and five text
 * views; it has no variables and no inflate methods, so subclasses or callers create it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SummaryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout firstCard;

    @NonNull
    public final ConstraintLayout fourthCard;

    @NonNull
    public final ConstraintLayout secondCard;

    @NonNull
    public final ConstraintLayout thirdCard;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final MaterialTextView statusText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView totalText;

    /**
     * Cards are passed in first, fourth, second, third order and the payment button is not stored,
     * so subclasses must match this exact parameter order or views end up in the wrong fields.
     */
    protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout firstCard, ConstraintLayout fourthCard, ConstraintLayout secondCard,
        ConstraintLayout thirdCard, AppCompatImageView iconView, AppCompatImageView paymentButton,
        MaterialTextView priceText, MaterialTextView statusText, MaterialTextView subtitleText,
        MaterialTextView titleText, MaterialTextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.fourthCard = fourthCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.iconView = iconView;
        this.priceText = priceText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.totalText = totalText;
    }
}
