/*
 * Holds the field rules for one entity, keyed by field name, and caches the getter and setter
 * methods that match those fields. Every mapper starts with an int Id field. registerProperties
 * needs createEntity to return an instance, but the base version returns null, so a subclass has
 * to supply it.
 */
package com.pritetro.core.common.entities;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * This class manages the required methods of an entity.
 * <p>
 * Methods:
 * addField
 */

public class EntityMapper {
    private Class _clazz;
    private Map<String, EntityField> Fields ;
    /**
     * Stays null until registerProperties fills it, so getPropertiesMap returns null before that
     * call.
     */
    private Map<String, Method> _propsMap;

    public EntityMapper() {
        this(null);
    }

    public EntityMapper( Class entityClass ) {
        Fields = new HashMap<>();
        // Registers Id with minimum and maximum length -1 and default "0", so the fields map is
        // not empty after construction.
        addField("Id", int.class, true, "0", -1, -1, "0", "Primary key");
        _clazz = entityClass;
    }

    public Class getEntityClass() {
        return _clazz;
    }

    public void setEntityClass( Class entityClass) {
        _clazz = entityClass;
    }

    /**
     * Sets only the name and type: a field already present keeps its other rules, while a new one
     * gets false, null and 0.
     */
    public void addField(String name, Class type) {
        EntityField field = null;
        if ( Fields.containsKey(name)) {
            field = Fields.get(name);
        } else {
            field = new EntityField();
        } // if
        field.Name = name;
        field.DataType = type;
        Fields.put(name, field);
    }

    /**
     * Overwrites every rule of the named field. The minimum length comes before the maximum length
     * in the argument order.
     */
    public void addField(String name, Class type, boolean isRequired, String defaultVal, int minLen, int maxLen, String example, String description) {
        EntityField field = null;
        if ( Fields.containsKey(name)) {
            field = Fields.get(name);
        } else {
            field = new EntityField();
        } // if
        field.Name = name;
        field.DataType = type;
        field.IsRequired = isRequired;
        field.DefaultValue = defaultVal;
        field.MinLen = minLen;
        field.MaxLen = maxLen;
        field.Example = example;
        field.Description = description;
        Fields.put(name, field);
    }

    public void init() throws Exception { }

    public Object createEntity() { return null; }

    public Map<String, Method> getPropertiesMap() { return _propsMap; }

    public Map<String, EntityField> getFields() {
        return Fields;
    }

    /**
     * Runs only once, because a non-empty cache returns at once. Getter and setter names are "get"
     * and "set" plus the field name, so Id maps to getId() and setId(int). getDeclaredMethod looks
     * only at methods declared on the class itself and throws when one is missing.
     */
    public void registerProperties() throws Exception {
        if ( _propsMap != null && _propsMap.size() > 0) { return; }
        _propsMap = new HashMap<>();
        Object instance = createEntity();
        Class klass = instance.getClass();
        for (Map.Entry<String, EntityField> entry : Fields.entrySet()) {
            EntityField field = entry.getValue();
            String getterName = "get" + field.Name;
            String setterName = "set" + field.Name;
            Class propType = field.DataType;
            Method getMethod = klass.getDeclaredMethod(getterName);
            // The parameter type must match DataType exactly, so an int field needs a setter that
            // takes int, not Integer.
            Method setMethod = klass.getDeclaredMethod(setterName, propType);
            _propsMap.put(getterName, getMethod);
            _propsMap.put(setterName, setMethod);
        } // for
    }

    public boolean hasFields() {
        if ( Fields != null && Fields.size() > 0 ) {
            return true;
        } else {
            return false;
        }
    }
}
