/*
 * Holds typed references to the toolbar and the six CardView items of the workman_chooser_layout
 * layout, with static factories to inflate that layout or bind a view already inflated from it. A
 * concrete subclass finds the views and passes them to the protected constructor, which stores
 * each one once in a final field. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take a component, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

public abstract class WorkmanChooserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView fifthWorkmanLayout;

  @NonNull
  public final CardView firstWorkmanLayout;

  @NonNull
  public final CardView fourthWorkmanLayout;

  @NonNull
  public final CardView secondWorkmanLayout;

  @NonNull
  public final CardView sixthWorkmanLayout;

  @NonNull
  public final CardView thirdWorkmanLayout;

  @NonNull
  public final Toolbar workmanChooserToolbar;

  /**
   * The six CardView parameters share a type and are ordered alphabetically (fifth, first, fourth,
   * second, sixth, third), not by number. A swapped argument compiles but binds the wrong card.
   */
  protected WorkmanChooserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView fifthWorkmanLayout, CardView firstWorkmanLayout, CardView fourthWorkmanLayout,
      CardView secondWorkmanLayout, CardView sixthWorkmanLayout, CardView thirdWorkmanLayout,
      Toolbar workmanChooserToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthWorkmanLayout = fifthWorkmanLayout;
    this.firstWorkmanLayout = firstWorkmanLayout;
    this.fourthWorkmanLayout = fourthWorkmanLayout;
    this.secondWorkmanLayout = secondWorkmanLayout;
    this.sixthWorkmanLayout = sixthWorkmanLayout;
    this.thirdWorkmanLayout = thirdWorkmanLayout;
    this.workmanChooserToolbar = workmanChooserToolbar;
  }

  @NonNull
  public static WorkmanChooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkmanChooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one used by bind, so both paths produce the same binding
    // class.
    return ViewDataBinding.<WorkmanChooserLayoutBinding>inflateInternal(inflater, R.layout.workman_chooser_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WorkmanChooserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkmanChooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkmanChooserLayoutBinding>inflateInternal(inflater, R.layout.workman_chooser_layout, null, false, component);
  }

  public static WorkmanChooserLayoutBinding bind(@NonNull View view) {
    // Use this for a view that is already the root of an inflated workman_chooser_layout; it
    // applies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkmanChooserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (WorkmanChooserLayoutBinding)bind(component, view, R.layout.workman_chooser_layout);
  }
}
