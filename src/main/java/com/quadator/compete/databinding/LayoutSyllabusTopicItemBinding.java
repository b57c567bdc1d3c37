/*
 * Holds typed references to two text views inside a ConstraintLayout root. Unlike the
 * parent-merging bindings, inflate here creates a separate root view, optionally adds it to
 * parent, and then binds against that new root.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class LayoutSyllabusTopicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBulletIcon;

  @NonNull
  public final AppCompatTextView tvTopicName;

  private LayoutSyllabusTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBulletIcon, @NonNull AppCompatTextView tvTopicName) {
    this.rootView = rootView;
    this.tvBulletIcon = tvBulletIcon;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSyllabusTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the new root.
    View root = inflater.inflate(R.layout.layout_syllabus_topic_item, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the new root, not parent, so getRoot returns the ConstraintLayout from the layout
    // file.
    return bind(root);
  }

  @NonNull
  public static LayoutSyllabusTopicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_bullet_icon is checked before tv_topic_name, so if both are missing the message names
      // tv_bullet_icon.
      id = R.id.tv_bullet_icon;
      AppCompatTextView tvBulletIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletIcon == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      AppCompatTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new LayoutSyllabusTopicItemBinding((ConstraintLayout) rootView, tvBulletIcon,
          tvTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
