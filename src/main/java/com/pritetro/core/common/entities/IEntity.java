package com.pritetro.core.common.entities;

/**
 * This interface is the bare minimum required for any entity, basically requiring an Id
 */

public interface IEntity {
    /**
     * EntityService assigns Ids from 1 upward on insert and uses them as map keys.
     */
    int getId();
    void setId( int id);
}
