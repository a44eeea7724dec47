/*
 * Shows the user's cookbook screen, lets them pick, order and describe recipes, and then saves the
 * cookbook as a draft or publishes it. onCreate starts a cookbook fetch, and the recipe fetch is
 * started once the cookbook result arrives or when the user taps select. The two results can
 * arrive in either order, so preSelectRecipes runs only after both lists exist. The activity swaps
 * fragments in one container, and the callbacks OnRecipeSelected, OnRecipeDragged and OnFinalClcik
 * carry the user's choices back into shared lists. OnFinalClcik waits for any pending image upload
 * before sendData builds the request.
 */
package in.prirevo.android;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import in.prirevo.android.applications.AmazonS3;
import in.prirevo.android.dao.CookbookDao;
import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.dao.UsersModelDao;
import in.prirevo.android.emoji.EmojiMap;
import in.prirevo.android.models.CookbookRecipe;
import in.prirevo.android.models.UsersCookBook;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CookbookInfo extends AppCompatActivity implements RequestCallback, CookbookInfoRecipes.OnRecipeSelectedInterface, CookbookInfoRecipesDrag.OnRecipeDragDoneInterface, CookbookInfoEdit.OnFinalClickListener {

    public SharedPreference pref;
    public UsersModelDao usersModelDao;
    public CookbookDao cookbookDao;
    /**
     * The first list holds every recipe of the user, with checked ones moved to the front by
     * preSelectRecipes or OnRecipeDragged. The second list holds only the chosen recipes in
     * cookbook order, and sendData numbers its entries by index.
     */
    public ArrayList<CookbookRecipe> cookbookRecipeArrayList, cookbookRecipeArrayListFinal;
    public ArrayList<UsersCookBook> usersCookBookArrayList;
    /**
     * The two fetching flags stop a second request while one is in flight. The clicked flags
     * record a tap that arrived before its data, so the list callback can open the matching screen
     * once the data lands.
     */
    public boolean fetchingUserRecipes, fetchingCookbookDetails, clickedSelectRecipe;
    public ProgressDialog progressDialog, progressDialogCookbook;
    /**
     * This dialog is shown while an image upload is still running, and sendData cancels it before
     * it posts the cookbook.
     */
    public ProgressDialog progressDialogAmazon;
    public boolean clickEditCookbook;

    public void addRecipeClick(View view) {
        HashMap<String, String> data = new HashMap<>();
        data.put("device_id", pref.getDeviceId());
        data.put("user_id", pref.getUserId());
        Tracking.sendAwsEvent(this, "Tap_start_add", "Cookbook", data);
        startActivity(new Intent(CookbookInfo.this, AddRecipes.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cookbook_info);

        pref = new SharedPreference(this);
        usersModelDao = new UsersModelDao(this,this);
        cookbookDao = new CookbookDao(this,this);

        // The flag is set before the request, so a tap on edit made during this fetch waits for
        // the result and does not start a second fetch.
        fetchingCookbookDetails = true;
        cookbookDao.getUserCookBook();

        // A bulk notification id takes precedence, so the gcm id is marked only when no bulk extra
        // is present. The -1 default means the extra holds no usable id, and nothing is marked.
        if(getIntent().hasExtra("bulk_notification_id"))
        {
            if(getIntent().getIntExtra("bulk_notification_id",-1) != -1 )
            {
                new NotificationModelDao(this,this).markBulkNotificationSeen(getIntent().getIntExtra("bulk_notification_id",-1));
            }
        }
        else if (getIntent().hasExtra("gcm_notification_id"))
        {
            if(getIntent().getIntExtra("gcm_notification_id",-1) != -1 )
            {
                new NotificationModelDao(this,this).markNotificationSeen(getIntent().getIntExtra("gcm_notification_id",-1));
            }
        }

        try {
            CookbookInfoDetails frag = new CookbookInfoDetails();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // The tag lets the cookbook callback find this fragment later to hide its edit button.
            transaction.add(R.id.cookbook_container, frag,"cookbookInfoDetails").commit();

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onListRequestSuccessful(ArrayList arrayList, int requestCode,boolean isSuccess)
    {
        // Each request code marks its fetch as finished and dismisses its own dialog before it
        // checks isSuccess, so a failed request does not leave a dialog on screen.
        switch (requestCode) {
            // user's recipes fetched
            case Constants.COOKBOOK_USER_RECIPES:
                fetchingUserRecipes = false;
                try {
                    if(progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                if(isSuccess)
                {
                    cookbookRecipeArrayList = new ArrayList<>();
                    cookbookRecipeArrayList.addAll(arrayList);
                    // The selection screen opens here only if the user tapped select while the
                    // recipes were still loading.
                    if(clickedSelectRecipe)
                    {
                        clickedSelectRecipe = false;

                        try {
                            CookbookInfoRecipes frag = new CookbookInfoRecipes();
                            FragmentManager manager = getSupportFragmentManager();
                            FragmentTransaction transaction = manager.beginTransaction();
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("list",cookbookRecipeArrayList);
                            frag.setArguments(bundle);
                            transaction.replace(R.id.cookbook_container, frag).addToBackStack(null).commit();

                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                    // When the cookbook has already arrived, this recipe result is the second one,
                    // so the cookbook's recipes can now be marked and ordered.
                    if(usersCookBookArrayList != null) {
                        preSelectRecipes();
                    }
                }
                else
                {
                    Toast.makeText(CookbookInfo.this, getString(R.string.an_error_occur_while_fetching_recipe), Toast.LENGTH_SHORT).show();
                }
                break;
            // user's cookbook fetched
            case Constants.USERS_COOKBOOK:
                fetchingCookbookDetails = false;
                try {
                    if(progressDialogCookbook != null && progressDialogCookbook.isShowing())
                        progressDialogCookbook.dismiss();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                if(isSuccess)
                {
                    usersCookBookArrayList = new ArrayList<>();
                    usersCookBookArrayList.addAll(arrayList);
                    if(clickEditCookbook)
                    {
                        clickEditCookbook = false;
                        // This resumes a tap on edit that was made before the cookbook arrived.
                        startCookBookEditFragment();
                    }
                    // If the recipes are not loaded yet, fetching them here makes their callback
                    // the one that runs preSelectRecipes.
                    if(cookbookRecipeArrayList != null) {
                        preSelectRecipes();
                    }
                    else
                    {
                        fetchingUserRecipes = true;
                        usersModelDao.getUserRecipes();
                    }
                    // Only the first cookbook in the list is treated as the user's cookbook. When
                    // it is published, the edit button is hidden. findFragmentByTag returns null
                    // when the details fragment is not attached, and the catch absorbs the
                    // exception that follows.
                    if(usersCookBookArrayList.size()>0 && usersCookBookArrayList.get(0).isPublished())
                    {
                        try {
                            CookbookInfoDetails details = (CookbookInfoDetails) getSupportFragmentManager().findFragmentByTag("cookbookInfoDetails");
                            details.hideEditCookbookButton();
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object returnedObject , int requestCode,boolean isSuccess)
    {
        switch (requestCode)
        {
            // cookbook posted
            case Constants.USERS_COOKBOOK_POST:
                if(isSuccess)
                {
                    // A response that is not a UsersCookBook is treated as a successful publish,
                    // and the activity closes. A UsersCookBook response is a saved draft, and it
                    // replaces the first entry in the list so that later saves post to the same
                    // id.
                    if(!(returnedObject instanceof UsersCookBook))
                    {
                        Toast.makeText(CookbookInfo.this, getString(R.string.congo_cookbook_successfully), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    else
                    {
                        if(usersCookBookArrayList.size() == 0) {
                            usersCookBookArrayList.add((UsersCookBook) returnedObject);
                        }
                        else
                        {
                            usersCookBookArrayList.set(0,(UsersCookBook)returnedObject);
                        }
                        Toast.makeText(this, getString(R.string.changes_saved_successfully), Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(CookbookInfo.this, getString(R.string.an_error_occurred), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Checks every recipe that the first cookbook already contains and moves it to the front of
     * the full list in cookbook order. It also builds the final list. For example, with cookbook
     * ids [7, 3] and recipes [3, 5, 7], id 7 is found at index 2, removed and reinserted at index
     * 0, which gives [7, 3, 5]. Then id 3 is found at index 1, removed and reinserted at index 1.
     * The final list becomes [7, 3]. The inner loop keeps scanning after a match, and because the
     * reinsertion index is never past the removal index, no unvisited entry is skipped.
     */
    public void preSelectRecipes()
    {
        if(usersCookBookArrayList.size()>0) {
            cookbookRecipeArrayListFinal = new ArrayList<>();

            for (int i = 0; i < usersCookBookArrayList.get(0).getRecipeIds().size(); i++) {
                int recipeId = usersCookBookArrayList.get(0).getRecipeIds().get(i);

                for (int j = 0; j < cookbookRecipeArrayList.size(); j++) {
                    if (recipeId == cookbookRecipeArrayList.get(j).getRecipe().getId()) {
                        CookbookRecipe recipe = cookbookRecipeArrayList.get(j);
                        cookbookRecipeArrayListFinal.add(recipe);
                        recipe.setChecked(true);
                        try {
                            cookbookRecipeArrayList.remove(j);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        // Reinserting right after the recipes already matched keeps the leading
                        // entries in cookbook order.
                        cookbookRecipeArrayList.add(cookbookRecipeArrayListFinal.size() - 1, recipe);
                    }
                }
            }
        }
    }

    public void selectRecipe(View view) {

        // With no recipes loaded yet, the tap is remembered and a dialog is shown. A fetch starts
        // only if none is running, and the list callback then opens the selection screen.
        if(cookbookRecipeArrayList == null)
        {
            progressDialog = new ProgressDialog(this);
            clickedSelectRecipe = true;
            try {
                progressDialog.setMessage("Please wait...");
                progressDialog.show();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            if(!fetchingUserRecipes)
            {
                fetchingUserRecipes = true;
                usersModelDao.getUserRecipes();
            }
        }
        else {
            try {
                CookbookInfoRecipes frag = new CookbookInfoRecipes();
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                Bundle bundle = new Bundle();
                // The fragment receives the shared list through its arguments, and its selection
                // result comes back through OnRecipeSelected.
                bundle.putParcelableArrayList("list",cookbookRecipeArrayList);
                frag.setArguments(bundle);
                transaction.replace(R.id.cookbook_container, frag).addToBackStack(null).commit();


            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }

    /**
     * Passes the first cookbook, when there is one, so the edit screen can start from its saved
     * values. With an empty list, the screen opens without arguments.
     */
    private void startCookBookEditFragment()
    {
        try {
            CookbookInfoEdit frag = new CookbookInfoEdit();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            if(usersCookBookArrayList.size()>0)
            {
                Bundle bundle = new Bundle();
                bundle.putParcelable("cookbook",usersCookBookArrayList.get(0));
                frag.setArguments(bundle);
            }
            transaction.replace(R.id.cookbook_container, frag).addToBackStack(null).commit();

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    @Override
    public void OnRecipeSelected(ArrayList<CookbookRecipe> recipes) {
        // The selection replaces the final list at once. With two or more recipes, the drag screen
        // opens so the user can set their order. With zero or one recipe there is nothing to
        // order, so the selection screen is popped.
        cookbookRecipeArrayListFinal = recipes;

        if(recipes.size()>1) {
            try {
                CookbookInfoRecipesDrag frag = new CookbookInfoRecipesDrag();
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", recipes);
                frag.setArguments(bundle);
                transaction.replace(R.id.cookbook_container, frag).addToBackStack(null).commit();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else
        {
            getSupportFragmentManager().popBackStack();
        }

    }

    /**
     * Receives the ordered list from the drag screen. It then rebuilds the full list as this order
     * followed by the unchecked recipes, and returns two screens back.
     */
    @Override
    public void OnRecipeDragged(ArrayList<CookbookRecipe> recipes) {
        cookbookRecipeArrayListFinal = recipes;
        for(int i =0;i<cookbookRecipeArrayList.size();i++)
        {
            if(cookbookRecipeArrayList.get(i).isChecked())
            {
                // Decrementing i after a removal rechecks the entry that shifted into this index,
                // so two checked recipes in a row are both removed.
                cookbookRecipeArrayList.remove(i);
                i--;
            }
        }
        for(int i =0;i<cookbookRecipeArrayListFinal.size();i++)
        {
            // Inserting at index i places the dragged order at the front, ahead of the unchecked
            // recipes that remain.
            cookbookRecipeArrayList.add(i,cookbookRecipeArrayListFinal.get(i));
        }
        // The first pop closes the drag screen and the second closes the selection screen. Both
        // were added to the back stack by earlier replace calls.
        getSupportFragmentManager().popBackStack();
        getSupportFragmentManager().popBackStack();
    }

    public void edditCookbookClick(View view) {
        HashMap<String, String> data = new HashMap<>();
        data.put("device_id", pref.getDeviceId());
        data.put("user_id", pref.getUserId());
        Tracking.sendAwsEvent(this, "Tap_Edit", "Cookbook", data);
        // Nothing happens past this point unless CheckUserLoggedIn.check returns true.
        if(CheckUserLoggedIn.check(CookbookInfo.this,pref,"cookbook","edit cookbook")) {
            if(usersCookBookArrayList != null) {
                // A published cookbook cannot be edited, so the tapped view is hidden and a
                // message is shown instead.
                if(usersCookBookArrayList.size()>0 && usersCookBookArrayList.get(0).isPublished())
                {
                    view.setVisibility(View.GONE);
                    Toast.makeText(this, getString(R.string.you_have_published_cookbook), Toast.LENGTH_SHORT).show();
                }
                else {
                    startCookBookEditFragment();
                }
            }
            else
            {
                // With the cookbook still loading, the tap is remembered through
                // clickEditCookbook. A new fetch starts only if the one begun in onCreate has
                // already finished.
                progressDialogCookbook = new ProgressDialog(this);
                clickEditCookbook = true;
                try {
                    progressDialogCookbook.setMessage("Please wait...");
                    progressDialogCookbook.show();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                if(!fetchingCookbookDetails)
                {
                    fetchingCookbookDetails = true;
                    cookbookDao.getUserCookBook();
                }
            }
        }

    }

    public void backButtonClick(View view) {
        // The base details fragment is added without a back stack entry, so an empty stack means
        // the user is on the first screen and the activity closes. Otherwise one fragment is
        // popped.
        if(getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        }
        else
            getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        if(getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        }
        else
            getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // pref is created in onCreate, and the null check guards the lifecycle callbacks.
        if(pref != null)
            pref.setDashBoardRunning(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(pref != null)
            pref.setDashBoardRunning(false);
    }

    @Override
    public void OnFinalClcik(final String bookTitle, final String personName, final String genericBlurb, String imagePath,
                             final String dedicatedThanks, final String personDescription, final CookbookInfoEdit.ClickType clickType,
                             ArrayList<Integer> ids, final String pinCode, final String phoneNumber) {
        // ids holds upload transfer ids, and only the first one is checked. With no ids there is
        // no pending upload, and the data is sent at once.
        if(ids.size() > 0)
        {
            final TransferObserver observer = AmazonS3.getInstance().getTransferObserverObject(ids.get(0));
            switch (observer.getState())
            {
                // A paused upload is resumed and then falls through to the waiting states. All of
                // them show a dialog that cannot be dismissed and attach a listener that sends the
                // data when the upload ends.
                case PAUSED:
                    AmazonS3.getInstance().resumeUpload(ids.get(0));
                case WAITING:
                case WAITING_FOR_NETWORK:
                case RESUMED_WAITING:
                case IN_PROGRESS:
                    try {
                        progressDialogAmazon = new ProgressDialog(this);
                        progressDialogAmazon.setMessage("Uploading Image");
                        progressDialogAmazon.setCancelable(false);
                        progressDialogAmazon.show();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    observer.setTransferListener(new TransferListener() {
                        @Override
                        public void onStateChanged(int id, TransferState state) {
                            switch (state) {
                                case COMPLETED:
                                    // sendData cancels the dialog, and the listener is then
                                    // removed so later state events do not send again.
                                    sendData(bookTitle, personName, genericBlurb, imagePath, dedicatedThanks, personDescription, clickType, pinCode, phoneNumber);
                                    try {
                                        observer.cleanTransferListener();
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                    break;

                                // A pause during the upload is resumed at once, so the
                                // non-cancellable dialog stays up until the transfer completes or fails.
                                case PAUSED:
                                    AmazonS3.getInstance().resumeUpload(ids.get(0));
                                    break;

                                case FAILED:
                                case CANCELED:
                                    try {
                                        // When the upload fails or is cancelled, the dialog closes
                                        // and the listener is removed, and nothing is sent.
                                        if(progressDialogAmazon != null && progressDialogAmazon.isShowing())
                                            progressDialogAmazon.cancel();
                                        observer.cleanTransferListener();
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                    Toast.makeText(CookbookInfo.this, getString(R.string.an_error_occurred), Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }

                        @Override
                        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                        }

                        @Override
                        public void onError(int id, Exception ex) {

                        }
                    });
                    break;
                // The upload had already finished before the tap, so no dialog or listener is
                // needed.
                case COMPLETED:
                    sendData(bookTitle, personName, genericBlurb, imagePath, dedicatedThanks, personDescription, clickType, pinCode, phoneNumber);
                    break;
                // Any other transfer state, including one that has already failed, is reported as
                // an error and nothing is sent.
                default:
                    Toast.makeText(CookbookInfo.this, getString(R.string.an_error_occurred), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        else
        {
            sendData(bookTitle, personName, genericBlurb, imagePath, dedicatedThanks, personDescription, clickType, pinCode, phoneNumber);
        }
    }

    /**
     * Builds the JSON body and posts it through cookbookDao with the id of the first cookbook, or
     * -1 when the user has none yet. The response arrives in onObjectRequestSuccessful under
     * USERS_COOKBOOK_POST.
     */
    private void sendData(final String bookTitle, final String personName, final String genericBlurb, String imagePath,
                      final String dedicatedTo, final String dedicatedThanks, final CookbookInfoEdit.ClickType clickType, final String pinCode, final String phoneNumber)
    {
        try {
            if(progressDialogAmazon != null && progressDialogAmazon.isShowing())
                progressDialogAmazon.cancel();
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        // Save posts a draft with is_published false, and it includes phone and pincode. The other
        // click type publishes, requires at least 20 chosen recipes, and leaves out those two
        // fields.
        if(clickType == CookbookInfoEdit.ClickType.Save)
        {
            JSONObject object = new JSONObject();

            try {
                object.put("book_title", EmojiMap.emojiToText(bookTitle));
                if(imagePath != null)
                {
                    object.put("person_image", imagePath);
                }
                else
                {
                    // A missing image is sent as JSON null, so the key stays present in the body.
                    object.put("person_image", JSONObject.NULL);
                }
                object.put("person_name", EmojiMap.emojiToText(personName));
                object.put("dedicated_to", EmojiMap.emojiToText(dedicatedTo));
                object.put("address", EmojiMap.emojiToText(dedicatedThanks));
                object.put("person_about", EmojiMap.emojiToText(genericBlurb));
                object.put("phone", phoneNumber);
                object.put("pincode", pinCode);
                JSONArray recipeArray = new JSONArray();
                if(cookbookRecipeArrayListFinal != null) {
                    for (int i = 0; i < cookbookRecipeArrayListFinal.size(); i++) {
                        JSONObject recipe = new JSONObject();
                        recipe.put("recipe_id", cookbookRecipeArrayListFinal.get(i).getRecipe().getId());
                        // Positions start at 1 and follow the order of the final list. For
                        // example, recipes with ids 7 and 3 are sent as recipe_id 7 at position 1
                        // and recipe_id 3 at position 2.
                        recipe.put("position", i + 1);
                        recipeArray.put(recipe);
                    }
                }
                // The recipe array is sent as a string holding JSON, not as a nested array.
                object.put("recipes", recipeArray.toString());
                object.put("is_published", false);
                if(usersCookBookArrayList.size()>0)
                    cookbookDao.postCookbook(object, usersCookBookArrayList.get(0).getId());
                else
                    cookbookDao.postCookbook(object, -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else
        {
            // Publishing is refused with a message, before any JSON is built, when no recipes are
            // chosen or fewer than 20 are.
            if(cookbookRecipeArrayListFinal == null || cookbookRecipeArrayListFinal.size() < 20)
            {
                Toast.makeText(CookbookInfo.this, getString(R.string.you_need_20_recipe), Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject object = new JSONObject();
            try {
                object.put("book_title", EmojiMap.emojiToText(bookTitle));
                if(imagePath != null)
                {
                    object.put("person_image", imagePath);
                }
                else
                {
                    object.put("person_image", JSONObject.NULL);
                }
                object.put("person_name", EmojiMap.emojiToText(personName));
                object.put("dedicated_to", EmojiMap.emojiToText(dedicatedTo));
                object.put("address", EmojiMap.emojiToText(dedicatedThanks));
                object.put("person_about", EmojiMap.emojiToText(genericBlurb));
                JSONArray recipeArray = new JSONArray();
                if(cookbookRecipeArrayListFinal != null) {
                    for (int i = 0; i < cookbookRecipeArrayListFinal.size(); i++) {
                        JSONObject recipe = new JSONObject();
                        recipe.put("recipe_id", cookbookRecipeArrayListFinal.get(i).getRecipe().getId());
                        recipe.put("position", i + 1);
                        recipeArray.put(recipe);
                    }
                }
                object.put("recipes", recipeArray.toString());
                object.put("is_published", true);
                if(usersCookBookArrayList.size()>0)
                    cookbookDao.postCookbook(object, usersCookBookArrayList.get(0).getId());
                else
                    cookbookDao.postCookbook(object, -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
