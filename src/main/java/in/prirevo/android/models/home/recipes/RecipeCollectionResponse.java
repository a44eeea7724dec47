/*
 * Models the top level of the recipe collections response. Gson maps each section key to a field:
 * five sections are arrays of entry types, and regional and world_cuisine are single objects. A
 * section key absent from the JSON leaves its field null rather than an empty list, so callers
 * must null-check each getter before iterating.
 */
package in.prirevo.android.models.home.recipes;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RecipeCollectionResponse {

    @SerializedName("easy_n_quick")
    private ArrayList<EasyNQuick> mEasyNQuick;
    @SerializedName("healthy")
    private ArrayList<Healthy> mHealthy;
    @SerializedName("need_a_drink")
    private ArrayList<NeedADrink> mNeedADrink;
    /**
     * Each list section has its own element type. The same JSON entry shape read under
     * party_poppers and under popular therefore yields different classes with different getters.
     */
    @SerializedName("party_poppers")
    private ArrayList<PartyPopper> mPartyPoppers;
    @SerializedName("popular")
    private ArrayList<Popular> mPopular;
    /**
     * regional is parsed as one object, not an array. A JSON array under this key makes Gson fail
     * the whole response.
     */
    @SerializedName("regional")
    private Regional mRegional;
    @SerializedName("world_cuisine")
    private WorldCuisine mWorldCuisine;

    public ArrayList<EasyNQuick> getEasyNQuick() {
        return mEasyNQuick;
    }

    public void setEasyNQuick(ArrayList<EasyNQuick> easyNQuick) {
        mEasyNQuick = easyNQuick;
    }

    public ArrayList<Healthy> getHealthy() {
        return mHealthy;
    }

    public void setHealthy(ArrayList<Healthy> healthy) {
        mHealthy = healthy;
    }

    public ArrayList<NeedADrink> getNeedADrink() {
        return mNeedADrink;
    }

    public void setNeedADrink(ArrayList<NeedADrink> needADrink) {
        mNeedADrink = needADrink;
    }

    public ArrayList<PartyPopper> getPartyPoppers() {
        return mPartyPoppers;
    }

    public void setPartyPoppers(ArrayList<PartyPopper> partyPoppers) {
        mPartyPoppers = partyPoppers;
    }

    public ArrayList<Popular> getPopular() {
        return mPopular;
    }

    public void setPopular(ArrayList<Popular> popular) {
        mPopular = popular;
    }

    public Regional getRegional() {
        return mRegional;
    }

    public void setRegional(Regional regional) {
        mRegional = regional;
    }

    public WorldCuisine getWorldCuisine() {
        return mWorldCuisine;
    }

    public void setWorldCuisine(WorldCuisine worldCuisine) {
        mWorldCuisine = worldCuisine;
    }

}
