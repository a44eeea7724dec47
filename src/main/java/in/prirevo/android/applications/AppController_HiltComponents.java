/*
 * Declares the app's Hilt component hierarchy as abstract classes. Several of these classes also
 * implement the injector interfaces of the screens that belong to them. SingletonC is the root: it
 * injects AppController and builds ActivityRetainedC and ServiceC. ActivityRetainedC builds
 * ActivityC, which injects five activities and builds FragmentC and ViewC. FragmentC injects six
 * fragments and builds ViewWithFragmentC.
 */
package in.prirevo.android.applications;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import in.prirevo.android.DashBoard_GeneratedInjector;
import in.prirevo.android.activity.HomeActivity_GeneratedInjector;
import in.prirevo.android.mvvm.ui.add_recipe.ChooseTagsFragment_GeneratedInjector;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeActivity_GeneratedInjector;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeDetailsFragment_GeneratedInjector;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.MusicFragment_GeneratedInjector;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.SubmitFragment_GeneratedInjector;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.VideoStepsFragment_GeneratedInjector;
import in.prirevo.android.mvvm.ui.contest.ContestDetailActivity_GeneratedInjector;
import in.prirevo.android.mvvm.ui.contest.ContestFragment_GeneratedInjector;
import in.prirevo.android.mvvm.ui.login.VerifyOtpActivity_GeneratedInjector;

import java.util.Set;

public final class AppController_HiltComponents {
  /**
   * The constructor is private, so this class only serves as a namespace for the nested
   * components.
   */
  private AppController_HiltComponents() {
  }

  /**
   * ViewWithFragmentC, ViewC and ServiceC list no injector interfaces of this app.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  }

  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }

  /**
   * A fragment is injected from this component only if its injector interface appears in this
   * implements list.
   */
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, ChooseTagsFragment_GeneratedInjector, AddVideoRecipeDetailsFragment_GeneratedInjector, MusicFragment_GeneratedInjector, SubmitFragment_GeneratedInjector, VideoStepsFragment_GeneratedInjector, ContestFragment_GeneratedInjector {
    /**
     * Supplies the ViewModelProvider.Factory set that DefaultViewModelFactories uses for fragments
     * in this component.
     */
    @Override
    public abstract Set<ViewModelProvider.Factory> getFragmentViewModelFactory();

    /**
     * Builds the child component for views created with a fragment's context, so those views can
     * reach fragment-level bindings.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
  }

  /**
   * Sits between SingletonC and ActivityC and lasts across configuration changes. Its lifecycle
   * entry point exposes that retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();
  }

  /**
   * The activities in this implements list are injected from this component, which also supplies
   * the activity ViewModel factory set.
   */
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, HomeActivity_GeneratedInjector, DashBoard_GeneratedInjector, AddVideoRecipeActivity_GeneratedInjector, ContestDetailActivity_GeneratedInjector, VerifyOtpActivity_GeneratedInjector {
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract Set<ViewModelProvider.Factory> getActivityViewModelFactory();

    /**
     * Builds ViewC for views that are attached to an activity and not to a fragment.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();
  }

  /**
   * The root of the hierarchy, holding application-wide bindings.
   */
  public abstract static class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, AppController_GeneratedInjector {
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Builds ServiceC, the parent for service injection.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
}
