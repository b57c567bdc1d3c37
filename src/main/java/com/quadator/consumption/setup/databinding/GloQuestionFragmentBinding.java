/*
 * Binds the five child views of the glo_question_fragment layout, including an edit text, a linear
 * layout and a recycler, to public final fields. inflate produces the detached tree, optionally
 * adds it to parent, and passes the root to bind, which checks each ID in turn and builds the
 * instance only when all five are found.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.setup.R;

public final class GloQuestionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout notFound;

  @NonNull
  public final UnEpoxyRecyclerView optionsRecycler;

  @NonNull
  public final TextView question;

  @NonNull
  public final AppCompatEditText searchBar;

  private GloQuestionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout notFound, @NonNull UnEpoxyRecyclerView optionsRecycler,
      @NonNull TextView question, @NonNull AppCompatEditText searchBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.notFound = notFound;
    this.optionsRecycler = optionsRecycler;
    this.question = question;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GloQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here; the third argument stays false so the
    // inflater returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.glo_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GloQuestionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.not_found;
      // The field type fixes the class the view must have: if the view with this ID is not a
      // LinearLayout, the assignment throws ClassCastException before the null check is reached.
      LinearLayout notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.options_recycler;
      UnEpoxyRecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.search_bar;
      AppCompatEditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new GloQuestionFragmentBinding((ConstraintLayout) rootView, divider, notFound,
          optionsRecycler, question, searchBar);
    }
    // When several IDs are absent, only the first in the order divider, not_found,
    // options_recycler, question, search_bar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
