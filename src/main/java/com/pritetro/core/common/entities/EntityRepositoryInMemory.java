package com.pritetro.core.common.entities;

/**
 * Entity repository without its own storage mapping.
 */
public class EntityRepositoryInMemory extends EntityRepository {
}
