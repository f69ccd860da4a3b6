/*
 * Jackson type token for a ResultBean of ThemeResultBean that keeps the generic result type at
 * runtime; it also holds the response listener that creates it.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.ThemeResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class ThemeDetailTypeReference extends TypeReference<ResultBean<ThemeResultBean>> {
  final ThemeDetailResponseListener listener;

  ThemeDetailTypeReference(ThemeDetailResponseListener listener) {
    this.listener = listener;
  }
}
