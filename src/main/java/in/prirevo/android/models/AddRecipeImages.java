/*
 * Tracks one recipe image: its url, an optional local file path, an upload flag and two int
 * fields, amazonId and pos, that start at -1 until a constructor or setter sets them.
 */
package in.prirevo.android.models;

public class AddRecipeImages {
    /**
     * Starts empty rather than null, but every constructor overwrites it with its argument, which
     * may be null.
     */
    private String url = "";
    private int amazonId = -1;
    private String filePath;
    private boolean fileUploaded;
    private int pos = -1;

    public AddRecipeImages(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    public int getAmazonId() {
        return amazonId;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getPos() {
        return pos;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFileUploaded() {
        return fileUploaded;
    }

    public void setAmazonId(int amazonId) {
        this.amazonId = amazonId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileUploaded(boolean fileUploaded) {
        this.fileUploaded = fileUploaded;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The only constructor that sets amazonId; pos stays -1 here too.
     */
    public AddRecipeImages(int amazonId, String url, String filePath) {
        this.amazonId = amazonId;
        this.url = url;
        this.filePath = filePath;
    }

    public AddRecipeImages(String url) {
        this.url = url;
    }
}
