/*
 * Binds activity_payment, a LinearLayout holding two subtrees bound as LayoutPaymentFailureBinding
 * and LayoutPaymentDoneBinding, plus two LinearLayouts with ids payment_done and payment_fauiler.
 * bind resolves these in that order, building each nested binding right after its view is found,
 * and throws a NullPointerException naming the first absent id. The holder is built only once all
 * four have been found.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPaymentBinding {
  private final LinearLayout rootView;

  public final LayoutPaymentFailureBinding layoutFailure;

  /**
   * Holds the binding built from the view with id layoutPayment; paymentDone below is a separate
   * LinearLayout found by its own id.
   */
  public final LayoutPaymentDoneBinding layoutPayment;

  public final LinearLayout paymentDone;

  public final LinearLayout paymentFauiler;

  private ActivityPaymentBinding(LinearLayout rootView,
      LayoutPaymentFailureBinding layoutFailure, LayoutPaymentDoneBinding layoutPayment,
      LinearLayout paymentDone, LinearLayout paymentFauiler) {
    this.rootView = rootView;
    this.layoutFailure = layoutFailure;
    this.layoutPayment = layoutPayment;
    this.paymentDone = paymentDone;
    this.paymentFauiler = paymentFauiler;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.layoutFailure;
      // Found as a plain View; LayoutPaymentFailureBinding.bind does the typing of its children.
      View layoutFailure = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailure == null) {
        break missingId;
      }
      // Bound at once, so a failure inside this nested bind is raised before layoutPayment is even
      // looked up.
      LayoutPaymentFailureBinding binding_layoutFailure = LayoutPaymentFailureBinding.bind(layoutFailure);

      id = R.id.layoutPayment;
      View layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }
      // Same pattern for the second subtree; an exception from this bind leaves before
      // payment_done is checked.
      LayoutPaymentDoneBinding binding_layoutPayment = LayoutPaymentDoneBinding.bind(layoutPayment);

      // The resource ids here use underscores, payment_done and payment_fauiler, unlike the
      // camel-case field names.
      id = R.id.payment_done;
      LinearLayout paymentDone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentDone == null) {
        break missingId;
      }

      id = R.id.payment_fauiler;
      LinearLayout paymentFauiler = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentFauiler == null) {
        break missingId;
      }

      return new ActivityPaymentBinding((LinearLayout) rootView, binding_layoutFailure,
          binding_layoutPayment, paymentDone, paymentFauiler);
    }
    // id names the first failure only; with layoutFailure and payment_fauiler both absent, the
    // message ends in id/layoutFailure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
