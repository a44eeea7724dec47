/*
 * Describes one step that can be a video, picture, cover image or text. It holds local and remote
 * file references, upload ids, video size and rotation, and text with colour, x/y and size values.
 * The getters for stepType, modifiedText and TextImageLocal replace null with a default, while the
 * parcel carries the raw values. resetTextDetails puts the text values back to their defaults.
 * writeToParcel and the Parcel constructor must keep the same field order, and tags is the only
 * field left out of the parcel.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class StepsVideos implements Parcelable {

    /**
     * These are the values held in stepType; getStepType falls back to STEP_TYPE_TEXT when none
     * was set.
     */
    public static final String STEP_TYPE_VIDEO = "video";
    public static final String STEP_TYPE_PICTURE = "image";
    public static final String STEP_TYPE_COVER_IMAGE = "cover_image";
    public static final String STEP_TYPE_TEXT = "text";

    private String filePath;
    private String stepType;
    private String fileUrl;
    private String originalFilePath;
    private String audioPath;
    private boolean isSelected;
    private boolean fileUploaded;
    private int video_width;
    private int video_height;
    /**
     * Starts at -1; nothing here derives it from text_color, so the two colour fields are set
     * independently.
     */
    private int textColorInt = -1;
    /**
     * -1 marks an id not yet assigned, both for the file (amazonId) and for the audio
     * (amazonAudioId).
     */
    private int amazonId = -1;
    private int amazonAudioId = -1;
    private int rotation;
    private String text;
    /**
     * This is the default text colour string; resetTextDetails restores it.
     */
    private String text_color = "ffffffff";
    private String modifiedText;
    private float text_x;
    private float text_y;
    /**
     * Like text_color, this default is written again in resetTextDetails, so a change to either
     * value has to be made in both places.
     */
    private float text_size = 0.06f;
    /**
     * The only field not written to the parcel, so a step rebuilt from a parcel has an empty tag
     * list.
     */
    private ArrayList<Integer> tags = new ArrayList<>();
    private String TextImageLocal;
    private String TextImageLocalSize;
    private String TextImage;

    /**
     * Leaves every path null and the ids at -1; getStepType then reports STEP_TYPE_TEXT.
     */
    public StepsVideos() {
    }

    public StepsVideos(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Sets the selection state as given; stepType stays null and reads as text.
     */
    public StepsVideos(String filePath, boolean isSelected) {
        this.filePath = filePath;
        this.isSelected = isSelected;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getOriginalFilePath() {
        return originalFilePath;
    }

    public void setOriginalFilePath(String originalFilePath) {
        this.originalFilePath = originalFilePath;
    }

    public int getAmazonAudioId() {
        return amazonAudioId;
    }

    public void setAmazonAudioId(int amazonAudioId) {
        this.amazonAudioId = amazonAudioId;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public float getText_size() {
        return text_size;
    }

    public void setText_size(float text_size) {
        this.text_size = text_size;
    }

    /**
     * Returns an empty string instead of null, so callers can use string methods on the result
     * without a null check.
     */
    public String getTextImageLocal() {
        return TextImageLocal == null ? "" : TextImageLocal;
    }

    public void setTextImageLocal(String textImageLocal) {
        TextImageLocal = textImageLocal;
    }

    public String getTextImageLocalSize() {
        return TextImageLocalSize;
    }

    public void setTextImageLocalSize(String textImageLocalSize) {
        TextImageLocalSize = textImageLocalSize;
    }

    public String getTextImage() {
        return TextImage;
    }

    public void setTextImage(String textImage) {
        TextImage = textImage;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * A null stepType reads as text, for example after the one-argument constructor. writeToParcel
     * still writes the raw null, so the same fallback applies again on the receiving side.
     */
    public String getStepType() {
        return stepType == null ? STEP_TYPE_TEXT : stepType;
    }

    public void setStepType(String stepType) {
        this.stepType = stepType;
    }

    public StepsVideos(String filePath, String type, boolean isSelected) {
        this.filePath = filePath;
        this.stepType = type;
        this.isSelected = isSelected;
    }

    public int getRotation() {
        return rotation;
    }

    public void setVideo_width(int video_width) {
        this.video_width = video_width;
    }

    public void setVideo_height(int video_height) {
        this.video_height = video_height;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isFileUploaded() {
        return fileUploaded;
    }

    public void setFileUploaded(boolean fileUploaded) {
        this.fileUploaded = fileUploaded;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getAmazonId() {
        return amazonId;
    }

    public void setAmazonId(int amazonId) {
        this.amazonId = amazonId;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * Null becomes an empty string here, unlike getText, which may return null.
     */
    public String getModifiedText() {
        return modifiedText != null ? modifiedText : "";
    }

    public void setModifiedText(String modifiedText) {
        this.modifiedText = modifiedText;
    }

    /**
     * @return String or null
     */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText_color() {
        return text_color;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }

    public float getText_x() {
        return text_x;
    }

    public void setText_x(float text_x) {
        this.text_x = text_x;
    }

    public float getText_y() {
        return text_y;
    }

    public void setText_y(float text_y) {
        this.text_y = text_y;
    }

    public ArrayList<Integer> getTags() {
        return tags;
    }

    public void setTags(ArrayList<Integer> tags) {
        this.tags = tags;
    }

    public int getTextColorInt() {
        return textColorInt;
    }

    public void setTextColorInt(int textColorInt) {
        this.textColorInt = textColorInt;
    }

    /**
     * Clears the text and restores colour, size and x/y to their defaults, with x and y set to 0;
     * modifiedText, textColorInt and the TextImage fields are left as they are.
     */
    public void resetTextDetails() {
        text = null;
        text_color = "ffffffff";
        text_size = 0.06f;
        text_x = 0;
        text_y = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.filePath);
        dest.writeString(this.stepType);
        dest.writeString(this.fileUrl);
        dest.writeString(this.originalFilePath);
        dest.writeString(this.audioPath);
        // Booleans go as single bytes, 1 for true and 0 for false; the constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fileUploaded ? (byte) 1 : (byte) 0);
        dest.writeInt(this.video_width);
        dest.writeInt(this.video_height);
        dest.writeInt(this.textColorInt);
        dest.writeInt(this.amazonId);
        dest.writeInt(this.amazonAudioId);
        dest.writeInt(this.rotation);
        dest.writeString(this.text);
        dest.writeString(this.text_color);
        dest.writeString(this.modifiedText);
        dest.writeFloat(this.text_x);
        dest.writeFloat(this.text_y);
        dest.writeFloat(this.text_size);
        dest.writeString(this.TextImageLocal);
        dest.writeString(this.TextImageLocalSize);
        dest.writeString(this.TextImage);
    }

    /**
     * Reads every field in the order writeToParcel wrote them; tags keeps its empty initial list.
     */
    public StepsVideos(Parcel in) {
        this.filePath = in.readString();
        this.stepType = in.readString();
        this.fileUrl = in.readString();
        this.originalFilePath = in.readString();
        this.audioPath = in.readString();
        this.isSelected = in.readByte() != 0;
        this.fileUploaded = in.readByte() != 0;
        this.video_width = in.readInt();
        this.video_height = in.readInt();
        this.textColorInt = in.readInt();
        this.amazonId = in.readInt();
        this.amazonAudioId = in.readInt();
        this.rotation = in.readInt();
        this.text = in.readString();
        this.text_color = in.readString();
        this.modifiedText = in.readString();
        this.text_x = in.readFloat();
        this.text_y = in.readFloat();
        this.text_size = in.readFloat();
        this.TextImageLocal = in.readString();
        this.TextImageLocalSize = in.readString();
        this.TextImage = in.readString();
    }

    /**
     * A typed creator, so the platform can rebuild single steps and arrays of them.
     */
    public static final Creator<StepsVideos> CREATOR = new Creator<StepsVideos>() {
        @Override
        public StepsVideos createFromParcel(Parcel source) {
            return new StepsVideos(source);
        }

        @Override
        public StepsVideos[] newArray(int size) {
            return new StepsVideos[size];
        }
    };
}
