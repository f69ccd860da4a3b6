/*
 * Jackson TypeReference subclass that keeps the full generic type ResultBean<UserTrainInfoBean>
 * available for parsing the training info reply.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserTrainInfoBean;
import com.fasterxml.jackson.core.type.TypeReference;

class PersonalTrainInfoTypeReference
    extends TypeReference<ResultBean<UserTrainInfoBean>> {
  private final PersonalTrainInfoResponseListener listener;

  PersonalTrainInfoTypeReference(PersonalTrainInfoResponseListener listener) {
    this.listener = listener;
  }
}
