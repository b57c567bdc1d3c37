/*
 * Binds the self_study_description layout, a LinearLayout root containing a description text view
 * and a nested LinearLayout. inflate builds the view tree and passes it to bind. bind requires
 * both children and throws naming the first one it does not find.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

@SuppressWarnings("PMD")
public final class SelfStudyDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * A child LinearLayout found by its own id, separate from the root.
   */
  @NonNull
  public final LinearLayout verticalBar;

  private SelfStudyDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDescription, @NonNull LinearLayout verticalBar) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.verticalBar = verticalBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists. Attaching is a separate addView call, so the parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static SelfStudyDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.self_study_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.vertical_bar;
      LinearLayout verticalBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails at this cast after both lookups
      // succeed.
      return new SelfStudyDescriptionBinding((LinearLayout) rootView, tvDescription, verticalBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
