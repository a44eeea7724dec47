/*
 * Plain holder for a popup's title, subtitle, two bottom lines, banner image and a message text,
 * all set in the constructor. The fields are public as well as exposed through getters, so code
 * can change them directly; there is no parcel support.
 */
package in.prirevo.android.models;

public class SessionPopUp {
    public String title ;
    public String subTitle ;
    public String bottomText1 ;
    public String bottomText2;
    public String bannerImage ;
    public String whatsAppText ;

    public SessionPopUp(String title, String subTitle, String bottomText1, String bottomText2, String bannerImage, String whatsAppText) {
        this.title = title;
        this.subTitle = subTitle;
        this.bottomText1 = bottomText1;
        this.bottomText2 = bottomText2;
        this.bannerImage = bannerImage;
        this.whatsAppText = whatsAppText;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getBottomText1() {
        return bottomText1;
    }

    public String getBottomText2() {
        return bottomText2;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getWhatsAppText() {
        return whatsAppText;
    }
}
