/*
 * Binds the booked_class_watched_card layout: a LinearLayout root with a BookClassWatched card
 * plus three included sub-layouts. bind checks class_card, get_call_button,
 * get_subscription_button and user_learnings in that order. It builds a child binding for each
 * include and throws naming the first ID it cannot find. get_subscription_button and
 * user_learnings are wrapped in the same binding classes that BookAClassTouchpointBinding uses for
 * those IDs.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;
import com.quadator.unacademyhome.bookClass.ui.BookClassWatched;

public final class BookedClassWatchedCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BookClassWatched classCard;

  @NonNull
  public final GetCallButtonBinding getCallButton;

  @NonNull
  public final GetSubscriptionCtaBinding getSubscriptionButton;

  @NonNull
  public final BookAClassUserLearningsLayoutBinding userLearnings;

  private BookedClassWatchedCardBinding(@NonNull LinearLayout rootView,
      @NonNull BookClassWatched classCard, @NonNull GetCallButtonBinding getCallButton,
      @NonNull GetSubscriptionCtaBinding getSubscriptionButton,
      @NonNull BookAClassUserLearningsLayoutBinding userLearnings) {
    this.rootView = rootView;
    this.classCard = classCard;
    this.getCallButton = getCallButton;
    this.getSubscriptionButton = getSubscriptionButton;
    this.userLearnings = userLearnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookedClassWatchedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookedClassWatchedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here. When attachToParent is true the view is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.booked_class_watched_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookedClassWatchedCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.class_card;
      // This is a typed lookup: a view under class_card that is not a BookClassWatched causes
      // ClassCastException, not the missing-view error.
      BookClassWatched classCard = rootView.findViewById(id);
      if (classCard == null) {
        break missingId;
      }

      id = R.id.get_call_button;
      View getCallButton = rootView.findViewById(id);
      if (getCallButton == null) {
        break missingId;
      }
      // Any exception thrown by GetCallButtonBinding.bind propagates before
      // get_subscription_button and user_learnings are looked up.
      GetCallButtonBinding binding_getCallButton = GetCallButtonBinding.bind(getCallButton);

      id = R.id.get_subscription_button;
      View getSubscriptionButton = rootView.findViewById(id);
      if (getSubscriptionButton == null) {
        break missingId;
      }
      GetSubscriptionCtaBinding binding_getSubscriptionButton = GetSubscriptionCtaBinding.bind(getSubscriptionButton);

      id = R.id.user_learnings;
      View userLearnings = rootView.findViewById(id);
      if (userLearnings == null) {
        break missingId;
      }
      BookAClassUserLearningsLayoutBinding binding_userLearnings = BookAClassUserLearningsLayoutBinding.bind(userLearnings);

      return new BookedClassWatchedCardBinding((LinearLayout) rootView, classCard, binding_getCallButton,
          binding_getSubscriptionButton, binding_userLearnings);
    }
    // For example, with every view present except user_learnings, three lookups succeed, id ends
    // as R.id.user_learnings, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
