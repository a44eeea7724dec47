package in.prirevo.android.models.home;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed login, signup or save: {"error": ["message", ...]}.
 */
public class ErrorResponse {

    @Expose
    @SerializedName("error")
    private ArrayList<String> error = null;

    public ArrayList<String> getError() {
        return error;
    }

    public void setError(ArrayList<String> error) {
        this.error = error;
    }
}
