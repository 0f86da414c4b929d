package com.pritetro.core.common;

/**
 * File system i/o services supporting the core libraries
 *
 */
public interface IFileIO {
	/**
	 * Create a file using the specified file name and text
	 * @param fileName File name
	 * @param text Text to write
	 */
	void createFile(String fileName, String text);

	/**
	 * Verify the existence of a file
	 * @param fileName File name
	 * @return True if file exists
	 */
	boolean containsFile(String fileName); 
	
	/**
	 * Get the text from a file
	 * @param fileName File name
	 * @return Text from file
	 */
	String getFileText(String fileName);
	
	/**
	 * Delete a file
	 * @param fileName File name
	 */
	void deleteFile(String fileName);
}
