/*
 * Subclasses Jackson's TypeReference so readValue receives the full generic type
 * ResultBean<DynamicResultBean> and does not fall back to raw maps.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.DynamicResultBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class OtherPeopleDynamicTypeReference
    extends TypeReference<ResultBean<DynamicResultBean>> {
  private final OtherPeopleDynamicResponseListener listener;

  OtherPeopleDynamicTypeReference(OtherPeopleDynamicResponseListener listener) {
    this.listener = listener;
  }
}
