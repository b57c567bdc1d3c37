/*
 * Binds a note item: a LinearLayout root with one required note text. The root is also exposed as
 * the public field root. bind finds note by id and throws, naming the id, if the view is absent.
 */
package com.quadator.referral.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.referral.R;

public final class NoteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayout root;

  private NoteItemBinding(@NonNull LinearLayout rootView, @NonNull TextView note,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.note = note;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // root and rootView are the same LinearLayout. They are kept in two fields so the root can
      // be used both through getRoot and as a named field.
      LinearLayout root = (LinearLayout) rootView;

      return new NoteItemBinding((LinearLayout) rootView, note, root);
    }
    // This is reached only when note is missing, since it is the single id looked up in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
