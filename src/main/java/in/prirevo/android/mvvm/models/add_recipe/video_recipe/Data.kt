/*
 * Holds one step item (its type, video and image references, upload flag, step number and text
 * styling fields) so it can travel through an Android Parcel. writeToParcel writes every field in
 * declaration order, and Creator.createFromParcel reads them back in that same order into the
 * positional constructor, so the two lists must always change together. The platform finds the
 * Creator through the static CREATOR field.
 */
package `in`.prirevo.android.mvvm.models.add_recipe.video_recipe

import android.os.Parcel
import android.os.Parcelable

data class Data @JvmOverloads constructor(
        val type: String,
        var video_url: String,
        val image_url: String,
        var file_uploaded: Boolean,
        val step: Int,
        val video_path: String = "",
        val image_path: String = "",
        var text: String = "",
        val image_text: String = "",
        val image_transfer_id: Int = -1,
        val rotation: Int = 0,
        val text_color: String = "#ffffff",
        val text_color_integer: Int = -1,
        val text_image: String = "",
        val text_original: String = "",
        val text_size: Double = 28.799999237060547,
        val text_x: Int = 0,
        val text_y: Int = 0,
        var stepText: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type)
            writeString(video_url)
            writeString(image_url)
            // The flag is written as 1 or 0, and createFromParcel treats any nonzero int as true.
            writeInt(if (file_uploaded) 1 else 0)
            writeInt(step)
            writeString(video_path)
            writeString(image_path)
            writeString(text)
            writeString(image_text)
            writeInt(image_transfer_id)
            writeInt(rotation)
            writeString(text_color)
            writeInt(text_color_integer)
            writeString(text_image)
            writeString(text_original)
            writeDouble(text_size)
            writeInt(text_x)
            writeInt(text_y)
            writeString(stepText)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Data> {
        /**
         * The reads must follow writeToParcel's sequence exactly: one shifted read misaligns every
         * later field, and !! throws if a string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = Creator()
    }
}
