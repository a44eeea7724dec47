/*
 * Shows a recipe's comments in a list, with the current user's profile picture drawn as a circle.
 * onCreate reads the recipe and a fromRecipeDetail flag from the arguments. onCreateView binds the
 * views in Initialise, then setData builds a RecipeDetailCommentsAdapter from them and starts the
 * Glide load of the picture. A caller can use modifyList to redraw the list after the recipe
 * changes, and onDestroy stops the Tracking service.
 */
package in.prirevo.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import in.prirevo.android.adapters.home.RecipeDetailCommentsAdapter;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ViewRecipeComments extends Fragment {

    public Context context;
    public RecyclerView recyclerView;
    public Recipe recipe;
    public RecipeDetailCommentsAdapter viewRecipeCommentsAdapter;
    public ImageView profilePic;
    public SharedPreference pref;
    public boolean fromRecipeDetail;

    /**
     * Must run before setData, which relies on context, pref, recyclerView and profilePic all
     * being set here.
     */
    public void Initialise(View view) {

        context = getActivity();
        pref = new SharedPreference(context);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not take part in nested scrolling of an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        profilePic = (ImageView) view.findViewById(R.id.profile_pic_comment);
    }

    /**
     * Valid only after onCreateView has run setData; before that the adapter field is null and
     * this call throws.
     */
    public void modifyList() {
        viewRecipeCommentsAdapter.notifyDataSetChanged();
    }

    private void setData() {
        viewRecipeCommentsAdapter = new RecipeDetailCommentsAdapter(context, recipe, fromRecipeDetail);
        recyclerView.setAdapter(viewRecipeCommentsAdapter);

        // Any exception thrown while starting the load is only logged, and the image view keeps
        // whatever the layout gave it.
        try {
            // load the user's profile picture as a circular bitmap
            Glide.with(context).asBitmap().load(pref.getProfileImage()).override(100, 100).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.profile_pic_default).into(new BitmapImageViewTarget(profilePic) {
                // Glide delivers a 100 by 100 bitmap, because of override(100, 100) with
                // centerCrop, so setCircular clips that square to a full circle.
                @Override
                public void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(ViewRecipeComments.this.context.getResources(),
                                    bitmap);
                    circularBitmapDrawable.setCircular(true);
                    profilePic.setImageDrawable(circularBitmapDrawable);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "fromRecipeDetail" key reads as false, but getArguments() itself must not be
        // null.
        fromRecipeDetail = getArguments().getBoolean("fromRecipeDetail");
        recipe = getArguments().getParcelable("recipe");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_recipe_comments_pager, container, false);
        Initialise(view);
        setData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Tracking.stopService();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
