/*
 * Binds the fragment_test_series_language layout, exposing its button, divider, recycler view,
 * header and heading text as typed fields. bind is the single place where views are found. inflate
 * creates the tree and delegates to it, while code that already holds an inflated view can call
 * bind directly. Lookups run in field order, and the first missing one ends binding with a
 * NullPointerException carrying that id's resource name. As a result, a returned instance always
 * has all five views.
 */
package com.quadator.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.testfeature.R;

public final class FragmentTestSeriesLanguageBinding implements ViewBinding {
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

  private FragmentTestSeriesLanguageBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates the layout detached, then adds the root to parent only when asked. parent must be
   * non-null in that case because addView is called on it.
   */
  @NonNull
  public static FragmentTestSeriesLanguageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test_series_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSeriesLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, if heading is absent, button, divider, epoxyRecyclerView and header are found
    // first, id ends as R.id.heading, and the exception names heading.
    missingId: {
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

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException, after all the lookups have passed.
      return new FragmentTestSeriesLanguageBinding((ConstraintLayout) rootView, button, divider,
          epoxyRecyclerView, header, heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
