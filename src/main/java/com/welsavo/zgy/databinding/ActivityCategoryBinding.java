/*
 * Holds typed references to the views of the activity_category layout, so callers can use them
 * without looking them up again. Callers get an instance from inflate, which builds the view tree
 * and hands it to bind, or they call bind on a tree that is already inflated. bind fails at once
 * with a NullPointerException that names the first required view it cannot find. The root is
 * returned by getRoot and is also stored as main.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.TitleBar;

public final class ActivityCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView rcLeft;

    @NonNull
    public final RecyclerView rcRight;

    @NonNull
    public final TitleBar titleBar;

    private ActivityCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main, @NonNull RecyclerView rcLeft, @NonNull RecyclerView rcRight, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.main = main;
        this.rcLeft = rcLeft;
        this.rcRight = rcRight;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, but the add is left
        // to the next step, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCategoryBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the missing
        // view.
        int id;
        missingId: {
            // Throws ClassCastException if the layout's top view is not a LinearLayout.
            LinearLayout main = (LinearLayout) rootView;
            id = R.id.rc_left;
            RecyclerView rcLeft = ViewBindings.findChildViewById(rootView, id);
            if (rcLeft == null) {
                break missingId;
            }
            id = R.id.rc_right;
            RecyclerView rcRight = ViewBindings.findChildViewById(rootView, id);
            if (rcRight == null) {
                break missingId;
            }
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            return new ActivityCategoryBinding((LinearLayout) rootView, main, rcLeft, rcRight, titleBar);
        }
        // Reached only through a break; if rc_left is found but rc_right is not, id is
        // R.id.rc_right and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
