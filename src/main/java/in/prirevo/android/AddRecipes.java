/*
 * Drives the screen for writing a new recipe or editing an existing one, and holds the AddRecipe
 * being built. It swaps sub-screens (form, ingredients, steps, tip, video picker, contest picker)
 * in recipe_form_container. It takes their results through listener callbacks and stores them in
 * addRecipe. A submit first validates the fields, then walks the selected contests for extra
 * details, then waits until every pending S3 transfer is done or failed, and only then posts the
 * recipe JSON through RecipeModelDao. Server answers come back through RequestCallback and are
 * routed by request code. Outside contest mode, a Handler loop autosaves a draft on each tick;
 * draftId and draftRequestSent tie each save to its response.
 */
package in.prirevo.android;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.google.android.material.snackbar.Snackbar;

import in.prirevo.android.activity.video.SelectVideos;
import in.prirevo.android.adapters.AddRecipePicsAdapter;
import in.prirevo.android.applications.AmazonS3;
import in.prirevo.android.dao.ContestModelDao;
import in.prirevo.android.dao.FoodBookModelDao;
import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.dao.TagsModelDao;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.AddRecipe;
import in.prirevo.android.models.AddRecipeImages;
import in.prirevo.android.models.ContestExtraDetails;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.RecipeStep;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.home.imageremove.ImageRemoveRequest;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.DeleteFiles;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements every fragment listener and the DAO callback itself, so sub-screens and network
 * layers report straight into the shared addRecipe and the fields below.
 */
public class AddRecipes extends AppCompatActivity implements AddRecipeSecretSauce.OnSecretSauceWrittenListener,
        AddRecipeForm.OnAddRecipeClickListener, AddRecipeSteps.OnStepsWrittenListener, RequestCallback, AddRecipeIngredients.OnIngredientsWrittenListener, AddRecipePicsAdapter.CameraGalleryListener, EasyPermissions.PermissionCallbacks {
    public String TAG = "AddRecipes";
    @BindView(R.id.relativeRoot)
    public RelativeLayout relativeRoot;
    public AddRecipeForm addRecipeForm;
    /**
     * Request code for the tag picker; onActivityResult accepts tag results only when this value
     * comes back.
     */
    public int SELECT_TAG_ACTIVITY = 1;
    /**
     * Result code returned to the caller when the screen was opened with the fromProfilePage
     * extra.
     */
    public int RESULT_CONTEST = 101;
    /**
     * Titles from the first list of the tags response. It stays null until that response arrives,
     * and tagRecipeClick uses null to decide whether to fetch tags before opening the picker.
     */
    public ArrayList<String> filterHeaders;
    /**
     * Contests from the CURRENT_CONTEST response. Null means none loaded, so contestClick fetches
     * them and checkContestExtraDetails goes straight on to the upload stage.
     */
    public ArrayList<ContestModel> contestModelArrayList;
    public SharedPreference pref;
    public ProgressDialog pd;
    /**
     * Set by contestClick so the contest response opens the picker. When the list is fetched at
     * start from a contest page this stays false, and no picker appears.
     */
    public boolean openContest;
    /**
     * Set when the tag button is tapped before tags are loaded, so the tags response opens the
     * picker right away.
     */
    public boolean openTags;
    private Handler mHandler;
    /**
     * Both permissions must be held before the video picker opens; they are requested with request
     * code 10, which the permission callbacks check.
     */
    private final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public FoodBookModelDao foodBookModelDao;
    public TagsModelDao tagsModelDao;
    public RecipeModelDao recipeModelDao;
    public ContestModelDao contestModelDao;
    /**
     * Text-or-voice choice from textOrVoiceRecipe, handed to the ingredients screen under
     * textOrVoice.
     */
    public boolean mIsText = false;
    public AddRecipe addRecipe;
    /**
     * One SubFilter list per tag group, with the header list already removed. isCheck() on an
     * entry marks it as selected; validation, both JSON builders and the tracking attributes all
     * read it.
     */
    public ArrayList<ArrayList<SubFilter>> TagDataList = new ArrayList<ArrayList<SubFilter>>();
    /**
     * List position of the recipe being edited, taken from the intent. When it is not -1, a
     * successful save returns EDIT_RECIPE_RESULT carrying the updated recipe.
     */
    public int pos = -1;
    /**
     * Snapshot of the submit JSON taken at start and after tags load. A failed tags load rebuilds
     * it only if it is still empty.
     */
    public JSONObject preData = new JSONObject();
    /**
     * Guard so callAddRecipeAPI sends at most one request; it is cleared only when the add/update
     * request fails, so the user can submit again.
     */
    public boolean clicked = false;
    /**
     * Server id of this recipe's draft, -1 until a USER_DRAFTS_CREATE response supplies one or the
     * intent passes draftId. After a successful add, the draft is deleted.
     */
    public int draftId = -1;
    /**
     * When not -1, the newly saved recipe is added to this collection after a successful add.
     */
    public int collectionId = -1;
    /**
     * True while a draft save is in flight. Both autosave paths skip sending while it is set, and
     * the USER_DRAFTS_CREATE response clears it whether or not the save succeeded.
     */
    public boolean draftRequestSent = false;
    /**
     * onPause cancels timer, timerEvent and timerDialog together whenever timer is non-null, so
     * all three must be set whenever timer is.
     */
    public Timer timer;
    public Timer timerDialog;
    public TimerEvent timerEvent;
    /**
     * Progress dialog shown while finalAddRecipeCall waits on unfinished transfers; cancelling it
     * stops the automatic submit.
     */
    public ProgressDialog imagesUploadDialog;
    public ArrayList<SubFilter> headers;
    public ProgressBar progressBar;
    /**
     * Extra-detail answers for the contest currently being filled; each one is also stored on its
     * ContestModel.
     */
    public JSONArray jsonArrayDetails;
    public ProgressDialog contestDialog;
    /**
     * Sent as both isTextRecipe and is_text_recipe in every JSON body; it is never reassigned in
     * this class.
     */
    private boolean isTextRecipe = true;
    /**
     * Working list of the recipe's tag ids used by containsID, which removes each id once it is
     * matched.
     */
    public ArrayList<Integer> tags;
    /**
     * Contest id from the intent, -1 when absent. It is sent as contest_id only when isContest is
     * also true.
     */
    private long contestId = -1;

    /**
     * Whether autosave is switched on. onPause keeps it, so onResume can restart the loop, and
     * preventBackButtonLoss uses it to choose between the saved-draft message and the discard
     * prompt.
     */
    private boolean mAutoSaveStatus;

    /**
     * Step index that a chosen video belongs to. It is stored before the permission request so
     * addVideoStepClicked can read it even when it runs later from onPermissionsGranted.
     */
    private int mStepPosition = -1;

    /**
     * True for contest entries; it turns off every autosave path driven by startStopDraft and
     * autoSaveRunnable.
     */
    private boolean isContest;
    /**
     * Adds the video picker to the back stack, so stepsVideosSelected can pop back to the steps
     * screen once a video is picked.
     */
    private void addVideoStepClicked() {
        Fragment stepsFragment = new SelectVideos();
        Bundle bundle = new Bundle();
        bundle.putInt("position", mStepPosition);
        stepsFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.recipe_form_container,
                stepsFragment).addToBackStack(null).commit();
    }

    /**
     * Walks the contests one index at a time, recursing to position + 1, and submits once position
     * passes the end. Example: three contests where only index 1 is selected, needs extra fields
     * and has none yet. Index 0 is skipped, index 1 shows the dialog, and its submit button goes
     * on to 2 and then 3; since 3 is not less than 3, finalAddRecipeCall runs. The walk goes on
     * only from the submit button, so closing the dialog any other way stops the submit.
     */
    private void checkContestExtraDetails(final int position) {
        if (contestModelArrayList != null && position < contestModelArrayList.size()) {
            if (contestModelArrayList.get(position).isSelectedWhileAdding()) {
                if (contestModelArrayList.get(position).isShowExtraField() && contestModelArrayList.get(position).getExtraDetails() == null) {
                    final ContestModel contestModel = contestModelArrayList.get(position);
                    // The dialog from Dialogs.getView must contain mainLayout and submitdetails;
                    // both are looked up right after it is shown.
                    Dialog dialog = Dialogs.getView(this, Constants.CONTEST_ADD_RECIPE_EXTRA_FIELD, contestModel);
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Each child of mainLayout is expected to be a LinearLayout whose first child
                    // is an EditText; the helpers below cast on that layout and throw if it
                    // differs.
                    final LinearLayout layout = dialog.findViewById(R.id.mainLayout);
                    Button submitdetails = dialog.findViewById(R.id.submitdetails);
                    submitdetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (hasEmptyField(layout)) {
                                Toast toast = Toast.makeText(AddRecipes.this, "Please fill all the details", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            } else {
                                // Builds one single-key object per extra detail, pairing the i-th
                                // detail name with the i-th field value. Example: names [city,
                                // age] and fields [Pune, 30] give [{"city":"Pune"},{"age":"30"}].
                                // The fields must be in the same order as the details, with at
                                // least as many.
                                jsonArrayDetails = new JSONArray();
                                ArrayList<String> values = collectFieldValues(layout);
                                for (int i = 0; i < contestModel.getContestExtraDetailses().size(); i++) {
                                    ContestExtraDetails extraDetails = contestModel.getContestExtraDetailses().get(i);
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put(extraDetails.getName(), values.get(i));
                                        jsonArrayDetails.put(jsonObject);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                contestModel.setExtraDetails(jsonArrayDetails);
                                // The next contest is checked before this dialog closes, so the
                                // next dialog, if any, opens on top of it.
                                checkContestExtraDetails(position + 1);
                                dialog.dismiss();
                            }
                        }

                        // Fields are trimmed before the check, so a field holding only spaces
                        // counts as empty and blocks submission.
                        private boolean hasEmptyField(LinearLayout linearLayout) {
                            boolean hasEmptyField = false;
                            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                                LinearLayout linerLayout = (LinearLayout) linearLayout.getChildAt(i);
                                EditText editText = (EditText) linerLayout.getChildAt(0);
                                if (editText.getText().toString().trim().length() == 0) {
                                    hasEmptyField = true;
                                    break;
                                }
                            }
                            return hasEmptyField;
                        }

                        // Values are taken untrimmed, in the order of the layout's children, which
                        // is the order the JSON pairing relies on.
                        private ArrayList<String> collectFieldValues(LinearLayout mainLayout) {
                            ArrayList<String> values = new ArrayList<>();
                            for (int i = 0; i < mainLayout.getChildCount(); i++) {
                                LinearLayout linerLayout = (LinearLayout) mainLayout.getChildAt(i);
                                EditText editText = (EditText) linerLayout.getChildAt(0);
                                values.add(editText.getText().toString());
                            }
                            return values;
                        }
                    });
                } else {
                    checkContestExtraDetails(position + 1);
                }
            } else {
                checkContestExtraDetails(position + 1);
            }
        } else {
            // Reached when every contest has been checked or none were loaded; the upload wait and
            // the API call follow.
            finalAddRecipeCall(addRecipe);
        }
    }

    /**
     * Must run after setContentView, because it looks up progressBar. It also creates addRecipe,
     * which fillRecipeDetails and every callback write into. Each DAO gets this activity as both
     * context and callback, so their answers arrive in onListRequestSuccessful or
     * onObjectRequestSuccessful.
     */
    public void Initialise() {
        addRecipe = new AddRecipe();
        Tracking.inItTracking(this);
        pd = new ProgressDialog(this);
        mHandler = new Handler();
        foodBookModelDao = new FoodBookModelDao(this, this);
        tagsModelDao = new TagsModelDao(this, this);
        recipeModelDao = new RecipeModelDao(this, this);
        contestModelDao = new ContestModelDao(this, this);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.ColorPrimaryRed), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Checks in this order: at least one cover image, then a non-null but empty ingredient list.
     * It then copies the form fields, checks steps, ingredients and tags through
     * checkListDataIfEmpty, and finally starts the contest-detail walk at index 0. Each failure
     * shows a message and returns without sending anything.
     */
    @Override
    public void OnAddRecipeClicked(String name, String nameTranslated, String description, int prep_time,
                                   int cook_time, int for_people_count, ArrayList<AddRecipeImages> recipeImages) {
        if (recipeImages == null || recipeImages.size() == 0) {
            Snackbar.make(relativeRoot, getString(R.string.msg_add_atlease_one_image), Snackbar.LENGTH_SHORT).show();
        } else {
            if (addRecipe.getRecipe().getIngredients() != null) {
                if (addRecipe.getRecipe().getIngredients().isEmpty()) {
                    Snackbar.make(relativeRoot, getString(R.string.enter_ingredients), Snackbar.LENGTH_SHORT).show();
                    return;
                }
            }
            // Fields are copied before the list checks, so a failed check still keeps what was
            // typed in addRecipe for the next attempt and for drafts.
            setEditTextFieldsinRecipeObject(name, nameTranslated, description, prep_time, cook_time, for_people_count, recipeImages);
            if (checkListDataIfEmpty()) {
                Tracking.doTrack(new TrackerData("event", "add recipe", "click add", "validation 2 fail"), Tracking.Track.Verbose);
                return;
            } else {
                Tracking.doTrack(new TrackerData("event", "add recipe", "click add", "validation 2 success"), Tracking.Track.Verbose);
            }
            if (addRecipeForm == null)
                addRecipeForm = (AddRecipeForm) getSupportFragmentManager().findFragmentByTag("AddRecipeForm");
            checkContestExtraDetails(0);
        }
    }

    /**
     * The translated name is used only by createJsonForDraft, as name_en.
     */
    @Override
    public void setEditTextFieldsinRecipeObject(String name, String nameTranslated, String description, int prep_time,
                                                int cook_time, int for_people_count, ArrayList<AddRecipeImages> recipeImages) {
        addRecipe.getRecipe().setName(name);
        addRecipe.getRecipe().setDescription(description);
        addRecipe.getRecipe().setPrepTime(prep_time);
        addRecipe.getRecipe().setCookTime(cook_time);
        addRecipe.getRecipe().setServes(for_people_count);
        addRecipe.setImagesArrayList(recipeImages);
        addRecipe.getRecipe().setName_translated(nameTranslated);
    }

    /**
     * Stores the list and pops the ingredients screen, returning to the form; any exception is
     * only logged.
     */
    @Override
    public void OnIngredientsWritten(ArrayList<String> ingredients) {
        try {
            addRecipe.getRecipe().setIngredients(ingredients);
            getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnSecretSauceWritten(String sauce) {
        addRecipe.getRecipe().setMyTip(sauce);
        getSupportFragmentManager().popBackStack();

    }

    /**
     * Steps are stored only when the heading is the literal "Steps"; any other heading just pops
     * the screen without saving.
     */
    @Override
    public void OnStepsWritten(ArrayList<RecipeStep> recipeSteps, String heading) {
        if (heading.equals("Steps")) {
            addRecipe.getRecipe().setRecipeSteps(recipeSteps);
        }
        getSupportFragmentManager().popBackStack();
    }


    public void backButtonClick(View v) {
        preventBackButtonLoss();
    }

    /**
     * amazonId -1 means the item has no upload and -2 means its upload failed. A failed item
     * counts as finished, so the spinner can stop. Example: two steps with uploads (one done, one
     * at -2) and three uploaded images give total_files 5 and total_uploaded 5, so the bar is
     * hidden. Every call re-notifies the UI about each failed item, which repeats the image
     * Snackbar once per failed image.
     */
    public void checkFileUploadStatus() {
        int total_files = 0;
        int total_uploaded = 0;
        for (int i = 0; i < addRecipe.getRecipe().getRecipeSteps().size(); i++) {
            if (addRecipe.getRecipe().getRecipeSteps().get(i).getAmazonId() != -1) {
                total_files++;
                if (addRecipe.getRecipe().getRecipeSteps().get(i).isFileUploaded()
                        || addRecipe.getRecipe().getRecipeSteps().get(i).getAmazonId() == -2) {
                    total_uploaded++;
                    if (addRecipe.getRecipe().getRecipeSteps().get(i).getAmazonId() == -2) {
                        try {
                            AddRecipeSteps frag = (AddRecipeSteps) getSupportFragmentManager().findFragmentByTag("Steps");
                            if (frag != null) {
                                frag.notifyItemRowChanged(i);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        for (int i = 0; i < addRecipe.getImagesArrayList().size(); i++) {
            if (addRecipe.getImagesArrayList().get(i).getAmazonId() != -1) {
                total_files++;
                if (addRecipe.getImagesArrayList().get(i).isFileUploaded()
                        || addRecipe.getImagesArrayList().get(i).getAmazonId() == -2) {
                    total_uploaded++;
                    if (addRecipe.getImagesArrayList().get(i).getAmazonId() == -2) {
                        if (addRecipeForm == null)
                            addRecipeForm = (AddRecipeForm) getSupportFragmentManager().findFragmentByTag("AddRecipeForm");
                        addRecipeForm.fileFailedNotify(i);
                        Snackbar.make(relativeRoot, "There is some problem uploading your image", Snackbar.LENGTH_LONG).show();
                    }
                }
            }
        }
        // The spinner stays visible while any counted transfer is neither finished nor failed.
        if (total_files == total_uploaded) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (!addRecipe.getImagesArrayList().isEmpty())
            refreshUploadedCoverImages();
    }

    /**
     * Recipe id 0 means a new recipe, so hasToAdd is true and add_remove stays -1. Any other id is
     * passed as add_remove with hasToAdd false. The answer comes back in onObjectRequestSuccessful
     * under ADD_RECIPE.
     */
    public void callAddRecipeAPI() {
        JSONObject jsonObject = createJSONofRecipe();
        int add_remove = -1;
        boolean hasToAdd = false;
        if (addRecipe.getRecipe().getId() != 0) {
            add_remove = addRecipe.getRecipe().getId();
        } else {
            hasToAdd = true;
        }
        if (!clicked) {
            clicked = true;
            recipeModelDao.addRecipe(jsonObject, hasToAdd, add_remove);
        }
    }

    /**
     * Returns true for an empty list or a list of only blank entries. Example: ["", "  "] gives a
     * count of 2, equal to the size, so true; ["salt", ""] gives false.
     */
    public boolean checkIngrdientsEmpty(ArrayList<String> list) {
        if (list.size() == 0) {
            return true;
        }
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).trim().length() == 0)
                count++;
        }
        return count == list.size();
    }

    /**
     * Checks steps, then ingredients, then tags, and stops at the first failure with its own
     * toast. remove(null) drops only the first null group, which a missing picker extra can leave
     * behind. Any exception while scanning tags is treated as no tag selected.
     */
    public boolean checkListDataIfEmpty() {
        if (checkStepsEmpty(addRecipe.getRecipe().getRecipeSteps())) {
            Toast.makeText(this, R.string.enter_recipe_steps, Toast.LENGTH_LONG).show();
            return true;
        }
        if (checkIngrdientsEmpty(addRecipe.getRecipe().getIngredients())) {
            Toast.makeText(this, R.string.enter_recipe_ingredients, Toast.LENGTH_LONG).show();
            return true;
        }
        TagDataList.remove(null);
        try {
            boolean hasTagSelected = false;
            for (int j = 0; j < TagDataList.size(); j++) {
                for (int i = 0; i < TagDataList.get(j).size(); i++) {
                    SubFilter subFilter = TagDataList.get(j).get(i);
                    if (subFilter.isCheck()) {
                        hasTagSelected = true;
                        break;
                    }
                }
                if (hasTagSelected) break;
            }
            if (!hasTagSelected) {
                Toast.makeText(this, R.string.please_set_tags_for_your_recipe, Toast.LENGTH_LONG).show();
                return true;
            }
            return false;
        } catch (Exception e) {
            Toast.makeText(this, R.string.please_set_tags_for_your_recipe, Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Same rule as checkIngrdientsEmpty, applied to the text of each step: an empty list or
     * all-blank steps count as empty.
     */
    public boolean checkStepsEmpty(ArrayList<RecipeStep> list) {
        if (list.size() == 0) {
            return true;
        }
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStep().trim().length() == 0)
                count++;
        }
        return count == list.size();
    }

    /**
     * Contests are fetched on the first tap, or at start from a contest page. openContest makes
     * the response open the picker.
     */
    public void contestClick(View view) {
        openContest = true;
        // The progress dialog stays up until a CURRENT_CONTEST response closes it, on success or
        // failure.
        if (contestModelArrayList == null) {
            try {
                if (contestDialog == null)
                    contestDialog = new ProgressDialog(this);
                contestDialog.setMessage(getString(R.string.getting_contest_details));
                contestDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            contestModelDao.getCurrentContest("recipe");
        } else {
            Fragment selectContestFragment = new AddRecipeSelectContest();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", contestModelArrayList);
            bundle.putParcelable("recipe", addRecipe.getRecipe());
            selectContestFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.recipe_form_container,
                    selectContestFragment).addToBackStack(null).commit();
        }
    }

    /**
     * Builds the submit body. Ingredients, step objects, step texts and images are stored as JSON
     * text (toString of an array), while tags go in as a real array of ids. Blank ingredients and
     * steps are skipped. A step video is included only when its upload finished or a thumbnail
     * exists. Backslashes are stripped from step URLs. has_video is always false here, unlike the
     * draft body.
     */
    public JSONObject createJSONofRecipe() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", StringFormat.formatWhileSubmit(addRecipe.getRecipe().getName()));
            jsonObject.put("description", StringFormat.formatWhileSubmit(addRecipe.getRecipe().getDescription()));
            jsonObject.put("prep_time", addRecipe.getRecipe().getPrepTime());
            jsonObject.put("cooking_time", addRecipe.getRecipe().getCookTime());
            jsonObject.put("for_people_count", addRecipe.getRecipe().getServes());
            JSONArray array = new JSONArray();
            for (int i = 0; i < addRecipe.getRecipe().getIngredients().size(); i++) {
                if (addRecipe.getRecipe().getIngredients().get(i).trim().length() > 0) {
                    array.put(StringFormat.formatWhileSubmit(addRecipe.getRecipe().getIngredients().get(i)));
                }
            }
            jsonObject.put("ingredients", array.toString());
            JSONArray steps = new JSONArray();

            JSONArray stepTexts = new JSONArray();
            for (int i = 0; i < addRecipe.getRecipe().getRecipeSteps().size(); i++) {
                if (addRecipe.getRecipe().getRecipeSteps().get(i).getStep().trim().length() > 0) {
                    JSONObject stepObject = new JSONObject();
                    stepObject.put("step", StringFormat.formatWhileSubmit(addRecipe.getRecipe().getRecipeSteps().get(i).getStep()));
                    JSONArray stepImages = new JSONArray();

                    if (addRecipe.getRecipe().getRecipeSteps().get(i).getImageUrl() != null &&
                            addRecipe.getRecipe().getRecipeSteps().get(i).getImageUrl().trim().length() > 0)
                        stepImages.put(addRecipe.getRecipe().getRecipeSteps().get(i).getImageUrl().replace("\\", ""));
                    // The step text in "steps" is added raw, while the same text inside
                    // recipe_steps_images goes through formatWhileSubmit.
                    stepTexts.put(addRecipe.getRecipe().getRecipeSteps().get(i).getStep());
                    stepObject.put("images", stepImages);
                    JSONArray stepVideos = new JSONArray();
                    if (addRecipe.getRecipe().getRecipeSteps().get(i).getVideoUrl() != null
                            && addRecipe.getRecipe().getRecipeSteps().get(i).getVideoUrl().trim().length() > 0) {
                        if (addRecipe.getRecipe().getRecipeSteps().get(i).isFileUploaded() || addRecipe.getRecipe().getRecipeSteps().get(i).getVideoThumbnail() != null) {
                            stepVideos.put(addRecipe.getRecipe().getRecipeSteps().get(i).getVideoUrl().replace("\\", ""));
                        }
                    }
                    stepObject.put("videos", stepVideos);
                    steps.put(stepObject);
                }
            }
            jsonObject.put("recipe_steps_images", steps.toString());
            jsonObject.put("steps", stepTexts.toString());
            jsonObject.put("isTextRecipe", isTextRecipe);
            jsonObject.put("is_text_recipe", isTextRecipe);
            jsonObject.put("has_video", false);

            if (addRecipe.getRecipe().getMyTip() != null) {
                if (addRecipe.getRecipe().getMyTip().trim().length() != 0) {
                    jsonObject.put("secret_tip", StringFormat.formatWhileSubmit(addRecipe.getRecipe().getMyTip()));
                }
            }
            JSONArray images = new JSONArray();
            for (int i = 0; i < addRecipe.getImagesArrayList().size(); i++) {
                if (addRecipe.getImagesArrayList().get(i) != null) {
                    if (addRecipe.getImagesArrayList().get(i).getUrl() != null && addRecipe.getImagesArrayList().get(i).getUrl().trim().length() != 0) {
                        images.put(addRecipe.getImagesArrayList().get(i).getUrl());
                    }
                }
            }
            jsonObject.put("images", images.toString());

            JSONArray tags = new JSONArray();
            try {
                for (int j = 0; j < TagDataList.size(); j++) {
                    for (int i = 0; i < TagDataList.get(j).size(); i++) {
                        SubFilter subFilter = TagDataList.get(j).get(i);
                        if (subFilter.isCheck()) {
                            tags.put(subFilter.getId());
                        }
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                for (int i = 0; i < addRecipe.getRecipe().getTags().size(); i++) {
                    tags.put(addRecipe.getRecipe().getTags().get(i));
                }
            }
            jsonObject.put("tags", tags);
            jsonObject.put("source", "android");
            try {
                // The app's versionCode is attached as json_source_app_version; if the lookup
                // fails, the field is simply left out.
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                int versionNo = pInfo.versionCode;
                jsonObject.put("json_source_app_version", versionNo);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (addRecipeForm == null) {
                addRecipeForm = (AddRecipeForm)
                        getSupportFragmentManager().findFragmentByTag("AddRecipeForm");
            }

            // contest_id is sent only for a contest entry with an id from the intent; other
            // contest choices go through contest_entries in drafts or a separate request after
            // saving.
            if (isContest && contestId != -1) {
                jsonObject.put("contest_id", contestId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Builds the autosave body. It differs from createJSONofRecipe in four ways: it adds name_en
     * when the app language is not English, sets has_video from the included step videos, sends
     * tags as id/name objects, and lists the selected contests. The form fragment must be found,
     * because its current images replace addRecipe's list below.
     */
    public JSONObject createJsonForDraft() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (addRecipeForm == null) {
                addRecipeForm = (AddRecipeForm)
                        getSupportFragmentManager().findFragmentByTag("AddRecipeForm");
            }
            jsonObject.put("name", StringFormat.formatWhileSubmit(addRecipe.getRecipe().getName()));
            if (!pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_english))) {
                // The translated name is needed only when the main name was entered in another
                // language.
                jsonObject.put("name_en", StringFormat.formatWhileSubmit(addRecipe.getRecipe().getName_translated()));
            }
            jsonObject.put("description", StringFormat.formatWhileSubmit(addRecipe.getRecipe().getDescription()));
            jsonObject.put("prep_time", addRecipe.getRecipe().getPrepTime());
            jsonObject.put("cooking_time", addRecipe.getRecipe().getCookTime());
            jsonObject.put("for_people_count", addRecipe.getRecipe().getServes());
            JSONArray array = new JSONArray();
            for (int i = 0; i < addRecipe.getRecipe().getIngredients().size(); i++) {
                if (addRecipe.getRecipe().getIngredients().get(i).trim().length() > 0) {
                    array.put(StringFormat.formatWhileSubmit(addRecipe.getRecipe().getIngredients().get(i)));
                }
            }
            jsonObject.put("ingredients", array.toString());
            JSONArray steps = new JSONArray();
            boolean hasVideo = false;
            JSONArray stepTexts = new JSONArray();
            for (int i = 0; i < addRecipe.getRecipe().getRecipeSteps().size(); i++) {
                if (addRecipe.getRecipe().getRecipeSteps().get(i).getStep().trim().length() > 0) {
                    JSONObject stepObject = new JSONObject();
                    stepObject.put("step", StringFormat.formatWhileSubmit(addRecipe.getRecipe().getRecipeSteps().get(i).getStep()));
                    JSONArray stepImages = new JSONArray();

                    if (addRecipe.getRecipe().getRecipeSteps().get(i).getImageUrl() != null && addRecipe.getRecipe().getRecipeSteps().get(i).getImageUrl().trim().length() > 0)
                        stepImages.put(addRecipe.getRecipe().getRecipeSteps().get(i).getImageUrl().replace("\\", ""));
                    stepTexts.put(addRecipe.getRecipe().getRecipeSteps().get(i).getStep());
                    stepObject.put("images", stepImages);
                    JSONArray stepVideos = new JSONArray();
                    if (addRecipe.getRecipe().getRecipeSteps().get(i).getVideoUrl() != null
                            && addRecipe.getRecipe().getRecipeSteps().get(i).getVideoUrl().trim().length() > 0) {
                        if (addRecipe.getRecipe().getRecipeSteps().get(i).isFileUploaded() || addRecipe.getRecipe().getRecipeSteps().get(i).getVideoThumbnail() != null) {
                            stepVideos.put(addRecipe.getRecipe().getRecipeSteps().get(i).getVideoUrl().replace("\\", ""));
                            // has_video becomes true as soon as any step contributes a video URL
                            // under the same finished-or-thumbnail rule.
                            hasVideo = true;
                        }
                    }
                    stepObject.put("videos", stepVideos);
                    steps.put(stepObject);
                }
            }
            jsonObject.put("recipe_steps_images", steps.toString());
            jsonObject.put("steps", stepTexts.toString());
            jsonObject.put("isTextRecipe", isTextRecipe);
            jsonObject.put("is_text_recipe", isTextRecipe);
            jsonObject.put("has_video", hasVideo);
            if (addRecipe.getRecipe().getMyTip() != null) {
                if (addRecipe.getRecipe().getMyTip().trim().length() != 0) {
                    jsonObject.put("secret_tip", StringFormat.formatWhileSubmit(addRecipe.getRecipe().getMyTip()));
                }
            }
            JSONArray images = new JSONArray();
            // Takes the form's current image list, so images added since the last submit attempt
            // also land in the draft.
            addRecipe.setImagesArrayList(addRecipeForm.getRecipeImages());
            for (int i = 0; i < addRecipe.getImagesArrayList().size(); i++) {
                if (addRecipe.getImagesArrayList().get(i) != null) {
                    if (addRecipe.getImagesArrayList().get(i).getUrl() != null && addRecipe.getImagesArrayList().get(i).getUrl().trim().length() != 0) {
                        images.put(addRecipe.getImagesArrayList().get(i).getUrl());
                    }
                }
            }
            jsonObject.put("images", images.toString());

            JSONArray tags = new JSONArray();
            try {
                for (int j = 0; j < TagDataList.size(); j++) {
                    for (int i = 0; i < TagDataList.get(j).size(); i++) {
                        SubFilter subFilter = TagDataList.get(j).get(i);
                        if (subFilter.isCheck()) {
                            JSONObject tagObject = new JSONObject();
                            tagObject.put("id", subFilter.getId());
                            tagObject.put("name", subFilter.getTitle());
                            tags.put(tagObject);
                        }
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                for (int i = 0; i < addRecipe.getRecipe().getTags().size(); i++) {
                    tags.put(addRecipe.getRecipe().getTags().get(i));
                }
            }
            jsonObject.put("tags", tags);
            jsonObject.put("source", "android");
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                int versionNo = pInfo.versionCode;
                jsonObject.put("json_source_app_version", versionNo);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // contest_entries is an empty array when contests were never loaded or none are
            // selected.
            JSONArray jsonArray = new JSONArray();
            if (contestModelArrayList != null) {
                for (int i = 0; i < contestModelArrayList.size(); i++) {
                    if (contestModelArrayList.get(i).isSelectedWhileAdding()) {
                        jsonArray.put(contestModelArrayList.get(i).getId());
                    }
                }
            }
            jsonObject.put("contest_entries", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Closes with the same slide-out animation used by the autosave exit path.
     */
    public void discardChangesAndExit() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * Opens the tip editor with the current tip; OnSecretSauceWritten stores the edit and pops
     * back to the form.
     */
    public void enterTip() {
        Fragment secretSauceFrag = new AddRecipeSecretSauce();
        Bundle bundle = new Bundle();
        bundle.putString("sauce", addRecipe.getRecipe().getMyTip());
        secretSauceFrag.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.recipe_form_container,
                secretSauceFrag, "SecretTip").addToBackStack(null).commit();
    }


    /**
     * Checks the transfer's current state first, because it may already be finished before a
     * listener is attached; finished states are handled at once and return without a listener. For
     * steps, FAILED marks amazonId -2, so the item counts as a finished failure, and CANCELED
     * marks -1, so it drops out of the count. Step updates past the end of the list are ignored by
     * the size checks. Image outcomes are passed to the form.
     */
    public void fileAdded(final int amazonId, final int position, boolean isstep) {
        progressBar.setVisibility(View.VISIBLE);
        TransferObserver transferObserver = AmazonS3.getInstance().getTransferObserverObject(amazonId);
        if (isstep) {
            if (transferObserver.getState() == TransferState.COMPLETED) {
                if (addRecipe.getRecipe().getRecipeSteps().size() > position) {
                    addRecipe.getRecipe().getRecipeSteps().get(position).setFileUploaded(true);
                }
                checkFileUploadStatus();
                return;
            }
            if (transferObserver.getState() == TransferState.FAILED) {
                if (addRecipe.getRecipe().getRecipeSteps().size() > position) {
                    addRecipe.getRecipe().getRecipeSteps().get(position).setFileUploaded(false);
                    addRecipe.getRecipe().getRecipeSteps().get(position).setAmazonId(-2);
                }
                checkFileUploadStatus();
                return;
            }
            if (transferObserver.getState() == TransferState.CANCELED) {
                if (addRecipe.getRecipe().getRecipeSteps().size() > position) {
                    addRecipe.getRecipe().getRecipeSteps().get(position).setFileUploaded(false);
                    addRecipe.getRecipe().getRecipeSteps().get(position).setAmazonId(-1);
                }
                checkFileUploadStatus();
                return;
            }


            // Handles the same three final states once the transfer reaches one; progress and
            // error callbacks are left empty, so only state changes matter.
            transferObserver.setTransferListener(new TransferListener() {

                @Override
                public void onError(int id, Exception e) {

                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                }

                @Override
                public void onStateChanged(int id, TransferState state) {
                    switch (state) {
                        case COMPLETED:
                            if (addRecipe.getRecipe().getRecipeSteps().size() > position) {
                                addRecipe.getRecipe().getRecipeSteps().get(position).setFileUploaded(true);
                            }
                            checkFileUploadStatus();
                            break;
                        case CANCELED:
                            if (addRecipe.getRecipe().getRecipeSteps().size() > position) {
                                addRecipe.getRecipe().getRecipeSteps().get(position).setFileUploaded(false);
                                addRecipe.getRecipe().getRecipeSteps().get(position).setAmazonId(-1);
                            }
                            checkFileUploadStatus();
                            break;
                        case FAILED:
                            if (addRecipe.getRecipe().getRecipeSteps().size() > position) {
                                addRecipe.getRecipe().getRecipeSteps().get(position).setFileUploaded(false);
                                addRecipe.getRecipe().getRecipeSteps().get(position).setAmazonId(-2);
                            }
                            checkFileUploadStatus();
                            break;
                    }
                }

            });
        } else {
            // Image results are reported through the form fragment, so it is looked up before any
            // state is handled.
            if (addRecipeForm == null)
                addRecipeForm = (AddRecipeForm) getSupportFragmentManager().findFragmentByTag("AddRecipeForm");
            if (transferObserver.getState() == TransferState.COMPLETED) {
                addRecipe.getImagesArrayList().get(position).setFileUploaded(true);
                checkFileUploadStatus();
                return;
            }
            if (transferObserver.getState() == TransferState.FAILED) {
                addRecipeForm.fileUploadFailed(position);
                checkFileUploadStatus();
                return;
            }
            if (transferObserver.getState() == TransferState.CANCELED) {
                addRecipeForm.fileUploadCancelled(position);
                checkFileUploadStatus();
                return;
            }

            transferObserver.setTransferListener(new TransferListener() {

                @Override
                public void onError(int id, Exception e) {

                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                }

                @Override
                public void onStateChanged(int id, TransferState state) {
                    switch (state) {
                        case COMPLETED:
                            addRecipe.getImagesArrayList().get(position).setFileUploaded(true);
                            checkFileUploadStatus();
                            break;
                        case CANCELED:
                            addRecipeForm.fileUploadCancelled(position);
                            checkFileUploadStatus();
                            break;
                        case FAILED:
                            // Only the FAILED case checks the image index before notifying the
                            // form.
                            if (addRecipe.getImagesArrayList().size() > position)
                                addRecipeForm.fileUploadFailed(position);
                            checkFileUploadStatus();
                            break;
                    }
                }

            });
        }
    }

    /**
     * Used when editing: it loads the passed recipe into addRecipe and its text/voice flag, so it
     * must follow Initialise.
     */
    public void fillRecipeDetails(Recipe data) {
        mIsText = data.ismIsTextRecipe();
        addRecipe.setRecipeDetails(data);
    }

    /**
     * The one-element arrays let the transfer listeners below update the shared counters and
     * success flag. Each item triggers one finalCall when it is counted, and only the call that
     * brings uploaded plus failed up to the total can submit. Example: image ids [5, -1] and step
     * 2 holding id 7 give upload_files [5, -1, 7] and stepPositions [2]. Index 2 is not below 2,
     * so it maps to stepPositions.get(0), which is step 2.
     */
    public void finalAddRecipeCall(AddRecipe addRecipeData) {
        final boolean[] success = {true};
        final int[] uploadedObjects = {0};
        final int[] failedObjects = {0};
        if (addRecipeForm == null)
            addRecipeForm = (AddRecipeForm) getSupportFragmentManager().findFragmentByTag("AddRecipeForm");
        final ArrayList<Integer> imagesID = addRecipeForm.getImageIds();
        // Image transfer ids come first, then the ids of steps that have an upload. Any index at
        // or past imagesID.size() is mapped through stepPositions to the step it was taken from.
        final ArrayList<Integer> upload_files = new ArrayList<>();
        final ArrayList<Integer> stepPositions = new ArrayList<>();
        upload_files.addAll(imagesID);
        for (int i = 0; i < addRecipeData.getRecipe().getRecipeSteps().size(); i++) {
            if (addRecipeData.getRecipe().getRecipeSteps().get(i).getAmazonId() != -1) {
                stepPositions.add(i);
                upload_files.add(addRecipeData.getRecipe().getRecipeSteps().get(i).getAmazonId());
            }
        }
        if (upload_files.size() > 0) {
            for (int i = 0; i < upload_files.size(); i++) {
                // Ids -1 (nothing to upload) and -2 (already failed) are counted at once, as
                // uploaded and as failed respectively.
                if (upload_files.get(i) == -1 || upload_files.get(i) == -2) {
                    if (upload_files.get(i) == -2) {
                        finalCall(uploadedObjects[0], upload_files.size(), ++failedObjects[0], success[0]);
                    } else {
                        finalCall(++uploadedObjects[0], upload_files.size(), failedObjects[0], success[0]);
                    }
                } else {
                    TransferObserver transferObserverObject = AmazonS3.getInstance().getTransferObserverObject(upload_files.get(i));
                    int position = i;
                    // COMPLETED counts as uploaded. Any state not listed falls to default and is
                    // recorded as failed with id -2. PAUSED resumes the transfer and then falls
                    // through into the waiting cases, so it is also watched by a listener.
                    switch (transferObserverObject.getState()) {
                        case COMPLETED:
                            if (position >= imagesID.size()) {
                                addRecipeData.getRecipe().getRecipeSteps().get(stepPositions.get(position - imagesID.size())).setFileUploaded(true);
                            } else {
                                addRecipeData.getImagesArrayList().get(position).setFileUploaded(true);
                            }
                            finalCall(++uploadedObjects[0], upload_files.size(), failedObjects[0], success[0]);
                            break;
                        default:
                            if (position >= imagesID.size()) {
                                addRecipeData.getRecipe().getRecipeSteps().get(stepPositions.get(position - imagesID.size())).setFileUploaded(false);
                                addRecipeData.getRecipe().getRecipeSteps().get(stepPositions.get(position - imagesID.size())).setAmazonId(-2);
                                finalCall(uploadedObjects[0], upload_files.size(), ++failedObjects[0], success[0]);
                            } else {
                                addRecipeData.getImagesArrayList().get(position).setFileUploaded(false);
                                addRecipeData.getImagesArrayList().get(position).setAmazonId(-2);
                                finalCall(uploadedObjects[0], upload_files.size(), ++failedObjects[0], success[0]);

                            }
                            break;
                        case PAUSED:
                            AmazonS3.getInstance().resumeUpload(upload_files.get(position));
                        case WAITING:
                        case WAITING_FOR_NETWORK:
                        case RESUMED_WAITING:
                        case IN_PROGRESS:
                            try {
                                // A dialog that is already showing is reused, so several pending
                                // transfers share one progress dialog.
                                if (imagesUploadDialog == null || !imagesUploadDialog.isShowing())
                                    imagesUploadDialog = new ProgressDialog(this);
                                imagesUploadDialog.setMessage(getString(R.string.uploading_images));
                                imagesUploadDialog.show();
                                // Cancelling the dialog sets success to false; later finalCall
                                // calls then read false and never submit.
                                imagesUploadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        success[0] = false;
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            transferObserverObject.setTransferListener(new TransferListener() {

                                @Override
                                public void onError(int id, Exception e) {

                                }

                                @Override
                                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                                }

                                @Override
                                public void onStateChanged(int id, TransferState state) {
                                    switch (state) {
                                        case COMPLETED:
                                            if (position >= imagesID.size()) {
                                                addRecipeData.getRecipe().getRecipeSteps().get(stepPositions.get(position - imagesID.size())).setFileUploaded(true);
                                            } else {
                                                addRecipeData.getImagesArrayList().get(position).setFileUploaded(true);
                                            }
                                            finalCall(++uploadedObjects[0], upload_files.size(), failedObjects[0], success[0]);
                                            try {
                                                transferObserverObject.cleanTransferListener();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        case CANCELED:
                                        case FAILED:
                                            if (position >= imagesID.size()) {
                                                addRecipeData.getRecipe().getRecipeSteps().get(stepPositions.get(position - imagesID.size())).setFileUploaded(false);
                                                addRecipeData.getRecipe().getRecipeSteps().get(stepPositions.get(position - imagesID.size())).setAmazonId(-2);
                                                finalCall(uploadedObjects[0], upload_files.size(), ++failedObjects[0], success[0]);
                                            } else {
                                                addRecipeData.getImagesArrayList().get(position).setFileUploaded(false);
                                                addRecipeData.getImagesArrayList().get(position).setAmazonId(-2);
                                                finalCall(uploadedObjects[0], upload_files.size(), ++failedObjects[0], success[0]);
                                            }
                                            break;

                                        // A transfer that pauses while watched is resumed and not
                                        // counted, so the listener keeps waiting for its final
                                        // state.
                                        case PAUSED:
                                            AmazonS3.getInstance().resumeUpload(upload_files.get(position));
                                            break;
                                    }
                                }
                            });
                            break;
                    }
                }
            }
        } else {
            // With no uploads at all, finalCall(0, 0, 0, true) meets 0 == 0 and submits at once.
            finalCall(0, 0, 0, success[0]);
        }
    }

    /**
     * Goes ahead only when every item is accounted for and the wait was not cancelled. Example: a
     * total of 3 with 2 uploaded and 1 failed meets 3 == 3. The dialog closes and the user is
     * asked whether to continue. OK submits, while Cancel leaves clicked false so a later tap can
     * try again.
     */
    public void finalCall(int uploadedObjects, int totalObjects, int failedObjects, boolean success) {
        if (uploadedObjects + failedObjects == totalObjects && success) {
            try {
                if (imagesUploadDialog != null && imagesUploadDialog.isShowing()) {
                    imagesUploadDialog.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (failedObjects > 0) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setMessage("Some images/videos couldn't be uploaded. Do you want to continue?");
                alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callAddRecipeAPI();
                    }
                });
                alertDialog.setNegativeButton("Cancel", null);
                alertDialog.show();
            } else {
                callAddRecipeAPI();
            }
        }
    }

    /**
     * Opens the ingredient editor under tag "Ingredients" with the current list and the text/voice
     * flag; OnIngredientsWritten brings the result back.
     */
    public void ingredientsClicked() {
        Fragment ingredients = new AddRecipeIngredients();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("heading", getString(R.string.ingredients));
            bundle.putStringArrayList("list", addRecipe.getRecipe().getIngredients());
            bundle.putBoolean("textOrVoice", mIsText);
            ingredients.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.recipe_form_container,
                    ingredients, "Ingredients").addToBackStack(null).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the form's offline view and asks for tags again; the answer goes through
     * onListRequestSuccessful under FILTER_DATA_LIST.
     */
    public void noInternetRetry(View view) {
        try {
            if (addRecipeForm == null)
                addRecipeForm = (AddRecipeForm) getSupportFragmentManager().findFragmentByTag("AddRecipeForm");
            addRecipeForm.noInternetapicalled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tagsModelDao.getTags(false, false);
    }

    /**
     * The picker returns one list per header under keys "0", "1" and so on, and these replace
     * TagDataList. A missing key adds a null group, which checkListDataIfEmpty strips and the JSON
     * builders catch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_TAG_ACTIVITY) {
            if (resultCode == Constants.FILTERS_SELECTED) {
                TagDataList = new ArrayList<ArrayList<SubFilter>>();
                for (int i = 0; i < filterHeaders.size(); i++) {
                    ArrayList<SubFilter> subFilters = data.getParcelableArrayListExtra("" + i);
                    TagDataList.add(subFilters);
                }
            }
        }
    }

    /**
     * Opens the video picker right away when both permissions are held; otherwise it asks with
     * code 10 and waits for onPermissionsGranted.
     */
    public void onAddVideoClicked() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            addVideoStepClicked();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.msg_body_permissions_storage_videos),
                    10, permissions);
        }
    }

    /**
     * The system back button, the toolbar home item and the on-screen back buttons all go through
     * preventBackButtonLoss.
     */
    @Override
    public void onBackPressed() {
        preventBackButtonLoss();
    }

    public void onBackTapped() {
        preventBackButtonLoss();
    }

    /**
     * Camera and gallery choices from the image adapter are passed straight to the form fragment,
     * which handles them.
     */
    @Override
    public void onCameraClicked(Dialog dialog) {
        addRecipeForm.onCameraClicked(dialog);

    }

    /**
     * Order matters here. Notifications are marked seen, and users who are not logged in are sent
     * away before any layout is set. The layout and bindings must exist before Initialise. The
     * form fragment is added only on a fresh start, because after recreation the fragment manager
     * restores it. That early return also skips the preData snapshot and the tag and contest
     * fetches.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new SharedPreference(this);
        try {

            // Only one kind of notification id is handled: a bulk id takes precedence over a gcm
            // id.
            if (getIntent().hasExtra("bulk_notification_id")) {
                if (getIntent().getIntExtra("bulk_notification_id", -1) != -1) {
                    NotificationModelDao notificationModelDao = new NotificationModelDao(this, this);
                    notificationModelDao.markBulkNotificationSeen(getIntent().getIntExtra("bulk_notification_id", -1));
                }
            } else if (getIntent().hasExtra("gcm_notification_id")) {
                if (getIntent().getIntExtra("gcm_notification_id", -1) != -1) {
                    NotificationModelDao notificationModelDao = new NotificationModelDao(this, this);
                    notificationModelDao.markNotificationSeen(getIntent().getIntExtra("gcm_notification_id", -1));
                }
            }

            if (getIntent().hasExtra("fromContestPage")) {
                // Only the label passed to the login check differs between a contest-page launch
                // and other launches.
                if (!CheckUserLoggedIn.check(this, pref, "contest", "add recipe")) {
                    finish();
                    return;
                }
            } else {
                if (!CheckUserLoggedIn.check(this, pref, "hamburger", "add recipe")) {
                    finish();
                    return;
                }
            }
            setContentView(R.layout.add_recipe);
            ButterKnife.bind(this);
            Initialise();
            if (getIntent().hasExtra("draftId")) {
                draftId = getIntent().getIntExtra("draftId", -1);
            }
            if (getIntent().hasExtra("collectionId")) {
                collectionId = getIntent().getIntExtra("collectionId", -1);
            }
            if (getIntent().hasExtra(Constants.INTENT_IS_CONTEST)) {
                this.isContest = getIntent().getBooleanExtra(Constants.INTENT_IS_CONTEST, false);
            }
            if (getIntent().hasExtra(Constants.INTENT_CONTEST_ID)) {
                this.contestId = getIntent().getIntExtra(Constants.INTENT_CONTEST_ID, -1);
            }
            if (findViewById(R.id.recipe_form_container) != null) {
                if (savedInstanceState != null) {
                    return;
                }
                Bundle bundle = new Bundle();
                Fragment contestFrag = new AddRecipeForm();
                if (getIntent().hasExtra("fromProfilePage")) {
                    bundle.putBoolean("fromProfilePage", true);
                }
                // Editing: the passed recipe fills addRecipe and its position is kept, so a
                // successful save returns EDIT_RECIPE_RESULT.
                if (getIntent().hasExtra("recipe")) {
                    Recipe data = getIntent().getParcelableExtra("recipe");
                    pos = getIntent().getIntExtra("position", -1);
                    fillRecipeDetails(data);
                    bundle.putParcelable("recipe", addRecipe);
                    bundle.putBoolean("updateRecipe", true);
                } else {
                    bundle.putParcelable("recipe", addRecipe);
                }
                contestFrag.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(R.id.recipe_form_container,
                        contestFrag, "AddRecipeForm").commit();
            }
            // The snapshot is taken before tags load; it is rebuilt once the tags response
            // arrives.
            preData = createJSONofRecipe();
            tagsModelDao.getTags(false, false);
            // From a contest page the list is fetched now: its answer (33) enters that contest.
            if (getIntent().hasExtra("fromContestPage")) contestModelDao.getCurrentContest("recipe");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // Passes the cover image URLs and /prirevo.jpg to DeleteFiles; any failure is
        // swallowed.
        ArrayList<String> files = new ArrayList<>();
        try {
            for (int i = 0; i < addRecipe.getImagesArrayList().size(); i++) {
                files.add(addRecipe.getImagesArrayList().get(i).getUrl());
            }

            files.add("/prirevo.jpg");
            DeleteFiles deleteFiles = new DeleteFiles();
            deleteFiles.deleteFiles(files);
            // Tracking is stopped inside the same try, so it is skipped if building or deleting
            // the file list throws.
            Tracking.stopService();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onGalleryCLicked(Dialog dialog) {
        addRecipeForm.onGalleryCLicked(dialog);
    }


    /**
     * On FILTER_DATA_LIST the first list holds the group headers and the rest hold each group's
     * tags. Example: [[Diet, Cuisine], [a, b], [c]] gives filterHeaders [Diet, Cuisine] and
     * TagDataList [[a, b], [c]]. Tags the recipe already has are then pre-checked. On
     * CURRENT_CONTEST the contests are stored, and the ones matching the recipe's contest ids are
     * marked selected.
     */
    @Override
    public void onListRequestSuccessful(ArrayList list, int requestCode, boolean status) {
        if (status) {
            if (requestCode == Constants.FILTER_DATA_LIST) {
                TagDataList = list;
                headers = (ArrayList<SubFilter>) list.get(0);
                filterHeaders = new ArrayList<String>(TagDataList.get(0).size());
                for (int i = 0; i < TagDataList.get(0).size(); i++) {
                    filterHeaders.add(TagDataList.get(0).get(i).getTitle());
                }
                // The header list is removed only after its titles are copied, so the remaining
                // indexes line up with the "0", "1" extras used by the picker.
                TagDataList.remove(0);
                // containsID removes each matched id from this list, so each stored id checks at
                // most one tag.
                tags = addRecipe.getRecipe().getTags();
                for (int j = 0; j < TagDataList.size(); j++) {
                    ArrayList<SubFilter> datas = TagDataList.get(j);
                    for (int i = 0; i < datas.size(); i++) {
                        if (containsID(datas.get(i).getId())) {
                            datas.get(i).setCheck(true);
                        }
                    }
                }
                // The picker opens here only if the user tapped the tag button while tags were
                // still loading.
                if (openTags) {
                    Intent addMeal = new Intent(this, FilterNewAddRecipe.class);
                    addMeal.putStringArrayListExtra("filter_list",
                            filterHeaders);
                    for (int j = 0; j < TagDataList.size(); j++) {
                        addMeal.putParcelableArrayListExtra("" + j, TagDataList.get(j));
                    }
                    addMeal.putParcelableArrayListExtra("headers", headers);
                    startActivityForResult(addMeal, SELECT_TAG_ACTIVITY);
                }
                preData = createJSONofRecipe();
                try {
                    if (addRecipeForm == null)
                        addRecipeForm = (AddRecipeForm) getSupportFragmentManager().findFragmentByTag("AddRecipeForm");
                    addRecipeForm.hideNoInternetLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == Constants.CURRENT_CONTEST) {
                contestModelArrayList = new ArrayList<>();
                contestModelArrayList.addAll(list);
                try {
                    // From a contest page, the intent's contestId is added to the recipe's contest
                    // ids, so the matching loop below pre-selects that contest.
                    if (getIntent().hasExtra("fromContestPage")) {
                        if (addRecipe.getRecipe().getContestIds() == null)
                            addRecipe.getRecipe().setContestIds(new ArrayList<Integer>());
                        addRecipe.getRecipe().getContestIds().add(getIntent().getIntExtra("contestId", -1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Exceptions such as a null contest-id list are logged, and the remaining contests
                // are left unselected.
                try {
                    for (int i = 0; i < contestModelArrayList.size(); i++) {
                        if (addRecipe.getRecipe().getContestIds().contains(contestModelArrayList.get(i).getId()))
                            contestModelArrayList.get(i).setSelectedWhileAdding(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (contestDialog != null && contestDialog.isShowing())
                    contestDialog.dismiss();
                // The picker opens only if the user asked for it; a fetch started in onCreate just
                // stores the list.
                if (openContest) {
                    try {
                        Fragment selectContestFragment = new AddRecipeSelectContest();
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("list", contestModelArrayList);
                        bundle.putParcelable("recipe", addRecipe.getRecipe());
                        selectContestFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.recipe_form_container,
                                selectContestFragment).addToBackStack(null).commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            if (requestCode == Constants.USER_FOODBOOK) {
                if (pd.isShowing())
                    pd.dismiss();
            } else if (requestCode == Constants.FILTER_DATA_LIST) {
                // A failed tags load still leaves a baseline snapshot if none was taken yet, then
                // shows the form's offline view.
                if (preData.length() == 0)
                    preData = createJSONofRecipe();
                try {
                    if (addRecipeForm == null)
                        addRecipeForm = (AddRecipeForm) getSupportFragmentManager().findFragmentByTag("AddRecipeForm");
                    addRecipeForm.showNoInternetLayout();
                    addRecipeForm.noInternetapiresponseError();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (requestCode == Constants.CURRENT_CONTEST) {
                if (contestDialog != null && contestDialog.isShowing())
                    contestDialog.dismiss();

            }


        }
    }

    /**
     * A successful ADD_RECIPE reads the new id and sets any result for the caller. It then sends
     * the selected contest entries in one request, but only when not opened from a profile page.
     * finish() comes next, yet the draft delete, the collection add and the launch of the recipe
     * detail screen still run in this same call. USER_DRAFTS_CREATE only records the draft id.
     */
    @Override
    public void onObjectRequestSuccessful(Object object, int requestCode, boolean responceStatus) {
        if (requestCode == Constants.ADD_RECIPE) {
            if (responceStatus) {
                try {
                    Intent resultIntent = getIntent();
                    JSONObject response = new JSONObject(object.toString());
                    addRecipe.getRecipe().setId(response.getInt("id"));
                    // pos is set only when a recipe was passed in for editing, so only edits
                    // return the updated recipe.
                    if (pos != -1) {
                        resultIntent.putExtra("recipe", addRecipe);
                        resultIntent.putExtra("position", pos);
                        setResult(Constants.EDIT_RECIPE_RESULT, resultIntent);
                    }

                    HashMap<String, String> attributes = new HashMap<>();
                    attributes.put("device_id", pref.getDeviceId());
                    attributes.put("user_id", pref.getUserId());
                    attributes.put("recipe_id", String.valueOf(addRecipe.getRecipe().getId()));
                    attributes.put("foodbook_id", String.valueOf(addRecipe.getRecipe().getFoodBookId()));
                    ArrayList<Integer> tags = new ArrayList<>();
                    try {
                        for (int j = 0; j < TagDataList.size(); j++) {
                            for (int i = 0; i < TagDataList.get(j).size(); i++) {
                                SubFilter subFilter = TagDataList.get(j).get(i);
                                if (subFilter.isCheck()) {
                                    tags.add(subFilter.getId());
                                }
                            }
                        }
                        attributes.put("recipe_tag", tags.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (getIntent().hasExtra("fromProfilePage")) {
                        resultIntent.putExtra("recipe_id", addRecipe.getRecipe().getId());
                        setResult(RESULT_CONTEST, resultIntent);
                        Tracking.sendAwsEvent(this, "Tap_Add_Recipe", "Participate", attributes);
                    } else {
                        if (addRecipeForm == null)
                            addRecipeForm = (AddRecipeForm) getSupportFragmentManager().findFragmentByTag("AddRecipeForm");
                        JSONArray array = new JSONArray();
                        ArrayList<Integer> contests = new ArrayList<>();
                        if (contestModelArrayList != null) {
                            for (int i = 0; i < contestModelArrayList.size(); i++) {
                                if (contestModelArrayList.get(i).isSelectedWhileAdding()) {
                                    contests.add(contestModelArrayList.get(i).getId());
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("contest", contestModelArrayList.get(i).getId());
                                        jsonObject.put("recipe", addRecipe.getRecipe().getId());
                                        // Extra-detail answers are sent as JSON text under
                                        // extra_data, and only for contests that collected them.
                                        if (contestModelArrayList.get(i).getExtraDetails() != null) {
                                            jsonObject.put("extra_data", contestModelArrayList.get(i).getExtraDetails().toString());
                                        }
                                        array.put(jsonObject);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        if (array.length() > 0) {
                            try {
                                JSONObject entriesBody = new JSONObject();
                                entriesBody.put("entries", array);
                                recipeModelDao.addContestMultipleEntry(entriesBody);
                                attributes.put("contest_id", contests.toString());
                                Tracking.sendAwsEvent(this, "Tap_Add_Recipe", "Add_Recipe", attributes);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Tracking.sendAwsEvent(this, "Tap_Add_Recipe", "Add_Recipe", attributes);
                        }
                    }

                    finish();

                    if (draftId != -1) {
                        recipeModelDao.deleteDraft(-1, null, draftId, false);
                    }
                    if (collectionId != -1) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("collection_id", collectionId);
                            JSONArray recipeIds = new JSONArray();
                            recipeIds.put(addRecipe.getRecipe().getId());
                            jsonObject.put("recipes", recipeIds);
                            recipeModelDao.addRecipeinCollection(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("Recipe", addRecipe.getRecipe());
                    bundle.putBoolean("pop_up", true);
                    // Each optional share field from the response is copied only if present, so
                    // the detail screen gets just what the server returned.
                    if (response.has("popup_image_url")) {
                        bundle.putString("popup_image_url", response.getString("popup_image_url"));
                    }
                    if (response.has("recipe_url")) {
                        bundle.putString("recipe_url", response.getString("recipe_url"));
                    }
                    if (response.has("facebook_share_url")) {
                        bundle.putString("facebook_share_url", response.getString("facebook_share_url"));
                    }
                    if (response.has("facebook_hashtag")) {
                        bundle.putString("facebook_hashtag", response.getString("facebook_hashtag"));
                    }
                    Intent recipeIntent = new Intent(this, RecipeDetailActivity.class);
                    recipeIntent.putExtras(bundle);
                    startActivityForResult(recipeIntent, Constants.VIEW_RECIPE_ACTIVITY);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // clicked is reset so the submit can be retried. An Integer body gives a generic
                // add or update message chosen by the recipe id. A JSONObject shows its "detail"
                // text, and OK then closes the screen. Any other body type shows no dialog.
                clicked = false;
                try {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setCancelable(false);
                    boolean finish = false;
                    if (object instanceof Integer) {
                        if (addRecipe.getRecipe().getId() == 0) {
                            alertDialog.setMessage(R.string.an_error_occurred_while_adding_your_recipe);
                        } else {
                            alertDialog.setMessage(R.string.an_error_occurred_while_updating_your_recipe);
                        }
                    } else if (object instanceof JSONObject) {
                        JSONObject body = (JSONObject) object;
                        try {
                            alertDialog.setMessage(body.getString("detail"));
                            finish = true;
                        } catch (JSONException e) {
                            alertDialog.setMessage(R.string.an_error_occurred_while_adding_your_recipe);
                            e.printStackTrace();
                        }
                    }
                    final boolean finish2 = finish;
                    if (object instanceof Integer || object instanceof JSONObject) {
                        alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (finish2) {
                                    finish();
                                }
                            }
                        });
                        alertDialog.create().show();
                    }
                } catch (Exception e) {
                    Toast.makeText(this, R.string.an_error_occurred_while_adding_your_recipe, Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        } else if (requestCode == Constants.USER_DRAFTS_CREATE) {
            draftRequestSent = false;
            if (responceStatus) {
                draftId = (int) object;
            }
        }
    }

    /**
     * Every menu item is reported as handled; only the home item does anything.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            preventBackButtonLoss();
        }
        return true;
    }

    /**
     * Removing the callbacks stops the autosave loop but keeps mAutoSaveStatus, so onResume
     * restarts it. Contest entries never post it, so nothing is removed for them.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (pref != null)
            pref.setDashBoardRunning(false);
        if(mHandler != null){
            if(!isContest){
                mHandler.removeCallbacks(autoSaveRunnable);
            }
        }
        if (timer != null) {
            timer.cancel();
            timerEvent.cancel();
            timerEvent = null;
            timer = null;
            timerDialog.cancel();
            timerDialog = null;
        }
    }

    /**
     * Only request code 10 with a permanently denied permission sends the user to app settings;
     * other denials do nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            if (requestCode == 10)
                new AppSettingsDialog.Builder(this)
                        .setRationale(getString(R.string.msg_body_permissions_storage_videos))
                        .build()
                        .show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        if (requestCode == 10) {
            if (EasyPermissions.hasPermissions(this, permissions)) {
                addVideoStepClicked();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Restarting autosave posts the runnable at once, so a draft is saved right after returning to
     * the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pref != null)
            pref.setDashBoardRunning(true);
        if(mAutoSaveStatus){
            startStopDraft(true);
        }
    }

    /**
     * Compares each stored Integer with the id after unboxing. The first match is removed and
     * reported. Example: tags [4, 9] and id 9 return true and leave [4].
     */
    private boolean containsID(int id) {
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i) == id) {
                tags.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * When sub-screens are stacked, back pops one of them. At the root, with autosave on, it shows
     * the saved-draft message and exits on OK. Otherwise it asks the form whether anything was
     * entered, and shows the discard prompt or simply finishes.
     */
    public void preventBackButtonLoss() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (mAutoSaveStatus) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                if (addRecipe.getRecipe().getId() == 0) {
                    alertDialog.setMessage(getString(R.string.your_recipe_draft_has_been_automatically_saved));
                } else {
                    alertDialog.setMessage(getString(R.string.your_recipe_draft_has_been_automatically_saved));
                }
                Intent resultIntent = getIntent();
                alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        overridePendingTransition(R.anim.left_in, R.anim.right_out);

                    }
                });
                Dialog dialog = alertDialog.create();
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (addRecipeForm == null)
                    addRecipeForm = (AddRecipeForm) getSupportFragmentManager().findFragmentByTag("AddRecipeForm");
                if (addRecipeForm.hasRecipeDetailAdded()) {
                    showDiscardDialog();
                } else {
                    finish();
                }
            }
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Sends the cover image list with a "Token " auth header. Success is ignored, and only an
     * error shows a toast.
     */
    private void removeImages(ArrayList<String> imagesToRemove) {
        ImageRemoveRequest request = new ImageRemoveRequest();
        request.setImagesToRemove(imagesToRemove);
        DataManager.getInstance().removeImages("Token " + pref.getAuthToken(), request, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(Object error) {
                Toast.makeText(AddRecipes.this, "Changes discarded", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Discard starts the remote removal of the form's cover images and exits at once, without
     * waiting for the answer. Cancel just closes the prompt.
     */
    private void showDiscardDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Discard changes?");
        alert.setMessage("You have not provided name for your recipe. Do you want to discard the changes?");
        alert.setPositiveButton("Discard", (dialog, which) -> {
            ArrayList<String> imagesToRemove = addRecipeForm.getCoverImages();
            if (imagesToRemove != null && !imagesToRemove.isEmpty()) {
                removeImages(imagesToRemove);
            }

            discardChangesAndExit();
        });
        alert.setNegativeButton("Cancel", (dialog, which) -> {

        });
        alert.show();
    }

    /**
     * Refreshes only when a form reference is already held, looking the fragment up again by tag
     * before asking it to redraw.
     */
    public void refreshUploadedCoverImages() {
        if (addRecipeForm != null) {
            addRecipeForm = (AddRecipeForm) getSupportFragmentManager().findFragmentByTag("AddRecipeForm");
            addRecipeForm.refreshUploadedCoverImages();
        }
    }

    /**
     * Opens the home screen in explore mode with no transition animation; this screen stays open
     * beneath it.
     */
    public void searchButtonClicked(View view) {
        Tracking.doTrack(new TrackerData("event", "add recipe", "click", "search_icon"), Tracking.Track.Verbose);
        Intent exploreIntent = new Intent(this, in.prirevo.android.activity.HomeActivity.class).putExtra("explore", true);
        startActivity(exploreIntent);
        this.overridePendingTransition(0, 0);
    }

    /**
     * Has no effect for contest entries. true posts the first save at once and false cancels any
     * pending tick.
     */
    public void startStopDraft(boolean status) {
        if(!isContest){
            mAutoSaveStatus = status;
            if (status) {
                mHandler.post(autoSaveRunnable);
            } else {
                mHandler.removeCallbacks(autoSaveRunnable);
            }
        }
    }

    /**
     * Runs on mHandler's looper. The form copies its fields into addRecipe and the draft JSON is
     * wrapped as {type: recipe, content: text}. It is sent only when no earlier save is still
     * pending, so a slow response causes ticks to be skipped, not stacked.
     */
    public Runnable autoSaveRunnable = new Runnable() {
        @Override
        public void run() {
            if(!isContest){
                // Rescheduled before the save work, so ticks come every 10 s whatever
                // the save does.
                mHandler.postDelayed(this, Constants.AUTO_SAVE_TIME);

                if (addRecipeForm == null)
                    addRecipeForm = (AddRecipeForm) getSupportFragmentManager().findFragmentByTag("AddRecipeForm");
                addRecipeForm.setEditFieldinRecipeObject();
                JSONObject draftContent = createJsonForDraft();

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type", "recipe");
                    jsonObject.put("content", draftContent.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (!draftRequestSent) {
                    draftRequestSent = true;
                    runOnUiThread(() -> saveDraft(jsonObject));
                }
            }
        }

        // draftId is -1 until a USER_DRAFTS_CREATE response supplies one, so a save before then is
        // sent without a draft id.
        private void saveDraft(JSONObject draftObject) {
            recipeModelDao.saveDraft(draftObject, draftId);
        }
    };

    /**
     * The "Steps" tag is what checkFileUploadStatus and stepsVideosSelected use to find this
     * screen later.
     */
    public void stepsClicked() {
        Fragment stepsFragment = new AddRecipeSteps();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("heading", getString(R.string.steps));
            bundle.putParcelableArrayList("list", addRecipe.getRecipe().getRecipeSteps());
            stepsFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.recipe_form_container,
                    stepsFragment, "Steps").addToBackStack(null).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The position is stored before the permission request because the grant may arrive later,
     * through onPermissionsGranted.
     */
    public void stepsVideosClicked(int position) {
        mStepPosition = position;
        onAddVideoClicked();
    }

    /**
     * Pops the video picker first, then hands the chosen video and its thumbnail to the steps
     * screen if it is found.
     */
    public void stepsVideosSelected(final int position, String path, String thumbPath) {
        getSupportFragmentManager().popBackStack();
        try {
            AddRecipeSteps frag = (AddRecipeSteps) getSupportFragmentManager().findFragmentByTag("Steps");
            if (frag != null) {
                frag.videoAdded(position, path, thumbPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With tags loaded it opens the picker with each group under "0", "1" and so on. Otherwise it
     * fetches tags with openTags set, so the response opens the picker.
     */
    public void tagRecipeClick() {
        if (filterHeaders != null) {
            Intent addMeal = new Intent(this, FilterNewAddRecipe.class);
            addMeal.putStringArrayListExtra("filter_list",
                    filterHeaders);
            for (int j = 0; j < TagDataList.size(); j++) {
                addMeal.putParcelableArrayListExtra("" + j, TagDataList.get(j));
            }
            addMeal.putParcelableArrayListExtra("headers", headers);
            startActivityForResult(addMeal, SELECT_TAG_ACTIVITY);
        } else {
            openTags = true;
            tagsModelDao.getTags(true, false);
        }
    }

    /**
     * Any value other than "text" (ignoring case) is treated as voice.
     */
    @Override
    public void textOrVoiceRecipe(String textOrVoice) {
        if (textOrVoice.equalsIgnoreCase("text")) {
            mIsText = true;
        } else {
            mIsText = false;
        }
    }

    /**
     * Performs the same draft save as autoSaveRunnable but on the Timer's thread, so only the DAO
     * call is posted to the UI thread. It does not check isContest.
     */
    public class TimerEvent extends TimerTask {

        @Override
        public void run() {
            if (addRecipeForm == null)
                addRecipeForm = (AddRecipeForm) getSupportFragmentManager().findFragmentByTag("AddRecipeForm");
            addRecipeForm.setEditFieldinRecipeObject();
            JSONObject draftContent = createJsonForDraft();

            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", "recipe");
                jsonObject.put("content", draftContent.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (!draftRequestSent) {
                draftRequestSent = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recipeModelDao.saveDraft(jsonObject, draftId);
                    }
                });
            }
        }
    }
}
