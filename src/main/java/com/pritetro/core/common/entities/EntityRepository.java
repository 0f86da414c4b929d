package com.pritetro.core.common.entities;

import com.pritetro.core.common.IFileIO;
import com.pritetro.core.common.Strings;
import com.pritetro.core.common.Todo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class provides the base methods for accessing the XML file for a given entity.
 */

public class EntityRepository<T extends IEntity>  {
    // properties
    private IFileIO _fileIO;

    protected String _fileName;
    protected String _fileExt = ".xml";
    /**
     * Highest Id seen by load, or 0 when nothing was loaded.
     */
    protected int _lastId;
    protected List<T> _items;
    protected HashMap<Integer, IEntity> _itemsMap;

    public EntityMapper Mapper;

    public void setFileName(String name) { _fileName = name; }

    /**
     * Null before the first load.
     */
    public List<T> getAllAsList() throws Exception { return _items; }

    public HashMap<Integer, IEntity> getAllAsMap() throws Exception { return _itemsMap; }

    public int getLastId() throws Exception { return _lastId; }

    public int count() { return (_items==null)?0:_items.size(); }

    /**
     * Takes Object but casts it to IFileIO, so any other type throws ClassCastException.
     */
    public void setIO( Object fileIO) { _fileIO = (IFileIO)fileIO; }

    // save
    public boolean save( List<T> items) throws Exception {
        Boolean success = false;
        String content = "";
        String fileName = "";
        try {
            // convert items to strings content
            content = mapToContent(items);
            fileName = getFileName();
            saveFile(fileName, content);
            success = true;
        } catch ( Exception ex) {
            success = false;
            // log save issues
            Todo.implement("error logging");
        }
        return success;
    }

    /**
     * Resets the state first, so a missing or empty file leaves empty collections and _lastId at
     * 0. A file that can't be read or parsed throws rather than loading part of it; without IO
     * there is nothing to load.
     */
    public void load() throws Exception {
        _lastId = 0;
        try {
            _items = new ArrayList<T>();
            _itemsMap = new HashMap<Integer, IEntity>();
            // read file
            String filename = getFileName();
            String content = readFile(filename);
            if ( Strings.isNullOrEmpty(content)) { return; }
            mapFromContent(content);
            // index loaded records by id and track the highest id
            for (T item : _items) {
                // With duplicate Ids the later record replaces the earlier one in the map, but
                // both stay in the list.
                _itemsMap.put(item.getId(), item);
                // e.g. Ids 3, 7, 5 leave _lastId at 7.
                if ( item.getId() > _lastId ) { _lastId = item.getId(); }
            }
        } catch(Exception ex) {
            if ( _fileIO != null ) { throw ex; }
        }
    }

    /**
     * Gives "null.xml" if setFileName was never called.
     */
    public String getFileName() throws Exception { return _fileName + _fileExt; }

    /**
     * Subclasses parse content into _items. This base version adds nothing.
     */
    protected void mapFromContent(String content) throws Exception {

    }

    protected String mapToContent(List<T> items) throws Exception {
        return "";
    }

    // Saves the given file.
    private void saveFile(String fileName, String content) throws Exception {
        _fileIO.createFile(fileName, content);
    }

    // Reads the given file.
    private String readFile(String fileName) throws Exception {
        return _fileIO.getFileText(fileName);
    }

    /**
     * Returns null for empty text, the literal "null", or any type other than int, double, long,
     * String or boolean. Malformed numbers throw NumberFormatException. Boolean.valueOf yields
     * false for anything but "true", ignoring case.
     */
    protected Object convertToValue(EntityField field, String text) {
        return convertToValue(field.DataType, text);
    }

    protected static Object convertToValue(Class dataType, String text) {
        Object val = null;
        if ( Strings.isNullOrEmpty(text) || "null".equals(text)) { return val; }
        if ( dataType == int.class) {
            val = Integer.valueOf(text);
        } else if ( dataType == double.class ) {
            val = Double.valueOf(text);
        } else if ( dataType == long.class ) {
            val = Long.valueOf(text);
        } else if ( dataType == String.class ) {
            val = text;
        } else if ( dataType == boolean.class ) {
            val = Boolean.valueOf(text);
        }
        return val;
    }
}
