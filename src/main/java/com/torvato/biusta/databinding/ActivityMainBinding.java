/*
 * Gives typed handles to eight views of activity_main: a CardStackView from the cardstackview
 * library, the toolbar, a bottom row, a CustomViewPager, a progress bar, the no-active-demand text
 * and two icons. Each field is final and non-null and is set once in the constructor from views
 * its subclass has found. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with R.layout.activity_main, and the bind overloads wrap an
 * existing tree of that layout.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;
import com.torvato.biusta.utils.CustomViewPager;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Typed access to the views of activity_main that the code uses.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CardStackView activityMainCardStackView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Toolbar mainActivityToolbar;

  /**
   * This field is typed as the app's own CustomViewPager, so the layout must declare that class
   * for this field to hold the pager.
   */
  @NonNull
  public final CustomViewPager mainActivityViewPager;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final TextView noActiveDemandTv;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final ImageView workmanChooserIcon;

  /**
   * The parameters follow the fields in alphabetical order, and each view must be passed in its
   * matching position. Several share a type, such as the two ImageViews, so a swap would still
   * compile.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardStackView activityMainCardStackView, LinearLayout bottomContainer,
      Toolbar mainActivityToolbar, CustomViewPager mainActivityViewPager, ProgressBar mainProgress,
      TextView noActiveDemandTv, ImageView profileIcon, ImageView workmanChooserIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainCardStackView = activityMainCardStackView;
    this.bottomContainer = bottomContainer;
    this.mainActivityToolbar = mainActivityToolbar;
    this.mainActivityViewPager = mainActivityViewPager;
    this.mainProgress = mainProgress;
    this.noActiveDemandTv = noActiveDemandTv;
    this.profileIcon = profileIcon;
    this.workmanChooserIcon = workmanChooserIcon;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds getRoot() to the window or to a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets a caller choose the component, while bind(View) passes the
   * default one.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
