/*
 * Loads the collection filter list with a GET to COLLECTION_FILTER and turns each entry of the
 * response's "collections" array into a CollectionsStandardModel built from its id, name and
 * android_image_url. The list goes to the requestCallback given at construction, tagged
 * COLLECTION_FILTER, with true. On a Volley error the listener gets null with false, and a short
 * toast with the some_error_occurred string is shown.
 */
package in.prirevo.android.dao;

import android.content.Context;
import android.widget.Toast;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.R;
import in.prirevo.android.models.CollectionsStandardModel;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectionModelDao extends Request1 {

    public RequestCallback requestCallback;

    public CollectionModelDao(Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;
    }

    public void getCollections() {
        callApiGet(Urls.COLLECTION_FILTER, new Callback() {
            @Override
            public void response(JSONObject response) {
                try {
                    ArrayList<CollectionsStandardModel> collectionsStandardModels = new ArrayList<>();

                    // A missing "collections" key or a malformed entry throws JSONException. The
                    // catch below only prints it, so the listener is not called at all in that
                    // case.
                    JSONArray jsonArray  = response.getJSONArray("collections");

                    // Entries keep the server's order, and id, name and android_image_url are all
                    // required in each one.
                    for(int i=0; i< jsonArray.length(); i++) {
                        JSONObject jsonObject  = jsonArray.getJSONObject(i);
                        int id = jsonObject.getInt("id");
                        String name = jsonObject.getString("name");
                        String image = jsonObject.getString("android_image_url");

                        CollectionsStandardModel collectionsStandardModel = new CollectionsStandardModel(id, name, image);
                        collectionsStandardModels.add(collectionsStandardModel);
                    }
                    // Reached only when every entry parsed, and an empty array gives an empty list
                    // reported with true.
                    requestCallback.onListRequestSuccessful(collectionsStandardModels, Constants.COLLECTION_FILTER, true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // The listener is told of the failure before the toast is shown.
                requestCallback.onListRequestSuccessful(null, Constants.COLLECTION_FILTER, false);
                Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();

            }
        });

    }

    public interface OnItemClickListener {
        void res(JSONObject response);
    }
}
