/*
 * Binds the activity_ep_auth_result layout, whose root is a ConstraintLayout. inflate creates the
 * tree and calls bind. bind looks up eight children by ID, stores the root as main, and builds the
 * binding only if every lookup is non-null. Otherwise it throws a NullPointerException naming the
 * first ID that was missing. Field types fix the class each view must have, so the layout and
 * these types have to be kept in step.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.TitleBar;

public final class ActivityEpAuthResultBinding implements ViewBinding {
    /**
     * Same object as main; getRoot returns it with the ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCertBg;

    @NonNull
    public final ImageView ivStepOne;

    @NonNull
    public final ImageView ivStepTwo;

    /**
     * Not looked up by ID; it is the root cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAuditResult;

    @NonNull
    public final TextView tvStepOne;

    /**
     * Typed ImageView, so the view with ID tv_step_three must be an ImageView or bind throws
     * ClassCastException.
     */
    @NonNull
    public final ImageView tvStepThree;

    /**
     * Plain View, so any view class with ID v_line is accepted.
     */
    @NonNull
    public final View vLine;

    private ActivityEpAuthResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCertBg,
            @NonNull ImageView ivStepOne, @NonNull ImageView ivStepTwo,
            @NonNull ConstraintLayout main, @NonNull TitleBar titleBar,
            @NonNull TextView tvAuditResult, @NonNull TextView tvStepOne,
            @NonNull ImageView tvStepThree, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivCertBg = ivCertBg;
        this.ivStepOne = ivStepOne;
        this.ivStepTwo = ivStepTwo;
        this.main = main;
        this.titleBar = titleBar;
        this.tvAuditResult = tvAuditResult;
        this.tvStepOne = tvStepOne;
        this.tvStepThree = tvStepThree;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEpAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEpAuthResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false gives the root layout params from the parent
        // without adding it; the add happens below only when asked, so a null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_ep_auth_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEpAuthResultBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the exception path always knows which lookup broke out.
        int id;
        missingId: {
            id = R.id.iv_cert_bg;
            ImageView ivCertBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCertBg == null) {
                break missingId;
            }

            id = R.id.iv_step_one;
            ImageView ivStepOne = ViewBindings.findChildViewById(rootView, id);
            if (ivStepOne == null) {
                break missingId;
            }

            id = R.id.iv_step_two;
            ImageView ivStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivStepTwo == null) {
                break missingId;
            }

            // Placed among the lookups, so a wrong root type is only reached, and reported as
            // ClassCastException, after the first three children were found.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_audit_result;
            TextView tvAuditResult = ViewBindings.findChildViewById(rootView, id);
            if (tvAuditResult == null) {
                break missingId;
            }

            id = R.id.tv_step_one;
            TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
            if (tvStepOne == null) {
                break missingId;
            }

            id = R.id.tv_step_three;
            // A non-ImageView with this ID fails the generic cast here instead of taking the
            // missing-view path.
            ImageView tvStepThree = ViewBindings.findChildViewById(rootView, id);
            if (tvStepThree == null) {
                break missingId;
            }

            id = R.id.v_line;
            // Any view type passes this lookup; only its absence fails.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // All eight lookups passed, so every @NonNull field gets a real view.
            return new ActivityEpAuthResultBinding((ConstraintLayout) rootView, ivCertBg, ivStepOne,
                    ivStepTwo, main, titleBar, tvAuditResult, tvStepOne, tvStepThree, vLine);
        }
        // For example, a layout lacking only v_line passes seven lookups, leaves id at
        // R.id.v_line, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
