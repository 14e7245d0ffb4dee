/*
 * Binds the layout_purchase_button layout, whose root LinearLayout is itself the purchase button.
 * bind performs no child lookups, so no view can be reported missing. inflate hands the inflated
 * root to bind, which stores that one view both as the root and as purchaseButton.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutPurchaseButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout purchaseButton;

  private LayoutPurchaseButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout purchaseButton) {
    this.rootView = rootView;
    this.purchaseButton = purchaseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_purchase_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseButtonBinding bind(@NonNull View rootView) {
    // With no child IDs to report, a null root is the only failure checked, and it is reported
    // with the parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a LinearLayout.
    LinearLayout purchaseButton = (LinearLayout) rootView;

    return new LayoutPurchaseButtonBinding((LinearLayout) rootView, purchaseButton);
  }
}
