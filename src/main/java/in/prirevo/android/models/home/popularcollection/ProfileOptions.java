package in.prirevo.android.models.home.popularcollection;

/**
 * One row of the profile menu: drawable name of its icon, title, the screen it stands for, and
 * the option id reported when it is tapped.
 */
public class ProfileOptions {

    private String icon;
    private String title;
    private String className;
    private String type;

    public ProfileOptions(String icon, String title, String className, String type) {
        this.icon = icon;
        this.title = title;
        this.className = className;
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
