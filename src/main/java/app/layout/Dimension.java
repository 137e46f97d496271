/*
 * Base of the layout dimensions, holding a type code that is 0 here; Fixed sets it to 1 and Anchor
 * to 2.
 */
package app.layout;

public class Dimension {

	public int type;

	public Dimension() {
		this.type = 0;
	}
}
