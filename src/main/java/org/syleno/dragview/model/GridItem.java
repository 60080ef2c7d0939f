package org.syleno.dragview.model;

import java.io.Serializable;

/**
 * An item shown in the grid.
 */
public class GridItem implements Serializable {
	/**
	 * Text shown in the grid cell; the grid passes it straight to setText.
	 */
	private String title;

	/**
	 * 
	 * getTitle:get the title name of the child<br/>
	 * 
	 * @return String
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 
	 * setTitle:set the title name of the child<br/>
	 */
	public void setTitle(String title) {
		this.title = title;
	}

}
