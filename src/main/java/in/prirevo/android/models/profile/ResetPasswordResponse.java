/*
 * Maps a reply shaped like {"status": n, "results": {"Response": text}} onto a status code and a
 * nested Results holder.
 */
package in.prirevo.android.models.profile;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordResponse {
    @SerializedName("results")
    private Results results;
    @SerializedName("status")
    private Integer status;

    public Results getResults() {
        return results;
    }

    public Integer getStatus() {
        return status;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public static class Results {
        /**
         * The key is the capitalised "Response", and Gson matches names case-sensitively.
         */
        @SerializedName("Response")
        private String response;

        public String getResponse() {
            return response;
        }

        public void setResponse(String response) {
            this.response = response;
        }
    }

}
