/*
 * Binds the dialog_fragment_session_details layout into one holder. The layout is a
 * ConstraintLayout that contains loose views alongside several included sub-layouts. For a plain
 * child, bind keeps the view it finds. For an included child, bind passes the found view to that
 * sub-layout's own bind and keeps the nested binding, so callers reach the footer's views, for
 * example, through footer rather than through this class. inflate creates the tree and hands its
 * root to bind, which resolves all fifteen children in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.livementorship.R;

public final class DialogFragmentSessionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than a drawn widget, but bind still requires it
   * like every other child, so a layout without it cannot be bound.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * This field holds a nested binding for an included layout, not a view. The included layout's
   * children are reached through this object, and its root view is the one found under
   * educator_assigned_layout.
   */
  @NonNull
  public final ItemLmEducatorAssignedBinding educatorAssignedLayout;

  @NonNull
  public final ItemLmEducatorAssignedShortlyBinding educatorAssignedShortlyLayout;

  @NonNull
  public final ViewButtonWithTextviewBinding footer;

  @NonNull
  public final AppCompatTextView liveDoubtSolving;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final ItemLmRecordingAvailableEducatorAssignedBinding recordingAvailableEducatorAssignedLayout;

  @NonNull
  public final ItemLmRecordingUnavailableEducatorAssignedBinding recordingUnavailableEducatorAssignedLayout;

  /**
   * This field holds a nested binding, not the scroll view itself. bind finds the view under the
   * scrollview ID and then wraps it with DialogNestedScrollViewBinding.bind.
   */
  @NonNull
  public final DialogNestedScrollViewBinding scrollview;

  @NonNull
  public final ItemLmSessionCancelledEducatorAssignedBinding sessionCancelledEducatorAssignedLayout;

  @NonNull
  public final ItemLmSessionCancelledBinding sessionCancelledLayout;

  @NonNull
  public final AppCompatTextView sessionDateTime;

  @NonNull
  public final View topIndicator;

  /**
   * The constructor takes every child already resolved and is private, so only bind creates
   * instances and no field can be left unset.
   */
  private DialogFragmentSessionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View divider1, @NonNull View divider2,
      @NonNull ItemLmEducatorAssignedBinding educatorAssignedLayout,
      @NonNull ItemLmEducatorAssignedShortlyBinding educatorAssignedShortlyLayout,
      @NonNull ViewButtonWithTextviewBinding footer, @NonNull AppCompatTextView liveDoubtSolving,
      @NonNull UnHorizontalLoader progressBarContainer,
      @NonNull ItemLmRecordingAvailableEducatorAssignedBinding recordingAvailableEducatorAssignedLayout,
      @NonNull ItemLmRecordingUnavailableEducatorAssignedBinding recordingUnavailableEducatorAssignedLayout,
      @NonNull DialogNestedScrollViewBinding scrollview,
      @NonNull ItemLmSessionCancelledEducatorAssignedBinding sessionCancelledEducatorAssignedLayout,
      @NonNull ItemLmSessionCancelledBinding sessionCancelledLayout,
      @NonNull AppCompatTextView sessionDateTime, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.educatorAssignedLayout = educatorAssignedLayout;
    this.educatorAssignedShortlyLayout = educatorAssignedShortlyLayout;
    this.footer = footer;
    this.liveDoubtSolving = liveDoubtSolving;
    this.progressBarContainer = progressBarContainer;
    this.recordingAvailableEducatorAssignedLayout = recordingAvailableEducatorAssignedLayout;
    this.recordingUnavailableEducatorAssignedLayout = recordingUnavailableEducatorAssignedLayout;
    this.scrollview = scrollview;
    this.sessionCancelledEducatorAssignedLayout = sessionCancelledEducatorAssignedLayout;
    this.sessionCancelledLayout = sessionCancelledLayout;
    this.sessionDateTime = sessionDateTime;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog layout's own root for bind, not parent,
    // while a non-null parent still supplies layout params. The manual addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_session_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSessionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so the error below names the first missing view in this
    // order. For example, a layout missing both footer and top_indicator breaks at footer, and
    // that is the only ID reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // For an included layout, the lookup returns the include's root as a plain View. The null
      // check comes before the nested bind, so a missing include is reported under this layout's
      // ID.
      id = R.id.educator_assigned_layout;
      View educatorAssignedLayout = ViewBindings.findChildViewById(rootView, id);
      if (educatorAssignedLayout == null) {
        break missingId;
      }
      // The nested bind receives the include's root, and the resulting binding, not the raw view,
      // is what the constructor stores.
      ItemLmEducatorAssignedBinding binding_educatorAssignedLayout = ItemLmEducatorAssignedBinding.bind(educatorAssignedLayout);

      id = R.id.educator_assigned_shortly_layout;
      View educatorAssignedShortlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (educatorAssignedShortlyLayout == null) {
        break missingId;
      }
      // This step follows the same two-stage pattern as the one above: find the include's root,
      // check it for null, then wrap it in its own binding.
      ItemLmEducatorAssignedShortlyBinding binding_educatorAssignedShortlyLayout = ItemLmEducatorAssignedShortlyBinding.bind(educatorAssignedShortlyLayout);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer is handled as an include too: its root is wrapped in
      // ViewButtonWithTextviewBinding, so the footer field exposes that binding's views.
      ViewButtonWithTextviewBinding binding_footer = ViewButtonWithTextviewBinding.bind(footer);

      id = R.id.live_doubt_solving;
      AppCompatTextView liveDoubtSolving = ViewBindings.findChildViewById(rootView, id);
      if (liveDoubtSolving == null) {
        break missingId;
      }

      // This is a plain widget lookup, so the UnHorizontalLoader is stored directly, with no
      // nested binding.
      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.recording_available_educator_assigned_layout;
      View recordingAvailableEducatorAssignedLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingAvailableEducatorAssignedLayout == null) {
        break missingId;
      }
      // Like the other includes, this view is checked for null before its nested bind runs, and
      // only the binding is kept.
      ItemLmRecordingAvailableEducatorAssignedBinding binding_recordingAvailableEducatorAssignedLayout = ItemLmRecordingAvailableEducatorAssignedBinding.bind(recordingAvailableEducatorAssignedLayout);

      id = R.id.recording_unavailable_educator_assigned_layout;
      View recordingUnavailableEducatorAssignedLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingUnavailableEducatorAssignedLayout == null) {
        break missingId;
      }
      ItemLmRecordingUnavailableEducatorAssignedBinding binding_recordingUnavailableEducatorAssignedLayout = ItemLmRecordingUnavailableEducatorAssignedBinding.bind(recordingUnavailableEducatorAssignedLayout);

      id = R.id.scrollview;
      View scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }
      // The scroll view is treated as an include, so what the constructor receives is its
      // DialogNestedScrollViewBinding.
      DialogNestedScrollViewBinding binding_scrollview = DialogNestedScrollViewBinding.bind(scrollview);

      id = R.id.session_cancelled_educator_assigned_layout;
      View sessionCancelledEducatorAssignedLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionCancelledEducatorAssignedLayout == null) {
        break missingId;
      }
      ItemLmSessionCancelledEducatorAssignedBinding binding_sessionCancelledEducatorAssignedLayout = ItemLmSessionCancelledEducatorAssignedBinding.bind(sessionCancelledEducatorAssignedLayout);

      id = R.id.session_cancelled_layout;
      View sessionCancelledLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionCancelledLayout == null) {
        break missingId;
      }
      // This is the last nested binding. The two remaining lookups below are plain views stored as
      // found.
      ItemLmSessionCancelledBinding binding_sessionCancelledLayout = ItemLmSessionCancelledBinding.bind(sessionCancelledLayout);

      id = R.id.session_date_time;
      AppCompatTextView sessionDateTime = ViewBindings.findChildViewById(rootView, id);
      if (sessionDateTime == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fifteen lookups succeed. Plain views
      // and nested bindings are passed in field order.
      return new DialogFragmentSessionDetailsBinding((ConstraintLayout) rootView, barrier, divider1,
          divider2, binding_educatorAssignedLayout, binding_educatorAssignedShortlyLayout,
          binding_footer, liveDoubtSolving, progressBarContainer,
          binding_recordingAvailableEducatorAssignedLayout,
          binding_recordingUnavailableEducatorAssignedLayout, binding_scrollview,
          binding_sessionCancelledEducatorAssignedLayout, binding_sessionCancelledLayout,
          sessionDateTime, topIndicator);
    }
    // id holds the ID that broke out of the block, for either a plain view or an include root, and
    // it is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
