/*
 * Immutable holder for the core settings: server and payment URLs, OAuth client credentials,
 * brand, market and test values, and the version. All of them are set in one constructor call that
 * can swap any argument for a default through a bit mask. The thirteen fields are public and
 * final. equals, hashCode and toString all cover every one of them, so none changes after
 * construction.
 */
package app.core2;

public final class CaltanorCoreConfig {
    public final String applicationId;
    public final String serverUrl;
    public final String oAuthClientId;
    public final String oAuthClientSecret;
    public final String merconnectPayUrl;
    public final String appsFlyerDevKey;
    public final int brandId;
    public final String testCep;
    public final int marketId;
    public final String ddd;
    public final boolean testMode;
    public final int versionCode;
    public final String versionName;

    // Each set bit of defaultsMask replaces the matching argument by its default value.
    public CaltanorCoreConfig(String applicationId, String serverUrl, String oAuthClientId, String oAuthClientSecret, String merconnectPayUrl, String appsFlyerDevKey, int brandId, String testCep, int marketId, String ddd, boolean testMode, int versionCode, String versionName, int defaultsMask) {
        // The OAuth arguments are used unless their mask bits are set.
        this.oAuthClientId = (defaultsMask & 4) != 0 ? "" : oAuthClientId;
        this.oAuthClientSecret = (defaultsMask & 8) != 0 ? "" : oAuthClientSecret;
        this.merconnectPayUrl = (defaultsMask & 16) != 0 ? "" : merconnectPayUrl;

        // Mask bits follow parameter order, from 1 for applicationId doubling up to 4096 for
        // versionName. For example, mask 2050 = 2048 + 2 resets versionCode to 0 and serverUrl to
        // its default, and keeps the other arguments. Mask 0 keeps every argument, and bits above
        // 4096 have no effect.
        this.applicationId = (defaultsMask & 1) != 0 ? "" : applicationId;
        this.serverUrl = (defaultsMask & 2) != 0 ? "" : serverUrl;
        this.appsFlyerDevKey = (defaultsMask & 32) != 0 ? "" : appsFlyerDevKey;
        this.brandId = (defaultsMask & 64) != 0 ? 0 : brandId;
        this.testCep = (defaultsMask & 128) != 0 ? "" : testCep;
        this.marketId = (defaultsMask & 256) != 0 ? 0 : marketId;
        this.ddd = (defaultsMask & 512) != 0 ? "" : ddd;
        // A set 1024 bit forces testMode to false whatever the argument says.
        this.testMode = (defaultsMask & 1024) != 0 ? false : testMode;
        this.versionCode = (defaultsMask & 2048) != 0 ? 0 : versionCode;
        this.versionName = (defaultsMask & 4096) != 0 ? "" : versionName;
    }

    @Override
    public String toString() {
        return "CaltanorCoreConfig(applicationId=" + this.applicationId + ", serverUrl=" + this.serverUrl + ", oAuthClientId=" + this.oAuthClientId + ", oAuthClientSecret=" + this.oAuthClientSecret + ", merconnectPayUrl=" + this.merconnectPayUrl + ", appsFlyerDevKey=" + this.appsFlyerDevKey + ", brandId=" + this.brandId + ", testCep=" + this.testCep + ", marketId=" + this.marketId + ", ddd=" + this.ddd + ", testMode=" + this.testMode + ", versionCode=" + this.versionCode + ", versionName=" + this.versionName + ')';
    }

    @Override
    public int hashCode() {
        // Dereferences every string field, so a null field throws here; a field is null only
        // when a null argument is passed without its mask bit.
        int result = this.applicationId.hashCode() * 31;
        result = (result + this.serverUrl.hashCode()) * 31;
        result = (result + this.oAuthClientId.hashCode()) * 31;
        result = (result + this.oAuthClientSecret.hashCode()) * 31;
        result = (result + this.merconnectPayUrl.hashCode()) * 31;
        result = ((result + this.appsFlyerDevKey.hashCode()) * 31 + this.brandId) * 31;
        result = ((result + this.testCep.hashCode()) * 31 + this.marketId) * 31;
        result = (result + this.ddd.hashCode()) * 31;
        result = ((result + (this.testMode ? 1 : 0)) * 31 + this.versionCode) * 31;
        return this.versionName.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are checked in declaration order and the first mismatch returns false. Strings go
        // through b8.e_2.b, while ints and the boolean are compared with !=.
        if (this == other) {
            return true;
        } else if (!(other instanceof CaltanorCoreConfig)) {
            return false;
        } else {
            CaltanorCoreConfig otherConfig = (CaltanorCoreConfig) other;
            if (!b8.e_2.b(this.applicationId, otherConfig.applicationId)) {
                return false;
            } else if (!b8.e_2.b(this.serverUrl, otherConfig.serverUrl)) {
                return false;
            } else if (!b8.e_2.b(this.oAuthClientId, otherConfig.oAuthClientId)) {
                return false;
            } else if (!b8.e_2.b(this.oAuthClientSecret, otherConfig.oAuthClientSecret)) {
                return false;
            } else if (!b8.e_2.b(this.merconnectPayUrl, otherConfig.merconnectPayUrl)) {
                return false;
            } else if (!b8.e_2.b(this.appsFlyerDevKey, otherConfig.appsFlyerDevKey)) {
                return false;
            } else if (this.brandId != otherConfig.brandId) {
                return false;
            } else if (!b8.e_2.b(this.testCep, otherConfig.testCep)) {
                return false;
            } else if (this.marketId != otherConfig.marketId) {
                return false;
            } else if (!b8.e_2.b(this.ddd, otherConfig.ddd)) {
                return false;
            } else if (this.testMode != otherConfig.testMode) {
                return false;
            } else if (this.versionCode != otherConfig.versionCode) {
                return false;
            } else if (!b8.e_2.b(this.versionName, otherConfig.versionName)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
