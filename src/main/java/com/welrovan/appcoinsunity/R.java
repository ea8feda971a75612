package com.welrovan.appcoinsunity;

public final class R {

  public static final class bool {
    public static final int APPCOINS_ENABLE_DEBUG = 2130837504;
    public static final int APPCOINS_ENABLE_POA = 2130837505;
  }

  public static final class string {
    public static final int APPCOINS_PREFAB = 2131361792;
    public static final int app_name = 2131361793;
    public static final int install = 2131361836;
    public static final int install_wallet_from_ads = 2131361837;
    public static final int install_wallet_from_iab = 2131361838;
    public static final int skip = 2131361849;
    public static final int tray__authority = 2131361851;
    public static final int wallet_missing = 2131361854;
  }
}
