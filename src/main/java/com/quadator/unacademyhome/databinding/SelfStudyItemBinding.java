/*
 * Binds the self_study_item layout, a frame root holding an icon, a name text and a linear
 * container for descriptions. inflate builds the layout unattached, optionally adds it to the
 * parent and hands its root to bind. bind looks up the three children in field order and throws
 * with the first missing id, so every field of a returned binding is set.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class SelfStudyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A LinearLayout found by id; bind only checks that it exists and leaves its children as the
   * layout defines them.
   */
  @NonNull
  public final LinearLayout selfStudyDescriptions;

  @NonNull
  public final AppCompatTextView tvName;

  private SelfStudyItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout selfStudyDescriptions, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.selfStudyDescriptions = selfStudyDescriptions;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the item root itself for bind, while parent still supplies
    // layout params; addView attaches it only on request.
    View root = inflater.inflate(R.layout.self_study_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // Order is icon, descriptions, name: with the icon present but the descriptions container
    // absent, id holds R.id.self_study_descriptions at the break and tv_name is never looked up.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.self_study_descriptions;
      LinearLayout selfStudyDescriptions = rootView.findViewById(id);
      if (selfStudyDescriptions == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed, so a wrong root type
      // shows up as ClassCastException after every child is found.
      return new SelfStudyItemBinding((FrameLayout) rootView, ivIcon, selfStudyDescriptions, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
