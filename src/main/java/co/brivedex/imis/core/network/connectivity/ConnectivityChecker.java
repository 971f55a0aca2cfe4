/*
 * Contract for network reachability: a Flow<Boolean> to observe and a boolean for a single
 * immediate check.
 */
package co.brivedex.imis.core.network.connectivity;

import kotlinx.coroutines.flow.Flow;

public interface ConnectivityChecker {
  Flow<Boolean> isOnline();
  boolean isCurrentlyOnline();

}
