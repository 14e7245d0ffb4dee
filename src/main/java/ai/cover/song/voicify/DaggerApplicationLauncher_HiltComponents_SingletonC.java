/*
 * Builds and holds the Dagger/Hilt object graph for the app. A singleton component creates
 * repositories, databases, Firebase clients and the HTTP stack once each, and child components for
 * retained activity state, activities, fragments, views, view models and services hang off it.
 * Control enters through builder(), which needs an ApplicationContextModule, and each child
 * component is made by a builder that takes the parent impls plus one Android object. Each
 * component owns SwitchingProvider objects that turn an integer id into a constructor or module
 * call, and singleton-scoped ones are wrapped in DoubleCheck so the first get() builds the object
 * and later calls reuse it. View models are found by class name in two parallel maps, one marking
 * which classes are handled and one giving their providers.
 */
package ai.cover.song.voicify;

import ai.cover.song.voicify.data.di.APIModule_ProvideAuthInterceptorFactory;
import ai.cover.song.voicify.data.di.APIModule_ProvideCoverAIApiFactory;
import ai.cover.song.voicify.data.di.APIModule_ProvideOkHttpClientFactory;
import ai.cover.song.voicify.data.di.APIModule_ProvideRetrofitFactory;
import ai.cover.song.voicify.data.di.AppModule_ProvideFirebaseHelperFactory;
import ai.cover.song.voicify.data.di.CoroutinesModule_ProvidesApplicationScopeFactory;
import ai.cover.song.voicify.data.di.CoroutinesModule_ProvidesDispatcherProviderFactory;
import ai.cover.song.voicify.data.di.DatabaseModule_ProvideCoversDatabaseFactory;
import ai.cover.song.voicify.data.di.DatabaseModule_ProvideCustomVoicesDatabaseFactory;
import ai.cover.song.voicify.data.di.DatabaseModule_ProvideFilesDatabaseFactory;
import ai.cover.song.voicify.data.di.DatabaseModule_ProvideVoicesDatabaseFactory;
import ai.cover.song.voicify.data.di.FirebaseModule_ProvideFirebaseAuthFactory;
import ai.cover.song.voicify.data.di.FirebaseModule_ProvideFirebaseRemoteConfigFactory;
import ai.cover.song.voicify.data.di.FirebaseModule_ProvideFirebaseStorageControllerFactory;
import ai.cover.song.voicify.data.di.FirebaseModule_ProvideFirebaseStorageFactory;
import ai.cover.song.voicify.data.di.MappersModule_ProvideCoversMapperFactory;
import ai.cover.song.voicify.data.di.MappersModule_ProvideCustomVoicesMapperFactory;
import ai.cover.song.voicify.data.di.MappersModule_ProvideVoicesMapperFactory;
import ai.cover.song.voicify.data.di.RepositoryModule_Companion_ProvidesRemoteConfigFactory;
import ai.cover.song.voicify.data.di.StorageModule_ProvidePrefsStorage$app_prodReleaseFactory;
import ai.cover.song.voicify.data.di.ToolsModule_ProvideErrorHandlerFactory;
import ai.cover.song.voicify.data.di.ToolsModule_ProvideErrorNotifierFactory;
import ai.cover.song.voicify.data.di.ToolsModule_ProvideGsonFactory;
import ai.cover.song.voicify.data.di.ToolsModule_ProvideResourcesFactory;
import ai.cover.song.voicify.data.di.ToolsModule_ProvideSharedPreferencesFactory;
import ai.cover.song.voicify.data.repository.AnalyticsRepositoryImpl;
import ai.cover.song.voicify.data.repository.ConsumablePaywallRepositoryImpl;
import ai.cover.song.voicify.data.repository.CoversAIRepositoryImpl;
import ai.cover.song.voicify.data.repository.ExportRepositoryImpl;
import ai.cover.song.voicify.data.repository.GenericSubscriptionRepositoryImpl;
import ai.cover.song.voicify.data.repository.OnBoardingSubscriptionRepositoryImpl;
import ai.cover.song.voicify.data.repository.RecordingRepositoryImpl;
import ai.cover.song.voicify.data.repository.UserRepositoryImpl;
import ai.cover.song.voicify.data.repository.VoiceSubscriptionRepositoryImpl;
import ai.cover.song.voicify.data.source.local.PrefsStorage;
import ai.cover.song.voicify.data.source.local.controllers.FirebaseStorageController;
import ai.cover.song.voicify.data.source.local.db.CoversDatabase;
import ai.cover.song.voicify.data.source.local.db.CustomVoicesDatabase;
import ai.cover.song.voicify.data.source.local.db.FilesDatabase;
import ai.cover.song.voicify.data.source.local.db.VoicesDatabase;
import ai.cover.song.voicify.data.source.network.api.CoverAIApi;
import ai.cover.song.voicify.data.source.network.interceptors.AuthHeadersInterceptor;
import ai.cover.song.voicify.data.source.network.mappers.CoversEntityMapper;
import ai.cover.song.voicify.data.source.network.mappers.CustomVoicesMapper;
import ai.cover.song.voicify.data.source.network.mappers.VoicesEntityMapper;
import ai.cover.song.voicify.domain.repository.AnalyticsRepository;
import ai.cover.song.voicify.domain.repository.ConsumablePaywallRepository;
import ai.cover.song.voicify.domain.repository.CoversAIRepository;
import ai.cover.song.voicify.domain.repository.ExportRepository;
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository;
import ai.cover.song.voicify.domain.repository.OnBoardingSubscriptionRepository;
import ai.cover.song.voicify.domain.repository.RecordingRepository;
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository;
import ai.cover.song.voicify.domain.repository.UserRepository;
import ai.cover.song.voicify.domain.repository.VoiceSubscriptionRepository;
import ai.cover.song.voicify.ui.presentation.consumablepaywall.ConsumablePaywallFragment;
import ai.cover.song.voicify.ui.presentation.consumablepaywall.ConsumablePaywallViewModel;
import ai.cover.song.voicify.ui.presentation.consumablepaywall.ConsumablePaywallViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.creation_flow.CreationViewModel;
import ai.cover.song.voicify.ui.presentation.creation_flow.CreationViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.creation_flow.MusicCreationActivity;
import ai.cover.song.voicify.ui.presentation.export.ExportFragment;
import ai.cover.song.voicify.ui.presentation.export.ExportViewModel;
import ai.cover.song.voicify.ui.presentation.export.ExportViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.main.MainActivity;
import ai.cover.song.voicify.ui.presentation.main.MainActivityViewModel;
import ai.cover.song.voicify.ui.presentation.main.MainActivityViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.main.MainFragment;
import ai.cover.song.voicify.ui.presentation.main.MainFragmentViewModel;
import ai.cover.song.voicify.ui.presentation.main.MainFragmentViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.main.MyMainFragment;
import ai.cover.song.voicify.ui.presentation.onboarding.OnBoardingActivity;
import ai.cover.song.voicify.ui.presentation.onboarding.OnBoardingFragment;
import ai.cover.song.voicify.ui.presentation.onboarding.OnBoardingViewModel;
import ai.cover.song.voicify.ui.presentation.onboarding.OnBoardingViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.paywall.GenericPaywallFragment;
import ai.cover.song.voicify.ui.presentation.paywall.GenericPaywallViewModel;
import ai.cover.song.voicify.ui.presentation.paywall.GenericPaywallViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.rating.RatingActivity;
import ai.cover.song.voicify.ui.presentation.rating.RatingViewModel;
import ai.cover.song.voicify.ui.presentation.rating.RatingViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.settings.SettingsFragment;
import ai.cover.song.voicify.ui.presentation.settings.SettingsViewModel;
import ai.cover.song.voicify.ui.presentation.settings.SettingsViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.splash.SplashActivity;
import ai.cover.song.voicify.ui.presentation.splash.SplashViewModel;
import ai.cover.song.voicify.ui.presentation.splash.SplashViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.voice_paywall.VoicePaywallFragment;
import ai.cover.song.voicify.ui.presentation.voice_paywall.VoicePaywallViewModel;
import ai.cover.song.voicify.ui.presentation.voice_paywall.VoicePaywallViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.voice_training.VoiceNameFragment;
import ai.cover.song.voicify.ui.presentation.voice_training.parents.UserVoicesFragment;
import ai.cover.song.voicify.ui.presentation.voice_training.parents.VoiceTrainingActivity;
import ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method.UploadRecordingFragment;
import ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method.VoiceTrainingViewModel;
import ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method.VoiceTrainingViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method.VoiceRecordingViewModel;
import ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method.VoiceRecordingViewModel_HiltModules;
import ai.cover.song.voicify.utils.error.ErrorHandler;
import ai.cover.song.voicify.utils.error.ErrorNotifier;
import ai.cover.song.voicify.utils.helpers.FirebaseHelper;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.prilario.kit.IActivityProvider;
import com.prilario.kit.module.BaseAppModule_ProvideActivityFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds no state and only exposes builder(). Every nested component impl keeps references to all
 * its ancestors, so a deep scope such as a view inside a fragment can still reach the singleton
 * providers directly without walking up a chain.
 */
public final class DaggerApplicationLauncher_HiltComponents_SingletonC {
  /**
   * Private so the outer class is never instantiated; all use goes through builder().
   */
  private DaggerApplicationLauncher_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder, and each later build() creates a separate SingletonCImpl
   * with its own set of singletons, so two builds never share a database, API client or
   * repository.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input of the singleton component; applicationContextModule() must be
   * called before build(), or build() throws.
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs; build() checks it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Stores the module that supplies the application Context and Application to every provider in
     * SingletonCImpl. A null argument fails here in checkNotNull rather than later inside some
     * provider, and the method returns this so calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public ApplicationLauncher_HiltComponents.SingletonC build() {
      // Fails at build time if the module was never set, because analytics, the databases,
      // Resources and SharedPreferences all read it and would otherwise fail only on first use.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates the component that lives across activity recreation; it needs the parent singleton
   * impl and a SavedStateHandleHolder, and build() refuses to run until the holder is set.
   */
  private static final class ActivityRetainedCBuilder implements ApplicationLauncher_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until savedStateHandleHolder() is called.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ApplicationLauncher_HiltComponents.ActivityRetainedC build() {
      // Throws if savedStateHandleHolder() was skipped; otherwise the holder goes to the new
      // ActivityRetainedCImpl.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Creates one activity component per Activity; the activity and both ancestor impls are passed
   * down so fragments and views built later can reach every higher scope.
   */
  private static final class ActivityCBuilder implements ApplicationLauncher_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity() is called; build() rejects a missing activity.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ApplicationLauncher_HiltComponents.ActivityC build() {
      // Calling build() twice returns two separate ActivityCImpl objects that share the same
      // singleton and retained ancestors.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds the fragment-level component from the three enclosing impls supplied by
   * ActivityCImpl.fragmentComponentBuilder(); the Fragment must be set before build().
   */
  private static final class FragmentCBuilder implements ApplicationLauncher_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ApplicationLauncher_HiltComponents.FragmentC build() {
      // A missing fragment throws here; nothing is created.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for a View created inside a fragment; it is the deepest scope in this
   * graph and carries all four ancestor impls.
   */
  private static final class ViewWithFragmentCBuilder implements ApplicationLauncher_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ApplicationLauncher_HiltComponents.ViewWithFragmentC build() {
      // A missing view throws here before any component is made.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds the component for a View attached directly to an activity; unlike
   * ViewWithFragmentCBuilder it has no fragment ancestor.
   */
  private static final class ViewCBuilder implements ApplicationLauncher_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ApplicationLauncher_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a view model component. It is created by ActivityCImpl but keeps only the singleton and
   * retained impls, so view models never hold a reference to the activity component.
   */
  private static final class ViewModelCBuilder implements ApplicationLauncher_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ApplicationLauncher_HiltComponents.ViewModelC build() {
      // Both the SavedStateHandle and the ViewModelLifecycle must be supplied; the first missing
      // one throws and no ViewModelCImpl is created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds the service component, which hangs directly off the singleton component with no
   * activity ancestry; the Service must be set before build().
   */
  private static final class ServiceCBuilder implements ApplicationLauncher_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ApplicationLauncher_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views inside fragments; it stores its ancestor impls but defines no providers or
   * injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends ApplicationLauncher_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-scoped component. It binds no fragment-level objects itself; it builds
   * view-with-fragment components and hands out the activity's view model factory.
   */
  private static final class FragmentCImpl extends ApplicationLauncher_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed to ViewWithFragmentCBuilder so child view components are tied to this
     * fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * The body is empty, so calling it sets no members on the fragment; each fragment inject
     * method below is empty in the same way.
     */
    @Override
    public void injectConsumablePaywallFragment(ConsumablePaywallFragment consumablePaywallFragment) {
    }

    @Override
    public void injectExportFragment(ExportFragment exportFragment) {
    }

    @Override
    public void injectGenericPaywallFragment(GenericPaywallFragment genericPaywallFragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
    }

    @Override
    public void injectMyMainFragment(MyMainFragment myMainFragment) {
    }

    @Override
    public void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectUploadRecordingFragment(UploadRecordingFragment uploadRecordingFragment) {
    }

    @Override
    public void injectUserVoicesFragment(UserVoicesFragment userVoicesFragment) {
    }

    @Override
    public void injectVoiceNameFragment(VoiceNameFragment voiceNameFragment) {
    }

    @Override
    public void injectVoicePaywallFragment(VoicePaywallFragment voicePaywallFragment) {
    }

    /**
     * Each call returns a new builder bound to this fragment component and its three ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Delegates to the activity component, so a fragment's view model factory sees the same 13
     * view model keys and the same retained component as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  /**
   * Component for views attached directly to an activity; it stores its ancestor impls and defines
   * no providers or injection methods.
   */
  private static final class ViewCImpl extends ApplicationLauncher_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-scoped component. It sets no fields on activities, but it is where fragment, view and
   * view model builders are created, and it supplies the view model key map that says which view
   * model classes this graph can build.
   */
  private static final class ActivityCImpl extends ApplicationLauncher_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed to FragmentCBuilder and ViewCBuilder so children can reach this
     * activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty, so no members are set on MainActivity; the other activity inject methods
     * below are empty in the same way.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMusicCreationActivity(MusicCreationActivity musicCreationActivity) {
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
    }

    @Override
    public void injectRatingActivity(RatingActivity ratingActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectVoiceTrainingActivity(VoiceTrainingActivity voiceTrainingActivity) {
    }

    /**
     * Returns a new builder on each call; the fragment component it builds shares this activity
     * component and the retained component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns a new builder for a view attached to this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The view model builder gets only the singleton and retained impls, so every view model
     * component made here shares the retained scope of the activity, not the activity itself.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Builds a new factory on every call, pairing the current key map with a new
     * ViewModelCBuilder; the factory uses the keys to know which view model classes belong here
     * and the builder to create a ViewModelCImpl that constructs them.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Maps each of the 13 view model class names to the Boolean from its KeyModule.
      // LazyClassKeyMap lets callers look entries up by Class while the map itself is keyed by
      // name strings, so building it loads no view model class. The names must match those in
      // ViewModelCImpl.getHiltViewModelMap, since a class listed here is looked up there for its
      // provider.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(13).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_consumablepaywall_ConsumablePaywallViewModel, ConsumablePaywallViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_creation_flow_CreationViewModel, CreationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_export_ExportViewModel, ExportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_paywall_GenericPaywallViewModel, GenericPaywallViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_main_MainActivityViewModel, MainActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_main_MainFragmentViewModel, MainFragmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_onboarding_OnBoardingViewModel, OnBoardingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_rating_RatingViewModel, RatingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_settings_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_splash_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_voice_paywall_VoicePaywallViewModel, VoicePaywallViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_voice_training_voice_recording_method_VoiceRecordingViewModel, VoiceRecordingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_voice_training_uoload_recordings_method_VoiceTrainingViewModel, VoiceTrainingViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Holds the fully qualified class names used as string keys in getViewModelKeys(); keeping
     * them as static strings means building the map touches no view model class.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Each value is the exact binary name of a view model class; moving or renaming that class
       * needs this string changed too, or a lookup by Class finds no entry.
       */
      static String ai_cover_song_voicify_ui_presentation_consumablepaywall_ConsumablePaywallViewModel = "ai.cover.song.voicify.ui.presentation.consumablepaywall.ConsumablePaywallViewModel";

      static String ai_cover_song_voicify_ui_presentation_creation_flow_CreationViewModel = "ai.cover.song.voicify.ui.presentation.creation_flow.CreationViewModel";

      static String ai_cover_song_voicify_ui_presentation_export_ExportViewModel = "ai.cover.song.voicify.ui.presentation.export.ExportViewModel";

      static String ai_cover_song_voicify_ui_presentation_main_MainActivityViewModel = "ai.cover.song.voicify.ui.presentation.main.MainActivityViewModel";

      static String ai_cover_song_voicify_ui_presentation_main_MainFragmentViewModel = "ai.cover.song.voicify.ui.presentation.main.MainFragmentViewModel";

      static String ai_cover_song_voicify_ui_presentation_onboarding_OnBoardingViewModel = "ai.cover.song.voicify.ui.presentation.onboarding.OnBoardingViewModel";

      static String ai_cover_song_voicify_ui_presentation_paywall_GenericPaywallViewModel = "ai.cover.song.voicify.ui.presentation.paywall.GenericPaywallViewModel";

      static String ai_cover_song_voicify_ui_presentation_rating_RatingViewModel = "ai.cover.song.voicify.ui.presentation.rating.RatingViewModel";

      static String ai_cover_song_voicify_ui_presentation_settings_SettingsViewModel = "ai.cover.song.voicify.ui.presentation.settings.SettingsViewModel";

      static String ai_cover_song_voicify_ui_presentation_splash_SplashViewModel = "ai.cover.song.voicify.ui.presentation.splash.SplashViewModel";

      static String ai_cover_song_voicify_ui_presentation_voice_paywall_VoicePaywallViewModel = "ai.cover.song.voicify.ui.presentation.voice_paywall.VoicePaywallViewModel";

      static String ai_cover_song_voicify_ui_presentation_voice_training_voice_recording_method_VoiceRecordingViewModel = "ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method.VoiceRecordingViewModel";

      static String ai_cover_song_voicify_ui_presentation_voice_training_uoload_recordings_method_VoiceTrainingViewModel = "ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method.VoiceTrainingViewModel";

      ConsumablePaywallViewModel ai_cover_song_voicify_ui_presentation_consumablepaywall_ConsumablePaywallViewModel2;

      CreationViewModel ai_cover_song_voicify_ui_presentation_creation_flow_CreationViewModel2;

      ExportViewModel ai_cover_song_voicify_ui_presentation_export_ExportViewModel2;

      MainActivityViewModel ai_cover_song_voicify_ui_presentation_main_MainActivityViewModel2;

      MainFragmentViewModel ai_cover_song_voicify_ui_presentation_main_MainFragmentViewModel2;

      OnBoardingViewModel ai_cover_song_voicify_ui_presentation_onboarding_OnBoardingViewModel2;

      GenericPaywallViewModel ai_cover_song_voicify_ui_presentation_paywall_GenericPaywallViewModel2;

      RatingViewModel ai_cover_song_voicify_ui_presentation_rating_RatingViewModel2;

      SettingsViewModel ai_cover_song_voicify_ui_presentation_settings_SettingsViewModel2;

      SplashViewModel ai_cover_song_voicify_ui_presentation_splash_SplashViewModel2;

      VoicePaywallViewModel ai_cover_song_voicify_ui_presentation_voice_paywall_VoicePaywallViewModel2;

      VoiceRecordingViewModel ai_cover_song_voicify_ui_presentation_voice_training_voice_recording_method_VoiceRecordingViewModel2;

      VoiceTrainingViewModel ai_cover_song_voicify_ui_presentation_voice_training_uoload_recordings_method_VoiceTrainingViewModel2;
    }
  }

  /**
   * View model component, one per view model request. It creates 13 SwitchingProviders at
   * construction, each bound to one view model id, and exposes them through a class-name keyed
   * map; the SavedStateHandle is kept because one of the view models takes it.
   */
  private static final class ViewModelCImpl extends ApplicationLauncher_HiltComponents.ViewModelC {
    /**
     * Read in case 2 of SwitchingProvider, where ExportViewModel is the only view model here that
     * receives the SavedStateHandle.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference given to each SwitchingProvider so get() can read savedStateHandle back from
     * this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These providers are not wrapped in DoubleCheck, so each get() builds a new view model
     * instance; any reuse comes from the caller keeping the result.
     */
    private Provider<ConsumablePaywallViewModel> consumablePaywallViewModelProvider;

    private Provider<CreationViewModel> creationViewModelProvider;

    private Provider<ExportViewModel> exportViewModelProvider;

    private Provider<GenericPaywallViewModel> genericPaywallViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MainFragmentViewModel> mainFragmentViewModelProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<RatingViewModel> ratingViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<VoicePaywallViewModel> voicePaywallViewModelProvider;

    private Provider<VoiceRecordingViewModel> voiceRecordingViewModelProvider;

    private Provider<VoiceTrainingViewModel> voiceTrainingViewModelProvider;

    /**
     * The viewModelCImpl self-field is set by its initializer before this body runs, and
     * savedStateHandle is assigned before initialize(), so the providers created there receive a
     * complete component.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Binds ids 0 to 12 to the 13 provider fields; each id selects the case in
     * SwitchingProvider.get(), so an id here and its case there must name the same class. For
     * example id 7 builds RatingViewModel from the remote config repository alone.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.consumablePaywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.creationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.exportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.genericPaywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.mainFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.ratingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.voicePaywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.voiceRecordingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.voiceTrainingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
    }

    /**
     * Maps each view model class name to its provider. The raw Provider casts let a provider of a
     * concrete view model type sit in a map whose values are Provider of ViewModel;
     * dagger.internal.Provider extends javax.inject.Provider, so the fields go in as they are.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(13).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_consumablepaywall_ConsumablePaywallViewModel, ((Provider) consumablePaywallViewModelProvider)).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_creation_flow_CreationViewModel, ((Provider) creationViewModelProvider)).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_export_ExportViewModel, ((Provider) exportViewModelProvider)).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_paywall_GenericPaywallViewModel, ((Provider) genericPaywallViewModelProvider)).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_main_MainActivityViewModel, ((Provider) mainActivityViewModelProvider)).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_main_MainFragmentViewModel, ((Provider) mainFragmentViewModelProvider)).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_onboarding_OnBoardingViewModel, ((Provider) onBoardingViewModelProvider)).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_rating_RatingViewModel, ((Provider) ratingViewModelProvider)).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_settings_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_splash_SplashViewModel, ((Provider) splashViewModelProvider)).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_voice_paywall_VoicePaywallViewModel, ((Provider) voicePaywallViewModelProvider)).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_voice_training_voice_recording_method_VoiceRecordingViewModel, ((Provider) voiceRecordingViewModelProvider)).put(LazyClassKeyProvider.ai_cover_song_voicify_ui_presentation_voice_training_uoload_recordings_method_VoiceTrainingViewModel, ((Provider) voiceTrainingViewModelProvider)).build());
    }

    /**
     * Returns an empty map, so no view model here is built through assisted injection.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Same class-name strings as ActivityCImpl's holder, kept per component; the two sets must
     * stay identical for the key map and the provider map to line up.
     */
    private static final class LazyClassKeyProvider {
      static String ai_cover_song_voicify_ui_presentation_consumablepaywall_ConsumablePaywallViewModel = "ai.cover.song.voicify.ui.presentation.consumablepaywall.ConsumablePaywallViewModel";

      static String ai_cover_song_voicify_ui_presentation_creation_flow_CreationViewModel = "ai.cover.song.voicify.ui.presentation.creation_flow.CreationViewModel";

      static String ai_cover_song_voicify_ui_presentation_export_ExportViewModel = "ai.cover.song.voicify.ui.presentation.export.ExportViewModel";

      static String ai_cover_song_voicify_ui_presentation_main_MainActivityViewModel = "ai.cover.song.voicify.ui.presentation.main.MainActivityViewModel";

      static String ai_cover_song_voicify_ui_presentation_main_MainFragmentViewModel = "ai.cover.song.voicify.ui.presentation.main.MainFragmentViewModel";

      static String ai_cover_song_voicify_ui_presentation_onboarding_OnBoardingViewModel = "ai.cover.song.voicify.ui.presentation.onboarding.OnBoardingViewModel";

      static String ai_cover_song_voicify_ui_presentation_paywall_GenericPaywallViewModel = "ai.cover.song.voicify.ui.presentation.paywall.GenericPaywallViewModel";

      static String ai_cover_song_voicify_ui_presentation_rating_RatingViewModel = "ai.cover.song.voicify.ui.presentation.rating.RatingViewModel";

      static String ai_cover_song_voicify_ui_presentation_settings_SettingsViewModel = "ai.cover.song.voicify.ui.presentation.settings.SettingsViewModel";

      static String ai_cover_song_voicify_ui_presentation_splash_SplashViewModel = "ai.cover.song.voicify.ui.presentation.splash.SplashViewModel";

      static String ai_cover_song_voicify_ui_presentation_voice_paywall_VoicePaywallViewModel = "ai.cover.song.voicify.ui.presentation.voice_paywall.VoicePaywallViewModel";

      static String ai_cover_song_voicify_ui_presentation_voice_training_voice_recording_method_VoiceRecordingViewModel = "ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method.VoiceRecordingViewModel";

      static String ai_cover_song_voicify_ui_presentation_voice_training_uoload_recordings_method_VoiceTrainingViewModel = "ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method.VoiceTrainingViewModel";

      ConsumablePaywallViewModel ai_cover_song_voicify_ui_presentation_consumablepaywall_ConsumablePaywallViewModel2;

      CreationViewModel ai_cover_song_voicify_ui_presentation_creation_flow_CreationViewModel2;

      ExportViewModel ai_cover_song_voicify_ui_presentation_export_ExportViewModel2;

      MainActivityViewModel ai_cover_song_voicify_ui_presentation_main_MainActivityViewModel2;

      MainFragmentViewModel ai_cover_song_voicify_ui_presentation_main_MainFragmentViewModel2;

      OnBoardingViewModel ai_cover_song_voicify_ui_presentation_onboarding_OnBoardingViewModel2;

      GenericPaywallViewModel ai_cover_song_voicify_ui_presentation_paywall_GenericPaywallViewModel2;

      RatingViewModel ai_cover_song_voicify_ui_presentation_rating_RatingViewModel2;

      SettingsViewModel ai_cover_song_voicify_ui_presentation_settings_SettingsViewModel2;

      SplashViewModel ai_cover_song_voicify_ui_presentation_splash_SplashViewModel2;

      VoicePaywallViewModel ai_cover_song_voicify_ui_presentation_voice_paywall_VoicePaywallViewModel2;

      VoiceRecordingViewModel ai_cover_song_voicify_ui_presentation_voice_training_voice_recording_method_VoiceRecordingViewModel2;

      VoiceTrainingViewModel ai_cover_song_voicify_ui_presentation_voice_training_uoload_recordings_method_VoiceTrainingViewModel2;
    }

    /**
     * Turns an integer id into the construction of one view model, reading every dependency from
     * the singleton component at call time. Since nothing is cached here, two get() calls with id
     * 5 yield two different MainFragmentViewModel objects that share the same singleton
     * repositories.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses the branch in get(); valid values are 0 to 12, matching the assignments in
       * initialize().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ai.cover.song.voicify.ui.presentation.consumablepaywall.ConsumablePaywallViewModel 
          // Takes its ErrorHandler from errorHandler(), which builds a new one per call, while the
          // five other arguments come from cached singleton providers.
          return (T) new ConsumablePaywallViewModel(singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.providesRemoteConfigProvider.get(), singletonCImpl.bindConsumableRepositoryProvider.get(), singletonCImpl.bindCoversAIRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.errorHandler());

          case 1: // ai.cover.song.voicify.ui.presentation.creation_flow.CreationViewModel 
          // Receives the shared ErrorNotifier directly; it is the same instance the ErrorHandler
          // passed alongside it was built with, since both come from provideErrorNotifierProvider.
          return (T) new CreationViewModel(singletonCImpl.bindCoversAIRepositoryProvider.get(), singletonCImpl.bindGenericSubscriptionRepositoryProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.providesRemoteConfigProvider.get(), singletonCImpl.errorHandler(), singletonCImpl.provideErrorNotifierProvider.get());

          case 2: // ai.cover.song.voicify.ui.presentation.export.ExportViewModel 
          // Only this branch reads viewModelCImpl.savedStateHandle, so ExportViewModel sees the
          // handle of the component that built it.
          return (T) new ExportViewModel(singletonCImpl.bindCoversAIRepositoryProvider.get(), singletonCImpl.bindExportRepositoryProvider.get(), singletonCImpl.bindGenericSubscriptionRepositoryProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.errorHandler(), viewModelCImpl.savedStateHandle);

          case 3: // ai.cover.song.voicify.ui.presentation.paywall.GenericPaywallViewModel 
          // The dispatcher provider comes from the module's static method on each call, not from a
          // cached field.
          return (T) new GenericPaywallViewModel(singletonCImpl.bindGenericSubscriptionRepositoryProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), singletonCImpl.errorHandler());

          case 4: // ai.cover.song.voicify.ui.presentation.main.MainActivityViewModel 
          return (T) new MainActivityViewModel(singletonCImpl.bindGenericSubscriptionRepositoryProvider.get(), singletonCImpl.provideErrorNotifierProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.errorHandler(), singletonCImpl.bindCoversAIRepositoryProvider.get());

          case 5: // ai.cover.song.voicify.ui.presentation.main.MainFragmentViewModel 
          // Gets the singleton SharedPreferences, the same instance SplashViewModel receives in
          // case 9.
          return (T) new MainFragmentViewModel(singletonCImpl.bindCoversAIRepositoryProvider.get(), singletonCImpl.providesRemoteConfigProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.errorHandler(), singletonCImpl.provideSharedPreferencesProvider.get());

          case 6: // ai.cover.song.voicify.ui.presentation.onboarding.OnBoardingViewModel 
          return (T) new OnBoardingViewModel(singletonCImpl.bindOnBoardingSubscriptionRepositoryProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.errorHandler(), singletonCImpl.provideErrorNotifierProvider.get());

          case 7: // ai.cover.song.voicify.ui.presentation.rating.RatingViewModel 
          // Needs only the remote config repository; neither this case nor case 8 builds an
          // ErrorHandler.
          return (T) new RatingViewModel(singletonCImpl.providesRemoteConfigProvider.get());

          case 8: // ai.cover.song.voicify.ui.presentation.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.bindGenericSubscriptionRepositoryProvider.get());

          case 9: // ai.cover.song.voicify.ui.presentation.splash.SplashViewModel 
          // Takes ten arguments, the widest set here, including all four subscription and paywall
          // repositories, so the first SplashViewModel forces each of those singletons to be
          // constructed if no earlier caller has.
          return (T) new SplashViewModel(singletonCImpl.bindGenericSubscriptionRepositoryProvider.get(), singletonCImpl.bindOnBoardingSubscriptionRepositoryProvider.get(), singletonCImpl.bindConsumableRepositoryProvider.get(), singletonCImpl.bindVoiceSubscriptionRepositoryProvider.get(), singletonCImpl.providesRemoteConfigProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.errorHandler(), singletonCImpl.bindCoversAIRepositoryProvider.get(), singletonCImpl.provideErrorNotifierProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get());

          case 10: // ai.cover.song.voicify.ui.presentation.voice_paywall.VoicePaywallViewModel 
          return (T) new VoicePaywallViewModel(singletonCImpl.bindGenericSubscriptionRepositoryProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), singletonCImpl.errorHandler());

          case 11: // ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method.VoiceRecordingViewModel 
          // Uses the same repositories as case 12 but no dispatcher provider or ErrorNotifier;
          // both cases get the singleton RecordingRepository.
          return (T) new VoiceRecordingViewModel(singletonCImpl.bindCoversAIRepositoryProvider.get(), singletonCImpl.bindGenericSubscriptionRepositoryProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.providesRemoteConfigProvider.get(), singletonCImpl.bindRecordingRepositoryProvider.get(), singletonCImpl.errorHandler());

          case 12: // ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method.VoiceTrainingViewModel 
          return (T) new VoiceTrainingViewModel(singletonCImpl.bindCoversAIRepositoryProvider.get(), singletonCImpl.bindGenericSubscriptionRepositoryProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.providesRemoteConfigProvider.get(), singletonCImpl.bindRecordingRepositoryProvider.get(), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), singletonCImpl.errorHandler(), singletonCImpl.provideErrorNotifierProvider.get());

          // Reached only for an id outside 0 to 12, meaning a provider was created with an id that
          // has no case; the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that outlives activity recreation. It keeps one ActivityRetainedLifecycle and
   * creates activity components, and view model components also take this impl as their parent.
   */
  private static final class ActivityRetainedCImpl extends ApplicationLauncher_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped, so every getActivityRetainedLifecycle() call on this component returns
     * the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Nothing is created here; the lifecycle is built on the first get().
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity created while this retained component lives gets a new ActivityCImpl
      // pointing back at this same retained impl.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case provider for the retained scope; id 0 is the only valid value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Calls the Hilt lifecycle module's factory; the surrounding DoubleCheck makes the
          // result unique per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component. It owns every application-wide provider, wires them in initialize(), injects
   * ApplicationLauncher and creates retained and service builders. Every provider field except the
   * repository Impl ones is DoubleCheck-wrapped, so each object is built once on first use; each
   * Impl provider is cached through its matching bind field instead.
   */
  private static final class SingletonCImpl extends ApplicationLauncher_HiltComponents.SingletonC {
    /**
     * Source of both the Context and the Application passed to providers such as the databases,
     * Resources and SharedPreferences.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference given to each SwitchingProvider so get() can read sibling provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<FirebaseHelper> provideFirebaseHelperProvider;

    private Provider<CoroutineScope> providesApplicationScopeProvider;

    private Provider<PrefsStorage> providePrefsStorage$app_prodReleaseProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<ErrorNotifier> provideErrorNotifierProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<CoversDatabase> provideCoversDatabaseProvider;

    private Provider<CustomVoicesDatabase> provideCustomVoicesDatabaseProvider;

    private Provider<CoversEntityMapper> provideCoversMapperProvider;

    private Provider<VoicesDatabase> provideVoicesDatabaseProvider;

    private Provider<FirebaseStorageController> provideFirebaseStorageControllerProvider;

    private Provider<VoicesEntityMapper> provideVoicesMapperProvider;

    private Provider<CustomVoicesMapper> provideCustomVoicesMapperProvider;

    /**
     * Raw provider for the concrete class; only bindUserRepositoryProvider caches it, so calling
     * get() on this field directly would build an instance outside the singleton cache.
     */
    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    /**
     * Exposes the implementation under the UserRepository interface and caches it; consumers read
     * this field rather than the Impl one.
     */
    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<FirebaseAuth> provideFirebaseAuthProvider;

    private Provider<AuthHeadersInterceptor> provideAuthInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<CoverAIApi> provideCoverAIApiProvider;

    private Provider<CoversAIRepositoryImpl> coversAIRepositoryImplProvider;

    private Provider<CoversAIRepository> bindCoversAIRepositoryProvider;

    private Provider<RemoteConfigRepository> providesRemoteConfigProvider;

    private Provider<GenericSubscriptionRepositoryImpl> genericSubscriptionRepositoryImplProvider;

    private Provider<GenericSubscriptionRepository> bindGenericSubscriptionRepositoryProvider;

    private Provider<IActivityProvider> provideActivityProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<FilesDatabase> provideFilesDatabaseProvider;

    private Provider<AnalyticsRepositoryImpl> analyticsRepositoryImplProvider;

    private Provider<AnalyticsRepository> bindAnalyticsRepositoryProvider;

    private Provider<ConsumablePaywallRepositoryImpl> consumablePaywallRepositoryImplProvider;

    private Provider<ConsumablePaywallRepository> bindConsumableRepositoryProvider;

    private Provider<StorageReference> provideFirebaseStorageProvider;

    private Provider<OnBoardingSubscriptionRepositoryImpl> onBoardingSubscriptionRepositoryImplProvider;

    private Provider<OnBoardingSubscriptionRepository> bindOnBoardingSubscriptionRepositoryProvider;

    private Provider<VoiceSubscriptionRepositoryImpl> voiceSubscriptionRepositoryImplProvider;

    private Provider<VoiceSubscriptionRepository> bindVoiceSubscriptionRepositoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<RecordingRepositoryImpl> recordingRepositoryImplProvider;

    private Provider<RecordingRepository> bindRecordingRepositoryProvider;

    private Provider<ExportRepositoryImpl> exportRepositoryImplProvider;

    private Provider<ExportRepository> bindExportRepositoryProvider;

    /**
     * Stores the module first, because providers created in initialize() later read
     * applicationContextModule through singletonCImpl.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Only creates provider objects; no dependency is constructed here. Each SwitchingProvider
     * reads sibling fields when get() runs, so assignment order need not follow dependencies: the
     * FirebaseHelper provider is set first although id 6 reads the files database and storage
     * providers assigned later. Every field must be set before the component is used, since a
     * get() that reads a still-null provider field throws.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideFirebaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseHelper>(singletonCImpl, 6));
      this.providesApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 24));
      this.providePrefsStorage$app_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<PrefsStorage>(singletonCImpl, 23));
      this.provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider<Resources>(singletonCImpl, 25));
      this.provideErrorNotifierProvider = DoubleCheck.provider(new SwitchingProvider<ErrorNotifier>(singletonCImpl, 26));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 27));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 11));
      this.provideCoversDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CoversDatabase>(singletonCImpl, 16));
      this.provideCustomVoicesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CustomVoicesDatabase>(singletonCImpl, 17));
      this.provideCoversMapperProvider = DoubleCheck.provider(new SwitchingProvider<CoversEntityMapper>(singletonCImpl, 18));
      this.provideVoicesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<VoicesDatabase>(singletonCImpl, 15));
      this.provideFirebaseStorageControllerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseStorageController>(singletonCImpl, 19));
      this.provideVoicesMapperProvider = DoubleCheck.provider(new SwitchingProvider<VoicesEntityMapper>(singletonCImpl, 20));
      this.provideCustomVoicesMapperProvider = DoubleCheck.provider(new SwitchingProvider<CustomVoicesMapper>(singletonCImpl, 21));
      this.userRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 22);
      // The raw cast lets a provider of UserRepositoryImpl be wrapped as the interface provider;
      // DoubleCheck then makes this field the single cached source of the repository.
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
      this.provideFirebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAuth>(singletonCImpl, 14));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthHeadersInterceptor>(singletonCImpl, 13));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 12));
      this.provideCoverAIApiProvider = DoubleCheck.provider(new SwitchingProvider<CoverAIApi>(singletonCImpl, 10));
      this.coversAIRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 9);
      // Same pattern for the covers repository: the first get() runs case 9, which pulls in the
      // API client, three databases, three mappers and the storage controller.
      this.bindCoversAIRepositoryProvider = DoubleCheck.provider((Provider) coversAIRepositoryImplProvider);
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 2));
      // Reads provideFirebaseRemoteConfigProvider from the line above at get() time;
      // RemoteConfigRepository and the subscription and paywall repositories share that one
      // FirebaseRemoteConfig.
      this.providesRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigRepository>(singletonCImpl, 1));
      this.provideActivityProvider = DoubleCheck.provider(new SwitchingProvider<IActivityProvider>(singletonCImpl, 5));
      this.provideFilesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<FilesDatabase>(singletonCImpl, 4));
      this.genericSubscriptionRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 3);
      this.bindGenericSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) genericSubscriptionRepositoryImplProvider);
      this.consumablePaywallRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 8);
      this.bindConsumableRepositoryProvider = DoubleCheck.provider((Provider) consumablePaywallRepositoryImplProvider);
      this.analyticsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      // The generic and voice subscription repositories also read this field, so all users share
      // one AnalyticsRepositoryImpl.
      this.bindAnalyticsRepositoryProvider = DoubleCheck.provider((Provider) analyticsRepositoryImplProvider);
      this.provideFirebaseStorageProvider = DoubleCheck.provider(new SwitchingProvider<StorageReference>(singletonCImpl, 7));
      this.onBoardingSubscriptionRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.bindOnBoardingSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) onBoardingSubscriptionRepositoryImplProvider);
      this.voiceSubscriptionRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 31);
      this.bindVoiceSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) voiceSubscriptionRepositoryImplProvider);
      // One SharedPreferences for the component, read by MainFragmentViewModel and
      // SplashViewModel.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 29));
      this.recordingRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 32);
      this.bindRecordingRepositoryProvider = DoubleCheck.provider((Provider) recordingRepositoryImplProvider);
      this.exportRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 28);
      this.bindExportRepositoryProvider = DoubleCheck.provider((Provider) exportRepositoryImplProvider);
    }

    /**
     * Delegates to injectApplicationLauncher2 and ignores its return value.
     */
    @Override
    public void injectApplicationLauncher(ApplicationLauncher applicationLauncher) {
      injectApplicationLauncher2(applicationLauncher);
    }

    /**
     * Returns an empty set, so this component contributes no value for that Hilt option.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call yields a new retained-component builder rooted in this singleton component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call yields a new service builder; services get no retained or activity ancestors.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Not cached: each call builds a new ErrorHandler through the module, but its four inputs, the
     * application scope, Resources, ErrorNotifier and Gson, are singletons, so all handlers share
     * them. Every view model except RatingViewModel and SettingsViewModel gets its own handler
     * this way.
     */
    private ErrorHandler errorHandler() {
      return ToolsModule_ProvideErrorHandlerFactory.provideErrorHandler(providesApplicationScopeProvider.get(), provideResourcesProvider.get(), provideErrorNotifierProvider.get(), provideGsonProvider.get());
    }

    /**
     * Sets three members on the launcher in order: analytics, remote config, generic subscription.
     * The third get() builds GenericSubscriptionRepositoryImpl, which reuses the analytics and
     * remote config objects the first two calls already cached, then creates the files database,
     * activity provider and FirebaseHelper.
     */
    private ApplicationLauncher injectApplicationLauncher2(ApplicationLauncher instance) {
      ApplicationLauncher_MembersInjector.injectAnalyticsRepository(instance, bindAnalyticsRepositoryProvider.get());
      ApplicationLauncher_MembersInjector.injectRemoteConfigRepository(instance, providesRemoteConfigProvider.get());
      ApplicationLauncher_MembersInjector.injectGenericSubscriptionRepository(instance, bindGenericSubscriptionRepositoryProvider.get());
      return instance;
    }

    /**
     * Maps ids 0 to 32 to the construction of each application-wide object. The ids are not in
     * dependency order; each case reads the providers it needs from singletonCImpl when called, so
     * building one object can recurse through several others.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the first bindCoversAIRepositoryProvider.get() runs id 9, which asks for id 10,
        // CoverAIApi, then 11 Retrofit, 12 OkHttpClient, 13 AuthHeadersInterceptor and 14
        // FirebaseAuth. Each result is cached by its DoubleCheck, so a later id 22,
        // UserRepositoryImpl, reuses the same CoverAIApi.
        switch (id) {
          case 0: // ai.cover.song.voicify.data.repository.AnalyticsRepositoryImpl 
          // Needs only the application Context; built once because bindAnalyticsRepositoryProvider
          // caches it.
          return (T) new AnalyticsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // ai.cover.song.voicify.domain.repository.RemoteConfigRepository 
          // Wraps the cached FirebaseRemoteConfig from id 2.
          return (T) RepositoryModule_Companion_ProvidesRemoteConfigFactory.providesRemoteConfig(singletonCImpl.provideFirebaseRemoteConfigProvider.get());

          case 2: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
          return (T) FirebaseModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig();

          case 3: // ai.cover.song.voicify.data.repository.GenericSubscriptionRepositoryImpl 
          // Six inputs; FirebaseHelper from id 6 also reads the files database, so this repository
          // and the helper share one FilesDatabase instance.
          return (T) new GenericSubscriptionRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFirebaseRemoteConfigProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.provideFilesDatabaseProvider.get(), singletonCImpl.provideActivityProvider.get(), singletonCImpl.provideFirebaseHelperProvider.get());

          case 4: // ai.cover.song.voicify.data.source.local.db.FilesDatabase 
          // Created from the Application; DoubleCheck keeps one FilesDatabase for this component,
          // shared by ids 3, 6, 19, 30 and 31.
          return (T) DatabaseModule_ProvideFilesDatabaseFactory.provideFilesDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: // com.prilario.kit.IActivityProvider 
          // Built from the Application; the same IActivityProvider is shared by the generic,
          // consumable, onboarding and voice repositories.
          return (T) BaseAppModule_ProvideActivityFactory.provideActivity(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // ai.cover.song.voicify.utils.helpers.FirebaseHelper 
          // Takes the same four inputs as id 19, so the helper and the storage controller share
          // the files database and StorageReference.
          return (T) AppModule_ProvideFirebaseHelperFactory.provideFirebaseHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFilesDatabaseProvider.get(), singletonCImpl.provideFirebaseStorageProvider.get(), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());

          case 7: // com.google.firebase.storage.StorageReference 
          return (T) FirebaseModule_ProvideFirebaseStorageFactory.provideFirebaseStorage();

          case 8: // ai.cover.song.voicify.data.repository.ConsumablePaywallRepositoryImpl 
          // Needs only the activity provider and the shared FirebaseRemoteConfig; unlike ids 3 and
          // 31 it takes no Context or analytics.
          return (T) new ConsumablePaywallRepositoryImpl(singletonCImpl.provideActivityProvider.get(), singletonCImpl.provideFirebaseRemoteConfigProvider.get());

          case 9: // ai.cover.song.voicify.data.repository.CoversAIRepositoryImpl 
          // Ten inputs: the API client, three databases, three mappers, the storage controller, a
          // dispatcher provider and the Context. The voices, covers and custom voices databases
          // and all three mappers are read by no other case.
          return (T) new CoversAIRepositoryImpl(singletonCImpl.provideCoverAIApiProvider.get(), singletonCImpl.provideVoicesDatabaseProvider.get(), singletonCImpl.provideCoversDatabaseProvider.get(), singletonCImpl.provideCustomVoicesDatabaseProvider.get(), singletonCImpl.provideCoversMapperProvider.get(), singletonCImpl.provideFirebaseStorageControllerProvider.get(), singletonCImpl.provideVoicesMapperProvider.get(), singletonCImpl.provideCustomVoicesMapperProvider.get(), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // ai.cover.song.voicify.data.source.network.api.CoverAIApi 
          // Creates the API from the cached Retrofit, so UserRepositoryImpl and
          // CoversAIRepositoryImpl both use the same API instance.
          return (T) APIModule_ProvideCoverAIApiFactory.provideCoverAIApi(singletonCImpl.provideRetrofitProvider.get());

          case 11: // retrofit2.Retrofit 
          // Retrofit is built from the cached OkHttpClient of id 12.
          return (T) APIModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get());

          case 12: // okhttp3.OkHttpClient 
          // The client is built from the AuthHeadersInterceptor of id 13.
          return (T) APIModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideAuthInterceptorProvider.get());

          case 13: // ai.cover.song.voicify.data.source.network.interceptors.AuthHeadersInterceptor 
          // The interceptor takes the cached FirebaseAuth of id 14.
          return (T) APIModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(singletonCImpl.provideFirebaseAuthProvider.get());

          case 14: // com.google.firebase.auth.FirebaseAuth 
          return (T) FirebaseModule_ProvideFirebaseAuthFactory.provideFirebaseAuth();

          case 15: // ai.cover.song.voicify.data.source.local.db.VoicesDatabase 
          // Each database case takes the Application from the module; DoubleCheck keeps one
          // instance per database type.
          return (T) DatabaseModule_ProvideVoicesDatabaseFactory.provideVoicesDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 16: // ai.cover.song.voicify.data.source.local.db.CoversDatabase 
          return (T) DatabaseModule_ProvideCoversDatabaseFactory.provideCoversDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 17: // ai.cover.song.voicify.data.source.local.db.CustomVoicesDatabase 
          return (T) DatabaseModule_ProvideCustomVoicesDatabaseFactory.provideCustomVoicesDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 18: // ai.cover.song.voicify.data.source.network.mappers.CoversEntityMapper 
          // Mappers take no inputs; each is built once through its DoubleCheck.
          return (T) MappersModule_ProvideCoversMapperFactory.provideCoversMapper();

          case 19: // ai.cover.song.voicify.data.source.local.controllers.FirebaseStorageController 
          // Shares the files database and StorageReference with FirebaseHelper from id 6.
          return (T) FirebaseModule_ProvideFirebaseStorageControllerFactory.provideFirebaseStorageController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFilesDatabaseProvider.get(), singletonCImpl.provideFirebaseStorageProvider.get(), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());

          case 20: // ai.cover.song.voicify.data.source.network.mappers.VoicesEntityMapper 
          return (T) MappersModule_ProvideVoicesMapperFactory.provideVoicesMapper();

          case 21: // ai.cover.song.voicify.data.source.network.mappers.CustomVoicesMapper 
          return (T) MappersModule_ProvideCustomVoicesMapperFactory.provideCustomVoicesMapper();

          case 22: // ai.cover.song.voicify.data.repository.UserRepositoryImpl 
          // Combines the local PrefsStorage of id 23 with the network API of id 10.
          return (T) new UserRepositoryImpl(singletonCImpl.providePrefsStorage$app_prodReleaseProvider.get(), singletonCImpl.provideCoverAIApiProvider.get());

          case 23: // ai.cover.song.voicify.data.source.local.PrefsStorage 
          // Needs the application CoroutineScope of id 24, so the first UserRepository request
          // also creates that scope if no ErrorHandler has yet.
          return (T) StorageModule_ProvidePrefsStorage$app_prodReleaseFactory.providePrefsStorage$app_prodRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesApplicationScopeProvider.get(), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());

          case 24: // kotlinx.coroutines.CoroutineScope 
          // The one application scope, shared by PrefsStorage and every ErrorHandler.
          return (T) CoroutinesModule_ProvidesApplicationScopeFactory.providesApplicationScope(CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());

          case 25: // android.content.res.Resources 
          // Resources come from the Application; shared by every ErrorHandler.
          return (T) ToolsModule_ProvideResourcesFactory.provideResources(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 26: // ai.cover.song.voicify.utils.error.ErrorNotifier 
          // One ErrorNotifier shared by all error handlers and by the view models that take it
          // directly.
          return (T) ToolsModule_ProvideErrorNotifierFactory.provideErrorNotifier();

          case 27: // com.google.gson.Gson 
          // One Gson instance, read only by errorHandler().
          return (T) ToolsModule_ProvideGsonFactory.provideGson();

          case 28: // ai.cover.song.voicify.data.repository.ExportRepositoryImpl 
          // Needs only the Context and a dispatcher provider; read only by ExportViewModel.
          return (T) new ExportRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());

          case 29: // android.content.SharedPreferences 
          // Built from the application Context and cached for the component.
          return (T) ToolsModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30: // ai.cover.song.voicify.data.repository.OnBoardingSubscriptionRepositoryImpl 
          // Four inputs: activity provider, remote config, files database and FirebaseHelper;
          // unlike ids 3 and 31 it takes no Context or analytics.
          return (T) new OnBoardingSubscriptionRepositoryImpl(singletonCImpl.provideActivityProvider.get(), singletonCImpl.provideFirebaseRemoteConfigProvider.get(), singletonCImpl.provideFilesDatabaseProvider.get(), singletonCImpl.provideFirebaseHelperProvider.get());

          case 31: // ai.cover.song.voicify.data.repository.VoiceSubscriptionRepositoryImpl 
          // Takes the same six inputs as id 3, in the same order.
          return (T) new VoiceSubscriptionRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFirebaseRemoteConfigProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.provideFilesDatabaseProvider.get(), singletonCImpl.provideActivityProvider.get(), singletonCImpl.provideFirebaseHelperProvider.get());

          case 32: // ai.cover.song.voicify.data.repository.RecordingRepositoryImpl 
          // Needs only the Context and a dispatcher provider; read by the voice recording and
          // voice training view models.
          return (T) new RecordingRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());

          // Any id outside 0 to 32 lands here with an AssertionError naming the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component; it keeps only the singleton impl and defines no injection methods.
   */
  private static final class ServiceCImpl extends ApplicationLauncher_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
