/*
 * Binds the views of the R.layout.actvity_recipe_detail_video layout to typed final fields, so
 * callers reach each widget directly instead of searching the view tree themselves. Control enters
 * through one of the two inflate overloads, which inflate the layout and pass its root to bind, or
 * through bind directly with a tree that is already inflated. bind looks up each required id under
 * the root in a fixed order and either builds the binding from the views it found or throws on the
 * first missing id. An instance holds only references set once in the private constructor, and
 * getRoot hands back the RelativeLayout the tree starts from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ornolfr.ratingview.RatingView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.WrapContentHeightViewPager;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;
import in.prirevo.android.utilities.ExpandableGridView;

/**
 * Every field is final and is set only by the private constructor, so a binding never changes
 * after bind returns it. The only ways to get one are inflate and bind.
 */
public final class ActvityRecipeDetailVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree. It reaches this field through the (RelativeLayout) cast in bind, so
   * the layout's top element must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutRecipe;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TypefaceButton addAppreciation;

  @NonNull
  public final RecyclerView appreciationRecyclerView;

  @NonNull
  public final TypefaceTextView appreciationText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button buttonStartCooking;

  /**
   * Typed with the app's own pager class, so the view under R.id.commentsPager in the layout must
   * be that class or a subclass, or the lookup assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final WrapContentHeightViewPager commentsPager;

  @NonNull
  public final ConstraintLayout constraintCookTime;

  @NonNull
  public final ConstraintLayout constraintPrepTime;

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

  /**
   * Both cv and videoView are typed CardView. Code that reads them gets card containers, whatever
   * their names suggest.
   */
  @NonNull
  public final CardView cv;

  /**
   * Typed as plain View, so any widget under R.id.divider satisfies the lookup, and callers get
   * only the View API without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView editRecipe;

  /**
   * Holds the player view found under R.id.exoPlayer. The binding only stores the reference and
   * attaches no player to it.
   */
  @NonNull
  public final SimpleExoPlayerView exoPlayer;

  /**
   * gridView and gridViewVideos share a type but come from different ids, so each lookup in bind
   * fails or succeeds on its own.
   */
  @NonNull
  public final ExpandableGridView gridView;

  @NonNull
  public final ExpandableGridView gridViewVideos;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView imageSave;

  @NonNull
  public final ImageView imageShareRound;

  @NonNull
  public final ImageView imageWhatsapp;

  @NonNull
  public final TextView ingredient;

  @NonNull
  public final RecyclerView ingredientsListView;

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
  public final LinearLayout linearViews;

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

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final RatingView ratingBar;

  @NonNull
  public final TextView recipeName;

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
  public final TextView textDate;

  @NonNull
  public final TextView textFollow;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textRatingsCount;

  @NonNull
  public final TextView textReviews;

  @NonNull
  public final TextView username;

  /**
   * Declared CardView, so the element under R.id.videoView is a card container. Any player view is
   * reached through exoPlayer instead.
   */
  @NonNull
  public final CardView videoView;

  @NonNull
  public final TypefaceButton viewAllAppreciation;

  @NonNull
  public final TextView viewAllComments;

  @NonNull
  public final TextView viewMore;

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

  @NonNull
  public final TypefaceTextView whatsAppShare;

  /**
   * Arguments are positional and many share a type, such as the run of TextViews, so swapping two
   * of them at the call in bind still compiles but binds the wrong widget to a field. The
   * parameter order must stay matched to the call.
   */
  private ActvityRecipeDetailVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutRecipe, @NonNull FrameLayout adView,
      @NonNull TypefaceButton addAppreciation, @NonNull RecyclerView appreciationRecyclerView,
      @NonNull TypefaceTextView appreciationText, @NonNull ImageView back,
      @NonNull Button buttonStartCooking, @NonNull WrapContentHeightViewPager commentsPager,
      @NonNull ConstraintLayout constraintCookTime, @NonNull ConstraintLayout constraintPrepTime,
      @NonNull ConstraintLayout constraintRoot, @NonNull ConstraintLayout constraintServes,
      @NonNull ConstraintLayout constraintUserInfo, @NonNull TextView cookTimeMinText,
      @NonNull TextView cookTimeText, @NonNull TypefaceButton cookingMode,
      @NonNull TextView cookingTimeValue, @NonNull CardView cv, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView editRecipe,
      @NonNull SimpleExoPlayerView exoPlayer, @NonNull ExpandableGridView gridView,
      @NonNull ExpandableGridView gridViewVideos, @NonNull ImageView imageLike,
      @NonNull ImageView imageSave, @NonNull ImageView imageShareRound,
      @NonNull ImageView imageWhatsapp, @NonNull TextView ingredient,
      @NonNull RecyclerView ingredientsListView, @NonNull LinearLayout linearIngredients,
      @NonNull LinearLayout linearInstruction, @NonNull LinearLayout linearLikes,
      @NonNull LinearLayout linearRating, @NonNull LinearLayout linearShare,
      @NonNull LinearLayout linearViews, @NonNull TypefaceTextView myTip,
      @NonNull LinearLayout myTipLayout, @NonNull FrameLayout nativeAdContainer,
      @NonNull ImageView playBtn, @NonNull TextView prepTimeMinText, @NonNull TextView prepTimeText,
      @NonNull TextView prepTimeValue, @NonNull CircleImageView profilePic,
      @NonNull RatingView ratingBar, @NonNull TextView recipeName,
      @NonNull RelativeLayout relativeReviews, @NonNull TypefaceButton saveRecipe,
      @NonNull TextView servesPeopleText, @NonNull TextView servesText,
      @NonNull TextView servesValue, @NonNull TypefaceButton share, @NonNull TextView steps,
      @NonNull RecyclerView stepsListView, @NonNull TypefaceButton switchLanguage,
      @NonNull TextView textAboutRecipe, @NonNull TextView textDate, @NonNull TextView textFollow,
      @NonNull TextView textRating, @NonNull TextView textRatingsCount,
      @NonNull TextView textReviews, @NonNull TextView username, @NonNull CardView videoView,
      @NonNull TypefaceButton viewAllAppreciation, @NonNull TextView viewAllComments,
      @NonNull TextView viewMore, @NonNull TypefaceTextView voteCount,
      @NonNull CardView voteNowCard, @NonNull CheckBox voteNowCheckbox,
      @NonNull TypefaceTextView voteNowTitle, @NonNull TypefaceTextView votingClosed,
      @NonNull ImageButton whatsAppButton, @NonNull TypefaceTextView whatsAppShare) {
    // Plain stores with no checks. Non-null values are guaranteed by bind, the only caller of this
    // private constructor.
    this.rootView = rootView;
    this.aboutRecipe = aboutRecipe;
    this.adView = adView;
    this.addAppreciation = addAppreciation;
    this.appreciationRecyclerView = appreciationRecyclerView;
    this.appreciationText = appreciationText;
    this.back = back;
    this.buttonStartCooking = buttonStartCooking;
    this.commentsPager = commentsPager;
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
    this.imageLike = imageLike;
    this.imageSave = imageSave;
    this.imageShareRound = imageShareRound;
    this.imageWhatsapp = imageWhatsapp;
    this.ingredient = ingredient;
    this.ingredientsListView = ingredientsListView;
    this.linearIngredients = linearIngredients;
    this.linearInstruction = linearInstruction;
    this.linearLikes = linearLikes;
    this.linearRating = linearRating;
    this.linearShare = linearShare;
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
    this.recipeName = recipeName;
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
    this.textDate = textDate;
    this.textFollow = textFollow;
    this.textRating = textRating;
    this.textRatingsCount = textRatingsCount;
    this.textReviews = textReviews;
    this.username = username;
    this.videoView = videoView;
    this.viewAllAppreciation = viewAllAppreciation;
    this.viewAllComments = viewAllComments;
    this.viewMore = viewMore;
    this.voteCount = voteCount;
    this.voteNowCard = voteNowCard;
    this.voteNowCheckbox = voteNowCheckbox;
    this.voteNowTitle = voteNowTitle;
    this.votingClosed = votingClosed;
    this.whatsAppButton = whatsAppButton;
    this.whatsAppShare = whatsAppShare;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout. Callers can use it without a cast, for
   * example when passing the root to setContentView or returning it from a fragment's view
   * creation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree. A null parent with false means no parent is used for the root's
   * layout params, so the root's layout_width and layout_height attributes are not applied until a
   * container supplies its own params when the root is added.
   */
  @NonNull
  public static ActvityRecipeDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the root's XML layout attributes be turned into params for that parent
   * type, even when attachToParent is false.
   */
  @NonNull
  public static ActvityRecipeDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching. With attach set, LayoutInflater would
    // return the parent rather than the layout's root, and bind would then look up ids and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.actvity_recipe_detail_video, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view error from bind comes out of inflate as well. When attachToParent was true,
    // the root has already been added to parent by the time such an error is thrown.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it has the same ids and a RelativeLayout
   * at its top. Lookups run in field order, and the first id that cannot be found ends the method
   * with an exception.
   */
  @NonNull
  public static ActvityRecipeDetailVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up at each moment. The error path after the labeled block reads
    // it to name the view that was missing.
    int id;
    // A labeled block gives one shared exit for every failed lookup. A break skips the rest of the
    // block, including the constructor call, and lands on the code that reports the missing id.
    missingId: {
      // The id is recorded before the lookup, so a break that follows always reports this id and
      // not the one before it.
      id = R.id.about_recipe;
      // findChildViewById is generic and its result is cast to the declared local type. A view of
      // the wrong class under this id throws ClassCastException here, not the missing-view error.
      TextView aboutRecipe = ViewBindings.findChildViewById(rootView, R.id.about_recipe);
      if (aboutRecipe == null) {
        break missingId;
      }

      // Worked case: if about_recipe is found but adView is not, id becomes R.id.adView, the
      // lookup returns null, and the break exits. The error then names adView, and the ids after
      // it are never looked up.
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.add_appreciation;
      TypefaceButton addAppreciation = ViewBindings.findChildViewById(rootView, R.id.add_appreciation);
      if (addAppreciation == null) {
        break missingId;
      }

      id = R.id.appreciationRecyclerView;
      RecyclerView appreciationRecyclerView = ViewBindings.findChildViewById(rootView, R.id.appreciationRecyclerView);
      if (appreciationRecyclerView == null) {
        break missingId;
      }

      id = R.id.appreciationText;
      TypefaceTextView appreciationText = ViewBindings.findChildViewById(rootView, R.id.appreciationText);
      if (appreciationText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.button_start_cooking;
      Button buttonStartCooking = ViewBindings.findChildViewById(rootView, R.id.button_start_cooking);
      if (buttonStartCooking == null) {
        break missingId;
      }

      id = R.id.commentsPager;
      // The custom pager class must match the view in the layout for the assignment's cast to
      // succeed.
      WrapContentHeightViewPager commentsPager = ViewBindings.findChildViewById(rootView, R.id.commentsPager);
      if (commentsPager == null) {
        break missingId;
      }

      id = R.id.constraint_cook_time;
      ConstraintLayout constraintCookTime = ViewBindings.findChildViewById(rootView, R.id.constraint_cook_time);
      if (constraintCookTime == null) {
        break missingId;
      }

      id = R.id.constraint_prep_time;
      ConstraintLayout constraintPrepTime = ViewBindings.findChildViewById(rootView, R.id.constraint_prep_time);
      if (constraintPrepTime == null) {
        break missingId;
      }

      id = R.id.constraint_root;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, R.id.constraint_root);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.constraint_serves;
      ConstraintLayout constraintServes = ViewBindings.findChildViewById(rootView, R.id.constraint_serves);
      if (constraintServes == null) {
        break missingId;
      }

      id = R.id.constraint_user_info;
      ConstraintLayout constraintUserInfo = ViewBindings.findChildViewById(rootView, R.id.constraint_user_info);
      if (constraintUserInfo == null) {
        break missingId;
      }

      id = R.id.cook_time_min_text;
      TextView cookTimeMinText = ViewBindings.findChildViewById(rootView, R.id.cook_time_min_text);
      if (cookTimeMinText == null) {
        break missingId;
      }

      id = R.id.cook_time_text;
      TextView cookTimeText = ViewBindings.findChildViewById(rootView, R.id.cook_time_text);
      if (cookTimeText == null) {
        break missingId;
      }

      id = R.id.cookingMode;
      TypefaceButton cookingMode = ViewBindings.findChildViewById(rootView, R.id.cookingMode);
      if (cookingMode == null) {
        break missingId;
      }

      id = R.id.cooking_time_value;
      TextView cookingTimeValue = ViewBindings.findChildViewById(rootView, R.id.cooking_time_value);
      if (cookingTimeValue == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, R.id.cv);
      if (cv == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed View, so this lookup can only fail by returning null and never by a
      // ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.edit_recipe;
      ImageView editRecipe = ViewBindings.findChildViewById(rootView, R.id.edit_recipe);
      if (editRecipe == null) {
        break missingId;
      }

      id = R.id.exoPlayer;
      // The player view is checked like the others. A layout without R.id.exoPlayer makes bind
      // throw even if every later id is present.
      SimpleExoPlayerView exoPlayer = ViewBindings.findChildViewById(rootView, R.id.exoPlayer);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.gridView;
      ExpandableGridView gridView = ViewBindings.findChildViewById(rootView, R.id.gridView);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.gridViewVideos;
      ExpandableGridView gridViewVideos = ViewBindings.findChildViewById(rootView, R.id.gridViewVideos);
      if (gridViewVideos == null) {
        break missingId;
      }

      id = R.id.image_like;
      ImageView imageLike = ViewBindings.findChildViewById(rootView, R.id.image_like);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.image_save;
      ImageView imageSave = ViewBindings.findChildViewById(rootView, R.id.image_save);
      if (imageSave == null) {
        break missingId;
      }

      id = R.id.image_share_round;
      ImageView imageShareRound = ViewBindings.findChildViewById(rootView, R.id.image_share_round);
      if (imageShareRound == null) {
        break missingId;
      }

      id = R.id.image_whatsapp;
      ImageView imageWhatsapp = ViewBindings.findChildViewById(rootView, R.id.image_whatsapp);
      if (imageWhatsapp == null) {
        break missingId;
      }

      id = R.id.ingredient;
      TextView ingredient = ViewBindings.findChildViewById(rootView, R.id.ingredient);
      if (ingredient == null) {
        break missingId;
      }

      id = R.id.ingredientsListView;
      RecyclerView ingredientsListView = ViewBindings.findChildViewById(rootView, R.id.ingredientsListView);
      if (ingredientsListView == null) {
        break missingId;
      }

      id = R.id.linear_ingredients;
      LinearLayout linearIngredients = ViewBindings.findChildViewById(rootView, R.id.linear_ingredients);
      if (linearIngredients == null) {
        break missingId;
      }

      id = R.id.linear_instruction;
      LinearLayout linearInstruction = ViewBindings.findChildViewById(rootView, R.id.linear_instruction);
      if (linearInstruction == null) {
        break missingId;
      }

      id = R.id.linear_likes;
      LinearLayout linearLikes = ViewBindings.findChildViewById(rootView, R.id.linear_likes);
      if (linearLikes == null) {
        break missingId;
      }

      id = R.id.linear_rating;
      LinearLayout linearRating = ViewBindings.findChildViewById(rootView, R.id.linear_rating);
      if (linearRating == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, R.id.linear_share);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.linear_views;
      LinearLayout linearViews = ViewBindings.findChildViewById(rootView, R.id.linear_views);
      if (linearViews == null) {
        break missingId;
      }

      id = R.id.my_tip;
      TypefaceTextView myTip = ViewBindings.findChildViewById(rootView, R.id.my_tip);
      if (myTip == null) {
        break missingId;
      }

      id = R.id.myTipLayout;
      LinearLayout myTipLayout = ViewBindings.findChildViewById(rootView, R.id.myTipLayout);
      if (myTipLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, R.id.nativeAdContainer);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, R.id.playBtn);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.prep_time_min_text;
      TextView prepTimeMinText = ViewBindings.findChildViewById(rootView, R.id.prep_time_min_text);
      if (prepTimeMinText == null) {
        break missingId;
      }

      id = R.id.prep_time_text;
      TextView prepTimeText = ViewBindings.findChildViewById(rootView, R.id.prep_time_text);
      if (prepTimeText == null) {
        break missingId;
      }

      id = R.id.prep_time_value;
      TextView prepTimeValue = ViewBindings.findChildViewById(rootView, R.id.prep_time_value);
      if (prepTimeValue == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      // The profile picture's class comes from an image library. The element in the layout must be
      // that class for this typed lookup to succeed.
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, R.id.profile_pic);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // Typed with the rating library's RatingView, so the layout element under R.id.ratingBar
      // must be that class and not a platform RatingBar.
      RatingView ratingBar = ViewBindings.findChildViewById(rootView, R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recipeName;
      TextView recipeName = ViewBindings.findChildViewById(rootView, R.id.recipeName);
      if (recipeName == null) {
        break missingId;
      }

      id = R.id.relative_reviews;
      // This inner RelativeLayout is looked up by id and is separate from the root RelativeLayout
      // that the cast in the constructor call receives.
      RelativeLayout relativeReviews = ViewBindings.findChildViewById(rootView, R.id.relative_reviews);
      if (relativeReviews == null) {
        break missingId;
      }

      id = R.id.saveRecipe;
      TypefaceButton saveRecipe = ViewBindings.findChildViewById(rootView, R.id.saveRecipe);
      if (saveRecipe == null) {
        break missingId;
      }

      id = R.id.serves_people_text;
      TextView servesPeopleText = ViewBindings.findChildViewById(rootView, R.id.serves_people_text);
      if (servesPeopleText == null) {
        break missingId;
      }

      id = R.id.serves_text;
      TextView servesText = ViewBindings.findChildViewById(rootView, R.id.serves_text);
      if (servesText == null) {
        break missingId;
      }

      id = R.id.serves_value;
      TextView servesValue = ViewBindings.findChildViewById(rootView, R.id.serves_value);
      if (servesValue == null) {
        break missingId;
      }

      id = R.id.share;
      TypefaceButton share = ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.steps;
      TextView steps = ViewBindings.findChildViewById(rootView, R.id.steps);
      if (steps == null) {
        break missingId;
      }

      id = R.id.stepsListView;
      RecyclerView stepsListView = ViewBindings.findChildViewById(rootView, R.id.stepsListView);
      if (stepsListView == null) {
        break missingId;
      }

      id = R.id.switchLanguage;
      TypefaceButton switchLanguage = ViewBindings.findChildViewById(rootView, R.id.switchLanguage);
      if (switchLanguage == null) {
        break missingId;
      }

      id = R.id.text_about_recipe;
      TextView textAboutRecipe = ViewBindings.findChildViewById(rootView, R.id.text_about_recipe);
      if (textAboutRecipe == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, R.id.text_date);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_follow;
      TextView textFollow = ViewBindings.findChildViewById(rootView, R.id.text_follow);
      if (textFollow == null) {
        break missingId;
      }

      id = R.id.text_rating;
      TextView textRating = ViewBindings.findChildViewById(rootView, R.id.text_rating);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.text_ratings_count;
      TextView textRatingsCount = ViewBindings.findChildViewById(rootView, R.id.text_ratings_count);
      if (textRatingsCount == null) {
        break missingId;
      }

      id = R.id.text_reviews;
      TextView textReviews = ViewBindings.findChildViewById(rootView, R.id.text_reviews);
      if (textReviews == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, R.id.username);
      if (username == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Declared as CardView, so the element under R.id.videoView must be a card for this
      // assignment to pass.
      CardView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewAllAppreciation;
      TypefaceButton viewAllAppreciation = ViewBindings.findChildViewById(rootView, R.id.viewAllAppreciation);
      if (viewAllAppreciation == null) {
        break missingId;
      }

      id = R.id.viewAllComments;
      TextView viewAllComments = ViewBindings.findChildViewById(rootView, R.id.viewAllComments);
      if (viewAllComments == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = ViewBindings.findChildViewById(rootView, R.id.view_more);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.vote_count;
      TypefaceTextView voteCount = ViewBindings.findChildViewById(rootView, R.id.vote_count);
      if (voteCount == null) {
        break missingId;
      }

      id = R.id.vote_now_card;
      CardView voteNowCard = ViewBindings.findChildViewById(rootView, R.id.vote_now_card);
      if (voteNowCard == null) {
        break missingId;
      }

      id = R.id.vote_now_checkbox;
      CheckBox voteNowCheckbox = ViewBindings.findChildViewById(rootView, R.id.vote_now_checkbox);
      if (voteNowCheckbox == null) {
        break missingId;
      }

      id = R.id.vote_now_title;
      TypefaceTextView voteNowTitle = ViewBindings.findChildViewById(rootView, R.id.vote_now_title);
      if (voteNowTitle == null) {
        break missingId;
      }

      id = R.id.voting_closed;
      TypefaceTextView votingClosed = ViewBindings.findChildViewById(rootView, R.id.voting_closed);
      if (votingClosed == null) {
        break missingId;
      }

      id = R.id.whatsAppButton;
      ImageButton whatsAppButton = ViewBindings.findChildViewById(rootView, R.id.whatsAppButton);
      if (whatsAppButton == null) {
        break missingId;
      }

      id = R.id.whats_app_share;
      // Last required lookup. Once it succeeds, every local passed to the constructor below is
      // non-null.
      TypefaceTextView whatsAppShare = ViewBindings.findChildViewById(rootView, R.id.whats_app_share);
      if (whatsAppShare == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root cast runs here, after all lookups, so a
      // tree with every id but a non-RelativeLayout top fails with ClassCastException and not the
      // missing-view error.
      return new ActvityRecipeDetailVideoBinding((RelativeLayout) rootView, aboutRecipe, adView,
          addAppreciation, appreciationRecyclerView, appreciationText, back, buttonStartCooking,
          commentsPager, constraintCookTime, constraintPrepTime, constraintRoot, constraintServes,
          constraintUserInfo, cookTimeMinText, cookTimeText, cookingMode, cookingTimeValue, cv,
          divider, divider2, editRecipe, exoPlayer, gridView, gridViewVideos, imageLike, imageSave,
          imageShareRound, imageWhatsapp, ingredient, ingredientsListView, linearIngredients,
          linearInstruction, linearLikes, linearRating, linearShare, linearViews, myTip,
          myTipLayout, nativeAdContainer, playBtn, prepTimeMinText, prepTimeText, prepTimeValue,
          profilePic, ratingBar, recipeName, relativeReviews, saveRecipe, servesPeopleText,
          servesText, servesValue, share, steps, stepsListView, switchLanguage, textAboutRecipe,
          textDate, textFollow, textRating, textRatingsCount, textReviews, username, videoView,
          viewAllAppreciation, viewAllComments, viewMore, voteCount, voteNowCard, voteNowCheckbox,
          voteNowTitle, votingClosed, whatsAppButton, whatsAppShare);
    }
    // This line is reached only through a break out of missingId. The resource name has the form
    // "package:type/entry", for example "in.prirevo.android:id/about_recipe". getResourceName
    // throws Resources.NotFoundException if the id has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and carries the full resource name, for example "Missing required
    // view with ID: in.prirevo.android:id/adView" when adView was the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
