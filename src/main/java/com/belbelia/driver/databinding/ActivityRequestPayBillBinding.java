/*
 * Binds activity_request_pay_bill, a FrameLayout root that is also exposed as framelayoutSearch,
 * to a back image and a RecyclerView. inflate creates the tree and passes it to bind, which finds
 * back and recyclerPayBill and throws a NullPointerException naming whichever is absent first.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRequestPayBillBinding {
  private final FrameLayout rootView;

  public final ImageView back;

  public final FrameLayout framelayoutSearch;

  /**
   * Found only by id here; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView recyclerPayBill;

  private ActivityRequestPayBillBinding(FrameLayout rootView, ImageView back,
      FrameLayout framelayoutSearch, RecyclerView recyclerPayBill) {
    this.rootView = rootView;
    this.back = back;
    this.framelayoutSearch = framelayoutSearch;
    this.recyclerPayBill = recyclerPayBill;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityRequestPayBillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRequestPayBillBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the manual addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_pay_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRequestPayBillBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Taken from the root without a lookup; a non-FrameLayout root throws ClassCastException
      // here instead of the missing-id message.
      FrameLayout framelayoutSearch = (FrameLayout) rootView;

      id = R.id.recyclerPayBill;
      RecyclerView recyclerPayBill = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerPayBill == null) {
        break missingId;
      }

      return new ActivityRequestPayBillBinding((FrameLayout) rootView, back, framelayoutSearch,
          recyclerPayBill);
    }
    // With back found but recyclerPayBill absent, id holds R.id.recyclerPayBill and the message
    // ends in id/recyclerPayBill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
