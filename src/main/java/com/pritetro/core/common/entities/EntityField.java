package com.pritetro.core.common.entities;

/**
 This class captures the rules for a single field (in an entity).
 */

public class EntityField {
    /**
     * Name is used as the XML tag and as the suffix of the entity's get and set methods.
     */
    public String Name;
    public Class DataType;
    public boolean IsRequired;
    public String DefaultValue;
    public int MaxLen;
    public int MinLen;
    public String Example;
    public String Description;
}
