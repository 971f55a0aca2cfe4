/*
 * Collects six typed fields of a SessionRegistry into one holder of final fields. Each field is
 * cast during construction, so a registry value of the wrong type throws ClassCastException here
 * and not on later use.
 */
package app.support;

public final class ConfigBundle {
    public final SessionData session;
    public final SettingsData settings;
    public final HashConfig hashConfig;
    public final UploadData upload;
    public final NetworkData network;
    public final DeviceData device;

    public ConfigBundle(sessions.SessionRegistry registry) {
        session = (SessionData)registry.session;
        settings = (SettingsData)registry.settings;
        hashConfig = (HashConfig)registry.hashConfig;
        upload = (UploadData)registry.upload;
        network = (NetworkData)registry.network;
        device = (DeviceData)registry.device;
    }
}
