/*
 * Holds the parsed reply to an image removal: per-item deletion data, the paths the reply lists as
 * not present, and a message. Gson fills each field by its serialized name.
 */
package in.prirevo.android.models.home.imageremove;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageRemoveResponse {

    /**
     * Starts null and stays null when the reply lacks this key, so check it before iterating.
     */
    @Expose
    @SerializedName("info_del_data")
    private List<InfoDelData> infoDelData = null;
    @Expose
    @SerializedName("list_of_path_not_present")
    private List<String> listOfPathNotPresent = null;
    @Expose
    @SerializedName("message")
    private String message;

    public List<InfoDelData> getInfoDelData() {
        return infoDelData;
    }

    public List<String> getListOfPathNotPresent() {
        return listOfPathNotPresent;
    }

    public String getMessage() {
        return message;
    }

    public void setInfoDelData(List<InfoDelData> infoDelData) {
        this.infoDelData = infoDelData;
    }

    public void setListOfPathNotPresent(List<String> listOfPathNotPresent) {
        this.listOfPathNotPresent = listOfPathNotPresent;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
