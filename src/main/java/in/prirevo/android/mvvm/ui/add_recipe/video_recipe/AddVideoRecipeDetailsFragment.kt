/*
 * Collects the details of a user-made video recipe and posts it, while keeping a server-side draft
 * up to date. Name, description, times and serves come from this view's fields. Ingredients,
 * steps, tags, theme, music and cover image live in the activity-scoped view model, which the
 * child editor fragments fill too. While the name field is non-empty, a self-rescheduling runnable
 * on the handler turns the form into a draft and saves it; the saveDraft observer keeps the
 * returned id so later saves reuse it. Done validates, builds and posts the recipe, then on
 * success starts the status service and finishes the activity.
 */
package `in`.prirevo.android.mvvm.ui.add_recipe.video_recipe

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import `in`.prirevo.android.CropImage
import `in`.prirevo.android.R
import `in`.prirevo.android.databinding.FragmentAddVideoRecipeDetailBinding
import `in`.prirevo.android.applications.AmazonS3
import `in`.prirevo.android.http.DataManager
import `in`.prirevo.android.models.home.drafts.videodraft.VideoContent
import `in`.prirevo.android.models.home.imageremove.ImageRemoveRequest
import `in`.prirevo.android.models.home.imagesupload.ImageUploadRequest
import `in`.prirevo.android.models.home.imagesupload.ImageUploadResponse
import `in`.prirevo.android.mvvm.data.Resource
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.Data
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.RecipeSteps
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.VideoRequest
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.draft.SaveDraftRequest
import `in`.prirevo.android.mvvm.ui.add_recipe.ChooseTagsFragment
import `in`.prirevo.android.services.VideoRecipeStatusService
import `in`.prirevo.android.utilities.Constants
import `in`.prirevo.android.utilities.Dialogs
import `in`.prirevo.android.utilities.Utilities
import `in`.prirevo.android.utils.Utils

import java.io.File
import java.sql.Timestamp
import java.util.Date

import javax.inject.Inject

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

import `in`.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeDetailsFragmentKt.MAX_VIDEO_WIDTH
import `in`.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeDetailsFragmentKt.permissions

@AndroidEntryPoint
class AddVideoRecipeDetailsFragment : Hilt_AddVideoRecipeDetailsFragment(), EasyPermissions.PermissionCallbacks {
    /**
     * Scoped to the activity, so the ingredients, steps, tags, theme and music fragments added
     * over this one read and write the same instance, and their edits are visible here.
     */
    private val addVideoRecipeViewModel: AddVideoRecipeViewModel by activityViewModels()
    private var _binding: FragmentAddVideoRecipeDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     * The auto-save runnable and the upload callbacks both go through it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Holds the loading dialog from showLoadingDialog; the upload and remove callbacks dismiss it,
     * so it must be set before either request is sent.
     */
    private lateinit var dialog: Dialog
    /**
     * Local file path of the image last sent for upload; removeImage resets it to empty.
     */
    private var coverImagePath = ""
    /**
     * Set just before each crop launch; its time becomes part of the cropped image's file name.
     */
    private lateinit var date: Date
    private val gson = Gson()
    /**
     * Assigned in doneTapped before postRecipe is called; startVideoRecipeService reads it when
     * the post succeeds.
     */
    private lateinit var videoRequest: VideoRequest
    /**
     * Tracks whether auto-save should be running. onPause stops the runnable but leaves this flag
     * set, so onResume knows to restart it.
     */
    private var mAutoSaveStatus = false
    /**
     * Zero means no draft exists on the server yet. The saveDraft observer replaces it with the id
     * the server returns, and that id then goes with each later save and with the posted recipe.
     */
    private var draftId = 0
    /**
     * Created in onCreateView with the no-argument constructor, so it runs posted work on the
     * looper of the thread that made it.
     */
    private lateinit var handler: Handler
    /**
     * Reschedules itself first, then saves, so ticks continue every Constants.AUTO_SAVE_TIME
     * milliseconds until startStopDraft(false) or onPause removes it. isNewRequest is read from
     * draftId at each tick, so saves count as new until a save response has stored an id.
     */
    private val autoSaveRunnable: Runnable = object : Runnable {
        override fun run() {
            handler.postDelayed(this, Constants.AUTO_SAVE_TIME.toLong())
            val isNewRequest = draftId == 0
            val request = saveDraftRequest()
            val jsonRequest = gson.toJson(request)
            val saveDraftRequest = SaveDraftRequest(content = jsonRequest)
            // Sends the form as a JSON string wrapped in SaveDraftRequest, with the draft type
            // "video". The auth header is "Token " plus the stored token, and the language falls
            // back to "en" when no appLanguage is stored.
            addVideoRecipeViewModel.saveDraft(
                "Token ${sharedPreferences.getString("AuthToken", "")}",
                sharedPreferences.getString("appLanguage", null) ?: "en",
                saveDraftRequest,
                "video",
                isNewRequest,
                draftId
            )
        }
    }
    /**
     * videoWidth is set to MAX_VIDEO_WIDTH when the view is created and goes out as the request's
     * width.
     */
    private var videoWidth = 0
    private var screenWidth = 0
    /**
     * Stays -1 until a post succeeds, when it takes the new recipe's id.
     * getVideoRequestAsVideoContent then copies it into the service payload.
     */
    private var ugcDataId = -1

    /**
     * The set-up order matters. The handler must exist, and the listeners and observers must be
     * attached, before restoreDataForDraft runs, because restoring a non-empty name starts
     * auto-save at once.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddVideoRecipeDetailBinding.inflate(inflater, container, false)

        val displayMetrics = requireActivity().resources.displayMetrics

            videoWidth = MAX_VIDEO_WIDTH
            screenWidth = displayMetrics.widthPixels

        handler = Handler()

        binding.toolbar.textToolbarTitle.text = resources.getString(R.string.adding_a_video)
        binding.toolbar.imageBack.setOnClickListener {
            Utils.hideSoftKeyboard(requireActivity())
            onBackPress()
        }
        // Tied to viewLifecycleOwner, so the callback goes away with this view. The system back
        // button and the toolbar arrow both end up in onBackPress.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPress()
                }
            })

        // The name TextWatcher is attached here, before restoreDataForDraft calls setText.
        // Restoring a non-empty name therefore already starts auto-save through the watcher.
        setClickListeners()
        setObservers()
        restoreDataForDraft()

        return binding.root
    }

    /**
     * Refills the form from whatever the view model holds whenever the view is created. A numeric
     * value of zero counts as not set and shows as an empty field; for example, prep_time 15
     * becomes "15" and 0 becomes "".
     */
    private fun restoreDataForDraft() {
        // Both branches yield the view model's draftId, with a zero staying zero.
        draftId = if(addVideoRecipeViewModel.draftId != 0) addVideoRecipeViewModel.draftId else 0
        val request = addVideoRecipeViewModel.videoRequest
        val isCoverImageAvailable = addVideoRecipeViewModel.coverImage.isNotEmpty()
        // Exactly one of the two cover areas is visible: the picker when no cover URL is stored,
        // and the uploaded preview otherwise.
        binding.relativeCoverImage.visibility = if(isCoverImageAvailable) View.GONE else View.VISIBLE
        binding.relativeUploadedCoverImage.visibility = if(isCoverImageAvailable) View.VISIBLE else View.GONE
        if(isCoverImageAvailable) Picasso.get().load(addVideoRecipeViewModel.coverImage).into(binding.imageCoverPhoto)

        val name = if(request.name.isNotEmpty()) request.name else ""
        val description = if(request.description.isNotEmpty()) request.description else ""
        val prepTime = if(request.prep_time != 0) request.prep_time.toString() else ""
        val cookTime = if(request.cooking_time != 0) request.cooking_time.toString() else ""
        val serves = if(request.for_people_count != 0) request.for_people_count.toString() else ""

        binding.videoName.setText(name)
        binding.videoDescription.setText(description)
        binding.editPrepTime.setText(prepTime)
        binding.editCookingTime.setText(cookTime)
        binding.editServes.setText(serves)

        // The watcher has already started auto-save for this name. Calling startStopDraft again is
        // harmless, because it removes the queued runnable before posting, so only one copy stays
        // scheduled.
        if(name.isNotEmpty()) startStopDraft(true)
    }

    /**
     * Asks for confirmation only when the view model's request has a name. saveDraftRequest writes
     * that name on each auto-save tick. Confirming, or having no name, finishes the whole activity
     * rather than popping this fragment.
     */
    private fun onBackPress() {
        if (addVideoRecipeViewModel.videoRequest.name.isNotEmpty()) {
            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setTitle(R.string.close_video_recipe)
            alertDialog.setMessage(R.string.alert_video_recipe_close)
            alertDialog.setPositiveButton(getString(android.R.string.yes)) { dialog, which ->
                requireActivity().finish()
            }

            // Cancel does nothing, so the dialog just closes and the user stays on the form.
            alertDialog.setNegativeButton(getString(android.R.string.cancel)) { dialog, which ->
            }
            val alert = alertDialog.create()
            alert.show()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * isValid carries the result of validateRecipeInfo from the Done button. Each known error code
     * maps to one toast; an invalid result with any other message shows nothing.
     */
    private fun setObservers() {
        addVideoRecipeViewModel.isValid.observe(viewLifecycleOwner) {
            if (!it.isValid) {
                when (it.message) {
                    Constants.ERROR_RECIPE_NAME -> {
                        Toast.makeText(
                            requireContext(),
                            R.string.please_enter_name,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    Constants.ERROR_RECIPE_DESC -> {
                        Toast.makeText(
                            requireContext(),
                            R.string.please_enter_description,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    Constants.ERROR_PREP_OR_COOK_TIME -> {
                        Toast.makeText(
                            requireContext(),
                            R.string.time_cannot_be_zero,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    Constants.ERROR_SERVES -> {
                        Toast.makeText(
                            requireContext(),
                            R.string.please_set_serve_count,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
        // Only success matters here: it stores the server's draft id so later ticks update that
        // draft. Loading and error leave draftId unchanged, so a failed first save means the next
        // tick is still sent as new.
        addVideoRecipeViewModel.saveDraftResponse.observe(viewLifecycleOwner) { data ->
            when(data) {
                is Resource.Loading -> {}
                is Resource.Error -> {}
                is Resource.Success -> {
                    val response = data.data
                    if(response != null) draftId = response.id
                }
            }
        }
        // On success the recipe is handed to the background service and the activity closes. A
        // success with null data does nothing, so the user stays on the form.
        addVideoRecipeViewModel.postRecipeResponse.observe(viewLifecycleOwner) { data ->
            when (data) {
                is Resource.Loading -> {}
                is Resource.Error -> Toast.makeText(
                    requireContext(),
                    getString(R.string.some_error_occurred),
                    Toast.LENGTH_LONG
                ).show()
                is Resource.Success -> {
                    val response = data.data
                    if (response != null) {
                        // Must come before startVideoRecipeService, because
                        // getVideoRequestAsVideoContent reads ugcDataId into the payload.
                        ugcDataId = response.id
                        startVideoRecipeService(response.id)
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.video_upload_in_progress),
                            Toast.LENGTH_LONG
                        ).show()
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    /**
     * The service gets the new recipe id, the draft id, and a Serializable VideoContent built from
     * the posted request. It relies on videoRequest, which doneTapped assigned.
     */
    private fun startVideoRecipeService(recipeId: Int) {
        val intent = Intent(requireActivity(), VideoRecipeStatusService::class.java)
        val bundle = Bundle()
        bundle.putInt("recipe_id", recipeId)
        bundle.putInt(Constants.INTENT_DRAFT_ID, draftId)
        bundle.putSerializable("videoData", getVideoRequestAsVideoContent(videoRequest))
        intent.putExtras(bundle)
        // The following condition enables to start foreground service if OS version is 26 or above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().startForegroundService(intent)
        } else {
            requireActivity().startService(intent)
        }
    }

    /**
     * Copies the posted request field by field into the VideoContent model, marks it as a UGC
     * video, and attaches ugcDataId from the post response.
     */
    private fun getVideoRequestAsVideoContent(request: VideoRequest): VideoContent {
        val videoData = VideoContent()
        videoData.setName(request.name)
        videoData.setNameEn(request.name_en)
        videoData.setVideoName(request.video_name)
        videoData.setDescription(request.description)
        videoData.setPrepTime(request.prep_time)
        videoData.setCookingTime(request.cooking_time)
        videoData.setForPeopleCount(request.for_people_count)
        videoData.setIngredients(request.ingredients)
        videoData.setSteps(request.steps)
        videoData.setImages(request.images)
        videoData.setVideoTheme(request.video_theme)
        videoData.setMusicId(request.music_id)
        videoData.setMusicUrl(request.music_url)
        videoData.setTags(request.tags)
        videoData.setRecipeStepsImages(request.recipe_steps_images)
        videoData.setIsUgcVideo(true)
        videoData.setUgcDataId(ugcDataId)
        return videoData
    }

    /**
     * Posts only when validatePostRecipeRequest passes. Unlike saveDraftRequest, it does not read
     * the text fields: name, description and the numbers come from whatever the view model's
     * request already holds. videoRequest refers to that same object, so every assignment below
     * also changes the view model's request.
     */
    private fun doneTapped() {
        if(validatePostRecipeRequest()) {
            videoRequest = addVideoRecipeViewModel.videoRequest
            val ingredientsList = addVideoRecipeViewModel.ingredients
            val stepsList = addVideoRecipeViewModel.steps
            val tags = addVideoRecipeViewModel.selectedTags
            val themes = addVideoRecipeViewModel.allThemes
            val music = addVideoRecipeViewModel.getAllMusic()
            val coverImage = addVideoRecipeViewModel.coverImage

            videoRequest.width = videoWidth
            videoRequest.user_draft_id = draftId
            videoRequest.is_active = true
            // Among the selected themes, the last one with a positive id wins. If none qualifies,
            // the previous video_theme is kept.
            for(theme in themes) {
                if(theme.selected) {
                    if(theme.id > 0) videoRequest.video_theme = theme.id
                }
            }
            val mUserName = sharedPreferences.getString("userName", null)
            videoRequest.user_name = mUserName ?: ""

            val mUserImage = sharedPreferences.getString("profileImage", null)
            videoRequest.user_image = mUserImage ?: ""

            videoRequest.is_ugc_video = true
            videoRequest.is_active = true
            videoRequest.has_video = 0
            // The selected tags are taken from the map's values, in the map's iteration order.
            videoRequest.tags = ArrayList(tags.values)
            // The last selected music entry sets both music_id and music_url. If none is selected,
            // both keep their earlier values.
            for(m in music) {
                if(m.isSelected) {
                    videoRequest.music_id = m.id
                    videoRequest.music_url = m.url
                }
            }

            // Each ingredient becomes "name - quantity - unit", and the list goes out as a JSON
            // array; for example, sugar, 2, tbsp becomes ["sugar - 2 - tbsp"].
            val stringIngredients: MutableList<String> = ArrayList()
            for (data in ingredientsList) {
                val ingredientString = data.ingredientName + " - " + data.ingredientQuantityString + " - " + data.ingredientUnit
                stringIngredients.add(ingredientString)
            }
            val ingredientString = gson.toJson(stringIngredients)
            videoRequest.ingredients = ingredientString

            // Steps are sent twice: once as JSON objects that pair each step's text with a
            // one-element list holding its video URL, and once as a plain JSON array of the step
            // texts, both in list order.
            val stepsWithVideo: MutableList<RecipeSteps> = ArrayList()
            val stepsStringOnly: MutableList<String> = ArrayList()
            for(data in stepsList) {
                val videoArray: ArrayList<String> = ArrayList()
                videoArray.add(data.video_url)
                stepsStringOnly.add(data.stepText)
                val recipeStep = RecipeSteps(step = data.stepText, videos = videoArray)
                stepsWithVideo.add(recipeStep)
            }
            val recipeStepsWithVideo = gson.toJson(stepsWithVideo)
            videoRequest.recipe_steps_images = recipeStepsWithVideo

            val recipeStepsText = gson.toJson(stepsStringOnly)
            videoRequest.steps = recipeStepsText

            // images is a JSON array with one entry, the cover URL.
            val imagesList: MutableList<String> = ArrayList()
            imagesList.add(coverImage)
            val images = gson.toJson(imagesList)
            videoRequest.images = images

            // data starts with a cover_image entry carrying the cover URL, followed by each step's
            // Data object in order.
            val data: ArrayList<Data> = ArrayList()
            data.add(Data("cover_image", "", coverImage, true, 1))
            for(step in stepsList) {
                data.add(step)
            }
            videoRequest.data = data

            videoRequest.json_source = "mobile"
            videoRequest.json_source_app_version = 298

            // When appLanguage is absent, getString returns null here, so "en" is used.
            addVideoRecipeViewModel.postRecipe(
                "Token ${sharedPreferences.getString("AuthToken", "")}",
                sharedPreferences.getString("appLanguage", null) ?: "en",
                videoRequest
            )
        }
    }

    /**
     * Checks the pieces in a fixed order and stops at the first failure: name, description, prep
     * time, cooking time, serves, ingredients, steps, tag, theme, music, then cover image. The
     * user therefore sees one Snackbar at a time, for the earliest missing item.
     */
    private fun validatePostRecipeRequest(): Boolean {
        val request = addVideoRecipeViewModel.videoRequest
        val ingredientsList = addVideoRecipeViewModel.ingredients
        val stepsList = addVideoRecipeViewModel.steps
        val tags = addVideoRecipeViewModel.selectedTags
        val themes = addVideoRecipeViewModel.allThemes
        val music = addVideoRecipeViewModel.getAllMusic()
        val coverImage = addVideoRecipeViewModel.coverImage

        if(request.name.isEmpty()) {
            Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!,
                getString(R.string.please_enter_name),
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
        if(request.description.isEmpty()) {
            Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!,
                getString(R.string.please_enter_description),
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
        // Only an exact zero is rejected here. The draft builder stores 0 for an empty field, so
        // an empty prep or cooking time fails this check.
        if(request.prep_time == 0) {
            Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!,
                getString(R.string.time_cannot_be_zero),
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
        if(request.cooking_time == 0) {
            Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!,
                getString(R.string.time_cannot_be_zero),
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
        if(request.for_people_count == 0) {
            Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!,
                getString(R.string.please_set_serve_count),
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }

        if(ingredientsList.isEmpty()) {
            Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!,
                "Ingredients can't be empty",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
        else {
            // Fields are trimmed before the check, so whitespace-only values fail. The message is
            // 1-based: index 0 is reported as ingredient number 1.
            for (i in ingredientsList.indices) {
                val ingredient = ingredientsList[i]
                val name = ingredient.ingredientName.trim()
                if (TextUtils.isEmpty(name)) {
                    Snackbar.make(
                        requireActivity().findViewById<View>(android.R.id.content)!!,
                        "Please enter name for ingredient number ${i + 1}",
                        Snackbar.LENGTH_LONG
                    ).show()
                    return false
                }
                val quantity = ingredient.ingredientQuantityString.trim()
                if (TextUtils.isEmpty(quantity)) {
                    Snackbar.make(
                        requireActivity().findViewById<View>(android.R.id.content)!!,
                        "Please enter quantity for ingredient number ${i + 1}",
                        Snackbar.LENGTH_LONG
                    ).show()
                    return false
                }
                val unit = ingredient.ingredientUnit.trim()
                if (TextUtils.isEmpty(unit)) {
                    Snackbar.make(
                        requireActivity().findViewById<View>(android.R.id.content)!!,
                        "Please enter unit for ingredient number ${i + 1}",
                        Snackbar.LENGTH_LONG
                    ).show()
                    return false
                }
            }
        }

        if(stepsList.isEmpty()) {
            Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!,
                "Steps can't be empty",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
        else {
            // Incremented before the checks, so the first step is reported as number 1. Step text
            // is not trimmed, unlike ingredient fields.
            var stepsPos = 0;
            for (step in stepsList) {
                stepsPos++
                if (TextUtils.isEmpty(step.stepText)) {
                    Snackbar.make(
                        requireActivity().findViewById<View>(android.R.id.content)!!,
                        "Please enter text for step number $stepsPos",
                        Snackbar.LENGTH_LONG
                    ).show()
                    return false
                }
                // Every step needs a video URL, since each one feeds the one-element video list
                // built in doneTapped.
                if(TextUtils.isEmpty(step.video_url)) {
                    Snackbar.make(
                        requireActivity().findViewById<View>(android.R.id.content)!!,
                        "Please provide a video for step number $stepsPos",
                        Snackbar.LENGTH_LONG
                    ).show()
                    return false
                }
            }
        }

        if(tags.isEmpty()) {
            Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!,
                "Please select a tag",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }

        // Whether a theme and a music track are validly chosen is decided by the view model, not
        // checked here.
        if(!addVideoRecipeViewModel.validateThemes()) {
            Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!,
                "Please select a theme",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
        if(!addVideoRecipeViewModel.validateMusic()) {
            Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!,
                "Please select a Music",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }

        if(coverImage.isEmpty()) {
            Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!,
                "Please select a cover image",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
        return true
    }

    /**
     * Shows the loading dialog, then sends the image as Base64 under a key made of the user name
     * plus the current time in milliseconds; for example, user "cook1" at time 1234 gives
     * "cook11234". An absent user name gives a key of digits only. Both callbacks dismiss the
     * dialog.
     */
    private fun uploadImage(imagePath: String) {
        showLoadingDialog("Uploading, please wait...")
        val mUserName = sharedPreferences.getString("userName", "")
        val currentTime = Date().time
        val awsKey = mUserName + currentTime
        val imageUploadRequest = ImageUploadRequest()
        val base64EncodedImage = Utils.getBase64EncodedImage(imagePath)
        imageUploadRequest.setEncodedImage(base64EncodedImage)
        imageUploadRequest.setAwsKey(awsKey)
        // Recorded before the upload result is known, so it holds the path even if the upload
        // fails.
        coverImagePath = imagePath
        DataManager.getInstance().uploadImage(
            "Token ${sharedPreferences.getString(
                "AuthToken",
                ""
            )}",
            sharedPreferences.getString(
                "appLanguage",
                "en"
            ), imageUploadRequest, object :
                DataManager.DataManagerListener {
                override fun onSuccess(data: Any?) {
                    val response = data as ImageUploadResponse
                    // The stored cover value is the full URL: the bucket's address followed by
                    // the resized image name the server returned.
                    val imageCompleteUrl = AmazonS3.getObjectUrl(response.resizedImage)
                    addVideoRecipeViewModel.coverImage = imageCompleteUrl
                    binding.relativeCoverImage.visibility = View.GONE
                    binding.relativeUploadedCoverImage.visibility = View.VISIBLE
                    binding.imageCoverPhoto.visibility = View.VISIBLE
                    // The preview loads only when the server returned a non-empty resized image
                    // name; otherwise the image view is shown without a new image.
                    if (response.resizedImage != null && response.resizedImage?.isNotEmpty() == true) {
                        Picasso.get().load(addVideoRecipeViewModel.coverImage)
                            .into(binding.imageCoverPhoto)
                    }
                    dialog.dismiss()
                }

                override fun onError(message: Any?) {
                    binding.relativeCoverImage.visibility = View.VISIBLE
                    binding.imageCoverPhoto.visibility = View.GONE
                    // activity?.let skips the Snackbar when the fragment is no longer attached.
                    activity?.let {
                        Snackbar.make(
                            it.findViewById<View>(android.R.id.content)!!,
                            getString(R.string.some_error_occurred),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }

                    dialog.dismiss()
                }
            })
    }

    /**
     * Asks the server to delete the current cover URL. On success, both the local path and the
     * view model's cover are cleared, and the visibility check then always shows the picker again.
     * On error the cover stays and a no-internet message is shown.
     */
    private fun removeImage() {
        showLoadingDialog("Please wait...")
        val imageRemoveRequest = ImageRemoveRequest()
        imageRemoveRequest.setSingleImageToRemove(addVideoRecipeViewModel.coverImage)
        DataManager.getInstance().removeImages(
            "Token ${sharedPreferences.getString(
                "AuthToken",
                ""
            )}",
            imageRemoveRequest,
            object : DataManager.DataManagerListener {
            override fun onSuccess(data: Any?) {
                coverImagePath = ""
                addVideoRecipeViewModel.coverImage = coverImagePath
                val isCoverAvailable = addVideoRecipeViewModel.coverImage.isNotEmpty()
                binding.relativeCoverImage.visibility =
                    if (isCoverAvailable) View.GONE else View.VISIBLE
                binding.relativeUploadedCoverImage.visibility =
                    if (isCoverAvailable) View.VISIBLE else View.GONE
                dialog.dismiss()
            }

            override fun onError(message: Any?) {
                Snackbar.make(
                    requireActivity().findViewById<View>(android.R.id.content)!!,
                    getString(R.string.no_internet),
                    Snackbar.LENGTH_LONG
                ).show()
                dialog.dismiss()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request codes are shared across this class: CAMERA_REQUEST, GALLERY_REQUEST and
            // CROP_IMAGE_REQUEST. The same values are used with startActivityForResult and
            // EasyPermissions.
            Constants.CAMERA_REQUEST -> {
                // The camera saved its shot to photo_capture.jpg in the temp directory (see
                // cameraIntent), so that same path goes to the cropper.
                if (resultCode == RESULT_OK) {
                    val intent = Intent(activity, CropImage::class.java)
                    date = Date()
                    val time = date.time
                    // Timestamp.toString gives the form yyyy-mm-dd hh:mm:ss.f...; the regex strips
                    // dots, colons, hyphens and spaces, leaving only digits to append to the user
                    // name.
                    var currentTimeStamp = Timestamp(time).toString()
                    currentTimeStamp = currentTimeStamp.replace("\\.|:|-| ".toRegex(), "")
                    val fileName = sharedPreferences.getString("userName", "") + currentTimeStamp
                    callCropActivity(
                        intent,
                        fileName,
                        null,
                        Utilities.getTmpFileSavingPath() + "photo_capture.jpg"
                    )
                }
            }
            Constants.GALLERY_REQUEST -> {
                if (resultCode == RESULT_OK) {
                    // The gallery result's data URI is passed to the cropper as imageUri. The !!
                    // means an OK result without data throws.
                    val selectedImageUri = data!!.data
                    val intent = Intent(activity, CropImage::class.java)
                    date = Date()
                    val time = date.time
                    var currentTimeStamp = Timestamp(time).toString()
                    currentTimeStamp = currentTimeStamp.replace("\\.|:|-| ".toRegex(), "")
                    val fileName =
                        sharedPreferences.getString("userName", "") + currentTimeStamp
                    callCropActivity(intent, fileName, selectedImageUri, null)
                }
            }
            // CropImage signals success with result code 200, not RESULT_OK, so only that code
            // leads on. The returned fileName is looked up in the temp directory, and without a
            // network nothing is uploaded.
            Constants.CROP_IMAGE_REQUEST -> if (resultCode == 200) {
                val fileName = data!!.getStringExtra("fileName")
                if (!Utils.isNetworkAvailable(activity)) {
                    activity?.let {
                        Snackbar.make(
                            it.findViewById<View>(android.R.id.content)!!,
                            getString(R.string.no_internet),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else uploadImage(Utilities.getTmpFileSavingPath() + fileName)
            }
        }
    }

    /**
     * Every control is wired here. Done first runs validateRecipeInfo, whose verdict arrives as
     * toasts through the isValid observer, then doneTapped runs its own checks and posts. The two
     * checks can each show a message for the same tap.
     */
    private fun setClickListeners() {
        binding.relativeCoverImage.setOnClickListener { showImagePickerDialog() }
        binding.imageCoverImageRemove.setOnClickListener { removeImage() }
        binding.textEnterIngredient.setOnClickListener { openIngredientsFragment() }
        binding.textEnterSteps.setOnClickListener { openStepFragment() }
        binding.textEnterTip.setOnClickListener { }
        binding.linearTags.setOnClickListener { openTagsFragment() }
        binding.textEnterTheme.setOnClickListener { openThemeFragment() }
        binding.textEnterMusic.setOnClickListener { openMusicFragment() }
        binding.textEnterCoverPhoto.setOnClickListener { }
        binding.toolbar.textDone.setOnClickListener {
            Utils.hideSoftKeyboard(requireActivity())
            addVideoRecipeViewModel.validateRecipeInfo(
                binding.videoName.text.toString(),
                binding.videoDescription.text.toString(),
                binding.editPrepTime.text.toString(),
                binding.editCookingTime.text.toString(),
                binding.editServes.text.toString()
            )
            // Validate all items and post the recipe
            doneTapped()
        }

        binding.videoName.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Changes auto-save only when the name moves between empty and non-empty. Typing more
            // characters into a name that is already non-empty does not restart the timer.
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().isNotEmpty() && !mAutoSaveStatus) {
                    startStopDraft(true)
                }
                else if(s.toString().isEmpty() && mAutoSaveStatus) {
                    startStopDraft(false)
                }
            }
        })

    }

    /**
     * Both buttons dismiss the dialog after starting their permission check. An exception from
     * show is printed and not rethrown.
     */
    private fun showImagePickerDialog() {
        val dialog = Dialogs.getView(activity, Constants.ADD_RECIPE_PICTURE_GUIDE_DIALOG, null)

        val cameraButton = dialog!!.findViewById<LinearLayout>(R.id.cameraButton)!!
        val galleryButton = dialog.findViewById<LinearLayout>(R.id.galleryButton)!!
        cameraButton.setOnClickListener { onCameraClicked(dialog) }
        galleryButton.setOnClickListener { onGalleryCLicked(dialog) }
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The permission request uses CAMERA_REQUEST so that onPermissionsGranted can open the camera
     * afterwards. The picker dialog is dismissed in both branches.
     */
    private fun onCameraClicked(dialog: Dialog) {
        if (!EasyPermissions.hasPermissions(
                requireContext(),
                *permissions
            )
                ) {
            EasyPermissions.requestPermissions(
                    this,
                getString(R.string.msg_body_permissions_pictures_storage),
                Constants.CAMERA_REQUEST,
                *permissions
            )
        } else {
            cameraIntent()
        }
        dialog.dismiss()
    }

    /**
     * The gallery needs only READ_EXTERNAL_STORAGE, unlike the camera, which checks the whole
     * permissions array.
     */
    private fun onGalleryCLicked(dialog: Dialog) {
        if (!EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            // GALLERY_REQUEST ties this request to the gallery branch of onPermissionsGranted and
            // onPermissionsDenied.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.msg_body_permissions_gallery),
                Constants.GALLERY_REQUEST,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            galleryIntent()
        }
        dialog.dismiss()
    }

    /**
     * Makes sure the temp directory exists, then asks the camera to write to a fixed file there.
     * Each capture overwrites the previous one. A failure to start the camera is printed, and the
     * user gets no message.
     */
    private fun cameraIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val f = File(Utilities.getTmpFileSavingPath())
        f.mkdirs()
        val photo = File(f, "photo_capture.jpg")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivityForResult(intent, Constants.CAMERA_REQUEST)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The picked image returns through onActivityResult under GALLERY_REQUEST.
     */
    private fun galleryIntent() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, Constants.GALLERY_REQUEST)
    }

    /**
     * Passes exactly one source to CropImage, either imageUri for a gallery pick or filePath for a
     * camera shot. fileName is the name to save the crop under, and the result comes back as
     * CROP_IMAGE_REQUEST.
     */
    private fun callCropActivity(
            intent: Intent,
            fileName: String,
            fromGallery: Uri?,
            fromCam: String?
    ) {
        if (fromGallery != null) intent.putExtra("imageUri", fromGallery.toString()) else intent.putExtra(
            "filePath",
            fromCam
        )
        intent.putExtra("fileName", fileName)
        startActivityForResult(intent, Constants.CROP_IMAGE_REQUEST)
    }

    /**
     * The editors here and below are added over this fragment in frame_layout with a back-stack
     * entry, so back removes the editor and shows this form again. They exchange data through the
     * shared view model.
     */
    private fun openIngredientsFragment() {
        val fragmentManager = parentFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(
                R.id.frame_layout,
                AddVideoRecipeIngredientsFragment::class.java,
            null
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun openStepFragment() {
        val fragmentManager = parentFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(
                R.id.frame_layout,
                VideoStepsFragment::class.java,
            null
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun openTagsFragment() {
        val fragmentManager = parentFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(
                R.id.frame_layout,
            ChooseTagsFragment::class.java,
            null
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun openThemeFragment() {
        val fragmentManager = parentFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(
                R.id.frame_layout,
            ThemeFragment::class.java,
            null
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun openMusicFragment() {
        val fragmentManager = parentFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(
            R.id.frame_layout,
            MusicFragment::class.java,
            null
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun showLoadingDialog(message: String) {
        // Replaces the dialog field each time. The upload and remove callbacks dismiss whichever
        // dialog was shown last.
        dialog = Dialogs.getView(activity, Constants.API_LOADING_DIALOG, message)!!
        dialog.show()
    }

    /**
     * Hands the result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied with the same request code.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * Checks again before opening anything: the camera opens only if every entry in permissions is
     * now held, because this callback can fire when just some were granted.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            Constants.CAMERA_REQUEST -> {
                if (EasyPermissions.hasPermissions(
                        requireContext(),
                        *permissions
                    )
                            ) {
                    cameraIntent()
                }
            }
            Constants.GALLERY_REQUEST -> if(EasyPermissions.hasPermissions(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                galleryIntent()
            }
        }
    }

    /**
     * Acts only when some permission is permanently denied, showing the settings dialog with the
     * rationale for that request. A plain denial does nothing.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(
                this,
                perms
            )
                    ) {
            when (requestCode) {
                Constants.GALLERY_REQUEST -> AppSettingsDialog.Builder(this)
                    .setRationale(getString(R.string.msg_body_permissions_gallery))
                    .build()
                    .show()
                Constants.CAMERA_REQUEST -> AppSettingsDialog.Builder(
                    this
                )
                    .setRationale(getString(R.string.msg_body_permissions_pictures_storage))
                    .build()
                    .show()
            }
        }
    }

    /**
     * Reads the current text fields into the view model's request and fills in the rest the same
     * way doneTapped does, so onBackPress and validation see these values. Empty numeric fields
     * become 0; for example, a prep field of "25" gives 25. The returned object is the view
     * model's own request, not a copy.
     */
    private fun saveDraftRequest(): VideoRequest {
        val request = addVideoRecipeViewModel.videoRequest
        val ingredientsList = addVideoRecipeViewModel.ingredients
        val stepsList = addVideoRecipeViewModel.steps
        val tags = addVideoRecipeViewModel.selectedTags
        val themes = addVideoRecipeViewModel.allThemes
        val music = addVideoRecipeViewModel.getAllMusic()
        val coverImage = addVideoRecipeViewModel.coverImage

        request.width = videoWidth
        request.user_draft_id = draftId
        request.is_active = true
        request.name = binding.videoName.text.toString()
        request.video_name = binding.videoName.text.toString()
        request.description = binding.videoDescription.text.toString()
        request.prep_time = if(binding.editPrepTime.text.toString().isNotEmpty()) binding.editPrepTime.text.toString().toInt() else 0
        request.cooking_time = if(binding.editCookingTime.text.toString().isNotEmpty()) binding.editCookingTime.text.toString().toInt() else 0
        request.for_people_count = if(binding.editServes.text.toString().isNotEmpty()) binding.editServes.text.toString().toInt() else 0

        for(theme in themes) {
            if(theme.selected) {
                if(theme.id > 0) request.video_theme = theme.id
            }
        }
        // A missing user name or profile image becomes an empty string.
        val mUserName = sharedPreferences.getString("userName", null)
        request.user_name = mUserName ?: ""

        val mUserImage = sharedPreferences.getString("profileImage", "")
        request.user_image = mUserImage ?: ""

        request.is_ugc_video = true
        request.is_active = true
        request.has_video = 0
        request.tags = ArrayList(tags.values)
        for(m in music) {
            if(m.isSelected) {
                request.music_id = m.id
                request.music_url = m.url
            }
        }

        val stringIngredients: MutableList<String> = ArrayList()
        for (data in ingredientsList) {
            val ingredientString = data.ingredientName + " - " + data.ingredientQuantityString + " - " + data.ingredientUnit
            stringIngredients.add(ingredientString)
        }
        val ingredientString = gson.toJson(stringIngredients)
        request.ingredients = ingredientString

        val stepsWithVideo: MutableList<RecipeSteps> = ArrayList()
        val stepsStringOnly: MutableList<String> = ArrayList()
        for(data in stepsList) {
            val videoArray: ArrayList<String> = ArrayList()
            videoArray.add(data.video_url)
            stepsStringOnly.add(data.stepText)
            val recipeStep = RecipeSteps(step = data.stepText, videos = videoArray)
            stepsWithVideo.add(recipeStep)
        }
        val recipeStepsWithVideo = gson.toJson(stepsWithVideo)
        request.recipe_steps_images = recipeStepsWithVideo

        val recipeStepsText = gson.toJson(stepsStringOnly)
        request.steps = recipeStepsText

        val imagesList: MutableList<String> = ArrayList()
        imagesList.add(coverImage)
        val images = gson.toJson(imagesList)
        request.images = images

        val data: ArrayList<Data> = ArrayList()
        data.add(Data("cover_image", "", coverImage, true, 1))
        for(step in stepsList) {
            data.add(step)
        }
        request.data = data

        request.json_source = "mobile"
        request.json_source_app_version = 298

        return request
    }

    /**
     * Always removes any queued runnable first, so at most one is scheduled. Passing true then
     * posts it without delay, so the first save happens at once and later ones follow at the
     * auto-save interval.
     */
    private fun startStopDraft(boolean: Boolean) {
        mAutoSaveStatus = boolean
        handler.removeCallbacks(autoSaveRunnable)
        if(boolean) handler.post(autoSaveRunnable)
    }

    /**
     * Restarts auto-save only if it was running before the pause, saving at once on return.
     */
    override fun onResume() {
        super.onResume()
        if(mAutoSaveStatus) startStopDraft(true)
    }

    /**
     * Stops the timer but leaves mAutoSaveStatus set. Because this runs before onDestroyView, the
     * runnable cannot touch binding after it has been cleared.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(autoSaveRunnable)
    }

    /**
     * After this, binding throws until onCreateView inflates it again, which then restores the
     * form from the view model.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
