/*
 * Describes one video theme: id, name, thumbnail and preview image strings, a list of Screen
 * entries, a selection flag and a title limit. Screen groups a FontDetails and a Frame with a
 * position string and two flags. The three nested classes only hold values exactly as set, with no
 * parsing or checks. The outer class is Parcelable, but only its four string fields cross a
 * Parcel.
 */
package in.prirevo.android.models.PremiumContent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VideoThemeModel implements Parcelable {

    /**
     * The fields are public and also have setters, so direct writes and setter calls change the
     * same state; direct reads of id skip the "0" default that getId applies.
     */
    public String id;
    public String name;
    public String thumbNail;
    public String previewImage;
    /**
     * Filled from a raw ArrayList argument with no element type check, so an element that is not a
     * Screen fails with ClassCastException only when read as one.
     */
    public List<Screen> screen;
    /**
     * A Boolean, so it can be null; unboxing a null getSelected() result into a boolean throws
     * NullPointerException.
     */
    public Boolean isSelected;
    public String titleLimit;

    public VideoThemeModel(String id,
                           String name,
                           String thumbNail,
                           String previewImage,
                           ArrayList screen,
                           Boolean isSelected,
                           String titleLimit) {
        this.id = id;
        this.name = name;
        this.thumbNail = thumbNail;
        this.previewImage = previewImage;
        // Stores the caller's list object, not a copy, so later changes to it show up in
        // getScreen().
        this.screen = screen;
        this.isSelected = isSelected;
        this.titleLimit = titleLimit;
    }

    public String getId() {
        // A null id reads as "0", so getId never returns null; for example setId(null) followed by
        // getId() returns "0".
        return (id == null) ? "0" : id;
    }

    public String getName() {
        return name;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    /**
     * Returns the stored list itself, which is null for a model read from a Parcel or built with a
     * null list.
     */
    public List<Screen> getScreen() {
        return screen;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public String getTitleLimit() {
        return titleLimit;
    }

    /**
     * Stores null as given; only getId maps it to "0".
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public void setScreen(List<Screen> screen) {
        this.screen = screen;
    }

    /**
     * Passing null clears the flag rather than setting it to false.
     */
    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setThumbNail(String thumbNail) {
        this.thumbNail = thumbNail;
    }

    public void setTitleLimit(String titleLimit) {
        this.titleLimit = titleLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name, thumbNail and previewImage in that order, each possibly null. screen,
     * isSelected and titleLimit are not written, so a copy read back has them null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(thumbNail);
        dest.writeString(previewImage);
    }

    /**
     * Typed Creator the platform uses to rebuild single instances and arrays of this class from a
     * Parcel.
     */
    public static final Creator<VideoThemeModel> CREATOR = new Creator<VideoThemeModel>() {
        @Override
        public VideoThemeModel createFromParcel(Parcel source) {
            return new VideoThemeModel(source);
        }

        @Override
        public VideoThemeModel[] newArray(int size) {
            return new VideoThemeModel[size];
        }
    };

    /**
     * Reads the four strings in the order writeToParcel wrote them; changing one order without the
     * other shifts each value into the wrong field.
     */
    public VideoThemeModel(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.thumbNail = parcel.readString();
        this.previewImage = parcel.readString();
    }

    /**
     * One screen entry of a theme, with only the default constructor. Its Boolean flags and other
     * fields are null until their setters run.
     */
    public static class Screen {
        private FontDetails fontDetails;
        private Frame frame;
        private Boolean isCustomScreen;
        private String position;
        private Boolean isTextSlide;

        public FontDetails getFontDetails() {
            return fontDetails;
        }

        public Frame getFrame() {
            return frame;
        }

        public Boolean getIsCustomScreen() {
            return isCustomScreen;
        }

        public String getPosition() {
            return position;
        }

        /**
         * Returns the Boolean as stored; a flag that was never set gives null, not false.
         */
        public Boolean getTextSlide() {
            return isTextSlide;
        }

        public void setFontDetails(FontDetails fontDetails) {
            this.fontDetails = fontDetails;
        }

        public void setFrame(Frame frame) {
            this.frame = frame;
        }

        public void setIsCustomScreen(Boolean customScreen) {
            isCustomScreen = customScreen;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTextSlide(Boolean textSlide) {
            isTextSlide = textSlide;
        }
    }

    /**
     * Holds margin, position and url as plain strings, kept exactly as set; nothing here converts
     * or validates them.
     */
    public static class Frame {
        private String margin;
        private String position;
        private String url;

        public String getMargin() {
            return margin;
        }

        public String getPosition() {
            return position;
        }

        public String getUrl() {
            return url;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Holds eighteen text styling settings, every one a String even where the name suggests a
     * size, colour or alpha. Whoever reads them must parse the values, and an unset setting is
     * null.
     */
    public static class FontDetails {
        private String bgAlpha;
        private String borderWidth;
        private String distanceBetweenLines;
        private String fontFamily;
        private String fontFamilyHi;
        private String marginFromTop;
        private String nextLineThreshold;
        private String textAlign;
        private String textBackground;
        private String textBgBorder;
        private String textBgBorderRadius;
        private String textColor;
        private String textLimit;
        private String textPadding;
        private String textSize;
        private String textStyle;
        private String topBar;
        private String topBarColor;

        /**
         * Each getter below returns the stored string unchanged, or null if its setter never ran.
         */
        public String getBgAlpha() {
            return bgAlpha;
        }

        public String getBorderWidth() {
            return borderWidth;
        }

        public String getDistanceBetweenLines() {
            return distanceBetweenLines;
        }

        public String getFontFamily() {
            return fontFamily;
        }

        public String getFontFamilyHi() {
            return fontFamilyHi;
        }

        public String getMarginFromTop() {
            return marginFromTop;
        }

        public String getNextLineThreshold() {
            return nextLineThreshold;
        }

        public String getTextAlign() {
            return textAlign;
        }

        public String getTextBackground() {
            return textBackground;
        }

        public String getTextBgBorder() {
            return textBgBorder;
        }

        public String getTextBgBorderRadius() {
            return textBgBorderRadius;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getTextLimit() {
            return textLimit;
        }

        public String getTextPadding() {
            return textPadding;
        }

        public String getTextSize() {
            return textSize;
        }

        public String getTextStyle() {
            return textStyle;
        }

        public String getTopBar() {
            return topBar;
        }

        public String getTopBarColor() {
            return topBarColor;
        }

        /**
         * Each setter stores its argument as given, with no trimming, parsing or range check, so a
         * bad value only shows up where it is used.
         */
        public void setBgAlpha(String bgAlpha) {
            this.bgAlpha = bgAlpha;
        }

        public void setBorderWidth(String borderWidth) {
            this.borderWidth = borderWidth;
        }

        public void setDistanceBetweenLines(String distanceBetweenLines) {
            this.distanceBetweenLines = distanceBetweenLines;
        }

        public void setFontFamily(String fontFamily) {
            this.fontFamily = fontFamily;
        }

        public void setFontFamilyHi(String fontFamilyHi) {
            this.fontFamilyHi = fontFamilyHi;
        }

        public void setMarginFromTop(String marginFromTop) {
            this.marginFromTop = marginFromTop;
        }

        public void setNextLineThreshold(String nextLineThreshold) {
            this.nextLineThreshold = nextLineThreshold;
        }

        public void setTextAlign(String textAlign) {
            this.textAlign = textAlign;
        }

        public void setTextBackground(String textBackground) {
            this.textBackground = textBackground;
        }

        public void setTextBgBorder(String textBgBorder) {
            this.textBgBorder = textBgBorder;
        }

        public void setTextBgBorderRadius(String textBgBorderRadius) {
            this.textBgBorderRadius = textBgBorderRadius;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setTextLimit(String textLimit) {
            this.textLimit = textLimit;
        }

        public void setTextPadding(String textPadding) {
            this.textPadding = textPadding;
        }

        public void setTextSize(String textSize) {
            this.textSize = textSize;
        }

        public void setTextStyle(String textStyle) {
            this.textStyle = textStyle;
        }

        public void setTopBar(String topBar) {
            this.topBar = topBar;
        }

        public void setTopBarColor(String topBarColor) {
            this.topBarColor = topBarColor;
        }

    }
}
