package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quadator.presubscription.R;

/**
 * The type Textual progress bar binding.
 */
public final class TextualProgressBarBinding implements ViewBinding {
    /**
     * The root is typed as a plain View because it is the parent passed to inflate, not a view
     * from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final TextView tvProgress;

    private TextualProgressBarBinding(@NonNull View rootView,
                                      @NonNull CircularProgressIndicator progressBar, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate textual progress bar binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the textual progress bar binding
     */
    @NonNull
    public static TextualProgressBarBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        // Unlike the other inflate methods, parent is required here. The layout is always attached
        // to it, and parent becomes the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's content into parent, and its return value
        // is not used. Because the children end up under parent, bind searches parent for them.
        inflater.inflate(R.layout.textual_progress_bar, parent);
        return bind(parent);
    }

    /**
     * Bind textual progress bar binding.
     *
     * @param rootView the root view
     * @return the textual progress bar binding
     */
    @NonNull
    public static TextualProgressBarBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.progress_bar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // There is no cast here, so any View holding both children is accepted as the root.
            return new TextualProgressBarBinding(rootView, progressBar, tvProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
