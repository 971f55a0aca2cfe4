/*
 * Forwards launch inputs to the LaunchTarget currently stored in the host's channel field.
 */
package app.capture;

import me.Unit;

import results.LaunchTarget;
import results.ResultLauncher;

public final class ResultForwarder extends ResultLauncher {
    public final ConnectionSource host;

    public ResultForwarder(ConnectionSource host) {
        this.host = host;
    }

    @Override
    public final void forward(Object input) {
        LaunchTarget currentTarget = this.host.channel;
        Unit unitResult = null;
        if (currentTarget != null) {
            currentTarget.launch(input);
            unitResult = Unit.INSTANCE;
        }

        // A null channel leaves unitResult null, so forwarding before the host has a target fails
        // with IllegalStateException instead of dropping the input.
        if (unitResult == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
