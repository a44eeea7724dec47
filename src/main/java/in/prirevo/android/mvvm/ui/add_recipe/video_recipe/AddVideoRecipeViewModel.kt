/*
 * Holds the state of a video recipe being created or edited, and runs its network calls.
 * restoreDraftData fills videoRequest, ingredients, steps and coverImage from a saved draft, and
 * validateRecipeInfo writes the form fields into the same videoRequest. Each of the six network
 * methods launches in viewModelScope, posts Loading to its own LiveData, and then posts Success
 * with the body or an Error message. The validate methods read selections that the screen keeps in
 * allMusic, allThemes and selectedTags. ingredients and steps are only appended to, so restoring a
 * draft twice adds its entries twice.
 */
package `in`.prirevo.android.mvvm.ui.add_recipe.video_recipe

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.prirevo.android.models.SubFilter
import `in`.prirevo.android.models.home.drafts.videodraft.VideoContent
import `in`.prirevo.android.models.home.recipes.addingredients.IngredientsData
import `in`.prirevo.android.mvvm.data.Resource
import `in`.prirevo.android.mvvm.models.add_recipe.music.MusicResponse
import `in`.prirevo.android.mvvm.models.add_recipe.music.MusicResult
import `in`.prirevo.android.mvvm.models.add_recipe.theme.Result
import `in`.prirevo.android.mvvm.models.add_recipe.theme.ThemeResponse
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.Data
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.RecipeSteps
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.ValidationHandler
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.VideoRecipePostResponse
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.VideoRequest
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.draft.SaveDraftRequest
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.draft.SaveDraftResponse
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.post.PublishVideoResponse
import `in`.prirevo.android.mvvm.models.tags.TagsResponse
import `in`.prirevo.android.mvvm.repositories.AddVideoRecipeRepository
import `in`.prirevo.android.utilities.Constants
import kotlinx.coroutines.launch

/**
 * All network data comes through addVideoRecipeRepository, and each call's outcome is exposed only
 * through the matching LiveData.
 */
class AddVideoRecipeViewModel(
    private val addVideoRecipeRepository: AddVideoRecipeRepository
) : ViewModel() {

    /**
     * Set only by restoreDraftData and stays null until a draft is restored.
     */
    var restoredData: VideoContent? = null
        private set
    /**
     * Written by restoreDraftData and stays 0 when no draft was restored.
     */
    var draftId: Int = 0
    private var selectedTheme: Result? = null
    /**
     * Only failures are posted here. The same validationHandler instance is posted each time, with
     * its fields overwritten.
     */
    val isValid: MutableLiveData<ValidationHandler> = MutableLiveData()
    /**
     * A single shared instance that validateRecipeInfo mutates rather than replaces.
     */
    private val validationHandler: ValidationHandler = ValidationHandler(false, 0)
    /**
     * The reference cannot be reassigned from outside, but its fields are filled in place by
     * restoreDraftData and validateRecipeInfo.
     */
    var videoRequest = VideoRequest()
        private set
    /**
     * Filled from the draft's ingredient strings in restoreDraftData.
     */
    var ingredients = ArrayList<IngredientsData>()

    /*
   * Tags
   * */
    val tags: MutableLiveData<Resource<TagsResponse>> = MutableLiveData()
    var tagHeadings = ArrayList<String>()
    var subFilters = ArrayList<ArrayList<SubFilter>>()
    /**
     * validateTags passes whenever this map has at least one entry, whatever the values are.
     */
    var selectedTags = HashMap<String, Int>()

    val themes: MutableLiveData<Resource<ThemeResponse>> = MutableLiveData()
    /**
     * validateThemes scans this list for an entry whose selected flag is set.
     */
    var allThemes = ArrayList<Result>()

    val music: MutableLiveData<Resource<MusicResponse>> = MutableLiveData()
    /**
     * Replaced as a whole by setAllMusic and scanned by validateMusic.
     */
    private var allMusic = ArrayList<MusicResult>()

/*
Steps
 */
    var steps: ArrayList<Data> = ArrayList()
    /**
     * The first image of a restored draft, and empty when the draft has no images.
     */
    var coverImage: String = ""


    /**
     * Each call has its own LiveData, so results from different requests never overwrite each
     * other.
     */
    val saveDraftResponse: MutableLiveData<Resource<SaveDraftResponse>> = MutableLiveData()
    val postRecipeResponse: MutableLiveData<Resource<VideoRecipePostResponse>> = MutableLiveData()
    val publishRecipeResponse: MutableLiveData<Resource<PublishVideoResponse>> = MutableLiveData()

/*
Gson Parsing objects
 */

    val gson = Gson()
    /**
     * Gson needs these reflected types to build generic lists: plain strings for ingredients, and
     * RecipeSteps objects for steps.
     */
    var type = object : TypeToken<ArrayList<String>>() {}.type
    var typeStep = object : TypeToken<ArrayList<RecipeSteps>>() {}.type


    /**
     * The draft's name is copied into name, video_name and name_en alike. The counts and times are
     * converted to Int before being stored.
     */
    fun restoreDraftData(draftId: Int, draftData: VideoContent) {
        this.draftId = draftId
        this.restoredData = draftData
        videoRequest.name = draftData.name
        videoRequest.video_name = draftData.name
        videoRequest.name_en = draftData.name
        videoRequest.description = draftData.description
        videoRequest.prep_time = draftData.prepTime.toInt()
        videoRequest.cooking_time = draftData.cookingTime.toInt()
        videoRequest.for_people_count = draftData.forPeopleCount.toInt()



        // The first image is taken only when images is non-null and has at least one entry.
        if ((draftData.images?.size ?: 0) > 0) {
            coverImage = draftData.images!![0]
        }

        // The compare is against the exact text "[]", so any other spelling of an empty array is
        // still parsed, and it yields no entries.
        if (draftData.ingredients != "[]") {

            val parseRest: ArrayList<String> = gson.fromJson(
                draftData.ingredients,
                type
            )
            if ((parseRest.size ?: 0) > 0) {

                // Each entry is "name - quantity - unit"
                parseRest.forEach {
                    // The entry splits on "- " when that gives three parts, else on "-". The last
                    // two parts are the quantity and unit, and everything before them is the name.
                    // For example, "Rice - 2 - cups" gives name "Rice", quantity "2" and unit
                    // "cups". Missing parts are left empty.
                    val parts: List<String> = it.split("- ").takeIf { p -> p.size == 3 } ?: it.split("-")
                    // The name ends two parts before the last, but never before the first part.
                    // For example, "Semi-skimmed milk-1-cup" has no "- " and splits on "-" into
                    // four parts, so nameEnd is 2 and rejoining gives the name "Semi-skimmed
                    // milk". "Salt" gives one part, nameEnd 1, and an empty quantity and unit.
                    val nameEnd = maxOf(1, parts.size - 2)
                    val data = IngredientsData()
                    data.ingredientName = parts.subList(0, nameEnd).joinToString("-").trim()
                    data.ingredientQuantityString = parts.getOrElse(nameEnd) { "" }.trim()
                    data.ingredientUnit = parts.getOrElse(nameEnd + 1) { "" }.trim()
                    ingredients.add(data)

                }

            }
        }

        // The guard tests steps, while the list itself is parsed from recipeStepsImages as
        // RecipeSteps objects.
        if (draftData.steps != "[]") {

            val parseStep: ArrayList<RecipeSteps> = gson.fromJson(
                draftData.recipeStepsImages,
                typeStep
            )


            if ((parseStep.size ?: 0) > 0) {

                // Each parsed step becomes a "video" Data holding the step's first video, or an
                // empty string when its video list is empty. It also takes the step text and its
                // index in the parsed list.
                parseStep.forEachIndexed { index, element ->

                    val video = if (element?.videos!!.size > 0) element.videos[0] else ""
                    val step = element?.step ?: ""

                    steps.add(
                        Data(
                            "video",
                            video!!,
                            "",
                            true,
                            index,
                            stepText = step,

                            ),
                    )

                }

            }


        }


    }

    /**
     * Returns the stored list itself, so selection changes made through it are what validateMusic
     * sees.
     */
    fun getAllMusic(): ArrayList<MusicResult> {
        return allMusic
    }

    fun setAllMusic(updatedMusic: ArrayList<MusicResult>) {
        this.allMusic = updatedMusic
    }

    /**
     * Returns the launched Job, and the result arrives only through music.
     */
    fun fetchMusic() = viewModelScope.launch {
        safeMusicCall()
    }

    /**
     * Posts exactly one final state after Loading. A missing body and a non-success status each
     * get their own message, and any exception gets a generic one.
     */
    private suspend fun safeMusicCall() {
        music.value = Resource.Loading()
        try {
            val response = addVideoRecipeRepository.getMusic()
            if (response.isSuccessful) {
                response.body()?.let { res ->
                    music.value = Resource.Success(res)
                } ?: run {
                    music.value = Resource.Error("Music response body is null.")
                }
            } else {
                music.value = Resource.Error("Music api error.")
            }
        } catch (t: Exception) {
            t.printStackTrace()
            music.value = Resource.Error("Something went wrong.")
        }
    }

    /**
     * Sends the VideoRequest passed in, which may be a different object from this ViewModel's
     * videoRequest property.
     */
    fun postRecipe(
        token: String,
        language: String,
        videoRequest: VideoRequest
    ) = viewModelScope.launch {
        safePostRecipeCall(token, language, videoRequest)
    }

    private suspend fun safePostRecipeCall(
        token: String,
        acceptLanguage: String,
        videoRequest: VideoRequest
    ) {
        // Loading is posted before the request, so observers can show progress until Success or
        // Error replaces it.
        postRecipeResponse.value = Resource.Loading()
        try {
            val response =
                addVideoRecipeRepository.postRecipe(token, acceptLanguage, videoRequest)
            if (response.isSuccessful) {
                response.body()?.let { res ->
                    postRecipeResponse.value = Resource.Success(res)
                } ?: run {
                    postRecipeResponse.value = Resource.Error("Post Recipe response is null.")
                }
            } else {
                postRecipeResponse.value = Resource.Error("Post Recipe api error.")
            }
        } catch (t: Exception) {
            t.printStackTrace()
            postRecipeResponse.value = Resource.Error("Something went wrong.")
        }
    }

    fun publishRecipe(
        token: String,
        language: String,
        videoContent: VideoContent
    ) = viewModelScope.launch {
        safePublishRecipeCall(token, language, videoContent)
    }

    /**
     * The VideoContent argument is sent as given. Nothing in restoredData or videoRequest is used
     * here.
     */
    private suspend fun safePublishRecipeCall(
        token: String,
        acceptLanguage: String,
        videoContent: VideoContent
    ) {
        publishRecipeResponse.value = Resource.Loading()
        try {
            val response =
                addVideoRecipeRepository.publishVideoRecipe(
                    token,
                    acceptLanguage,
                    videoContent
                )
            if (response.isSuccessful) {
                response.body()?.let { res ->
                    publishRecipeResponse.value = Resource.Success(res)
                } ?: run {
                    publishRecipeResponse.value = Resource.Error("Post Recipe response is null.")
                }
            } else {
                // A 500 uses the error body's msg when present and falls back to "Server error."
                // otherwise. Other failure codes get a fixed message.
                if (response.code() == 500) {
                    // Any failure while reading or parsing the error body is caught by
                    // runCatching. A missing body or a missing msg also falls back to "Server
                    // error.".
                    publishRecipeResponse.value =
                        Resource.Error(runCatching {
                            gson.fromJson(
                                response.errorBody()?.string(),
                                PublishVideoResponse::class.java
                            )?.msg
                        }.getOrNull() ?: "Server error.")
                } else {
                    publishRecipeResponse.value = Resource.Error("Post Recipe api error.")
                }
            }
        } catch (t: Exception) {
            t.printStackTrace()
            publishRecipeResponse.value = Resource.Error("Something went wrong.")
        }
    }

    /**
     * isPost picks between creating a draft and updating the one named by the draftId argument,
     * not the draftId property.
     */
    fun saveDraft(
        token: String,
        language: String,
        draftRequest: SaveDraftRequest,
        type: String,
        isPost: Boolean,
        draftId: Int
    ) = viewModelScope.launch {
        safeSaveDraftCall(token, language, draftRequest, type, isPost, draftId)
    }

    private suspend fun safeSaveDraftCall(
        token: String,
        acceptLanguage: String,
        draftRequest: SaveDraftRequest,
        contentType: String,
        isPost: Boolean,
        draftId: Int
    ) {
        saveDraftResponse.value = Resource.Loading()
        try {
            // The draftId is sent only on the update path, and contentType is forwarded to both.
            val response = if (isPost)
                addVideoRecipeRepository.saveDraftPost(
                    token,
                    acceptLanguage,
                    draftRequest,
                    contentType
                ) else addVideoRecipeRepository.saveDraftPut(
                token,
                acceptLanguage,
                draftRequest,
                contentType,
                draftId
            )

            if (response.isSuccessful) {
                response.body()?.let { res ->
                    saveDraftResponse.value = Resource.Success(res)
                } ?: run {
                    saveDraftResponse.value = Resource.Error("Save Draft response body is null.")
                }
            } else {
                saveDraftResponse.value = Resource.Error("Save Draft api error.")
            }
        } catch (t: Exception) {
            t.printStackTrace()
            saveDraftResponse.value = Resource.Error("Something went wrong.")
        }
    }

    /**
     * Results arrive only through themes, which is posted Loading first.
     */
    fun fetchThemes() = viewModelScope.launch {
        safeThemesCall()
    }

    private suspend fun safeThemesCall() {
        themes.value = Resource.Loading()
        try {
            val response = addVideoRecipeRepository.getThemes()
            if (response.isSuccessful) {
                response.body()?.let { res ->
                    themes.value = Resource.Success(res)
                } ?: run {
                    themes.value = Resource.Error("Theme response body is null.")
                }
            } else {
                themes.value = Resource.Error("Theme api error.")
            }
        } catch (t: Exception) {
            t.printStackTrace()
            themes.value = Resource.Error("Something went wrong.")
        }
    }

    /**
     * The language is passed through to the repository unchanged.
     */
    fun getTags(language: String) = viewModelScope.launch {
        safeTagsCall(language)
    }

    private suspend fun safeTagsCall(language: String) {
        tags.value = Resource.Loading()
        try {
            val response = addVideoRecipeRepository.getTags(language)
            if (response.isSuccessful) {
                response.body()?.let { res ->
                    tags.value = Resource.Success(res)
                } ?: run {
                    // When the body is null, the message is built from errorBody().toString(), not
                    // from a fixed string as in the other calls.
                    tags.value = Resource.Error(response.errorBody().toString())
                }
            } else {
                tags.value = Resource.Error("Tags api error.")
            }
        } catch (t: Exception) {
            t.printStackTrace()
            // The message here has no trailing period, unlike the other calls' generic error.
            tags.value = Resource.Error("Something went wrong")
        }
    }


    /**
     * Returns true at the first selected track, and false for an empty list or when nothing is
     * selected.
     */
    fun validateMusic(): Boolean {
        allMusic.forEach {
            if (it.isSelected) {
                return true
            }
        }
        return false

    }

    /**
     * This function is validating Recipe Info - Recipe Name,
     * recipe description, prep time, cook time and serving size
     */
    fun validateRecipeInfo(
        recipeName: String,
        recipeDescription: String,
        prepTime: String,
        cookTime: String,
        serveCount: String
    ) {
        // The checks run in a fixed order of name, description, times, then serves. The first
        // failure posts its message and returns, so only one error is reported per call.
        val recipeNameTrim = recipeName.trim()
        if (recipeNameTrim.isEmpty()) {
            validationHandler.isValid = false
            validationHandler.message = Constants.ERROR_RECIPE_NAME
            isValid.value = validationHandler
            return
        }
        val recipeDescriptionTrim = recipeDescription.trim()
        if (recipeDescriptionTrim.isEmpty()) {
            validationHandler.isValid = false
            validationHandler.message = Constants.ERROR_RECIPE_DESC
            isValid.value = validationHandler
            return
        }
        val prepTrim = prepTime.trim()
        val cookTrim = cookTime.trim()
        // The checks use the trimmed text. Any text that is not plain digits counts as 0 and
        // posts an error.
        if (prepTrim.isEmpty() || cookTrim.isEmpty() || ((prepTrim.toIntOrNull() ?: 0) == 0) || ((cookTrim.toIntOrNull() ?: 0) == 0)) {
            validationHandler.isValid = false
            validationHandler.message = Constants.ERROR_PREP_OR_COOK_TIME
            isValid.value = validationHandler
            return
        }
        val servesTrim = serveCount.trim()
        // A serves value of "0" fails here just as an empty one does.
        if (servesTrim.isEmpty() || servesTrim.toInt() == 0) {
            validationHandler.isValid = false
            validationHandler.message = Constants.ERROR_SERVES
            isValid.value = validationHandler
            return
        }
        // This point is reached only when every check passed. Nothing is posted to isValid on
        // success. The untrimmed name and description are copied into videoRequest.
        videoRequest.name = recipeName
        videoRequest.video_name = recipeName
        videoRequest.description = recipeDescription
        // This parse cannot fail, because the time check above already required toIntOrNull to
        // give a non-zero value. For example, " 15 " trims to "15" and stores 15.
        videoRequest.prep_time = prepTrim.toInt()
        videoRequest.cooking_time = cookTrim.toInt()
        videoRequest.for_people_count = servesTrim.toInt()
    }


    /**
     * Only checks whether any tag is chosen. Which headings the tags belong to is not checked.
     */
    fun validateTags(): Boolean {
        return selectedTags.isNotEmpty()
    }

    /**
     * Returns true at the first selected theme, and false for an empty list or when no theme is
     * marked selected.
     */
    fun validateThemes(): Boolean {
        allThemes.forEach {
            if (it.selected) {
                return true
            }
        }
        return false
    }


}
