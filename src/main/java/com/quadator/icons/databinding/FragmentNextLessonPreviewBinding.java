/*
 * Gives typed access to the views of the next-lesson preview layout, which is rooted in a
 * RelativeLayout. Callers get it through inflate, which builds the layout and calls bind, or
 * through bind on an existing root. bind resolves eight required IDs in a fixed order and builds
 * the object only if all of them are found. The fields are final and set once by the private
 * constructor.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadator.icons.R;

public final class FragmentNextLessonPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayoutCompat closeLayout;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final LinearLayoutCompat nextLayout;

  @NonNull
  public final AppCompatTextView nextLesson;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final MaterialCardView rootCard;

  private FragmentNextLessonPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView close, @NonNull LinearLayoutCompat closeLayout,
      @NonNull AppCompatImageView cover, @NonNull AppCompatTextView heading,
      @NonNull LinearLayoutCompat nextLayout, @NonNull AppCompatTextView nextLesson,
      @NonNull AppCompatImageView play, @NonNull MaterialCardView rootCard) {
    this.rootView = rootView;
    this.close = close;
    this.closeLayout = closeLayout;
    this.cover = cover;
    this.heading = heading;
    this.nextLayout = nextLayout;
    this.nextLesson = nextLesson;
    this.play = play;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextLessonPreviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the RelativeLayout root itself, which bind needs. If
    // attachToParent is true, the root is added to parent afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_next_lesson_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextLessonPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break from this labeled block leaves it naming the
    // view that was missing. Only a run in which all eight lookups succeed reaches the return.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_layout;
      LinearLayoutCompat closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.next_layout;
      LinearLayoutCompat nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      // next_lesson is also looked up in the video screen layout, where it is read as an
      // IconsButton. Here the same ID is expected to be an AppCompatTextView, and a view of
      // another class fails with ClassCastException at this assignment.
      id = R.id.next_lesson;
      AppCompatTextView nextLesson = ViewBindings.findChildViewById(rootView, id);
      if (nextLesson == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // rootCard is a child card looked up like any other view. It is not the binding's root,
      // which getRoot returns as the RelativeLayout.
      id = R.id.root_card;
      MaterialCardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      return new FragmentNextLessonPreviewBinding((RelativeLayout) rootView, close, closeLayout,
          cover, heading, nextLayout, nextLesson, play, rootCard);
    }
    // Example: if play is missing, the lookups for close through next_lesson have passed, id holds
    // R.id.play, and the message carries its package:type/name resource name. root_card is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
