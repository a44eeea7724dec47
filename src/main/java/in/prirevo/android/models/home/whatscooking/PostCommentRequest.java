/*
 * Describes a request body in which Gson writes questionId under "question" and comment under
 * "text". There are no setters, so both values come only from the constructor.
 */
package in.prirevo.android.models.home.whatscooking;

import com.google.gson.annotations.SerializedName;

public class PostCommentRequest {
    @SerializedName("question")
    private int questionId;
    @SerializedName("text")
    private String comment;

    public PostCommentRequest(int questionId, String comment) {
        this.questionId = questionId;
        this.comment = comment;
    }
}
