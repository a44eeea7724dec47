package in.prirevo.android.models.home.similarrecipes;

import java.io.Serializable;

import o9.a_2;
import o9.c_2;

/**
 * Must stay Serializable because SimilarRecipe holds one. Otherwise writing a SimilarRecipe with a
 * videoRecipe throws NotSerializableException.
 */
public class VideoRecipe implements Serializable {

@a_2
@c_2("name")
private String name;
@a_2
@c_2("ugc_video_thumbnail_url")
private String ugcVideoThumbnailUrl;
@a_2
@c_2("url")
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
