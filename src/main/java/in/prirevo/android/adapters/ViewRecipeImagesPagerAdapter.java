/*
 * Feeds one ViewRecipeImages fragment per recipe image to a pager and resolves each image's
 * resized URL lazily. The constructor gives resizedImageUrl one null slot per image. The first
 * time getItem sees a position, it fills that slot from Utilities.getResizedImageUrlInPx, then
 * passes the cached value to a new fragment as "imageUrl".
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import in.prirevo.android.ViewRecipeImages;
import in.prirevo.android.utilities.Utilities;

import java.util.ArrayList;

public class ViewRecipeImagesPagerAdapter extends FragmentPagerAdapter {

    public Context context;
    /**
     * Parallel to imagesList by index; a null slot means not yet resolved, or a null source URL.
     */
    private ArrayList<String> resizedImageUrl;
    private ArrayList<String> imagesList;

    public ViewRecipeImagesPagerAdapter(FragmentManager fm, Context context, ArrayList<String> recipeImages) {
        super(fm);
        this.context = context;
        this.imagesList = recipeImages;
        resizedImageUrl = new ArrayList<>();
        // The null slots let set() work at any index later; an empty image list leaves both lists
        // empty.
        for (int i = 0; i < recipeImages.size(); i++) {
            resizedImageUrl.add(null);
        }
    }

    @Override
    public Fragment getItem(int position) {
        Fragment viewRecipeImages = new ViewRecipeImages();
        final Bundle args = new Bundle();
        // A null source URL is never resolved, so the fragment for that page receives null under
        // "imageUrl".
        if (resizedImageUrl.size() > (position) && resizedImageUrl.get(position) == null && imagesList.get(position) != null) {
            resizedImageUrl.set(position, Utilities.getResizedImageUrlInPx(context, imagesList.get(position), -1, -1));
        }
        args.putString("imageUrl", resizedImageUrl.get(position));
        viewRecipeImages.setArguments(args);
        return viewRecipeImages;
    }

    @Override
    public int getCount() {
        return imagesList.size();
    }


}
