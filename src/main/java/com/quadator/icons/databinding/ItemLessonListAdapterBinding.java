/*
 * Gives one lesson row, built from the item_lesson_list_adapter layout, typed references to its
 * nine child views: heading, subheading and description texts, a coming-soon label, cover, lock
 * and play images, a RoundCornerProgressBar and a MaterialCardView. inflate builds the tree and
 * calls bind, which finds each child once in a fixed order, and a holder then reads the fields to
 * fill the row. The root LinearLayout is reachable only through getRoot, as no public field holds
 * it.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.quadator.icons.R;

public final class ItemLessonListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView comingSoon;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final RoundCornerProgressBar progress;

  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final AppCompatTextView subheading;

  @NonNull
  public final AppCompatTextView txtHeading;

  private ItemLessonListAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView comingSoon, @NonNull AppCompatImageView cover,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView lock,
      @NonNull AppCompatImageView play, @NonNull RoundCornerProgressBar progress,
      @NonNull MaterialCardView rootCard, @NonNull AppCompatTextView subheading,
      @NonNull AppCompatTextView txtHeading) {
    this.rootView = rootView;
    this.comingSoon = comingSoon;
    this.cover = cover;
    this.description = description;
    this.lock = lock;
    this.play = play;
    this.progress = progress;
    this.rootCard = rootCard;
    this.subheading = subheading;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. When attachToParent is true, the view
    // is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_lesson_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonListAdapterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in declaration order, from coming_soon through txt_heading, and each sets id
    // before searching. If lock and progress are both absent, the break happens at lock and the
    // exception names lock, so supplying one missing view may reveal the next.
    missingId: {
      id = R.id.coming_soon;
      AppCompatTextView comingSoon = ViewBindings.findChildViewById(rootView, id);
      if (comingSoon == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.lock;
      AppCompatImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup result is assigned to the declared type, so a view of another class under this
      // id throws ClassCastException at this assignment instead of returning null.
      RoundCornerProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.root_card;
      MaterialCardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      id = R.id.subheading;
      AppCompatTextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The root is cast only here, after all nine children were found, so a root that is not a
      // LinearLayout fails last rather than first.
      return new ItemLessonListAdapterBinding((LinearLayout) rootView, comingSoon, cover,
          description, lock, play, progress, rootCard, subheading, txtHeading);
    }
    // This is reached only through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
