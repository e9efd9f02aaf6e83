/*
 * Binds fragment_home, looking up each required child under a LinearLayout root in a fixed order
 * and passing them to the private constructor. Either inflate overload builds the layout and calls
 * bind, and the first lookup that returns null ends binding with a NullPointerException naming
 * that id. Two children are roots of included layouts. They are found as plain Views and wrapped
 * by LayoutHomeSearchBinding.bind and LayoutUnLoginBinding.bind, so callers reach the views inside
 * them through nested binding fields rather than through this class.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.welsavo.zgy.R;
import com.welsavo.zgy.components.home.EnterprisesLayout;
import com.welsavo.zgy.components.home.StoreLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cytefen.baselibrary.components.CusRecyclerView;
import com.youth.banner.Banner;

@SuppressWarnings("unchecked")
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerAd;

  @NonNull
  public final Banner bannerAd2;

  @NonNull
  public final CusRecyclerView crvFun1;

  @NonNull
  public final CusRecyclerView crvFun2;

  @NonNull
  public final CusRecyclerView crvRecommend;

  @NonNull
  public final CusRecyclerView crvTabContent;

  @NonNull
  public final EnterprisesLayout eprLayout;

  @NonNull
  public final StoreLayout homeStore;

  @NonNull
  public final TabLayout homeTabLayout;

  /**
   * Holds a nested binding, not a View: bind found the included root by R.id.ic_search and passed
   * it to LayoutHomeSearchBinding.bind.
   */
  @NonNull
  public final LayoutHomeSearchBinding icSearch;

  /**
   * Holds a nested binding built by LayoutUnLoginBinding.bind from the view found by
   * R.id.include_login.
   */
  @NonNull
  public final LayoutUnLoginBinding includeLogin;

  /**
   * Typed as RelativeLayout; bind casts the view found by R.id.ll_experience to this type, so the
   * layout must declare it as a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout llExperience;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final RelativeLayout rlAi;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final SmartRefreshLayout srlHome;

  @NonNull
  public final TextView tvAiTitle;

  @NonNull
  public final TextView tvEprYear;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Called only from bind after every lookup succeeded; the two nested bindings arrive already
   * built.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerAd,
      @NonNull Banner bannerAd2, @NonNull CusRecyclerView crvFun1, @NonNull CusRecyclerView crvFun2,
      @NonNull CusRecyclerView crvRecommend, @NonNull CusRecyclerView crvTabContent,
      @NonNull EnterprisesLayout eprLayout, @NonNull StoreLayout homeStore,
      @NonNull TabLayout homeTabLayout, @NonNull LayoutHomeSearchBinding icSearch,
      @NonNull LayoutUnLoginBinding includeLogin, @NonNull RelativeLayout llExperience,
      @NonNull LinearLayout llPolicy, @NonNull RelativeLayout rlAi, @NonNull RelativeLayout rlBanner,
      @NonNull SmartRefreshLayout srlHome, @NonNull TextView tvAiTitle,
      @NonNull TextView tvEprYear, @NonNull TextView tvExperience, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.bannerAd2 = bannerAd2;
    this.crvFun1 = crvFun1;
    this.crvFun2 = crvFun2;
    this.crvRecommend = crvRecommend;
    this.crvTabContent = crvTabContent;
    this.eprLayout = eprLayout;
    this.homeStore = homeStore;
    this.homeTabLayout = homeTabLayout;
    this.icSearch = icSearch;
    this.includeLogin = includeLogin;
    this.llExperience = llExperience;
    this.llPolicy = llPolicy;
    this.rlAi = rlAi;
    this.rlBanner = rlBanner;
    this.srlHome = srlHome;
    this.tvAiTitle = tvAiTitle;
    this.tvEprYear = tvEprYear;
    this.tvExperience = tvExperience;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Order matters for errors: if banner_ad and srl_home were both missing, id would hold
      // R.id.banner_ad at the break, so only banner_ad is named.
      id = R.id.banner_ad;
      Banner bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.banner_ad2;
      Banner bannerAd2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd2 == null) {
        break missingId;
      }

      id = R.id.crv_fun1;
      CusRecyclerView crvFun1 = ViewBindings.findChildViewById(rootView, id);
      if (crvFun1 == null) {
        break missingId;
      }

      id = R.id.crv_fun2;
      CusRecyclerView crvFun2 = ViewBindings.findChildViewById(rootView, id);
      if (crvFun2 == null) {
        break missingId;
      }

      id = R.id.crv_recommend;
      CusRecyclerView crvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (crvRecommend == null) {
        break missingId;
      }

      id = R.id.crv_tab_content;
      CusRecyclerView crvTabContent = ViewBindings.findChildViewById(rootView, id);
      if (crvTabContent == null) {
        break missingId;
      }

      id = R.id.epr_layout;
      EnterprisesLayout eprLayout = ViewBindings.findChildViewById(rootView, id);
      if (eprLayout == null) {
        break missingId;
      }

      id = R.id.home_store;
      StoreLayout homeStore = ViewBindings.findChildViewById(rootView, id);
      if (homeStore == null) {
        break missingId;
      }

      id = R.id.home_tab_layout;
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.ic_search;
      // Looked up as a plain View, so this step does not fix the included root's class.
      View icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, before the lookups that follow.
      LayoutHomeSearchBinding icSearchBinding = LayoutHomeSearchBinding.bind(icSearch);

      id = R.id.include_login;
      View includeLogin = ViewBindings.findChildViewById(rootView, id);
      if (includeLogin == null) {
        break missingId;
      }
      // As with ic_search, only the nested binding is kept; the raw included View is not stored in
      // a field.
      LayoutUnLoginBinding includeLoginBinding = LayoutUnLoginBinding.bind(includeLogin);

      id = R.id.ll_experience;
      RelativeLayout llExperience = ViewBindings.findChildViewById(rootView, id);
      if (llExperience == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.rl_ai;
      RelativeLayout rlAi = ViewBindings.findChildViewById(rootView, id);
      if (rlAi == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.srl_home;
      SmartRefreshLayout srlHome = ViewBindings.findChildViewById(rootView, id);
      if (srlHome == null) {
        break missingId;
      }

      id = R.id.tv_ai_title;
      TextView tvAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTitle == null) {
        break missingId;
      }

      id = R.id.tv_epr_year;
      TextView tvEprYear = ViewBindings.findChildViewById(rootView, id);
      if (tvEprYear == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with another outer view throws
      // ClassCastException only after all lookups have passed.
      return new FragmentHomeBinding((LinearLayout) rootView, bannerAd, bannerAd2, crvFun1, crvFun2,
          crvRecommend, crvTabContent, eprLayout, homeStore, homeTabLayout, icSearchBinding,
          includeLoginBinding, llExperience, llPolicy, rlAi, rlBanner, srlHome, tvAiTitle,
          tvEprYear, tvExperience, tvRecommend);
    }
    // id holds the first id that was not found; getResourceName gives its full package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
