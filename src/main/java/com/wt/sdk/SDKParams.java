/*
 * Holds key-value config read from a properties stream. A string lookup gives null for a missing
 * key.
 */
package com.wt.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * SDK 配置参数（assets/wt_config.properties）
 */
public class SDKParams {
    private final Properties values = new Properties();

    public SDKParams(InputStream in) throws IOException {
        values.load(in);
    }

    public String getString(String key) {
        return values.getProperty(key);
    }

    public int getInt(String key) {
        String value = getString(key);
        // A missing key gives 0. A present value that is not an integer after trimming throws
        // NumberFormatException.
        return value == null ? 0 : Integer.parseInt(value.trim());
    }
}
