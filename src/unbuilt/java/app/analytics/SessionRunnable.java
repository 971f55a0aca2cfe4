/*
 * Performs one of two jobs on a MeasurementService's analytics context, chosen by mode. Mode 0
 * stores the given timeout in the session timer and logs it. Any other mode resets local analytics
 * state. It restarts the data manager's request timer, clears the event store, resets client-state
 * values, re-sends consent settings and flushes the data sender, and it reuses the timeout as the
 * new session counter value.
 */
package app.analytics;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionRunnable implements Runnable {
    public final int mode;
    public final long timeout;
    public final MeasurementService service;

    public SessionRunnable(MeasurementService measurementService, long timeout, int mode) {
        this.mode = mode;
        // Both branches store the same values, but only modes other than 1 reject a null service
        // here.
        switch (mode) {
            case 1:
                this.timeout = timeout;
                this.service = measurementService;
                return;
            default:
                this.timeout = timeout;
                Objects.requireNonNull(measurementService);
                this.service = measurementService;
        }
    }

    @Override
    public void run() {
        // Mode 1 also takes the default branch, so the constructor's split on mode does not change
        // what run does.
        switch (mode) {
            case 0:
                AnalyticsContext context = (AnalyticsContext)service.context;
                ClientState clientState = context.clientState;
                AnalyticsContext.verifyStateInitialized(clientState);
                SessionTimer sessionTimer = clientState.sessionTimer;
                long timeout = this.timeout;
                sessionTimer.set(timeout);
                AnalyticsLogger logger = context.logger;
                AnalyticsContext.verifyInitialized(logger);
                logger.info.logWithArg(timeout, "Session timeout duration set");
                return;
            default:
                MeasurementService service = this.service;
                // The start and readiness checks run before the reset touches any state.
                service.ensureStarted();
                service.ensureReady();
                AnalyticsContext context2 = (AnalyticsContext)service.context;
                AnalyticsLogger logger2 = context2.logger;
                AnalyticsContext.verifyInitialized(logger2);
                logger2.info.log("Resetting analytics data (FE)");
                DataManager dataManager = context2.dataManager;
                AnalyticsContext.verifyComponentInitialized(dataManager);
                dataManager.ensureStarted();
                RequestTimer timer = dataManager.timer;

                ((DataCleaner)timer.cleaner).clean();
                ((AnalyticsContext)((DataManager)timer.dataManager).context).clock.getClass();
                // Both timer marks take the same elapsedRealtime reading, so the measured interval
                // starts again from zero.
                timer.lastTime = timer.startTime = SystemClock.elapsedRealtime();
                context2.getEventStore().clear();
                // enabled holds the negation of isEnabled(). It is later passed to setTracking and
                // also stored as analyticsDisabled.
                boolean enabled = true ^ context2.isEnabled();
                ClientState clientState2 = context2.clientState;
                AnalyticsContext.verifyStateInitialized(clientState2);
                clientState2.sessionCounter.set(this.timeout);

                AnalyticsContext clientStateContext = (AnalyticsContext)clientState2.context;
                ClientState clientStateCtx = clientStateContext.clientState;
                AnalyticsContext.verifyStateInitialized(clientStateCtx);
                // The client id is cleared only when the stored value is non-empty; a null or
                // empty id is left as it is.
                if (!android.text.TextUtils.isEmpty(clientStateCtx.clientId.get())) {
                    clientState2.clientId.set(null);
                }
                clientState2.firstOpen.set(0L);
                clientState2.lastOpen.set(0L);
                // Tracking is rewritten only when isEnabledConfig() returns false.
                if (!clientStateContext.config.isEnabledConfig()) {
                    clientState2.setTracking(enabled);
                }

                clientState2.userId.set(null);
                clientState2.lastSession.set(0L);
                clientState2.appInstanceId.set(null);
                ConsentSettingsManager consentManager = context2.getConsentManager();
                consentManager.prepare();
                consentManager.verify();
                // Settings are read before prepareSettings and the scheduler flush, and the
                // submitted ConsentSettingsTask carries that earlier snapshot.
                ConsentSettings settings = consentManager.getSettings(false);
                consentManager.prepareSettings();
                ((AnalyticsContext)consentManager.context).getScheduler().flush();
                consentManager.submit(new ConsentSettingsTask(consentManager, settings, 0));
                AnalyticsContext.verifyComponentInitialized(dataManager);
                dataManager.sender.flush();
                service.analyticsDisabled = enabled;
                // The callback is replaced with a new AtomicReference that holds null.
                context2.getConsentManager().setCallback(new AtomicReference());
        }
    }
}
