/*
 * Holds the same class-name key string as the BindsModule holder, for the KeyModule side.
 * keepFieldType is declared with NotificationsViewModel's type and never assigned here.
 */
package co.brivedex.imis.feature.notifications.presentation;

@SuppressWarnings({
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "co.brivedex.imis.feature.notifications.presentation.NotificationsViewModel";

  static NotificationsViewModel keepFieldType;
}
