/*
 * Holds HTTP/2 settings values in a ten-slot array indexed by setting id, with a bitmask recording
 * which ids were explicitly set. set writes a value and marks its bit. The typed getters fall back
 * to fixed defaults while their bit is clear. merge overlays another instance's set values onto
 * this one.
 */
package app.http2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    static {
        new SettingsDefaults((DefaultConstructorMarker) null);
    }

    private final int[] values = new int[10];
    // Bit n is set when values[n] holds an explicitly set value.
    private int presentFlags;

    public Settings() {
    }

    /**
     * Returns the raw slot even when the id was never set (0 then); an id outside 0..9 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int get(int id) {
        return this.values[id];
    }

    public final int getHeaderTableSize() {
        int result;
        // Bit 2 is 1 << 1, the flag for id 1; -1 is returned while that id is unset.
        if ((this.presentFlags & 2) != 0) {
            result = this.values[1];
        } else {
            result = -1;
        }
        return result;
    }

    public final int getInitialWindowSize() {
        int result;
        if ((this.presentFlags & 128) != 0) {
            result = this.values[7];
        } else {
            result = 65535;
        }
        return result;
    }

    public final int getMaxConcurrentStreams() {
        int result;
        if ((this.presentFlags & 16) != 0) {
            result = this.values[4];
        } else {
            result = Integer.MAX_VALUE;
        }
        return result;
    }

    /**
     * Example: with id 5 unset, getMaxFrameSize(16384) returns 16384; after set(5, 32768) it
     * returns 32768.
     */
    public final int getMaxFrameSize(int defaultValue) {
        if ((this.presentFlags & 32) != 0) {
            defaultValue = this.values[5];
        }
        return defaultValue;
    }

    public final boolean isSet(int id) {
        return ((1 << id) & this.presentFlags) != 0;
    }

    public final void merge(Settings other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int id = 0;

        // Ids set in other overwrite this instance's values, while ids unset in other keep their
        // current value here.
        while (id < 10) {
            if (other.isSet(id)) {
                set(id, other.get(id));
            }
            ++id;
        }

    }

    public final Settings set(int id, int value) {
        // An out-of-range id is ignored without error, unlike in get, and the instance is still
        // returned for chaining.
        if ((0 <= id) && (id < this.values.length)) {
            this.presentFlags = 1 << id | this.presentFlags;
            this.values[id] = value;
        }

        return this;
    }

    public final int size() {
        // Counts set ids: set(1, x) then set(7, y) gives 2, and setting the same id twice still
        // counts once.
        return Integer.bitCount(this.presentFlags);
    }

    public static final class SettingsDefaults {
        private SettingsDefaults() {
        }

        public SettingsDefaults(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
