/*
 * Holds typed references to the eight child views of the wp_dialog layout and to its
 * RelativeLayout root: image, title and text, a buttons row, dialogButtonCancel, dialogButtonWp,
 * dialogButtonOk and dialogButtunCall. Both inflate overloads inflate the layout detached and then
 * pass its root to bind. bind looks up each child by id and builds an instance only when all eight
 * are found, so a returned binding never holds a null view. Note the declared types when changing
 * the layout: dialogButtonOk is a LinearLayout and dialogButtunCall a TextView, and bind requires
 * exactly those classes or subclasses.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.biusta.R;

public final class WpDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button dialogButtonCancel;

  /**
   * Declared as LinearLayout, so the layout must use a LinearLayout or subclass under this id, not
   * a Button.
   */
  @NonNull
  public final LinearLayout dialogButtonOk;

  @NonNull
  public final Button dialogButtonWp;

  @NonNull
  public final TextView dialogButtunCall;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private WpDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttons,
      @NonNull Button dialogButtonCancel, @NonNull LinearLayout dialogButtonOk,
      @NonNull Button dialogButtonWp, @NonNull TextView dialogButtunCall, @NonNull ImageView image,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonOk = dialogButtonOk;
    this.dialogButtonWp = dialogButtonWp;
    this.dialogButtunCall = dialogButtunCall;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout params, and addView below attaches
    // when asked.
    View root = inflater.inflate(R.layout.wp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the inflated subtree, so it finds the same views whether or not the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static WpDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written. If both image and title are missing, id still holds
    // image's id at the break, and only that one is reported.
    missingId: {
      id = R.id.buttons;
      // The lookup's result type comes from the local variable, so a view of the wrong class under
      // this id raises ClassCastException instead of the missing-view error.
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.dialogButtonCancel;
      Button dialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialogButtonOk;
      LinearLayout dialogButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOk == null) {
        break missingId;
      }

      id = R.id.dialogButtonWp;
      Button dialogButtonWp = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonWp == null) {
        break missingId;
      }

      id = R.id.dialogButtunCall;
      TextView dialogButtunCall = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtunCall == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast is the last check that can
      // fail.
      return new WpDialogBinding((RelativeLayout) rootView, buttons, dialogButtonCancel,
          dialogButtonOk, dialogButtonWp, dialogButtunCall, image, text, title);
    }
    // Converts the id left by the break into a readable resource name, for example
    // com.torvato.biusta:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that has dropped or renamed one of these ids fails here at bind time rather than
    // later with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
