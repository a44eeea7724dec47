/*
 * Lets the user write a reply to a community question, or edit an existing answer passed in the
 * launching intent, and posts it through CommunityDao. Typing '@' sends a user search through
 * SearchModelDao. Results fill the RecyclerView, and tapping one rewrites the text as "@Name ",
 * records the user in hashMap keyed by the text offset of the name, and bolds the known mentions.
 * One recipe, video or collection can be attached by launching a picker activity and reading its
 * result in onActivityResult. When a post succeeds, the activity returns result code 200 with the
 * saved answer and the list position it was launched with.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import in.prirevo.android.adapters.UserTagAdapter;
import in.prirevo.android.dao.CommunityDao;
import in.prirevo.android.dao.SearchModelDao;
import in.prirevo.android.models.CollectionsStandardModel;
import in.prirevo.android.models.CommunityAnswer;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.User;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Both DAOs are built with this activity as their callback, so search and post results arrive
 * through the RequestCallback methods below.
 */
public class CommunityQuestionReply extends AppCompatActivity implements RequestCallback{
    public RelativeLayout taggedLayout;
    public TextView taggedRecipeName,taggedRecipeUserName,taggedVideoName,taggedType;
    public ImageView tagRecipeImage,taggedVideoImage;
    public LinearLayout taggedRecipeLayout,taggedVideoLayout,tagsLayout;
    public Recipe taggedRecipe;
    public Videos taggedVideos;
    public CollectionsStandardModel taggedCollection;
    public TextView postButton;
    public Context context;
    public SharedPreference pref;
    public CommunityDao communityDao;
    public int question_id;
    public ImageView playIcon;
    public ImageView userPic;
    public EditText reply;
    /**
     * Request codes for startActivityForResult, matched again in onActivityResult.
     */
    public final int SEARCH_ACTIVITY = 10,VIDEO_ACTIVITY = 11,COLLECTION_ACTIVITY = 12;
    public static final String analyticsPageName = "community reply";
    /**
     * Maps the offset in the reply text where a mentioned name starts (the character just after
     * '@') to that user. It is filled by picking a suggestion or by createHashMap when editing,
     * and it drives both bolding and the mention ids sent on post.
     */
    public HashMap<Integer,User> hashMap;

    //UserTAgs
    public RecyclerView recyclerView;
    public SearchModelDao searchModelDao;
    /**
     * The whole text as of the last change; the selected name is spliced into it.
     */
    public String stringToEdit;
    /**
     * startIndex is the offset of the first '@' and endIndex the last character of the text when
     * the search was sent; listPosition goes back to the caller unchanged and is -1 when absent.
     */
    public int startIndex,endIndex,listPosition = -1;
    public ArrayList<User> userTagList;
    public UserTagAdapter userTagAdapter;
    /**
     * Set when a suggestion is picked; while it is true, check hides the list instead of
     * searching, so the setText of the spliced text does not start a new lookup.
     */
    public boolean clickedUserfromList;
    /**
     * Non-null only when editing an existing answer; it switches the button to UPDATE and prefills
     * the text and the tagged recipe.
     */
    public CommunityAnswer communityAnswer;
    public boolean fromFeed;


    /**
     * Looks up views, so it must run after setContentView; it also creates the preference store
     * that onResume and onPause rely on.
     */
    private void Initialize() {
        pref = new SharedPreference(this);
        context = this;
        communityDao = new CommunityDao(this,this);
        searchModelDao = new SearchModelDao(context,this);
        Tracking.inItTracking(context);
        Tracking.setScreenName(analyticsPageName);
        userPic = (ImageView) findViewById(R.id.qa_image);

        try {
            // The custom target's setResource wraps the loaded bitmap in a circular
            // RoundedBitmapDrawable, so the profile picture shows round; the placeholder is used
            // until the load completes.
            Glide.with(context)
                    .asBitmap()
                    .load(pref.getProfileImage())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.profile_pic_default)
                    .into(new BitmapImageViewTarget(userPic) {
                        @Override
                        public void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            userPic.setImageDrawable(circularBitmapDrawable);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
        postButton = (TextView)findViewById(R.id.postButton);
        tagRecipeImage = (ImageView) findViewById(R.id.tagRecipeImage);
        taggedLayout = (RelativeLayout) findViewById(R.id.taggedImageLayout);
        taggedRecipeName = (TextView) findViewById(R.id.taggedRecipeName);
        taggedRecipeUserName = (TextView) findViewById(R.id.taggedRecipeUsername);
        taggedRecipeLayout = (LinearLayout) findViewById(R.id.textLayout);
        taggedVideoLayout = (LinearLayout) findViewById(R.id.videoLayout);
        taggedVideoName = (TextView) findViewById(R.id.taggedVideoName);
        taggedVideoImage = (ImageView) findViewById(R.id.taggedVideoImage);
        taggedType = (TextView) findViewById(R.id.taggedType);
        tagsLayout = (LinearLayout) findViewById(R.id.tagsLayout);
        playIcon = (ImageView) findViewById(R.id.playIcon);
        reply = (EditText) findViewById(R.id.qa_question_reply);
        hashMap = new HashMap<>();

        //UserTagsLayout
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        userTagList = new ArrayList<>();
        userTagAdapter =
                new UserTagAdapter(userTagList,
                        context,
                        new UserTagAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position, int view_type) {
                                // Only rows of view type 1 select a user; other types do nothing.
                                if (view_type == 1) {
                                    try {
                                        clickedUserfromList = true;
                                        User user = userTagList.get(position);
                                        HashMap<String, String> trackingProp = new HashMap<>();
                                        trackingProp.put(
                                                "device_id", pref.getDeviceId()
                                        );
                                        trackingProp.put("user_id", pref.getUserId());
                                        trackingProp.put("user_tapped", String.valueOf(user.getId()));
                                        Tracking.sendAwsEvent(
                                                getApplicationContext(),
                                                "Tap_Reference",
                                                "Reply",
                                                trackingProp);
                                        // Keeps the text before '@', replaces '@' through endIndex
                                        // with "@" plus the full name and a space, and keeps any
                                        // tail. Example: "Hi @jo" gives startIndex 3 and endIndex
                                        // 5, so a is "Hi " and b is "", and user "John Doe" yields
                                        // "Hi @John Doe " stored under key 4.
                                        String a = stringToEdit.substring(0, startIndex);
                                        String b =
                                                (endIndex + 1) == stringToEdit.length()
                                                        ? ""
                                                        : stringToEdit.substring(endIndex + 1);
                                        String s = a + "@" + user.getName() + " " + b;
                                        // The key is the offset just after '@', the same
                                        // convention createHashMap uses.
                                        hashMap.put(startIndex + 1, user);
                                        SpannableString spannableString = getSpannableString(s);
                                        reply.setText(spannableString);
                                        // Puts the cursor after the inserted name and its space,
                                        // before the tail; in the example that is 13.
                                        reply.setSelection(s.length() - b.length());
                                        userTagList.clear();
                                        userTagAdapter.notifyDataSetChanged();
                                        recyclerView.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
        recyclerView.setAdapter(userTagAdapter);
    }

    private void InitializeListener(){
        reply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // On an insertion count is non-zero; on a deletion it is 0 and start-1 is
                    // passed. Both calls hand over the entire current text.
                    if (count != 0) {
                        check(s.toString(), start);
                    } else {
                        check(s.toString(), start - 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void check(String s, int start) {
        if (s.contains("@")) {
            int i = s.indexOf("@");
            String[] words = s.split("@");
            String mention = s.substring(i, s.length());
            // Taken when the mention is a bare '@', contains a line break, or a suggestion was
            // just picked.
            if (!checkPattern(mention) || clickedUserfromList) {
                if (userTagList.size() > 0) {
                    userTagList.clear();
                    userTagAdapter.notifyDataSetChanged();
                    recyclerView.setVisibility(View.GONE);
                }
            } else {
                String[] lastMentionSplit = words[words.length - 1].split(" ");
                if (lastMentionSplit.length < 4) {
                    startIndex = s.indexOf("@");
                    endIndex = startIndex + mention.length() - 1;
                    // Any user recorded at this offset is dropped, because the name there is being
                    // retyped.
                    if (hashMap.containsKey(startIndex + 1)) {
                        hashMap.remove(startIndex + 1);
                    }
                    // The query keeps its leading '@'; results come back in
                    // onListRequestSuccessful.
                    searchModelDao.getUsers(mention);
                } else {
                    clickedUserfromList = false;
                    if (userTagList.size() > 0) {
                        userTagList.clear();
                        userTagAdapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Stored even when the text has no '@'.
        stringToEdit = s;
    }

    /**
     * True only for a string that starts with '@' followed by at least one character; '.' does not
     * match line terminators, so a mention running across a newline fails.
     */
    private boolean checkPattern(String mention) {
        Pattern pattern = Pattern.compile("^(@).+");
        Matcher matcher = pattern.matcher(mention);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    private void createHashMap(User user) {
        int index = -1;
        while (true) {
           index = communityAnswer.getText().indexOf(user.getName() , index+1);
            if(index != -1) {
                hashMap.put(index, user);
            } else {
                break;
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_question_reply);
        communityAnswer = getIntent().getParcelableExtra("answerObject");
        question_id = getIntent().getIntExtra("question_id",0);
        listPosition = getIntent().getIntExtra("listPosition", -1);
        fromFeed = getIntent().getBooleanExtra("fromFeed",false);
        Initialize();
        if(communityAnswer != null){
            postButton.setText("UPDATE");
            if(communityAnswer.getCommunityTaggedRecipe() != null){
                setTaggedRecipeLayout(new Recipe().getRecipefromCommunityTagged(communityAnswer.getCommunityTaggedRecipe()));
            }
            setTextFieldwithMentions();
        }
        InitializeListener();
    }

    /**
     * The map is built from the unformatted answer text while the display text is formatted;
     * bolding still lines up because getSpannableString matches names, not offsets.
     */
    private void setTextFieldwithMentions() {
        String text = StringFormat.formatWhileDisplay(communityAnswer.getText());
        reply.setText(text);
        if(communityAnswer.getTaggedUserArrayList().size() > 0 && hashMap == null) {
            hashMap = new HashMap<>();
        }
        for(int i=0;i<communityAnswer.getTaggedUserArrayList().size();i++){
            createHashMap(communityAnswer.getTaggedUserArrayList().get(i));
        }
        SpannableString spannableString = getSpannableString(text);
        reply.setText(spannableString);
        // Places the cursor at the end of the prefilled text.
        reply.setSelection(spannableString.length());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the Tracking setup done in Initialize.
        Tracking.stopService();
    }

    @Override
    public void onObjectRequestSuccessful(Object object, int taskCode, boolean dbDataStatus) {
        switch (taskCode) {
            case Constants.COMMUNITY_ANSWER_POST:
                if(dbDataStatus) {
                    // The launching intent is reused as the result, so its original extras go back
                    // together with listPosition and the "answer" parcel.
                    Intent i = getIntent();
                    Bundle bundle = new Bundle();
                    i.putExtra("listPosition", listPosition);
                    bundle.putParcelable("answer",(CommunityAnswer)object);
                    i.putExtras(bundle);
                    // Result code 200, the same success value onActivityResult expects from the
                    // pickers.
                    setResult(200, i);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onListRequestSuccessful(ArrayList _list, int task_code, boolean status) {
        switch (task_code) {
            case Constants.SEARCH_AUTOCOMPLETE_USER:
                if(status) {
                    userTagList.clear();
                    if(_list.size() > 0) {
                        userTagList.addAll(_list);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    userTagAdapter.notifyDataSetChanged();
                } else {
                    userTagList.clear();
                    userTagAdapter.notifyDataSetChanged();
                    recyclerView.setVisibility(View.GONE);
                }
                break;
        }
    }



    public void backButtonClick(View v) {
        finish();
    }

    /**
     * Clears all three attachments and shows the tag buttons again.
     */
    public void removeTaggedImage(View v){
        taggedRecipe = null;
        taggedVideos = null;
        taggedCollection = null;
        tagsLayout.setVisibility(View.VISIBLE);
        taggedLayout.setVisibility(View.GONE);
    }

    public void postClicked(View v) {
        // Whitespace-only text is rejected with a toast before any tracking or request.
        if (reply.getText().toString().trim().length() == 0) {
            Toast.makeText(context, "Please write your answer", Toast.LENGTH_SHORT).show();
            return;
        } else {
            Tracking.doTrack(
                    new TrackerData("event",
                            "community reply",
                            "click",
                            "post"),
                    Tracking.Track.Verbose);

            HashMap<String, String> trackingProp = new HashMap<>();
            trackingProp.put("device_id", pref.getDeviceId());
            trackingProp.put("user_id", pref.getUserId());

            trackingProp.put("postedBy_user_id", pref.getUserId());
            if (taggedRecipe != null) {
                trackingProp.put("recipe_id", String.valueOf(taggedRecipe.getId()));
                trackingProp.put("foodbook_id", String.valueOf(taggedRecipe.getFoodBookId()));
                trackingProp.put("recipe_tag", taggedRecipe.getTags().toString());
            }

            Tracking.sendAwsEvent(getApplicationContext(), "Tap_Post", "Reply", trackingProp);
            JSONObject param = new JSONObject();
            try {
                String text = reply.getText().toString();
                // Only the posted text is converted for submission; mention detection below reads
                // the raw field.
                text = StringFormat.formatWhileSubmit(text);
                param.put("text", text);
                param.put("question", question_id);
                // Only the first non-null of recipe, video and collection is sent, as a
                // one-element array under its own key; with none set, no attachment key is added.
                JSONArray cook_session_post = new JSONArray();
                if (taggedRecipe != null) {
                    cook_session_post.put(taggedRecipe.getId());
                    param.put("recipes", cook_session_post);
                } else if(taggedVideos != null) {
                    cook_session_post.put(taggedVideos.getId());
                    param.put("videos", cook_session_post);
                } else if(taggedCollection != null){
                    cook_session_post.put(taggedCollection.getId());
                    param.put("collections", cook_session_post);
                }
                JSONArray mentionsArray = new JSONArray();
                String replyText = reply.getText().toString();
                // The keys are text offsets. A user is included only if "@"+name still appears, so
                // deleted mentions drop out; a user stored under two offsets adds its id twice.
                for(int userId : hashMap.keySet()) {
                    if(replyText.contains("@"+hashMap.get(userId).getName())) {
                        mentionsArray.put(hashMap.get(userId).getId());
                    }
                }
                param.put("mentions", mentionsArray);
                // Passes the existing answer, which is null when composing a new one; the outcome
                // arrives in onObjectRequestSuccessful.
                communityDao.postAnswer(param,communityAnswer);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void tagRecipeClick(View v){
        // Opens HomeActivity in explore mode with tagRecipe set; its result is read under
        // SEARCH_ACTIVITY.
        Intent recipeTag = new Intent(context, in.prirevo.android.activity.HomeActivity.class).putExtra("explore", true);
        recipeTag.putExtra("tagRecipe",true);
        startActivityForResult(recipeTag, SEARCH_ACTIVITY);
    }

    public void tagVideoClick(View v){
        Intent videoTag = new Intent(context, VideosPage.class);
        videoTag.putExtra("tagVideo",true);
        startActivityForResult(videoTag, VIDEO_ACTIVITY);
    }

    public void tagCollectionClick(View v) {
        Intent collectionTag = new Intent(context, CollectionsTag.class);
        startActivityForResult(collectionTag,COLLECTION_ACTIVITY);
    }

    /**
     * A null recipe is ignored. The preview is shown and the tag buttons are hidden, so no other
     * item can be picked until removeTaggedImage. Also called from onCreate when editing.
     */
    public void setTaggedRecipeLayout(Recipe recipeObject){
        if(recipeObject != null){
            taggedRecipe = recipeObject;
            taggedLayout.setVisibility(View.VISIBLE);
            taggedRecipeLayout.setVisibility(View.VISIBLE);
            taggedVideoLayout.setVisibility(View.GONE);
            // A failing image call, such as an empty URL list, is caught and printed; the name and
            // owner are still set below.
            try {
                Glide.with(context)
                        .asBitmap()
                        .load(recipeObject.getImageUrl().get(0))
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.recipe_default)
                        .into(tagRecipeImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            taggedRecipeName.setText(recipeObject.getName());
            taggedRecipeUserName.setText(recipeObject.getUser().getName());
            tagsLayout.setVisibility(View.GONE);
        }
    }


    public void setTaggedVideoLayout(Videos videoObject){
        if(videoObject != null){
            taggedVideos = videoObject;
            taggedLayout.setVisibility(View.VISIBLE);
            taggedVideoLayout.setVisibility(View.VISIBLE);
            taggedRecipeLayout.setVisibility(View.GONE);
            playIcon.setVisibility(View.VISIBLE);
            taggedType.setText("Video");
            try {
                Glide.with(context)
                        .asBitmap()
                        .load(videoObject.getBanner_image())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.recipe_default)
                        .into(taggedVideoImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            taggedVideoName.setText(videoObject.getName());
            tagsLayout.setVisibility(View.GONE);
        }

    }

    /**
     * A collection reuses the video preview views, with the play icon hidden and the label set to
     * "Collection".
     */
    private void setTaggedCollectionLayout(CollectionsStandardModel collectionObject){
        if(collectionObject != null){
            taggedCollection = collectionObject;
            taggedLayout.setVisibility(View.VISIBLE);
            taggedVideoLayout.setVisibility(View.VISIBLE);
            taggedRecipeLayout.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);
            taggedType.setText("Collection");
            try {
                Glide.with(context)
                        .asBitmap()
                        .load(collectionObject.getImage_url())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.recipe_default)
                        .into(taggedVideoImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            taggedVideoName.setText(collectionObject.getName());
            tagsLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case SEARCH_ACTIVITY:
                if(resultCode==200) {
                    Recipe recipeObject = data.getExtras().getParcelable("recipe");
                    setTaggedRecipeLayout(recipeObject);
                }
                break;

            case VIDEO_ACTIVITY:
                if(resultCode==200) {
                    Videos videoObject = data.getExtras().getParcelable("video");
                    setTaggedVideoLayout(videoObject);
                }
                break;

            case COLLECTION_ACTIVITY:
                if(resultCode==200) {
                    CollectionsStandardModel collectionObject = data.getExtras().getParcelable("collection");
                    setTaggedCollectionLayout(collectionObject);
                }
                break;
        }
    }

    @Override public void onResume() {
        super.onResume();
        // pref is assigned in Initialize, called from onCreate.
        if(pref != null) {
            pref.setDashBoardRunning(true);
        }
    }

    @Override public void onPause() {
        super.onPause();
        if(pref != null) {
            pref.setDashBoardRunning(false);
        }
    }

    public SpannableString getSpannableString(String text) {
        SpannableString span = new SpannableString(text);
        HashSet<String> names = new HashSet<>();
        for (int userId : hashMap.keySet()) {
            if(!names.contains(hashMap.get(userId).getUsername())) {
                names.add(hashMap.get(userId).getUsername());
                Pattern pattern = Pattern.compile(Pattern.quote("@"+hashMap.get(userId).getName()));
                Matcher matcher = pattern.matcher(text);
                while(matcher.find()) {
                    span.setSpan(
                            new StyleSpan(Typeface.BOLD),
                            matcher.start(),
                            matcher.end(),
                            0);
                }
            }
        }
        return span;
    }

}
