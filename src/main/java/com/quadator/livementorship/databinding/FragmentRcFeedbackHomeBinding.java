/*
 * Wraps the feedback home layout, whose root is a ConstraintLayout, in one object that holds its
 * barrier, header, two view stubs and a nested mentor-details binding. inflate builds the tree
 * from R.layout.fragment_rc_feedback_home and passes the root straight to bind, which resolves
 * each child by id once. bind can also be called alone on a view that was inflated elsewhere. All
 * references are final and set only in the private constructor, so a binding either exists with
 * every reference non-null or bind throws.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.livementorship.R;

public final class FragmentRcFeedbackHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * This field points at the ViewStub itself. Once ViewStub.inflate() runs, the stub is removed
   * from its parent, so the inflated content has to be taken from inflate()'s return value and not
   * from this field.
   */
  @NonNull
  public final ViewStub feedbackTakenViewStub;

  @NonNull
  public final UnHeaderLayout header;

  /**
   * Holds a binding rather than a view: the child with id mentor_details is bound as its own
   * layout, so its inner views are reached through this object.
   */
  @NonNull
  public final FeedbackMentorDetailsLayoutBinding mentorDetails;

  @NonNull
  public final ViewStub takeFeedbackViewStub;

  private FragmentRcFeedbackHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ViewStub feedbackTakenViewStub, @NonNull UnHeaderLayout header,
      @NonNull FeedbackMentorDetailsLayoutBinding mentorDetails,
      @NonNull ViewStub takeFeedbackViewStub) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.feedbackTakenViewStub = feedbackTakenViewStub;
    this.header = header;
    this.mentorDetails = mentorDetails;
    this.takeFeedbackViewStub = takeFeedbackViewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRcFeedbackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root's layout attributes become
    // LayoutParams for that parent, while attaching stays under this method's control. A non-null
    // parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rc_feedback_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRcFeedbackHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.feedback_taken_view_stub;
      ViewStub feedbackTakenViewStub = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTakenViewStub == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mentor_details;
      View mentorDetails = ViewBindings.findChildViewById(rootView, id);
      if (mentorDetails == null) {
        break missingId;
      }
      // The found child is bound as its own layout. Anything that call throws is not caught here,
      // so it escapes without going through the missing-id message below.
      FeedbackMentorDetailsLayoutBinding binding_mentorDetails = FeedbackMentorDetailsLayoutBinding.bind(mentorDetails);

      id = R.id.take_feedback_view_stub;
      ViewStub takeFeedbackViewStub = ViewBindings.findChildViewById(rootView, id);
      if (takeFeedbackViewStub == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type ends in
      // ClassCastException instead of a binding.
      return new FragmentRcFeedbackHomeBinding((ConstraintLayout) rootView, barrier,
          feedbackTakenViewStub, header, binding_mentorDetails, takeFeedbackViewStub);
    }
    // Only a break reaches this point, so id still holds the value assigned just before the failed
    // lookup. getResourceName turns that int into a readable "package:type/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
