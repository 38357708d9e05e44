/*
 * Binds the fragment_add_score layout, whose root is a LinearLayout, to four required children:
 * btnAddscore, closeFragment, rating and txtScore. bind searches for them in that order and throws
 * a NullPointerException naming the first id it cannot find. Otherwise it passes them, with the
 * root, to the private constructor, and getRoot later hands back that same root.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAddScoreBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnAddscore;

    @NonNull
    public final ImageView closeFragment;

    @NonNull
    public final RatingBar rating;

    @NonNull
    public final TextView txtScore;

    /**
     * Reached only through bind, after each lookup has returned a view.
     */
    private FragmentAddScoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAddscore,
                                    @NonNull ImageView closeFragment, @NonNull RatingBar rating,
                                    @NonNull TextView txtScore) {
        this.rootView = rootView;
        this.btnAddscore = btnAddscore;
        this.closeFragment = closeFragment;
        this.rating = rating;
        this.txtScore = txtScore;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent, when present, is used only for layout parameters. The root joins it through
        // addView, and only if attachToParent is true; with a null parent that throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_add_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddScoreBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnAddscore;
            LinearLayout btnAddscore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnAddscore == null) {
                break missingId;
            }

            id = R.id.closeFragment;
            ImageView closeFragment = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeFragment == null) {
                break missingId;
            }

            id = R.id.rating;
            // A view found under R.id.rating that is not a RatingBar throws ClassCastException
            // here rather than being reported as missing.
            RatingBar rating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.txtScore;
            TextView txtScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtScore == null) {
                break missingId;
            }

            return new FragmentAddScoreBinding((LinearLayout) rootView, btnAddscore, closeFragment, rating,
                    txtScore);
        }
        // If only txtScore is absent, the first three checks pass and id ends as R.id.txtScore,
        // which getResourceName turns into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
