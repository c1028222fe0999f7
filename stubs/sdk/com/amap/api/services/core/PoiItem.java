// Stand-in for AMap search SDK PoiItem.
package com.amap.api.services.core;

/**
 * Keeps only a title and snippet.
 */
public class PoiItem {
	private final String title, snippet;

	public PoiItem(String title, String snippet) {
		this.title = title;
		this.snippet = snippet;
	}

	public String getTitle() {
		return title;
	}

	public String getSnippet() {
		return snippet;
	}
}
