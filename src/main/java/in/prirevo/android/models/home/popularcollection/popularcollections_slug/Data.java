/*
 * Carries one collection entry as Gson maps it from JSON. Each annotated field is bound to the
 * snake_case key named beside it, and the getters and setters only read or assign that field.
 * Every field is exposed, so a Gson built to skip unexposed fields still reads and writes all
 * twelve.
 */
package in.prirevo.android.models.home.popularcollection.popularcollections_slug;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

	@Expose
	@SerializedName("android_image_url")
	private String androidImageUrl;
	@Expose
	@SerializedName("collection_url")
	private String collectionUrl;
	@Expose
	@SerializedName("icon_image_url")
	private String iconImageUrl;
	/**
	 * Boxed, so a missing id stays null, and unboxing getId() into an int would then throw
	 * NullPointerException.
	 */
	@Expose
	@SerializedName("id")
	private Integer id;
	@Expose
	@SerializedName("image_url")
	private String imageUrl;
	@Expose
	@SerializedName("name")
	private String name;
	@Expose
	@SerializedName("name_en")
	private String nameEn;
	@Expose
	@SerializedName("priority")
	private Integer priority;
	@Expose
	@SerializedName("slug")
	private String slug;
	@Expose
	@SerializedName("text")
	private String text;
	@Expose
	@SerializedName("type")
	private String type;
	/**
	 * Elements are read as untyped values. Gson turns a JSON object into a map, an array into a
	 * list and any number into a Double, so callers must check and cast each element. The null
	 * initializer only survives when the key is absent; if the key is present, even as an empty
	 * array, Gson replaces it.
	 */
	@Expose
	@SerializedName("data")
	private List<Object> data = null;

	public String getAndroidImageUrl() {
		return androidImageUrl;
	}

	public String getCollectionUrl() {
		return collectionUrl;
	}

	public List<Object> getData() {
		return data;
	}

	public String getIconImageUrl() {
		return iconImageUrl;
	}

	public Integer getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getName() {
		return name;
	}

	public String getNameEn() {
		return nameEn;
	}

	public Integer getPriority() {
		return priority;
	}

	public String getSlug() {
		return slug;
	}

	public String getText() {
		return text;
	}

	public String getType() {
		return type;
	}

	public void setAndroidImageUrl(String androidImageUrl) {
		this.androidImageUrl = androidImageUrl;
	}

	public void setCollectionUrl(String collectionUrl) {
		this.collectionUrl = collectionUrl;
	}

	public void setData(List<Object> data) {
		this.data = data;
	}

	public void setIconImageUrl(String iconImageUrl) {
		this.iconImageUrl = iconImageUrl;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNameEn(String nameEn) {
		this.nameEn = nameEn;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setType(String type) {
		this.type = type;
	}

}
