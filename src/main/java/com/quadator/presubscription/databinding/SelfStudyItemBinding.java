package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

/**
 * The type Self study item binding.
 */
public final class SelfStudyItemBinding implements ViewBinding {
    /**
     * The root is always a LinearLayout. bind casts the passed view to it, so a layout with any
     * other root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout selfStudyDescriptions;

    @NonNull
    public final AppCompatTextView tvName;

    private SelfStudyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
                                 @NonNull LinearLayout selfStudyDescriptions, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.selfStudyDescriptions = selfStudyDescriptions;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate self study item binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent whether to add the inflated view to the parent
     * @return the self study item binding
     */
    @NonNull
    public static SelfStudyItemBinding inflate(@NonNull LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params. Adding the
        // view by hand keeps the inflated view, not parent, as the binding root. If attachToParent
        // is true, parent must not be null.
        View root = inflater.inflate(R.layout.self_study_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind self study item binding.
     *
     * @param rootView the root view
     * @return the self study item binding
     */
    @NonNull
    public static SelfStudyItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // id is set before each lookup, so after a break it still holds the ID that failed. On
        // success the code after this block never runs.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.self_study_descriptions;
            LinearLayout selfStudyDescriptions = ViewBindings.findChildViewById(rootView, id);
            if (selfStudyDescriptions == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new SelfStudyItemBinding((LinearLayout) rootView, ivIcon, selfStudyDescriptions,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
