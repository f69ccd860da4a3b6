/*
 * Subclassing TypeReference fixes the full generic type ResultBean<BannerInfoResultBean>, so
 * Jackson can deserialize the nested result despite type erasure.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.BannerInfoResultBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class BannerResultTypeReference extends TypeReference<ResultBean<BannerInfoResultBean>> {
  final CoachCenterBannerListener listener;

  BannerResultTypeReference(CoachCenterBannerListener listener) {
    this.listener = listener;
  }
}
