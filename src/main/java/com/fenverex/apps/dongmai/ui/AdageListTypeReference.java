/*
 * Jackson type token for a ResultBean wrapping an ArrayList of AdageBean; subclassing
 * TypeReference keeps the nested generic type available at runtime for readValue.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.AdageBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;

class AdageListTypeReference extends TypeReference<ResultBean<ArrayList<AdageBean>>> {
    final AdageResponseListener listener;

    AdageListTypeReference(AdageResponseListener listener) {
        this.listener = listener;
    }
}
