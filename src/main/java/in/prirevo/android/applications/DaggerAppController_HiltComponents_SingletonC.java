/*
 * Builds the application-wide dependency graph and its nested retained, activity, fragment, view
 * and service scopes. Builder.build creates the root. The root lazily makes one ApiService and one
 * SharedPreferences and shares them with every nested scope through the outer-instance reference.
 * Activity components hand out cached SwitchingProvider objects whose integer id picks what to
 * construct. A string-keyed map of those providers feeds the ViewModelProvider.Factory that
 * activities and fragments request. Activity and fragment injection only ever sets a
 * SharedPreferences field, and the remaining inject methods do nothing.
 */
package in.prirevo.android.applications;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;

import in.prirevo.android.DashBoard;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.mvvm.data.ApiService;
import in.prirevo.android.mvvm.di.AppModule;
import in.prirevo.android.mvvm.di.AppModule_ProvideApiServiceFactory;
import in.prirevo.android.mvvm.di.AppModule_ProvideSharedPreferencesFactory;
import in.prirevo.android.mvvm.repositories.AddVideoRecipeRepository;
import in.prirevo.android.mvvm.repositories.ContestRepository;
import in.prirevo.android.mvvm.repositories.VerifyOtpRepository;
import in.prirevo.android.mvvm.ui.add_recipe.ChooseTagsFragment;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeActivity;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeActivity_MembersInjector;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeDetailsFragment;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeDetailsFragment_MembersInjector;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeViewModel_AssistedFactory;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeViewModel_AssistedFactory_Factory;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.MusicFragment;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.SubmitFragment;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.SubmitFragment_MembersInjector;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.VideoStepsFragment;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.VideoStepsFragment_MembersInjector;
import in.prirevo.android.mvvm.ui.contest.ContestDetailActivity;
import in.prirevo.android.mvvm.ui.contest.ContestDetailActivity_MembersInjector;
import in.prirevo.android.mvvm.ui.contest.ContestDetailViewModel_AssistedFactory;
import in.prirevo.android.mvvm.ui.contest.ContestDetailViewModel_AssistedFactory_Factory;
import in.prirevo.android.mvvm.ui.contest.ContestFragment;
import in.prirevo.android.mvvm.ui.contest.ContestListViewModel_AssistedFactory;
import in.prirevo.android.mvvm.ui.contest.ContestListViewModel_AssistedFactory_Factory;
import in.prirevo.android.mvvm.ui.login.VerifyOtpActivity;
import in.prirevo.android.mvvm.ui.login.VerifyOtpViewModel_AssistedFactory;
import in.prirevo.android.mvvm.ui.login.VerifyOtpViewModel_AssistedFactory_Factory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;

/**
 * The rawtypes suppression covers the (javax.inject.Provider) casts in the view model map, which
 * widen each typed provider to the map's wildcard value type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppController_HiltComponents_SingletonC extends AppController_HiltComponents.SingletonC {
  // Supplies the Context passed to the SharedPreferences provider and the Application passed to
  // every view model factory.
  private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

  // Supplies ApiService and SharedPreferences; Builder.build substitutes a new AppModule when none
  // was set.
  private final AppModule appModule;

  // Starts as a dagger.internal.MemoizedSentinel instance, which getApiService treats as "not yet created". The field is
  // volatile so that a thread reading the replaced value also sees a fully built ApiService.
  private volatile Object apiService = new dagger.internal.MemoizedSentinel();

  // Uses the same sentinel-then-value scheme as apiService and is written only by
  // getSharedPreferences.
  private volatile Object sharedPreferences = new dagger.internal.MemoizedSentinel();

  // Only Builder.build() calls this. By then appModule is never null and applicationContextModule
  // has been passed to Preconditions.checkBuilderRequirement.
  private DaggerAppController_HiltComponents_SingletonC(AppModule appModuleParam,
      dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
  }

  // Entry point for the root: applicationContextModule must be set before build, while appModule
  // may be left out.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ApiService getApiService() {
    // Reads the volatile field once outside the lock, so after the first creation every call
    // returns without synchronizing.
    Object local = apiService;
    if (local instanceof dagger.internal.MemoizedSentinel) {
      // Locks on the initial dagger.internal.MemoizedSentinel object itself, so each lazily created field has its own lock.
      synchronized (local) {
        // Re-read under the lock because another thread may have stored the ApiService while this
        // one waited; without this check a second instance would be created.
        local = apiService;
        if (local instanceof dagger.internal.MemoizedSentinel) {
          local = AppModule_ProvideApiServiceFactory.provideApiService(appModule);
          // Whatever dagger.internal.DoubleCheck.reentrantCheck returns becomes the stored value, and every later call returns that
          // same object.
          apiService = dagger.internal.DoubleCheck.reentrantCheck(apiService, local);
        }
      }
    }
    // After the first call both paths return the same stored object, so every repository shares
    // one ApiService.
    return (ApiService) local;
  }

  @SuppressWarnings("unchecked")
  private SharedPreferences getSharedPreferences() {
    // Same double-checked scheme as getApiService, with the initial dagger.internal.MemoizedSentinel in sharedPreferences as
    // the lock.
    Object local = sharedPreferences;
    if (local instanceof dagger.internal.MemoizedSentinel) {
      synchronized (local) {
        local = sharedPreferences;
        if (local instanceof dagger.internal.MemoizedSentinel) {
          // Resolves the application Context from applicationContextModule and hands it with
          // appModule to the provider, so SharedPreferences is tied to the application rather than
          // to any activity.
          local = AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          sharedPreferences = dagger.internal.DoubleCheck.reentrantCheck(sharedPreferences, local);
        }
      }
    }
    return (SharedPreferences) local;
  }

  // Empty because the application class has no injected members, yet Hilt_AppController.onCreate
  // still calls it.
  @Override
  public void injectAppController(AppController appController) {
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call yields a new builder, and each retained component it builds has its own lazily
    // created lifecycle.
    return new RetainedComponentBuilderImpl();
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl();
  }

  public static final class Builder {
    private AppModule appModule;

    private dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull rejects null at this call, so a bad argument fails where it was passed rather
      // than later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Falls back to a default AppModule, then fails in checkBuilderRequirement if
     * applicationContextModule was never supplied. A builder that received only the context module
     * therefore still builds.
     */
    public AppController_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      return new DaggerAppController_HiltComponents_SingletonC(appModule, applicationContextModule);
    }
  }

  // Takes no arguments, and every build returns an independent ActivityRetainedCImpl.
  public final class RetainedComponentBuilderImpl implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    @Override
    public AppController_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  public final class ServiceComponentBuilderImpl implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public Service service;

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppController_HiltComponents.ServiceC build() {
      // Fails unless service(...) was called first with a non-null Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  // No service is injected, so the component only keeps the service it was built for.
  public final class ServiceCImpl extends AppController_HiltComponents.ServiceC {
    public final Service service;

    public ServiceCImpl(Service serviceParam) {
      this.service = serviceParam;
    }
  }

  // Sits between the root and activities: it owns the retained lifecycle and creates activity
  // components, which still reach the root's singletons.
  public final class ActivityRetainedCImpl extends AppController_HiltComponents.ActivityRetainedC {
    // One lifecycle per retained component; Hilt tells its listeners when the retained component is cleared.
    private volatile Object lifecycle = new dagger.internal.MemoizedSentinel();

    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof dagger.internal.MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof dagger.internal.MemoizedSentinel) {
            // Created on the first getActivityRetainedLifecycle call, with the same double-checked
            // locking the root uses for its fields.
            local = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = dagger.internal.DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // lifecycle() returns Object so the field can hold the sentinel; by the time it returns, the
      // sentinel has been replaced, so the cast holds.
      return (dagger.hilt.android.ActivityRetainedLifecycle) lifecycle();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder();
    }

    /**
     * build fails in checkBuilderRequirement unless activity(...) was called first.
     */
    public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      public Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public AppController_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Per-activity scope. Its provider fields start null and are filled by the getters below, and
     * the fragment components nested inside it read these same fields.
     */
    public final class ActivityCImpl extends AppController_HiltComponents.ActivityC {
      public volatile javax.inject.Provider<AddVideoRecipeRepository> addVideoRecipeRepositoryProvider;

      public volatile javax.inject.Provider<AddVideoRecipeViewModel_AssistedFactory> addVideoRecipeViewModelAssistedFactoryProvider;

      public volatile javax.inject.Provider<ContestRepository> contestRepositoryProvider;

      public volatile javax.inject.Provider<ContestDetailViewModel_AssistedFactory> contestDetailViewModelAssistedFactoryProvider;

      public volatile javax.inject.Provider<ContestListViewModel_AssistedFactory> contestListViewModelAssistedFactoryProvider;

      public volatile javax.inject.Provider<VerifyOtpRepository> verifyOtpRepositoryProvider;

      public volatile javax.inject.Provider<VerifyOtpViewModel_AssistedFactory> verifyOtpViewModelAssistedFactoryProvider;

      /**
       * Passed as the owner to the activity-level view model factory.
       */
      public final Activity activity;

      public ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;
      }

      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl();
      }

      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        // Builds a new factory on every call and wraps it in a one-element immutable set.
        return Collections.<ViewModelProvider.Factory>singleton(createActivityViewModelFactory());
      }

      /**
       * HomeActivity, DashBoard and VerifyOtpActivity get nothing injected from this component.
       */
      @Override
      public void injectHomeActivity(HomeActivity homeActivity) {
      }

      @Override
      public void injectDashBoard(DashBoard dashBoard) {
      }

      @Override
      public void injectAddVideoRecipeActivity(AddVideoRecipeActivity addVideoRecipeActivity) {
        // Delegates to the variant that returns the instance, which sets only the
        // SharedPreferences field.
        injectAddVideoRecipeActivity2(addVideoRecipeActivity);
      }

      @Override
      public void injectContestDetailActivity(ContestDetailActivity contestDetailActivity) {
        injectContestDetailActivity2(contestDetailActivity);
      }

      @Override
      public void injectVerifyOtpActivity(VerifyOtpActivity verifyOtpActivity) {
      }

      @Override
      public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilderImpl();
      }

      // Each provider getter creates its provider once and caches it.
      public final javax.inject.Provider<AddVideoRecipeRepository> getAddVideoRecipeRepositoryProvider() {
        javax.inject.Provider<AddVideoRecipeRepository> local = addVideoRecipeRepositoryProvider;
        if (local == null) {
          // The id passed here must match the case in SwitchingProvider.get that builds this type;
          // id 1 constructs an AddVideoRecipeRepository.
          local = new SwitchingProvider<AddVideoRecipeRepository>(1);
          addVideoRecipeRepositoryProvider = local;
        }
        return local;
      }

      public final javax.inject.Provider<AddVideoRecipeViewModel_AssistedFactory> getAddVideoRecipeViewModelAssistedFactoryProvider(
          ) {
        javax.inject.Provider<AddVideoRecipeViewModel_AssistedFactory> local = addVideoRecipeViewModelAssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<AddVideoRecipeViewModel_AssistedFactory>(0);
          addVideoRecipeViewModelAssistedFactoryProvider = local;
        }
        return local;
      }

      public final javax.inject.Provider<ContestDetailViewModel_AssistedFactory> getContestDetailViewModelAssistedFactoryProvider(
          ) {
        javax.inject.Provider<ContestDetailViewModel_AssistedFactory> local = contestDetailViewModelAssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ContestDetailViewModel_AssistedFactory>(2);
          contestDetailViewModelAssistedFactoryProvider = local;
        }
        return local;
      }

      public final javax.inject.Provider<ContestRepository> getContestRepositoryProvider() {
        javax.inject.Provider<ContestRepository> local = contestRepositoryProvider;
        if (local == null) {
          // Both the ContestDetail factory (case 2) and the ContestList factory (case 4) call this
          // getter, so once it is cached they receive the same provider object.
          local = new SwitchingProvider<ContestRepository>(3);
          contestRepositoryProvider = local;
        }
        return local;
      }

      public final javax.inject.Provider<ContestListViewModel_AssistedFactory> getContestListViewModelAssistedFactoryProvider(
          ) {
        javax.inject.Provider<ContestListViewModel_AssistedFactory> local = contestListViewModelAssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ContestListViewModel_AssistedFactory>(4);
          contestListViewModelAssistedFactoryProvider = local;
        }
        return local;
      }

      public final javax.inject.Provider<VerifyOtpViewModel_AssistedFactory> getVerifyOtpViewModelAssistedFactoryProvider(
          ) {
        javax.inject.Provider<VerifyOtpViewModel_AssistedFactory> local = verifyOtpViewModelAssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<VerifyOtpViewModel_AssistedFactory>(5);
          verifyOtpViewModelAssistedFactoryProvider = local;
        }
        return local;
      }

      public final javax.inject.Provider<VerifyOtpRepository> getVerifyOtpRepositoryProvider() {
        javax.inject.Provider<VerifyOtpRepository> local = verifyOtpRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<VerifyOtpRepository>(6);
          verifyOtpRepositoryProvider = local;
        }
        return local;
      }

      public final Map<String, javax.inject.Provider<androidx.hilt.lifecycle.ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        // Rebuilt on every call, but the providers come from the cached fields, so the values are
        // the same objects each time. Each key is a fully qualified view model class name paired
        // with the provider of its assisted factory, and the capacity 4 matches the four put
        // calls.
        return dagger.internal.MapBuilder.<String, javax.inject.Provider<androidx.hilt.lifecycle.ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(4).put("in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeViewModel", (javax.inject.Provider) getAddVideoRecipeViewModelAssistedFactoryProvider()).put("in.prirevo.android.mvvm.ui.contest.ContestDetailViewModel", (javax.inject.Provider) getContestDetailViewModelAssistedFactoryProvider()).put("in.prirevo.android.mvvm.ui.contest.ContestListViewModel", (javax.inject.Provider) getContestListViewModelAssistedFactoryProvider()).put("in.prirevo.android.mvvm.ui.login.VerifyOtpViewModel", (javax.inject.Provider) getVerifyOtpViewModelAssistedFactoryProvider()).build();
      }

      public final AddVideoRecipeActivity injectAddVideoRecipeActivity2(
          AddVideoRecipeActivity instance) {
        // Uses the root's single SharedPreferences and creates it on first use.
        AddVideoRecipeActivity_MembersInjector.injectSharedPrefs(instance, getSharedPreferences());
        return instance;
      }

      public final ContestDetailActivity injectContestDetailActivity2(ContestDetailActivity instance) {
        // Receives the same SharedPreferences object as AddVideoRecipeActivity.
        ContestDetailActivity_MembersInjector.injectSharedPrefs(instance, getSharedPreferences());
        return instance;
      }

      public final ViewModelProvider.Factory createActivityViewModelFactory() {
        // Combines this activity, the Application from the root's context module, and a freshly
        // built map of the four assisted factory providers.
        return androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      public final class FragmentComponentBuilderImpl implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public Fragment fragment;

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
          // A null fragment fails here; build then checks that this was called.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public AppController_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      public final class ViewComponentBuilderImpl implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
        public View view;

        @Override
        public ViewComponentBuilderImpl view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public AppController_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          // The view component only records the view it was built for.
          return new ViewCImpl(view);
        }
      }

      public final class ViewCImpl extends AppController_HiltComponents.ViewC {
        public final View view;

        public ViewCImpl(View viewParam) {
          this.view = viewParam;
        }
      }

      /**
       * One provider class serves all seven bindings, and the id chosen in the getters above
       * selects what get() constructs. Adding a binding therefore needs a new id, a new case and a
       * getter that uses it.
       */
      public final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        public final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Example: the provider from getContestRepositoryProvider has id 3, so get() returns a
          // new ContestRepository built around the root's single ApiService. Repository cases 1, 3
          // and 6 construct a new object on each call, while factory cases 0, 2, 4 and 5 receive a
          // repository provider instead of a repository.
          switch (id) {
            case 0: // in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeViewModel_AssistedFactory 
            return (T) AddVideoRecipeViewModel_AssistedFactory_Factory.newInstance(getAddVideoRecipeRepositoryProvider());

            case 1: // in.prirevo.android.mvvm.repositories.AddVideoRecipeRepository 
            return (T) new AddVideoRecipeRepository(DaggerAppController_HiltComponents_SingletonC.this.getApiService());

            case 2: // in.prirevo.android.mvvm.ui.contest.ContestDetailViewModel_AssistedFactory 
            return (T) ContestDetailViewModel_AssistedFactory_Factory.newInstance(getContestRepositoryProvider());

            case 3: // in.prirevo.android.mvvm.repositories.ContestRepository 
            return (T) new ContestRepository(DaggerAppController_HiltComponents_SingletonC.this.getApiService());

            case 4: // in.prirevo.android.mvvm.ui.contest.ContestListViewModel_AssistedFactory 
            return (T) ContestListViewModel_AssistedFactory_Factory.newInstance(getContestRepositoryProvider());

            case 5: // in.prirevo.android.mvvm.ui.login.VerifyOtpViewModel_AssistedFactory 
            return (T) VerifyOtpViewModel_AssistedFactory_Factory.newInstance(getVerifyOtpRepositoryProvider());

            case 6: // in.prirevo.android.mvvm.repositories.VerifyOtpRepository 
            return (T) new VerifyOtpRepository(DaggerAppController_HiltComponents_SingletonC.this.getApiService());

            // Reached only for an id outside 0 to 6, which none of the getters above pass.
            default: throw new AssertionError(id);
          }
        }
      }

      /**
       * Holds the fragment that createFragmentViewModelFactory passes to ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory. It uses the same
       * view model map as the enclosing activity component.
       */
      public final class FragmentCImpl extends AppController_HiltComponents.FragmentC {
        /**
         * Passed as the owner to the fragment-level view model factory.
         */
        public final Fragment fragment;

        public FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;
        }

        @Override
        public void injectAddVideoRecipeDetailsFragment(
            AddVideoRecipeDetailsFragment addVideoRecipeDetailsFragment) {
          injectAddVideoRecipeDetailsFragment2(addVideoRecipeDetailsFragment);
        }

        @Override
        public void injectVideoStepsFragment(VideoStepsFragment videoStepsFragment) {
          injectVideoStepsFragment2(videoStepsFragment);
        }

        @Override
        public void injectSubmitFragment(SubmitFragment submitFragment) {
          injectSubmitFragment2(submitFragment);
        }

        /**
         * ChooseTagsFragment, MusicFragment and ContestFragment get nothing injected from this
         * component.
         */
        @Override
        public void injectChooseTagsFragment(ChooseTagsFragment chooseTagsFragment) {
        }

        @Override
        public void injectMusicFragment(MusicFragment musicFragment) {
        }

        @Override
        public void injectContestFragment(ContestFragment contestFragment) {
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentComponentBuilderImpl();
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          // Builds a new factory on every call, as on the activity side.
          return Collections.<ViewModelProvider.Factory>singleton(createFragmentViewModelFactory());
        }

        public final AddVideoRecipeDetailsFragment injectAddVideoRecipeDetailsFragment2(
            AddVideoRecipeDetailsFragment instance) {
          // The SharedPreferences comes from the root, so it is the same object the activities
          // receive.
          AddVideoRecipeDetailsFragment_MembersInjector.injectSharedPreferences(instance, getSharedPreferences());
          return instance;
        }

        public final VideoStepsFragment injectVideoStepsFragment2(VideoStepsFragment instance) {
          VideoStepsFragment_MembersInjector.injectSharedPreferences(instance, getSharedPreferences());
          return instance;
        }

        public final SubmitFragment injectSubmitFragment2(SubmitFragment instance) {
          SubmitFragment_MembersInjector.injectSharedPreferences(instance, getSharedPreferences());
          return instance;
        }

        public final ViewModelProvider.Factory createFragmentViewModelFactory() {
          // The Application comes from the root's context module rather than from the fragment,
          // and only the owner argument differs from the activity path.
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        public final class ViewWithFragmentComponentBuilderImpl implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
          public View view;

          @Override
          public ViewWithFragmentComponentBuilderImpl view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public AppController_HiltComponents.ViewWithFragmentC build() {
            // Fails unless view(...) was called first with a non-null View.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Holds the view it was built for and injects nothing.
         */
        public final class ViewWithFragmentCImpl extends AppController_HiltComponents.ViewWithFragmentC {
          public final View view;

          public ViewWithFragmentCImpl(View viewParam) {
            this.view = viewParam;
          }
        }
      }
    }
  }
}
