/*
 * Hosts the screen for adding a video recipe and picks its first fragment from the launching
 * intent: a details fragment or a submit fragment. When launched from a draft or a notification,
 * it keeps the draft's data and passes it to the shared view model. It then marks the draft's
 * chosen theme, music and tags in the lists that view model loads. Tags, themes and music arrive
 * through view-model LiveData observed here, are shaped into lists and selections, and are stored
 * back on the view model for the fragments.
 */
package `in`.prirevo.android.mvvm.ui.add_recipe.video_recipe

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import dagger.hilt.android.AndroidEntryPoint
import `in`.prirevo.android.R
import `in`.prirevo.android.databinding.ActivityAddVideoRecipeBinding
import `in`.prirevo.android.models.SubFilter
import `in`.prirevo.android.models.home.drafts.videodraft.VideoContent
import `in`.prirevo.android.mvvm.data.Resource
import `in`.prirevo.android.mvvm.models.add_recipe.music.MusicResponse
import `in`.prirevo.android.mvvm.models.add_recipe.music.MusicResult
import `in`.prirevo.android.mvvm.models.add_recipe.theme.Result
import `in`.prirevo.android.mvvm.models.add_recipe.theme.ThemeResponse
import `in`.prirevo.android.mvvm.models.tags.TagsResponse
import `in`.prirevo.android.utilities.Constants
import javax.inject.Inject

@AndroidEntryPoint
class AddVideoRecipeActivity : Hilt_AddVideoRecipeActivity() {
    private lateinit var binding: ActivityAddVideoRecipeBinding

    private val addVideoRecipeViewModel by viewModels<AddVideoRecipeViewModel>()

    /**
     * True only when the intent carries the draft flag set to true. Together with
     * intentFromNotification, it gates every read of draftData.
     */
    private var intentFromDraft = false
    private var intentFromNotification = false
    private var createdVideoUrl = ""
    /**
     * Set only inside the draft-or-notification branch of getIntentData. That branch is the only
     * way either flag becomes true, so reads guarded by the flags find this initialised.
     */
    private lateinit var draftData: VideoContent
    /**
     * True when the activity is recreated from saved state. The fragment manager then restores the
     * fragment that was shown, so getIntentData skips choosing one.
     */
    private var restoredState = false

    @Inject
    lateinit var sharedPrefs: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddVideoRecipeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        restoredState = savedInstanceState != null
        // getIntentData runs before setObservers so the draft flags and draftData are in place
        // before any save method reads them.
        getIntentData()
        setObservers()
        // Tags are requested in the stored app language, falling back to "en" when none is stored.
        val recipeLanguage = sharedPrefs.getString("appLanguage", "en")
        if (recipeLanguage != null) {
            addVideoRecipeViewModel.getTags(recipeLanguage)
        }

        // Themes and music are fetched on every creation, including recreation, and their results
        // reach the observers set above.
        addVideoRecipeViewModel.fetchThemes()
        addVideoRecipeViewModel.fetchMusic()
    }

    private fun getIntentData() {
        if (intent.hasExtra(Constants.INTENT_FROM_DRAFT) || intent.hasExtra(
                Constants.INTENT_FROM_NOTIFICATION
            )
        ) {
            // A missing id yields 0.
            val draftId: Int = intent.getIntExtra(Constants.INTENT_DRAFT_ID, 0)
            intentFromDraft = intent.getBooleanExtra(Constants.INTENT_FROM_DRAFT, false)
            intentFromNotification =
                intent.getBooleanExtra(Constants.INTENT_FROM_NOTIFICATION, false)
            // When either flag extra is present, the draft extra must hold a VideoContent, or this
            // cast throws.
            draftData = (intent.getSerializableExtra(Constants.INTENT_DRAFT_DATA)) as VideoContent
            // A recreated activity keeps its view model and the user's edits; after the process
            // was killed the view model is new and takes the draft again.
            if ((intentFromDraft || intentFromNotification) && addVideoRecipeViewModel.restoredData == null) addVideoRecipeViewModel.restoreDraftData(
                draftId,
                draftData
            )
        }

        if (restoredState) return
        if (intent.hasExtra(Constants.INTENT_CREATED_VIDEO)) {
            createdVideoUrl = intent.getStringExtra(Constants.INTENT_CREATED_VIDEO) ?: ""
            if (createdVideoUrl.isNotEmpty()) {
                // Status is compared ignoring case, so "Review" matches, and a missing status
                // never matches. A created video with that status, or any launch from a
                // notification, opens the submit screen. Every other path, including an empty URL,
                // opens the details screen.
                if (intent.getStringExtra(Constants.INTENT_STATUS)
                        .equals("review", true) || intentFromNotification
                ) openSubmitVideoFragment()
                else openAddRecipeDetailFragment()
            } else openAddRecipeDetailFragment()
        } else {
            openAddRecipeDetailFragment()
        }
    }

    private fun openAddRecipeDetailFragment() {
        supportFragmentManager.commit {
            replace<AddVideoRecipeDetailsFragment>(R.id.frame_layout)
        }
    }

    private fun openSubmitVideoFragment() {
        val bundle = Bundle()
        // The submit fragment gets the created video URL in its arguments under the same key used
        // for the intent extra.
        bundle.putString(Constants.INTENT_CREATED_VIDEO, createdVideoUrl)
        supportFragmentManager.commit {
            replace<SubmitFragment>(R.id.frame_layout, args = bundle)
        }
    }

    /**
     * Flags, in place, each music item whose id equals the draft's musicId, then hands the whole
     * list to the view model. Fresh launches pass the list through unchanged.
     */
    private fun saveMusic(musicResponse: ArrayList<MusicResult>) {
        if (intentFromDraft || intentFromNotification) {
            for (music in musicResponse) {
                if (draftData.musicId == music.id) {
                    music.isSelected = true
                }
            }
        }
        addVideoRecipeViewModel.setAllMusic(musicResponse)
    }

    /**
     * Turns the catalogue into parallel lists. Headings are the keys minus recipe_type. Each key
     * matching one of six group constants adds the id/name pairs of that group. Only a response
     * with data does anything.
     */
    private fun saveTags(tagsResponse: Resource<TagsResponse?>) {
        tagsResponse.data?.let { tagResponse ->
            val tagHeadings = arrayListOf<String>()
            val subTags = arrayListOf<ArrayList<SubFilter>>()

            tagHeadings.addAll(tagResponse.keys)

            // Only the first recipe_type entry is dropped, and no case below adds a sub list for
            // it. This keeps headings and sub lists at the same indexes, provided every other key
            // matches a case.
            tagHeadings.remove("recipe_type")
            tagResponse.keys.forEach { tag ->
                val subFilter = arrayListOf<SubFilter>()
                when (tag) {
                    Constants.TAG_DIETS -> {
                        tagResponse.diets.forEach {
                            subFilter.add(SubFilter(it.id, it.name))
                        }
                        subTags.add(subFilter)
                    }

                    Constants.TAG_COURSES -> {
                        tagResponse.courses.forEach {
                            subFilter.add(SubFilter(it.id, it.name))
                        }
                        subTags.add(subFilter)
                    }

                    Constants.TAG_OCCASIONS -> {
                        tagResponse.occasions.forEach {
                            subFilter.add(SubFilter(it.id, it.name))
                        }
                        subTags.add(subFilter)
                    }

                    Constants.TAG_CUISINES -> {
                        tagResponse.cuisines.forEach {
                            subFilter.add(SubFilter(it.id, it.name))
                        }
                        subTags.add(subFilter)
                    }

                    Constants.TAG_DIFFICULTY_LEVEL -> {
                        tagResponse.difficulty_level.forEach {
                            subFilter.add(SubFilter(it.id, it.name))
                        }
                        subTags.add(subFilter)
                    }

                    Constants.TAG_QUICK_SEARCH -> {
                        tagResponse.quick_search.forEach {
                            // Quick search entries carry their id and name on a nested tag.
                            subFilter.add(SubFilter(it.tag.id, it.tag.name))
                        }
                        subTags.add(subFilter)
                    }
                }
            }
            // Each emission replaces both lists on the view model.
            addVideoRecipeViewModel.tagHeadings = tagHeadings
            addVideoRecipeViewModel.subFilters = subTags
            if (intentFromDraft || intentFromNotification) {
                if (draftData.tags.isNotEmpty()) {
                    // Each draft tag id is searched in every sub list, and a hit stores it under
                    // that list's heading. Only one id is kept per heading, so a later id in the
                    // same group replaces an earlier one. Example: keys [diets group, recipe_type,
                    // courses group] give headings [diets, courses]; a draft id found in the
                    // second sub list gives i = 1 and is stored under the courses heading.
                    draftData.tags.forEach { tagsID ->
                        // i is the heading index of the current sub tag list
                        var i = 0
                        subTags.forEach {
                            it.forEach { subFilter ->
                                if (tagsID == subFilter.id) addVideoRecipeViewModel.selectedTags[tagHeadings[i]] =
                                    tagsID
                            }
                            i += 1
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like saveMusic, but matches the draft's videoTheme against each theme id. The list is
     * then stored on the view model directly.
     */
    private fun saveThemes(themeResponse: ArrayList<Result>) {
        if (intentFromDraft || intentFromNotification) {
            for (theme in themeResponse) {
                if (draftData.videoTheme == theme.id) {
                    theme.selected = true
                }
            }
        }
        addVideoRecipeViewModel.allThemes = themeResponse
    }

    private fun setObservers() {
        // Only Success is handled; loading and error states leave the tag lists untouched.
        addVideoRecipeViewModel.tags.observe(this) {
            when (it) {
                is Resource.Success -> it.let { tagsResponse ->
                    saveTags(tagsResponse)
                }

                else -> {}
            }
        }
        addVideoRecipeViewModel.themes.observe(this@AddVideoRecipeActivity) {
            when (it) {
                is Resource.Loading<*> -> {
                }

                is Resource.Success -> {
                    // A fixed built-in theme, built here rather than fetched, goes ahead of the
                    // server's themes.
                    val classicItem = Result(
                        "",
                        0,
                        false,
                        0,
                        "ZEN",
                        "https://cdn.example/editorial/new-theme/Zen-new.mp4",
                        "",
                        "https://cdn.example/editorial/new-theme/icon-Classic.jpg"
                    )
                    if (it.data != null) {
                        // The response list itself is changed, putting the built-in theme at index
                        // 0 before saveThemes marks the draft's theme in it.
                        it.data!!.results.add(0, classicItem)
                        saveThemes(it.data!!.results)
                    }
                }

                is Resource.Error -> {
                }

                else -> {}
            }
        }
        addVideoRecipeViewModel.music.observe(this@AddVideoRecipeActivity) {
            when (it) {
                is Resource.Success -> {
                    // A success without data is ignored.
                    if (it.data != null) saveMusic(it.data!!.results)
                }

                else -> {}
            }
        }
    }
}
