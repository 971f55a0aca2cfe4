package co.brivedex.imis.core.network.connectivity;

import flow.ValueStream;

/**
 * Exposes connectivity both as a stream of updates and as a one-off snapshot.
 */
public interface ConnectivityChecker {
  ValueStream isOnline();
  boolean isCurrentlyOnline();

}
