/*
 * Binds the book_class_home_card layout: a ConstraintLayout root with three custom views from the
 * bookClass.ui package and one included greeting header. bind resolves the four children in order
 * and wraps the included header in UserGreetingHeaderBinding. It returns an instance only when all
 * four are present; the first absent ID ends the search and is reported in a NullPointerException.
 * The inflate overloads inflate the layout and delegate to bind.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;
import com.quadator.unacademyhome.bookClass.ui.BookClassHomeFooter;
import com.quadator.unacademyhome.bookClass.ui.BookClassHomeHeader;
import com.quadator.unacademyhome.bookClass.ui.BookClassView;

public final class BookClassHomeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookClassView classDetailView;

  @NonNull
  public final BookClassHomeHeader header;

  @NonNull
  public final BookClassHomeFooter homeFooter;

  @NonNull
  public final UserGreetingHeaderBinding userGreetingHeader;

  private BookClassHomeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookClassView classDetailView, @NonNull BookClassHomeHeader header,
      @NonNull BookClassHomeFooter homeFooter,
      @NonNull UserGreetingHeaderBinding userGreetingHeader) {
    this.rootView = rootView;
    this.classDetailView = classDetailView;
    this.header = header;
    this.homeFooter = homeFooter;
    this.userGreetingHeader = userGreetingHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookClassHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookClassHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; when attachToParent is true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.book_class_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookClassHomeCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still set to the
    // lookup that failed, so views checked earlier are never reported.
    missingId: {
      id = R.id.class_detail_view;
      BookClassView classDetailView = rootView.findViewById(id);
      if (classDetailView == null) {
        break missingId;
      }

      id = R.id.header;
      BookClassHomeHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.home_footer;
      BookClassHomeFooter homeFooter = rootView.findViewById(id);
      if (homeFooter == null) {
        break missingId;
      }

      id = R.id.user_greeting_header;
      // The include's root is fetched as a plain View and then wrapped, so the greeting header's
      // own children are reached through binding_userGreetingHeader rather than through this
      // class.
      View userGreetingHeader = rootView.findViewById(id);
      if (userGreetingHeader == null) {
        break missingId;
      }
      UserGreetingHeaderBinding binding_userGreetingHeader = UserGreetingHeaderBinding.bind(userGreetingHeader);

      return new BookClassHomeCardBinding((ConstraintLayout) rootView, classDetailView, header, homeFooter,
          binding_userGreetingHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
