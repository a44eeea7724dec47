/*
 * Describes a premium content package as shown to the user: access flag, name, unlock and share
 * texts, an image list, unlock info and an item count, all fixed at construction. Its content is
 * attached later through packageItem and packageType, which stay null until their setters run.
 */
package in.prirevo.android.models.PremiumContent;

import in.prirevo.android.dao.PremiumContentDao;

import java.util.ArrayList;

public class PremiumPackage {

    private int id;
    private boolean canAccess;
    private String name;
    private String unlockText;
    private String shareText;
    private ArrayList<String> imagesList;
    private String unlockInfo;
    /**
     * Stored as given, not derived from imagesList, so the count and the list size can differ.
     */
    private int itemsCount;

    /**
     * Typed Object, so readers must cast it back to whatever setPackageItem stored.
     */
    private Object packageItem;
    private PremiumContentDao.PackageType packageType;

    public PremiumPackage(int id, boolean canAccess, String name, String unlockText, String shareText, ArrayList<String> imagesList, String unlockInfo, int itemsCount) {
        this.id = id;
        this.canAccess = canAccess;
        this.name = name;
        this.unlockText = unlockText;
        this.shareText = shareText;
        this.imagesList = imagesList;
        this.unlockInfo = unlockInfo;
        this.itemsCount = itemsCount;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the list passed to the constructor, not a copy, so changes to it show in this
     * package.
     */
    public ArrayList<String> getImagesList() {
        return imagesList;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public String getName() {
        return name;
    }

    public Object getPackageItem() {
        return packageItem;
    }

    public PremiumContentDao.PackageType getPackageType() {
        return packageType;
    }

    public String getShareText() {
        return shareText;
    }

    public String getUnlockInfo() {
        return unlockInfo;
    }

    public String getUnlockText() {
        return unlockText;
    }

    public boolean isCanAccess() {
        return canAccess;
    }

    public void setPackageItem(Object packageItem) {
        this.packageItem = packageItem;
    }

    public void setPackageType(PremiumContentDao.PackageType packageType) {
        this.packageType = packageType;
    }

}
