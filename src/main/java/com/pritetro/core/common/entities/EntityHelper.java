package com.pritetro.core.common.entities;

import com.pritetro.core.common.Todo;

import java.lang.reflect.Method;

public class EntityHelper {
    public static void setPropValue(Method prop, Object item, String nodeVal) throws Exception {
        Todo.implement("set property value");
    }
}
