/*
 * Four sort choices, each holding the label displayed for it.
 */
package app.core;

public enum SortOrder {
	ALPHABETICALLY_ASC("A-Z"),
	ALPHABETICALLY_DESC("Z-A"),
	PRICE_ASC("Menor Preço"),
	PRICE_DESC("Maior Preço");

	public final String label;

	SortOrder(String label) {
		this.label = label;
	}

}
