/*
 * Exposes ten views of contact_layout as final typed fields and supplies static ways to obtain an
 * instance, either by inflating the layout or by attaching to an existing view of it. All inflate
 * overloads route to ViewDataBinding.inflateInternal with R.layout.contact_layout, and the bind
 * overloads route to ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the only place the fields
 * are set.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * Typed access to the views of contact_layout that the code uses.
 */
public abstract class ContactLayoutBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and assigned only by the constructor.
   */
  @NonNull
  public final Button callButton;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final ProgressBar contactProgress;

  @NonNull
  public final Toolbar contactToolbar;

  @NonNull
  public final EditText mailEt;

  @NonNull
  public final EditText nameSurnameEt;

  @NonNull
  public final EditText noteEditText;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Spinner subjectSpinner;

  /**
   * Takes the views in alphabetical order of field name, from callButton to subjectSpinner.
   * mailEt, nameSurnameEt, noteEditText and phoneEt are all EditText, so a caller that misorders
   * them still compiles but stores the wrong view.
   */
  protected ContactLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button callButton, LinearLayout contactContainer, ProgressBar contactProgress,
      Toolbar contactToolbar, EditText mailEt, EditText nameSurnameEt, EditText noteEditText,
      EditText phoneEt, Button sendButton, Spinner subjectSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.contactContainer = contactContainer;
    this.contactProgress = contactProgress;
    this.contactToolbar = contactToolbar;
    this.mailEt = mailEt;
    this.nameSurnameEt = nameSurnameEt;
    this.noteEditText = noteEditText;
    this.phoneEt = phoneEt;
    this.sendButton = sendButton;
    this.subjectSpinner = subjectSpinner;
  }

  /**
   * Root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
   * to it.
   */
  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactLayoutBinding>inflateInternal(inflater, R.layout.contact_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere until the caller adds its
   * root view.
   */
  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactLayoutBinding>inflateInternal(inflater, R.layout.contact_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from contact_layout, using the default component.
   */
  public static ContactLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding resolved for R.layout.contact_layout being a subclass of this
   * type.
   */
  @Deprecated
  public static ContactLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactLayoutBinding)bind(component, view, R.layout.contact_layout);
  }
}
