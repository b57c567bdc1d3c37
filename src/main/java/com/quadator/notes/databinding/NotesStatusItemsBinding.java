/*
 * Wraps an already-inflated view whose root is a LinearLayout in typed references to its pill
 * button, card image, title and subtitle. bind is the only way to obtain an instance: it finds
 * each view by id and either returns the holder or throws naming the first id not found.
 */
package com.quadator.notes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.notes.R;

public final class NotesStatusItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnPillButton button;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private NotesStatusItemsBinding(@NonNull LinearLayout rootView, @NonNull UnPillButton button,
      @NonNull ImageView cardImage, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.cardImage = cardImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesStatusItemsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so on a break it holds the failed id. With button present
    // and card_image absent, the message names card_image.
    missingId: {
      id = R.id.button;
      UnPillButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new NotesStatusItemsBinding((LinearLayout) rootView, button, cardImage, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
