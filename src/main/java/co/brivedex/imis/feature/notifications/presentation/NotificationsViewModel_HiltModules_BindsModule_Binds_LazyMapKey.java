/*
 * Holds NotificationsViewModel's fully qualified name as a string key, plus a static field typed
 * as that class that is never assigned here.
 */
package co.brivedex.imis.feature.notifications.presentation;

@SuppressWarnings({
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "co.brivedex.imis.feature.notifications.presentation.NotificationsViewModel";

  static NotificationsViewModel keepFieldType;
}
