/*
 * Lists the kinds of network failure as a fixed enum, with a cached list of its constants.
 */
package co.brivedex.imis.core.common.result;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkErrorType {
    NoConnection,
    Timeout,
    Unauthorized,
    Forbidden,
    NotFound,
    Conflict,
    TooManyRequests,
    Server,
    Maintenance,
    BadRequest,
    Serialization,
    EmptyBody,
    Unknown;

    /**
     * Built once from values(), so getEntries returns the same list in declaration order on every
     * call rather than a fresh array.
     */
    private static final EnumEntries<NetworkErrorType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NetworkErrorType> getEntries() {
        return ENTRIES;
    }
}
