/*
 * A Dimension of type 2 whose defaults are weight 0 and PdfColor.PRIMARY strength.
 */
package app.layout;

import h7.PdfColor;

public final class Anchor extends Dimension {

	public PdfColor strength;
	public int weight;

	public Anchor() {
		this.weight = 0;
		this.strength = PdfColor.PRIMARY;
		this.type = 2;
	}
}
