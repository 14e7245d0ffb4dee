/*
 * Declares the Dagger/Hilt component tree for the app. SingletonC is the root, and each parent
 * creates its children through the builder modules it installs. SingletonC creates
 * ActivityRetainedC and ServiceC, ActivityRetainedC creates ActivityC and ViewModelC, ActivityC
 * creates FragmentC and ViewC, and FragmentC creates ViewWithFragmentC. A child sees every binding
 * of its ancestors, so repositories provided by the data modules on the root reach activities,
 * fragments and ViewModels. The Hilt component managers reach each child's builder through
 * entry-point interfaces that the parent component implements.
 */
package ai.cover.song.voicify;

import ai.cover.song.voicify.data.di.APIModule;
import ai.cover.song.voicify.data.di.AppModule;
import ai.cover.song.voicify.data.di.CoroutinesModule;
import ai.cover.song.voicify.data.di.DatabaseModule;
import ai.cover.song.voicify.data.di.FirebaseModule;
import ai.cover.song.voicify.data.di.MappersModule;
import ai.cover.song.voicify.data.di.RepositoryModule;
import ai.cover.song.voicify.data.di.StorageModule;
import ai.cover.song.voicify.data.di.ToolsModule;
import ai.cover.song.voicify.ui.presentation.consumablepaywall.ConsumablePaywallFragment_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.consumablepaywall.ConsumablePaywallViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.creation_flow.CreationViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.creation_flow.MusicCreationActivity_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.export.ExportFragment_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.export.ExportViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.main.MainActivityViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.main.MainActivity_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.main.MainFragmentViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.main.MainFragment_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.main.MyMainFragment_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.onboarding.OnBoardingActivity_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.onboarding.OnBoardingFragment_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.onboarding.OnBoardingViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.paywall.GenericPaywallFragment_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.paywall.GenericPaywallViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.rating.RatingActivity_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.rating.RatingViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.settings.SettingsFragment_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.settings.SettingsViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.splash.SplashActivity_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.splash.SplashViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.voice_paywall.VoicePaywallFragment_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.voice_paywall.VoicePaywallViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.voice_training.VoiceNameFragment_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.voice_training.parents.UserVoicesFragment_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.voice_training.parents.VoiceTrainingActivity_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method.UploadRecordingFragment_GeneratedInjector;
import ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method.VoiceTrainingViewModel_HiltModules;
import ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method.VoiceRecordingViewModel_HiltModules;

import com.prilario.kit.module.BaseAppModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested component and module types; nothing here holds state.
 */
public final class ApplicationLauncher_HiltComponents {
  /**
   * The private constructor means the holder is never instantiated; only its nested types are
   * used.
   */
  private ApplicationLauncher_HiltComponents() {
  }

  /**
   * Naming ViewWithFragmentC in subcomponents makes it a child of whichever component installs
   * this module, which is FragmentC.
   */
  @Module(subcomponents = ApplicationLauncher_HiltComponents.ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets callers that ask for the generic ViewWithFragmentComponentBuilder receive this
     * subcomponent's concrete Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so FragmentC is created under an activity and inherits its bindings.
   */
  @Module(subcomponents = ApplicationLauncher_HiltComponents.FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed by ActivityC, making ViewC a sibling of FragmentC rather than its child.
   */
  @Module(subcomponents = ApplicationLauncher_HiltComponents.ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ViewModelC sits beside ActivityC under the retained
   * component, not under an activity. This lets ViewModels avoid holding activity-level objects.
   */
  @Module(subcomponents = ApplicationLauncher_HiltComponents.ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC; each ActivityC therefore shares the retained component's
   * scoped objects.
   */
  @Module(subcomponents = ApplicationLauncher_HiltComponents.ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC; this is the only route from the root to the activity side of the
   * tree.
   */
  @Module(subcomponents = ApplicationLauncher_HiltComponents.ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, so services get app-wide bindings but nothing from the activity
   * branch.
   */
  @Module(subcomponents = ApplicationLauncher_HiltComponents.ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * The module list has thirteen ViewModel BindsModules plus the factory module. The same thirteen
   * ViewModels appear as KeyModules in ActivityRetainedC, and a new ViewModel needs an entry in
   * both lists.
   */
  @Subcomponent(
      modules = {
          ConsumablePaywallViewModel_HiltModules.BindsModule.class,
          CreationViewModel_HiltModules.BindsModule.class,
          ExportViewModel_HiltModules.BindsModule.class,
          GenericPaywallViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MainFragmentViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          RatingViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          VoicePaywallViewModel_HiltModules.BindsModule.class,
          VoiceRecordingViewModel_HiltModules.BindsModule.class,
          VoiceTrainingViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // The Hilt ViewModel factory obtains this Builder through the ViewModelComponentBuilder
    // binding above.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Besides the KeyModules, this component installs HiltWrapper_SavedStateHandleModule and the
   * retained lifecycle module. Those make a SavedStateHandle and the retained lifecycle available
   * to the ViewModelC children.
   */
  @Subcomponent(
      modules = {
          ApplicationLauncher_HiltComponents.ActivityCBuilderModule.class,
          ApplicationLauncher_HiltComponents.ViewModelCBuilderModule.class,
          ConsumablePaywallViewModel_HiltModules.KeyModule.class,
          CreationViewModel_HiltModules.KeyModule.class,
          ExportViewModel_HiltModules.KeyModule.class,
          GenericPaywallViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MainFragmentViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          RatingViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          VoicePaywallViewModel_HiltModules.KeyModule.class,
          VoiceRecordingViewModel_HiltModules.KeyModule.class,
          VoiceTrainingViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * HiltWrapper_DefaultViewModelFactories_ActivityModule supplies what DefaultViewModelFactories
   * needs, so activities and fragments under this component get a Hilt-aware ViewModel factory.
   */
  @Subcomponent(
      modules = {
          ApplicationLauncher_HiltComponents.FragmentCBuilderModule.class,
          ApplicationLauncher_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MusicCreationActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, OnBoardingActivity_GeneratedInjector,
      RatingActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
      VoiceTrainingActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager reaches this Builder through ActivityRetainedC's entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The only installed module is the builder for ViewWithFragmentC, so FragmentC adds no bindings
   * of its own beyond what it inherits.
   */
  @Subcomponent(
      modules = ApplicationLauncher_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ConsumablePaywallFragment_GeneratedInjector,
      ExportFragment_GeneratedInjector, MainFragment_GeneratedInjector,
      MyMainFragment_GeneratedInjector, OnBoardingFragment_GeneratedInjector,
      GenericPaywallFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
      VoicePaywallFragment_GeneratedInjector, VoiceNameFragment_GeneratedInjector,
      UserVoicesFragment_GeneratedInjector, UploadRecordingFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * FragmentComponentManager builds this through ActivityC's FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A leaf with no modules; it only inherits fragment, activity and app bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached via FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A leaf under ActivityC with no modules; views here see activity bindings but not fragment
   * ones.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached via ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The root module set combines the app's data modules with BaseAppModule and
   * ApplicationContextModule. ApplicationContextModule takes the application Context when the
   * component is built and makes it injectable everywhere below.
   */
  @Component(
      modules = {
          APIModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          ApplicationLauncher_HiltComponents.ActivityRetainedCBuilderModule.class,
          ApplicationLauncher_HiltComponents.ServiceCBuilderModule.class,
          BaseAppModule.class,
          CoroutinesModule.class,
          DatabaseModule.class,
          FirebaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MappersModule.class,
          RepositoryModule.class,
          StorageModule.class,
          ToolsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ApplicationLauncher_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A child of SingletonC only, with no modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager obtains this through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
