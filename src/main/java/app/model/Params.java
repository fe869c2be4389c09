/*
 * Holds three strings, a service domain, an author and a description, that Gson reads from JSON
 * through the @SerializedName keys and that Android passes between components as a Parcelable.
 * writeToParcel writes the fields in the order serviceDomain, author, description, and CREATOR
 * reads them back in that same order. equals compares all three fields with Intrinsics.areEqual,
 * which accepts nulls, and hashCode folds the same three fields with the multiplier 31.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

@SuppressLint("ParcelCreator")
public final class Params implements Parcelable {
    
    @SerializedName("service_domain")
    private final String serviceDomain;
    
    @SerializedName("author")
    private final String author;
    
    @SerializedName("description")
    private final String description;
    
    @NonNull
    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<>() {
        @NonNull
        @Contract("_ -> new")
        @Override
        public Params createFromParcel(@NonNull Parcel parcel) {
            // Java evaluates arguments left to right, so these three reads line up with the three
            // writes in writeToParcel; reordering either side would put author into serviceDomain
            // and so on.
            return new Params(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @NonNull
        @Contract(value = "_ -> new", pure = true)
        @Override
        public Params[] newArray(int i) {
            return new Params[i];
        }
    };
    
    public Params() {
        // Every field starts as an empty string, so this instance equals new Params("", "", "").
        this("","","");
    }
    
    public Params(@NonNull String serviceDomain, String author, String description) {
        this.serviceDomain = serviceDomain;
        this.author = author;
        this.description = description;
    }
    
    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors are written.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Params)) {
            return false;
        }
        Params other = (Params) o;
        if (!Intrinsics.areEqual(serviceDomain, other.serviceDomain)) {
            return false;
        }
        if (!Intrinsics.areEqual(author, other.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For fields a, b and c the result is (a.hashCode() * 31 + b.hashCode()) * 31 +
        // c.hashCode(), and int overflow wraps silently.
        return (serviceDomain.hashCode() * 31 + author.hashCode()) * 31 + description.hashCode();
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(serviceDomain);
        parcel.writeString(author);
        parcel.writeString(description);
    }
    
    @NotNull
    @Override
    public String toString() {
        return "Params(service_domain=" + serviceDomain + ", author=" + author + ", description=" + description + ")";
    }
}
