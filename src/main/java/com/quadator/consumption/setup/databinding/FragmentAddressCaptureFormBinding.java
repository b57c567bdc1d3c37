/*
 * Binds the fragment_address_capture_form layout: a ConstraintLayout root with a barrier, a
 * continue button, two header layouts, a linear list and a scroll view, all required. The single
 * inflate method inflates detached, adds the root to the parent only when asked, and hands it to
 * bind. bind looks up the six ids in a fixed order and records the current id before each lookup.
 * It either builds the binding or throws, naming the first absent id.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;

public final class FragmentAddressCaptureFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, found by id like the other children; it must exist in the layout
   * even if callers never touch it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final UnComboButton continueButton;

  /**
   * header and headerWithBack are separate required views; bind fails if either one is missing,
   * not only when both are.
   */
  @NonNull
  public final UnMassiveHeaderLayout header;

  @NonNull
  public final UnMassiveHeaderLayout headerWithBack;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final ScrollView scrollView;

  private FragmentAddressCaptureFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull UnComboButton continueButton,
      @NonNull UnMassiveHeaderLayout header, @NonNull UnMassiveHeaderLayout headerWithBack,
      @NonNull LinearLayout listView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.continueButton = continueButton;
    this.header = header;
    this.headerWithBack = headerWithBack;
    this.listView = listView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressCaptureFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only; the inflated root is what bind
    // receives. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_address_capture_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressCaptureFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.continue_button;
      UnComboButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.header;
      UnMassiveHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // E.g. if barrier, continue_button and header exist but header_with_back does not, the break
      // leaves id at R.id.header_with_back, and the lookups for list_view and scroll_view never
      // run.
      id = R.id.header_with_back;
      UnMassiveHeaderLayout headerWithBack = ViewBindings.findChildViewById(rootView, id);
      if (headerWithBack == null) {
        break missingId;
      }

      id = R.id.list_view;
      LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is cast only here, after all six lookups succeed; a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new FragmentAddressCaptureFormBinding((ConstraintLayout) rootView, barrier,
          continueButton, header, headerWithBack, listView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
