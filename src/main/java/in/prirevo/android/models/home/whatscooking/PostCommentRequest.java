package in.prirevo.android.models.home.whatscooking;

import o9.c_2;

public class PostCommentRequest {
    @c_2("question")
    private int questionId;
    @c_2("text")
    private String comment;

    /**
     * Neither argument is checked, so a null or empty comment is stored as given.
     */
    public PostCommentRequest(int questionId, String comment) {
        this.questionId = questionId;
        this.comment = comment;
    }
}
