package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

/**
 * <p>This class contains references to the following layouts:</p>
 * <ul>
 *   <li>R.layout.list_small_action_view_with_subtitle</li>
 * </ul>
 * @see #inflate
 * @see #bind
 */
public final class ListSmallActionViewWithSubtitleBinding implements ViewBinding {
  /**
   * Typed as plain View because inflate adds the layout's children straight into the caller's
   * parent, and that parent then serves as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final UnToggleView toggleStart;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ListSmallActionViewWithSubtitleBinding(@NonNull View rootView,
      @NonNull UnToggleView toggleStart, @NonNull AppCompatTextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toggleStart = toggleStart;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code ListSmallActionViewWithSubtitleBinding} from the
   * specified parent.
   * @param parent The parent ViewGroup to inflate the layout into.
   * @return A new instance of {@code ListSmallActionViewWithSubtitleBinding}
   */
  @NonNull
  public static ListSmallActionViewWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here by name rather than
    // failing later inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Children are attached to parent at once, and bind then searches all of parent's children in
    // order. An earlier child of parent that carries one of these ids is matched instead.
    inflater.inflate(R.layout.list_small_action_view_with_subtitle, parent);
    return bind(parent);
  }

  /**
   * Binds the specified {@code rootView} into a new instance of
   * {@code ListSmallActionViewWithSubtitleBinding}.
   * @return A new instance of {@code ListSmallActionViewWithSubtitleBinding}
   */
  @NonNull
  public static ListSmallActionViewWithSubtitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.toggle_start;
      UnToggleView toggleStart = ViewBindings.findChildViewById(rootView, id);
      if (toggleStart == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListSmallActionViewWithSubtitleBinding(rootView, toggleStart, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
