/*
 * Fetches premium packages and their contents with HTTP GET through the Request1 base class and
 * turns the JSON into model objects. Each parsed list goes to the RequestCallback given at
 * construction, together with a Constants code and a success flag. getPremiumPackages builds the
 * package list, and for a package whose content_count is 1 it also parses that single item.
 * getPackageDetails parses the full item list of one package id, using the same switch over
 * PackageType to pick which model to build from each entry. setPackageClickStatus posts a package
 * id and ignores the reply.
 */
package in.prirevo.android.dao;

import android.content.Context;
import android.widget.Toast;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.R;
import in.prirevo.android.models.CollectionsModel;
import in.prirevo.android.models.PremiumContent.PremiumItem;
import in.prirevo.android.models.PremiumContent.PremiumPackage;
import in.prirevo.android.models.TrendingFoodStory;
import in.prirevo.android.models.User;
import in.prirevo.android.models.Videos;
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

public class PremiumContentDao extends Request1 {
    public RequestCallback requestCallback;

    public PremiumContentDao(Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;

    }


    /**
     * The list is delivered under code PREMIUM_PACKAGES. On a JSONException anywhere in the
     * response the stack trace is printed and the callback is not called, so the receiver hears
     * nothing.
     */
    public void getPremiumPackages() {
        callApiGet(Urls.PREMIUM_PACKAGES, new Callback() {
            @Override
            public void response(JSONObject object) {
                ArrayList<PremiumPackage> packages = new ArrayList<>();
                try {
                    JSONArray results = object.getJSONArray("results");
                    for (int i = 0; i < results.length(); i++) {
                        // Every package needs id, can_access, name, unlock_text, share_url,
                        // unlock_info and a premium_package_image array. A missing field throws
                        // and drops the whole list, not just that package.
                        JSONObject packageResponse = results.getJSONObject(i);
                        JSONArray pImage = packageResponse.getJSONArray("premium_package_image");
                        ArrayList<String> pckImages = new ArrayList<>();
                        // Only admin_image_url of each image object is kept, in server order; an
                        // empty array gives an empty list.
                        for (int j = 0; j < pImage.length(); j++) {
                            pckImages.add(pImage.getJSONObject(j).getString("admin_image_url"));
                        }
                        // content_count is optional and defaults to 0, so such a package never
                        // gets an inline item below. Only a count of exactly 1 takes the branch;
                        // for example, a count of 3 also leaves packageItem unset.
                        int itemCount = 0;
                        if (packageResponse.has("content_count"))
                            itemCount = packageResponse.getInt("content_count");
                        PremiumPackage premiumPackage = new PremiumPackage(
                                packageResponse.getInt("id"),
                                packageResponse.getBoolean("can_access"),
                                packageResponse.getString("name"),
                                packageResponse.getString("unlock_text"),
                                packageResponse.getString("share_url"),
                                pckImages,
                                packageResponse.getString("unlock_info"),
                                itemCount
                        );
                        // A package with a single item carries that item inline
                        if (itemCount == 1) {
                            // Only the first entry of content_data is read.
                            JSONObject contentObject = packageResponse.getJSONArray("content_data").getJSONObject(0);
                            String contentType = contentObject.getString("content_type");
                            JSONObject actualContent = contentObject.getJSONObject("data");
                            // valueOf needs content_type to equal a constant name exactly, case
                            // included, for example "Recipe". Any other value throws
                            // IllegalArgumentException, which the JSONException catch does not
                            // handle. The package type is set only in this single-item branch.
                            premiumPackage.setPackageType(PackageType.valueOf(contentType));
                            switch (PackageType.valueOf(contentType)) {
                                // Recipe and Foodbook share one model, told apart by the
                                // PackageType stored in it.
                                case Recipe:
                                case Foodbook:
                                    PremiumItem premiumItem = new PremiumItem(
                                            actualContent.getInt("id"),
                                            actualContent.getString("name"),
                                            actualContent.getString("image_url"),
                                            PackageType.valueOf(contentType)
                                    );
                                    premiumPackage.setPackageItem(premiumItem);
                                    break;
                                case Collection:
                                    CollectionsModel collectionsModel;
                                    // The collection type is compared ignoring case. Only a
                                    // "users" collection has its nested data object parsed into a
                                    // User; every other type gets a null user.
                                    if (actualContent.getString("type").equalsIgnoreCase("users")) {
                                        collectionsModel = new CollectionsModel(
                                                actualContent.getString("name"),
                                                actualContent.getString("android_image_url"),
                                                new User(actualContent.getJSONObject("data")),
                                                actualContent.getInt("id"),
                                                actualContent.getString("type")
                                        );
                                    } else {
                                        collectionsModel = new CollectionsModel(
                                                actualContent.getString("name"),
                                                actualContent.getString("android_image_url"),
                                                null,
                                                actualContent.getInt("id"),
                                                actualContent.getString("type")
                                        );
                                    }
                                    premiumPackage.setPackageItem(collectionsModel);
                                    break;
                                // Posts read title and cover_image_thumbnail instead of name and
                                // image_url.
                                case Post:
                                    TrendingFoodStory trendingFoodStory = new TrendingFoodStory(
                                            actualContent.getInt("id"),
                                            actualContent.getString("title"),
                                            actualContent.getString("cover_image_thumbnail"),
                                            TrendingFoodStory.TrendingType.Post
                                    );
                                    premiumPackage.setPackageItem(trendingFoodStory);
                                    break;
                                case Video:
                                    // Videos is built from the whole data object.
                                    Videos videos = new Videos(actualContent);
                                    premiumPackage.setPackageItem(videos);
                                    break;
                            }
                        }
                        // Packages are added in response order, whether or not an inline item was
                        // set.
                        packages.add(premiumPackage);
                    }
                    requestCallback.onListRequestSuccessful(packages, Constants.PREMIUM_PACKAGES, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // No-connection errors get their own message, and every other Volley error shares
                // a generic one. Either way the toast comes first, then the callback gets a null
                // list with success false.
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();

                }
                requestCallback.onListRequestSuccessful(null, Constants.PREMIUM_PACKAGES, false);
            }
        });

    }

    /**
     * The package id is sent as the premium_package query parameter; for example, id 12 appends
     * "?premium_package=12". Items come back as a mixed ArrayList<Object> of PremiumItem,
     * CollectionsModel, Videos and TrendingFoodStory, so the receiver has to check each element's
     * type. As in getPremiumPackages, a JSONException leaves the callback uncalled.
     */
    public void getPackageDetails(int packageId) {
        callApiGet(Urls.PREMIUM_PACKAGE_DETAILS + "?premium_package=" + packageId, new Callback() {
            @Override
            public void response(JSONObject object) {
                try {
                    ArrayList<Object> objectList = new ArrayList<>();
                    JSONArray responseArray = object.getJSONArray("results");
                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject jsonObject = responseArray.getJSONObject(i);
                        String type = jsonObject.getString("content_type");
                        JSONObject data = jsonObject.getJSONObject("data");
                        // This is the same content_type mapping as the single-item branch of
                        // getPremiumPackages, written out again here, so a new PackageType needs a
                        // case in both switches.
                        switch (PackageType.valueOf(type)) {
                            case Recipe:
                            case Foodbook:
                                PremiumItem premiumItem = new PremiumItem(
                                        data.getInt("id"),
                                        data.getString("name"),
                                        data.getString("image_url"),
                                        PackageType.valueOf(type)
                                );
                                objectList.add(premiumItem);
                                break;
                            case Collection:
                                CollectionsModel collectionsModel;
                                if (data.getString("type").equalsIgnoreCase("users")) {
                                    collectionsModel = new CollectionsModel(
                                            data.getString("name"),
                                            data.getString("android_image_url"),
                                            new User(data.getJSONObject("data")),
                                            data.getInt("id"),
                                            data.getString("type")
                                    );
                                } else {
                                    collectionsModel = new CollectionsModel(
                                            data.getString("name"),
                                            data.getString("android_image_url"),
                                            null,
                                            data.getInt("id"),
                                            data.getString("type")
                                    );
                                }
                                objectList.add(collectionsModel);
                                break;
                            case Video:
                                Videos videos = new Videos(data);
                                objectList.add(videos);
                                break;
                            case Post:
                                TrendingFoodStory trendingFoodStory = new TrendingFoodStory(
                                        data.getInt("id"),
                                        data.getString("title"),
                                        data.getString("cover_image_thumbnail"),
                                        TrendingFoodStory.TrendingType.Post
                                );
                                objectList.add(trendingFoodStory);
                                break;
                        }

                    }
                    requestCallback.onListRequestSuccessful(objectList, Constants.PREMIUM_PACKAGE_DETAILS, true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // The callback fires before the toast, and the toast sits in its own try block, so
                // a failure while showing it cannot stop the failure report.
                requestCallback.onListRequestSuccessful(null, Constants.PREMIUM_PACKAGE_DETAILS, false);

                try {
                    Toast.makeText(context, context.getString(R.string.error_message),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts {"premium_package": id} and ignores success and error alike; nothing is reported to
     * requestCallback.
     */
    public void setPackageClickStatus(int packageId) {
        JSONObject object = new JSONObject();
        try {
            object.put("premium_package", packageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callApiPost_Patch(Urls.PREMIUM_PACKAGES_CLICK_STATUS, object, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject object) {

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
     * The constant names are matched against the server's content_type strings through valueOf, so
     * renaming a constant changes which responses parse.
     */
    public enum PackageType {
        Video,
        Collection,
        Recipe,
        Foodbook,
        Post;

    }

    public interface OnItemClickListener {
        void res(JSONObject jsonObject);
    }
}
