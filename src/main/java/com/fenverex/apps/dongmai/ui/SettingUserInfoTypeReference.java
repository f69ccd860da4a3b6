/*
 * Because the subclass fixes its type argument, readValue can return a typed
 * ResultBean<UserInfoBean> instead of a plain map.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Carries the full generic type ResultBean<UserInfoBean> to Jackson at runtime. The listener field
 * is not read.
 */
class SettingUserInfoTypeReference extends TypeReference<ResultBean<UserInfoBean>> {
  final UserInfoResponseListener listener;

  SettingUserInfoTypeReference(UserInfoResponseListener listener) {
    this.listener = listener;
  }
}
