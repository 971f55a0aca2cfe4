package co.brivedex.imis.core.ui.util;

import bf.a_2;

/**
 * Abstraction over the runtime camera permission request.
 */
public interface EnsureCameraPermission {
    /**
     * onGranted is the callback to run once the camera permission is available.
     */
    void invoke(a_2 onGranted);
}
