/*
 * Inflates or wraps the activity_spu_detail layout and exposes twenty of its views as typed
 * fields, from the banner and scroll container to the web view and bottom text views. The root is
 * a FrameLayout held both as rootView and as main. bind looks up the nineteen child views one by
 * one, in the order of their field names, and stops at the first absent id, which it reports in a
 * NullPointerException. A binding is built only when every lookup succeeds.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavo.zgy.R;
import com.cytefen.baselibrary.components.CusRecyclerView;
import com.cytefen.baselibrary.components.CusScrollView;
import com.cytefen.baselibrary.components.TitleBar;
import com.youth.banner.Banner;

/**
 * Final with a private constructor, so bind is the only way to create an instance, and every field
 * is non-null once it returns.
 */
public final class ActivitySpuDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bannerSpu;

  @NonNull
  public final CusRecyclerView crvQuality;

  @NonNull
  public final CusScrollView csrvContent;

  @NonNull
  public final LinearLayout llMask;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RelativeLayout rlBaozheng;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvAdvisory;

  @NonNull
  public final TextView tvBaozheng;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCheckErp;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSpuAmount;

  @NonNull
  public final TextView tvSpuName;

  @NonNull
  public final WebView webView;

  /**
   * Private and called only from bind, after all nineteen lookups have succeeded.
   */
  private ActivitySpuDetailBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerSpu,
      @NonNull CusRecyclerView crvQuality, @NonNull CusScrollView csrvContent,
      @NonNull LinearLayout llMask, @NonNull LinearLayout llTitle, @NonNull FrameLayout main,
      @NonNull RelativeLayout rlBaozheng, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTopLayout, @NonNull RecyclerView rvFlow,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddCar, @NonNull TextView tvAdvisory,
      @NonNull TextView tvBaozheng, @NonNull TextView tvBuy, @NonNull TextView tvCheckErp,
      @NonNull TextView tvPayType, @NonNull TextView tvSpuAmount, @NonNull TextView tvSpuName,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bannerSpu = bannerSpu;
    this.crvQuality = crvQuality;
    this.csrvContent = csrvContent;
    this.llMask = llMask;
    this.llTitle = llTitle;
    this.main = main;
    this.rlBaozheng = rlBaozheng;
    this.rlBottom = rlBottom;
    this.rlTopLayout = rlTopLayout;
    this.rvFlow = rvFlow;
    this.titleBar = titleBar;
    this.tvAddCar = tvAddCar;
    this.tvAdvisory = tvAdvisory;
    this.tvBaozheng = tvBaozheng;
    this.tvBuy = tvBuy;
    this.tvCheckErp = tvCheckErp;
    this.tvPayType = tvPayType;
    this.tvSpuAmount = tvSpuAmount;
    this.tvSpuName = tvSpuName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() in the hierarchy, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand, so parent is used only
    // for layout params; attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_spu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpuDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after any break it still holds that id, which the
    // error message below resolves to a name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips straight to the throw, so
    // later lookups are never attempted.
    missingId: {
      id = R.id.banner_spu;
      Banner bannerSpu = ViewBindings.findChildViewById(rootView, id);
      if (bannerSpu == null) {
        break missingId;
      }

      id = R.id.crv_quality;
      CusRecyclerView crvQuality = ViewBindings.findChildViewById(rootView, id);
      if (crvQuality == null) {
        break missingId;
      }

      id = R.id.csrv_content;
      CusScrollView csrvContent = ViewBindings.findChildViewById(rootView, id);
      if (csrvContent == null) {
        break missingId;
      }

      id = R.id.ll_mask;
      LinearLayout llMask = ViewBindings.findChildViewById(rootView, id);
      if (llMask == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Taken between the ll_title and rl_baozheng lookups only because of field order. It is the
      // root cast, not a search, and cannot fail the missing-id check, though a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.rl_baozheng;
      RelativeLayout rlBaozheng = ViewBindings.findChildViewById(rootView, id);
      if (rlBaozheng == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.rv_flow;
      RecyclerView rvFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvFlow == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_advisory;
      TextView tvAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisory == null) {
        break missingId;
      }

      id = R.id.tv_baozheng;
      TextView tvBaozheng = ViewBindings.findChildViewById(rootView, id);
      if (tvBaozheng == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_check_erp;
      TextView tvCheckErp = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckErp == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_spu_amount;
      TextView tvSpuAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpuAmount == null) {
        break missingId;
      }

      id = R.id.tv_spu_name;
      TextView tvSpuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpuName == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Last lookup; reaching the return below means all nineteen children were found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; eight parameters are
      // TextViews, so a swap would still compile but would put views in the wrong fields.
      return new ActivitySpuDetailBinding((FrameLayout) rootView, bannerSpu, crvQuality,
          csrvContent, llMask, llTitle, main, rlBaozheng, rlBottom, rlTopLayout, rvFlow, titleBar,
          tvAddCar, tvAdvisory, tvBaozheng, tvBuy, tvCheckErp, tvPayType, tvSpuAmount, tvSpuName,
          webView);
    }
    // Example: if both rv_flow and web_view are missing, rv_flow is checked first, so id holds
    // R.id.rv_flow and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
