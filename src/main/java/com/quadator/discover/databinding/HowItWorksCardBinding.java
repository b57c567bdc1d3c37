/*
 * Gives typed access to the views of the how_it_works_card layout. inflate adds that layout's
 * views directly into the supplied parent and then binds the parent itself, so the parent becomes
 * the root returned by getRoot. bind can also be called on a view that already holds these
 * children. It looks up eight children by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The root is kept as a plain View, so no cast restricts its
 * type.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.discover.R;

public final class HowItWorksCardBinding implements ViewBinding {
    /**
     * The view passed to bind. After inflate, this is the caller's parent rather than a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatImageView btnBg;
    @NonNull
    public final AppCompatImageView btnPlayIcon;
    @NonNull
    public final AppCompatImageView ivBackground;
    @NonNull
    public final AppCompatImageView ivIllustration;
    @NonNull
    public final AppCompatTextView tvButtonText;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Group is a ConstraintLayout helper that applies its visibility to the views it references.
     * It still has to be present as a child with this id for bind to succeed.
     */
    @NonNull
    public final Group watchCtaGroup;

    private HowItWorksCardBinding(@NonNull View rootView, @NonNull AppCompatImageView btnBg,
            @NonNull AppCompatImageView btnPlayIcon, @NonNull AppCompatImageView ivBackground,
            @NonNull AppCompatImageView ivIllustration, @NonNull AppCompatTextView tvButtonText,
            @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle,
            @NonNull Group watchCtaGroup) {
        this.rootView = rootView;
        this.btnBg = btnBg;
        this.btnPlayIcon = btnPlayIcon;
        this.ivBackground = ivBackground;
        this.ivIllustration = ivIllustration;
        this.tvButtonText = tvButtonText;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.watchCtaGroup = watchCtaGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HowItWorksCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked before inflating, so a null parent fails with the message parent rather than
        // somewhere inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value of inflate is ignored. With a non-null root the views are attached to
        // parent, and bind(parent) searches beneath it. Calling inflate twice on the same parent
        // adds a second copy of the views.
        inflater.inflate(R.layout.how_it_works_card, parent);
        return bind(parent);
    }

    @NonNull
    public static HowItWorksCardBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being searched for, so breaking out of this block
        // carries that id to the error path below.
        missingId: {
            id = R.id.btn_bg;
            AppCompatImageView btnBg = ViewBindings.findChildViewById(rootView, id);
            if (btnBg == null) {
                break missingId;
            }

            id = R.id.btn_play_icon;
            AppCompatImageView btnPlayIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayIcon == null) {
                break missingId;
            }

            id = R.id.iv_background;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_illustration;
            AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
            if (ivIllustration == null) {
                break missingId;
            }

            id = R.id.tv_button_text;
            AppCompatTextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonText == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.watch_cta_group;
            Group watchCtaGroup = ViewBindings.findChildViewById(rootView, id);
            if (watchCtaGroup == null) {
                break missingId;
            }

            return new HowItWorksCardBinding(rootView, btnBg, btnPlayIcon, ivBackground,
                    ivIllustration, tvButtonText, tvSubtitle, tvTitle, watchCtaGroup);
        }
        // Converts the missing int id into its resource name for the exception text. No binding
        // object is created on this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
