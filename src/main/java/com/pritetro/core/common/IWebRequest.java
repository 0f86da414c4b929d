/*
 * Fetches whatever content is at the given URL and returns it as one string.
 */
package com.pritetro.core.common;

public interface IWebRequest {
	String getWebContent(String url);
}
