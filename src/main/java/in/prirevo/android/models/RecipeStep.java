/*
 * Describes one recipe step: its text, local and remote image and video references, and an upload
 * flag with a numeric id. It parcels all of these between components. resetToDefault clears the
 * media state but keeps the step text, so a step can be edited again without being rebuilt. The
 * write and read sides of the parcel list the fields in the same order.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class RecipeStep implements Parcelable{
    private String step;
    private String imageUrl;
    private String filePath;
    private boolean fileUploaded;
    /**
     * -1 means no id assigned; resetToDefault restores this value.
     */
    private int amazonId = -1;
    private String videoPath;
    private String videoUrl;
    private String videoThumbnail;
    /**
     * Not written to the parcel, so a step rebuilt from a parcel has 0 here.
     */
    private int progressAmount;

    public RecipeStep(String step) {
        this.step = step;
    }

    public RecipeStep(String step, String imageUrl) {
        this.step = step;
        this.imageUrl = imageUrl;
    }

    public String getStep() {
        return step;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isFileUploaded() {
        return fileUploaded;
    }

    public int getAmazonId() {
        return amazonId;
    }

    public void setAmazonId(int amazonId) {
        this.amazonId = amazonId;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setFileUploaded(boolean fileUploaded) {
        this.fileUploaded = fileUploaded;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Clears every media path, URL and thumbnail, sets amazonId back to -1 and sets fileUploaded
     * to false; the step text and progressAmount are kept.
     */
    public void resetToDefault()
    {
        filePath = null;
        videoPath = null;
        imageUrl = null;
        videoUrl = null;
        videoThumbnail = null;
        amazonId = -1;
        fileUploaded = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.step);
        dest.writeString(this.imageUrl);
        dest.writeString(this.filePath);
        dest.writeInt(this.amazonId);
        dest.writeString(this.videoPath);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoThumbnail);
        // writeValue stores the boolean boxed with a type tag, which the constructor reads back
        // with readValue and casts to Boolean.
        dest.writeValue(this.fileUploaded);
    }

    public RecipeStep(Parcel in) {
        this.step = in.readString();
        this.imageUrl = in.readString();
        this.filePath = in.readString();
        this.amazonId = in.readInt();
        this.videoPath = in.readString();
        this.videoUrl = in.readString();
        this.videoThumbnail = in.readString();
        // The Boolean cast unboxes the value written by writeValue; the read order must stay in
        // step with writeToParcel.
        this.fileUploaded = (Boolean) in.readValue(null);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public RecipeStep createFromParcel(Parcel source) {
            return new RecipeStep(source);
        }

        @Override
        public RecipeStep[] newArray(int size) {
            return new RecipeStep[size];
        }
    };
}
