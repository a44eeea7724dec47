/*
 * Shows a contest's detail screen as one list: the first row is a header built from the contest
 * response, and every later row is one of its submitted recipes. getItemViewType gives position 0
 * the header type, onCreateViewHolder inflates the matching binding, and onBindViewHolder sends
 * each holder to its own bindData. Recipe rows turn their adapter position back into an index into
 * submitted_recipes. Follow, bookmark and row taps go back to the host through the constructor
 * lambdas, while submitting a recipe and opening one start activities from the held context.
 */
package `in`.prirevo.android.mvvm.adapters

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import `in`.prirevo.android.AddRecipes
import `in`.prirevo.android.R
import `in`.prirevo.android.RecipeDetailActivity
import `in`.prirevo.android.databinding.ItemContestDetailHeaderBinding
import `in`.prirevo.android.databinding.ItemRecipeFeedBinding
import `in`.prirevo.android.models.Recipe
import `in`.prirevo.android.mvvm.extensions.DateExt
import `in`.prirevo.android.mvvm.models.contest.detail.ContestDetailResponse
import `in`.prirevo.android.mvvm.ui.contest.ContestDetailActivity
import `in`.prirevo.android.utilities.Constants
import `in`.prirevo.android.utils.Utils

/**
 * The three callbacks get the recipe's index in submitted_recipes, not its adapter position, so
 * the host can index the same list directly. The context must be a ContestDetailActivity, because
 * openRecipeDetailScreen casts it to start the detail screen for a result.
 */
class ContestDetailAdapter(
    private val context: Context,
    private val contestDetailResponse: ContestDetailResponse,
    private val isSubmissionClosed: Boolean,
    private val userId: String,
    private val followUnFollowClicked: (Int, String) -> Unit,
    private val bookmarkClicked: (Int, Int, Boolean) -> Unit,
    private val onItemClicked: (Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // One extra row is counted for the header: 3 submitted recipes give 4 rows, and an empty
        // list still shows the header alone.
        return contestDetailResponse.results.submitted_recipes.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Every position other than 0 gets the recipe type, and onCreateViewHolder treats any type
        // other than the header constant as a recipe row.
        return if (position == 0) Constants.VIEW_TYPE_CONTEST_DETAIL_HEADER else 8
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's itemViewType comes from getItemViewType through onCreateViewHolder, so each
        // cast matches the holder class that was created for it.
        if (holder.itemViewType == Constants.VIEW_TYPE_CONTEST_DETAIL_HEADER) {
            (holder as ContestDetailViewHolder).bindData()
        } else {
            (holder as RecipeViewHolder).bindData(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Constants.VIEW_TYPE_CONTEST_DETAIL_HEADER) {
            val item =
                ItemContestDetailHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ContestDetailViewHolder(item)
        } else {
            val item =
                ItemRecipeFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RecipeViewHolder(item)
        }
    }

    inner class ContestDetailViewHolder(private val item: ItemContestDetailHeaderBinding) :
        RecyclerView.ViewHolder(item.root) {
        fun bindData() {
            // Opens AddRecipes with this contest's id and a contest flag, so the new recipe is
            // sent in as an entry.
            item.buttonSubmitRecipe.setOnClickListener {
                val intent = Intent(context, AddRecipes::class.java)
                intent.putExtra(Constants.INTENT_CONTEST_ID, contestDetailResponse.results.id)
                intent.putExtra(Constants.INTENT_IS_CONTEST,true)
                context.startActivity(intent)
            }
            // The contest_rules string is used as a format pattern, with the contest's
            // facebook_hashtag filled in.
            item.textRules.text =
                String.format(
                    context.getString(R.string.contest_rules),
                    contestDetailResponse.results.facebook_hashtag
                )

            // isSubmissionClosed is fixed when the adapter is built, so the header shows either
            // the closed notice or the submit button, never both.
            if (isSubmissionClosed) {
                item.textSubmissionsClosed.visibility = View.VISIBLE
                item.buttonSubmitRecipe.visibility = View.GONE
            } else {
                item.textSubmissionsClosed.visibility = View.GONE
                item.buttonSubmitRecipe.visibility = View.VISIBLE
            }
            // The banner is requested only for a non-empty URL; otherwise the image view keeps its
            // layout image. While the image loads the banner placeholder shows, and the default
            // recipe image shows if loading fails.
            contestDetailResponse.results.banner_image_mobile.let {
                if (!it.isNullOrEmpty()) {
                    Picasso.get().load(it)
                        .placeholder(R.drawable.banner_temp_image)
                        .error(R.drawable.recipe_default)
                        .into(item.imageBanner)
                }
            }
            item.textEntriesDate.text =
                DateExt.INSTANCE.toDateMonthDayYear(contestDetailResponse.results.end_date)
            item.textWinnerDate.text =
                DateExt.INSTANCE.toDateMonthDayYear(contestDetailResponse.results.winner_anounce_date)
            // The "submitted recipes" heading is hidden when the contest has no entries, so the
            // header does not announce an empty list.
            item.textSubmittedRecipeHeading.visibility =
                if (contestDetailResponse.results.submitted_recipes != null && contestDetailResponse.results.submitted_recipes.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    inner class RecipeViewHolder(private val item: ItemRecipeFeedBinding) :
        RecyclerView.ViewHolder(item.root) {
        /**
         * Recycled holders are rebound here, so every listener and every visibility is set on each
         * call rather than only once.
         */
        fun bindData(position: Int) {
            // Position 0 is the header, so recipes start one row later
            val validPosition = position - 1;
            // Each listener captures validPosition from this bind. A later bind of the same holder
            // replaces the listeners with ones for the new row.
            item.root.setOnClickListener {
                openRecipeDetailScreen(validPosition)
            }

            item.profilePic.setOnClickListener {
                Utils.redirectToChefProfile(
                    context,
                    contestDetailResponse.results.submitted_recipes[validPosition].user.username
                )
            }
            item.textUserName.setOnClickListener {
                Utils.redirectToChefProfile(
                    context,
                    contestDetailResponse.results.submitted_recipes[validPosition].user.username
                )
            }

            // The follow text and the following layout raise the same callback, so the host
            // decides whether the tap follows or unfollows.
            item.textFollow.setOnClickListener {
                followUnFollowClicked(
                    validPosition,
                    contestDetailResponse.results.submitted_recipes[validPosition].user.username
                )
            }
            item.linearFollowing.setOnClickListener {
                followUnFollowClicked(
                    validPosition,
                    contestDetailResponse.results.submitted_recipes[validPosition].user.username
                )
            }
            // The current has_saved value is passed along with the index and recipe id, so the
            // caller knows which way to toggle the bookmark.
            item.imageBookmark.setOnClickListener {
                bookmarkClicked(
                    validPosition,
                    contestDetailResponse.results.submitted_recipes[validPosition].id,
                    contestDetailResponse.results.submitted_recipes[validPosition].has_saved
                )
            }
            item.imageVideo.visibility =
                if (contestDetailResponse.results.submitted_recipes[validPosition].has_video == true) View.VISIBLE else View.GONE
            // The recipe owner's id is compared as a string, ignoring case, with the viewer's
            // userId. The viewer's own entries show neither follow control.
            if (contestDetailResponse.results.submitted_recipes[validPosition].user.id.toString()
                    .equals(userId, true)
            ) {
                item.textFollow.visibility = View.GONE
                item.linearFollowing.visibility = View.GONE
            } else {
                // has_followed == true treats null as not followed, so the follow text shows and
                // the following layout stays hidden.
                item.textFollow.visibility =
                    if (contestDetailResponse.results.submitted_recipes[validPosition].user.has_followed == true) View.GONE else View.VISIBLE
                item.linearFollowing.visibility =
                    if (contestDetailResponse.results.submitted_recipes[validPosition].user.has_followed == true) View.VISIBLE else View.GONE
            }
            item.imageBookmark.setImageResource(
                if (contestDetailResponse.results.submitted_recipes[validPosition].has_saved == true) R.drawable.ic_bookmarked else R.drawable.ic_bookmark
            )
            // Any pending load for this view is cancelled and the default picture is set first, so
            // a recycled row never shows an image from the row it held before.
            Picasso.get().cancelRequest(item.profilePic)
            item.profilePic.setImageResource(R.drawable.profile_pic_default)
            contestDetailResponse.results.submitted_recipes[validPosition].user.profile_img?.let {
                if (!TextUtils.isEmpty(it)) {
                    Picasso.get().load(it)
                        .placeholder(R.drawable.recipe_default)
                        .into(item.profilePic)
                }
            }

            Picasso.get().cancelRequest(item.image)
            item.image.setImageResource(R.drawable.recipe_default)
            // Only the first recipe image is loaded. With no images, the row keeps the default
            // recipe image set just above.
            contestDetailResponse.results.submitted_recipes[validPosition].recipe_images.let {
                if (contestDetailResponse.results.submitted_recipes[validPosition].recipe_images.isNotEmpty()) {
                    Picasso.get().load(it[0])
                        .placeholder(R.drawable.recipe_default)
                        .into(item.image)
                }

            }
            item.textUserName.text =
                contestDetailResponse.results.submitted_recipes[validPosition].user.firstname + " " + contestDetailResponse.results.submitted_recipes[validPosition].user.lastname
            item.textRecipeName.text = contestDetailResponse.results.submitted_recipes[validPosition].name
            item.textViews.text =
                Utils.abbreviationNumberFormat(contestDetailResponse.results.submitted_recipes[validPosition].view_count)
            item.textLikes.text = contestDetailResponse.results.submitted_recipes[validPosition].like_count.toString()
            // Joins prep_time and cooking_time with + and adds the mins string after a space.
            item.textPrepTime.text =
                (contestDetailResponse.results.submitted_recipes[validPosition].prep_time + contestDetailResponse.results.submitted_recipes[validPosition].cooking_time).toString() + " " + context.getString(
                    R.string.mins
                )

        }

        /**
         * Reports the tap through onItemClicked before starting the detail screen. The Recipe
         * passed under the "Recipe" extra carries only the id and the video flag. The result comes
         * back to ContestDetailActivity under VIEW_RECIPE_ACTIVITY.
         */
        fun openRecipeDetailScreen(position: Int) {
            val recipe = Recipe()
            onItemClicked.invoke(position)
            recipe.id = contestDetailResponse.results.submitted_recipes[position].id
            recipe.Set_is_video_recipe(contestDetailResponse.results.submitted_recipes[position].has_video)
            val intent = Intent(context, RecipeDetailActivity::class.java)
            intent.putExtra("Recipe", recipe)
            (context as ContestDetailActivity).startActivityForResult(intent, Constants.VIEW_RECIPE_ACTIVITY)
        }
    }
}
