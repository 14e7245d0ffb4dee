/*
 * Sets up dependency injection for MyMainFragment on top of BaseFragment. Attaching builds a
 * context wrapper tied to this fragment, if one does not exist yet, and then injects once through
 * a component that componentManager creates lazily. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so lookups and inflated views reach that component. ViewModels come from
 * Hilt's factory layered over the inherited one.
 */
package ai.cover.song.voicify.ui.presentation.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilario.kit.ui.BaseFragment;
import com.prilario.kit.ui.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for MyMainFragment: injects it through MyMainFragment_GeneratedInjector when it is attached,
 * gives its context and layout inflater the fragment's component, and gives its ViewModels Hilt's
 * factory.
 */
public abstract class Hilt_MyMainFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first attached context. Its being non-null marks initialization as
   * complete.
   */
  private ContextWrapper componentContext;

  /**
   * Set only inside initializeComponentContext, so whenever it is true the wrapper already exists.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set ahead of the injector call, so both onAttach overloads, or a re-entrant call, inject only
   * once.
   */
  private boolean injected = false;

  Hilt_MyMainFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes. A later one passes only for the same activity the wrapper came
    // from.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads super.getContext() because the overridden getContext returns the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null once detached, unless the app turns the fix off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Here the fragment is attached, or the fix is off and the wrapper exists, so this builds the
    // wrapper only on first attached use.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context that reaches this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field, so concurrent first calls still create only one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Injection requires this object to be a MyMainFragment, which the cast below assumes.
      injected = true;
      ((MyMainFragment_GeneratedInjector) this.generatedComponent()).injectMyMainFragment(UnsafeCasts.<MyMainFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory provides injected ViewModels and delegates the rest to the inherited factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
