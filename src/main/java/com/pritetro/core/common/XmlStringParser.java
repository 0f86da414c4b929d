package com.pritetro.core.common;

/**
 * Class for reading an XML string
 *
 */
public class XmlStringParser {
	private String _content;
	private int _pos;
	
	public XmlStringParser(String content) {
		_content = content;
	}

	/**
	 * Only looks ahead from the current position and never moves it.
	 */
	public boolean hasNext(String tag) {
		int index = _content.indexOf("<" + tag, _pos);
		if (index >= 0) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * When the tag is absent, returns empty and leaves the position unchanged. Surrounding
	 * whitespace and a CDATA wrapper are removed, so "<b> x </b>" gives "x".
	 */
	public String advanceToTagAndExtract(String tag) {
		int index = _content.indexOf("<" + tag, _pos);
		if (index < 0) {
			//not found
			return Strings.empty;
		}		
		
		//closing bracket
		index = _content.indexOf(">", index);
		_pos = index + 1;
		
		int lastIndex = _content.indexOf("</" + tag, _pos);
		String tagText = _content.substring(index + 1, lastIndex);
		
		_pos = lastIndex + ("</".length() + tag.length());
		
		tagText = tagText.trim();
		if (tagText.startsWith("<![CDATA[")) {
			tagText = tagText.substring("<![CDATA[".length(), tagText.length() - "]]>".length());
		}
		return tagText;
	}
}
