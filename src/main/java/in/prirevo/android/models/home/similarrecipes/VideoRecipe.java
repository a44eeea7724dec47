/*
 * Holds the video attached to a similar recipe: a name, a video url and a thumbnail url, read by
 * Gson from the keys name, url and ugc_video_thumbnail_url. It is Serializable and has only String
 * fields, so it passes through Java serialization along with its parent.
 */
package in.prirevo.android.models.home.similarrecipes;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoRecipe implements Serializable {

@Expose
@SerializedName("name")
private String name;
@Expose
@SerializedName("ugc_video_thumbnail_url")
private String ugcVideoThumbnailUrl;
@Expose
@SerializedName("url")
private String url;

public String getName() {
return name;
}

public void setName(String name) {
this.name = name;
}

public String getUgcVideoThumbnailUrl() {
return ugcVideoThumbnailUrl;
}

public void setUgcVideoThumbnailUrl(String ugcVideoThumbnailUrl) {
this.ugcVideoThumbnailUrl = ugcVideoThumbnailUrl;
}

public String getUrl() {
return url;
}

public void setUrl(String url) {
this.url = url;
}

}
