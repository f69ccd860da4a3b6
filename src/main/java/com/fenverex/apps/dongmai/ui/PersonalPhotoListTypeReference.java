/*
 * Jackson TypeReference subclass that keeps the full generic type
 * ResultBean<ArrayList<UserPhotoResultBean>> available for parsing the photo list.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserPhotoResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;

class PersonalPhotoListTypeReference
    extends TypeReference<ResultBean<ArrayList<UserPhotoResultBean>>> {

  private final PersonalPhotoListResponseListener listener;

  PersonalPhotoListTypeReference(PersonalPhotoListResponseListener listener) {
    this.listener = listener;
  }
}
