/*
 * Fetches video data from the server and turns the JSON replies into model objects: grouped video
 * lists, trending stories, themes, editorial feeds, music, contests, drafts, uploads, likes and
 * deletions. Each public method picks a URL and passes it, with an anonymous Callback, to one of
 * the inherited request helpers. Results go to the single shared requestCallback, tagged with a
 * Constants code so one listener can tell the replies apart. Replies arrive asynchronously, so no
 * data is available when these methods return. Most list replies share one paging shape: a results
 * array plus an optional next URL. parseVideo and parseTrendingStory are helpers used by the
 * editorial feed.
 */
package in.prirevo.android.dao;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.R;
import in.prirevo.android.models.BackgroundMusic;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.Editorial.FeedItemType;
import in.prirevo.android.models.PremiumContent.VideoThemeModel;
import in.prirevo.android.models.TrendingFoodStory;
import in.prirevo.android.models.TrendingFoodStory.TrendingType;
import in.prirevo.android.models.User;
import in.prirevo.android.models.Videos;
import in.prirevo.android.models.VideosHeader;
import in.prirevo.android.models.VideosandHeader;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request wrapper for video endpoints. It relies on the parent's context, pref and request
 * helpers, and sends parsed results to requestCallback.
 */
public class VideoDao extends Request1 {
    /**
     * Listener for the results of every request made by this object. It is set in the constructor
     * and shared by all calls, so replies from overlapping requests reach the same listener and
     * are told apart only by their Constants code.
     */
    public RequestCallback requestCallback;

    /**
     * The context goes to the parent; the error handlers below later use it for toasts and string
     * resources.
     */
    public VideoDao(Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;
    }

    /**
     * Loads a page of grouped videos. A null urlToPass means the first page at Urls.VIDEOS; a
     * non-null value, such as the next link stored in each row of an earlier reply, replaces it.
     * The reply is flattened into one list in which each group gives a header row followed by its
     * video rows.
     */
    public void getVideoList(String urlToPass) {
        String url = Urls.VIDEOS;
        if (urlToPass != null) url = urlToPass;
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                // This is a flat adapter list. For a group with two videos it holds header, video,
                // video, each wrapped in VideosandHeader.
                ArrayList<Object> list = new ArrayList<>();
                try {
                    String next = null;
                    // next stays null when the key is JSON null, which marks the last page. The
                    // same value is copied into every row, headers and videos alike.
                    if (!response.isNull("next")) next = response.getString("next");
                    JSONArray arr = response.getJSONArray("results");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject results = arr.getJSONObject(i);
                        JSONArray arrVideo = results.getJSONArray("videos");
                        // The header records the group's video count and name. Each wrapper is
                        // given either a header or a video with the other null, so the row kind
                        // shows in which of the two is set.
                        VideosHeader header = new VideosHeader(arrVideo.length(), results.getString("name"));
                        list.add(new VideosandHeader(next, header, null));

                        for (int j = 0; j < arrVideo.length(); j++) {
                            JSONObject videoItem = arrVideo.getJSONObject(j);
                            //Defining the video Object
                            Videos video = new Videos(videoItem.getInt("id"), videoItem.getString("url"),
                                    videoItem.getString("name"), videoItem.getString("banner_image_url"), videoItem.getInt("source"));
                            // share_message is optional. The isNull check is needed as well as
                            // has, because getString on a present JSON null would return a string
                            // instead of leaving the share text unset.
                            if (videoItem.has("share_message") && !videoItem.isNull("share_message"))
                                video.setShareText(videoItem.getString("share_message"));
                            list.add(new VideosandHeader(next, null, video));
                        }
                    }

                    // This is reached only if every group and video parsed. A JSONException
                    // anywhere drops the whole page, and the listener gets no call for it.
                    requestCallback.onListRequestSuccessful(list, Constants.VIDEO_PAGE, true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

                NetworkResponse networkResponse = error.networkResponse;
                // A missing connection gets the no-internet resource message. Every other failure,
                // such as a server error status, gets a generic literal toast.
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    // Error replies come in two shapes, both with success false. When the error is
                    // an NoConnectionError, the list is null. Otherwise it is a one-element list holding 500.
                    requestCallback.onListRequestSuccessful(null, Constants.VIDEO_PAGE, false);
                } else {
                    Toast.makeText(context, "An error occurred", Toast.LENGTH_SHORT).show();
                    ArrayList<Object> list = new ArrayList<>();
                    list.add(500);
                    requestCallback.onListRequestSuccessful(list, Constants.VIDEO_PAGE, false);
                }
            }
        });
    }

    /**
     * Loads the trending list and sorts each item by content_type into posts or video groups. The
     * list sent to the listener is built in sections, each added only if it has items, and always
     * ends with a feed header.
     */
    public void getTrendingVideoList() {
        callApiGet(Urls.TRENDING_FOODSTORY_LIST, new Callback() {
            @Override
            public void response(JSONObject response) {
                ArrayList<TrendingFoodStory> groupList = new ArrayList<>();
                ArrayList<TrendingFoodStory> postList = new ArrayList<>();
                try {
                    JSONArray arr = response.getJSONArray("results");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject obj = arr.getJSONObject(i);
                        // Matching is an exact string compare against TrendingType.Post's
                        // toString, so any other or unknown type falls into the video branch.
                        String contentType = obj.getString("content_type");
                        JSONObject data = obj.getJSONObject("data");
                        TrendingFoodStory foodStory;
                        if (contentType.equals(TrendingType.Post.toString())) {
                            // Posts read title and cover_image_thumbnail, while video groups read
                            // name and banner_image_url. Both kinds are flagged as groups.
                            foodStory = new TrendingFoodStory(data.getInt("id"),
                                    data.getString("title"), data.getString("cover_image_thumbnail"), TrendingType.Post);
                            foodStory.setGroup(true);
                            postList.add(foodStory);
                        } else {
                            foodStory = new TrendingFoodStory(data.getInt("id"),
                                    data.getString("name"), data.getString("banner_image_url"), TrendingType.Video);
                            foodStory.setGroup(true);
                            groupList.add(foodStory);
                        }

                    }
                } catch (JSONException e) {
                    // A parse failure stops the loop, but the items already collected are still
                    // sent below with success true.
                    e.printStackTrace();
                }

                // Example: two video groups and no posts give VideoGroupHeader, group, group,
                // VideoGroupSeeMore, FeedHeader.
                ArrayList<Object> mainList = new ArrayList<>();
                if (groupList.size() > 0) {
                    mainList.add(FeedItemType.VideoGroupHeader);
                    mainList.addAll(groupList);
                    mainList.add(FeedItemType.VideoGroupSeeMore);
                }

                if (postList.size() > 0) {
                    mainList.add(FeedItemType.EditorialHeader);
                    mainList.addAll(postList);
                    mainList.add(FeedItemType.EditorialSeeMore);
                }

                // FeedHeader is appended unconditionally, so even a reply with no results, or one
                // that failed to parse at the first step, yields a one-item list.
                mainList.add(FeedItemType.FeedHeader);
                requestCallback.onListRequestSuccessful(mainList, Constants.TRENDING_FOOD_STORY_LIST, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            // Network errors are not passed on here; the listener hears nothing for this request.
            @Override
            public void errorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Loads one user's videos, filtered through the user query parameter. A non-null urlToPass,
     * such as a next link, replaces the filtered URL entirely, so userId is then not used.
     */
    public void getUserVideos(String urlToPass, int userId) {

        String url = Urls.USER_VIDEOS + "?user=" + userId;
        if (urlToPass != null) url = urlToPass;

        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {

                try {
                    ArrayList<Videos> videosList = new ArrayList<>();
                    JSONArray arr = response.getJSONArray("results");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject obj = arr.getJSONObject(i);
                        // source is not read from this reply; 0 is passed in its place.
                        Videos v = new Videos(obj.getInt("id"), obj.getString("url"),
                                obj.getString("name"), obj.getString("banner_image_url"), 0);
                        v.setUser(new User(obj.getJSONObject("user")));
                        // share_message is read without a check, so one item without that key
                        // makes the whole page fall through to the empty result in the catch
                        // block.
                        v.setShareText(obj.getString("share_message"));
                        videosList.add(v);
                    }
                    // The result is positional: index 0 is the total count, index 1 the parsed
                    // videos, and index 2 the next URL or null. The listener must read it in that
                    // order.
                    ArrayList<Object> list = new ArrayList<>();
                    list.add(response.getInt("count"));
                    list.add(videosList);
                    String next = null;
                    if (!response.isNull("next")) next = response.getString("next");
                    list.add(next);
                    requestCallback.onListRequestSuccessful(list, Constants.USER_VIDEOS, true);

                } catch (JSONException e) {
                    e.printStackTrace();

                    // On a parse failure the listener still gets the same three-slot shape with
                    // success true: count 0, an empty list and no next page. Paging then ends the
                    // same way as on a real last page.
                    ArrayList<Object> list = new ArrayList<>();
                    list.add(0);
                    list.add(new ArrayList<Videos>());
                    list.add(null);
                    requestCallback.onListRequestSuccessful(list, Constants.USER_VIDEOS, true);
                }
            }

            @Override
            public void stringResponse(String task) {

            }

            @Override
            public void errorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Loads the video themes. Each theme carries an ordered list of screens, and each screen
     * carries font details and a frame, all copied field by field from the theme's data object.
     */
    public void getVideoTheme() {
        String url = Urls.VIDEO_THEME_URL;
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                Log.wtf("Response-theme", response.toString());
                try {
                    ArrayList<VideoThemeModel> videoThemeModelArrayList = new ArrayList<>();
                    JSONArray arr = response.getJSONArray("results");
                    for (int i = 0; i < arr.length(); i++) {
                        // A fresh list is made for each theme, so screens from one theme never
                        // carry over into the next.
                        ArrayList<VideoThemeModel.Screen> screenArrayList = new ArrayList<>();
                        JSONObject obj = arr.getJSONObject(i);


                        String id = obj.getString("id").isEmpty() && obj.getString("id") == null ? "0" : obj.getString("id");

                        String name = obj.getString("name").isEmpty() && obj.getString("name") == null ? "xyz" : obj.getString("name");
                        String thumbnail_bg = obj.getString("thumbnail_bg").isEmpty() && obj.getString("thumbnail_bg") == null ? null : obj.getString("thumbnail_bg");
                        String titleLimit = obj.getJSONObject("data").getString("title_limit").isEmpty() && obj.getJSONObject("data").getString("title_limit") == null ? "" : obj.getJSONObject("data").getString("title_limit");
                        String previewUrl = obj.getString("preview_url").isEmpty() && obj.getString("preview_url") == null ? null : obj.getString("preview_url");
                        // Screens keep their array order. The index s is not stored; the position
                        // comes from each screen's own position field.
                        JSONArray jsonArray = obj.getJSONObject("data").getJSONArray("screens");
                        for (int s = 0; s < jsonArray.length(); s++) {

                            JSONObject screen = jsonArray.getJSONObject(s);
                            VideoThemeModel.Screen screenModel = new VideoThemeModel.Screen();
                            VideoThemeModel.FontDetails fontDetail = new VideoThemeModel.FontDetails();
                            VideoThemeModel.Frame frame = new VideoThemeModel.Frame();

                            // Apart from top_bar and top_bar_color, each key read here is
                            // required. One missing key throws, and the outer catch on Exception
                            // drops the whole theme list.
                            screenModel.setPosition(screen.getString("position"));
                            screenModel.setTextSlide(screen.getBoolean("is_TextSlide"));

                            fontDetail.setDistanceBetweenLines(screen.getJSONObject("font_details").getString("distance_between_lines"));
                            fontDetail.setFontFamily(screen.getJSONObject("font_details").getString("font_family"));
                            fontDetail.setFontFamilyHi(screen.getJSONObject("font_details").getString("font_family_hi"));
                            fontDetail.setNextLineThreshold(screen.getJSONObject("font_details").getString("next_line_threshold"));
                            fontDetail.setTextAlign(screen.getJSONObject("font_details").getString("text_align"));
                            fontDetail.setTextBackground(screen.getJSONObject("font_details").getString("text_background"));
                            fontDetail.setTextBgBorder(screen.getJSONObject("font_details").getString("text_bg_border"));
                            fontDetail.setTextBgBorderRadius(screen.getJSONObject("font_details").getString("text_bg_border_radius"));
                            fontDetail.setTextColor(screen.getJSONObject("font_details").getString("text_color"));
                            fontDetail.setTextSize(screen.getJSONObject("font_details").getString("text_size"));
                            fontDetail.setTextStyle(screen.getJSONObject("font_details").getString("text_style"));
                            fontDetail.setBorderWidth(screen.getJSONObject("font_details").getString("border_width"));
                            fontDetail.setBgAlpha(screen.getJSONObject("font_details").getString("bg_alpha"));
                            fontDetail.setTextPadding(screen.getJSONObject("font_details").getString("text_padding"));
                            fontDetail.setMarginFromTop(screen.getJSONObject("font_details").getString("margin_from_top"));
                            fontDetail.setTextLimit(screen.getJSONObject("font_details").getString("text_limit"));
                            // top_bar is optional and defaults to the string false. top_bar_color
                            // has no default and stays unset when it is absent.
                            if (screen.getJSONObject("font_details").has("top_bar"))
                                fontDetail.setTopBar(screen.getJSONObject("font_details").getString("top_bar"));
                            else
                                fontDetail.setTopBar("false");
                            if (screen.getJSONObject("font_details").has("top_bar_color"))
                                fontDetail.setTopBarColor(screen.getJSONObject("font_details").getString("top_bar_color"));
                            frame.setUrl(screen.getJSONObject("frame").getString("url"));
                            frame.setPosition(screen.getJSONObject("frame").getString("position"));
                            frame.setMargin(screen.getJSONObject("frame").getString("margin"));

                            screenModel.setFontDetails(fontDetail);
                            screenModel.setFrame(frame);
                            screenModel.setIsCustomScreen(screen.getBoolean("is_custom_screen"));
                            screenArrayList.add(screenModel);
                        }

                        VideoThemeModel videoThemeModel = new VideoThemeModel(id, name, thumbnail_bg, previewUrl, screenArrayList, false, titleLimit);
                        videoThemeModelArrayList.add(videoThemeModel);
                    }

                    // Only a fully parsed list is reported. Any exception above, not only a
                    // JSONException, skips this call.
                    requestCallback.onListRequestSuccessful(videoThemeModelArrayList, Constants.VIDEO_THEME, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Loads the editorial feed. A null url means the first page; otherwise the given url, such as
     * a next link from an earlier result, is fetched.
     */
    public void getEditorialFeedList(String url) {
        if (url == null)
            url = Urls.EDITORIAL_FEED;// url for first load

        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                ArrayList<Object> mainList = new ArrayList<>();
                ArrayList<Object> feedList = new ArrayList<>();
                try {
                    JSONArray arr = response.getJSONArray("results");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject obj = arr.getJSONObject(i);
                        // Items are told apart by shape: any object with youtube_thumbnail_url is
                        // parsed as a video, and all others as trending posts.
                        if (obj.has("youtube_thumbnail_url"))
                            feedList.add(parseVideo(obj));
                        else
                            feedList.add(parseTrendingStory(obj));
                    }

                    // The result shape is index 0 for the next URL or null, and index 1 for the
                    // mixed list of Videos and TrendingFoodStory.
                    if (response.isNull("next"))
                        mainList.add(null);
                    else
                        mainList.add(response.getString("next"));

                    mainList.add(feedList);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // This is called with success true even after a JSONException. In that case
                // mainList is empty, so a listener must check its size before reading index 0.
                requestCallback.onListRequestSuccessful(mainList, Constants.EDITORIAL_FEED_LIST, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Any network error is reported as a null list with success false.
                requestCallback.onListRequestSuccessful(null, Constants.EDITORIAL_FEED_LIST, false);
            }
        });
    }

    /**
     * Builds a Videos from a feed item with the eight-argument constructor, then attaches the
     * optional user and a share text. A missing required key throws a JSONException to the caller,
     * which aborts the whole feed page.
     */
    private Videos parseVideo(JSONObject response) throws JSONException {
        if (!response.isNull("group")) {
            JSONObject groupObj = response.getJSONObject("group");
            TrendingFoodStory group = new TrendingFoodStory(groupObj.getInt("id"),
                    groupObj.getString("name"),
                    null, TrendingType.Video);
            if (!groupObj.isNull("color"))
                group.setColor(groupObj.getString("color"));
        }
        Videos video = new Videos(response.getInt("id"),
                response.getString("url"),
                response.getString("name"),
                response.getString("banner_image_url"),
                response.getInt("source"),
                response.getInt("like_count"),
                response.getBoolean("has_liked"),
                response.getString("duration"));
        if (!response.isNull("user"))
            video.setUser(new User(response.getJSONObject("user")));
        // A non-blank share_message wins. Otherwise the text is built from the video URL, with a
        // source query suffix added when source equals Constants.VIDEO_YOUTUBE. Example: a
        // share_message of three spaces is blank after trim, so a YouTube-source video gets the
        // longer fallback ending in its URL plus the suffix.
        if (!response.isNull("share_message") && response.getString("share_message").trim().length() > 0)
            video.setShareText(response.getString("share_message"));
        else if (response.getInt("source") == Constants.VIDEO_YOUTUBE)
            video.setShareText("I found this recipe video using RecipeBox, India's best recipe app: " + video.getUrl() + "&source=recipebox");
        else
            video.setShareText("Check out this recipe video on RecipeBox - " + video.getUrl());
        return video;
    }

    /**
     * Builds a post from a feed item, with its like state, optional user and a share message.
     */
    private TrendingFoodStory parseTrendingStory(JSONObject response) throws JSONException {

        TrendingFoodStory foodStory = new TrendingFoodStory(response.getInt("id"),
                response.getString("title"),
                response.getString("cover_image_thumbnail"),
                TrendingType.Post);
        foodStory.setHasLiked(response.getBoolean("has_liked"));
        foodStory.setLikeCount(response.getInt("like_count"));


        // The three checks cover a missing key, a JSON null and a blank string. Any of them builds
        // a fallback message from the story name and share_link, and share_link must then exist or
        // a JSONException is thrown.
        if (!response.has("share_message") || (!response.isNull("share_message") && response.getString("share_message").trim().length() == 0) || response.isNull("share_message"))
            foodStory.setShareMessage("Hi, I found this on RecipeBox - " + foodStory.getName() + " - " + response.getString("share_link"));
        else
            foodStory.setShareMessage(response.getString("share_message"));

        if (!response.isNull("user"))
            foodStory.setUser(new User(response.getJSONObject("user")));
        return foodStory;
    }

    /**
     * Loads all video groups page by page, starting at Urls.VIDEOS_GROUP_LIST when urlToPass is
     * null. The result holds the next URL or null at index 0 and the groups at index 1.
     */
    public void getFullVideoGroupList(String urlToPass) {
        String url = Urls.VIDEOS_GROUP_LIST;
        if (urlToPass != null) url = urlToPass;
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                ArrayList<Object> mainList = new ArrayList<>();
                ArrayList<TrendingFoodStory> list = new ArrayList<>();
                try {
                    JSONArray arr = response.getJSONArray("results");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject videoObj = arr.getJSONObject(i);
                        TrendingFoodStory group = new TrendingFoodStory(videoObj.getInt("id"),
                                videoObj.getString("name"),
                                videoObj.getString("banner_image_url"),
                                TrendingType.Video);
                        list.add(group);
                    }

                    if (response.isNull("next"))
                        mainList.add(null);
                    else
                        mainList.add(response.getString("next"));

                    mainList.add(list);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // As in the editorial feed, a parse failure still reports success true, with
                // mainList possibly empty.
                requestCallback.onListRequestSuccessful(mainList, Constants.ALL_VIDEO_GROUP_LIST, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

                requestCallback.onListRequestSuccessful(null, Constants.ALL_VIDEO_GROUP_LIST, false);
            }
        });
    }

    /**
     * Picks the URL in three cases. groupId -1 with a urlToPass fetches that URL. Any other
     * groupId filters the base list by video_group and ignores urlToPass. groupId -1 with a null
     * urlToPass fetches the unfiltered base list. Example: groupId 7 gives VIDEOS_LIST followed by
     * ?video_group=7.
     */
    public void getFullVideoList(int groupId, String urlToPass) {
        String url = Urls.VIDEOS_LIST;
        if (groupId == -1 && urlToPass != null) url = urlToPass;
        else if (groupId != -1)
            url = Urls.VIDEOS_LIST + "?video_group=" + groupId;


        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                ArrayList<Object> mainList = new ArrayList<>();
                ArrayList<Videos> list = new ArrayList<>();
                try {
                    JSONArray arr = response.getJSONArray("results");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject videoObj = arr.getJSONObject(i);
                        if (!videoObj.isNull("group")) {
                            JSONObject groupObj = videoObj.getJSONObject("group");
                            TrendingFoodStory group = new TrendingFoodStory(groupObj.getInt("id"),
                                    groupObj.getString("name"),
                                    null, TrendingType.Video);
                            if (!groupObj.isNull("color"))
                                group.setColor(groupObj.getString("color"));
                        }
                        // Parsing here repeats parseVideo, including the share text fallback, so a
                        // change to the reply keys needs the same change in both places.
                        Videos video = new Videos(videoObj.getInt("id"),
                                videoObj.getString("url"),
                                videoObj.getString("name"),
                                videoObj.getString("banner_image_url"),
                                videoObj.getInt("source"),
                                videoObj.getInt("like_count"),
                                videoObj.getBoolean("has_liked"),
                                videoObj.getString("duration"));
                        if (!videoObj.isNull("user")) {
                            JSONObject userObj = videoObj.getJSONObject("user");
                            User u = new User(userObj);
                            video.setUser(u);
                        }
                        if (!videoObj.isNull("share_message") && videoObj.getString("share_message").trim().length() > 0)
                            video.setShareText(videoObj.getString("share_message"));
                        else if (videoObj.getInt("source") == Constants.VIDEO_YOUTUBE)
                            video.setShareText("I found this recipe video using RecipeBox, India's best recipe app: " + video.getUrl() + "&source=recipebox");
                        else
                            video.setShareText("Check out this recipe video on RecipeBox - " + video.getUrl());
                        list.add(video);
                    }

                    if (response.isNull("next"))
                        mainList.add(null);
                    else
                        mainList.add(response.getString("next"));

                    mainList.add(list);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Reported under EDITORIAL_VIDEOS_LIST, with the same two-slot shape as the group
                // list.
                requestCallback.onListRequestSuccessful(mainList, Constants.EDITORIAL_VIDEOS_LIST, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

                requestCallback.onListRequestSuccessful(null, Constants.EDITORIAL_VIDEOS_LIST, false);
            }
        });
    }

    /**
     * Fetches one video by appending its id to Urls.VIDEO_INFO and reports it as an object result.
     * A parse failure produces no callback, while a network error reports null with success false.
     */
    public void getVideoData(int videoId) {
        String url = Urls.VIDEO_INFO + videoId;
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                try {
                    Videos v = new Videos(response.getInt("id"),
                            response.getString("url"),
                            response.getString("name"),
                            response.getString("banner_image_url"),
                            response.getInt("source"));

                    requestCallback.onObjectRequestSuccessful(v, Constants.VIDEO_DATA, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

                requestCallback.onObjectRequestSuccessful(null, Constants.VIDEO_DATA, false);
            }
        });
    }

    /**
     * Creates a new draft when draftId is -1; otherwise it targets the existing draft's own path.
     * The type value, 1 for new and 2 for existing, is passed to the parent helper. The draft id
     * is reported on success and -1 on error.
     */
    public void saveDraft(JSONObject jsonObject, int draftId) {
        String url = Urls.USERS_DRAFT + "?type=video";
        int type = 1;
        if (draftId != -1) {
            url = Urls.USERS_DRAFT + draftId + "/?type=video";
            type = 2;
        }
        callApiPost_PatchWithoutLoader(url, jsonObject, type, new Callback() {
            @Override
            public void response(JSONObject response) {

                try {
                    int id = response.getInt("id");
                    // Passing this id back as draftId on the next save makes that save go to this
                    // draft's path instead of creating another one.
                    requestCallback.onObjectRequestSuccessful(id, Constants.USER_DRAFTS_CREATE, true);
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

                requestCallback.onObjectRequestSuccessful(-1, Constants.USER_DRAFTS_CREATE, false);
            }
        });

    }

    public void getMusicList(boolean showLoader) {

        // showLoader is set on the parent before the request is made.
        setShowLoader(showLoader);
        callApiGet(Urls.MUSIC_LIST_URL, new Callback() {
            @Override
            public void response(JSONObject response) {
                ArrayList<BackgroundMusic> musicList = new ArrayList<>();
                try {
                    JSONArray arr = response.getJSONArray("results");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject obj = arr.getJSONObject(i);
                        BackgroundMusic m = new BackgroundMusic(obj.getInt("id"),
                                obj.getString("name"),
                                obj.getString("url"),
                                obj.getString("displayname"));
                        musicList.add(m);
                    }
                    // The first track is marked checked. An empty list is reported as is, with
                    // nothing checked.
                    if (musicList.size() > 0)
                        musicList.get(0).setChecked(true);

                    requestCallback.onListRequestSuccessful(musicList, Constants.MUSIC_LIST, true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

                // This error path only shows a toast and makes no listener call, so a caller
                // waiting for MUSIC_LIST gets no result after a failure.
                try {
                    if (error instanceof NoConnectionError) {
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A fallback toast is shown if building the first toast throws.
                    Toast.makeText(context, "Network error, try again!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the current video contests, keeping only each contest's id and name. The listener is
     * called only when at least one contest exists, under the numeric code 32.
     */
    public void getVideoContestData() {
        callApiGet(Urls.CURRENT_CONTEST + "?type=Video", new Callback() {
            @Override
            public void response(JSONObject response) {

                try {
                    ArrayList<ContestModel> updateContestArrayList = new ArrayList<>();
                    if (response.getJSONArray("results").length() > 0) {
                        for (int i = 0; i < response.getJSONArray("results").length(); i++) {
                            JSONObject obj = response.getJSONArray("results").getJSONObject(i);
                            ContestModel c = new ContestModel();
                            c.setId(obj.getInt("id"));
                            c.setName(obj.getString("name"));
                            updateContestArrayList.add(c);
                        }

                        requestCallback.onListRequestSuccessful(updateContestArrayList, 32, true);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Posts a video for creation, sending it to the voice endpoint when isVoice is set. The new id
     * goes to the listener with success true; if the reply has no id, the listener still gets 0
     * with success true.
     */
    public void createVideo(JSONObject video, boolean isVoice) {
        String url = Urls.VIDEO_CREATION;

        if (isVoice)
            url = Urls.VOICE_VIDEO_CREATION;

        callApiPost_Patch(url, video, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                int videoId = 0;
                try {
                    videoId = response.getInt("id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                requestCallback.onObjectRequestSuccessful(videoId, Constants.VIDEO_UPLOAD, true);
            }

            @Override
            public void stringResponse(String response) {
                Log.wtf("stepError", response.toString());
                requestCallback.onObjectRequestSuccessful(null, Constants.VIDEO_UPLOAD, false);
            }

            @Override
            public void errorResponse(VolleyError error) {
                // Failures are logged, and the caller is told with a null id and success false,
                // for a plain string reply or an error alike.
                Log.wtf("stepError", error.toString());
                requestCallback.onObjectRequestSuccessful(null, Constants.VIDEO_UPLOAD, false);
            }
        });
    }

    /**
     * Requests the status of an uploaded video by id and hands the raw JSON reply to the listener
     * without parsing. String replies and errors are only logged, so the listener hears nothing
     * then.
     */
    public void checkVideoStatus(int videoId) {
        String url = Urls.UGC_VIDEO_STATUS + videoId + "/";

        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(response, Constants.UGC_VIDEO_CHECK, true);
            }

            @Override
            public void stringResponse(String response) {
                Log.wtf("statusError", response.toString());
            }

            @Override
            public void errorResponse(VolleyError error) {
                Log.wtf("statusError", error.toString());
            }
        });
    }

    /**
     * Publishes an uploaded video with the loader shown. On success the listener is called first,
     * and the stored UGC video id in pref is then reset to 0.
     */
    public void publishVideo(JSONObject json) {
        setShowLoader(true);
        String url = Urls.UGC_VIDEO_PUBLISH;
        callApiPost_Patch(url, json, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(response, Constants.UGC_VIDEO_PUBLISH, true);
                // The reset happens only after a successful reply, so a failed publish leaves the
                // stored id in place.
                pref.setUgcVideoId(0);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

                requestCallback.onObjectRequestSuccessful(null, Constants.UGC_VIDEO_PUBLISH, false);
            }
        });
    }

    public void getUgcVideoFeed() {
        // Asks for 30 items through the limit parameter. Only this first page is fetched, because
        // next is not read.
        callApiGet(Urls.UGC_VIDEO_FEED + "?limit=30", new Callback() {
            @Override
            public void response(JSONObject response) {
                try {
                    ArrayList<Object> postList = new ArrayList<>();
                    JSONArray arr = response.getJSONArray("results");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject obj = arr.getJSONObject(i);
                        // UGC videos use ugc_video_thumbnail_url as their banner image, and
                        // created is set only when it is not null.
                        Videos v = new Videos(obj.getInt("id"), obj.getString("url"),
                                obj.getString("name"), obj.getString("ugc_video_thumbnail_url"), 0);

                        if (obj.has("share_message") && !obj.isNull("share_message"))
                            v.setShareText(obj.getString("share_message"));

                        if (!obj.isNull("created"))
                            v.setCreated(obj.getString("created"));
                        // user is required; an item without it aborts the page, and the listener
                        // is not called.
                        v.setUser(new User(obj.getJSONObject("user")));

                        postList.add(v);
                    }

                    requestCallback.onListRequestSuccessful(postList, Constants.UGC_VIDEO_FEED, true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Deletes a video without a loader. Only failure reaches the listener, as a two-item list
     * holding the video and its position; a successful delete makes no callback.
     */
    public void deleteVideo(final Videos video, int position) {
        String url = Urls.VIDEO_INFO + video.getId() + "/?type=video";

        callApiDeleteWithoutLoader(url, new Callback() {
            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

                ArrayList<Object> list = new ArrayList<>();
                list.add(video);
                list.add(position);
                requestCallback.onObjectRequestSuccessful(list, Constants.VIDEO_DELETE, false);
            }
        });
    }

    /**
     * Posts a contest entry. Success is silent and failures only show a toast, so the listener is
     * not called either way.
     */
    public void addContestEntry(JSONObject jsonObject) {

        String url = Urls.ADD_VIDEO_TO_CONTEST;
        callApiPost_Patch(url, jsonObject, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    if (error instanceof NoConnectionError) {
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "Network error, try again!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads a page of videos, skipping currentVideoId and optionally filtering by tag. The result
     * is a flat list: index 0 is the next URL or null, and the remaining items are Videos.
     */
    public void getAllVideos(int currentVideoId, String url, String tagId) {
        if (url == null)
            url = Urls.VIDEO_INFO;
        // The tag filter is added as a query parameter to whichever URL was chosen above, unless
        // that URL already carries it.
        if (tagId != null && !url.contains("video_tags="))
            url += (url.contains("?") ? "&" : "?") + "video_tags=" + tagId;
        // Example: a url containing ?page=2 with tagId 5 gets &video_tags=5 appended, while a url
        // with no question mark gets ?video_tags=5.
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                try {
                    ArrayList<Object> mainList = new ArrayList<>();
                    if (response.isNull("next"))
                        mainList.add(null);
                    else
                        mainList.add(response.getString("next"));
                    ArrayList<Videos> videoList = new ArrayList<>();
                    JSONArray arr = response.getJSONArray("results");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject obj = arr.getJSONObject(i);
                        Log.d("video-id", String.valueOf(obj.getInt("id")));
                        // The current video is matched by id on every page, so a page can hold one
                        // item fewer than the server sent.
                        if (obj.getInt("id") != currentVideoId) {
                            Videos v = new Videos(obj.getInt("id"), obj.getString("url"),
                                    obj.getString("name"), obj.getString("banner_image_url"), 0);

                            if (obj.has("share_message") && !obj.isNull("share_message"))
                                v.setShareText(obj.getString("share_message"));

                            // created and user are required here, unlike the UGC feed, where
                            // created may be null.
                            v.setCreated(obj.getString("created"));
                            v.setUser(new User(obj.getJSONObject("user")));
                            // The recipe id is set only when a recipe object with an id is
                            // present.
                            if (obj.has("recipe") && obj.getJSONObject("recipe").has("id"))
                                v.setVideoRecipeId(obj.getJSONObject("recipe").getInt("id"));
                            videoList.add(v);
                        }
                    }

                    mainList.addAll(videoList);

                    // Without a tag, the same list is reported twice, under
                    // ALL_VIDEOS_WITHOUT_TAGS and then VIDEO_PAGE, so listeners for either code
                    // receive it. With a tag it is reported once.
                    if (tagId == null) {
                        requestCallback.onListRequestSuccessful(mainList, Constants.ALL_VIDEOS_WITHOUT_TAGS, true);
                        requestCallback.onListRequestSuccessful(mainList, Constants.VIDEO_PAGE, true);
                    } else {
                        requestCallback.onListRequestSuccessful(mainList, Constants.ALL_VIDEOS_WITH_TAGS, true);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Posts a like body holding the video id, without a loader. The listener gets the list
     * position, not the video id, on both success and failure, with the flag set to match; a
     * missing connection also shows a toast.
     */
    public void likeVideo(int videoId, int position) {
        JSONObject json = new JSONObject();
        try {
            json.put("video", videoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        setShowLoader(false);
        callApiPost_Patch(Urls.VIDEO_LIKE, json, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(position, Constants.VIDEO_LIKE, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }

                requestCallback.onObjectRequestSuccessful(position, Constants.VIDEO_LIKE, false);
            }
        });
    }

    /**
     * Unlikes through a string-response POST with the id in the path. Success is reported from
     * stringResponse, while response stays empty for this request. The listener again gets the
     * position rather than the id.
     */
    public void unlikeVideo(int videoId, int position) {
        String url = Urls.VIDEO_UNLIKE + videoId + "/";
        setShowLoader(false);
        callApiStringResponse(url, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String response) {

                requestCallback.onObjectRequestSuccessful(position, Constants.VIDEO_UNLIKE, true);
            }

            @Override
            public void errorResponse(VolleyError error) {

                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }

                requestCallback.onObjectRequestSuccessful(position, Constants.VIDEO_UNLIKE, false);
            }
        });
    }

    /**
     * Records a view by posting a null body to the video's view path. The result and any error are
     * not passed on.
     */
    public void updateVideoView(int videoId) {
        callApiPost_Patch(Urls.VIDEO_VIEW_UPDATE + videoId + "/", null, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

            }
        });
    }

}
