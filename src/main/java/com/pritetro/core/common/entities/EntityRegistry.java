/*
 * Keeps a static map from entity class full name to its registration. register builds the mapper
 * and a service wired to a fresh repository. getService returns the stored service or a newly
 * built one, depending on the singleton flag. The map is created on the first register call, so
 * contains returns false and getService returns null before any registration.
 */
package com.pritetro.core.common.entities;

import java.util.HashMap;
import java.util.Map;

public class EntityRegistry {
    private static Map<String, EntityRegistration> _registry;

    public static boolean contains( Class type) {
        String typeName = type.getName();
        if ( _registry != null && _registry.containsKey(typeName)) {
            return true;
        } else {
            return false;
        } // if
    }

    /**
     * Returns null for an unregistered type, and also when building a non-singleton service
     * throws, because that exception is swallowed. Each non-singleton call gets a new service and
     * repository that share the one mapper instance.
     */
    public static <T extends IEntity> EntityService<T> getService( Class<T> type) {
        String typeName = type.getName();
        if ( _registry != null && _registry.containsKey(typeName)) {
            EntityRegistration regEntry = _registry.get(typeName);
            EntityService svc = null;
            if ( regEntry.IsEntityServiceSingleton) {
                svc = regEntry.EntityServiceInstance;
            } else {
                try {
                    svc = CreateService(regEntry);
                } catch(Exception ex) { svc = null; }
            } // if
            return svc;
        } else {
            return null;
        } // if
    }

    /**
     * Uses the defaults EntityService, EntityRepositoryXml and a singleton service.
     */
    public static void register(Class entityClass, Class entityMapperClass) throws Exception {
        register(entityClass, entityMapperClass, EntityService.class, EntityRepositoryXml.class, true);
    }

    public static void register(Class entityClass,
                                Class entityMapperClass,
                                Class entityServiceClass,
                                Class entityRepositoryClass,
                                boolean singleton) throws Exception {
        if ( _registry == null ) {
            _registry = new HashMap<>();
        } // if
        String entityFullName = entityClass.getName();
        EntityRegistration reg = null;
        // When the class is registered again, the first registration stays and the new arguments
        // are ignored.
        if ( _registry.containsKey(entityFullName) ) {
            reg = _registry.get(entityFullName);
            // TODO: check for diff in given reg info vs registered info?
        } else {
            reg = new EntityRegistration(entityClass,
                                         entityMapperClass,
                                         entityServiceClass,
                                         entityRepositoryClass,
                                         singleton);
            // create singular instance of class details
            // 1. Entity Class Mapper
            EntityMapper mapper = (EntityMapper)entityMapperClass.newInstance();
            // newInstance uses the no-argument constructor, which leaves the entity class null, so
            // the class is set here.
            mapper.setEntityClass(entityClass);
            reg.EntityMapperInstance = mapper;
            // init runs before CreateService, so the repository and the service receive a mapper
            // that is already set up.
            reg.EntityMapperInstance.init();
            EntityService service = CreateService(reg);
            // 2. Service + Repository
            reg.EntityMapperInstance = mapper;
            reg.EntityServiceInstance = service;
            _registry.put(entityFullName, reg);
        } // if
    }

    /**
     * The repository file name is the entity's simple name, so a class named Task gives
     * "Task.xml". setRepository has to come before setEntityMapper, because that call only passes
     * the mapper to a repository that is not null.
     */
    private static EntityService CreateService( EntityRegistration reg) throws Exception {
        EntityService service = (EntityService)reg.EntityServiceClass.newInstance();
        EntityRepository repo = (EntityRepository)reg.EntityRepositoryClass.newInstance();
        repo.Mapper = reg.EntityMapperInstance;
        repo.setFileName( reg.EntityClass.getSimpleName());
        service.setRepository(repo);
        service.setEntityMapper(reg.EntityMapperClass, reg.EntityMapperInstance);
        return service;
    }


}
