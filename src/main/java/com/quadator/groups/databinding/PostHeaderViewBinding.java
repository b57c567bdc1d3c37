/*
 * Gives typed access to a post header's views, which live directly inside the ViewGroup the caller
 * supplies. Those views are an avatar, a dot, an exclamation icon, a name, a timestamp and an HTML
 * title. inflate places the layout's views into parent and binds parent, so the binding's root is
 * that parent. bind resolves all six children by ID in order and either constructs the binding or
 * throws with the resource name of the first absent one.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quadator.consumption.basestylemodule.htmlviews.HtmlTextView;
import com.quadator.groups.R;
import com.quadator.groups.ui.custom.ChatBubbleImage;

public final class PostHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChatBubbleImage avatar;

  @NonNull
  public final MaterialTextView dot;

  @NonNull
  public final AppCompatImageView exclamation;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView timestamp;

  @NonNull
  public final HtmlTextView title;

  private PostHeaderViewBinding(@NonNull View rootView, @NonNull ChatBubbleImage avatar,
      @NonNull MaterialTextView dot, @NonNull AppCompatImageView exclamation,
      @NonNull MaterialTextView name, @NonNull MaterialTextView timestamp,
      @NonNull HtmlTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dot = dot;
    this.exclamation = exclamation;
    this.name = name;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PostHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is guarded despite the annotation, so a null parent fails with a message
    // naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form adds the inflated views to parent, so bind below looks them up under
    // parent.
    inflater.inflate(R.layout.post_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PostHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // When several children are missing, only the first in this order is reported. For example, a
    // tree lacking both timestamp and title reports timestamp.
    missingId: {
      id = R.id.avatar;
      ChatBubbleImage avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dot;
      MaterialTextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.exclamation;
      AppCompatImageView exclamation = ViewBindings.findChildViewById(rootView, id);
      if (exclamation == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.timestamp;
      MaterialTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      HtmlTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PostHeaderViewBinding(rootView, avatar, dot, exclamation, name, timestamp, title);
    }
    // A missing child ends up here with id still holding the ID that failed, and getResourceName
    // turns that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
