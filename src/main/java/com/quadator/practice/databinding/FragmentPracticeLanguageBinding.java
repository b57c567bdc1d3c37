/*
 * Wraps the practice language layout and holds its button, divider, Epoxy list, header and heading
 * text as final fields. inflate builds the view tree from the layout resource and passes its root
 * to bind, which a caller can also use on a root it already holds. bind finds the five views in a
 * fixed order and stops at the first absent one. It throws rather than returning a binding with
 * unset views, so callers may use every field without null checks.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.practice.R;

public final class FragmentPracticeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew button;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final AppCompatTextView heading;

  private FragmentPracticeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew button, @NonNull UnDivider divider,
      @NonNull UnEpoxyRecyclerView epoxyRecyclerView, @NonNull UnHeaderLayout header,
      @NonNull AppCompatTextView heading) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.header = header;
    this.heading = heading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only supplies layout params, and
    // the step below attaches the view.
    View root = inflater.inflate(R.layout.fragment_practice_language, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeLanguageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports which one is absent.
    int id;
    missingId: {
      // Lookups follow the field order, button first and heading last; for a layout with several
      // absent views, only the first in this order is named.
      id = R.id.button;
      UnButtonNew button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.epoxyRecyclerView;
      UnEpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type fails this cast with a
      // ClassCastException after all five lookups succeed.
      return new FragmentPracticeLanguageBinding((ConstraintLayout) rootView, button, divider,
          epoxyRecyclerView, header, heading);
    }
    // Example: if button, divider and epoxyRecyclerView are found but header is not, id holds
    // R.id.header, the message names that resource, and heading is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
