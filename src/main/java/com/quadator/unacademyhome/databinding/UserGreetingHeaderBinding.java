/*
 * Binds the user_greeting_header layout: a LinearLayout root with a name text view and a divider.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds both children by
 * ID and throws naming the first one that is missing, so a returned binding never holds a null
 * field.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class UserGreetingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvUserNameText;

  /**
   * Typed as plain View, so the divider may be any view class; only View methods such as
   * visibility or background are available without a cast.
   */
  @NonNull
  public final View vDivider;

  private UserGreetingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvUserNameText, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvUserNameText = tvUserNameText;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGreetingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGreetingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root; addView below
    // attaches it only when asked, which needs a non-null parent.
    View view = inflater.inflate(R.layout.user_greeting_header, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static UserGreetingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The name text is looked up before the divider, so if both are missing the exception names
    // tv_user_name_text.
    missingId: {
      id = R.id.tv_user_name_text;
      AppCompatTextView tvUserNameText = rootView.findViewById(id);
      if (tvUserNameText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast restricts bind to a LinearLayout root.
      return new UserGreetingHeaderBinding((LinearLayout) rootView, tvUserNameText, vDivider);
    }
    // Reached only after a failed lookup; id still holds the missing view's ID, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
