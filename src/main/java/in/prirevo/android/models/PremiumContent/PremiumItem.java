/*
 * Holds an immutable premium item record: numeric id, name, image string and a
 * PremiumContentDao.PackageType, all set once by the constructor and exposed through getters.
 */
package in.prirevo.android.models.PremiumContent;

import in.prirevo.android.dao.PremiumContentDao;

public class PremiumItem {
    private int id;
    private String name;
    private String image;
    /**
     * Taken as given; null is accepted and not checked anywhere in this class.
     */
    private PremiumContentDao.PackageType premiumItemType;

    public PremiumItem(int id, String name, String image, PremiumContentDao.PackageType premiumItemType) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.premiumItemType = premiumItemType;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public PremiumContentDao.PackageType getPremiumItemType() {
        return premiumItemType;
    }
}
