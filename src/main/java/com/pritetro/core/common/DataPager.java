package com.pritetro.core.common;

import java.util.List;

public class DataPager <T> {
	private List<T> _items;
	private int _pos;
	private int _total;
	private T _current;
	private Class _type;
	
	public DataPager(Class type, List<T> items, boolean moveToFirst) {
		init(type, items, moveToFirst);
	}
	
	public void init(Class type, List<T> items, boolean moveToFirst) {
		_items = items;
		_type = type;
		// Position -1 means no item is selected yet, and the first next() moves to index 0.
		_pos = -1;
		_total = items == null ? 0 : items.size();
		if(moveToFirst) {
			next();
		}
	}
	
	/**
	 * Gets the next item in the list.
	 * If the current reached the end, it will just return the current item.
	 */
	public T next() {
		if(_total == 0)
			return _current;
		// At the last index, next() stays put instead of moving past the end.
		if( _pos != -1 && _pos == _total -1)
			return _current;
		_pos++;
		return current();
	}
	
	/**
	 * Gets the item previous to the current.
	 * If the current is at the start, it will just return the current item.
	 */
	public T previous() {
		if(_pos == -1)
			return _current;
		if(_total == 0)
			return _current;
		if(_pos == 0)
			return _current;
		_pos--;
		return current();
	}
	
	/**
	 * Move to a specific position in the list.
	 */
	public T moveTo(int index) {
		// Out-of-range indexes leave the position unchanged.
		if(index < 0)
			return _current;
		if(_total == 0)
			return _current;
		if( index >= _total)
			return _current;
		_pos = index;
		return current();
	}
	
	/**
	 * Gets the current item in the list.
	 */
	public T current() {
		// Callers must move first, because at position -1 the index is out of range for List.get.
		_current = _items.get(_pos);
		return _current;
	}
	
	/**
	 * Gets the total number items in the list.
	 */
	public int total() {
		return this._total;
	}
	
	public boolean canShowPrevious() {
		if(_total > 0 && _pos > 0) {
			return true;
		}
		return false;
	}
	
	public boolean canShowNext() {
		if(_total > 0 && _pos < _total -1) {
			return true;
		}
		return false;		
	}
}
