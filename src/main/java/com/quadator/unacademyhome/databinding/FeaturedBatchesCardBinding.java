/*
 * Binds the children of an inflated featured batch card into typed fields. bind looks up ten
 * children by ID in a fixed order and uses the root itself for the batch item container field, so
 * rootView and batchItemContainer point to one LinearLayout. If a lookup finds nothing, binding
 * stops with a NullPointerException naming that ID. The inflate methods build the layout and send
 * its root through bind.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class FeaturedBatchesCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authorsName;

  @NonNull
  public final AppCompatTextView authorsNameText;

  @NonNull
  public final LinearLayout batchCardContainer;

  /**
   * Same reference as rootView, so changes made through either field act on the one root layout.
   */
  @NonNull
  public final LinearLayout batchItemContainer;

  @NonNull
  public final ImageView ivBatchImage;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final LinearLayout timeTextBlock;

  @NonNull
  public final AppCompatTextView tvBatchName;

  /**
   * Typed as a plain TextView, unlike the other text fields, so the view with this ID only has to
   * be a TextView.
   */
  @NonNull
  public final TextView tvLanguageText;

  /**
   * Private. bind is its only caller and passes the root twice, as rootView and as
   * batchItemContainer.
   */
  private FeaturedBatchesCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authorsName, @NonNull AppCompatTextView authorsNameText,
      @NonNull LinearLayout batchCardContainer, @NonNull LinearLayout batchItemContainer,
      @NonNull ImageView ivBatchImage, @NonNull View line1, @NonNull View line2,
      @NonNull AppCompatTextView timeText, @NonNull LinearLayout timeTextBlock,
      @NonNull AppCompatTextView tvBatchName, @NonNull TextView tvLanguageText) {
    this.rootView = rootView;
    this.authorsName = authorsName;
    this.authorsNameText = authorsNameText;
    this.batchCardContainer = batchCardContainer;
    this.batchItemContainer = batchItemContainer;
    this.ivBatchImage = ivBatchImage;
    this.line1 = line1;
    this.line2 = line2;
    this.timeText = timeText;
    this.timeTextBlock = timeTextBlock;
    this.tvBatchName = tvBatchName;
    this.tvLanguageText = tvLanguageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedBatchesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedBatchesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the card root is returned. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.featured_batches_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedBatchesCardBinding bind(@NonNull View rootView) {
    // Carries the ID of the lookup in progress, so the throw can name it.
    int id;
    missingId: {
      id = R.id.authors_name;
      LinearLayout authorsName = (LinearLayout) rootView.findViewById(id);
      if (authorsName == null) {
        break missingId;
      }

      id = R.id.authors_name_text;
      AppCompatTextView authorsNameText = (AppCompatTextView) rootView.findViewById(id);
      if (authorsNameText == null) {
        break missingId;
      }

      id = R.id.batch_card_container;
      LinearLayout batchCardContainer = (LinearLayout) rootView.findViewById(id);
      if (batchCardContainer == null) {
        break missingId;
      }

      // The root layout itself serves as the batch item container
      LinearLayout batchItemContainer = (LinearLayout) rootView;

      // The root was cast to LinearLayout just above. A root of another type therefore fails with
      // ClassCastException before any later ID is checked.
      id = R.id.iv_batch_image;
      ImageView ivBatchImage = (ImageView) rootView.findViewById(id);
      if (ivBatchImage == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 and line2 are kept as plain Views, so no cast applies to them.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.time_text;
      AppCompatTextView timeText = (AppCompatTextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.time_text_block;
      LinearLayout timeTextBlock = (LinearLayout) rootView.findViewById(id);
      if (timeTextBlock == null) {
        break missingId;
      }

      id = R.id.tv_batch_name;
      AppCompatTextView tvBatchName = (AppCompatTextView) rootView.findViewById(id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tv_language_text;
      TextView tvLanguageText = (TextView) rootView.findViewById(id);
      if (tvLanguageText == null) {
        break missingId;
      }

      // Every lookup has passed at this point, so each argument is non-null as the constructor
      // requires.
      return new FeaturedBatchesCardBinding((LinearLayout) rootView, authorsName, authorsNameText,
          batchCardContainer, batchItemContainer, ivBatchImage, line1, line2, timeText,
          timeTextBlock, tvBatchName, tvLanguageText);
    }
    // Example: if time_text_block is absent, id equals R.id.time_text_block and the message names
    // it. tv_batch_name and tv_language_text are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
