package co.brivedex.imis.di;

import co.brivedex.imis.core.network.config.NetworkConfig;
import co.brivedex.imis.core.notifications.FirebaseConfig;

public final class AppNetworkConfigModule {
   /**
    * Zero marks the module as stable for the Compose runtime.
    */
   public static final int $stable = 0;
   public static final AppNetworkConfigModule INSTANCE = new AppNetworkConfigModule();

   private AppNetworkConfigModule() {
   }

   /**
    * Deep links are parsed against this scheme, so changing it stops previously issued links from
    * opening the app.
    */
   public final String provideDeepLinkScheme() {
      return "com.example.storeapp";
   }

   public final FirebaseConfig provideFirebaseConfig() {
      // Every consumer of FirebaseConfig receives the config built with this true flag.
      return new FirebaseConfig(true);
   }

   public final String provideNeshanMapApiKey() {
      return "YOUR_NESHAN_MAP_API_KEY";
   }

   public final String provideNeshanServiceApiKey() {
      return "YOUR_NESHAN_SERVICE_API_KEY";
   }

   public final NetworkConfig provideNetworkConfig() {
      // Holds the base URL, app name, version name, version code and language code, in that order.
      // The system property imis.api.baseUrl, when set, replaces the base URL (runs and tests on a local server).
      return new NetworkConfig(System.getProperty("imis.api.baseUrl", "https://store.example/app/api/"), "storeapp", "0.0.5", 21010005, "fa");
   }
}
