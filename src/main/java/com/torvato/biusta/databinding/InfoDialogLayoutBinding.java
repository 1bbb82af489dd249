/*
 * Wraps the info dialog layout: a LinearLayout root with a message text, two status icons and a
 * button. The inflate overloads end in bind, which looks up the four children by id inside a
 * labeled block. The first lookup that finds nothing breaks out with that view's id still held in
 * id, and the id is turned into a resource name for the thrown NullPointerException. Only when all
 * four lookups succeed is the binding built, so its fields are never null.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.biusta.R;

public final class InfoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogWarningTv;

  @NonNull
  public final ImageView infoDialogCheckIv;

  @NonNull
  public final ImageView infoDialogErrorIv;

  @NonNull
  public final Button okeyButton;

  private InfoDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogWarningTv,
      @NonNull ImageView infoDialogCheckIv, @NonNull ImageView infoDialogErrorIv,
      @NonNull Button okeyButton) {
    this.rootView = rootView;
    this.dialogWarningTv = dialogWarningTv;
    this.infoDialogCheckIv = infoDialogCheckIv;
    this.infoDialogErrorIv = infoDialogErrorIv;
    this.okeyButton = okeyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind always receives the
    // layout's own root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_warning_tv;
      // The search runs beneath rootView among its descendants.
      TextView dialogWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogWarningTv == null) {
        break missingId;
      }

      id = R.id.infoDialogCheckIv;
      ImageView infoDialogCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (infoDialogCheckIv == null) {
        break missingId;
      }

      id = R.id.infoDialogErrorIv;
      ImageView infoDialogErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (infoDialogErrorIv == null) {
        break missingId;
      }

      id = R.id.okeyButton;
      Button okeyButton = ViewBindings.findChildViewById(rootView, id);
      if (okeyButton == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout. This holds for a root inflated from info_dialog_layout;
      // any other root type throws ClassCastException.
      return new InfoDialogLayoutBinding((LinearLayout) rootView, dialogWarningTv,
          infoDialogCheckIv, infoDialogErrorIv, okeyButton);
    }
    // id still holds the failed lookup. getResourceName yields a full name such as
    // package:id/okeyButton for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
