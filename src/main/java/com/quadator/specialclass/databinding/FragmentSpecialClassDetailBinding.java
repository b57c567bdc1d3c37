/*
 * Binds the fragment_special_class_detail layout: a ConstraintLayout root with a batch-schedule
 * button, a description text, an error view, an Epoxy list, a loader, a LinearLayout batch
 * container and an included toolbar. The toolbar is held as its own UnToolbarBinding rather than
 * as a view. Both inflate overloads feed bind, which checks the children in order, binds the
 * toolbar's layout and then builds the instance. The root is exposed both through getRoot and
 * through container.
 */
package com.quadator.specialclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.designsystem.platform.databinding.UnToolbarBinding;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.specialclass.R;

public final class FragmentSpecialClassDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButton buttonViewBatchSchedule;

  /**
   * The same object as rootView, taken by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final UnEmptyStateView errorView;

  @NonNull
  public final UnEpoxyRecyclerView listView;

  /**
   * Imported from com.quadator.designsystem.platform.widget, a different class from the
   * UnHorizontalLoader imported by the download bottom-sheet bindings.
   */
  @NonNull
  public final UnHorizontalLoader loadingView;

  /**
   * A nested binding for the included toolbar layout rather than a view. Its views are reached
   * through that binding.
   */
  @NonNull
  public final UnToolbarBinding toolBarWrapper;

  @NonNull
  public final LinearLayout viewBatchContainer;

  private FragmentSpecialClassDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButton buttonViewBatchSchedule, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView descriptionTv, @NonNull UnEmptyStateView errorView,
      @NonNull UnEpoxyRecyclerView listView, @NonNull UnHorizontalLoader loadingView,
      @NonNull UnToolbarBinding toolBarWrapper, @NonNull LinearLayout viewBatchContainer) {
    this.rootView = rootView;
    this.buttonViewBatchSchedule = buttonViewBatchSchedule;
    this.container = container;
    this.descriptionTv = descriptionTv;
    this.errorView = errorView;
    this.listView = listView;
    this.loadingView = loadingView;
    this.toolBarWrapper = toolBarWrapper;
    this.viewBatchContainer = viewBatchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container layout params apply and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching is done below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_special_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialClassDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // This lookup comes before the root cast. A missing button is therefore reported as a
      // missing ID even when the root has the wrong type.
      id = R.id.button_view_batch_schedule;
      UnButton buttonViewBatchSchedule = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewBatchSchedule == null) {
        break missingId;
      }

      // This cast runs only after the button was found. A root of the wrong type then throws
      // ClassCastException here instead of the missing-ID error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.description_tv;
      AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.error_view;
      UnEmptyStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.list_view;
      UnEpoxyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      UnHorizontalLoader loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolBarWrapper;
      // Found as a plain View because only its included layout matters; it is handed straight to
      // the toolbar binding below.
      View toolBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolBarWrapper == null) {
        break missingId;
      }
      // UnToolbarBinding.bind resolves the toolbar's own children. Any exception it throws passes
      // through here uncaught and does not go through this method's missing-ID message.
      UnToolbarBinding binding_toolBarWrapper = UnToolbarBinding.bind(toolBarWrapper);

      // This lookup runs after the toolbar is bound. If both are broken, the toolbar's failure
      // surfaces first.
      id = R.id.view_batch_container;
      LinearLayout viewBatchContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBatchContainer == null) {
        break missingId;
      }

      // The binding wrapper, not the raw toolbar view, is stored in toolBarWrapper.
      return new FragmentSpecialClassDetailBinding((ConstraintLayout) rootView,
          buttonViewBatchSchedule, container, descriptionTv, errorView, listView, loadingView,
          binding_toolBarWrapper, viewBatchContainer);
    }
    // id holds the last lookup attempted, which is the one that failed. The message carries its
    // full resource name, such as one ending in id/view_batch_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
