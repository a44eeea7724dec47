/*
 * Five constants for feed entries: headers, see-more rows and a feed header.
 */
package in.prirevo.android.models.Editorial;

public enum  FeedItemType {
    VideoGroupHeader, VideoGroupSeeMore, EditorialHeader, EditorialSeeMore, FeedHeader;
}
