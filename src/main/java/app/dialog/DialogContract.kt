/*
 * Defines a base dialog fragment, the parcelable values that dialogs receive as arguments, and
 * helpers for the result intent. Callback carries a request code and a data bundle, Button carries
 * a label and a color resource id, and Info is either a title with a message or an image resource
 * with a message. Each parcelable writes its fields in a fixed order, and its Parcel constructor
 * must read them back in that same order. The Args helpers store and read the data bundle and an
 * input string under fixed literal keys.
 */
package app.dialog

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.DialogFragment

abstract class DialogContract : DialogFragment() {
    /**
     * The intent and input-string keys exist only as literals inside these functions, so both the
     * sender and the receiver of a result must go through these helpers to agree on them.
     */
    companion object Args {
        const val EXTRA_INFO = "EXTRA_INFO"
        const val EXTRA_BUTTON = "EXTRA_BUTTON"
        const val EXTRA_CALLBACK = "EXTRA_CALLBACK"

        /**
         * Wraps the bundle as a single extra. extractData is the inverse and yields null when the
         * intent lacks that extra.
         */
        fun wrapInIntent(data: Bundle) =
            Intent().putExtra("EXTRA_DATA", data)

        fun extractData(intent: Intent) =
            intent.getBundleExtra("EXTRA_DATA")

        /**
         * Mutates and returns the same bundle, so it can be passed straight into wrapInIntent.
         */
        fun putInputString(data: Bundle, inputString: String) =
            data.apply { putString("EXTRA_INPUT_STRING", inputString) }

        /**
         * Falls back to the given default when no input string was stored.
         */
        fun getInputString(data: Bundle): String =
            data.getString("EXTRA_INPUT_STRING", "")
    }

    /**
     * The Parcel constructor reads an int and then a bundle, mirroring writeToParcel. A null
     * bundle on read throws through !!.
     */
    data class Callback(val requestCode: Int, val data: Bundle) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readBundle()!!
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeInt(requestCode)
                writeBundle(data)
            }
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * CREATOR is the static field Android looks up to rebuild a Callback, or an array of them,
         * from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Callback> {
            override fun createFromParcel(parcel: Parcel) =
                Callback(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<Callback>(size)
        }

    }

    /**
     * backgroundColor is a color resource id that the dialog resolves. The fields are written as a
     * string then an int, and read back in that same order.
     */
    data class Button(
        val text: String,
        val backgroundColor: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(text)
                writeInt(backgroundColor)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Button> {
            override fun createFromParcel(parcel: Parcel) =
                Button(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<Button>(size)
        }

    }

    /**
     * Sealed, so dialog content is one of the two shapes below. Each subtype implements Parcelable
     * on its own, while Info itself does not.
     */
    sealed class Info {
        /**
         * Both strings are read with !!, so a null in the parcel throws.
         */
        data class Titled(val title: String, val message: String) : Info(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                    writeString(title)
                    writeString(message)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Titled> {
                override fun createFromParcel(parcel: Parcel) =
                    Titled(parcel)

                override fun newArray(size: Int) =
                    arrayOfNulls<Titled>(size)
            }
        }

        /**
         * image is a drawable resource id, which ConfirmDialog passes to setImageResource.
         */
        data class Imaged(val image: Int, val message: String) : Info(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                    writeInt(image)
                    writeString(message)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Imaged> {
                override fun createFromParcel(parcel: Parcel) =
                    Imaged(parcel)

                override fun newArray(size: Int) =
                    arrayOfNulls<Imaged>(size)
            }
        }
    }

}
