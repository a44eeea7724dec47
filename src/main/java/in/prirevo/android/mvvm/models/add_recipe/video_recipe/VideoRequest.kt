/*
 * Carries the fields of a video recipe request and lets it travel through an Android Parcel.
 * writeToParcel writes every field in constructor order, and Creator.createFromParcel reads them
 * back in that same order straight into the positional constructor. Adding, removing or reordering
 * a field therefore means changing the constructor, the writer and the reader together. Booleans
 * travel as 0/1 ints, and the two nullable lists travel as a presence flag, then a size, then
 * their elements.
 */
package `in`.prirevo.android.mvvm.models.add_recipe.video_recipe

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so VideoRequest() builds an empty request; has_contest,
 * is_voice_video, ugc_data_id and url are val and cannot change after construction.
 */
data class VideoRequest(
    var cooking_time: Int = 0,
    var data: ArrayList<Data>? = null,
    var description: String = "",
    var for_people_count: Int = 0,
    val has_contest: Boolean = false,
    var has_video: Int = 0,
    var images: String = "",
    var ingredients: String = "",
    var is_active: Boolean = false,
    var is_ugc_video: Boolean = true,
    val is_voice_video: Boolean = false,
    var json_source: String = "mobile",
    var json_source_app_version: Int = 0,
    var music_id: Int = 0,
    var music_url: String = "",
    var name: String = "",
    var name_en: String = "",
    var prep_time: Int = 0,
    var recipe_steps_images: String = "",
    var steps: String = "",
    var tags: ArrayList<Int>? = null,
    val ugc_data_id: Int = -1,
    val url: String = "",
    var user_draft_id: Int = -1,
    var user_image: String = "",
    var user_name: String = "",
    var video_name: String = "",
    var width: Int = 0,
    var video_theme: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoRequest> = Creator()
    }

    class Creator : Parcelable.Creator<VideoRequest> {
        // Reads fields in the same order writeToParcel writes them; lists are prefixed by a null flag and size.
        override fun createFromParcel(parcel: Parcel): VideoRequest {
            return VideoRequest(
                parcel.readInt(), if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<Data>(size).apply {
                        for (i in 0 until size) {
                            add(Data.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null, parcel.readString()!!,
                parcel.readInt(), parcel.readInt() != 0,
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0,
                parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply {
                        for (i in 0 until size) {
                            add(parcel.readInt())
                        }
                    }
                } else null, parcel.readInt(), parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt(), parcel.readInt()
            )
        }

        /**
         * Returns all-null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<VideoRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 because no file descriptors are written into the parcel.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cooking_time)
        // The 0 flag written here is what the reader checks before trying to read a size.
        if (data == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size goes ahead of the items so the reader knows how many Data entries to
            // consume.
            parcel.writeInt(data!!.size)
            for (item in data!!)
                item.writeToParcel(parcel, flags)
        }

        parcel.writeString(description)
        parcel.writeInt(for_people_count)
        // Written as 1 or 0 and restored by comparing the int with 0.
        parcel.writeInt(if (has_contest) 1 else 0)
        parcel.writeInt(has_video)
        parcel.writeString(images)
        parcel.writeString(ingredients)
        parcel.writeInt(if (is_active) 1 else 0)
        parcel.writeInt(if (is_ugc_video) 1 else 0)
        parcel.writeInt(if (is_voice_video) 1 else 0)
        parcel.writeString(json_source)
        parcel.writeInt(json_source_app_version)
        parcel.writeInt(music_id)
        parcel.writeString(music_url)
        parcel.writeString(name)
        parcel.writeString(name_en)
        parcel.writeInt(prep_time)
        parcel.writeString(recipe_steps_images)
        parcel.writeString(steps)
        if (tags == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(tags!!.size)
            for (item in tags!!)
                parcel.writeInt(item)
        }
        // The fields after tags must keep this exact order: int, string, int, three strings, then
        // two ints.
        parcel.writeInt(ugc_data_id)
        parcel.writeString(url)
        parcel.writeInt(user_draft_id)
        parcel.writeString(user_image)
        parcel.writeString(user_name)
        parcel.writeString(video_name)
        parcel.writeInt(width)
        parcel.writeInt(video_theme)
    }

}
