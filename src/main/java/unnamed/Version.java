/*
 * Immutable value that holds major, minor and patch numbers plus a suffix string, with equality
 * and hashing over all four fields. getSuffixParts splits the suffix on a separator. toString
 * renders every field with fixed labels and closes with a parenthesis.
 */
package unnamed;

import java.util.List;

public final class Version {
    private final int major;
    private final int minor;
    private final int patch;
    private final String suffix;

    public Version(int major, int minor, int patch, String str) {
        Intrinsics.checkNotNullParameter(str, StringHelper.decode(""));
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.suffix = str;
    }

    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }

    public final int getPatch() {
        return this.patch;
    }

    public final int getSchemaId() {
        // Returns the constant 11 whatever the version fields are.
        return 11;
    }

    public final List<String> getSuffixParts() {
        getSchemaId();
        // Uses the split defaults, case-sensitive with no limit, so empty parts between adjacent
        // separators are kept.
        return StringUtils.split$default(this.suffix, new String[]{StringHelper.decode("")}, false, 0, 6, null);
    }

    @Override
    public String toString() {
        return StringHelper.decode("") + this.major + StringHelper.decode("") + this.minor + StringHelper.decode("") + this.patch + StringHelper.decode("") + this.suffix + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        if (this.major != version.major) {
            return false;
        }
        if (this.minor != version.minor) {
            return false;
        }
        if (this.patch != version.patch) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suffix, version.suffix)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31: version 1.2.3 gives
        // ((1*31+2)*31+3)*31 = 31806, plus the suffix hash.
        return (((((this.major * 31) + this.minor) * 31) + this.patch) * 31) + this.suffix.hashCode();
    }
}
