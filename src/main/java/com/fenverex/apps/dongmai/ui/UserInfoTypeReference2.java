package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Carries the full generic type ResultBean<UserInfoBean> to Jackson at runtime. The listener field
 * is not read.
 */
class UserInfoTypeReference2 extends TypeReference<ResultBean<UserInfoBean>> {
  final UserInfoResponseListener listener;

  UserInfoTypeReference2(UserInfoResponseListener listener) {
    this.listener = listener;
  }
}
