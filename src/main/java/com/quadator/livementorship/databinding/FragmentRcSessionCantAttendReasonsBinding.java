/*
 * Binds the "can't attend" reasons screen: a ConstraintLayout root holding a button, a large
 * header, an info text and an Epoxy-driven RecyclerView. inflate creates the tree from
 * R.layout.fragment_rc_session_cant_attend_reasons and hands it to bind. bind resolves the four
 * children by id and builds the immutable holder, throwing if any of them is absent.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;
import com.quadator.livementorship.R;

public final class FragmentRcSessionCantAttendReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew button;

  @NonNull
  public final UnMassiveHeaderLayout headerTitle;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentRcSessionCantAttendReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew button, @NonNull UnMassiveHeaderLayout headerTitle,
      @NonNull AppCompatTextView info, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.headerTitle = headerTitle;
    this.info = info;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRcSessionCantAttendReasonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching happens on the
    // next lines. attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_rc_session_cant_attend_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRcSessionCantAttendReasonsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in the order button, header_title, info, recycler_view. If both info and
      // recycler_view were absent, the exception would name info, because the first null stops the
      // block.
      id = R.id.button;
      UnButtonNew button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.header_title;
      UnMassiveHeaderLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException here.
      return new FragmentRcSessionCantAttendReasonsBinding((ConstraintLayout) rootView, button,
          headerTitle, info, recyclerView);
    }
    // id is whatever was assigned just before the break, which is the id whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
