package com.pritetro.core.common;

import java.util.List;

public class Lists {

	public static void addRange(List list, List items) {
		if (list == null || items == null) {
			return;
		}
		
		for (int ndx = 0; ndx < items.size(); ndx++) {
			list.add(items.get(ndx));
		}
	}
	
	/**
	 * Removes nothing unless the whole range lies inside the list. For example, start 2 and count
	 * 3 removes indices 4, 3 and 2.
	 */
	public static void removeRange(List list, int start, int count) {
		if (list == null || list.size() == 0) {
			return;
		}
		
		if (start < 0 || start >= list.size()) {
			return;
		}
		
		int end = (start + count) - 1;
		if (end < 0 || end >= list.size()) {
			return;
		}
		
		//we remove going from the last to first so that our index isn't changing each time
		for (int ndx = end; ndx >= start; ndx--) {
			list.remove(ndx);
		}
	}
}
