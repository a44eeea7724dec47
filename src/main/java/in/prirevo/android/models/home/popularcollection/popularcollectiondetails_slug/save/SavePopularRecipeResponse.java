package in.prirevo.android.models.home.popularcollection.popularcollectiondetails_slug.save;

import o9.JsonExposed;
import o9.JsonKey;

/**
 * Both flags are Boolean objects, so either is null when the response lacks it, and unboxing it to
 * boolean then throws NullPointerException.
 */
public class SavePopularRecipeResponse {

	@JsonExposed
	@JsonKey("ct_updated")
	private Boolean ctUpdated;
	@JsonExposed
	@JsonKey("saved")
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
