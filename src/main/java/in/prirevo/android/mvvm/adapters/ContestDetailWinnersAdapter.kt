/*
 * Builds the result list of a contest from one WinnersDetailResponse. The list holds a banner
 * header, then a row each for the first, second and (when present) third winner, then a row for
 * the user with the most entries, then one recipe card per entry in the winners list.
 * getItemViewType maps each adapter position to one of these sections and onCreateViewHolder picks
 * the holder class for it. onBindViewHolder passes the position to that holder, and the holder
 * reads the shared response directly. Whether third_winner is null shifts every later position by
 * one, so the item count, the type mapping and the winners index all apply that same offset.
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

import `in`.prirevo.android.R
import `in`.prirevo.android.RecipeDetailActivity
import `in`.prirevo.android.databinding.ItemContestRankAndEntriesBinding
import `in`.prirevo.android.databinding.ItemContestResultHeaderBinding
import `in`.prirevo.android.databinding.ItemRecipeFeedBinding
import `in`.prirevo.android.models.Recipe
import `in`.prirevo.android.mvvm.models.contest.detail.winners.WinnersDetailResponse
import `in`.prirevo.android.mvvm.ui.contest.ContestDetailActivity
import `in`.prirevo.android.utilities.Constants
import `in`.prirevo.android.utils.Utils

/**
 * Keeps one response for its whole life and never changes it. Follow and bookmark taps are passed
 * out through the two callbacks, and the caller updates the data and rebinds. Taps that open a
 * recipe cast context to ContestDetailActivity, so they throw ClassCastException when the adapter
 * was built with any other Context.
 */
class ContestDetailWinnersAdapter(
    private val context: Context,
    private val winnersDetailResponse: WinnersDetailResponse,
    private val userId: String,
    private val followUnFollowClicked: (position: Int, userName: String, isContacted: Boolean) -> Unit,
    private val bookmarkClicked: (position: Int, recipeId: Int, hasSaved: Boolean, isContacted: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Four fixed rows (header, first and second winner, max entries) plus one for a third winner,
     * plus one per list winner. For example, 3 list winners with a third winner give 3 + 4 + 1 = 8
     * rows, and 7 rows without one. results and winners must be non-null here, or the !! throws
     * NullPointerException.
     */
    override fun getItemCount(): Int {
        return (winnersDetailResponse.results?.winners?.size!! + 4) + (if (winnersDetailResponse.results?.third_winner != null) 1 else 0)
    }

    /**
     * Layout with a third winner: 0 header, 1 to 3 rank rows, 4 max entries, 5 onward list
     * winners. Without a third winner the max entries row moves up to 3 and list winners start at
     * 4.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                Constants.VIEW_TYPE_CONTEST_DETAIL_HEADER
            }
            // The first and second winner rows are always present, whatever the response holds.
            1, 2 -> {
                Constants.VIEW_TYPE_RANK
            }
            // Position 3 is the third winner's rank row only when one exists; otherwise the max
            // entries row takes its place.
            3 -> {
                if (winnersDetailResponse.results?.third_winner != null) {
                    Constants.VIEW_TYPE_RANK
                } else {
                    Constants.VIEW_TYPE_MAX_ENTRIES
                }
            }
            // Without a third winner, position 4 is already the first list winner, so it gets the
            // same type as every later position.
            4 -> {
                if (winnersDetailResponse.results?.third_winner != null) {
                    Constants.VIEW_TYPE_MAX_ENTRIES
                } else {
                    8
                }
            }
            else -> {
                // Every position past the max entries row gets this literal type. It reaches the
                // else branches below unless it equals one of the named constants.
                8
            }
        }
    }

    /**
     * Dispatch uses holder.itemViewType rather than recomputing it from position, so each cast
     * matches the holder that onCreateViewHolder made for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            Constants.VIEW_TYPE_CONTEST_DETAIL_HEADER -> (holder as ContestDetailResultHeaderViewHolder).bindData()
            // Rank and max entries rows share one holder class, so the type is passed along to
            // choose which part of the layout bindData fills.
            Constants.VIEW_TYPE_RANK -> (holder as ContestDetailRankAndEntriesViewHolder).bindData(
                Constants.VIEW_TYPE_RANK,
                position
            )
            Constants.VIEW_TYPE_MAX_ENTRIES -> (holder as ContestDetailRankAndEntriesViewHolder).bindData(
                Constants.VIEW_TYPE_MAX_ENTRIES,
                position
            )
            else -> (holder as RecipeViewHolder).bindData(position)
        }
    }

    /**
     * Each layout is inflated with attachToRoot false because RecyclerView attaches the row view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Constants.VIEW_TYPE_CONTEST_DETAIL_HEADER -> ContestDetailResultHeaderViewHolder(
                ItemContestResultHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            // Both types use the same layout and holder class. Since the pool is keyed by type, a
            // rank holder is only rebound for another rank position, for example the first
            // winner's row reused for the second.
            Constants.VIEW_TYPE_RANK, Constants.VIEW_TYPE_MAX_ENTRIES -> ContestDetailRankAndEntriesViewHolder(
                ItemContestRankAndEntriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> RecipeViewHolder(
                ItemRecipeFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

        }
    }

    /**
     * Header row, bound from the response's banner only and taking no position.
     */
    inner class ContestDetailResultHeaderViewHolder(private val item: ItemContestResultHeaderBinding) :
        RecyclerView.ViewHolder(item.root) {

        fun bindData() {
            // isNullOrEmpty covers both null and "", so the banner is requested only for a real
            // value. Otherwise the ImageView keeps the layout's own image. Picasso shows
            // banner_temp_image while loading and recipe_default if the load fails.
            if (winnersDetailResponse.results.banner_image_mobile.isNullOrEmpty().not()) {
                Picasso.get().load(winnersDetailResponse.results.banner_image_mobile)
                    .placeholder(R.drawable.banner_temp_image).error(R.drawable.recipe_default).into(item.imageBanner)
            }
        }
    }

    /**
     * Fills either a ranked winner (positions 1 to 3) or the max entries user, depending on the
     * viewType passed from onBindViewHolder.
     */
    inner class ContestDetailRankAndEntriesViewHolder(private val item: ItemContestRankAndEntriesBinding) :
        RecyclerView.ViewHolder(item.root) {

        fun bindData(viewType: Int, position: Int) {
            // A recycled row drops the picture of the recipe it showed before.
            Picasso.get().cancelRequest(item.imageRecipe)
            item.imageRecipe.setImageResource(R.drawable.recipe_default)
            // Inside the rank branch, position 1, 2 or 3 picks first_winner, second_winner or
            // third_winner; each case binds the same set of views.
            if (viewType == Constants.VIEW_TYPE_RANK) {
                when (position) {
                    1 -> {
                        // Only the first winner's case hides the max entries block. The max
                        // entries branch below makes it visible again.
                        item.relativeMaxEntriesUserInfo.visibility = View.GONE
                        // If results or first_winner is null, none of the views below are touched,
                        // so the row keeps what was set before this block.
                        winnersDetailResponse?.results?.let { response ->
                            if (winnersDetailResponse?.results?.first_winner != null) {
                                // The whole row opens the recipe detail screen with a Recipe
                                // carrying only the winner's id and video flag.
                                // startActivityForResult with VIEW_RECIPE_ACTIVITY sends the
                                // result back to the activity's onActivityResult.
                                item.root.setOnClickListener {
                                    val recipe = Recipe()
                                    recipe.id = winnersDetailResponse.results.first_winner.id
                                    recipe.Set_is_video_recipe(winnersDetailResponse.results.first_winner.has_video)
                                    val Intent_Recipe = Intent(context, RecipeDetailActivity::class.java)
                                    Intent_Recipe.putExtra("Recipe", recipe)
                                    (context as ContestDetailActivity).startActivityForResult(Intent_Recipe, Constants.VIEW_RECIPE_ACTIVITY)
                                }
                                // Profile picture and name both open the same chef profile by
                                // username.
                                item.profilePic.setOnClickListener {
                                    Utils.redirectToChefProfile(context, winnersDetailResponse.results.first_winner.user.username)
                                }
                                item.textUserName.setOnClickListener {
                                    Utils.redirectToChefProfile(context, winnersDetailResponse.results.first_winner.user.username)
                                }
                                // The follow label and the following layout send identical calls.
                                // The adapter does not flip has_followed, so the row only changes
                                // after the caller updates the data and rebinds.
                                item.textFollow.setOnClickListener {
                                    followUnFollowClicked(position, winnersDetailResponse.results.first_winner.user.username, false)
                                }
                                item.linearFollowing.setOnClickListener {
                                    followUnFollowClicked(position, winnersDetailResponse.results.first_winner.user.username, false)
                                }
                                // Passes the adapter position (1 here), the recipe id and the
                                // current has_saved. The last argument is false for these rows,
                                // true for list rows.
                                item.imageBookmark.setOnClickListener {
                                    bookmarkClicked(position, winnersDetailResponse.results.first_winner.id, winnersDetailResponse.results.first_winner.has_saved, false)
                                }
                                // The heading is uppercased at runtime, so "1st Winner" shows as
                                // "1ST WINNER".
                                item.textHeading.text = "1st Winner".uppercase()
                                // TextUtils.isEmpty is true for null and for "", so only a real
                                // URL is loaded into imageProfile.
                                if (TextUtils.isEmpty(winnersDetailResponse.results.first_winner.user.profile_img).not()) {
                                    Picasso.get().load(winnersDetailResponse.results.first_winner.user.profile_img)
                                        .placeholder(R.drawable.recipe_default).into(item.imageProfile)
                                }
                                // Only the first recipe image is shown. An empty list leaves the
                                // default drawable set at the top of bindData.
                                if (winnersDetailResponse.results.first_winner.recipe_images.isNotEmpty()) {
                                    Picasso.get().load(winnersDetailResponse.results.first_winner.recipe_images[0])
                                        .placeholder(R.drawable.recipe_default).into(item.imageRecipe)
                                }
                                // Anything other than has_saved == true shows the unsaved
                                // ic_bookmark icon.
                                item.imageBookmark.setImageResource(if (winnersDetailResponse.results.first_winner.has_saved != true) R.drawable.ic_bookmark else R.drawable.ic_bookmarked)

                                // The winner's numeric id is turned into a string and compared
                                // with userId ignoring case. On a match both follow controls are
                                // hidden.
                                if (winnersDetailResponse.results.first_winner.user.id.toString().equals(userId, ignoreCase = true)) {
                                    item.textFollow.visibility = View.GONE
                                    item.linearFollowing.visibility = View.GONE
                                } else {
                                    // Otherwise exactly one control shows. has_followed true gives
                                    // linearFollowing, anything else gives textFollow.
                                    item.textFollow.visibility = if (winnersDetailResponse.results.first_winner.user.has_followed == true) View.GONE else View.VISIBLE
                                    item.linearFollowing.visibility = if (winnersDetailResponse.results.first_winner.user.has_followed == true) View.VISIBLE else View.GONE
                                }
                                item.textUserName.text = winnersDetailResponse.results.first_winner.user.firstname + " " + winnersDetailResponse.results.first_winner.user.lastname
                                item.textRecipeName.text = winnersDetailResponse.results.first_winner.name
                                // The raw view count goes through Utils.abbreviationNumberFormat,
                                // while likes are shown as a plain number.
                                item.textViews.text = Utils.abbreviationNumberFormat(winnersDetailResponse.results.first_winner.view_count)
                                item.textLikes.text = winnersDetailResponse.results.first_winner.like_count.toString()
                                // Shows total time as the sum of the two fields plus the mins
                                // string. For example, prep 10 and cooking 25 give "35 " followed
                                // by that string.
                                item.textPrepTime.text = "${winnersDetailResponse.results.first_winner.prep_time + winnersDetailResponse.results.first_winner.cooking_time} ${context.getString(R.string.mins)}"
                            }
                        }
                    }
                    2 -> {
                        winnersDetailResponse?.let {
                            // Same binding as the first winner but reading second_winner. The max
                            // entries block is not hidden here.
                            it.results?.let { response ->
                                if (response.second_winner != null) {
                                    // Clicks read second_winner again when tapped, not values
                                    // captured at bind time.
                                    item.root.setOnClickListener {
                                        val recipe = Recipe()
                                        recipe.id = winnersDetailResponse.results.second_winner.id
                                        recipe.Set_is_video_recipe(winnersDetailResponse.results.second_winner.has_video)
                                        val Intent_Recipe = Intent(context, RecipeDetailActivity::class.java)
                                        Intent_Recipe.putExtra("Recipe", recipe)
                                        (context as ContestDetailActivity).startActivityForResult(Intent_Recipe, Constants.VIEW_RECIPE_ACTIVITY)
                                    }
                                    item.profilePic.setOnClickListener {
                                        Utils.redirectToChefProfile(context, winnersDetailResponse.results.second_winner.user.username)
                                    }
                                    item.textUserName.setOnClickListener {
                                        Utils.redirectToChefProfile(context, winnersDetailResponse.results.second_winner.user.username)
                                    }
                                    item.textFollow.setOnClickListener {
                                        followUnFollowClicked(position, winnersDetailResponse.results.second_winner.user.username, false)
                                    }
                                    item.linearFollowing.setOnClickListener {
                                        followUnFollowClicked(position, winnersDetailResponse.results.second_winner.user.username, false)
                                    }
                                    item.imageBookmark.setOnClickListener {
                                        bookmarkClicked(position, winnersDetailResponse.results.second_winner.id, winnersDetailResponse.results.second_winner.has_saved, false)
                                    }
                                    // Uppercased to "2ND WINNER".
                                    item.textHeading.text = "2nd Winner".uppercase()
                                    if (TextUtils.isEmpty(winnersDetailResponse.results.second_winner.user.profile_img).not()) {
                                        Picasso.get().load(winnersDetailResponse.results.second_winner.user.profile_img)
                                            .placeholder(R.drawable.recipe_default).into(item.imageProfile)
                                    }
                                    if (winnersDetailResponse.results.second_winner.recipe_images.isNotEmpty()) {
                                        Picasso.get().load(winnersDetailResponse.results.second_winner.recipe_images[0])
                                            .placeholder(R.drawable.recipe_default).into(item.imageRecipe)
                                    }
                                    item.imageBookmark.setImageResource(if (winnersDetailResponse.results.second_winner.has_saved != true) R.drawable.ic_bookmark else R.drawable.ic_bookmarked)
                                    // Same own-profile check as the first winner: a match with
                                    // userId hides both follow controls.
                                    if (winnersDetailResponse.results.second_winner.user.id.toString().equals(userId, ignoreCase = true)) {
                                        item.textFollow.visibility = View.GONE
                                        item.linearFollowing.visibility = View.GONE
                                    } else {
                                        item.textFollow.visibility = if (winnersDetailResponse.results.second_winner.user.has_followed == true) View.GONE else View.VISIBLE
                                        item.linearFollowing.visibility = if (winnersDetailResponse.results.second_winner.user.has_followed == true) View.VISIBLE else View.GONE
                                    }
                                    item.textUserName.text = winnersDetailResponse.results.second_winner.user.firstname + " " + winnersDetailResponse.results.second_winner.user.lastname
                                    item.textRecipeName.text = winnersDetailResponse.results.second_winner.name
                                    item.textViews.text = Utils.abbreviationNumberFormat(winnersDetailResponse.results.second_winner.view_count)
                                    item.textLikes.text = winnersDetailResponse.results.second_winner.like_count.toString()
                                    item.textPrepTime.text = "${winnersDetailResponse.results.second_winner.prep_time + winnersDetailResponse.results.second_winner.cooking_time} ${context.getString(R.string.mins)}"
                                }
                            }
                        }
                    }
                    3 -> {
                        winnersDetailResponse?.let {
                            // Reached only when getItemViewType gave position 3 the rank type,
                            // which happens only when third_winner is non-null. The null check
                            // here repeats that condition.
                            it.results?.let { response ->
                                if (response.third_winner != null) {
                                    item.root.setOnClickListener {
                                        val recipe = Recipe()
                                        recipe.id = winnersDetailResponse.results.third_winner.id
                                        recipe.Set_is_video_recipe(winnersDetailResponse.results.third_winner.has_video)
                                        val Intent_Recipe = Intent(context, RecipeDetailActivity::class.java)
                                        Intent_Recipe.putExtra("Recipe", recipe)
                                        (context as ContestDetailActivity).startActivityForResult(Intent_Recipe, Constants.VIEW_RECIPE_ACTIVITY)
                                    }
                                    item.profilePic.setOnClickListener {
                                        Utils.redirectToChefProfile(context, winnersDetailResponse.results.third_winner.user.username)
                                    }
                                    item.textUserName.setOnClickListener {
                                        Utils.redirectToChefProfile(context, winnersDetailResponse.results.third_winner.user.username)
                                    }
                                    item.textFollow.setOnClickListener {
                                        followUnFollowClicked(position, winnersDetailResponse.results.third_winner.user.username, false)
                                    }
                                    item.linearFollowing.setOnClickListener {
                                        followUnFollowClicked(position, winnersDetailResponse.results.third_winner.user.username, false)
                                    }
                                    item.imageBookmark.setOnClickListener {
                                        bookmarkClicked(position, winnersDetailResponse.results.third_winner.id, winnersDetailResponse.results.third_winner.has_saved, false)
                                    }
                                    // Uppercased to "3RD WINNER".
                                    item.textHeading.text = "3rd Winner".uppercase()
                                    if (TextUtils.isEmpty(winnersDetailResponse.results.third_winner.user.profile_img).not()) {
                                        Picasso.get().load(winnersDetailResponse.results.third_winner.user.profile_img)
                                            .placeholder(R.drawable.recipe_default).into(item.imageProfile)
                                    }
                                    if (winnersDetailResponse.results.third_winner.recipe_images.isNotEmpty()) {
                                        Picasso.get().load(winnersDetailResponse.results.third_winner.recipe_images[0])
                                            .placeholder(R.drawable.recipe_default).into(item.imageRecipe)
                                    }
                                    item.imageBookmark.setImageResource(if (winnersDetailResponse.results.third_winner.has_saved != true) R.drawable.ic_bookmark else R.drawable.ic_bookmarked)
                                    // Same own-profile rule: the third winner's id as a string,
                                    // compared with userId ignoring case.
                                    if (winnersDetailResponse.results.third_winner.user.id.toString().equals(userId, ignoreCase = true)) {
                                        item.textFollow.visibility = View.GONE
                                        item.linearFollowing.visibility = View.GONE
                                    } else {
                                        item.textFollow.visibility = if (winnersDetailResponse.results.third_winner.user.has_followed == true) View.GONE else View.VISIBLE
                                        item.linearFollowing.visibility = if (winnersDetailResponse.results.third_winner.user.has_followed == true) View.VISIBLE else View.GONE
                                    }
                                    item.textUserName.text = winnersDetailResponse.results.third_winner.user.firstname + " " + winnersDetailResponse.results.third_winner.user.lastname
                                    item.textRecipeName.text = winnersDetailResponse.results.third_winner.name
                                    item.textViews.text = Utils.abbreviationNumberFormat(winnersDetailResponse.results.third_winner.view_count)
                                    item.textLikes.text = winnersDetailResponse.results.third_winner.like_count.toString()
                                    item.textPrepTime.text = "${winnersDetailResponse.results.third_winner.prep_time + winnersDetailResponse.results.third_winner.cooking_time} ${context.getString(R.string.mins)}"
                                }
                            }
                        }
                    }
                }
            } else if (viewType == Constants.VIEW_TYPE_MAX_ENTRIES) {
                // The max entries row reads response.max_entries and its recipe. The user shown
                // and followed is the owner of that recipe.
                winnersDetailResponse?.let {
                    it.results?.let { response ->
                        item.relativeMaxEntriesUserInfo.visibility = View.VISIBLE
                        // The certificate winners heading appears only when the winners list has
                        // entries, since those cards follow this row. winners must be non-null or
                        // the !! throws.
                        item.textCertificateWinnersHeading.visibility = if (response.winners?.isNotEmpty()!!) View.VISIBLE else View.GONE
                        item.textHeading.text = "max no. of enteries".uppercase()
                        // The name is joined with a space, for example "Asha" and "Rao" give "Asha
                        // Rao".
                        item.textMaxEntriesName.text =
                            response.max_entries.recipe?.user?.firstname + " " + response.max_entries?.recipe?.user?.lastname
                        // The count is followed by a fixed label, for example 12 gives "12
                        // Entries".
                        item.textEntriesCount.text = "${response.max_entries.count} Entries"
                        // This row has its own follow controls inside the max entries block. They
                        // send the same call as the shared textFollow and linearFollowing further
                        // down.
                        item.textMaxEntriesFollow
                            .setOnClickListener {
                                followUnFollowClicked(
                                    position,
                                    response.max_entries.recipe.user.username,
                                    false
                                )
                            }
                        item.linearMaxEntriesFollowing
                            .setOnClickListener {
                                followUnFollowClicked(
                                    position,
                                    response.max_entries.recipe.user.username,
                                    false
                                )
                            }
                        // Tapping the max entries user block opens that user's profile.
                        item.relativeMaxEntriesUserInfo.setOnClickListener {
                            Utils.redirectToChefProfile(
                                context,
                                response.max_entries.recipe.user.username
                            )
                        }
                        if (TextUtils.isEmpty(response.max_entries.recipe.user.profile_img).not()) {
                            Picasso.get()
                                .load(response.max_entries.recipe.user.profile_img)
                                .placeholder(R.drawable.recipe_default).into(item.imageProfile)
                        }
                        // Own-profile rule for the block's follow controls: hide both on a match
                        // with userId, else show one by has_followed.
                        if (response.max_entries.recipe.user.id.toString().equals(userId, ignoreCase = true)) {
                            item.textMaxEntriesFollow.visibility = View.GONE
                            item.linearMaxEntriesFollowing.visibility = View.GONE
                        } else {
                            item.textMaxEntriesFollow.visibility = if (response.max_entries.recipe.user.has_followed == true) View.GONE else View.VISIBLE
                            item.linearMaxEntriesFollowing.visibility = if (response.max_entries.recipe.user.has_followed == true) View.VISIBLE else View.GONE
                        }

                        // The row as a whole opens the max entries recipe, built the same way as
                        // for the ranked winners.
                        item.root.setOnClickListener {
                            val recipe = Recipe()
                            recipe.id = response.max_entries.recipe.id
                            recipe.Set_is_video_recipe(response.max_entries.recipe.has_video)
                            val Intent_Recipe = Intent(context, RecipeDetailActivity::class.java)
                            Intent_Recipe.putExtra("Recipe", recipe)
                            (context as ContestDetailActivity).startActivityForResult(Intent_Recipe, Constants.VIEW_RECIPE_ACTIVITY)
                        }
                        item.profilePic.setOnClickListener {
                            Utils.redirectToChefProfile(context, response.max_entries.recipe.user.username)
                        }
                        item.textUserName.setOnClickListener {
                            Utils.redirectToChefProfile(context, response.max_entries.recipe.user.username)
                        }
                        // Shared follow controls of the layout, bound to the same username and
                        // position as the block's own controls above.
                        item.textFollow.setOnClickListener {
                            followUnFollowClicked(position, response.max_entries.recipe.user.username, false)
                        }
                        item.linearFollowing.setOnClickListener {
                            followUnFollowClicked(position, response.max_entries.recipe.user.username, false)
                        }
                        // The bookmark sends the max entries recipe's id and its current
                        // has_saved, with the adapter position of this row.
                        item.imageBookmark.setOnClickListener {
                            bookmarkClicked(position, winnersDetailResponse.results.max_entries.recipe.id, winnersDetailResponse.results.max_entries.recipe.has_saved, false)
                        }
                        if (TextUtils.isEmpty(response.max_entries.recipe.user.profile_img).not()) {
                            Picasso.get()
                                .load(response.max_entries.recipe.user.profile_img)
                                .placeholder(R.drawable.recipe_default).into(item.imageProfile)
                        }
                        // Only the first recipe image is shown. An empty list leaves the default
                        // drawable set at the top of bindData.
                        if (response.max_entries.recipe.recipe_images.isNotEmpty()) {
                            Picasso.get()
                                .load(response.max_entries.recipe.recipe_images[0]).placeholder(R.drawable.recipe_default)
                                .into(item.imageRecipe)
                        }
                        // Same rule as above, applied to the shared follow controls. The second
                        // line writes the condition inverted but gives the same result.
                        if (response.max_entries.recipe.user.id.toString().equals(userId, ignoreCase = true)) {
                            item.textFollow.visibility = View.GONE
                            item.linearFollowing.visibility = View.GONE
                        } else {
                            item.textFollow.visibility = if (response.max_entries.recipe.user.has_followed == true) View.GONE else View.VISIBLE
                            item.linearFollowing.visibility = if (response.max_entries.recipe.user.has_followed != true) View.GONE else View.VISIBLE
                        }
                        // The bookmark icon follows has_saved the same way as the rank rows.
                        item.imageBookmark.setImageResource(if (response.max_entries.recipe.has_saved != true) R.drawable.ic_bookmark else R.drawable.ic_bookmarked)
                        item.textUserName.text = response.max_entries.recipe.user.firstname + " " + response.max_entries.recipe.user.lastname
                        item.textRecipeName.text = response.max_entries.recipe.name
                        item.textViews.text = Utils.abbreviationNumberFormat(response.max_entries.recipe.view_count)
                        item.textLikes.text = response.max_entries.recipe.like_count.toString()
                        // Total time is prep_time plus cooking_time of the max entries recipe,
                        // followed by the mins string.
                        item.textPrepTime.text = "${response.max_entries.recipe.prep_time + response.max_entries.recipe.cooking_time} ${context.getString(R.string.mins)}"
                    }
                }
            }
        }

    }

    /**
     * Recipe card for one entry of results.winners, located by subtracting the fixed rows ahead of
     * the list.
     */
    inner class RecipeViewHolder(private val item: ItemRecipeFeedBinding) : RecyclerView.ViewHolder(item.root) {

        /**
         * The offset is 4 without a third winner and 5 with one. For example, adapter position 5
         * with a third winner maps to index 0, and position 6 without one maps to index 2.
         */
        fun bindData(position: Int) {
            // The winners list starts after the header, the ranked winner rows and the max entries row
            val winnerPosition: Int = if (winnersDetailResponse?.results?.third_winner == null) position - 4 else position - 5

            // Tapping the card opens the recipe detail screen for this winner, the same way as the
            // rank rows.
            item.root.setOnClickListener {
                val recipe = Recipe()
                recipe.id = winnersDetailResponse.results.winners[winnerPosition].id
                recipe.Set_is_video_recipe(winnersDetailResponse.results.winners[winnerPosition].has_video)
                val Intent_Recipe = Intent(context, RecipeDetailActivity::class.java)
                Intent_Recipe.putExtra("Recipe", recipe)
                (context as ContestDetailActivity).startActivityForResult(Intent_Recipe, Constants.VIEW_RECIPE_ACTIVITY)
            }
            // The name and profile picture both lead to the same chef profile.
            item.profilePic.setOnClickListener {
                Utils.redirectToChefProfile(context, winnersDetailResponse.results.winners[winnerPosition].user.username)
            }
            item.textUserName.setOnClickListener {
                Utils.redirectToChefProfile(context, winnersDetailResponse.results.winners[winnerPosition].user.username)
            }
            // The video marker shows only when has_video is exactly true.
            item.imageVideo.visibility = if (winnersDetailResponse.results.winners[winnerPosition].has_video == true) View.VISIBLE else View.GONE
            // Own-profile rule: hide both follow controls when this winner's id matches userId;
            // otherwise has_followed picks which one shows.
            if (winnersDetailResponse.results.winners[winnerPosition].user.id.toString().equals(userId, ignoreCase = true)) {
                item.textFollow.visibility = View.GONE
                item.linearFollowing.visibility = View.GONE
            } else {
                item.textFollow.visibility = if (winnersDetailResponse.results.winners[winnerPosition].user.has_followed == true) View.GONE else View.VISIBLE
                item.linearFollowing.visibility = if (winnersDetailResponse.results.winners[winnerPosition].user.has_followed == true) View.VISIBLE else View.GONE
            }
            // Only has_saved == true shows ic_bookmarked, matching the rank rows' rule written the
            // other way round.
            item.imageBookmark.setImageResource(if (winnersDetailResponse.results.winners[winnerPosition].has_saved == true) R.drawable.ic_bookmarked else R.drawable.ic_bookmark)

            // List rows pass the winners index rather than the adapter position, and true as the
            // last argument. A caller that maps it back to a row must add the same 4 or 5 offset.
            item.textFollow.setOnClickListener {
                followUnFollowClicked(winnerPosition, winnersDetailResponse.results.winners[winnerPosition].user.username, true)
            }
            item.linearFollowing.setOnClickListener {
                followUnFollowClicked(winnerPosition, winnersDetailResponse.results.winners[winnerPosition].user.username, true)
            }
            // The bookmark sends the winners index, the recipe id and the current has_saved, again
            // with true as the last argument.
            item.imageBookmark.setOnClickListener {
                bookmarkClicked(winnerPosition, winnersDetailResponse.results.winners[winnerPosition].id, winnersDetailResponse.results.winners[winnerPosition].has_saved, true)
            }

            // This card loads the profile image into profilePic, whereas the rank rows use
            // imageProfile. A winner with none shows the default picture.
            Picasso.get().cancelRequest(item.profilePic)
            // While a profile image loads, the placeholder is recipe_default, not the profile
            // default set here.
            item.profilePic.setImageResource(R.drawable.profile_pic_default)
            if (TextUtils.isEmpty(winnersDetailResponse.results.winners[winnerPosition].user.profile_img).not()) {
                Picasso.get()
                    .load(winnersDetailResponse.results.winners[winnerPosition].user.profile_img)
                    .placeholder(R.drawable.recipe_default).into(item.profilePic)
            }
            // An empty image list shows the default recipe drawable.
            if (winnersDetailResponse.results.winners[winnerPosition].recipe_images.size > 0) {
                // Picasso cancels any earlier request on the same target when into is called, so a
                // recycled card shows this winner's image.
                Picasso.get()
                    .load(winnersDetailResponse.results.winners[winnerPosition].recipe_images[0]).placeholder(R.drawable.recipe_default)
                    .into(item.image)
            } else {
                // With no images, any pending load for a previous winner is cancelled first, so it
                // cannot land later and replace the default.
                Picasso.get().cancelRequest(item.image)
                item.image.setImageResource(R.drawable.recipe_default)
            }
            item.textUserName.text = winnersDetailResponse.results.winners[winnerPosition].user.firstname + " " + winnersDetailResponse.results.winners[winnerPosition].user.lastname
            item.textRecipeName.text = winnersDetailResponse.results.winners[winnerPosition].name
            item.textViews.text = Utils.abbreviationNumberFormat(winnersDetailResponse.results.winners[winnerPosition].view_count)
            item.textLikes.text = winnersDetailResponse.results.winners[winnerPosition].like_count.toString()
            // Total minutes are prep_time plus cooking_time. For example, 15 and 20 show "35 "
            // followed by the mins string.
            val prepTime = winnersDetailResponse.results.winners[winnerPosition].prep_time + winnersDetailResponse.results.winners[winnerPosition].cooking_time
            item.textPrepTime.text = "$prepTime ${context.getString(R.string.mins)}"
        }
    }
}
