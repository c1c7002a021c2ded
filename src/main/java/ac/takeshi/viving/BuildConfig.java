package ac.takeshi.viving;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ac.takeshi.vibing";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.3";
  public static final int VERSION_CODE = 28;
}
