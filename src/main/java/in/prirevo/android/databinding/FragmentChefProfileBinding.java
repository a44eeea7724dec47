/*
 * Binds the fragment_chef_profile layout: a CoordinatorLayout root whose children include a scroll
 * view, a collapsing toolbar, a tab layout, a view pager, profile images, follower and following
 * rows, several texts and a nested follow/unfollow button section. Inflating through either
 * inflate method, or calling bind directly on an existing tree, runs one chain of lookups that
 * must find all twenty-two children before the object is built. The nested section is passed to
 * PartialFollowUnfollowButtonsBinding.bind and kept as that binding rather than as a plain view.
 * Once built, the object holds no other state and only exposes the captured views.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

public final class FragmentChefProfileBinding {

    /**
     * The view passed to bind, cast to CoordinatorLayout; it is kept private and returned by both
     * getRoot and getRootView.
     */
    private final CoordinatorLayout rootView;

    public final NestedScrollView activityMainNestedscrollview;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final ConstraintLayout constraintRoot;

    public final View divider;

    public final View dividerHorizontal;

    /**
     * Not a View: this is the object returned by PartialFollowUnfollowButtonsBinding.bind for the
     * follow_unfollow_buttons child, so that section is reached through that binding's own
     * members.
     */
    public final PartialFollowUnfollowButtonsBinding followUnfollowButtons;

    public final ImageView imageBack;

    public final ImageView imageLocation;

    public final CircleImageView imageProfile;

    public final ImageView imageShareRound;

    public final ImageView imageTickRed;

    public final LinearLayout linearFollower;

    public final LinearLayout linearFollowingUsers;

    public final TabLayout tabLayout;

    public final TextView textDescription;

    public final TextView textFollower;

    public final TextView textFollowerCount;

    public final TextView textFollowing;

    public final TextView textFollowingCount;

    public final TextView textName;

    public final TextView textPlace;

    public final ViewPager viewpager;

    /**
     * Private, so instances come only from bind, which passes the twenty-two found children in the
     * same order as the fields are declared.
     */
    private FragmentChefProfileBinding(CoordinatorLayout rootView,
            NestedScrollView activityMainNestedscrollview, CollapsingToolbarLayout collapsingToolbar,
            ConstraintLayout constraintRoot, View divider, View dividerHorizontal,
            PartialFollowUnfollowButtonsBinding followUnfollowButtons, ImageView imageBack,
            ImageView imageLocation, CircleImageView imageProfile, ImageView imageShareRound,
            ImageView imageTickRed, LinearLayout linearFollower, LinearLayout linearFollowingUsers,
            TabLayout tabLayout, TextView textDescription, TextView textFollower,
            TextView textFollowerCount, TextView textFollowing, TextView textFollowingCount,
            TextView textName, TextView textPlace, ViewPager viewpager) {
        this.rootView = rootView;
        this.activityMainNestedscrollview = activityMainNestedscrollview;
        this.collapsingToolbar = collapsingToolbar;
        this.constraintRoot = constraintRoot;
        this.divider = divider;
        this.dividerHorizontal = dividerHorizontal;
        this.followUnfollowButtons = followUnfollowButtons;
        this.imageBack = imageBack;
        this.imageLocation = imageLocation;
        this.imageProfile = imageProfile;
        this.imageShareRound = imageShareRound;
        this.imageTickRed = imageTickRed;
        this.linearFollower = linearFollower;
        this.linearFollowingUsers = linearFollowingUsers;
        this.tabLayout = tabLayout;
        this.textDescription = textDescription;
        this.textFollower = textFollower;
        this.textFollowerCount = textFollowerCount;
        this.textFollowing = textFollowing;
        this.textFollowingCount = textFollowingCount;
        this.textName = textName;
        this.textPlace = textPlace;
        this.viewpager = viewpager;
    }

    /**
     * Walks twenty-two nested null checks in a fixed order, from activity_main_nestedscrollview
     * down to viewpager, and reassigns id before each lookup. Any null result drops out of the
     * whole nest to the shared failure code with id still set to the ID being searched. Only the
     * first missing child in this order is reported, even when several are absent. For example, if
     * both tabLayout and viewpager are missing, the chain stops at tabLayout, the message names
     * that ID, and viewpager is never looked up.
     */
    public static FragmentChefProfileBinding bind(View view) {
        // This is the first lookup; if activity_main_nestedscrollview is missing, none of the
        // other children are searched.
        int id = R.id.activity_main_nestedscrollview;
        NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, id);
        if (nestedScrollView != null) {
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(view, id);
            if (collapsingToolbarLayout != null) {
                id = R.id.constraint_root;
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.divider;
                    View divider = ViewBindings.findChildViewById(view, id);
                    if (divider != null) {
                        id = R.id.divider_horizontal;
                        View dividerHorizontal = ViewBindings.findChildViewById(view, id);
                        if (dividerHorizontal != null) {
                            id = R.id.follow_unfollow_buttons;
                            // Fetched as a plain View first, because it is handed to another
                            // binding rather than stored directly.
                            View followUnfollowButtons = ViewBindings.findChildViewById(view, id);
                            if (followUnfollowButtons != null) {
                                // The nested binding is built as soon as its view is found, before
                                // the later IDs are checked. Anything thrown from
                                // PartialFollowUnfollowButtonsBinding.bind leaves this method
                                // before image_back and the rest are looked up.
                                PartialFollowUnfollowButtonsBinding binding = PartialFollowUnfollowButtonsBinding.bind(followUnfollowButtons);
                                id = R.id.image_back;
                                ImageView imageView = ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = R.id.image_location;
                                    ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                                    if (imageView2 != null) {
                                        id = R.id.image_profile;
                                        // The lookup result is assigned to CircleImageView, so a
                                        // view of another class under image_profile fails with a
                                        // ClassCastException rather than being reported as
                                        // missing.
                                        CircleImageView circleImageView = ViewBindings.findChildViewById(view, id);
                                        if (circleImageView != null) {
                                            id = R.id.image_share_round;
                                            ImageView imageView3 = ViewBindings.findChildViewById(view, id);
                                            if (imageView3 != null) {
                                                id = R.id.image_tick_red;
                                                ImageView imageView4 = ViewBindings.findChildViewById(view, id);
                                                if (imageView4 != null) {
                                                    id = R.id.linear_follower;
                                                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                                                    if (linearLayout != null) {
                                                        id = R.id.linear_following_users;
                                                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                                                        if (linearLayout2 != null) {
                                                            id = R.id.tabLayout;
                                                            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
                                                            if (tabLayout != null) {
                                                                id = R.id.text_description;
                                                                TextView textView = ViewBindings.findChildViewById(view, id);
                                                                if (textView != null) {
                                                                    id = R.id.text_follower;
                                                                    TextView textView2 = ViewBindings.findChildViewById(view, id);
                                                                    if (textView2 != null) {
                                                                        id = R.id.text_follower_count;
                                                                        TextView textView3 = ViewBindings.findChildViewById(view, id);
                                                                        if (textView3 != null) {
                                                                            id = R.id.text_following;
                                                                            TextView textView4 = ViewBindings.findChildViewById(view, id);
                                                                            if (textView4 != null) {
                                                                                id = R.id.text_following_count;
                                                                                TextView textView5 = ViewBindings.findChildViewById(view, id);
                                                                                if (textView5 != null) {
                                                                                    id = R.id.text_name;
                                                                                    TextView textView6 = ViewBindings.findChildViewById(view, id);
                                                                                    if (textView6 != null) {
                                                                                        id = R.id.text_place;
                                                                                        TextView textView7 = ViewBindings.findChildViewById(view, id);
                                                                                        if (textView7 != null) {
                                                                                            id = R.id.viewpager;
                                                                                            ViewPager viewPager = ViewBindings.findChildViewById(view, id);
                                                                                            if (viewPager != null) {
                                                                                                // Reached only when all twenty-two lookups are
                                                                                                // non-null. The cast assumes the root is a
                                                                                                // CoordinatorLayout; any other type raises a
                                                                                                // ClassCastException here, after every lookup has
                                                                                                // already succeeded.
                                                                                                return new FragmentChefProfileBinding((CoordinatorLayout) view, nestedScrollView, collapsingToolbarLayout, constraintLayout, divider, dividerHorizontal, binding, imageView, imageView2, circleImageView, imageView3, imageView4, linearLayout, linearLayout2, tabLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, viewPager);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message names the missing child rather than showing a bare number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters derived from a parent and is
     * not attached anywhere.
     */
    public static FragmentChefProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same object as getRootView, typed as a plain View.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters. The root is
     * then attached with addView when attachToParent is set, and the tree goes through bind either
     * way. With attachToParent true the parent must not be null, since addView is called on it
     * directly; with it false a null parent is allowed.
     */
    public static FragmentChefProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chef_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentChefProfileBinding.bind(root);
    }

    /**
     * Typed accessor for the root; the returned object is the view originally given to bind.
     */
    public CoordinatorLayout getRootView() {
        return rootView;
    }
}
