/*
 * Holds the views of an ideas list layout as public final fields: a search field, two icons, two
 * cards and a RecyclerView. The constructor assigns them once, after the ViewDataBinding
 * constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class IdeasListBindingBase2 extends ViewDataBinding {
  public final EditText searchEdit;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final MaterialCardView firstCard;

  public final MaterialCardView secondCard;

  public final RecyclerView recyclerView;

  /**
   * The secondLayout argument is accepted but not stored, so callers reach only the second card,
   * not its layout.
   */
  protected IdeasListBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ImageView leftIcon, ImageView rightIcon, MaterialCardView firstCard,
      ConstraintLayout secondLayout, MaterialCardView secondCard, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.recyclerView = recyclerView;
  }
}
