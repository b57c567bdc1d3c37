/*
 * Binds a live-class card whose ConstraintLayout root holds eleven required children. These are
 * six text views, a course thumbnail, a watch-count tag view and three LinearLayouts. bind is the
 * only entry point: it takes an already inflated root, looks up the children in the order of the
 * field list and builds the instance only when every lookup succeeds. The first absent ID ends the
 * search and is reported by resource name in a NullPointerException, so a layout that lacks any of
 * these views cannot be bound by this class.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.course.UnCourseThumbnail;
import com.quadator.designsystem.platform.widget.tag.UnLiveWatchingTagView;
import com.quadator.presubscription.R;

public final class PaddinglessLiveClassCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView infoTextBlock;

  @NonNull
  public final LinearLayout liveTag;

  @NonNull
  public final LinearLayout playClass;

  @NonNull
  public final UnLiveWatchingTagView tagWatchCount;

  /**
   * Typed as a plain TextView while the other text fields are AppCompatTextView. The result of
   * findChildViewById is cast to this declared type on assignment, so the view in the layout must
   * be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView tvEducatorName;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvLanguageText;

  @NonNull
  public final AppCompatTextView tvTitleLanguageText;

  @NonNull
  public final AppCompatTextView tvTopicName;

  @NonNull
  public final UnCourseThumbnail unetAvatar;

  @NonNull
  public final LinearLayout valuesContainer;

  private PaddinglessLiveClassCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView infoTextBlock, @NonNull LinearLayout liveTag,
      @NonNull LinearLayout playClass, @NonNull UnLiveWatchingTagView tagWatchCount,
      @NonNull TextView tvEducatorName, @NonNull AppCompatTextView tvItemName,
      @NonNull AppCompatTextView tvLanguageText, @NonNull AppCompatTextView tvTitleLanguageText,
      @NonNull AppCompatTextView tvTopicName, @NonNull UnCourseThumbnail unetAvatar,
      @NonNull LinearLayout valuesContainer) {
    this.rootView = rootView;
    this.infoTextBlock = infoTextBlock;
    this.liveTag = liveTag;
    this.playClass = playClass;
    this.tagWatchCount = tagWatchCount;
    this.tvEducatorName = tvEducatorName;
    this.tvItemName = tvItemName;
    this.tvLanguageText = tvLanguageText;
    this.tvTitleLanguageText = tvTitleLanguageText;
    this.tvTopicName = tvTopicName;
    this.unetAvatar = unetAvatar;
    this.valuesContainer = valuesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaddinglessLiveClassCardBinding bind(@NonNull View rootView) {
    // Shared by all eleven lookups so that the error path after the block knows which ID failed.
    int id;
    // The labelled block stands in for eleven nested ifs. Any null result jumps straight past the
    // return to the exception.
    missingId: {
      id = R.id.info_text_block;
      AppCompatTextView infoTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (infoTextBlock == null) {
        break missingId;
      }

      id = R.id.live_tag;
      LinearLayout liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.play_class;
      LinearLayout playClass = ViewBindings.findChildViewById(rootView, id);
      if (playClass == null) {
        break missingId;
      }

      id = R.id.tag_watch_count;
      UnLiveWatchingTagView tagWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tagWatchCount == null) {
        break missingId;
      }

      // The lookups do not depend on one another; their order only decides which ID gets reported
      // when several are absent. For example, with both tv_educator_name and tv_topic_name absent,
      // the message names tv_educator_name, because it is tried first.
      id = R.id.tv_educator_name;
      TextView tvEducatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvEducatorName == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_language_text;
      AppCompatTextView tvLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageText == null) {
        break missingId;
      }

      id = R.id.tv_title_language_text;
      AppCompatTextView tvTitleLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLanguageText == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      AppCompatTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.unet_avatar;
      UnCourseThumbnail unetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unetAvatar == null) {
        break missingId;
      }

      id = R.id.values_container;
      LinearLayout valuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (valuesContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of the
      // wrong type shows up as a ClassCastException only once all eleven IDs have resolved.
      return new PaddinglessLiveClassCardBinding((ConstraintLayout) rootView, infoTextBlock, liveTag,
          playClass, tagWatchCount, tvEducatorName, tvItemName, tvLanguageText, tvTitleLanguageText,
          tvTopicName, unetAvatar, valuesContainer);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view can be
    // read directly from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
