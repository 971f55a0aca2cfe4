/*
 * Runs one consent action on a ConsentSettingsManager, picked by the mode given at construction.
 * Mode 0 asks the manager to sync its consents. Mode 1 pushes its current settings to the consent
 * service as DMA settings, and any other mode pushes them as storage settings. Both push paths log
 * a warning and stop when no service is present, and call onSent only after the remote call
 * returns.
 */
package app.analytics;

import android.os.RemoteException;

public final class ConsentSendTask implements Runnable {
    public final int mode;
    public final ConsentSettingsManager manager;

    public ConsentSendTask(ConsentSettingsManager manager, int i) {
        this.mode = i;
        this.manager = manager;
    }

    @Override
    public final void run() {
        ConsentSettingsManager manager = this.manager;
        // Any mode other than 0 and 1, negative values included, ends up in the storage branch.
        switch (mode) {
            case 0:
                manager.syncConsents();
                return;
            case 1:
                ConsentSettingsManager settingsManager = manager;
                AnalyticsContext context = (AnalyticsContext) settingsManager.context;
                IConsentService service = settingsManager.consentService;
                // When the service is missing, the task ends without calling onSent, so the
                // manager is never told that the settings went out.
                if (service == null) {
                    AnalyticsLogger logger = context.logger;
                    AnalyticsContext.verifyInitialized(logger);
                    logger.warn.log("Failed to send Dma consent settings to service");
                    return;
                }

                try {
                    service.updateDma(settingsManager.getSettings(false));
                    // onSent runs only on success. A RemoteException skips it and is logged
                    // together with the exception.
                    settingsManager.onSent();
                    return;
                } catch (RemoteException e) {
                    AnalyticsLogger logger2 = context.logger;
                    AnalyticsContext.verifyInitialized(logger2);
                    logger2.warn.logWithArg(e, "Failed to send Dma consent settings to the service");
                    return;
                }
            default:
                ConsentSettingsManager settingsManager3 = manager;
                AnalyticsContext ctx = (AnalyticsContext) settingsManager3.context;
                IConsentService svc = settingsManager3.consentService;
                if (svc == null) {
                    AnalyticsLogger logger = ctx.logger;
                    AnalyticsContext.verifyInitialized(logger);
                    logger.warn.log("Failed to send storage consent settings to service");
                    return;
                }

                try {
                    svc.updateStorage(settingsManager3.getSettings(false));
                    settingsManager3.onSent();
                    return;
                } catch (RemoteException e) {
                    AnalyticsLogger logger2 = ctx.logger;
                    AnalyticsContext.verifyInitialized(logger2);
                    logger2.warn.logWithArg(e, "Failed to send storage consent settings to the service");
                    return;
                }
        }
    }
}
