/*
 * Jackson TypeReference subclass that carries the generic type ResultBean<DynamicResultBean> for
 * the personal dynamic list parse.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.DynamicResultBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class PersonalDynamicTypeReference
    extends TypeReference<ResultBean<DynamicResultBean>> {

  private final PersonalDynamicResponseListener listener;

  PersonalDynamicTypeReference(PersonalDynamicResponseListener listener) {
    this.listener = listener;
  }
}
