/*
 * Gives typed, non-null access to the note EditText of the work_share_note_layout_fragment
 * resource. Static factories inflate that resource or bind to a tree already inflated from it,
 * each one passing R.layout.work_share_note_layout_fragment to ViewDataBinding. The component-free
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

public abstract class WorkShareNoteLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText noteEditText;

  /**
   * A subclass finds noteEditText in the inflated tree and passes it here, where it is fixed in a
   * final field.
   */
  protected WorkShareNoteLayoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText noteEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteEditText = noteEditText;
  }

  @NonNull
  public static WorkShareNoteLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is attached to root only when attachToRoot is true. A non-null root with false
    // still sets the top view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkShareNoteLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkShareNoteLayoutFragmentBinding>inflateInternal(inflater, R.layout.work_share_note_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkShareNoteLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkShareNoteLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the top view's layout_ attributes have no container to
    // resolve against.
    return ViewDataBinding.<WorkShareNoteLayoutFragmentBinding>inflateInternal(inflater, R.layout.work_share_note_layout_fragment, null, false, component);
  }

  public static WorkShareNoteLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkShareNoteLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a work_share_note_layout_fragment tree, or the cast to this
    // type will not hold.
    return (WorkShareNoteLayoutFragmentBinding)bind(component, view, R.layout.work_share_note_layout_fragment);
  }
}
