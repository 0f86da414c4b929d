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
		int index = indexOfTag("<", tag, _pos);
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
		int index = indexOfTag("<", tag, _pos);
		if (index < 0) {
			//not found
			return Strings.empty;
		}		
		
		//closing bracket
		index = _content.indexOf(">", index);
		_pos = index + 1;
		
		int lastIndex = indexOfTag("</", tag, _pos);
		// A self-closing or unclosed tag holds no text.
		if (_content.charAt(index - 1) == '/' || lastIndex < 0) {
			return Strings.empty;
		}
		String tagText = _content.substring(index + 1, lastIndex);
		
		_pos = lastIndex + ("</".length() + tag.length());
		
		tagText = tagText.trim();
		if (tagText.startsWith("<![CDATA[")) {
			tagText = tagText.substring("<![CDATA[".length(), tagText.length() - "]]>".length());
		}
		return tagText;
	}
	
	/**
	 * The name must end where the match does, so "item" does not match "<items>".
	 */
	private int indexOfTag(String start, String tag, int from) {
		int index = _content.indexOf(start + tag, from);
		int end = index + start.length() + tag.length();
		while (index >= 0 && end < _content.length() && "/> \t\r\n".indexOf(_content.charAt(end)) < 0) {
			index = _content.indexOf(start + tag, index + 1);
			end = index + start.length() + tag.length();
		}
		return index;
	}
}
