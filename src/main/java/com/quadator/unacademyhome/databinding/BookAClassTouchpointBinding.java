/*
 * Binds the book_a_class_touchpoint layout: a LinearLayout root holding three included
 * sub-layouts, each wrapped in its own binding object. Both inflate overloads funnel into bind.
 * bind looks up the included roots by ID in a fixed order and hands each to the matching child
 * binding's bind. It either returns a fully populated instance or throws naming the first missing
 * ID.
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

public final class BookAClassTouchpointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RebookButtonBinding bookButton;

  @NonNull
  public final GetSubscriptionCtaBinding getSubscriptionButton;

  @NonNull
  public final BookAClassUserLearningsLayoutBinding userLearnings;

  private BookAClassTouchpointBinding(@NonNull LinearLayout rootView,
      @NonNull RebookButtonBinding bookButton,
      @NonNull GetSubscriptionCtaBinding getSubscriptionButton,
      @NonNull BookAClassUserLearningsLayoutBinding userLearnings) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.getSubscriptionButton = getSubscriptionButton;
    this.userLearnings = userLearnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookAClassTouchpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookAClassTouchpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; adding happens below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.book_a_class_touchpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookAClassTouchpointBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this labelled block leaves id
    // holding the ID that was not found. For example, if book_button exists but
    // get_subscription_button does not, the second break fires and the message names
    // get_subscription_button.
    missingId: {
      id = R.id.book_button;
      View bookButton = rootView.findViewById(id);
      if (bookButton == null) {
        break missingId;
      }
      RebookButtonBinding binding_bookButton = RebookButtonBinding.bind(bookButton);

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

      return new BookAClassTouchpointBinding((LinearLayout) rootView, binding_bookButton,
          binding_getSubscriptionButton, binding_userLearnings);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
