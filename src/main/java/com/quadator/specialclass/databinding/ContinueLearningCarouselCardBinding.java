/*
 * Holds typed references to the two text views of the continue_learning_carousel_card layout,
 * whose root is a LinearLayout. Both inflate overloads inflate that layout and pass the root to
 * bind. bind looks up each required child by id and builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id it could not find.
 * Callers read title and seeAll directly and show getRoot.
 */
package com.quadator.specialclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadator.specialclass.R;

/**
 * Header of the continue-watching carousel: its title and a see-all link.
 */
public final class ContinueLearningCarouselCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView seeAll;

  private ContinueLearningCarouselCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull TextView seeAll) {
    this.rootView = rootView;
    this.title = title;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueLearningCarouselCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueLearningCarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while the code decides on attaching itself.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.continue_learning_carousel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueLearningCarouselCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.see_all;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      return new ContinueLearningCarouselCardBinding((LinearLayout) rootView, title, seeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
