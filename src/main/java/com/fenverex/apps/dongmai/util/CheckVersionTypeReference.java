/*
 * Jackson type token that keeps the full generic type ResultBean<CheckVersionBean>, so readValue
 * can build the nested result; it also holds the listener passed to it.
 */
package com.fenverex.apps.dongmai.util;

import com.fenverex.apps.dongmai.model.CheckVersionBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class CheckVersionTypeReference extends TypeReference<ResultBean<CheckVersionBean>> {

        final UpdateCheckListener listener;

        CheckVersionTypeReference(final UpdateCheckListener listener) {
            this.listener = listener;
        }
    }
