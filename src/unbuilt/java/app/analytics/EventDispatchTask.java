/*
 * Holds one event's name, origin, two timestamps, parameters and three flags, so that logging can
 * be deferred to whatever thread runs this task. run hands the stored values directly to
 * MeasurementService.logEvent.
 */
package app.analytics;

import android.os.Bundle;

public final class EventDispatchTask implements Runnable {
    public final String name;
    public final String origin;
    public final long startTime;
    public final long endTime;
    public final Bundle params;
    public final boolean authenticated;
    public final boolean internal;
    public final boolean realtime;
    public final MeasurementService service;

    public EventDispatchTask(MeasurementService measurementService, String name, String origin, long startTime, long endTime, Bundle params, boolean realtime, boolean internal, boolean authenticated) {
        this.name = name;
        this.origin = origin;
        this.startTime = startTime;
        this.endTime = endTime;
        this.params = params;
        this.authenticated = realtime;
        this.internal = internal;
        this.realtime = authenticated;
        this.service = measurementService;
    }

    @Override
    public final void run() {
        // The params Bundle is the same object the caller passed in, with nothing copied or
        // checked, so any changes the caller makes before the task runs are the ones logged.
        this.service.logEvent(this.name, this.origin, this.startTime, this.endTime, this.params, this.authenticated, this.internal, this.realtime);
    }
}
