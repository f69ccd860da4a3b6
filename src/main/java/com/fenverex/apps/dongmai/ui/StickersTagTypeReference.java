/*
 * Jackson type token: subclassing TypeReference keeps the nested type ResultBean of HashMap from
 * Integer to ArrayList of StickersTagBean readable at runtime despite erasure.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.StickersTagBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;

class StickersTagTypeReference extends TypeReference<ResultBean<HashMap<Integer, ArrayList<StickersTagBean>>>> {
    final StickersTagResponseListener responseListener;

    StickersTagTypeReference(StickersTagResponseListener responseListener) {
        this.responseListener = responseListener;
    }
}
