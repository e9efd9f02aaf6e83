/*
 * Binds the activity_ep_cert layout, a RelativeLayout screen with input fields, matching label
 * TextViews, an agreement checkbox, a loading overlay, a result section, a scroll container and a
 * TitleBar. inflate builds the tree and passes it to bind. bind looks up thirty children one by
 * one in a fixed order and stores the root as main. At the first null lookup it leaves the
 * labelled block and throws a NullPointerException with that ID's resource name, so later views
 * are never checked. The constructor takes the views in the same order as the fields, and the call
 * in bind must keep that order because many arguments share the TextView type.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.TitleBar;

public final class ActivityEpCertBinding implements ViewBinding {
    /**
     * Same object as main; getRoot returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox ckAgreement;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etEnterprisesName;

    @NonNull
    public final EditText etIdNum;

    /**
     * Typed TextView, not EditText, so any TextView with ID et_identity binds, including an
     * EditText, which is a TextView subclass.
     */
    @NonNull
    public final TextView etIdentity;

    @NonNull
    public final EditText etName;

    /**
     * Typed TextView like etIdentity; code that needs EditText methods cannot use this field
     * without a cast.
     */
    @NonNull
    public final TextView etPhone;

    /**
     * Also a TextView despite the et prefix, so it is bound with the broader type.
     */
    @NonNull
    public final TextView etTax;

    @NonNull
    public final ImageView ivCertBg;

    @NonNull
    public final ImageView ivResult;

    /**
     * The root itself, not a looked-up child.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final ProgressBar pgbLoading;

    @NonNull
    public final RelativeLayout rlLoading;

    /**
     * Typed LinearLayout, so the view with ID rl_result must be a LinearLayout, whatever its
     * prefix.
     */
    @NonNull
    public final LinearLayout rlResult;

    /**
     * Bound as ScrollView; any other class with ID srl_content throws ClassCastException in bind.
     */
    @NonNull
    public final ScrollView srlContent;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvCertBtn;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvEnterprisesName;

    @NonNull
    public final TextView tvIdNum;

    @NonNull
    public final TextView tvIdentity;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvQuery;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvSendCode;

    @NonNull
    public final TextView tvTax;

    @NonNull
    public final TextView tvTip;

    /**
     * Parameter order matches the argument order in bind; swapping two TextView parameters would
     * still compile but would bind the wrong views to the wrong fields.
     */
    private ActivityEpCertBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckAgreement,
            @NonNull EditText etCode, @NonNull EditText etEnterprisesName,
            @NonNull EditText etIdNum, @NonNull TextView etIdentity,
            @NonNull EditText etName, @NonNull TextView etPhone,
            @NonNull TextView etTax, @NonNull ImageView ivCertBg,
            @NonNull ImageView ivResult, @NonNull RelativeLayout main,
            @NonNull ProgressBar pgbLoading, @NonNull RelativeLayout rlLoading,
            @NonNull LinearLayout rlResult, @NonNull ScrollView srlContent,
            @NonNull TitleBar titleBar, @NonNull TextView tvAgreement,
            @NonNull TextView tvCertBtn, @NonNull TextView tvCode,
            @NonNull TextView tvConfirm, @NonNull TextView tvEnterprisesName,
            @NonNull TextView tvIdNum, @NonNull TextView tvIdentity,
            @NonNull TextView tvName, @NonNull TextView tvPhone,
            @NonNull TextView tvQuery, @NonNull TextView tvResult,
            @NonNull TextView tvSendCode, @NonNull TextView tvTax, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ckAgreement = ckAgreement;
        this.etCode = etCode;
        this.etEnterprisesName = etEnterprisesName;
        this.etIdNum = etIdNum;
        this.etIdentity = etIdentity;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etTax = etTax;
        this.ivCertBg = ivCertBg;
        this.ivResult = ivResult;
        this.main = main;
        this.pgbLoading = pgbLoading;
        this.rlLoading = rlLoading;
        this.rlResult = rlResult;
        this.srlContent = srlContent;
        this.titleBar = titleBar;
        this.tvAgreement = tvAgreement;
        this.tvCertBtn = tvCertBtn;
        this.tvCode = tvCode;
        this.tvConfirm = tvConfirm;
        this.tvEnterprisesName = tvEnterprisesName;
        this.tvIdNum = tvIdNum;
        this.tvIdentity = tvIdentity;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvQuery = tvQuery;
        this.tvResult = tvResult;
        this.tvSendCode = tvSendCode;
        this.tvTax = tvTax;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEpCertBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEpCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Layout params come from parent when one is given, but the inflater never attaches the
        // root itself.
        View root = inflater.inflate(R.layout.activity_ep_cert, parent, false);
        // When true, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEpCertBinding bind(@NonNull View rootView) {
        // Always set to the ID of the lookup in progress, so the exception names the first missing
        // view in this order.
        int id;
        missingId: {
            id = R.id.ck_agreement;
            // ck_agreement is the first lookup, so a layout missing it is reported as that ID even
            // if other views are also missing.
            CheckBox ckAgreement = ViewBindings.findChildViewById(rootView, id);
            if (ckAgreement == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_enterprises_name;
            EditText etEnterprisesName = ViewBindings.findChildViewById(rootView, id);
            if (etEnterprisesName == null) {
                break missingId;
            }

            id = R.id.et_idNum;
            EditText etIdNum = ViewBindings.findChildViewById(rootView, id);
            if (etIdNum == null) {
                break missingId;
            }

            id = R.id.et_identity;
            // The generic lookup is cast to TextView here, so an EditText with this ID also
            // passes.
            TextView etIdentity = ViewBindings.findChildViewById(rootView, id);
            if (etIdentity == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            // Looked up as TextView, the same as etIdentity and etTax.
            TextView etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_tax;
            // et_tax is the last of the et_ lookups; the iv_ images come next.
            TextView etTax = ViewBindings.findChildViewById(rootView, id);
            if (etTax == null) {
                break missingId;
            }

            id = R.id.iv_cert_bg;
            ImageView ivCertBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCertBg == null) {
                break missingId;
            }

            id = R.id.iv_result;
            ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            // The root is cast after ten successful lookups; a root of another class only fails
            // here if those ten views exist.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.pgb_loading;
            ProgressBar pgbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pgbLoading == null) {
                break missingId;
            }

            id = R.id.rl_loading;
            RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
            if (rlLoading == null) {
                break missingId;
            }

            id = R.id.rl_result;
            // The declared type is LinearLayout, so the generic cast rejects a view of another
            // class with this ID.
            LinearLayout rlResult = ViewBindings.findChildViewById(rootView, id);
            if (rlResult == null) {
                break missingId;
            }

            id = R.id.srl_content;
            // The scroll container is found like any other child, by ID below the root.
            ScrollView srlContent = ViewBindings.findChildViewById(rootView, id);
            if (srlContent == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // This layout uses the ID title_bar.
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_cert_btn;
            TextView tvCertBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvCertBtn == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_enterprises_name;
            TextView tvEnterprisesName = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterprisesName == null) {
                break missingId;
            }

            id = R.id.tv_idNum;
            TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNum == null) {
                break missingId;
            }

            id = R.id.tv_identity;
            TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentity == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_query;
            TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvQuery == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
                break missingId;
            }

            id = R.id.tv_tax;
            TextView tvTax = ViewBindings.findChildViewById(rootView, id);
            if (tvTax == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            // tv_tip is the last lookup, so a layout missing only this view passes twenty-nine
            // checks before failing.
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; all thirty lookups are
            // non-null here.
            return new ActivityEpCertBinding((RelativeLayout) rootView, ckAgreement, etCode,
                    etEnterprisesName, etIdNum, etIdentity, etName, etPhone, etTax, ivCertBg,
                    ivResult, main, pgbLoading, rlLoading, rlResult, srlContent, titleBar,
                    tvAgreement, tvCertBtn, tvCode, tvConfirm, tvEnterprisesName, tvIdNum,
                    tvIdentity, tvName, tvPhone, tvQuery, tvResult, tvSendCode, tvTax, tvTip);
        }
        // For example, if every view up to et_idNum exists but et_identity does not, id is
        // R.id.et_identity and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
