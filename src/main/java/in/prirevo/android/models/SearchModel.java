package in.prirevo.android.models;

/**
 * One search suggestion: the keyword shown as title, its result type, the result count as text and
 * the endpoint type it belongs to.
 */
public class SearchModel {

    public String title;
    public String type;
    public String count;
    public String searchType;

    public SearchModel(String title, String type, String count, String searchType) {
        this.title = title;
        this.type = type;
        this.count = count;
        this.searchType = searchType;
    }

    public String getTitle() {
        return title;
    }
}
