/*
 * Lists the user's video drafts fetched through RecipeModelDao, pages in more as the list nears
 * its end, and lets each row be deleted or opened in AddVideoRecipeActivity. The DAO answers
 * through the RequestCallback methods. A USER_DRAFTS result either replaces the list or, when a
 * null footer row is present, appends a page. A USER_DRAFTS_DELETE result puts a removed draft
 * back. Every resume clears the list and requests the first page again, and a draft that holds
 * only stored JSON content is parsed by DraftLoadTask off the main thread, cached on the draft,
 * and then handed to the editor.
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

import in.prirevo.android.activity.home.addvideorecipe.AddVideoRecipeActivity;
import in.prirevo.android.adapters.UsersDraftAdapter;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.models.Drafts;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.volley.RequestCallback;
import in.prirevo.android.volley.Urls;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * User's draft video list
 */
public class UsersDraftVideoFragment extends Fragment implements RequestCallback {
    /**
     * Shared by first load, paging and delete; it is built with this fragment as its
     * RequestCallback, so every result lands in onListRequestSuccessful.
     */
    public RecipeModelDao recipeModelDao;
    public RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter, so each change here needs a matching notify call; its
     * last element is null while a next page is being fetched.
     */
    public ArrayList<Drafts> draftsArrayList;
    public UsersDraftAdapter usersDraftAdapter;
    /**
     * Only its value when the adapter is built in Initialise reaches the adapter; later toggles go
     * through deleteButtonClick.
     */
    public boolean showDelete;
    public SharedPreference pref;
    public ProgressBar progressBar;
    public TextView noDrafts, errorDrafts;
    public LinearLayoutManager llm;
    /**
     * With 4, a page is requested once the last visible position comes within four rows of the
     * item count.
     */
    private int visibleThreshold = 4;
    private int lastVisibleItem, firstVisible, totalItemCount;
    /**
     * Keeps one scroll burst to one page request; it is cleared when a USER_DRAFTS result arrives
     * or when the last draft has no next link.
     */
    private boolean loading;

    /**
     * @param view - root view of the fragment
     */
    public void Initialise(View view) {

        progressBar = view.findViewById(R.id.progBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDrafts = view.findViewById(R.id.no_drafts);
        errorDrafts = view.findViewById(R.id.error_drafts);
        // Kept in a field because the scroll listener reads item count and visible positions from
        // it.
        llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        // No item animator, so insert, remove and range-change notifications redraw rows without
        // animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        draftsArrayList = new ArrayList<>();
        usersDraftAdapter = new UsersDraftAdapter(draftsArrayList, getActivity(), showDelete, new UsersDraftAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int index) {
                // index selects the action: 0 deletes the row, 1 opens it; any other value does
                // nothing.
                switch (index) {
                    // delete on tap
                    case 0:
                        // The DAO gets both position and draft so the removed item can come back
                        // through a USER_DRAFTS_DELETE result; the row itself is removed from the
                        // list right away.
                        recipeModelDao.deleteDraft(position, draftsArrayList.get(position), draftsArrayList.get(position).getId(), true);
                        draftsArrayList.remove(position);
                        usersDraftAdapter.notifyItemRemoved(position);
                        // Removing the last row shows the empty message without waiting for a
                        // reload.
                        if (draftsArrayList.size() == 0) {
                            noDrafts.setVisibility(View.VISIBLE);
                        }
                        break;
                    // open edit on tap
                    case 1:
                        // A draft whose Videos has not been built yet but has stored content is
                        // parsed first; DraftLoadTask caches the result on the draft, so the next
                        // tap on the same row takes the direct branch.
                        if (draftsArrayList.get(position).getVideos() == null &&
                                draftsArrayList.get(position).getContent() != null) {
                            DraftLoadTask draftLoadTask = new DraftLoadTask();
                            draftLoadTask.draft = draftsArrayList.get(position);
                            // The position goes in as the task parameter; the draft itself is set
                            // on the task beforehand.
                            draftLoadTask.execute(position);
                        } else {
                            // Opens the editor directly; a draft with neither Videos nor content
                            // opens with only its draftId.
                            Intent editIntent = new Intent(getActivity(), AddVideoRecipeActivity.class);
                            editIntent.putExtra("draftId", draftsArrayList.get(position).getId());
                            if (draftsArrayList.get(position).getVideos() != null) {
                                Bundle videoRecipeBundle = new Bundle();
                                videoRecipeBundle.putParcelable("video", draftsArrayList.get(position).getVideos());
                                editIntent.putExtras(videoRecipeBundle);
                            }
                            // Started from the host activity, so the result is delivered to the
                            // activity's onActivityResult, not this fragment's.
                            getActivity().startActivityForResult(editIntent, Constants.UGC_ACTIVITY);
                        }
                }
            }
        });

        recyclerView.setAdapter(usersDraftAdapter);
    }

    /**
     * @param showDelete - flag to show or hide delete button
     */
    public void deleteButtonClick(boolean showDelete) {
        usersDraftAdapter.setShowDelete(showDelete);
        // Rebinds every row so each one picks up the new delete flag.
        usersDraftAdapter.notifyItemRangeChanged(0, draftsArrayList.size());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new SharedPreference(getActivity());
        // Created here, before the view exists, because onResume calls it and checks it for null.
        recipeModelDao = new RecipeModelDao(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.users_draft_recipe_fragment, container, false);
        // Initialise must run first: the listener set up next uses the recyclerView and llm it
        // creates.
        Initialise(rootView);
        InitialiseListener();
        return rootView;
    }

    private void InitialiseListener() {
        // infinite load listener
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = llm.getItemCount();
                lastVisibleItem = llm.findLastVisibleItemPosition();
                firstVisible = llm.findFirstVisibleItemPosition();
                // Example: with 20 items and last visible position 16, 20 <= 16 + 4 holds, so a
                // page is requested unless one is already loading.
                if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // End has been reached
                    loading = true;
                    try {
                        // The last draft's next link marks whether another page exists; without
                        // one, loading is reset so later scrolls check again.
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
        });
    }

    /**
     * Appends a null footer row, then asks the DAO for the page named by the last real draft's
     * next link.
     */
    private void loadMoreData() {
        // null entry acts as the loading footer
        draftsArrayList.add(null);
        usersDraftAdapter.notifyItemInserted(draftsArrayList.size() - 1);
        try {
            // After the footer is appended, index size - 2 is the last real draft; for a list of
            // 10 drafts the footer sits at 10 and the link comes from index 9.
            recipeModelDao.getUsersDraft(draftsArrayList.get(draftsArrayList.size() - 2).getNext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object object, int requestCode, boolean isOk) {

    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int requestCode, boolean isOk) {
        switch (requestCode) {
            case Constants.USER_DRAFTS:
                // Any result for this request ends loading, success or not, so scrolling can
                // trigger another page.
                progressBar.setVisibility(View.GONE);
                loading = false;
                if (isOk) {
                    // A trailing null footer means this result is a further page to append;
                    // otherwise it is a first page that replaces the list.
                    if (draftsArrayList.size() > 0 && draftsArrayList.get(draftsArrayList.size() - 1) == null) {
                        draftsArrayList.remove(draftsArrayList.size() - 1);
                        // After removal, size equals the footer's old index, which is the position
                        // to report as removed.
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
                    // A failed load drops everything shown, including earlier pages, and shows the
                    // error view instead of the empty message.
                    draftsArrayList.clear();
                    usersDraftAdapter.notifyDataSetChanged();
                    noDrafts.setVisibility(View.GONE);
                    errorDrafts.setVisibility(View.VISIBLE);
                }
                break;
            case Constants.USER_DRAFTS_DELETE:
                try {
                    // The list holds the index at index 0 and the Drafts at index 1; the draft
                    // goes back at that index, reversing the removal made on tap.
                    int postion = (Integer) list.get(0);
                    draftsArrayList.add(postion, (Drafts) list.get(1));
                    usersDraftAdapter.notifyItemInserted(postion);
                    noDrafts.setVisibility(View.GONE);
                    errorDrafts.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null checks cover a resume before the view or DAO exist; each resume reloads from the
        // first page of video drafts.
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
        if (draftsArrayList != null)
            draftsArrayList.clear();
        if (usersDraftAdapter != null)
            usersDraftAdapter.notifyDataSetChanged();
        if (recipeModelDao != null)
            recipeModelDao.getUsersDraft(Urls.USERS_DRAFT + "?type=video");
    }

    /**
     * Parses a draft's stored content into a video recipe and opens it for editing
     */
    public class DraftLoadTask extends AsyncTask<Integer, Void, Void> {
        /**
         * Stays null if building the dialog fails; onPostExecute checks for that.
         */
        public Dialog progressDialog;
        /**
         * Sent to the editor as selected_theme; "0" is used when the content has no non-null
         * video_theme.
         */
        public String selectedTheme = "0";
        public int draftPosition;
        public Videos videos;
        /**
         * Must be set before execute; doInBackground reads its content and onPostExecute uses its
         * id.
         */
        public Drafts draft;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                // Runs on the main thread before doInBackground, so the dialog is up while parsing
                // runs.
                progressDialog = Dialogs.getView(getActivity(), Constants.API_LOADING_DIALOG, "Please wait");
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Void doInBackground(Integer... positions) {
            int position = positions[0];
            draftPosition = position;
            // This runs off the main thread, so it works on the draft captured before execute
            // rather than reading draftsArrayList, which the UI thread also changes.
            String content = draft.getContent();

            if (content != null) {
                try {
                    // Invalid JSON throws JSONException here and skips the whole parse.
                    JSONObject jsonObject = new JSONObject(content);

                    videos = new Videos();

                    if (jsonObject.has("name") && !jsonObject.isNull("name")) {
                        videos.setName(jsonObject.getString("name"));
                    }
                    // isNull is also true for a missing key, so name_en, when present and
                    // non-null, replaces any name read above.
                    if (!jsonObject.isNull("name_en")) {
                        videos.setName(jsonObject.getString("name_en"));
                    }

                    if (jsonObject.has("description") && !jsonObject.isNull("description")) {
                        videos.setDescription(jsonObject.getString("description"));
                    }

                    // A tags key holding JSON null makes getJSONArray throw, which ends the parse.
                    if (jsonObject.has("tags")) {
                        JSONArray tags = jsonObject.getJSONArray("tags");
                        ArrayList<Integer> tagIds = new ArrayList<>();

                        for (int i = 0; i < tags.length(); i++) {
                            tagIds.add(tags.getInt(i));
                        }
                        videos.setTagList(tagIds);
                    }

                    // A missing or null value counts as 0; for example content without
                    // cooking_time gives cookTime 0.
                    int prepTime = jsonObject.isNull("prep_time") ? 0 : jsonObject.getInt("prep_time");
                    int cookTime = jsonObject.isNull("cooking_time") ? 0 : jsonObject.getInt("cooking_time");
                    int servesCount = jsonObject.isNull("for_people_count") ? 0 : jsonObject.getInt("for_people_count");

                    videos.setPrepCookandServes(prepTime, cookTime, servesCount);

                    if (!jsonObject.isNull("ingredients")) {
                        // The value is read as a string and parsed again, so both an embedded
                        // array and a string holding an array's JSON text are accepted.
                        JSONArray ingridients = new JSONArray(jsonObject.getString("ingredients"));
                        ArrayList<String> ingris = new ArrayList<>();

                        for (int i = 0; i < ingridients.length(); i++) {
                            ingris.add(ingridients.getString(i));
                        }
                        videos.setIngredients(ingris);
                    }

                    // data and width are required. If either is missing, a JSONException ends the
                    // parse, the draft keeps no cached Videos, and onPostExecute opens nothing.
                    JSONArray data = jsonObject.getJSONArray("data");
                    ArrayList<StepsVideos> stepsVideosArrayList = new ArrayList<>();

                    //getting original width of image and text size
                    int imageWidth = jsonObject.getInt("width");

                    for (int i = 0; i < data.length(); i++) {

                        JSONObject jsonObject1 = data.getJSONObject(i);
                        StepsVideos stepsVideos = new StepsVideos();
                        // Steps with any type other than image or video are skipped; a missing
                        // type key throws and ends the parse.
                        switch (jsonObject1.getString("type")) {
                            case "image":

                                if (!jsonObject1.isNull("image_url")) {
                                    stepsVideos.setFileUrl(jsonObject1.getString("image_url"));
                                }

                                // image_text is kept only when it differs from the new step's
                                // default modified text once newlines and spaces are removed from
                                // both.
                                if (jsonObject1.has("image_text") && !jsonObject1.isNull("image_text") &&
                                        !jsonObject1.getString("image_text").replace("\n", "").replace(" ", "").equals(stepsVideos.getModifiedText().replace("\n", "").replace(" ", ""))) {
                                    stepsVideos.setModifiedText(jsonObject1.getString("image_text"));
                                }

                                if (!jsonObject1.isNull("text")) {
                                    stepsVideos.setText(jsonObject1.getString("text"));

                                    if (jsonObject1.has("text_x")) {
                                        // Example: text_x 540 with width 1080 gives 0.5; text_y
                                        // and text_size are divided by the same width.
                                        stepsVideos.setText_x((float) (jsonObject1.getDouble("text_x") / imageWidth));
                                    }
                                    if (jsonObject1.has("text_y")) {
                                        stepsVideos.setText_y((float) (jsonObject1.getDouble("text_y") / imageWidth));
                                    }
                                    if (jsonObject1.has("text_size")) {
                                        stepsVideos.setText_size((float) (jsonObject1.getDouble("text_size") / imageWidth));
                                    }

                                    if (jsonObject1.has("text_color_integer")) {
                                        stepsVideos.setTextColorInt(jsonObject1.getInt("text_color_integer"));
                                        // The integer is also stored as a hex string; for example
                                        // -65536 becomes "ffff0000".
                                        stepsVideos.setText_color(Integer.toHexString(jsonObject1.getInt("text_color_integer")));
                                    }
                                }

                                // With no image_path, a step with non-blank text becomes a text
                                // step; an image step is kept only if its file still exists on the
                                // device, and any other image step is dropped.
                                if (jsonObject1.isNull("image_path") && stepsVideos.getText() != null && stepsVideos.getText().trim().length() > 0) {
                                    stepsVideos.setStepType("text");
                                    stepsVideosArrayList.add(stepsVideos);
                                } else if (!jsonObject1.isNull("image_path")) {
                                    stepsVideos.setOriginalFilePath(jsonObject1.getString("image_path"));
                                    stepsVideos.setStepType("image");

                                    if (new File(stepsVideos.getOriginalFilePath()).exists()) {
                                        stepsVideosArrayList.add(stepsVideos);
                                    }
                                }
                                break;
                            case "video":

                                stepsVideos.setStepType("video");
                                // Without a video_path the step is not added.
                                if (jsonObject1.isNull("video_path")) {
                                    break;
                                }
                                stepsVideos.setFilePath(jsonObject1.getString("video_path"));

                                // Any exception inside this block drops only this step rather than
                                // ending the parse of the whole draft.
                                try {
                                    if (new File(stepsVideos.getFilePath()).exists()) {

                                        if (!jsonObject1.isNull("video_url")) {
                                            stepsVideos.setFileUrl(jsonObject1.getString("video_url"));
                                        }

                                        if (jsonObject1.has("text") && !jsonObject1.isNull("text") &&
                                                !jsonObject1.getString("text").replace("\n", "").replace(" ", "")
                                                        .equals(stepsVideos.getModifiedText().replace("\n", "").replace(" ", ""))) {
                                            stepsVideos.setModifiedText(jsonObject1.getString("text"));
                                        }

                                        // A local_audio_path needs an audio_id; without one getInt
                                        // throws and the inner catch drops the step.
                                        if (jsonObject1.has("local_audio_path")) {
                                            stepsVideos.setAudioPath(jsonObject1.getString("local_audio_path"));
                                            stepsVideos.setAmazonAudioId(jsonObject1.getInt("audio_id"));
                                        }

                                        if (!jsonObject1.isNull("text_original")) {
                                            stepsVideos.setText(jsonObject1.getString("text_original"));

                                            // text_original requires text_x, text_y and text_size;
                                            // a missing one throws and the step is dropped.
                                            float x = (float) (jsonObject1.getDouble("text_x") / imageWidth);
                                            float y = (float) (jsonObject1.getDouble("text_y") / imageWidth);
                                            float textSize = (float) (jsonObject1.getDouble("text_size") / imageWidth);
                                            if (jsonObject1.has("text_color_integer")) {
                                                stepsVideos.setTextColorInt(jsonObject1.getInt("text_color_integer"));
                                                stepsVideos.setText_color(Integer.toHexString(jsonObject1.getInt("text_color_integer")));
                                            }

                                            stepsVideos.setText_x(x);
                                            stepsVideos.setText_y(y);
                                            stepsVideos.setText_size(textSize);
                                        }

                                        // Added only after all fields are set, so a step that
                                        // fails partway never reaches the list.
                                        stepsVideosArrayList.add(stepsVideos);

                                    }
                                } catch (Exception ignored) {

                                }

                                break;
                        }
                    }

                    // The step list keeps data order, minus any dropped steps.
                    videos.setStepsVideosArrayList(stepsVideosArrayList);
                    videos.setDraftId(draft.getId());

                    if (jsonObject.has("is_voice_video")) {
                        videos.setVoiceVideo(jsonObject.getBoolean("is_voice_video"));
                    }
                    if (jsonObject.has("video_theme") && !jsonObject.isNull("video_theme")) {
                        selectedTheme = jsonObject.getString("video_theme");
                    }

                    // Caching the parsed Videos on the draft is what lets onPostExecute, and later
                    // taps, open it directly.
                    draft.setVideos(videos);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                // Cancelled before the draft check so the dialog also closes when parsing failed.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            } catch (Exception ignored) {

            }
            // A draft that did not parse has no Videos, so nothing opens, as in the recipe drafts
            if (draft.getVideos() == null) return;
            Intent editIntent = new Intent(getActivity(), AddVideoRecipeActivity.class);
            // The draft captured before execute is used, so later changes to the list do not
            // affect which draft is opened.
            editIntent.putExtra("draftId", draft.getId());
            // selectedTheme was filled in doInBackground, which finishes before this runs.
            editIntent.putExtra("selected_theme", selectedTheme);

            if (videos != null) {
                Bundle videoRecipeBundle = new Bundle();
                videoRecipeBundle.putParcelable("video", videos);
                editIntent.putExtras(videoRecipeBundle);
            }
            // As in the direct path, the editor's result goes to the host activity under
            // UGC_ACTIVITY.
            getActivity().startActivityForResult(editIntent, Constants.UGC_ACTIVITY);
        }
    }
}
