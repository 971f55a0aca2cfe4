package co.brivedex.imis;

public final class R {
  private R() {}

  public static final class attr {
    public static int colorOnSurface = 2130903168;

    private attr() {}
  }

  public static final class color {
    public static int brand_on_primary = 2131034147;
    public static int brand_on_primary_night = 2131034148;
    public static int brand_primary = 2131034150;
    public static int brand_primary_night = 2131034151;
    public static int splash_background = 2131034232;

    private color() {}
  }

  public static final class drawable {
    public static int ic_blog = 2131165296;
    public static int ic_bookmark = 2131165297;
    public static int ic_brand = 2131165298;
    public static int ic_brand_logo = 2131165299;
    public static int ic_cart = 2131165306;
    public static int ic_categories = 2131165307;
    public static int ic_checkout = 2131165309;
    public static int ic_gift = 2131165315;
    public static int ic_home = 2131165316;
    public static int ic_launcher_background = 2131165319;
    public static int ic_launcher_foreground = 2131165320;
    public static int ic_map = 2131165321;
    public static int ic_markets = 2131165322;
    public static int ic_notification = 2131165324;
    public static int ic_orders = 2131165326;
    public static int ic_profile = 2131165327;
    public static int ic_search = 2131165330;
    public static int ic_splash_logo = 2131165335;
    public static int ic_splash_transparent = 2131165336;
    public static int ic_supp = 2131165339;
    public static int ic_wallet = 2131165340;

    private drawable() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;
    public static int ic_launcher_adaptive_back = 2131623937;
    public static int ic_launcher_adaptive_fore = 2131623938;
    public static int ic_launcher_round = 2131623939;

    private mipmap() {}
  }

  public static final class raw {
    public static int keep = 2131689474;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 2131755074;
    public static int app_name_auth = 2131755075;
    public static int auth_placeholder = 2131755089;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131755237;
    public static int com_google_firebase_crashlytics_version_control_info = 2131755238;
    public static int gcm_defaultSenderId = 2131755365;
    public static int google_api_key = 2131755374;
    public static int google_app_id = 2131755375;
    public static int google_crash_reporting_api_key = 2131755376;
    public static int google_storage_bucket = 2131755377;
    public static int home_placeholder = 2131755383;
    public static int phase_three_placeholder = 2131755661;
    public static int project_id = 2131755751;
    public static int tab_cart = 2131755791;
    public static int tab_categories = 2131755792;
    public static int tab_home = 2131755793;
    public static int tab_map = 2131755794;
    public static int tab_markets = 2131755795;
    public static int tab_profile = 2131755796;
    public static int tab_search = 2131755797;

    private string() {}
  }

  public static final class style {
    public static int Theme_Imis = 2131820821;
    public static int Theme_Imis_Cropper = 2131820822;
    public static int Theme_Imis_Starting = 2131820823;
    public static int Theme_Imis_Starting_Seamless = 2131820824;

    private style() {}
  }

  public static final class xml {
    public static int file_paths = 2131951616;
    public static int locales_config = 2131951618;

    private xml() {}
  }
}
