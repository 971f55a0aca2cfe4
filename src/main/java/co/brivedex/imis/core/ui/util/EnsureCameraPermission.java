package co.brivedex.imis.core.ui.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Abstraction over the runtime camera permission request.
 */
public interface EnsureCameraPermission {
    /**
     * onGranted is the callback to run once the camera permission is available.
     */
    void invoke(Function0<Unit> onGranted);
}
