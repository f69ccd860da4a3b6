/*
 * Jackson type token giving readValue the full generic target ResultBean<TrainBean>;
 * TrainListResponseListener creates one for each response.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.TrainBean;
import com.fasterxml.jackson.core.type.TypeReference;

class TrainListResultType extends TypeReference<ResultBean<TrainBean>> {

    final TrainListResponseListener listener;

    TrainListResultType(TrainListResponseListener listener) {

        this.listener = listener;
    }
}
