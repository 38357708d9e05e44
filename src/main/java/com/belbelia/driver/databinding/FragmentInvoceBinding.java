/*
 * Binds the layout fragment_invoce to two buttons and two text views, exposed as final fields on
 * an instance that only bind can build. inflate produces the tree and delegates to bind, which
 * resolves each id in turn and fails on the first one that is missing.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belbelia.driver.R;

public final class FragmentInvoceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pardakhtPayment;

  @NonNull
  public final TextView pardakhtTotalPay;

  @NonNull
  public final TextView rentTotal;

  @NonNull
  public final Button walletPayment;

  private FragmentInvoceBinding(@NonNull LinearLayout rootView, @NonNull Button pardakhtPayment,
      @NonNull TextView pardakhtTotalPay, @NonNull TextView rentTotal,
      @NonNull Button walletPayment) {
    this.rootView = rootView;
    this.pardakhtPayment = pardakhtPayment;
    this.pardakhtTotalPay = pardakhtTotalPay;
    this.rentTotal = rentTotal;
    this.walletPayment = walletPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, if requested, happens in the next step, so root is always the layout's top view
    // and never the parent.
    View root = inflater.inflate(R.layout.fragment_invoce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoceBinding bind(@NonNull View rootView) {
    // The lookup order decides which id is reported when several are absent; if both
    // pardakhtTotalPay and walletPayment are missing, only pardakhtTotalPay is named, because its
    // check runs first.
    int id;
    missingId: {
      id = R.id.pardakhtPayment;
      Button pardakhtPayment = ViewBindings.findChildViewById(rootView, id);
      if (pardakhtPayment == null) {
        break missingId;
      }

      id = R.id.pardakhtTotalPay;
      TextView pardakhtTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (pardakhtTotalPay == null) {
        break missingId;
      }

      id = R.id.rentTotal;
      TextView rentTotal = ViewBindings.findChildViewById(rootView, id);
      if (rentTotal == null) {
        break missingId;
      }

      id = R.id.walletPayment;
      Button walletPayment = ViewBindings.findChildViewById(rootView, id);
      if (walletPayment == null) {
        break missingId;
      }

      // Once all four views are found, the root is cast and every field is filled in one
      // constructor call.
      return new FragmentInvoceBinding((LinearLayout) rootView, pardakhtPayment, pardakhtTotalPay,
          rentTotal, walletPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix followed by the missing view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
