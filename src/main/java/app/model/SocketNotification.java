/*
 * Represents one notification received over a socket, which Gson parses from JSON keys such as
 * uuid, event_name and created_at, with a nested Params object, and which Android carries between
 * components as a Parcelable. writeToParcel writes uuid first, then lets Params write its three
 * strings inline, then the remaining six strings, then the viewed flag as an int. CREATOR reads
 * everything back in exactly that order and hands the nested part to Params.CREATOR. equals checks
 * all nine fields and hashCode folds the same nine; only eventName, message, title and uuid have
 * getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Contract;

@SuppressLint("ParcelCreator")
public final class SocketNotification implements Parcelable {
    
    @SerializedName("uuid")
    private final String uuid;
    
    @SerializedName("params")
    private final Params params;
    
    @SerializedName("title")
    private final String title;
    
    @SerializedName("message")
    private final String message;
    
    @SerializedName("receiver")
    private final String receiver;
    
    @SerializedName("event_name")
    private final String  eventName;
    
    @SerializedName("sender")
    private final String  sender;
    
    @SerializedName("created_at")
    private final String  createdAt;
    
    @SerializedName("viewed")
    private final boolean viewed;
    
    @NonNull
    public static final Parcelable.Creator<SocketNotification> CREATOR = new Parcelable.Creator<>() {
        @Contract("_ -> new")
        @NonNull
        @Override
        public SocketNotification createFromParcel(@NonNull Parcel parcel) {
            // Arguments are evaluated left to right, so the reads follow the write order;
            // Params.CREATOR takes exactly three strings from the middle of the stream, and the
            // final int becomes viewed.
            return new SocketNotification(
                parcel.readString(),
                Params.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0);
        }

        @Contract(value = "_ -> new", pure = true)
        @NonNull
        @Override
        public SocketNotification[] newArray(int i) {
            return new SocketNotification[i];
        }
    };
    
    public SocketNotification() {
        // The default has empty strings, a Params whose three strings are empty, and viewed set to
        // false.
        this("",new Params(),"","","","","","",false);
    }
    
    public SocketNotification(String uuid,
                              Params params,
                              String title,
                              String message,
                              String receiver,
                              String eventName,
                              String sender,
                              String createdAt,
                              boolean viewed) {
        this.uuid = uuid;
        this.params = params;
        this.title = title;
        this.message = message;
        this.receiver = receiver;
        this.eventName = eventName;
        this.sender = sender;
        this.createdAt = createdAt;
        this.viewed = viewed;
    }
    
    public String getEventName() {
        return eventName;
    }
    
    public String getMessage() {
        return message;
    }
    
    public String getTitle() {
        return title;
    }
    
    public String getUuid() {
        return uuid;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SocketNotification)) {
            return false;
        }
        SocketNotification other = (SocketNotification) o;
        if (!Intrinsics.areEqual(uuid, other.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(params, other.params)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(receiver, other.receiver)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventName, other.eventName)) {
            return false;
        }
        if (!Intrinsics.areEqual(sender, other.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, other.createdAt)) {
            return false;
        }
        // viewed is a primitive boolean, so plain == replaces areEqual.
        return viewed == other.viewed;
    }

    @Override
    public int hashCode() {
        // Applies the usual multiply-by-31 fold over the eight object fields in declaration order,
        // then multiplies by 31 once more to make room for viewed.
        int result = (((((((uuid.hashCode() * 31 + params.hashCode()) * 31 + title.hashCode()) * 31 + message.hashCode()) * 31
                + receiver.hashCode()) * 31 + eventName.hashCode()) * 31 + sender.hashCode()) * 31 + createdAt.hashCode()) * 31;
        // true adds 1 and false adds 0, so two instances that differ only in viewed get hashes one
        // apart.
        return result + (viewed ? 1 : 0);
    }
    
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(uuid);
        // Params is written inline instead of through writeParcelable, so no class name goes into
        // the parcel, and the reader must call Params.CREATOR directly at this exact point.
        params.writeToParcel(parcel, i);
        parcel.writeString(title);
        parcel.writeString(message);
        parcel.writeString(receiver);
        parcel.writeString(eventName);
        parcel.writeString(sender);
        parcel.writeString(createdAt);
        // The boolean is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        parcel.writeInt(viewed ? 1 : 0);
    }
    
    @Override
    public String toString() {
        // The text uses the JSON key names event_name and created_at rather than the field names.
        return "SocketNotification(uuid=" + uuid + ", params=" + params + ", title=" + title + ", message=" + message + ", receiver=" + receiver +
            ", event_name=" + eventName + ", sender=" + sender + ", created_at=" + createdAt + ", viewed=" + viewed + ")";
    }
}
