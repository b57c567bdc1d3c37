/*
 * Holds typed references to the views of the activity_community_feedback layout, eleven required
 * children such as the send button, the feedback edit box, the rating bar and the item list.
 * inflate builds the layout and passes its root to bind. bind looks up each child id in turn and
 * then either builds the binding from all of them or throws an exception naming the first id it
 * could not find. Once built, the binding only holds these references and never reassigns them.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.community.R;
import com.quadator.consumption.basestylemodule.UnRatingBar;
import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class ActivityCommunityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnSendFeedback;

  @NonNull
  public final AppCompatEditText editFeedback;

  @NonNull
  public final UnShadowCard feedbackContainer;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final UnRatingBar ratingbar;

  @NonNull
  public final UnEpoxyRecyclerView rvFeedbackItems;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatTextView tvFeedbackHeader;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final ConstraintLayout viewFeedbackBottom;

  @NonNull
  public final LinearLayout viewRatingContainer;

  private ActivityCommunityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnSendFeedback, @NonNull AppCompatEditText editFeedback,
      @NonNull UnShadowCard feedbackContainer, @NonNull UnHeaderLayout header,
      @NonNull UnRatingBar ratingbar, @NonNull UnEpoxyRecyclerView rvFeedbackItems,
      @NonNull ScrollView scroll, @NonNull AppCompatTextView tvFeedbackHeader,
      @NonNull TextView tvTitleText, @NonNull ConstraintLayout viewFeedbackBottom,
      @NonNull LinearLayout viewRatingContainer) {
    this.rootView = rootView;
    this.btnSendFeedback = btnSendFeedback;
    this.editFeedback = editFeedback;
    this.feedbackContainer = feedbackContainer;
    this.header = header;
    this.ratingbar = ratingbar;
    this.rvFeedbackItems = rvFeedbackItems;
    this.scroll = scroll;
    this.tvFeedbackHeader = tvFeedbackHeader;
    this.tvTitleText = tvTitleText;
    this.viewFeedbackBottom = viewFeedbackBottom;
    this.viewRatingContainer = viewRatingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is what gets returned, and parent only
    // contributes layout params. Attaching is done by hand below, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_community_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first records its id, so when a view is absent the break leaves id holding
    // exactly that id, and the order here decides which id is reported. For example, if
    // edit_feedback and scroll are both missing, the break happens at edit_feedback and scroll is
    // never searched.
    missingId: {
      id = R.id.btn_send_feedback;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no view has this id. The assignment to a declared subtype throws a ClassCastException if
      // the view with that id has another type.
      UnButtonNew btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      id = R.id.edit_feedback;
      AppCompatEditText editFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editFeedback == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      UnShadowCard feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      UnRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.rv_feedback_items;
      UnEpoxyRecyclerView rvFeedbackItems = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackItems == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_feedback_header;
      AppCompatTextView tvFeedbackHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackHeader == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.view_feedback_bottom;
      ConstraintLayout viewFeedbackBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedbackBottom == null) {
        break missingId;
      }

      id = R.id.view_rating_container;
      LinearLayout viewRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRatingContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is cast to ConstraintLayout, which
      // fails with a ClassCastException for any other root type.
      return new ActivityCommunityFeedbackBinding((ConstraintLayout) rootView, btnSendFeedback,
          editFeedback, feedbackContainer, header, ratingbar, rvFeedbackItems, scroll,
          tvFeedbackHeader, tvTitleText, viewFeedbackBottom, viewRatingContainer);
    }
    // getResourceName turns the recorded id into its full package:type/entry name, so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
