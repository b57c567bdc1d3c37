/*
 * Binds one quiz row from item_quiz_icons, whose root is a RelativeLayout. inflate builds the tree
 * and hands it to bind, which finds the animation container, answer image, choice container and
 * the two option text views by id in turn and stores them in final fields. The first one not found
 * stops binding with a NullPointerException naming its id.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class ItemQuizIconsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout animRoot;

  @NonNull
  public final AppCompatImageView answerImage;

  @NonNull
  public final LinearLayout choiceRoot;

  @NonNull
  public final AppCompatTextView option;

  @NonNull
  public final AppCompatTextView optionIndicator;

  private ItemQuizIconsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout animRoot, @NonNull AppCompatImageView answerImage,
      @NonNull LinearLayout choiceRoot, @NonNull AppCompatTextView option,
      @NonNull AppCompatTextView optionIndicator) {
    this.rootView = rootView;
    this.animRoot = animRoot;
    this.answerImage = answerImage;
    this.choiceRoot = choiceRoot;
    this.option = option;
    this.optionIndicator = optionIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the branch below, where a null
    // parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_quiz_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizIconsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The order anim_root, answer_image, choice_root, option, option_indicator decides which id is
    // reported. With option and option_indicator both absent, id is left at option.
    missingId: {
      id = R.id.anim_root;
      RelativeLayout animRoot = ViewBindings.findChildViewById(rootView, id);
      if (animRoot == null) {
        break missingId;
      }

      id = R.id.answer_image;
      AppCompatImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.choice_root;
      LinearLayout choiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (choiceRoot == null) {
        break missingId;
      }

      id = R.id.option;
      AppCompatTextView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.option_indicator;
      AppCompatTextView optionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (optionIndicator == null) {
        break missingId;
      }

      // Unlike the children, the root is never searched for. It is cast, so it must be a
      // RelativeLayout to match getRoot's return type.
      return new ItemQuizIconsBinding((RelativeLayout) rootView, animRoot, answerImage, choiceRoot,
          option, optionIndicator);
    }
    // The message uses the full resource name, for example com.quadator.icons:id/option rather
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
