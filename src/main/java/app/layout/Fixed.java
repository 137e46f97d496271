/*
 * A Dimension of type 1 whose defaults are margin 0, multiplier 1 and PdfColor.SECONDARY strength.
 */
package app.layout;

import h7.PdfColor;

public final class Fixed extends Dimension {

	public int margin;
	public int multiplier;
	public PdfColor strength;

	public Fixed() {
		this.margin = 0;
		this.multiplier = 1;
		this.strength = PdfColor.SECONDARY;
		this.type = 1;
	}
}
