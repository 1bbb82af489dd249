/*
 * Abstract binding for activity_web_view_layout that exposes the web view and its toolbar as final
 * fields, which a subclass sets through the protected constructor. The static inflate overloads
 * create the view tree from R.layout.activity_web_view_layout with its binding, and the bind
 * overloads wrap a tree that already exists. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * Typed access to the two views of activity_web_view_layout that the code uses.
 */
public abstract class ActivityWebViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final Toolbar webViewToolbar;

  /**
   * webView comes before webViewToolbar, matching field order.
   */
  protected ActivityWebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, Toolbar webViewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.webViewToolbar = webViewToolbar;
  }

  @NonNull
  public static ActivityWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params to the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding made for its root.
    return ViewDataBinding.<ActivityWebViewLayoutBinding>inflateInternal(inflater, R.layout.activity_web_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: nothing is attached, and the caller places getRoot().
    return ViewDataBinding.<ActivityWebViewLayoutBinding>inflateInternal(inflater, R.layout.activity_web_view_layout, null, false, component);
  }

  public static ActivityWebViewLayoutBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_web_view_layout.
    return (ActivityWebViewLayoutBinding)bind(component, view, R.layout.activity_web_view_layout);
  }
}
