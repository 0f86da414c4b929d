package com.pritetro.core.common.entities;

import com.pritetro.core.common.BoolMessageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 This class provides the base methods for interacting with entity records.

 Flow:

 1. Consumer ensures a service is available (as normal, singular entity instances)
 2. Consumer:
 a. Loads service to capture all entity records
 b. Perform modifications to the entity records
 c. Saves service to save entity record changes.
 */

public class EntityService<T extends IEntity> {
    protected EntityRepository<T> _repo;
    /**
     * After load these are the repository's own collections, so both sides see the same objects.
     */
    protected List<T> _items;
    protected HashMap<Integer, IEntity> _itemsMap;
    protected int _lastId;

    protected Class<T> _classEntityT;
    protected Class<T> _classMapperT;

    public EntityService() {
        this(null);
    }

    public EntityService(EntityMapper mapper) {
        this(mapper,null);
    }

    /**
     * A null repo leaves _repo null. save, load and getEntityMapper then throw
     * NullPointerException until setRepository is called.
     */
    public EntityService(EntityMapper mapper, EntityRepository<T> repo) {
        if ( repo != null) {
            repo.Mapper = mapper;
        }
        _repo = repo;
        _items = new ArrayList<>();
        _itemsMap = new HashMap<Integer, IEntity>();
    }

    public Class getEntityClass() { return _classEntityT; }

    public void setEntityClass(Class entityClass) {
        _classEntityT = entityClass;
    }

    public EntityMapper getEntityMapper() { return _repo.Mapper; }

    public void setEntityMapper(Class entityMapperClass, EntityMapper mapper) {
        _classMapperT = entityMapperClass;
        if ( _repo != null ) { _repo.Mapper = mapper; }
    }

    public EntityRepository<T> getRepository() { return _repo; }

    public void setRepository(EntityRepository<T> value) { _repo = value; }

    // ***********************************************************

    // VALIDATE: overrides

    /**
     Validates the given entity to be saved to the underlying repository.

     @returns: BoolMessageItem coming back with object also
     */
    public BoolMessageItem validateCreate( T item ) {
        return new BoolMessageItem(true, "", item);
    }

    // CRUD: methods

    public BoolMessageItem insert( T item ) {
        // Validation runs before an Id is assigned. A failed result is returned unchanged and
        // nothing is stored.
        BoolMessageItem result = validateCreate(item);
        if (!result.Success ) { return result; }

        // add entity
        int id = getNextId();
        item.setId(id);
        _items.add(item);
        _itemsMap.put(item.getId(), item);
        return new BoolMessageItem(true, "", item);
    }

    /**
     * Matches by Id, not by reference. Returns -1 if no item matches.
     */
    public int indexOf( T item) {
        int index = -1;
        for (int ndx=0;ndx<_items.size();ndx++) {
            if ( _items.get(ndx).getId() == item.getId()) {
                index = ndx;
                break;
            } // if
        } // for
        return index;
    }

    /**
     * Returns the item's Id, or 0 when the item is null or its Id is not in the map. The stored
     * entry is replaced by the given object.
     */
    public int update( T item) {
        if ( item == null ) { return 0; }
        if ( !_itemsMap.containsKey(item.getId())) {
            // may want to report "item doesn't exist"
            return 0;
        } // if
        _itemsMap.put(item.getId(), item);
        int ndx = indexOf(item);
        if ( ndx > -1) {
             _items.set(ndx, item);
        } // if
        return item.getId();
    }

    /**
     * Returns the removed Id, or 0 when the item is null or unknown. The entry is removed from
     * both the map and the list.
     */
    public int delete( T item) {
        if ( item == null) { return 0; }
        if ( !_itemsMap.containsKey(item.getId())) {
            // may want to report "item doesn't exist"
            return 0;
        }
        _itemsMap.remove(item.getId());
        int index = indexOf(item);
        if ( index > -1) {
            _items.remove(index);
        }
        return item.getId();
    }

    public T get( int id) {
        if ( _itemsMap == null ||  _itemsMap.size() == 0 ) { return null; }
        if ( !_itemsMap.containsKey(id)) { return null; }
        return (T)_itemsMap.get(id);
    }

    // ***********************************************************

    // Gets the entity at the given index.
    public T getAt(int index) {
        if ( _itemsMap == null ||  _itemsMap.size() == 0 ) { return null; }
        if ( _items == null ) { return null; }
        if ( index < 0 || index >= _items.size() ) { return null; }
        return _items.get(index);
    }

    // getAll(): List<T>

    public List<T> getAll() { return _items; }

    // deleteAll()
    public void deleteAll() {
        if ( _items != null ) { _items.clear(); }
        if ( _itemsMap != null ) { _itemsMap.clear(); }
    }

    public int count() { return _items.size(); }

    // save
    public boolean save() throws Exception {
        // Writes the current list. Write errors come back as false, but with no repository this
        // throws NullPointerException.
        return _repo.save( _items );
    }

    // load all records from IO (EntityRepository)
    public void load() throws Exception {
        _repo.load();
        _items = _repo.getAllAsList();
        _itemsMap = _repo.getAllAsMap();
        _lastId = _repo.getLastId();
    }

    protected boolean hasAnyLoaded() {
        if ( _items != null && _items.size() > 0 ) {
            return true;
        } else {
            return false;
        } // if
    }

    /**
     * Continues from _lastId, e.g. after loading Ids 3 and 7 the next insert gets 8. With no items
     * the counter restarts, so the next insert gets 1.
     */
    protected int getNextId() {
        if ( _items == null || _items.size() == 0) { _lastId = 0; }
        _lastId++;
        return _lastId;
    }

    // ***********************************************************

}
