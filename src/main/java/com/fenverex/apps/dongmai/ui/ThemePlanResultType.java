/*
 * Jackson type token carrying the full generic type ResultBean<ThemePlanBean> for
 * ThemePlanResponseListener's readValue call; the listener field records its creator.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.ThemePlanBean;
import com.fasterxml.jackson.core.type.TypeReference;

class ThemePlanResultType extends TypeReference<ResultBean<ThemePlanBean>> {

    final ThemePlanResponseListener listener;

    ThemePlanResultType(ThemePlanResponseListener listener) {

        this.listener = listener;
    }
}
