/*
 * Binds the activity_change_id layout. inflate builds the tree and passes it to bind, which looks
 * up five child views by ID in a fixed order and uses the root itself as main. If any lookup
 * returns null, bind stops there and throws, naming that ID. Each lookup assigns to a declared
 * type, so a view with the right ID but the wrong class fails with a ClassCastException instead.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.TitleBar;

public final class ActivityChangeIdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnChange;

    @NonNull
    public final ImageView changeImage;

    @NonNull
    public final TextView changeTitle;

    /**
     * Same object as rootView, so main and getRoot() always refer to one LinearLayout.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvChangeCompany;

    private ActivityChangeIdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChange, @NonNull ImageView changeImage, @NonNull TextView changeTitle, @NonNull LinearLayout main, @NonNull TitleBar titleBar, @NonNull TextView tvChangeCompany) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.changeImage = changeImage;
        this.changeTitle = changeTitle;
        this.main = main;
        this.titleBar = titleBar;
        this.tvChangeCompany = tvChangeCompany;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeIdBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater; the root is added by hand below, which
        // requires a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_change_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeIdBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so the error below can report the first one that
        // failed.
        int id;
        missingId: {
            id = R.id.btnChange;
            // findChildViewById is generic, so its result is cast to TextView at this assignment;
            // a non-TextView with this ID throws ClassCastException here rather than breaking out.
            TextView btnChange = ViewBindings.findChildViewById(rootView, id);
            if (btnChange == null) {
                break missingId;
            }

            id = R.id.changeImage;
            ImageView changeImage = ViewBindings.findChildViewById(rootView, id);
            if (changeImage == null) {
                break missingId;
            }

            id = R.id.changeTitle;
            TextView changeTitle = ViewBindings.findChildViewById(rootView, id);
            if (changeTitle == null) {
                break missingId;
            }

            // Cast happens after three lookups have succeeded; a root that is not a LinearLayout
            // fails here with ClassCastException.
            LinearLayout main = (LinearLayout) rootView;

            // The field titleBar is bound from the layout ID title_bar.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvChangeCompany;
            TextView tvChangeCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeCompany == null) {
                break missingId;
            }

            // All five children are non-null at this point, which matches the @NonNull fields.
            return new ActivityChangeIdBinding((LinearLayout) rootView, btnChange, changeImage,
                    changeTitle, main, titleBar, tvChangeCompany);
        }
        // For example, if btnChange and changeImage exist but changeTitle does not, id is
        // R.id.changeTitle and its resource name is what the exception reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
