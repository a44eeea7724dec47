/*
 * Loads pages of notifications and marks single or bulk notifications as seen. getNotificationList
 * turns each results entry into a Notification, with its sender as a User. It returns the page
 * through the requestCallback given at construction, tagged Constants.NOTIFICATION. The two mark
 * methods POST an id and ignore the outcome. All requests go through the inherited callApiGet and
 * callApiPost_Patch helpers.
 */
package in.prirevo.android.dao;

import android.content.Context;
import android.widget.Toast;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.R;
import in.prirevo.android.models.Notification;
import in.prirevo.android.models.User;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

import com.android.volley.Request;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationModelDao extends Request1 {

    /**
     * Receives the notification page, or a null list with false. The mark methods never call it.
     */
    public RequestCallback requestCallback;

    public NotificationModelDao(Context context, RequestCallback cb) {
        super(context);
        this.requestCallback = cb;
    }

    /**
     * A null notification_url loads the first page from Urls.NOTIFICATION. Otherwise the given
     * URL, such as the next value stored on a Notification, is fetched as it is.
     */
    public void getNotificationList(String notification_url) {
        String URL = Urls.NOTIFICATION;

        if(notification_url != null){
            URL = notification_url;
        }
        // The loader is switched off before callApiGet, so this request is sent without it.
        this.setShowLoader(false);
        this.callApiGet(URL, new Callback() {
            @Override
            public void errorResponse(VolleyError error) {
                // Any failure reaches the caller as null and false. Only a missing connection also
                // shows a Toast.
                requestCallback.onListRequestSuccessful(null, Constants.NOTIFICATION, false);
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void response(JSONObject response) {
                ArrayList<Notification> notifications = new ArrayList<>();
                try {

                    JSONArray jsonArray = response.getJSONArray("results");

                    for(int i = 0; i < jsonArray.length(); i++){
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        try {
                            User user = new User();
                            // The sender object needs id, username, firstname, lastname and
                            // profile_img. A missing one drops this entry through the inner catch.
                            JSONObject user_object = jsonObject.getJSONObject("sender");
                            user.setId(user_object.getInt("id"));
                            user.setUsername(user_object.getString("username"));
                            user.setName(user_object.getString("firstname") + " " + user_object.getString("lastname"));
                            user.setImageUrl(user_object.getString("profile_img"));

                            String type = jsonObject.getString("notification_type");
                            String text = jsonObject.getString("text");
                            String time = jsonObject.getString("created");
                            String respective_slug = jsonObject.getString("respective_slug");


                            Notification notification = new Notification(user, type, text, time, respective_slug);
                            notification.setEntity_id(jsonObject.getInt("entity_id"));
                            notification.setRespectiveId(jsonObject.getInt("respective_id"));
                            // next belongs to the page, so every notification in it stores the
                            // same value, or null on the last page. isNull covers both a missing
                            // key and JSON null.
                            if(response.isNull("next")) {
                                notification.setNext(null);
                            }else{
                                notification.setNext(response.getString("next"));
                            }
                            notifications.add(notification);
                        } catch (JSONException e) {
                            // An entry that can't be read is left out; the rest of the page is kept.
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A results key that is missing or not an array, or an element that is not an
                    // object, ends here. The caller gets null and false, and the return skips the
                    // success call below.
                    requestCallback.onListRequestSuccessful(null, Constants.NOTIFICATION, false);
                    return;
                }
                // This runs unless the page itself (its results or next) can't be read.
                requestCallback.onListRequestSuccessful(notifications, Constants.NOTIFICATION, true);
            }

            @Override
            public void stringResponse(String response) {}
        });
    }

    public void markBulkNotificationSeen(int bulk_notification_id){
        // An id of -1 sends nothing. Any other value is POSTed as bulk_notification_id, and the
        // reply and any error are ignored.
        if (bulk_notification_id == -1) return;
        String URL = Urls.BULK_NOTIFICATION_SEEN;
        JSONObject params = new JSONObject();
        try {
            params.put("bulk_notification_id", bulk_notification_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.callApiPost_Patch(URL, params, Request.Method.POST, new Callback() {
            @Override
            public void errorResponse(VolleyError error) {

            }

            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String response) {

            }
        });
    }

    public void markNotificationSeen(int notification_id){
        // An id of -1 sends nothing. Any other value is POSTed as notification_id, and the reply
        // and any error are ignored.
        if (notification_id == -1) return;
        String URL = Urls.NOTIFICATION_SEEN;
        JSONObject params = new JSONObject();
        try {
            params.put("notification_id", notification_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.callApiPost_Patch(URL, params, Request.Method.POST, new Callback() {
            @Override
            public void errorResponse(VolleyError error) {
            }

            @Override
            public void response(JSONObject response) {
            }

            @Override
            public void stringResponse(String response) {

            }
        });
    }
}
