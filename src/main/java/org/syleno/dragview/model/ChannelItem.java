package org.syleno.dragview.model;

import java.io.Serializable;

/**
 * A channel shown in the draggable grid: its name and its icon.
 */
public class ChannelItem implements Serializable {
	private final String name;
	private final int iconRes;

	public ChannelItem(String name, int iconRes) {
		this.name = name;
		this.iconRes = iconRes;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the drawable resource of the icon
	 */
	public int getIconRes() {
		return iconRes;
	}
}
