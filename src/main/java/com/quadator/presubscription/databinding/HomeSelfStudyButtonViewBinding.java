/*
 * Binds a self-study button whose layout is inflated straight into a caller's parent, so the
 * binding's root is that parent rather than a view of its own. inflate attaches the layout to
 * parent and then calls bind on parent. bind finds icon, notification_tag and title in that order
 * and throws NullPointerException naming the first one absent.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView;
import com.quadator.presubscription.R;

public final class HomeSelfStudyButtonViewBinding implements ViewBinding {
  /**
   * For bindings made by inflate this is the parent ViewGroup passed in, which may hold other
   * children as well.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final UnNotificationTagView notificationTag;

  @NonNull
  public final AppCompatTextView title;

  private HomeSelfStudyButtonViewBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull UnNotificationTagView notificationTag, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.notificationTag = notificationTag;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSelfStudyButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", since the layout has nowhere to
    // attach and bind needs it as root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind then
    // searches parent rather than a returned view.
    inflater.inflate(R.layout.home_self_study_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeSelfStudyButtonViewBinding bind(@NonNull View rootView) {
    // Each required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notification_tag;
      UnNotificationTagView notificationTag = ViewBindings.findChildViewById(rootView, id);
      if (notificationTag == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HomeSelfStudyButtonViewBinding(rootView, icon, notificationTag, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
