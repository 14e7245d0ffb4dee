/*
 * Wraps the voice training activity's layout, a lone FragmentContainerView, in a ViewBinding.
 * inflate builds the view tree, optionally adds it to a parent and passes it to bind, which only
 * rejects null and casts.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The layout is a single FragmentContainerView (nav_host_fragment) hosting voice_training_nav, so
 * the root is the only view.
 */
public final class ActivityVoiceTraningBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  private ActivityVoiceTraningBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceTraningBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTraningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_traning, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceTraningBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, since no child lookup touches rootView first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a FragmentContainerView fails this cast with ClassCastException.
    return new ActivityVoiceTraningBinding((FragmentContainerView) rootView);
  }
}
