/*
 * Binds the views of a layout with a LinearLayout root holding an app version text, four
 * LinearLayout rows and an included purchase button layout. inflate produces the tree unattached,
 * attaches it on request and calls bind. bind finds each child by id in declaration order. For
 * purchase_layout it finds a plain View and wraps it with LayoutPurchaseButtonBinding.bind,
 * keeping the nested binding as a field. The first missing id ends the lookups and is reported in
 * a NullPointerException.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.fragment_settings. purchaseLayout binds the included
 * layout_purchase_button, whose root carries the include's id.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  /**
   * A nested binding rather than a view, so callers go through this object to reach the included
   * layout's views.
   */
  @NonNull
  public final LayoutPurchaseButtonBinding purchaseLayout;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final LinearLayout supportLayout;

  @NonNull
  public final LinearLayout termsOfUseLayout;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull LinearLayout privacyPolicyLayout,
      @NonNull LayoutPurchaseButtonBinding purchaseLayout, @NonNull LinearLayout rateLayout,
      @NonNull LinearLayout supportLayout, @NonNull LinearLayout termsOfUseLayout) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.purchaseLayout = purchaseLayout;
    this.rateLayout = rateLayout;
    this.supportLayout = supportLayout;
    this.termsOfUseLayout = termsOfUseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, with support_layout missing, app_version, privacy_policy_layout,
    // purchase_layout and rate_layout pass first and the message ends in id/support_layout.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.purchase_layout;
      // Held here as a plain View; the included layout's own bind deals with its concrete type.
      View purchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLayout == null) {
        break missingId;
      }
      // Runs before rate_layout and the later rows are checked, so any failure inside this nested
      // bind surfaces before their missing-id checks.
      LayoutPurchaseButtonBinding binding_purchaseLayout = LayoutPurchaseButtonBinding.bind(purchaseLayout);

      id = R.id.rate_layout;
      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.support_layout;
      LinearLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.terms_of_use_layout;
      LinearLayout termsOfUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseLayout == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw purchase view, so the field holds the wrapper.
      return new FragmentSettingsBinding((LinearLayout) rootView, appVersion, privacyPolicyLayout,
          binding_purchaseLayout, rateLayout, supportLayout, termsOfUseLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
