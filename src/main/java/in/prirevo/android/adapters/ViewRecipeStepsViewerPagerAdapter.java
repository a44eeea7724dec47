/*
 * Pages through a recipe's steps, one fragment per step. The constructor prunes the given list in
 * place, so getCount and getItem both work on the pruned list. getItem picks the page kind for
 * each step: the gallery page when an image URL is present, the video page when a video URL is
 * non-null, and the plain text page otherwise. Each page gets the step under the "step" key. Only
 * the video page also gets its position and the pageSwiped flag, so setPageSwiped has to be called
 * before the pager builds that page.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.prirevo.android.ViewRecipeStepsViewerFragment;
import in.prirevo.android.ViewRecipeStepsViewerGalleryFragment;
import in.prirevo.android.ViewRecipeStepsViewerVideoFragment;
import in.prirevo.android.models.RecipeStep;

import java.util.ArrayList;
import java.util.Iterator;

public class ViewRecipeStepsViewerPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * This is the list object the caller passed in, not a copy, so removing steps here also
     * shrinks the caller's list.
     */
    private ArrayList<RecipeStep> recipeStepArrayList;
    public Context context;
    public boolean pageSwiped;

    public ViewRecipeStepsViewerPagerAdapter(FragmentManager fragmentManager, Context context, ArrayList<RecipeStep> recipeStepArrayList) {
        super(fragmentManager);
        this.context = context;
        this.recipeStepArrayList = recipeStepArrayList;
        // This has to run after the field is assigned, because the pruning iterates over the
        // field.
        this.recipeStepArrayList = removeNullOrEmptySteps();
    }

    /**
     * removes the steps which does not have a text or a image or a video
     */
    private ArrayList<RecipeStep> removeNullOrEmptySteps() {
        // Removing through the iterator is what allows deletion while looping; calling list.remove
        // inside a for-each loop would throw ConcurrentModificationException.
        Iterator<RecipeStep> iterator = recipeStepArrayList.iterator();
        while (iterator.hasNext()) {
            RecipeStep step = iterator.next();
            // All three conditions must hold for a step to be dropped. A step whose text is "null"
            // but which has a video URL is kept. A step with text "null", video "" and image "" is
            // removed.
            if (step.getStep().equalsIgnoreCase("null") &&
                    TextUtils.isEmpty(step.getVideoUrl()) &&
                    TextUtils.isEmpty(step.getImageUrl())) {
                iterator.remove();
            }
        }
        return recipeStepArrayList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return recipeStepArrayList.size();
    }

    @Override
    public Fragment getItem(int position) {

        // The image check runs first, so a step with both an image and a video URL gets the
        // gallery page. A null or empty image URL does not select the gallery.
        if (!TextUtils.isEmpty(recipeStepArrayList.get(position).getImageUrl())) {
            Fragment fragment = new ViewRecipeStepsViewerGalleryFragment();

            Bundle bundle = new Bundle();
            bundle.putParcelable("step", recipeStepArrayList.get(position));

            fragment.setArguments(bundle);
            return fragment;

        } else if (recipeStepArrayList.get(position).getVideoUrl() != null) {
            Fragment fragment = new ViewRecipeStepsViewerVideoFragment();

            Bundle bundle = new Bundle();
            bundle.putParcelable("step", recipeStepArrayList.get(position));
            bundle.putInt("position", position);
            // The flag's value is captured when this page is created, so a later setPageSwiped
            // call does not reach pages that already exist.
            bundle.putBoolean("pageSwipe", pageSwiped);
            fragment.setArguments(bundle);
            return fragment;
        } else {
            Fragment fragment = new ViewRecipeStepsViewerFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("step", recipeStepArrayList.get(position));
            fragment.setArguments(bundle);

            return fragment;
        }
    }

    /**
     * This flag is read only when getItem builds a video page.
     */
    public void setPageSwiped(boolean pageSwiped) {
        this.pageSwiped = pageSwiped;
    }
}
