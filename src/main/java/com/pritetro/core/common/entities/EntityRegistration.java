/*
 * Holds one entity's registration: the classes used to build its mapper, service and repository,
 * the singleton flag, and the instances that EntityRegistry creates from them.
 */
package com.pritetro.core.common.entities;

public class EntityRegistration {
    public Class EntityClass;
    public Class EntityMapperClass;
    public Class EntityServiceClass;
    public Class EntityRepositoryClass;
    /**
     * Decides whether EntityRegistry.getService returns the stored service or builds a new one on
     * each call.
     */
    public boolean IsEntityServiceSingleton;
    public EntityMapper EntityMapperInstance;
    public EntityService EntityServiceInstance;
    public EntityRepository EntityRepositoryInstance;

    public EntityRegistration(Class entityClass,
                              Class entityMapperClass,
                              Class entityServiceClass,
                              Class entityRepositoryClass,
                              boolean singleton) {
        EntityClass = entityClass;
        EntityMapperClass = entityMapperClass;
        EntityServiceClass = entityServiceClass;
        EntityRepositoryClass = entityRepositoryClass;
        IsEntityServiceSingleton = singleton;
    }
}
