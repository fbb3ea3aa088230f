package de.zalterel.ms.agent;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "de.zalterel.ms.agent";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 275;

  public static final String VERSION_NAME = "3.0.0";

  public static final int privacy_version = 4;

  public static final String GIT_COMMIT_HASH_APP = "7aef45911b5125f055c6c7650610e071bd15a84c";

  public static final String GIT_COMMIT_HASH_VPNLIB = "0e695a3c985f139b159078441ebb2191ba35abd6";

  public static final long TIMESTAMP = 1731426526815L;

  public static final int eula_version = 2;
}
