package co.brivedex.imis.feature.startup;

public final class R {

  private R() {
  }

  public static final class string {
    public static int app_expired_exit = 2131755071;
    public static int app_expired_message = 2131755072;
    public static int app_expired_title = 2131755073;
    public static int force_update_action = 2131755362;
    public static int force_update_message = 2131755363;
    public static int force_update_title = 2131755364;
    public static int maintenance_message = 2131755481;
    public static int maintenance_title = 2131755482;
    public static int optional_update_message = 2131755588;
    public static int optional_update_title = 2131755589;
    public static int startup_default_error = 2131755769;
    public static int startup_loading = 2131755770;
    public static int startup_retry = 2131755771;
    public static int update_badge_mandatory = 2131755801;
    public static int update_badge_optional = 2131755802;
    public static int update_cancel_download = 2131755803;
    public static int update_changelog_title = 2131755804;
    public static int update_dont_show_again = 2131755805;
    public static int update_download_install = 2131755806;
    public static int update_downloading = 2131755807;
    public static int update_later = 2131755808;
    public static int update_no_link = 2131755809;
    public static int update_open = 2131755810;
    public static int update_open_store = 2131755811;
    public static int update_or_from_store = 2131755812;

    private string() {
    }
  }
}
