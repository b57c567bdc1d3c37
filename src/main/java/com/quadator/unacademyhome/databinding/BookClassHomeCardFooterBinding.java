/*
 * Composes three nested bindings, for a notify block, a rebook button and a rebook text, over
 * views that the footer layout places directly into a caller-supplied parent. inflate adds the
 * layout's views to parent and binds parent itself, so getRoot returns the parent rather than a
 * view of its own. bind finds each included view by id and hands it to that binding's own bind. As
 * a result, a missing view deeper inside an include is reported by the nested binding.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

import java.util.Objects;

public final class BookClassHomeCardFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BookAClassNotifyBinding notifyLayout;

  @NonNull
  public final RebookButtonBinding rebookButton;

  @NonNull
  public final RebookTextLayoutBinding rebookText;

  private BookClassHomeCardFooterBinding(@NonNull View rootView,
      @NonNull BookAClassNotifyBinding notifyLayout, @NonNull RebookButtonBinding rebookButton,
      @NonNull RebookTextLayoutBinding rebookText) {
    this.rootView = rootView;
    this.notifyLayout = notifyLayout;
    this.rebookButton = rebookButton;
    this.rebookText = rebookText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookClassHomeCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message parent when none is given, because the inflated
    // views are attached to parent and parent is then bound as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.book_class_home_card_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static BookClassHomeCardFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.notify_layout;
      View notifyLayout = rootView.findViewById(id);
      if (notifyLayout == null) {
        break missingId;
      }
      // BookAClassNotifyBinding.bind casts this view to LinearLayout, so the notify_layout view
      // must be one. A missing info_text inside it throws from that nested bind with its own id.
      BookAClassNotifyBinding binding_notifyLayout = BookAClassNotifyBinding.bind(notifyLayout);

      id = R.id.rebook_button;
      View rebookButton = rootView.findViewById(id);
      if (rebookButton == null) {
        break missingId;
      }
      RebookButtonBinding binding_rebookButton = RebookButtonBinding.bind(rebookButton);

      id = R.id.rebook_text;
      View rebookText = rootView.findViewById(id);
      if (rebookText == null) {
        break missingId;
      }
      RebookTextLayoutBinding binding_rebookText = RebookTextLayoutBinding.bind(rebookText);

      return new BookClassHomeCardFooterBinding(rootView, binding_notifyLayout,
          binding_rebookButton, binding_rebookText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
