/*
 * Turns the recipe-detail layout resource into one object that holds a typed, final reference to
 * each named child view, so callers don't repeat id lookups. Both inflate overloads build the view
 * tree from R.layout.activity_recipe_detail and pass its root to bind. bind looks up every id in a
 * fixed order, checks each result against null and casts it to the declared field type. Only when
 * every lookup succeeds does bind call the private constructor, so an instance always has all
 * fields set; the first absent id instead raises a NullPointerException naming that id. Apart from
 * these references the object holds no state, and after construction it only returns the root
 * through getRoot.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ornolfr.ratingview.RatingView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;
import in.prirevo.android.utilities.ExpandableGridView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. All fields are final and set
 * once, so a binding keeps pointing at the views of the one tree it was built from, and inflating
 * the layout again needs a new binding.
 */
public final class ActivityRecipeDetailBinding {
    /**
     * Private, unlike the child fields: it is the inflated tree's top view, already cast to
     * RelativeLayout by bind, and code outside reaches it only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView aboutRecipe;

    /**
     * Three separate AdView fields, each with its own id (ad_banner_1, ad_banner_2, ad_banner_3).
     * All three must exist in the layout, and each one's type is checked where bind assigns it.
     */
    @NonNull
    public final AdView adBanner1;

    @NonNull
    public final AdView adBanner2;

    @NonNull
    public final AdView adBanner3;

    /**
     * Declared as FrameLayout, not AdView. bind stores whatever it finds under R.id.adView in a
     * FrameLayout local, so the layout must put a FrameLayout or a subclass at that id or bind
     * fails with a ClassCastException.
     */
    @NonNull
    public final FrameLayout adView;

    @NonNull
    public final RecyclerView appreciationRecyclerView;

    /**
     * The field type is the project's own TypefaceTextView. A plain TextView under
     * R.id.appreciationText would therefore fail the cast in bind even though it is present.
     */
    @NonNull
    public final TypefaceTextView appreciationText;

    @NonNull
    public final ImageView back;

    @NonNull
    public final Button buttonStartCooking;

    @NonNull
    public final ConstraintLayout constraintCookTime;

    @NonNull
    public final ConstraintLayout constraintPrepTime;

    /**
     * Despite its name this is a descendant looked up by R.id.constraint_root, not the binding's
     * root. The root is rootView, a RelativeLayout.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final ConstraintLayout constraintServes;

    @NonNull
    public final ConstraintLayout constraintUserInfo;

    @NonNull
    public final TextView cookTimeMinText;

    @NonNull
    public final TextView cookTimeText;

    @NonNull
    public final TypefaceButton cookingMode;

    @NonNull
    public final TextView cookingTimeValue;

    @NonNull
    public final CardView cv;

    /**
     * Typed as plain View, so any view class under R.id.divider or R.id.divider2 satisfies bind;
     * for these two fields only presence is checked.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView editRecipe;

    /**
     * Held as SimpleExoPlayerView from ExoPlayer's UI package. The binding only stores the
     * reference and never creates or attaches a player, so that is left to whatever code uses this
     * field.
     */
    @NonNull
    public final SimpleExoPlayerView exoPlayer;

    /**
     * gridView and gridViewVideos share the type ExpandableGridView and are told apart only by id.
     * Because the constructor takes them as adjacent parameters of the same type, swapping the two
     * arguments would still compile.
     */
    @NonNull
    public final ExpandableGridView gridView;

    @NonNull
    public final ExpandableGridView gridViewVideos;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageLike;

    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final ImageView imageSave;

    @NonNull
    public final ImageView imageShareRound;

    @NonNull
    public final ImageView imageWhatsapp;

    @NonNull
    public final TextView ingredient;

    /**
     * Like the other RecyclerView fields, this is a bare reference: this class sets no adapter or
     * layout manager on it.
     */
    @NonNull
    public final RecyclerView ingredientsListView;

    @NonNull
    public final LinearLayout linearCookedIt;

    @NonNull
    public final LinearLayout linearFollowing;

    @NonNull
    public final LinearLayout linearIngredients;

    @NonNull
    public final LinearLayout linearInstruction;

    @NonNull
    public final LinearLayout linearLikes;

    @NonNull
    public final LinearLayout linearRating;

    @NonNull
    public final LinearLayout linearShare;

    @NonNull
    public final LinearLayout linearSimilarRecipes;

    @NonNull
    public final LinearLayout linearSliderDots;

    @NonNull
    public final LinearLayout linearViews;

    /**
     * myTip and myTipLayout are separate required ids, one a TypefaceTextView and the other a
     * LinearLayout; a layout that has only one of them fails bind.
     */
    @NonNull
    public final TypefaceTextView myTip;

    @NonNull
    public final LinearLayout myTipLayout;

    @NonNull
    public final FrameLayout nativeAdContainer;

    @NonNull
    public final ImageView playBtn;

    @NonNull
    public final TextView prepTimeMinText;

    @NonNull
    public final TextView prepTimeText;

    @NonNull
    public final TextView prepTimeValue;

    /**
     * Typed as CircleImageView from the de.hdodenhof library, so the layout must use that class at
     * R.id.profile_pic; an ordinary ImageView there would fail the cast.
     */
    @NonNull
    public final CircleImageView profilePic;

    /**
     * Despite the name this is a RatingView from the com.github.ornolfr.ratingview package, not
     * the platform RatingBar, and the layout must use that class at R.id.ratingBar.
     */
    @NonNull
    public final RatingView ratingBar;

    @NonNull
    public final TextView readMore;

    @NonNull
    public final TextView recipeName;

    @NonNull
    public final RecyclerView recyclerReviews;

    @NonNull
    public final RecyclerView recyclerSimilarRecipes;

    @NonNull
    public final RecyclerView recyclerTags;

    @NonNull
    public final RelativeLayout relativeReviews;

    @NonNull
    public final TypefaceButton saveRecipe;

    @NonNull
    public final TextView servesPeopleText;

    @NonNull
    public final TextView servesText;

    @NonNull
    public final TextView servesValue;

    @NonNull
    public final TypefaceButton share;

    @NonNull
    public final TextView steps;

    @NonNull
    public final RecyclerView stepsListView;

    @NonNull
    public final TypefaceButton switchLanguage;

    @NonNull
    public final TextView textAboutRecipe;

    @NonNull
    public final TextView textAddComment;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textFollow;

    @NonNull
    public final TextView textFollowing;

    @NonNull
    public final TextView textLikeCount;

    @NonNull
    public final TextView textRating;

    @NonNull
    public final TextView textRatingsCount;

    @NonNull
    public final TextView textReviews;

    @NonNull
    public final TextView textShareCount;

    @NonNull
    public final TextView textSimilarRecipes;

    @NonNull
    public final TextView textViews;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView username;

    @NonNull
    public final CardView videoView;

    @NonNull
    public final TypefaceButton viewAllAppreciation;

    @NonNull
    public final TextView viewAllComments;

    /**
     * viewPager and viewpagerWhatsappGroup are both AutoScrollViewPager. As with the other
     * same-typed pairs, only the id used in bind decides which view ends up in which field.
     */
    @NonNull
    public final AutoScrollViewPager viewPager;

    @NonNull
    public final AutoScrollViewPager viewpagerWhatsappGroup;

    @NonNull
    public final TypefaceTextView voteCount;

    @NonNull
    public final CardView voteNowCard;

    @NonNull
    public final CheckBox voteNowCheckbox;

    @NonNull
    public final TypefaceTextView voteNowTitle;

    @NonNull
    public final TypefaceTextView votingClosed;

    @NonNull
    public final ImageButton whatsAppButton;

    /**
     * Last field. The constructor's parameter list and the argument list in bind follow this same
     * field order, and both must change together when a view is added or removed.
     */
    @NonNull
    public final TypefaceTextView whatsAppShare;

    /**
     * Stores each argument in the field of the same name without checking it; bind is the only
     * caller and has already rejected null lookups. The parameter order must match the argument
     * order in bind exactly. Many neighbouring parameters share a type, such as the long run of
     * TextView ones, so a shifted argument would compile but wire the wrong view into a field.
     */
    private ActivityRecipeDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutRecipe,
            @NonNull AdView adBanner1, @NonNull AdView adBanner2, @NonNull AdView adBanner3,
            @NonNull FrameLayout adView, @NonNull RecyclerView appreciationRecyclerView,
            @NonNull TypefaceTextView appreciationText, @NonNull ImageView back,
            @NonNull Button buttonStartCooking, @NonNull ConstraintLayout constraintCookTime,
            @NonNull ConstraintLayout constraintPrepTime, @NonNull ConstraintLayout constraintRoot,
            @NonNull ConstraintLayout constraintServes,
            @NonNull ConstraintLayout constraintUserInfo, @NonNull TextView cookTimeMinText,
            @NonNull TextView cookTimeText, @NonNull TypefaceButton cookingMode,
            @NonNull TextView cookingTimeValue, @NonNull CardView cv, @NonNull View divider,
            @NonNull View divider2, @NonNull ImageView editRecipe, @NonNull SimpleExoPlayerView exoPlayer,
            @NonNull ExpandableGridView gridView, @NonNull ExpandableGridView gridViewVideos,
            @NonNull ImageView imageBack, @NonNull ImageView imageLike, @NonNull ImageView imageLogo,
            @NonNull ImageView imageSave, @NonNull ImageView imageShareRound,
            @NonNull ImageView imageWhatsapp, @NonNull TextView ingredient,
            @NonNull RecyclerView ingredientsListView, @NonNull LinearLayout linearCookedIt,
            @NonNull LinearLayout linearFollowing, @NonNull LinearLayout linearIngredients,
            @NonNull LinearLayout linearInstruction, @NonNull LinearLayout linearLikes,
            @NonNull LinearLayout linearRating, @NonNull LinearLayout linearShare,
            @NonNull LinearLayout linearSimilarRecipes, @NonNull LinearLayout linearSliderDots,
            @NonNull LinearLayout linearViews, @NonNull TypefaceTextView myTip,
            @NonNull LinearLayout myTipLayout, @NonNull FrameLayout nativeAdContainer,
            @NonNull ImageView playBtn, @NonNull TextView prepTimeMinText,
            @NonNull TextView prepTimeText, @NonNull TextView prepTimeValue,
            @NonNull CircleImageView profilePic, @NonNull RatingView ratingBar,
            @NonNull TextView readMore, @NonNull TextView recipeName,
            @NonNull RecyclerView recyclerReviews,
            @NonNull RecyclerView recyclerSimilarRecipes, @NonNull RecyclerView recyclerTags,
            @NonNull RelativeLayout relativeReviews, @NonNull TypefaceButton saveRecipe,
            @NonNull TextView servesPeopleText, @NonNull TextView servesText,
            @NonNull TextView servesValue, @NonNull TypefaceButton share, @NonNull TextView steps,
            @NonNull RecyclerView stepsListView, @NonNull TypefaceButton switchLanguage,
            @NonNull TextView textAboutRecipe, @NonNull TextView textAddComment,
            @NonNull TextView textDate, @NonNull TextView textFollow,
            @NonNull TextView textFollowing, @NonNull TextView textLikeCount,
            @NonNull TextView textRating, @NonNull TextView textRatingsCount,
            @NonNull TextView textReviews, @NonNull TextView textShareCount,
            @NonNull TextView textSimilarRecipes, @NonNull TextView textViews,
            @NonNull Toolbar toolbar, @NonNull TextView username, @NonNull CardView videoView,
            @NonNull TypefaceButton viewAllAppreciation, @NonNull TextView viewAllComments,
            @NonNull AutoScrollViewPager viewPager,
            @NonNull AutoScrollViewPager viewpagerWhatsappGroup,
            @NonNull TypefaceTextView voteCount, @NonNull CardView voteNowCard,
            @NonNull CheckBox voteNowCheckbox, @NonNull TypefaceTextView voteNowTitle,
            @NonNull TypefaceTextView votingClosed, @NonNull ImageButton whatsAppButton,
            @NonNull TypefaceTextView whatsAppShare) {
        // The root arrives already cast to RelativeLayout, so getRoot can return it without a
        // cast.
        this.rootView = rootView;
        this.aboutRecipe = aboutRecipe;
        this.adBanner1 = adBanner1;
        this.adBanner2 = adBanner2;
        this.adBanner3 = adBanner3;
        this.adView = adView;
        this.appreciationRecyclerView = appreciationRecyclerView;
        this.appreciationText = appreciationText;
        this.back = back;
        this.buttonStartCooking = buttonStartCooking;
        this.constraintCookTime = constraintCookTime;
        this.constraintPrepTime = constraintPrepTime;
        this.constraintRoot = constraintRoot;
        this.constraintServes = constraintServes;
        this.constraintUserInfo = constraintUserInfo;
        this.cookTimeMinText = cookTimeMinText;
        this.cookTimeText = cookTimeText;
        this.cookingMode = cookingMode;
        this.cookingTimeValue = cookingTimeValue;
        this.cv = cv;
        this.divider = divider;
        this.divider2 = divider2;
        this.editRecipe = editRecipe;
        this.exoPlayer = exoPlayer;
        this.gridView = gridView;
        this.gridViewVideos = gridViewVideos;
        this.imageBack = imageBack;
        this.imageLike = imageLike;
        this.imageLogo = imageLogo;
        this.imageSave = imageSave;
        this.imageShareRound = imageShareRound;
        this.imageWhatsapp = imageWhatsapp;
        this.ingredient = ingredient;
        this.ingredientsListView = ingredientsListView;
        this.linearCookedIt = linearCookedIt;
        this.linearFollowing = linearFollowing;
        this.linearIngredients = linearIngredients;
        this.linearInstruction = linearInstruction;
        this.linearLikes = linearLikes;
        this.linearRating = linearRating;
        this.linearShare = linearShare;
        this.linearSimilarRecipes = linearSimilarRecipes;
        this.linearSliderDots = linearSliderDots;
        this.linearViews = linearViews;
        this.myTip = myTip;
        this.myTipLayout = myTipLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.playBtn = playBtn;
        this.prepTimeMinText = prepTimeMinText;
        this.prepTimeText = prepTimeText;
        this.prepTimeValue = prepTimeValue;
        this.profilePic = profilePic;
        this.ratingBar = ratingBar;
        this.readMore = readMore;
        this.recipeName = recipeName;
        this.recyclerReviews = recyclerReviews;
        this.recyclerSimilarRecipes = recyclerSimilarRecipes;
        this.recyclerTags = recyclerTags;
        this.relativeReviews = relativeReviews;
        this.saveRecipe = saveRecipe;
        this.servesPeopleText = servesPeopleText;
        this.servesText = servesText;
        this.servesValue = servesValue;
        this.share = share;
        this.steps = steps;
        this.stepsListView = stepsListView;
        this.switchLanguage = switchLanguage;
        this.textAboutRecipe = textAboutRecipe;
        this.textAddComment = textAddComment;
        this.textDate = textDate;
        this.textFollow = textFollow;
        this.textFollowing = textFollowing;
        this.textLikeCount = textLikeCount;
        this.textRating = textRating;
        this.textRatingsCount = textRatingsCount;
        this.textReviews = textReviews;
        this.textShareCount = textShareCount;
        this.textSimilarRecipes = textSimilarRecipes;
        this.textViews = textViews;
        this.toolbar = toolbar;
        this.username = username;
        this.videoView = videoView;
        this.viewAllAppreciation = viewAllAppreciation;
        this.viewAllComments = viewAllComments;
        this.viewPager = viewPager;
        this.viewpagerWhatsappGroup = viewpagerWhatsappGroup;
        this.voteCount = voteCount;
        this.voteNowCard = voteNowCard;
        this.voteNowCheckbox = voteNowCheckbox;
        this.voteNowTitle = voteNowTitle;
        this.votingClosed = votingClosed;
        this.whatsAppButton = whatsAppButton;
        this.whatsAppShare = whatsAppShare;
    }

    /**
     * Returns the same RelativeLayout that bind received. After the one-argument inflate it has no
     * parent, so the caller must add it to a window or view group itself.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the layout is inflated on its own. With a null
     * root the inflater does not turn the layout attributes on the root element of
     * activity_recipe_detail into LayoutParams here.
     */
    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; when attachToParent is true, addView
     * is called on parent.
     */
    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asks for it.
        // LayoutInflater.inflate returns the parent instead of the inflated view when it attaches,
        // and passing false keeps root as the layout's own top view, which bind expects. A
        // non-null parent is still used so the root's layout attributes become LayoutParams suited
        // to that parent.
        View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
        // Attaching is done by hand, after inflation and before bind. addView with no index
        // appends the root as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does every lookup here. If the layout lacks a required view, its exception leaves
        // inflate after the root has already been added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Succeeds only for a root whose tree has every listed id, with each view fitting its declared
     * type, and whose root is a RelativeLayout. ViewBindings.findChildViewById searches the
     * children of rootView and their subtrees, never rootView itself, and returns null when
     * rootView is not a ViewGroup. If an id occurs more than once, the match under the earliest
     * child wins.
     */
    @NonNull
    public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
        // Every child view is required; the first one missing ends the lookup with an exception.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call straight to the
        // error code after the block. id is declared before the block so that after a break it
        // still holds the last id tried. Labels have their own namespace, so reusing missingId as
        // a String afterwards does not clash.
        missingId: {
            // Each step sets id before its lookup, so if the check breaks out, id names exactly
            // the view that was missing. Lookups run in the listed order. For example, if
            // about_recipe is found but ad_banner_1 is not, id ends as R.id.ad_banner_1 and the
            // later ids are never searched.
            id = R.id.about_recipe;
            // The generic return type is inferred from this local, so the cast to TextView happens
            // at this assignment. A view of an unrelated class under this id raises
            // ClassCastException instead of reaching the null check.
            TextView aboutRecipe = ViewBindings.findChildViewById(rootView, id);
            // Null means no descendant carries this id. If rootView is not a ViewGroup, every
            // lookup returns null, so bind already stops at this first step.
            if (aboutRecipe == null) {
                break missingId;
            }

            id = R.id.ad_banner_1;
            AdView adBanner1 = ViewBindings.findChildViewById(rootView, id);
            if (adBanner1 == null) {
                break missingId;
            }

            id = R.id.ad_banner_2;
            AdView adBanner2 = ViewBindings.findChildViewById(rootView, id);
            if (adBanner2 == null) {
                break missingId;
            }

            id = R.id.ad_banner_3;
            AdView adBanner3 = ViewBindings.findChildViewById(rootView, id);
            if (adBanner3 == null) {
                break missingId;
            }

            // R.id.adView resolves to a FrameLayout here, while the three ad_banner ids above
            // resolve to AdView. Placing an AdView-only class expectation on the wrong id in the
            // layout would fail the cast at one of these assignments.
            id = R.id.adView;
            FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.appreciationRecyclerView;
            RecyclerView appreciationRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (appreciationRecyclerView == null) {
                break missingId;
            }

            id = R.id.appreciationText;
            TypefaceTextView appreciationText = ViewBindings.findChildViewById(rootView, id);
            if (appreciationText == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.button_start_cooking;
            Button buttonStartCooking = ViewBindings.findChildViewById(rootView, id);
            if (buttonStartCooking == null) {
                break missingId;
            }

            id = R.id.constraint_cook_time;
            ConstraintLayout constraintCookTime = ViewBindings.findChildViewById(rootView, id);
            if (constraintCookTime == null) {
                break missingId;
            }

            id = R.id.constraint_prep_time;
            ConstraintLayout constraintPrepTime = ViewBindings.findChildViewById(rootView, id);
            if (constraintPrepTime == null) {
                break missingId;
            }

            // Only descendants are searched, so this id has to sit below rootView. If it were set
            // on the root element itself, the lookup would return null and bind would throw.
            id = R.id.constraint_root;
            ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
            if (constraintRoot == null) {
                break missingId;
            }

            id = R.id.constraint_serves;
            ConstraintLayout constraintServes = ViewBindings.findChildViewById(rootView, id);
            if (constraintServes == null) {
                break missingId;
            }

            id = R.id.constraint_user_info;
            ConstraintLayout constraintUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (constraintUserInfo == null) {
                break missingId;
            }

            id = R.id.cook_time_min_text;
            TextView cookTimeMinText = ViewBindings.findChildViewById(rootView, id);
            if (cookTimeMinText == null) {
                break missingId;
            }

            id = R.id.cook_time_text;
            TextView cookTimeText = ViewBindings.findChildViewById(rootView, id);
            if (cookTimeText == null) {
                break missingId;
            }

            id = R.id.cookingMode;
            TypefaceButton cookingMode = ViewBindings.findChildViewById(rootView, id);
            if (cookingMode == null) {
                break missingId;
            }

            id = R.id.cooking_time_value;
            TextView cookingTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (cookingTimeValue == null) {
                break missingId;
            }

            id = R.id.cv;
            CardView cv = ViewBindings.findChildViewById(rootView, id);
            if (cv == null) {
                break missingId;
            }

            // The target type is plain View, so no cast can fail here and this step checks
            // presence only.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.edit_recipe;
            ImageView editRecipe = ViewBindings.findChildViewById(rootView, id);
            if (editRecipe == null) {
                break missingId;
            }

            // The player view is only located. bind does not configure it or attach any player.
            id = R.id.exoPlayer;
            SimpleExoPlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (exoPlayer == null) {
                break missingId;
            }

            // gridView and gridViewVideos have the same type, so only the id tells them apart,
            // both here and in the constructor arguments.
            id = R.id.gridView;
            ExpandableGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.gridViewVideos;
            ExpandableGridView gridViewVideos = ViewBindings.findChildViewById(rootView, id);
            if (gridViewVideos == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.image_like;
            ImageView imageLike = ViewBindings.findChildViewById(rootView, id);
            if (imageLike == null) {
                break missingId;
            }

            id = R.id.image_logo;
            ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.image_save;
            ImageView imageSave = ViewBindings.findChildViewById(rootView, id);
            if (imageSave == null) {
                break missingId;
            }

            id = R.id.image_share_round;
            ImageView imageShareRound = ViewBindings.findChildViewById(rootView, id);
            if (imageShareRound == null) {
                break missingId;
            }

            id = R.id.image_whatsapp;
            ImageView imageWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (imageWhatsapp == null) {
                break missingId;
            }

            id = R.id.ingredient;
            TextView ingredient = ViewBindings.findChildViewById(rootView, id);
            if (ingredient == null) {
                break missingId;
            }

            id = R.id.ingredientsListView;
            RecyclerView ingredientsListView = ViewBindings.findChildViewById(rootView, id);
            if (ingredientsListView == null) {
                break missingId;
            }

            id = R.id.linear_cooked_it;
            LinearLayout linearCookedIt = ViewBindings.findChildViewById(rootView, id);
            if (linearCookedIt == null) {
                break missingId;
            }

            id = R.id.linear_following;
            LinearLayout linearFollowing = ViewBindings.findChildViewById(rootView, id);
            if (linearFollowing == null) {
                break missingId;
            }

            id = R.id.linear_ingredients;
            LinearLayout linearIngredients = ViewBindings.findChildViewById(rootView, id);
            if (linearIngredients == null) {
                break missingId;
            }

            id = R.id.linear_instruction;
            LinearLayout linearInstruction = ViewBindings.findChildViewById(rootView, id);
            if (linearInstruction == null) {
                break missingId;
            }

            id = R.id.linear_likes;
            LinearLayout linearLikes = ViewBindings.findChildViewById(rootView, id);
            if (linearLikes == null) {
                break missingId;
            }

            id = R.id.linear_rating;
            LinearLayout linearRating = ViewBindings.findChildViewById(rootView, id);
            if (linearRating == null) {
                break missingId;
            }

            id = R.id.linear_share;
            LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
            if (linearShare == null) {
                break missingId;
            }

            id = R.id.linear_similar_recipes;
            LinearLayout linearSimilarRecipes = ViewBindings.findChildViewById(rootView, id);
            if (linearSimilarRecipes == null) {
                break missingId;
            }

            id = R.id.linear_slider_dots;
            LinearLayout linearSliderDots = ViewBindings.findChildViewById(rootView, id);
            if (linearSliderDots == null) {
                break missingId;
            }

            id = R.id.linear_views;
            LinearLayout linearViews = ViewBindings.findChildViewById(rootView, id);
            if (linearViews == null) {
                break missingId;
            }

            id = R.id.my_tip;
            TypefaceTextView myTip = ViewBindings.findChildViewById(rootView, id);
            if (myTip == null) {
                break missingId;
            }

            id = R.id.myTipLayout;
            LinearLayout myTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (myTipLayout == null) {
                break missingId;
            }

            // Another FrameLayout looked up like adView. bind makes no exception for containers
            // that may end up empty; the view must be present whatever it later holds.
            id = R.id.nativeAdContainer;
            FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainer == null) {
                break missingId;
            }

            id = R.id.playBtn;
            ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.prep_time_min_text;
            TextView prepTimeMinText = ViewBindings.findChildViewById(rootView, id);
            if (prepTimeMinText == null) {
                break missingId;
            }

            id = R.id.prep_time_text;
            TextView prepTimeText = ViewBindings.findChildViewById(rootView, id);
            if (prepTimeText == null) {
                break missingId;
            }

            id = R.id.prep_time_value;
            TextView prepTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (prepTimeValue == null) {
                break missingId;
            }

            id = R.id.profile_pic;
            CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
            if (profilePic == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingView ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.read_more;
            TextView readMore = ViewBindings.findChildViewById(rootView, id);
            if (readMore == null) {
                break missingId;
            }

            id = R.id.recipeName;
            TextView recipeName = ViewBindings.findChildViewById(rootView, id);
            if (recipeName == null) {
                break missingId;
            }

            id = R.id.recycler_reviews;
            RecyclerView recyclerReviews = ViewBindings.findChildViewById(rootView, id);
            if (recyclerReviews == null) {
                break missingId;
            }

            id = R.id.recycler_similar_recipes;
            RecyclerView recyclerSimilarRecipes = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSimilarRecipes == null) {
                break missingId;
            }

            id = R.id.recycler_tags;
            RecyclerView recyclerTags = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTags == null) {
                break missingId;
            }

            // A nested RelativeLayout, separate from the RelativeLayout root. It is found by its
            // id, not by the root cast at the end.
            id = R.id.relative_reviews;
            RelativeLayout relativeReviews = ViewBindings.findChildViewById(rootView, id);
            if (relativeReviews == null) {
                break missingId;
            }

            id = R.id.saveRecipe;
            TypefaceButton saveRecipe = ViewBindings.findChildViewById(rootView, id);
            if (saveRecipe == null) {
                break missingId;
            }

            id = R.id.serves_people_text;
            TextView servesPeopleText = ViewBindings.findChildViewById(rootView, id);
            if (servesPeopleText == null) {
                break missingId;
            }

            id = R.id.serves_text;
            TextView servesText = ViewBindings.findChildViewById(rootView, id);
            if (servesText == null) {
                break missingId;
            }

            id = R.id.serves_value;
            TextView servesValue = ViewBindings.findChildViewById(rootView, id);
            if (servesValue == null) {
                break missingId;
            }

            id = R.id.share;
            TypefaceButton share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.steps;
            TextView steps = ViewBindings.findChildViewById(rootView, id);
            if (steps == null) {
                break missingId;
            }

            id = R.id.stepsListView;
            RecyclerView stepsListView = ViewBindings.findChildViewById(rootView, id);
            if (stepsListView == null) {
                break missingId;
            }

            id = R.id.switchLanguage;
            TypefaceButton switchLanguage = ViewBindings.findChildViewById(rootView, id);
            if (switchLanguage == null) {
                break missingId;
            }

            id = R.id.text_about_recipe;
            TextView textAboutRecipe = ViewBindings.findChildViewById(rootView, id);
            if (textAboutRecipe == null) {
                break missingId;
            }

            id = R.id.text_add_comment;
            TextView textAddComment = ViewBindings.findChildViewById(rootView, id);
            if (textAddComment == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.text_follow;
            TextView textFollow = ViewBindings.findChildViewById(rootView, id);
            if (textFollow == null) {
                break missingId;
            }

            id = R.id.text_following;
            TextView textFollowing = ViewBindings.findChildViewById(rootView, id);
            if (textFollowing == null) {
                break missingId;
            }

            id = R.id.text_like_count;
            TextView textLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (textLikeCount == null) {
                break missingId;
            }

            id = R.id.text_rating;
            TextView textRating = ViewBindings.findChildViewById(rootView, id);
            if (textRating == null) {
                break missingId;
            }

            id = R.id.text_ratings_count;
            TextView textRatingsCount = ViewBindings.findChildViewById(rootView, id);
            if (textRatingsCount == null) {
                break missingId;
            }

            id = R.id.text_reviews;
            TextView textReviews = ViewBindings.findChildViewById(rootView, id);
            if (textReviews == null) {
                break missingId;
            }

            id = R.id.text_share_count;
            TextView textShareCount = ViewBindings.findChildViewById(rootView, id);
            if (textShareCount == null) {
                break missingId;
            }

            id = R.id.text_similar_recipes;
            TextView textSimilarRecipes = ViewBindings.findChildViewById(rootView, id);
            if (textSimilarRecipes == null) {
                break missingId;
            }

            id = R.id.text_views;
            TextView textViews = ViewBindings.findChildViewById(rootView, id);
            if (textViews == null) {
                break missingId;
            }

            // Resolved as the AndroidX appcompat Toolbar, so a platform android.widget.Toolbar
            // under this id would fail the cast.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.videoView;
            CardView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.viewAllAppreciation;
            TypefaceButton viewAllAppreciation = ViewBindings.findChildViewById(rootView, id);
            if (viewAllAppreciation == null) {
                break missingId;
            }

            id = R.id.viewAllComments;
            TextView viewAllComments = ViewBindings.findChildViewById(rootView, id);
            if (viewAllComments == null) {
                break missingId;
            }

            // Both pager lookups target the project's AutoScrollViewPager type; any other pager
            // class at either id fails the cast.
            id = R.id.viewPager;
            AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewpager_whatsapp_group;
            AutoScrollViewPager viewpagerWhatsappGroup = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerWhatsappGroup == null) {
                break missingId;
            }

            id = R.id.vote_count;
            TypefaceTextView voteCount = ViewBindings.findChildViewById(rootView, id);
            if (voteCount == null) {
                break missingId;
            }

            id = R.id.vote_now_card;
            CardView voteNowCard = ViewBindings.findChildViewById(rootView, id);
            if (voteNowCard == null) {
                break missingId;
            }

            id = R.id.vote_now_checkbox;
            CheckBox voteNowCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (voteNowCheckbox == null) {
                break missingId;
            }

            id = R.id.vote_now_title;
            TypefaceTextView voteNowTitle = ViewBindings.findChildViewById(rootView, id);
            if (voteNowTitle == null) {
                break missingId;
            }

            id = R.id.voting_closed;
            TypefaceTextView votingClosed = ViewBindings.findChildViewById(rootView, id);
            if (votingClosed == null) {
                break missingId;
            }

            id = R.id.whatsAppButton;
            ImageButton whatsAppButton = ViewBindings.findChildViewById(rootView, id);
            if (whatsAppButton == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every lookup above found a view of the
            // right type.
            id = R.id.whats_app_share;
            TypefaceTextView whatsAppShare = ViewBindings.findChildViewById(rootView, id);
            if (whatsAppShare == null) {
                break missingId;
            }

            // The root cast happens only after every child lookup has passed. A root that is not a
            // RelativeLayout but has all ids present therefore fails here with ClassCastException,
            // not with the missing-view exception. Arguments follow the constructor's parameter
            // order.
            return new ActivityRecipeDetailBinding((RelativeLayout) rootView, aboutRecipe,
                    adBanner1, adBanner2, adBanner3, adView, appreciationRecyclerView,
                    appreciationText, back, buttonStartCooking, constraintCookTime,
                    constraintPrepTime, constraintRoot, constraintServes, constraintUserInfo,
                    cookTimeMinText, cookTimeText, cookingMode, cookingTimeValue, cv, divider,
                    divider2, editRecipe, exoPlayer, gridView, gridViewVideos, imageBack, imageLike,
                    imageLogo, imageSave, imageShareRound, imageWhatsapp, ingredient,
                    ingredientsListView, linearCookedIt, linearFollowing, linearIngredients,
                    linearInstruction, linearLikes, linearRating, linearShare,
                    linearSimilarRecipes, linearSliderDots, linearViews, myTip, myTipLayout,
                    nativeAdContainer, playBtn, prepTimeMinText, prepTimeText, prepTimeValue,
                    profilePic, ratingBar, readMore, recipeName, recyclerReviews,
                    recyclerSimilarRecipes, recyclerTags, relativeReviews, saveRecipe,
                    servesPeopleText, servesText, servesValue, share, steps, stepsListView,
                    switchLanguage, textAboutRecipe, textAddComment, textDate, textFollow,
                    textFollowing, textLikeCount, textRating, textRatingsCount, textReviews,
                    textShareCount, textSimilarRecipes, textViews, toolbar, username, videoView,
                    viewAllAppreciation, viewAllComments, viewPager, viewpagerWhatsappGroup,
                    voteCount, voteNowCard, voteNowCheckbox, voteNowTitle, votingClosed,
                    whatsAppButton, whatsAppShare);
        }
        // Reached only through a break, with id holding the failed id. getResourceName turns it
        // into the full package:type/entry name, which for the case traced above ends in
        // id/ad_banner_1. An id with no resource entry would make getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly filled binding. The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
