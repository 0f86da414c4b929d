/*
 * Converts a text value to the single parameter type of a setter through
 * EntityRepository.convertToValue, and invokes the setter only when the conversion gives a value.
 */
package com.pritetro.core.common.entities;

import java.lang.reflect.Method;

public class EntityHelper {
    public static void setPropValue(Method prop, Object item, String nodeVal) throws Exception {
        Object val = EntityRepository.convertToValue(prop.getParameterTypes()[0], nodeVal);
        if ( val != null ) { prop.invoke(item, val); }
    }
}
