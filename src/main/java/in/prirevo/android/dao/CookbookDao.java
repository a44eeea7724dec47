/*
 * Reads and writes the signed-in user's cookbooks through the requestCallback given at
 * construction. getUserCookBook does nothing without an auth token. Otherwise it GETs
 * USERS_COOKBOOK for the stored user id, or for the encoded user name when there is no id, and
 * reports a list of UsersCookBook tagged USERS_COOKBOOK. postCookbook creates or updates a
 * cookbook depending on cbId. Under USERS_COOKBOOK_POST it reports -1 when the server marks the
 * book published, and the parsed draft book otherwise.
 */
package in.prirevo.android.dao;

import android.content.Context;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.models.UsersCookBook;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import java.net.URLEncoder;
import java.util.ArrayList;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CookbookDao extends Request1 {

    public RequestCallback requestCallback;

    public CookbookDao(Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;
    }

    public void getUserCookBook() {
        // With no auth token there is no request and no callback.
        if (pref.getAuthToken() == null) {

        } else {
            String id;
            // The stored user id is preferred, and the user name is the fallback path segment.
            if (pref.getUserId() != null) {
                id = pref.getUserId();
            }
            else {
                try {
                    // URLEncoder produces form encoding, where a space becomes "+". Swapping "+"
                    // for "%20" turns it into path encoding, e.g. "my name" becomes "my%20name".
                    id = URLEncoder.encode(pref.getUserName(), "UTF-8").replace("+", "%20");
                } catch (Exception e) {
                    e.printStackTrace();
                    // If encoding throws, nothing is requested and the listener is not called.
                    return;
                }
            }

            callApiGet(Urls.USERS_COOKBOOK + id + "/", new Callback() {
                @Override
                public void response(JSONObject response) {
                    ArrayList<UsersCookBook> arrayList = new ArrayList<>();
                    try {
                        JSONArray jsonArray = response.getJSONArray("results");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            int bookId = object.getInt("id");
                            String bookTitle = object.getString("book_title");
                            String personImage = null;
                            // person_image may be JSON null and is then kept as null. Every other
                            // field read here is required.
                            if (!object.isNull("person_image")) {
                                personImage = object.getString("person_image");
                            }
                            String personName = object.getString("person_name");
                            String personAbout = object.getString("person_about");
                            String dedicatedTo = object.getString("dedicated_to");
                            String address = object.getString("address");
                            String pincode = object.getString("pincode");
                            String phone = object.getString("phone");
                            boolean is_published = object.getBoolean("is_published");

                            ArrayList<Integer> recipes = new ArrayList<>();
                            JSONArray jsonArray1 = object.getJSONArray("recipes");

                            for (int j = 0; j < jsonArray1.length(); j++) {
                                // Only each recipe object's id is kept, in server order.
                                recipes.add(jsonArray1.getJSONObject(j).getInt("id"));
                            }

                            UsersCookBook usersCookBook = new UsersCookBook(bookId, bookTitle, personImage, personName,
                                    personAbout, dedicatedTo, address, recipes, is_published, pincode, phone);
                            arrayList.add(usersCookBook);
                        }
                        // Reached only when every book parsed, and a JSONException leaves the
                        // listener without any callback.
                        requestCallback.onListRequestSuccessful(arrayList, Constants.USERS_COOKBOOK, true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void stringResponse(String response) {

                }

                @Override
                public void errorResponse(VolleyError error) {
                    // Failure hands back null instead of a list.
                    requestCallback.onListRequestSuccessful(null, Constants.USERS_COOKBOOK, false);
                }
            });
        }
    }

    /**
     * cbId -1 means a new cookbook, sent to COOKBOOK_POST with method 1. Any other id is sent to
     * COOKBOOK_POST + cbId + "/" with method 2, e.g. 12 gives COOKBOOK_POST + "12/".
     */
    public void postCookbook(JSONObject jsonObject, int cbId) {
        int method;
        String url;
        if (cbId != -1) {
            url = Urls.COOKBOOK_POST + cbId + "/";
            method = 2;
        } else {
            url = Urls.COOKBOOK_POST;
            method = 1;
        }
        setShowLoader(true);
        callApiPost_Patch(url, jsonObject, method, new Callback() {
            @Override
            public void response(JSONObject response) {
                try {
                    boolean is_published = response.getBoolean("is_published");
                    // A published book is reported with -1 in place of an object, so the listener
                    // gets no book data in that case.
                    if (is_published) {
                        requestCallback.onObjectRequestSuccessful(-1, Constants.USERS_COOKBOOK_POST, true);
                    } else {
                        // As in the list request, a JSON null in person_image is kept as null.
                        int bookId = response.getInt("id");
                        String bookTitle = response.getString("book_title");
                        String personImage = null;
                        if (!response.isNull("person_image")) {
                            personImage = response.getString("person_image");
                        }
                        String personName = response.getString("person_name");
                        String personAbout = response.getString("person_about");
                        String dedicatedTo = response.getString("dedicated_to");
                        String address = response.getString("address");
                        String pincode = response.getString("pincode");
                        String phone = response.getString("phone");

                        ArrayList<Integer> recipes = new ArrayList<>();
                        JSONArray jsonArray1 = response.getJSONArray("recipes");

                        for (int j = 0; j < jsonArray1.length(); j++) {
                            recipes.add(jsonArray1.getJSONObject(j).getInt("id"));
                        }

                        // is_published is passed as false, which is the only value this branch can
                        // see.
                        UsersCookBook usersCookBook = new UsersCookBook(bookId, bookTitle, personImage, personName,
                                personAbout, dedicatedTo, address, recipes, false, pincode, phone);

                        requestCallback.onObjectRequestSuccessful(usersCookBook, Constants.USERS_COOKBOOK_POST, true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unlike getUserCookBook, a parse failure here is reported to the listener as
                    // a failure with null.
                    requestCallback.onObjectRequestSuccessful(null, Constants.USERS_COOKBOOK_POST, false);
                }
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // A Volley error is reported the same way as a parse failure: null with false.
                requestCallback.onObjectRequestSuccessful(null, Constants.USERS_COOKBOOK_POST, false);
            }
        });
    }
}
