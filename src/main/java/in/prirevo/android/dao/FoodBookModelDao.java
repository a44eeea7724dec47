/*
 * Wraps the food book endpoints: it creates, renames, deletes and lists books, and it loads one
 * book with its recipes. Each public method builds a URL from Urls and sends it through the
 * inherited callApiGet, callApiDelete or callApiPost_Patch helpers. It passes an anonymous
 * Callback that turns the JSON reply into CookBook, Recipe and User models. Results go back
 * through the one requestCallback given at construction, tagged with a Constants code so a single
 * listener can tell the requests apart. Lists use onListRequestSuccessful and single results use
 * onObjectRequestSuccessful. Failures show a Toast on the inherited context.
 */
package in.prirevo.android.dao;

import android.content.Context;
import android.widget.Toast;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.R;
import in.prirevo.android.models.CookBook;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.User;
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

public class FoodBookModelDao extends Request1 {
    /**
     * Receives every result of this DAO, and the boolean argument of each call separates success
     * from failure. Each handler reads this field only when its reply arrives, so replacing the
     * field also reroutes replies to requests already sent.
     */
    public RequestCallback requestCallback;

    public FoodBookModelDao(Context context, RequestCallback cb) {
        super(context);
        this.requestCallback = cb;
    }

    /**
     * Builds a User from a compact user object. The id, username and fullname keys must be
     * present, or a JSONException aborts the caller's parse. profile_img is optional, and when it
     * is missing the image URL is left unset.
     */
    private User createUserObject(JSONObject resultsJsonObject) throws JSONException {
        User user = new User();
        user.setId(resultsJsonObject.getInt("id"));
        user.setUsername(resultsJsonObject.getString("username"));
        user.setName(resultsJsonObject.getString("fullname"));
        if(resultsJsonObject.has("profile_img")) {
            user.setImageUrl(resultsJsonObject.getString("profile_img"));
        }
        return user;
    }
    /**
     * Sends a POST that creates a book named bookName. name_en is added only when bookNameEn is
     * non-null, so a missing English name leaves out the key instead of sending JSON null.
     */
    public void createFoodBook(String bookName,String bookNameEn){
        String url = Urls.CREATE_OR_GET_FOODBOOK;
        JSONObject params = new JSONObject();
        try {
            params.put("name",bookName);
            if (bookNameEn!=null)
                params.put("name_en",bookNameEn);
        } catch (JSONException e) {
            // put only throws for a null key or a non-finite number, and neither can occur with
            // these literal keys.
            e.printStackTrace();
        }
        this.callApiPost_Patch(url, params, Request.Method.POST , new Callback() {
            @Override
            public void errorResponse(VolleyError error) {
                // NoConnectionError gets the localized no-internet text and any other failure gets
                // a fixed English message. requestCallback is not called on either path, so the
                // caller hears nothing about a failed create.
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(context, "Error Creating Foodbook", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void response(JSONObject response) {
                try {
                    // only report success when the created book carries an id
                    response.getInt("id");
                    requestCallback.onObjectRequestSuccessful(response,Constants.FOODBOOK_CREATED,true);
                } catch (JSONException e) {
                    // When the reply has no integer id, getInt throws and the trace is printed. No
                    // callback is sent, so the caller gets neither success nor failure.
                    e.printStackTrace();
                }
            }
            @Override
            public void stringResponse(String response) {}
        });
    }
    /**
     * Deletes a book with a DELETE to EDIT_FOODBOOK plus the id and a trailing slash, so id 12
     * gives EDIT_FOODBOOK + "12/". Success is reported only from stringResponse, and the JSON
     * response handler does nothing.
     */
    public void deleteFoodBook(int book_id) {
        String url = Urls.EDIT_FOODBOOK+book_id+"/";
        this.callApiDelete(url, new Callback() {
            @Override
            public void errorResponse(VolleyError error) {
                // The caller is told of the failure before any Toast is built, so it is informed
                // even when showing the Toast throws.
                requestCallback.onObjectRequestSuccessful(null, Constants.DELETE_FOODBOOK, false);
                try {
                    NetworkResponse response = error.networkResponse;
                    if (error instanceof NoConnectionError) {
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception while showing the first Toast falls back to this longer
                    // generic message.
                    Toast.makeText(context, "Network error, try again!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String response) {
                requestCallback.onObjectRequestSuccessful(null, Constants.DELETE_FOODBOOK, true);
            }

            @Override
            public void response(JSONObject response) {}
        });
    }

    /**
     * Renames a book with a PUT that carries only the new name. On success the caller receives a
     * JSONObject built locally from the final title and position, not the server's reply. For
     * example, position 3 and title "Desserts" give {"pos":3,"name":"Desserts"}.
     */
    public void editFoodBook(int book_id, final String title, final int position) {
        String url = Urls.EDIT_FOODBOOK+book_id+"/";
        JSONObject params = new JSONObject();
        try {
            params.put("name",title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.callApiPost_Patch(url, params,Request.Method.PUT, new Callback() {
            @Override
            public void errorResponse(VolleyError error) {
                // Failure is reported with a null object and false, before the Toast is shown.
                requestCallback.onObjectRequestSuccessful(null, Constants.EDIT_FOODBOOK, false);
                try {
                    NetworkResponse response = error.networkResponse;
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

            @Override
            public void response(JSONObject response) {
                // This local params is separate from the request body of the enclosing method and
                // exists only to echo position and title back.
                JSONObject params=new JSONObject();
                try {
                    params.put("pos",position);
                    params.put("name",title);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                requestCallback.onObjectRequestSuccessful(params, Constants.EDIT_FOODBOOK, true);
            }

            @Override
            public void stringResponse(String response) {

            }

        });
    }

    /**
     * Fetches one page of books. When next_url is null the first page comes from
     * CREATE_OR_GET_FOODBOOK; otherwise the given URL, taken from an earlier page's next, is
     * fetched as it is.
     */
    public void getUsersFoodBook(String next_url) {
        String url=Urls.CREATE_OR_GET_FOODBOOK;
        if(next_url!=null){
           url=next_url;
        }
        this.callApiGet(url, new Callback() {
            @Override
            public void errorResponse(VolleyError error) {
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
                // Failure reaches the list callback as a null list with false, after the Toast.
                requestCallback.onListRequestSuccessful(null, Constants.USER_FOODBOOK, false);
            }

            @Override
            public void response(JSONObject bookObject) {
                try {
                    String next=null;
                    // next stays null when the key is absent or JSON null, which marks the last
                    // page. getString on a JSON null would return the text "null" instead.
                    if(bookObject.has("next")&&!bookObject.isNull("next")) {
                        next = bookObject.getString("next");
                    }
                    JSONArray jsonArray = bookObject.getJSONArray("results");
                    // Each book keeps only its id, its name and the length of its recipes array.
                    // The recipe entries themselves are not kept.
                    ArrayList<CookBook> cookBooks = new ArrayList<CookBook>(jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++){
                        JSONObject object = jsonArray.getJSONObject(i);
                        CookBook cookBook = new CookBook(object.getInt("id"), object.getString("name"));
                        cookBook.setRecipeCount(object.getJSONArray("recipes").length());
                        // Every book in the page gets the same next URL, so the caller can read it
                        // from any item to request the following page.
                        cookBook.setNext(next);
                        cookBooks.add(cookBook);
                    }
                    // An empty results array still reports success with an empty list. A parse
                    // error only prints the trace and sends no callback.
                    requestCallback.onListRequestSuccessful(cookBooks, Constants.USER_FOODBOOK, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String response) {

            }
        });
    }
    /**
     * Fetches a page of food books for user_id, building USER_FOODBOOKS + "?user=" + id for the
     * first page. A non-null next_url replaces the whole URL, including the user filter.
     */
    public void getUsersFoodbook(String next_url, int user_id,final String appLanguage){
        String url = Urls.USER_FOODBOOKS + "?user=" + user_id;
        if(next_url!=null){
            url=next_url;
        }
        this.callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                ArrayList<CookBook> foodBooks = new ArrayList<CookBook>();
                String next=null;
                try{
                    // isNull is true both for a missing key and for JSON null, so either one
                    // leaves next null.
                    if(!response.isNull("next")) {
                        next = response.getString("next");
                    }
                    JSONArray jsonArray = response.getJSONArray("results");
                    for(int i = 0; i < jsonArray.length(); i++){
                        CookBook cookBook = new CookBook();
                        cookBook.setNext(next);
                        JSONObject cookBook_object = jsonArray.getJSONObject(i);
                        cookBook.setId(cookBook_object.getInt("id"));
                        cookBook.setTitle(cookBook_object.getString("name"));
                        if(cookBook_object.has("name_en"))
                        cookBook.setTitle_translated(cookBook_object.getString("name_en"));
                        JSONObject user_object = cookBook_object.getJSONObject("user");
                        // This owner is also set as the user of every recipe in the book below.
                        User user = createUserObject(user_object);
                        cookBook.setUser(user);
                        cookBook.setModified(cookBook_object.getString("modified"));
                        JSONArray cookBook_recipes = cookBook_object.getJSONArray("recipes");
                        ArrayList<Recipe> foodBook_recipes = new ArrayList<Recipe>();
                        for(int j = 0; j < cookBook_recipes.length(); j++){
                            Recipe recipe = new Recipe();
                            JSONObject recipe_object = cookBook_recipes.getJSONObject(j);
                            recipe.setId(recipe_object.getInt("id"));
                            recipe.setSlug(recipe_object.getString("slug"));
                            recipe.setName(recipe_object.getString("name"));
                            recipe.setDescription(recipe_object.getString("description"));

                            JSONArray images = recipe_object.getJSONArray("recipe_images");
                            // This list named url is separate from the String url above. It holds
                            // the recipe's image strings in reply order.
                            ArrayList<String> url = new ArrayList<>(images.length());
                            for(int k = 0; k < images.length(); k++) {
                                url.add(images.getString(k));
                            }
                            recipe.setImageUrl(url);
                            recipe.setLikeCount(recipe_object.getInt("like_count"));
                            recipe.setLiked(recipe_object.getBoolean("has_liked"));
                            recipe.setCookTime(recipe_object.getInt("cooking_time"));
                            recipe.setUser(user);
                            foodBook_recipes.add(recipe);
                        }
                        cookBook.setRecipe(foodBook_recipes);
                        // empty food books are left out
                        if(foodBook_recipes.size()>0)
                        foodBooks.add(cookBook);
                    }
                    // result holds: total count, the food books, next page url
                    ArrayList<Object> objects=new ArrayList<>();
                    // Receivers must read the list by index: 0 is an Integer, 1 is the ArrayList
                    // of CookBook and 2 is a String or null. count is read after the loop, so a
                    // missing count loses the whole page through the catch. The count can also
                    // exceed the number of books listed, because empty books were dropped.
                    objects.add(response.getInt("count"));
                    objects.add(foodBooks);
                    objects.add(next);
                    requestCallback.onListRequestSuccessful(objects, Constants.USER_FOODBOOKS, true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void errorResponse(VolleyError error) {
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
                // Failure reaches the list callback as null and false, tagged with the same code
                // as success.
                requestCallback.onListRequestSuccessful(null, Constants.USER_FOODBOOKS, false);
            }

            @Override
            public void stringResponse(String response) {}
        });

    }
    /**
     * Loads a full book from VIEW_COOKBOOK plus the id, with no trailing slash added. The reply is
     * written into the given CookBook, and that same instance is handed to the callback, so
     * anything holding it sees the new title, owner and recipes.
     */
    public void viewFoodbook(final CookBook cook_book){
        String url= Urls.VIEW_COOKBOOK+cook_book.getId();
        this.callApiGet(url, new Callback() {
            @Override
            public void errorResponse(VolleyError error) {
                // Neither branch calls requestCallback, so a failed load only shows a Toast.
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void response(JSONObject book_object) {
                try {
                    cook_book.setId(book_object.getInt("id"));
                    cook_book.setTitle(book_object.getString("name"));
                    User user = new User();
                    JSONObject user_object = book_object.getJSONObject("user");
                    user.setId(user_object.getInt("id"));
                    user.setUsername(user_object.getString("username"));
                    // This owner object uses firstname and lastname joined by one space, so
                    // "first" and "last" give "first last". Unlike createUserObject, profile_img
                    // is required here.
                    user.setName(user_object.getString("firstname") + " " + user_object.getString("lastname"));
                    user.setImageUrl(user_object.getString("profile_img"));
                    user.setFollowerCount(user_object.getInt("follower_num"));
                    user.setHasFollowed(user_object.getBoolean("has_followed"));
                    JSONArray recipe_array = book_object.getJSONArray("recipes");
                    ArrayList<Recipe> recipes = new ArrayList<Recipe>(recipe_array.length());
                    for (int i = 0; i < recipe_array.length(); i++) {
                        JSONObject recipe_object = recipe_array.getJSONObject(i);

                        JSONArray images = recipe_object.getJSONArray("recipe_images");
                        ArrayList<String> url = new ArrayList<>(images.length());
                        for(int j = 0; j < images.length(); j++){
                            url.add(images.getString(j));
                        }

                        Recipe recipe = new Recipe(recipe_object.getInt("id"),
                                recipe_object.getString("name"),
                                url,
                                recipe_object.getInt("like_count"),
                                recipe_object.getBoolean("has_liked"));
                        recipe.setSlug(recipe_object.getString("slug"));
                        // average_rating is rounded to the nearest whole number, so 3.5 gives 4
                        // and 3.49 gives 3.
                        recipe.setRating((int)Math.round(recipe_object.getDouble("average_rating")));
                        // Each recipe records the book id that was just set from the reply.
                        recipe.setFoodBookId(cook_book.getId());
                        recipe.setHas_rated(recipe_object.getBoolean("has_rated"));
                        recipe.setSelfRating(recipe_object.getInt("rating"));
                        recipe.setIs_saved(recipe_object.getBoolean("has_saved"));
                        recipe.setDescription(recipe_object.getString("description"));
                        recipe.setCookTime(recipe_object.getInt("cooking_time"));
                        recipe.setUser(user);
                        recipes.add(recipe);
                    }
                    cook_book.setUser(user);
                    cook_book.setRecipe(recipes);
                    requestCallback.onObjectRequestSuccessful(cook_book,Constants.VIEW_COOKBOOK,true);
                } catch (JSONException e) {
                    // Any missing or mistyped key leaves the CookBook partly updated, and no
                    // callback is sent.
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String response) {}
        });
    }

    /**
     * Reports a single CookBook under code 45, the same code the paged list uses, but through the
     * object callback. Errors are reported to the caller with a null object and false.
     */
    public void getUsersFoodBook(int book_id){
        // The id is appended directly to CREATE_OR_GET_FOODBOOK, with no separator or trailing
        // slash added here.
        String url=Urls.CREATE_OR_GET_FOODBOOK+book_id;
        this.callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject object) {
                try {
                    CookBook cookBook = new CookBook(object.getInt("id"), object.getString("name"));
                    // Only the recipe count is kept, as in the paged list, so the recipe entries
                    // are discarded.
                    cookBook.setRecipeCount(object.getJSONArray("recipes").length());
                    requestCallback.onObjectRequestSuccessful(cookBook,Constants.USER_FOODBOOK,true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void errorResponse(VolleyError error) {
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
                requestCallback.onObjectRequestSuccessful(null, Constants.USER_FOODBOOK, false);
            }

            @Override
            public void stringResponse(String response) {

            }
        });
    }

    /**
     * Single-method listener that hands a raw JSONObject to its implementer.
     */
    public interface OnItemClickListener {
        void res(JSONObject object);
    }
}
