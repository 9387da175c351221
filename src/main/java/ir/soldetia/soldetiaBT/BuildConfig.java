package ir.soldetia.soldetiaBT;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "ir.soldetia.soldetiaBT";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 200012;

  public static final String VERSION_NAME = "2.1.2-20230408-171021_d(2023.04.08)";

  public static final String ACCOUNT_TYPE = "SoldeTiaBT";

  public static final String AUTHORITY = "ir.soldetia.soldetiaBT.auth.StubProvider";

  public static final String UXCAM_KEY = "UXCAM_KEY_PLACEHOLDER";
}
