/*
 * Binds the views of a layout rooted at a ScrollView with three RecyclerViews, back and continue
 * controls, and a text view. inflate builds the tree without attaching it, adds it to the parent
 * when asked, and calls bind. bind finds each of the six children by id in declaration order and
 * returns a binding only if all are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package ai.cover.song.voicify.databinding;

import ai.cover.song.voicify.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.fragment_pick_voice. The root is the ScrollView that the fragment
 * scrolls.
 */
public final class FragmentPickVoiceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Three separate RecyclerViews are bound, and the caller must give each its own adapter and
   * layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView categoriesRecyclerview;

  @NonNull
  public final FrameLayout continueButton;

  /**
   * The ids differ in casing: custom_voices_recyclerView and voices_recyclerView have a capital V
   * and categories_recyclerview does not, and each field name follows its id.
   */
  @NonNull
  public final RecyclerView customVoicesRecyclerView;

  @NonNull
  public final RecyclerView voicesRecyclerView;

  @NonNull
  public final TextView yourVoices;

  /**
   * Only bind calls this, so rootView is always the ScrollView whose cast succeeded.
   */
  private FragmentPickVoiceBinding(@NonNull ScrollView rootView, @NonNull ImageButton backButton,
      @NonNull RecyclerView categoriesRecyclerview, @NonNull FrameLayout continueButton,
      @NonNull RecyclerView customVoicesRecyclerView, @NonNull RecyclerView voicesRecyclerView,
      @NonNull TextView yourVoices) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.categoriesRecyclerview = categoriesRecyclerview;
    this.continueButton = continueButton;
    this.customVoicesRecyclerView = customVoicesRecyclerView;
    this.voicesRecyclerView = voicesRecyclerView;
    this.yourVoices = yourVoices;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ScrollView root, not the parent.
    View root = inflater.inflate(R.layout.fragment_pick_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if back_button exists but categories_recyclerview does not, id is left at
    // R.id.categories_recyclerview and the other four lookups never run.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.categories_recyclerview;
      RecyclerView categoriesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerview == null) {
        break missingId;
      }

      id = R.id.continue_button;
      FrameLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.custom_voices_recyclerView;
      RecyclerView customVoicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customVoicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.voices_recyclerView;
      RecyclerView voicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.your_voices;
      TextView yourVoices = ViewBindings.findChildViewById(rootView, id);
      if (yourVoices == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentPickVoiceBinding((ScrollView) rootView, backButton, categoriesRecyclerview,
          continueButton, customVoicesRecyclerView, voicesRecyclerView, yourVoices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
