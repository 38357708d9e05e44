/*
 * Gives typed access to the cancel button, progress bar and three text views of the
 * layout_download layout. The inflate overloads build the tree and hand it to bind, which looks up
 * the five children in a fixed order and throws on the first one missing. On success, all five
 * references and the root are stored in final fields.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.belbelia.driver.R;

public final class LayoutDownloadBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelDownload;

  @NonNull
  public final TextView msgDownload;

  @NonNull
  public final ProgressBar progressDialogDownload;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSpeed;

  private LayoutDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button cancelDownload,
      @NonNull TextView msgDownload, @NonNull ProgressBar progressDialogDownload,
      @NonNull TextView tvDownload, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.cancelDownload = cancelDownload;
    this.msgDownload = msgDownload;
    this.progressDialogDownload = progressDialogDownload;
    this.tvDownload = tvDownload;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToParent false lets the root take layout params from the
   * parent without being added. addView then attaches it only on request, which needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel_download, msg_download, progressDialog_download, tv_download, then
    // tv_speed. If both tv_download and tv_speed were absent, the error names tv_download because
    // the block stops at the first null.
    missingId: {
      id = R.id.cancel_download;
      Button cancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (cancelDownload == null) {
        break missingId;
      }

      id = R.id.msg_download;
      TextView msgDownload = ViewBindings.findChildViewById(rootView, id);
      if (msgDownload == null) {
        break missingId;
      }

      id = R.id.progressDialog_download;
      ProgressBar progressDialogDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogDownload == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutDownloadBinding((LinearLayout) rootView, cancelDownload, msgDownload,
          progressDialogDownload, tvDownload, tvSpeed);
    }
    // getResourceName turns the numeric id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
