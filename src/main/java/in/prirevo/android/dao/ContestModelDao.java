/*
 * Loads contest data with three GET requests and hands the parsed ContestModel results to the
 * requestCallback given at construction. getPastContest and getCurrentContest each build a fresh
 * list from the response's "results" array. getContestDetails instead fills in the ContestModel
 * the caller passes and returns that same object. Each success reports true under its own
 * Constants tag, and each Volley error first reports null with false and then shows a toast. A
 * JSONException partway through parsing is printed, and the success callback still fires with
 * whatever was built up to that point.
 */
package in.prirevo.android.dao;

import android.content.Context;
import android.widget.Toast;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.R;
import in.prirevo.android.models.ContestExtraDetails;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.Prizes;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContestModelDao extends Request1 {

    public RequestCallback requestCallback;

    public ContestModelDao(Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;
    }

    /**
     * Asks for every type with "?type=All". Each model is built from name, slug and
     * closed_banner_url plus id, all of which are required, and then from the optional fields
     * below.
     */
    public void getPastContest() {
        callApiGet(Urls.CONTEST + "?type=All", new Callback() {
            @Override
            public void response(JSONObject response) {
                ArrayList<ContestModel> arrayList = new ArrayList<>();
                try {
                    JSONArray jsonArray = response.getJSONArray("results");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);

                        ContestModel contestModel = new ContestModel(object.getString("name"), object.getString("slug"), object.getString("closed_banner_url"));
                        contestModel.setId(object.getInt("id"));
                        // type is skipped when it is absent or JSON null, while the optional keys
                        // below are checked only for presence.
                        if (!object.isNull("type")) {
                            contestModel.setType(object.getString("type"));
                        }
                        if (object.has("enable_voting")) {
                            contestModel.setEnable_voting(object.getBoolean("enable_voting"));
                        }
                        if (object.has("start_date")) {
                            contestModel.setStartTime(object.getString("start_date"));
                        }
                        if (object.has("end_date")) {
                            contestModel.setEndTime(object.getString("end_date"));
                        }
                        arrayList.add(contestModel);
                    }
                } catch (JSONException e) {
                    // A bad entry ends the loop. Entries parsed before it stay in the list, which
                    // is still reported below as a success.
                    e.printStackTrace();
                }
                // Runs after the try block, so it fires even after a JSONException, e.g. with 2
                // entries if the third failed.
                requestCallback.onListRequestSuccessful(arrayList, Constants.PAST_CONTEST, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // The listener hears of the failure before any toast is shown.
                requestCallback.onListRequestSuccessful(null, Constants.PAST_CONTEST, false);
                // Anything thrown in this block, including reading error.networkResponse, falls through to the
                // generic long toast.
                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    // Errors of type NoConnectionError get the no_internet message, and every other error gets
                    // the generic message.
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
     * type is appended to the query as given, with no encoding, so callers must pass a value that
     * is already valid in a query string, e.g. "Photo" requests CURRENT_CONTEST + "?type=Photo".
     */
    public void getCurrentContest(String type) {
        callApiGet(Urls.CURRENT_CONTEST + "?type=" + type, new Callback() {
            @Override
            public void response(JSONObject response) {
                ArrayList<ContestModel> arrayList = new ArrayList<>();
                try {
                    JSONArray jsonArray = response.getJSONArray("results");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);

                        // The banner here comes from mobile_banner_url, and description, id,
                        // end_date and prize_banner_url are required, so a missing one throws and
                        // ends the loop with this contest left out.
                        ContestModel contestModel = new ContestModel(object.getString("name"), object.getString("slug"), object.getString("mobile_banner_url"));

                        contestModel.setDescription(object.getString("description"));
                        contestModel.setId(object.getInt("id"));
                        // end_date is stored twice: here through setEndDate, which is always
                        // called, and below through setEndTime, which is called only when the key
                        // is present.
                        contestModel.setEndDate(object.getString("end_date"));
                        contestModel.setPrizeBannerUrl(object.getString("prize_banner_url"));

                        ArrayList<String> arrayList2 = new ArrayList<>();
                        // rules and terms are arrays of objects, and only each object's "rule" or
                        // "term" string is kept, in server order.
                        JSONArray jsonArray2 = object.getJSONArray("rules");

                        for (int j = 0; j < jsonArray2.length(); j++) {
                            JSONObject jsonObject = jsonArray2.getJSONObject(j);
                            arrayList2.add(jsonObject.getString("rule"));
                        }
                        ArrayList<String> arrayList3 = new ArrayList<>();
                        JSONArray jsonArray3 = object.getJSONArray("terms");

                        for (int j = 0; j < jsonArray3.length(); j++) {
                            JSONObject jsonObject = jsonArray3.getJSONObject(j);
                            arrayList3.add(jsonObject.getString("term"));
                        }
                        contestModel.setRules(arrayList2);
                        contestModel.setTerms(arrayList3);

                        // This check uses has() only, while getPastContest also skips a JSON null
                        // type.
                        if (object.has("type")) {
                            contestModel.setType(object.getString("type"));
                        }
                        if (object.has("enable_voting")) {
                            contestModel.setEnable_voting(object.getBoolean("enable_voting"));
                        }
                        if (object.has("start_date")) {
                            contestModel.setStartTime(object.getString("start_date"));
                        }
                        if (object.has("end_date")) {
                            contestModel.setEndTime(object.getString("end_date"));
                        }
                        ArrayList<Prizes> prizesArrayList = new ArrayList<>();
                        JSONArray prizesArray = object.getJSONArray("prizes");
                        for (int j = 0; j < prizesArray.length(); j++) {
                            JSONObject prize = prizesArray.getJSONObject(j);
                            // level arrives as a string and is parsed, e.g. "1" becomes 1. A value
                            // that is not a decimal integer raises NumberFormatException, which is
                            // not a JSONException and so is not caught by this handler.
                            Prizes prizes = new Prizes(prize.getString("name"), prize.getString("image_url"),
                                    Integer.parseInt(prize.getString("level")));
                            // title and url are optional and stay unset when they are missing or
                            // JSON null.
                            if (!prize.isNull("title")) {
                                prizes.setTitle(prize.getString("title"));
                            }
                            if (!prize.isNull("url")) {
                                prizes.setUrl(prize.getString("url"));
                            }
                            prizesArrayList.add(prizes);
                        }
                        contestModel.setPrizesArrayList(prizesArrayList);

                        // secondary_text is applied only when it is present and not null.
                        if (object.has("secondary_text") && !object.isNull("secondary_text")) {
                            contestModel.setDialogSecondaryText(object.getString("secondary_text"));
                        }

                        // extra_details_required is mandatory. It is read here and again below to
                        // decide whether details_field is parsed.
                        contestModel.setShowExtraField(object.getBoolean("extra_details_required"));

                        ArrayList<ContestExtraDetails> contestExtraDetailses = new ArrayList<>();
                        if (object.getBoolean("extra_details_required")) {
                            // details_field is fetched with getString and parsed into a JSONArray,
                            // so its text must be a JSON array. Each element needs name, type and
                            // placeholder.
                            JSONArray jsonArray1 = new JSONArray(object.getString("details_field"));
                            for (int j = 0; j < jsonArray1.length(); j++) {
                                JSONObject jsonObject = jsonArray1.getJSONObject(j);
                                ContestExtraDetails contestExtraDetails = new ContestExtraDetails(jsonObject.getString("name"),
                                        jsonObject.getString("type"), jsonObject.getString("placeholder"));
                                contestExtraDetailses.add(contestExtraDetails);
                            }
                        }
                        // Always set, so a contest without extra details gets an empty list rather
                        // than an unset one.
                        contestModel.setContestExtraDetailses(contestExtraDetailses);

                        arrayList.add(contestModel);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Fires even when parsing stopped early, carrying the contests completed before
                // the failure.
                requestCallback.onListRequestSuccessful(arrayList, Constants.CURRENT_CONTEST, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onListRequestSuccessful(null, Constants.CURRENT_CONTEST, false);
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
     * Requests CONTEST_ENTRIES + slug + "/", e.g. slug "summer" gives CONTEST_ENTRIES + "summer/".
     * It overwrites fields of the passed model in place, so contestModel must be non-null and
     * already carry its slug.
     */
    public void getContestDetails(final ContestModel contestModel) {
        callApiGet(Urls.CONTEST_ENTRIES + contestModel.getSlug() + "/", new Callback() {
            @Override
            public void response(JSONObject response) {
                ArrayList<ContestModel> arrayList = new ArrayList<>();
                try {
                    // Fields are set one at a time, so a failure midway leaves the model with new
                    // values up to that point and its old values after it.
                    contestModel.setName(response.getString("name"));
                    contestModel.setSlug(response.getString("slug"));
                    contestModel.setBanner_image(response.getString("mobile_banner_url"));
                    contestModel.setDescription(response.getString("description"));
                    contestModel.setId(response.getInt("id"));
                    contestModel.setEndDate(response.getString("end_date"));
                    contestModel.setPrizeBannerUrl(response.getString("prize_banner_url"));

                    ArrayList<String> arrayList2 = new ArrayList<>();
                    JSONArray jsonArray2 = response.getJSONArray("rules");

                    for (int i = 0; i < jsonArray2.length(); i++) {
                        JSONObject jsonObject = jsonArray2.getJSONObject(i);
                        arrayList2.add(jsonObject.getString("rule"));
                    }
                    ArrayList<String> arrayList3 = new ArrayList<>();
                    JSONArray jsonArray3 = response.getJSONArray("terms");

                    for (int i = 0; i < jsonArray3.length(); i++) {
                        JSONObject jsonObject = jsonArray3.getJSONObject(i);
                        arrayList3.add(jsonObject.getString("term"));
                    }
                    // Rules and terms replace the model's previous lists and are not merged with
                    // them.
                    contestModel.setRules(arrayList2);
                    contestModel.setTerms(arrayList3);

                    ArrayList<Prizes> prizesArrayList = new ArrayList<>();
                    JSONArray prizesArray = response.getJSONArray("prizes");
                    for (int j = 0; j < prizesArray.length(); j++) {
                        JSONObject jsonObject = prizesArray.getJSONObject(j);
                        Prizes prizes = new Prizes(jsonObject.getString("name"), jsonObject.getString("image_url"), Integer.parseInt(jsonObject.getString("level")));

                        if (!jsonObject.isNull("title")) {
                            prizes.setTitle(jsonObject.getString("title"));
                        }
                        if (!jsonObject.isNull("url")) {
                            prizes.setUrl(jsonObject.getString("url"));
                        }
                        // Unlike the current-contest list, each prize here also carries its id,
                        // which is required.
                        prizes.setId(jsonObject.getInt("id"));

                        prizesArrayList.add(prizes);
                    }
                    contestModel.setPrizesArrayList(prizesArrayList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The same object the caller passed in is handed back as the result, and it is
                // reported as a success even after a JSONException.
                requestCallback.onObjectRequestSuccessful(contestModel, Constants.CONTEST_DETAILS, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // On error null is passed, not the model, and the caller's model keeps its earlier
                // values.
                requestCallback.onObjectRequestSuccessful(null, Constants.CONTEST_DETAILS, false);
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
}
