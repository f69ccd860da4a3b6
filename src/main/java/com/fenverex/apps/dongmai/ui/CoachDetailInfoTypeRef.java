/*
 * Carries the generic type ResultBean<CoachDetailInfoBean> to Jackson at runtime for
 * CoachDetailBannerInfoListener.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.CoachDetailInfoBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class CoachDetailInfoTypeRef extends TypeReference<ResultBean<CoachDetailInfoBean>>{
    final CoachDetailBannerInfoListener listener;
    CoachDetailInfoTypeRef(CoachDetailBannerInfoListener listener){
        super();
        this.listener = listener;
    }
}
