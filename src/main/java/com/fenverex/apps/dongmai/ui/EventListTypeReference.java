/*
 * Jackson type token that lets readValue build a ResultBean<EventResultBean>, keeping the nested
 * generic type that a plain Class argument would lose.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.EventResultBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class EventListTypeReference extends TypeReference<ResultBean<EventResultBean>> {
    final EventResponseListener loader;
     EventListTypeReference(EventResponseListener loader){
        this.loader = loader;
    }
}
