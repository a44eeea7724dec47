/*
 * Hosts a ViewPager of comment pages for a recipe, with the current user's profile picture drawn
 * as a circle. onCreate reads the recipe and app language from the arguments and creates the
 * preferences helper. onCreateView calls Initialise to bind the views, then setData. setData
 * builds a ViewRecipeCommentsPagerAdapter from the recipe, language and context and starts the
 * Glide load of the picture. onDestroy stops the Tracking service.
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
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import in.prirevo.android.adapters.ViewRecipeCommentsPagerAdapter;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ViewRecipeCommentsMainPager extends Fragment {

    public Context context;
    public ViewPager viewPager;
    public Recipe recipe;
    public ViewRecipeCommentsPagerAdapter viewRecipeCommentsPagerAdapter;
    /**
     * Null when the arguments have no "appLanguage" entry; it is passed to the pager adapter as it
     * is.
     */
    public String appLanguage;
    public SharedPreference pref;
    public ImageView userPic;

    public void Initialise(View view) {
        context = getActivity();
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        userPic = (ImageView) view.findViewById(R.id.userPic);
    }

    private void setData() {
        // Pages are added through this fragment's child fragment manager.
        viewRecipeCommentsPagerAdapter = new ViewRecipeCommentsPagerAdapter(getChildFragmentManager(),
                context, recipe, false, appLanguage);
        viewPager.setAdapter(viewRecipeCommentsPagerAdapter);



        // Any exception thrown while starting the load is only logged, leaving the image view as
        // the layout set it.
        try {
            // load the user's profile picture as a circular bitmap
            Glide.with(context).asBitmap().load(pref.getProfileImage()).override(100, 100).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.profile_pic_default).into(new BitmapImageViewTarget(userPic) {
                // The bitmap arrives as a 100 by 100 centre-cropped square, so marking it circular
                // gives a full round avatar.
                @Override
                public void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(ViewRecipeCommentsMainPager.this.context.getResources(),
                                    bitmap);
                    circularBitmapDrawable.setCircular(true);
                    userPic.setImageDrawable(circularBitmapDrawable);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recipe = getArguments().getParcelable("recipe");
        appLanguage = getArguments().getString("appLanguage");
        // Created in onCreate, before onCreateView, because setData reads the profile image path
        // from it.
        pref = new SharedPreference(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_recipe_comments_main_pager, container, false);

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
