/*
 * Build constants for the debug flag, package name, build type, channel, and version code and
 * name; being compile-time constants, they are inlined wherever they are read.
 */
package com.fenverex.apps.dongmai;

public final class AppConfig {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.fenverex.apps.dongmai";

    public static final String BUILD_TYPE = "release";

    public static final String CHANNEL = "baidu";

    public static final int VERSION_CODE = 10;

    public static final String VERSION_NAME = "1.4.3";

}
