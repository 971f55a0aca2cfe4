package co.brivedex.imis;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "co.examplesoft.examplebrand";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 21010005;
  public static final String VERSION_NAME = "0.0.5";
  public static final String FLAVOR = "examplebrand";
  public static final String BRAND_ID = "examplebrand";
  public static final String DEEP_LINK_SCHEME = "co.examplesoft.examplebrand";
  public static final String BASE_URL = "https://examplebrand.example/imis/";
  public static final String API_BASE_URL = "https://examplebrand.example/imis/api/";
  public static final String NETWORK_APP_NAME = "examplebrand";
  public static final String DEFAULT_LANGUAGE = "fa";
  public static final String NESHAN_MAP_API_KEY = "YOUR_NESHAN_MAP_API_KEY";
  public static final String NESHAN_SERVICE_API_KEY = "YOUR_NESHAN_SERVICE_API_KEY";
  public static final boolean FIREBASE_ENABLED = true;
}
