/*
 * Abstract binding for a card with a title and a nested RecyclerView of cards. It keeps those two
 * views as fields and holds a HomeViewModel as its cardItem variable, which subclasses bind
 * through setCardItem. It has no inflate methods of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import app.home.HomeViewModel;

public abstract class CardListBinding extends ViewDataBinding {
  public final RecyclerView cardsRecycler;

  public final MaterialTextView cardTitle;

  /**
   * Protected, so subclasses read and write it directly. It stays null until assigned.
   */
  protected HomeViewModel mCardItem;

  protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView headerIcon, RecyclerView cardsRecycler, MaterialTextView cardTitle,
      ConstraintLayout cardContainer, MaterialCardView card, MaterialTextView cardSubtitle,
      AppCompatImageView arrowIcon, MaterialTextView cardFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsRecycler = cardsRecycler;
    this.cardTitle = cardTitle;
  }

  public abstract void setCardItem(HomeViewModel cardItem);
}
