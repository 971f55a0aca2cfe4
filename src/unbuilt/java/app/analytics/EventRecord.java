/*
 * Immutable holder that pairs an event origin and name with a long timestamp.
 */
package app.analytics;

import na.EventOrigin;

public final class EventRecord {
    public final EventOrigin origin;
    public final String name;
    public final long timestamp;

    public EventRecord(EventOrigin origin, String name, long timestamp) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
    }
}
