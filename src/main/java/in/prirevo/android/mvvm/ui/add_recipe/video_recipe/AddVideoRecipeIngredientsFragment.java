package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import in.prirevo.android.R;
import in.prirevo.android.databinding.AddVideoRecipeIngredientsBinding;
import in.prirevo.android.databinding.ToolbarWithButtonBinding;
import in.prirevo.android.models.home.recipes.addingredients.IngredientsData;
import in.prirevo.android.mvvm.adapters.video_recipe.AddVideoIngredientsAdapter;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * Edits the ingredient list of the view model it shares with the host activity. onDone stores the
 * adapter's final list and closes this screen.
 */
public final class AddVideoRecipeIngredientsFragment extends Fragment {
   private AddVideoRecipeIngredientsBinding _binding;
   /**
    * Resolved on first read, which needs the fragment to be attached to an activity.
    */
   private final Lazy addVideoRecipeViewModelLazy;
   private AddVideoIngredientsAdapter addVideoIngredientsAdapter;

   public AddVideoRecipeIngredientsFragment() {
      super();
      // The view model is shared with the hosting activity
      this.addVideoRecipeViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddVideoRecipeViewModel.class),
            new AddVideoRecipeIngredientsFragmentViewModelStoreProducer(this),
            new AddVideoRecipeIngredientsFragmentViewModelFactoryProducer(this));
   }

   /**
    * Valid only between onCreateView and onDestroyView. Outside that window checkNotNull throws.
    */
   private final AddVideoRecipeIngredientsBinding getBinding() {
      AddVideoRecipeIngredientsBinding binding = this._binding;
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   private final AddVideoRecipeViewModel getAddVideoRecipeViewModel() {
      return (AddVideoRecipeViewModel)this.addVideoRecipeViewModelLazy.getValue();
   }

   /**
    * When isAdded is true, one row is reported as inserted at position. Otherwise the whole list
    * is redrawn instead of a single row.
    */
   private final void onItemChanged(int position, boolean isAdded) {
      AddVideoIngredientsAdapter adapter;
      if (isAdded) {
         adapter = this.addVideoIngredientsAdapter;
         if (adapter == null) {
            // This call throws, so the null assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("addVideoIngredientsAdapter");
            adapter = null;
         }

         adapter.notifyItemInserted(position);
      } else {
         adapter = this.addVideoIngredientsAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addVideoIngredientsAdapter");
            adapter = null;
         }

         adapter.notifyDataSetChanged();
      }

   }

   /**
    * Saves before popping, so the previous screen reads the updated list when it is shown again.
    */
   private final void onDone(ArrayList<IngredientsData> ingredients) {
      this.getAddVideoRecipeViewModel().setIngredients(ingredients);
      this.getParentFragmentManager().popBackStack();
   }

   private final void setEmptyIngredientItemOrRestoreData() {
      AddVideoIngredientsAdapter adapter;
      // With no saved ingredients, one blank row is seeded so there is always a row to type into.
      // Otherwise the list held by the view model outlives this view and is shown again.
      if (this.getAddVideoRecipeViewModel().getIngredients().isEmpty()) {
         IngredientsData ingredientsData = new IngredientsData();
         ArrayList<IngredientsData> list = new ArrayList<>();
         ingredientsData.setIngredientName("");
         ingredientsData.setIngredientQuantityString("");
         ingredientsData.setIngredientUnit("");
         list.add(ingredientsData);
         this.getAddVideoRecipeViewModel().setIngredients(list);
         adapter = this.addVideoIngredientsAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addVideoIngredientsAdapter");
            adapter = null;
         }

         adapter.submitIngredients(this.getAddVideoRecipeViewModel().getIngredients());
      } else {
         adapter = this.addVideoIngredientsAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addVideoIngredientsAdapter");
            adapter = null;
         }

         adapter.submitIngredients(this.getAddVideoRecipeViewModel().getIngredients());
      }

   }

   /**
    * Must run before setEmptyIngredientItemOrRestoreData, which submits data to this adapter.
    */
   private final void setIngredientsAdapter() {
      FragmentActivity activity = this.requireActivity();
      Function2<Integer, Boolean, Unit> updateAllPositions = (position, isAdded) -> {
         this.onItemChanged(position, isAdded);
         return Unit.INSTANCE;
      };
      Function1<ArrayList<IngredientsData>, Unit> onDoneCallback = finalIngredients -> {
         this.onDone(finalIngredients);
         return Unit.INSTANCE;
      };
      // The adapter holds onItemChanged as its change callback and onDone as its finishing
      // callback.
      this.addVideoIngredientsAdapter = new AddVideoIngredientsAdapter(activity, updateAllPositions, onDoneCallback);
      RecyclerView rvIngredients = this.getBinding().rvIngredients;
      rvIngredients.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      AddVideoIngredientsAdapter adapter = this.addVideoIngredientsAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("addVideoIngredientsAdapter");
         adapter = null;
      }

      rvIngredients.setAdapter(adapter);
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this._binding = AddVideoRecipeIngredientsBinding.inflate(inflater, container, false);
      ToolbarWithButtonBinding toolbar = this.getBinding().toolbar;
      toolbar.textToolbarTitle.setText(this.getString(R.string.enter_ingredients));
      toolbar.imageBack.setOnClickListener(view -> onBackTapped(this, view));
      toolbar.textDone.setOnClickListener(view -> onDoneTapped(this, view));
      // Order matters. The adapter must exist before data is submitted, or the
      // uninitialized-property exception is thrown.
      this.setIngredientsAdapter();
      this.setEmptyIngredientItemOrRestoreData();
      this.getBinding().plus.setOnClickListener(view -> onAddIngredientTapped(this, view));
      return this.getBinding().getRoot();
   }

   public void onDestroyView() {
      super.onDestroyView();
      // Drops the binding so the destroyed view is not kept alive while the fragment sits on the
      // back stack.
      this._binding = null;
   }

   /**
    * Back hides the keyboard and pops without calling onDone.
    */
   private static final void onBackTapped(AddVideoRecipeIngredientsFragment fragment, View view) {
      Utils.hideSoftKeyboard(fragment.requireActivity());
      fragment.getParentFragmentManager().popBackStack();
   }

   /**
    * Done hides the keyboard and hands over to the adapter, which was given onDone as its
    * finishing callback.
    */
   private static final void onDoneTapped(AddVideoRecipeIngredientsFragment fragment, View view) {
      Utils.hideSoftKeyboard(fragment.requireActivity());
      AddVideoIngredientsAdapter adapter = fragment.addVideoIngredientsAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("addVideoIngredientsAdapter");
         adapter = null;
      }

      adapter.onDoneTapped();
   }

   /**
    * A new row is added through the adapter, which holds onItemChanged as its change callback.
    */
   private static final void onAddIngredientTapped(AddVideoRecipeIngredientsFragment fragment, View view) {
      AddVideoIngredientsAdapter adapter = fragment.addVideoIngredientsAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("addVideoIngredientsAdapter");
         adapter = null;
      }

      adapter.addIngredient();
   }
}
