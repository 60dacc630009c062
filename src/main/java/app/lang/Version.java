/*
 * Models a major.minor.patch version whose components each lie in 0..255. The components are
 * packed into one int, and ordering, equality and hashing all use only that int.
 */
package app.lang;

import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable {
    public static final Version runtimeVersion = new Version(1, 4, 21);
    public final int major;
    public final int minor;
    public final int patch;
    public final int packedCode;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // The fields are assigned before this check, but a failing check throws, so no instance
        // with an out-of-range component is returned.
        if (!(0 <= this.major && 255 >= this.major && 0 <= this.minor && 255 >= this.minor && 0 <= this.patch && 255 >= this.patch)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Version components are out of range: ");
            sb.append(this.major);
            sb.append(".");
            sb.append(this.minor);
            sb.append(".");
            sb.append(this.patch);
            throw new IllegalArgumentException(sb.toString());
        }
        // Each component takes 8 bits, so 1.4.21 packs to 65536 + 1024 + 21 = 66581. The largest
        // code is 16777215.
        this.packedCode = (this.major << 16) + (this.minor << 8) + this.patch;
    }

    public int compareTo(Object other) {
        Version version = (Version) other;
        Intrinsics.checkNotNullParameter(version, "other");
        // Packed codes lie in 0..16777215, so this subtraction cannot overflow. Its sign gives the
        // ordering.
        return this.packedCode - version.packedCode;
    }

    public boolean equals(Object other) {
        if (this != other) {
            Version version = other instanceof Version ? (Version) other : null;
            if (version == null || this.packedCode != version.packedCode) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.packedCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append(".");
        sb.append(this.minor);
        sb.append(".");
        sb.append(this.patch);
        return sb.toString();
    }
}
