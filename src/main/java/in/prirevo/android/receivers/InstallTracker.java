/*
 * Handles an install broadcast whose extras may carry a referrer query string. The broadcast first
 * goes to the Google Analytics campaign receiver. The referrer is then split into decoded
 * key/value pairs, any of the five UTM keys found are registered as Mixpanel super properties, and
 * two utm_campaign values trigger extra work: premiumcollection reports the install through
 * UtilitiesDao, and recipe_share opens a recipe screen. Finally the user is marked as first-time
 * in Mixpanel and the install is recorded through Tracking. Each stage has its own try block, so
 * an exception in one stage does not stop the later ones.
 */
package in.prirevo.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.dao.UtilitiesDao;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.utilities.Tracking;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class InstallTracker extends BroadcastReceiver {
    public static final String UTM_SOURCE = "utm_source";
    public static final String UTM_CAMPAIGN = "utm_campaign";
    public static final String UTM_MEDIUM = "utm_medium";
    public static final String UTM_TERM = "utm_term";
    public static final String UTM_CONTENT = "utm_content";
    public MixpanelAPI mixpanel;
    /**
     * The order matters: index 0 is utm_campaign, 3 is utm_term and 4 is utm_content, and
     * onReceive reads these entries by position.
     */
    private final String[] sources = {UTM_CAMPAIGN, UTM_SOURCE, UTM_MEDIUM, UTM_TERM, UTM_CONTENT};

    /**
     * Splits the input on '&', then splits each pair at its first '='. Pairs with no '=' are
     * dropped, and a repeated key overwrites the earlier value but keeps the first position. For
     * example, utm_campaign=recipe_share&utm_content=42 gives {utm_campaign=recipe_share,
     * utm_content=42}. Returns null when anything throws, including a null input.
     */
    public static Map<String, String> getHashMapFromQuery(String input) {
        try {
            Map<String, String> query_pairs = new LinkedHashMap<>();
            String query = input;
            String[] pairs = query.split("&");
            for (String pair : pairs) {
                int idx = pair.indexOf("=");
                if (idx < 0) continue;
                query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
            }
            return query_pairs;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Passing the same context and intent lets the analytics receiver read the referrer
            // too. Its exceptions are only logged, so the Mixpanel handling still runs.
            CampaignTrackingReceiver googleReceiver = new CampaignTrackingReceiver();
            googleReceiver.onReceive(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The field is set here and reused by the final block. If this line throws, the later
            // registerSuperProperties call throws as well and is caught there.
            mixpanel = MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token));
            String referrer;
            Bundle b = intent.getExtras();
            if (b != null) {
                if (b.containsKey("referrer")) {
                    referrer = b.getString("referrer");
                    JSONObject data = new JSONObject();
                    Map<String, String> parsedMap = getHashMapFromQuery(referrer);
                    String value;
                    if (parsedMap != null) {
                        // Keys are walked in the order of sources, not the order of the map. Both
                        // special campaign values are matched only while the key is sources[0],
                        // the campaign key.
                        for (String key : sources) {
                            value = parsedMap.get(key);
                            if (value != null) {
                                data.put(key, value);
                                if (key.equalsIgnoreCase(sources[0]) && value.equalsIgnoreCase("premiumcollection")) {
                                    UtilitiesDao utilitiesDao = new UtilitiesDao(context, null);
                                    // When utm_term is present, both utm_content and utm_term go
                                    // to setPremiumPackageInstalled. Otherwise only utm_content is
                                    // sent as the install referrer.
                                    if (parsedMap.containsKey(sources[3]) && parsedMap.get(sources[3]) != null) {
                                        utilitiesDao.setPremiumPackageInstalled(parsedMap.get(sources[4]), parsedMap.get(sources[3]));
                                    } else {
                                        utilitiesDao.sendInstallReferrer(parsedMap.get(sources[4]));
                                    }
                                } else if (key.equalsIgnoreCase(sources[0]) && value.equalsIgnoreCase("recipe_share")) {
                                    int recipeId;
                                    try {
                                        // A missing or non-numeric utm_content skips to the next
                                        // key instead of opening a recipe. parseInt of null also
                                        // throws NumberFormatException.
                                        recipeId = Integer.parseInt(parsedMap.get(sources[4]));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        continue;
                                    }
                                    Intent recipeIntent = new Intent(context, RecipeDetailActivity.class);
                                    // Only the id is set on the Recipe handed to the detail
                                    // screen.
                                    Recipe recipe = new Recipe();
                                    recipe.setId(recipeId);
                                    recipeIntent.putExtra("Recipe", recipe);
                                    // The new-task flag is required because the activity is
                                    // started from a receiver's context rather than from an
                                    // Activity.
                                    recipeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(recipeIntent);
                                }
                            }
                        }
                        // Super properties are registered only when at least one UTM key was
                        // found.
                        if (data.length() != 0)
                            mixpanel.registerSuperProperties(data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            JSONObject jsonObject = new JSONObject();
            // Runs whether or not a referrer was present.
            jsonObject.put("First Time", "True");
            mixpanel.registerSuperProperties(jsonObject);

            Tracking.inItTracking(context);
            Tracking.trackAppInstall();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
