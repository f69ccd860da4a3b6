/*
 * Jackson type token for a ResultBean of String that keeps the generic type at runtime and holds
 * the UserSettingResponseListener passed in.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class SettingSaveTypeReference extends TypeReference<ResultBean<String>> {
  final UserSettingResponseListener listener;

  SettingSaveTypeReference(UserSettingResponseListener listener) {
    this.listener = listener;
  }
}
