/*
 * Binds the call button layout, a LinearLayout root that wraps one text view. The inflate
 * overloads delegate to bind, which finds that text view by id and throws an exception naming the
 * id if it is absent. GetSubscriptionValuePropsBinding also calls bind for its included call
 * button.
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

public final class GetCallButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView getCallText;

  private GetCallButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView getCallText) {
    this.rootView = rootView;
    this.getCallText = getCallText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetCallButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetCallButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the parent's layout params on
    // the root while letting the caller choose whether to attach.
    View root = inflater.inflate(R.layout.get_call_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetCallButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.get_call_text;
      AppCompatTextView getCallText = rootView.findViewById(id);
      if (getCallText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so any other root type throws a
      // ClassCastException.
      return new GetCallButtonBinding((LinearLayout) rootView, getCallText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
