/*
 * A static initializer runs once when the class is loaded and creates an ObjectMapper set to
 * ignore unknown JSON properties rather than fail on them.
 */
package com.fenverex.apps.dongmai.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JacksonConfig {

    static {
        ObjectMapper objectMapper = new ObjectMapper();
        // Set property
        objectMapper.
                configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
