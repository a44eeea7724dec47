/*
 * Lists the user's recipe drafts in a RecyclerView, reloading from the start each time the
 * fragment resumes and adding pages as the user scrolls near the end. RecipeModelDao sends its
 * replies back to onListRequestSuccessful. USER_DRAFTS replies replace or extend draftsArrayList,
 * and USER_DRAFTS_DELETE replies insert a draft at the position they carry. Row clicks from
 * UsersDraftAdapter either remove a draft from the list at once or open it in AddRecipes. When a
 * draft's stored JSON content has not yet been turned into a Recipe, a background task parses it
 * first. The hosting activity switches delete mode through deleteButtonClick.
 */
package in.prirevo.android;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.adapters.UsersDraftAdapter;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.models.Drafts;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.RecipeStep;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

import in.prirevo.android.utilities.TextCase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UsersDraftRecipeFragment extends Fragment implements RequestCallback {

    public RecyclerView recyclerView;
    public UsersDraftAdapter usersDraftAdapter;
    public ArrayList<Drafts> draftsArrayList;
    /**
     * The next page is requested once the last visible row is within this many rows of the end.
     * For example, with 20 rows and row 16 visible, 20 <= 16 + 4 triggers a load.
     */
    private int visibleThreshold = 4;
    private int lastVisibleItem, totalItemCount, firstVisible;
    /**
     * Blocks repeat page requests while one is pending. The scroll listener sets it, and it is
     * cleared when a USER_DRAFTS reply arrives or when there is no next page.
     */
    private boolean loading;
    public LinearLayoutManager llm;

    public boolean showDelete;
    public SharedPreference pref;

    public RecipeModelDao recipeModelDao;
    public ProgressBar progressBar;
    public TextView noDrafts, errorDrafts;


    private void InitialiseListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                                   @Override
                                   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                       super.onScrolled(recyclerView, dx, dy);
                                       totalItemCount = llm.getItemCount();
                                       lastVisibleItem = llm.findLastVisibleItemPosition();
                                       firstVisible = llm.findFirstVisibleItemPosition();

                                       if (!loading
                                               && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                                           loading = true;

                                           try {
                                               // A page is fetched only if the last draft carries a
                                               // next link. An empty list, or a last draft with no
                                               // link, resets loading so later scrolls can check
                                               // again.
                                               if (draftsArrayList.size() > 0 && draftsArrayList.get(draftsArrayList.size() - 1).getNext() != null) {
                                                   loadMoreData();
                                               } else {
                                                   loading = false;
                                               }
                                           } catch (Exception e) {
                                               e.printStackTrace();
                                           }

                                       }
                                   }
                               }
        );
    }

    private void loadMoreData() {

        // null entry acts as the loading row at the end of the list
        draftsArrayList.add(null);
        usersDraftAdapter.notifyItemInserted(draftsArrayList.size() - 1);

        try {
            // Index size - 2 is the last real draft, because the placeholder was just added at
            // size - 1.
            recipeModelDao.getUsersDraft(draftsArrayList.get(draftsArrayList.size() - 2).getNext());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void Initialise(View view) {
        progressBar = view.findViewById(R.id.progBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDrafts = view.findViewById(R.id.no_drafts);
        errorDrafts = view.findViewById(R.id.error_drafts);
        llm = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        draftsArrayList = new ArrayList<>();
        // The adapter starts with this fragment's showDelete value, which is never set here and so
        // is false. Later changes go through deleteButtonClick.
        usersDraftAdapter = new UsersDraftAdapter(draftsArrayList, getActivity(), showDelete, new UsersDraftAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {

                switch (type) {
                    case 0:
                        // Type 0 is delete. The row leaves the list before the DAO call completes.
                        // The DAO receives the position and the draft itself, which matches the
                        // position/draft pair that the USER_DRAFTS_DELETE branch uses to reinsert
                        // a row.
                        recipeModelDao.deleteDraft(position, draftsArrayList.get(position), draftsArrayList.get(position).getId(), false);
                        draftsArrayList.remove(position);
                        usersDraftAdapter.notifyItemRemoved(position);
                        if (draftsArrayList.size() == 0) {
                            noDrafts.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1:
                        // Type 1 is open. A draft that has content but no Recipe is parsed in the
                        // background first. A draft already parsed opens directly. A draft with
                        // neither does nothing.
                        if (draftsArrayList.get(position).getRecipe() == null && draftsArrayList.get(position).getContent() != null) {
                            LoadDraftRecipeTask loadDraftRecipeTask = new LoadDraftRecipeTask();
                            loadDraftRecipeTask.draft = draftsArrayList.get(position);
                            // The position passed to execute becomes the task's draftIndex. The
                            // task reads the draft object set on the line above, not the list.
                            loadDraftRecipeTask.execute(position);
                        } else if (draftsArrayList.get(position).getRecipe() != null) {
                            Intent intent = new Intent(getActivity(), AddRecipes.class);
                            intent.putExtra("recipe", draftsArrayList.get(position).getRecipe());
                            intent.putExtra("draftId", draftsArrayList.get(position).getId());
                            startActivity(intent);
                        }

                        break;
                }
            }

        });
        recyclerView.setAdapter(usersDraftAdapter);
    }

    public void deleteButtonClick(boolean showDelete) {
        usersDraftAdapter.setShowDelete(showDelete);
        // Every row is rebound so each one picks up the new delete state from the adapter.
        usersDraftAdapter.notifyItemRangeChanged(0, draftsArrayList.size());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new SharedPreference(getActivity());
        // The fragment passes itself as the callback, so DAO replies arrive in
        // onListRequestSuccessful. This has to exist before onCreateView, because the click
        // handler and onResume use it.
        recipeModelDao = new RecipeModelDao(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.users_draft_recipe_fragment, container, false);
        Initialise(view);
        InitialiseListener();
        return view;
    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int requestCode, boolean isArrayValid) {
        switch (requestCode) {
            case Constants.USER_DRAFTS:
                progressBar.setVisibility(View.GONE);
                loading = false;
                if (isArrayValid) {
                    // A trailing null means this reply is the next page for loadMoreData. The
                    // placeholder is removed and the new drafts are appended. Otherwise the reply
                    // is the first page and replaces the whole list. notifyItemRemoved(size) after
                    // the removal refers to the placeholder's old index.
                    if (draftsArrayList.size() > 0 && draftsArrayList.get(draftsArrayList.size() - 1) == null) {
                        draftsArrayList.remove(draftsArrayList.size() - 1);
                        usersDraftAdapter.notifyItemRemoved(draftsArrayList.size());
                    } else {
                        draftsArrayList.clear();
                    }

                    draftsArrayList.addAll(list);
                    usersDraftAdapter.notifyDataSetChanged();
                    errorDrafts.setVisibility(View.GONE);
                    if (draftsArrayList.size() == 0) {
                        noDrafts.setVisibility(View.VISIBLE);

                    } else {
                        noDrafts.setVisibility(View.GONE);
                    }

                } else {
                    // An invalid reply empties the list and shows the error view instead of the
                    // empty-list view.
                    draftsArrayList.clear();
                    usersDraftAdapter.notifyDataSetChanged();
                    noDrafts.setVisibility(View.GONE);
                    errorDrafts.setVisibility(View.VISIBLE);
                }

                break;

            case Constants.USER_DRAFTS_DELETE:
                try {
                    // The reply list is expected to hold an Integer position at index 0 and the
                    // Drafts at index 1. Any other shape throws, and the exception is printed and
                    // skipped.
                    int position = (int) list.get(0);
                    Drafts drafts = (Drafts) list.get(1);
                    draftsArrayList.add(position, drafts);
                    usersDraftAdapter.notifyItemInserted(position);
                    noDrafts.setVisibility(View.GONE);
                    errorDrafts.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
        }
    }

    /**
     * Shows a wait dialog, builds a Recipe from the draft's JSON content off the main thread, and
     * stores it on the draft. On the main thread it then opens AddRecipes. Because the Recipe
     * stays cached on the draft, later clicks on that same object take the direct path in the
     * click handler.
     */
    public class LoadDraftRecipeTask extends AsyncTask<Integer, Void, Void> {


        public Dialog progressDialog;
        public int draftIndex;
        public Drafts draft;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                // The dialog is built and shown inside try so a failure here does not stop the
                // task. onPostExecute checks for null before dismissing it.
                progressDialog = Dialogs.getView(getActivity(), Constants.API_LOADING_DIALOG, "Please wait");
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Void doInBackground(Integer... integers) {
            // This runs off the main thread, so it works on the draft captured before execute
            // rather than reading draftsArrayList, which the UI thread also changes.
            draftIndex = integers[0];
            String content = draft.getContent();
            JSONObject obj;
            if (content != null) {
                try {
                    obj = new JSONObject(content);
                    Recipe recipe = new Recipe();

                    if (obj.has("recipe_id")) {
                        recipe.setId(obj.getInt("recipe_id"));
                    }
                    // tags, ingredients, steps, for_people_count, description, prep_time,
                    // cooking_time and images must be present. If one is missing, the outer catch
                    // skips setRecipe, and onPostExecute does not start AddRecipes.
                    JSONArray arr = obj.getJSONArray("tags");
                    // Each tag may be a plain int or an object with an id, so both formats load
                    // into the same list of ids.
                    ArrayList<Integer> arrayList = new ArrayList<Integer>(arr.length());
                    for (int k = 0; k < arr.length(); k++) {
                        // AddRecipes saves draft tags as {"id", "name"} objects.
                        arrayList.add(arr.optJSONObject(k) != null ? arr.getJSONObject(k).getInt("id") : arr.getInt(k));
                    }
                    recipe.setTags(arrayList);

                    // The value is read as text and parsed again as a JSON array of ingredient
                    // strings.
                    arr = new JSONArray(obj.getString("ingredients"));

                    ArrayList<String> ing = new ArrayList<String>();
                    for (int i = 0; i < arr.length(); i++) {
                        ing.add(arr.getString(i));
                    }
                    recipe.setIngredients(ing);


                    ArrayList<RecipeStep> stepsArrayList = new ArrayList<>();
                    try {
                        // Each step entry needs step text plus images and videos arrays. Only the
                        // first image and the first video are kept, and having a video marks the
                        // step's file as uploaded. Any JSONException in this block, even from a
                        // single entry, discards the partial list and falls back to plain steps.
                        arr = new JSONArray(obj.getString("recipe_steps_images"));
                        JSONObject json;
                        for (int i = 0; i < arr.length(); i++) {
                            json = arr.getJSONObject(i);

                            RecipeStep recipeStep = new RecipeStep(json.getString("step"));
                            if (json.getJSONArray("images").length() > 0)
                                recipeStep.setImageUrl(json.getJSONArray("images").getString(0));

                            if (json.getJSONArray("videos").length() > 0) {
                                recipeStep.setVideoUrl(json.getJSONArray("videos").getString(0));
                                recipeStep.setFileUploaded(true);
                            }

                            stepsArrayList.add(recipeStep);

                        }

                        recipe.setRecipeSteps(stepsArrayList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // older drafts keep plain text steps
                        stepsArrayList.clear();
                        arr = new JSONArray(obj.getString("steps"));
                        for (int i = 0; i < arr.length(); i++) {
                            stepsArrayList.add(new RecipeStep(arr.getString(i)));
                        }
                        recipe.setRecipeSteps(stepsArrayList);
                    }
                    // The value is parsed only if TextCase.isNumeric accepts it. Otherwise serves
                    // is set to 0. Prep time and cook time below follow the same rule.
                    String temp = obj.getString("for_people_count");
                    if (TextCase.isNumeric(temp)) {
                        recipe.setServes(Integer.parseInt(temp));
                    } else {
                        recipe.setServes(0);
                    }

                    // The tip is optional. A JSON null is skipped as well as a missing key.
                    if (obj.has("secret_tip") && !obj.isNull("secret_tip"))
                        recipe.setMyTip(obj.getString("secret_tip"));

                    recipe.setDescription(obj.getString("description"));
                    temp = obj.getString("prep_time");
                    if (TextCase.isNumeric(temp)) {
                        recipe.setPrepTime(Integer.parseInt(temp));
                    } else {
                        recipe.setPrepTime(0);
                    }

                    temp = obj.getString("cooking_time");
                    if (TextCase.isNumeric(temp)) {
                        recipe.setCookTime(Integer.parseInt(temp));
                    } else {
                        recipe.setCookTime(0);
                    }

                    arr = new JSONArray(obj.getString("images"));

                    ArrayList<String> images = new ArrayList<String>(arr.length());
                    for (int k = 0; k < arr.length(); k++) {
                        images.add(arr.getString(k));
                    }
                    recipe.setImageUrl(images);

                    // The name and its translated form are optional and are left unset when
                    // absent.
                    if (obj.has("name")) {
                        recipe.setName(obj.getString("name"));
                    }
                    if (obj.has("name_en")) {
                        recipe.setName_translated(obj.getString("name_en"));
                    }

                    if (obj.has("contest_entries") && obj.getJSONArray("contest_entries").length() > 0) {


                        JSONArray jsonArray = obj.getJSONArray("contest_entries");
                        // A new list is used here, so the tags list already stored on the recipe
                        // is not changed.
                        arrayList = new ArrayList<Integer>();
                        for (int k = 0; k < jsonArray.length(); k++) {
                            arrayList.add(jsonArray.getInt(k));
                        }
                        recipe.setContestIds(arrayList);
                    }

                    // A draft without the flag is treated as a text recipe.
                    if (obj.has("is_text_recipe")) {
                        recipe.setmIsTextRecipe(obj.getBoolean("is_text_recipe"));
                    } else {
                        recipe.setmIsTextRecipe(true);
                    }


                    // Reached only if every required field parsed. Setting the recipe here is what
                    // lets onPostExecute and later clicks open the draft.
                    draft.setRecipe(recipe);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {


                // Errors while dismissing the dialog are ignored so the code below still runs.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            } catch (Exception ignored) {

            }
            // A draft that did not parse has no Recipe, so nothing opens, as for a draft without content
            if (draft.getRecipe() == null) return;
            Intent intent = new Intent(getActivity(), AddRecipes.class);
            intent.putExtra("recipe", draft.getRecipe());
            intent.putExtra("draftId", draft.getId());
            startActivity(intent);

        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, including on return from AddRecipes. It shows the progress bar,
        // empties the list and refetches, so edited or saved drafts show up again.
        super.onResume();

        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);

        if (draftsArrayList != null) {
            draftsArrayList.clear();
        }

        if (usersDraftAdapter != null) {
            usersDraftAdapter.notifyDataSetChanged();
        }
        if (recipeModelDao != null) {
            // Passes null where loadMoreData passes the last draft's next link. The USER_DRAFTS
            // reply then takes the replace branch, because the list was just cleared and has no
            // placeholder.
            recipeModelDao.getUsersDraft(null);
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object object, int requestCode, boolean isObjectValid) {

    }
}
