/*
 * Holds typed references to the home layout's draggable floating button, fragment container and
 * bottom navigation, plus its ConstraintLayout root. inflate builds R.layout.activity_home and
 * passes the root to bind. bind checks the three child ids in order and returns a binding only
 * when all are present, so every public field is non-null. Otherwise it throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.welsavo.zgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welsavo.zgy.R;
import com.welsavo.zgy.widget.DraggableFloatingActionButton;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; the main field is the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DraggableFloatingActionButton ivFloatingButton;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Private; bind supplies every argument after its lookups succeed.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DraggableFloatingActionButton ivFloatingButton, @NonNull ConstraintLayout main,
      @NonNull FragmentContainerView mainFragmentContainer,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.ivFloatingButton = ivFloatingButton;
    this.main = main;
    this.mainFragmentContainer = mainFragmentContainer;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. Any parent still shapes its layout params, and
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivFloatingButton is checked first, then main_fragment_container, then nav_view. The first
      // one missing ends the search, and later ids are never examined.
      id = R.id.ivFloatingButton;
      DraggableFloatingActionButton ivFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingButton == null) {
        break missingId;
      }

      // The root itself serves as main. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.main_fragment_container;
      FragmentContainerView mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, ivFloatingButton, main,
          mainFragmentContainer, navView);
    }
    // id still holds the lookup that returned null; its resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
