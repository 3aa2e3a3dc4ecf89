/*
 * Parcelable value pairing a name with a version, where a stored version of -1 defers to
 * fallbackVersion. Equality, hashing, toString and the parcel writer all use the resolved
 * getVersion() rather than the raw field. Two instances with different raw fields can therefore
 * still be equal.
 */
package app.dialog;

import app.binding.header.ViewHelpers;
import app.holder.TaggedHolder;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import parcel.ParcelableBase;
import app.creators.CreatorFactory;

public final class NamedVersion extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<NamedVersion> CREATOR = new CreatorFactory(7);
    public final String name;
    public final int fallbackVersion;
    public final long version;

    public NamedVersion(String libraryName, int fallbackVersion, long version) {
        super(0);
        this.name = libraryName;
        this.fallbackVersion = fallbackVersion;
        this.version = version;
    }

    /**
     * Sets fallbackVersion to -1, so a versionCode of -1 resolves to -1 as well.
     */
    public NamedVersion(String name, long versionCode) {
        super(0);
        this.name = name;
        this.version = versionCode;
        this.fallbackVersion = -1;
    }

    /**
     * For example, ("a", 5, -1) resolves to 5, while ("a", 5, 9) resolves to 9.
     */
    public final long getVersion() {
        long version = this.version;
        if (version == -1) {
            return this.fallbackVersion;
        }
        return version;
    }

    @Override
    public final boolean equals(Object versionObjet) {
        if (versionObjet instanceof NamedVersion) {
            NamedVersion compared = (NamedVersion) versionObjet;
            String name = this.name;
            // Names match when both are equal strings or both are null; otherwise the result is
            // false without comparing versions.
            if ((name != null && name.equals(compared.name)) || (name == null && compared.name == null)) {
                return getVersion() == compared.getVersion();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same name and resolved version that equals compares, so equal objects get
        // equal hashes.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    public final String toString() {
        TaggedHolder helper = new TaggedHolder(this);
        helper.addParam(this.name, "name");
        helper.addParam(Long.valueOf(getVersion()), "version");
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerPos is handed to endVariableHeader after every field is written, so all fields
        // must stay between these two calls.
        int headerPos = ViewHelpers.beginVariableHeader(parcel, 20293);
        ViewHelpers.writeStringField(parcel, 1, this.name);
        // The declared sizes of 4 and 8 match the int and long written right after each header.
        ViewHelpers.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.fallbackVersion);
        // The resolved value is written, so a raw version of -1 goes out as the fallback number.
        long v = getVersion();
        ViewHelpers.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(v);
        ViewHelpers.endVariableHeader(parcel, headerPos);
    }
}
