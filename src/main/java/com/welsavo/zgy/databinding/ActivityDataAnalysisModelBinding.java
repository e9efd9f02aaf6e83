/*
 * Binds the activity_data_analysis_model layout, which has a LinearLayout root, a button-like
 * TextView, a TagFlowLayout, a FragmentContainerView, an image, a TitleBar and a name TextView.
 * inflate builds the tree and passes it to bind. bind looks up each child in field order and
 * breaks out of the labelled block at the first null, then throws with that ID's resource name.
 * The root is not exposed as a separate field and is reached only through getRoot.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityDataAnalysisModelBinding implements ViewBinding {
    /**
     * Cast to LinearLayout only once, in the final constructor call, after every child lookup has
     * passed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dataAnalysisBtn;

    @NonNull
    public final TagFlowLayout flowReport;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final ImageView ivReportImage;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvReportName;

    private ActivityDataAnalysisModelBinding(@NonNull LinearLayout rootView, @NonNull TextView dataAnalysisBtn, @NonNull TagFlowLayout flowReport, @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView ivReportImage, @NonNull TitleBar titleBar, @NonNull TextView tvReportName) {
        this.rootView = rootView;
        this.dataAnalysisBtn = dataAnalysisBtn;
        this.flowReport = flowReport;
        this.fragmentContainerView = fragmentContainerView;
        this.ivReportImage = ivReportImage;
        this.titleBar = titleBar;
        this.tvReportName = tvReportName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDataAnalysisModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params; the caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDataAnalysisModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent but never attached by the inflater; attachment, if
        // requested, is done by the explicit addView so that bind always receives the layout's own
        // root.
        View root = inflater.inflate(R.layout.activity_data_analysis_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDataAnalysisModelBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; its last value before a break is the one
        // reported as missing.
        int id;
        missingId: {
            id = R.id.dataAnalysisBtn;
            TextView dataAnalysisBtn = ViewBindings.findChildViewById(rootView, id);
            if (dataAnalysisBtn == null) {
                break missingId;
            }

            id = R.id.flowReport;
            // The declared type TagFlowLayout is enforced by the generic cast; a different view
            // class with this ID throws ClassCastException.
            TagFlowLayout flowReport = ViewBindings.findChildViewById(rootView, id);
            if (flowReport == null) {
                break missingId;
            }

            id = R.id.fragmentContainerView;
            // Looked up like any other view; binding only finds it and does not attach or start
            // any fragment.
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.ivReportImage;
            ImageView ivReportImage = ViewBindings.findChildViewById(rootView, id);
            if (ivReportImage == null) {
                break missingId;
            }

            // This layout uses the ID titleBar, not title_bar, for its TitleBar.
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvReportName;
            TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
            if (tvReportName == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, the cast fails here even though every child was
            // found.
            return new ActivityDataAnalysisModelBinding((LinearLayout) rootView, dataAnalysisBtn,
                    flowReport, fragmentContainerView, ivReportImage, titleBar, tvReportName);
        }
        // With dataAnalysisBtn and flowReport present but fragmentContainerView absent, id equals
        // R.id.fragmentContainerView and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
