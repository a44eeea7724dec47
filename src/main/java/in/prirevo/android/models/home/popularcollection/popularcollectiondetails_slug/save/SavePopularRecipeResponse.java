/*
 * Holds the two flags Gson reads from a save-recipe reply; both are boxed Booleans, so a key
 * missing from the JSON leaves its getter returning null.
 */
package in.prirevo.android.models.home.popularcollection.popularcollectiondetails_slug.save;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavePopularRecipeResponse {

	@Expose
	@SerializedName("ct_updated")
	private Boolean ctUpdated;
	@Expose
	@SerializedName("saved")
	private Boolean saved;

	public Boolean getCtUpdated() {
		return ctUpdated;
	}

	public Boolean getSaved() {
		return saved;
	}

	public void setCtUpdated(Boolean ctUpdated) {
		this.ctUpdated = ctUpdated;
	}

	public void setSaved(Boolean saved) {
		this.saved = saved;
	}

}
