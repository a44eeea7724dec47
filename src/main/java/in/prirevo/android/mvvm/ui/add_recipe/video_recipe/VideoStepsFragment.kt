/*
 * Holds the screen for editing the steps of a video recipe. The steps live in an activity-scoped
 * AddVideoRecipeViewModel, are shown through VideoStepsAdapter, and are written back only when the
 * toolbar done action passes validation. The adapter's record, pick-old-video and remove callbacks
 * each check permissions and then launch an activity for a result. onActivityResult hands the
 * returned file to uploadVideo, which stores the server URL on the matching step and refreshes the
 * list. stepPosition keeps the tapped step across a permission request, and the dialog field holds
 * the loading dialog that the network callbacks dismiss.
 */
package `in`.prirevo.android.mvvm.ui.add_recipe.video_recipe

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import `in`.prirevo.android.R
import `in`.prirevo.android.activity.video.cameraActivity
import `in`.prirevo.android.databinding.FragmentVideoStepsBinding
import `in`.prirevo.android.http.DataManager
import `in`.prirevo.android.models.home.imageremove.ImageRemoveRequest
import `in`.prirevo.android.models.home.videoupload.VideoUploadResponse
import `in`.prirevo.android.mvvm.adapters.video_recipe.VideoStepsAdapter
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.Data
import `in`.prirevo.android.utilities.Constants
import `in`.prirevo.android.utilities.Dialogs
import `in`.prirevo.android.utils.Utils
import java.util.Date
import javax.inject.Inject
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class VideoStepsFragment : Hilt_VideoStepsFragment(), EasyPermissions.PermissionCallbacks {

    private var _binding: FragmentVideoStepsBinding? = null
    /**
     * Throws if used before onCreateView sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the steps outlive this fragment being popped and are
     * restored when it is shown again.
     */
    private val addVideoRecipeViewModel: AddVideoRecipeViewModel by activityViewModels()
    private lateinit var videoStepsAdapter: VideoStepsAdapter
    /**
     * The camera path needs both of these to be held; the old-video path checks only
     * READ_EXTERNAL_STORAGE.
     */
    private val permissions = arrayOf(WRITE_EXTERNAL_STORAGE, CAMERA)
    /**
     * Stays -1 until a record or old-video tap. onPermissionsGranted reads it to reopen the right
     * step once the user grants access.
     */
    private var stepPosition = -1
    private lateinit var dialog: Dialog


    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**toolbar done button clicked**/
    private fun doneTapped() {
        // If validation fails, the ViewModel keeps its previous steps and the screen stays open.
        if (videoStepsAdapter.validateSteps()) {
            addVideoRecipeViewModel.steps = videoStepsAdapter.getStepsInAdapter()
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * The adapter calls this after it changes its list: a single insertion is animated, and any
     * other change redraws the whole list.
     */
    private fun onItemChanged(position: Int, inserted: Boolean) {
        if (inserted) videoStepsAdapter.notifyItemInserted(position)
        else videoStepsAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 300 is the request code openCamera uses. The camera activity reports success with 200,
        // not Activity.RESULT_OK.
        if (requestCode == 300) {
            if (resultCode == 200) {
                // A 200 result without an intent makes data!! throw. A missing position falls back
                // to step 0.
                val position = data!!.getIntExtra("position", 0)
                val videoStored = data.getStringExtra("path")
                // Counts the quarter turns that bring the reported degree to 90. For 0, one pass
                // gives rotated 90. For 180, the degree goes 270, 0, 90 and rotated ends at 270.
                var rotated = 0
                if (data.hasExtra("rotation")) {
                    var rotation_degree = data.getIntExtra("rotation", 90)
                    while (rotation_degree != 90) {
                        rotated = (rotated + 90) % 360
                        rotation_degree += 90
                        rotation_degree %= 360
                    }
                }
                // The upload name is the stored userName, or an empty string if none is saved,
                // followed by the current epoch milliseconds.
                val fname = sharedPreferences.getString("userName", "") + Date().time
                uploadVideo(videoStored!!, fname, position)
            }
        } else if (requestCode == Constants.REQUEST_OLD_VIDEO && resultCode == Activity.RESULT_OK && data != null) {
            // A blank or missing file path ends the branch silently with no upload.
            if (!data.getStringExtra(Constants.RESULT_INTENT_FILE).isNullOrBlank()) {
                val filePath = data.getStringExtra(Constants.RESULT_INTENT_FILE)
                // Defaults to -1 when the extra is absent, and uploadVideo then matches no step.
                val position = data.getIntExtra(Constants.INTENT_POSITION, -1)
                val fname = sharedPreferences.getString("userName", "") + Date().time
                uploadVideo(filePath!!, fname, position)
            }
        }
    }

    /**On record video button clicked**/
    private fun recordVideoTapped(position: Int) {
        stepPosition = position
        openCamera(position)
    }

    /**
     * When permissions are missing, the request goes out under CAMERA_REQUEST. The answer returns
     * through onRequestPermissionsResult and EasyPermissions to onPermissionsGranted, which calls
     * this again with stepPosition.
     */
    private fun openCamera(position: Int) {
        if (EasyPermissions.hasPermissions(requireContext(), *permissions)) {
            val cameraIntent = Intent(requireActivity(), cameraActivity::class.java)
            cameraIntent.putExtra("square_video", true)
            cameraIntent.putExtra("position", position)
            cameraIntent.putExtra("isVoiceVideo", false)
            startActivityForResult(cameraIntent, 300)

        } else {
            val txt = getString(R.string.msg_body_permissions_pictures_storage)
            EasyPermissions.requestPermissions(this, txt, Constants.CAMERA_REQUEST, *permissions)
        }

    }

    private fun oldVideosTapped(position: Int) {
        stepPosition = position
        openOldVideos(position)
    }

    /**
     * Same permission-then-launch pattern as openCamera, using REQUEST_STORAGE and
     * REQUEST_OLD_VIDEO. The result arrives in the second branch of onActivityResult.
     */
    private fun openOldVideos(position: Int) {
        if (EasyPermissions.hasPermissions(requireContext(), READ_EXTERNAL_STORAGE)) {
            val intent = Intent(requireActivity(), SelectOldVideoActivity::class.java)
            intent.putExtra(Constants.INTENT_POSITION, position)
            startActivityForResult(intent, Constants.REQUEST_OLD_VIDEO)
        } else {
            val txt =getString(R.string.msg_body_permission_old_video_step)
            EasyPermissions.requestPermissions(this, txt, Constants.REQUEST_STORAGE, READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Asks the server to delete the step's current video_url. The step is cleared only on success.
     * On error it keeps its URL and uploaded flag, so the user can try again.
     */
    private fun removeVideo(position: Int) {
        showLoadingDialog("Please wait...")
        val imageRemoveRequest = ImageRemoveRequest()
        // Indexes the ViewModel list directly, so position must be a valid step index.
        imageRemoveRequest.setSingleImageToRemove(addVideoRecipeViewModel.steps[position].video_url)
        DataManager.getInstance().removeImages(
            "Token ${sharedPreferences.getString("AuthToken", "")}",
            imageRemoveRequest, object : DataManager.DataManagerListener {
                override fun onSuccess(responseObject: Any?) {
                    addVideoRecipeViewModel.steps[position].file_uploaded = false
                    addVideoRecipeViewModel.steps[position].video_url = ""
                    videoStepsAdapter.notifyDataSetChanged()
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

    private fun removeVideoTapped(position: Int) {
        removeVideo(position)
    }

    /**
     * Makes sure at least one blank step is on screen. If the ViewModel already holds steps, for
     * example when the user comes back to this screen, those are shown instead.
     */
    private fun setEmptyStepOrRestoreData() {
        if (addVideoRecipeViewModel.steps.isEmpty())
            addVideoRecipeViewModel.steps =
                arrayListOf(Data("video", "", "", false, 0))
        videoStepsAdapter.submitData(addVideoRecipeViewModel.steps)
    }

    private fun setRecycler() {
        // Function references let the adapter drive every per-step action in this fragment.
        videoStepsAdapter = VideoStepsAdapter(
            requireActivity(),
            ::onItemChanged,
            ::recordVideoTapped,
            ::oldVideosTapped,
            ::removeVideoTapped
            )
        binding.recyclerVideoSteps.apply {
            adapter = videoStepsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setRecycler must run before setEmptyStepOrRestoreData, because the latter uses the
        // lateinit adapter.
        _binding = FragmentVideoStepsBinding.inflate(inflater, container, false)
        binding.toolbar.apply {
            textToolbarTitle.text = resources.getString(R.string.enter_steps)
            // Back leaves without saving; only the done action copies the adapter's steps into the
            // ViewModel.
            imageBack.setOnClickListener {
                Utils.hideSoftKeyboard(requireActivity())
                parentFragmentManager.popBackStack()
            }
            textDone.setOnClickListener {
                Utils.hideSoftKeyboard(requireActivity())
                doneTapped()
            }
        }
        binding.linearAddStep.setOnClickListener {
            // The adapter reports the new row through onItemChanged with inserted = true.
            videoStepsAdapter.addStep()
        }
        setRecycler()
        setEmptyStepOrRestoreData()
        return binding.root
    }


    private fun showLoadingDialog(message: String) {
        // Each call replaces dialog, so callbacks dismiss the most recently shown one. It is
        // lateinit, so dismiss must not run before any show.
        dialog = Dialogs.getView(activity, Constants.API_LOADING_DIALOG, message)
        dialog.show()

    }

    /**method to upload video to server**/
    private fun uploadVideo(path:String,fname:String,position:Int){
        // Replaces the dialog field, so the callbacks below dismiss this dialog.
        showLoadingDialog("Uploading, please wait...")
        DataManager.getInstance().uploadVideo("Token ${sharedPreferences.getString("AuthToken","")}",fname,
            Utils.getMultipartVideoBody(path),object : DataManager.DataManagerListener {
                override fun onSuccess(responseObject: Any?) {
                    // Throws ClassCastException if the listener delivers anything other than a
                    // VideoUploadResponse.
                    responseObject as VideoUploadResponse
                    val steps = addVideoRecipeViewModel.steps
                    // Only the element at position is updated. If position is not a valid index,
                    // such as -1, no step changes.
                    for (index in 0 until steps.size) {
                        if(index==position){
                            steps[position].file_uploaded = true
                            steps[position].video_url =
                                responseObject.getFileUrl()
                        }
                    }
                    addVideoRecipeViewModel.steps = steps
                    // Sends the updated list back to the adapter so that its copy and the
                    // ViewModel agree before the row is redrawn.
                    videoStepsAdapter.submitData(steps)
                    videoStepsAdapter.notifyItemChanged(position)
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

    override fun onDestroy() {
        super.onDestroy()
        // The view binding is released only here, when the fragment itself is destroyed.
        _binding = null
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The settings dialog appears only after a permanent denial. An ordinary denial does
        // nothing, and the user can tap again to be asked once more.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == Constants.CAMERA_REQUEST) {
                AppSettingsDialog.Builder(this)
                    .setRationale(getString(R.string.msg_body_permissions_pictures_storage))
                    .build()
                    .show()
            }else if(requestCode == Constants.REQUEST_STORAGE){
                AppSettingsDialog.Builder(this)
                    .setRationale(getString(R.string.msg_body_permission_old_video_step))
                    .build()
                    .show()

            }
        }

    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == Constants.CAMERA_REQUEST) {
            // CAMERA_REQUEST asks for two permissions, and this callback can fire when only some are
            // granted. The camera opens only when all are held.
            if (EasyPermissions.hasPermissions(requireContext(), *permissions)) {
                openCamera(stepPosition)
            }
        }else if(requestCode == Constants.REQUEST_STORAGE){
            // REQUEST_STORAGE asks for a single permission, so a grant is enough to reopen the
            // picker without checking again.
            openOldVideos(stepPosition)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults,
            this
        )

    }

}
