/*
 * Binds a LinearLayout root holding two cards and wraps each card in its own
 * ValuePropBigCardBinding. bind finds card1, binds it, then does the same for card2, so any
 * missing view, outer or inner, stops binding at the first failure.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class ValuePropBigCardContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ValuePropBigCardBinding card1;

  @NonNull
  public final ValuePropBigCardBinding card2;

  private ValuePropBigCardContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ValuePropBigCardBinding card1, @NonNull ValuePropBigCardBinding card2) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValuePropBigCardContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card1;
      // Looked up as a plain View, since the card's root type is checked by the nested bind, which
      // casts it to ConstraintLayout.
      View card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }
      // Binding card1 before card2 is searched means a missing inner view in card1 throws from the
      // nested bind, naming that inner id, even if card2 is also missing.
      ValuePropBigCardBinding card1Binding = ValuePropBigCardBinding.bind(card1);

      id = R.id.card2;
      View card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }
      ValuePropBigCardBinding card2Binding = ValuePropBigCardBinding.bind(card2);

      // The outer cast requires a LinearLayout root and runs only after both cards are bound.
      return new ValuePropBigCardContainerBinding((LinearLayout) rootView, card1Binding, card2Binding
          );
    }
    // Only card1 or card2 can be named here; missing inner ids are reported by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
