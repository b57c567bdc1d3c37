/*
 * Gives typed access to the views of a single flash card layout: a root ConstraintLayout with ten
 * required children, among them text views, image views and a progress indicator. Callers inflate
 * the layout elsewhere and pass the resulting view to bind, which finds each child by ID and then
 * calls the private constructor. The first missing child ends binding with a NullPointerException
 * naming its ID, so a returned binding always has every field set. Fields are final, so each
 * binding stays tied to the view tree it was built from.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.discover.R;

public final class FlashCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView cardCount;

  @NonNull
  public final AppCompatTextView cardDesc;

  @NonNull
  public final AppCompatTextView cardTitle;

  /**
   * A Material LinearProgressIndicator rather than a plain image, so callers can set its progress
   * directly; progressBarBg is a separate image view found under its own ID.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatImageView progressBarBg;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTopicName;

  @NonNull
  public final AppCompatTextView tvTopicSubtext;

  @NonNull
  public final AppCompatTextView tvTopicTime;

  /**
   * Only bind calls this, after checking each view for null, so every field is non-null for the
   * life of the binding.
   */
  private FlashCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatImageView cardCount,
      @NonNull AppCompatTextView cardDesc, @NonNull AppCompatTextView cardTitle,
      @NonNull LinearProgressIndicator progressBar, @NonNull AppCompatImageView progressBarBg,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvTopicName,
      @NonNull AppCompatTextView tvTopicSubtext, @NonNull AppCompatTextView tvTopicTime) {
    this.rootView = rootView;
    this.background = background;
    this.cardCount = cardCount;
    this.cardDesc = cardDesc;
    this.cardTitle = cardTitle;
    this.progressBar = progressBar;
    this.progressBarBg = progressBarBg;
    this.tvCount = tvCount;
    this.tvTopicName = tvTopicName;
    this.tvTopicSubtext = tvTopicSubtext;
    this.tvTopicTime = tvTopicTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view inflated from the matching layout whose root is a ConstraintLayout; any other
   * root type fails at the cast only after all ten lookups pass.
   */
  @NonNull
  public static FlashCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its ID for the error message.
    int id;
    missingId: {
      // Each step saves its ID in id before the lookup, so a break leaves exactly the ID that
      // failed for the message built after the block.
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.card_count;
      AppCompatImageView cardCount = ViewBindings.findChildViewById(rootView, id);
      if (cardCount == null) {
        break missingId;
      }

      id = R.id.card_desc;
      AppCompatTextView cardDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.card_title;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The lookup returns whatever type the call site asks for; a view under this ID that is not
      // a LinearProgressIndicator would surface as a ClassCastException, not as a missing view.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_bg;
      AppCompatImageView progressBarBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      AppCompatTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tv_topic_subtext;
      AppCompatTextView tvTopicSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicSubtext == null) {
        break missingId;
      }

      id = R.id.tv_topic_time;
      AppCompatTextView tvTopicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTime == null) {
        break missingId;
      }

      // Reached only if none of the ten checks broke out of the block.
      return new FlashCardLayoutBinding((ConstraintLayout) rootView, background, cardCount,
          cardDesc, cardTitle, progressBar, progressBarBg, tvCount, tvTopicName, tvTopicSubtext,
          tvTopicTime);
    }
    // The ID is turned into its resource name, such as package:id/card_title, before the exception
    // is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
