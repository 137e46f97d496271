/*
 * Mutable layout state: a stack, a children list, a position, a Fixed size, an Anchor and a solver
 * config, plus integer origins and ranges and float scales that toLocalX and toLocalY use to map
 * integer coordinates into local ones. The no-argument constructor allocates fresh objects, while
 * the copy constructor shares the source's objects.
 */
package app.layout;

import android.graphics.Point;

import h7.PdfColor;

import java.util.ArrayList;
import java.util.Stack;

public final class ConstraintState {

	public Stack<ConstraintState> stack;
	public ArrayList<Dimension> children;
	public Point position;
	public Fixed size;
	public Anchor anchor;
	public SolverConfig config;
	public PdfColor horizontalStrength = PdfColor.PRIMARY;
	public PdfColor verticalStrength = PdfColor.SECONDARY;
	public int horizontalType = 2;
	public int horizontalMode = 1;
	public int leftBound;
	public int verticalMode = 1;
	public int originX;
	public int originY;
	public int rangeX;
	public int rangeY;
	public float scaleX;
	public float scaleY;

	public ConstraintState() {
		this.stack = new Stack<>();
		this.children = new ArrayList<>();
		this.position = new Point(0, 0);
		this.size = new Fixed();
		this.anchor = new Anchor();
		this.config = new SolverConfig();
	}

	// reuses the first empty slot, otherwise appends
	public final void addChild(Dimension dimension) {
		int i;
		for (i = 0; i < this.children.size(); ++i) {
			if (this.children.get(i) == null) {
				break;
			}
		}
		// If no null slot was found, i equals size, so the new dimension is appended.
		if (i < this.children.size()) {
			this.children.set(i, dimension);
		} else {
			this.children.add(dimension);
		}
	}

	/**
	 * Object fields are copied by reference, so both states share one stack, children list,
	 * position Point, size, anchor and config, and a change made through either state shows in
	 * both.
	 */
	public final void copyFrom(ConstraintState state) {
		this.stack = state.stack;
		this.children = state.children;
		this.position = state.position;
		this.size = state.size;
		this.anchor = state.anchor;
		this.config = state.config;
		this.horizontalStrength = state.horizontalStrength;
		this.verticalStrength = state.verticalStrength;
		this.horizontalType = state.horizontalType;
		this.horizontalMode = state.horizontalMode;
		this.leftBound = state.leftBound;
		this.verticalMode = state.verticalMode;
		this.originX = state.originX;
		this.originY = state.originY;
		this.rangeX = state.rangeX;
		this.rangeY = state.rangeY;
		this.scaleX = state.scaleX;
		this.scaleY = state.scaleY;
	}

	public ConstraintState(ConstraintState state) {
		this.copyFrom(state);
	}

	public final float toLocalX(int x) {
		// Example: originX 10, rangeX 100, scaleX 2 and x 60 give (60 - 10) * 2 / 100 = 1.0. A
		// rangeX of 0 yields an infinite or NaN float, not an exception.
		return ((float) x - (float) this.originX) * this.scaleX / ((float) this.rangeX);
	}

	// y axis is flipped
	public final float toLocalY(int y) {
		// Example: originY 0, rangeY 200, scaleY 1 and y 50 give (1 - 50/200) * 1 = 0.75. y equal
		// to originY maps to scaleY, and originY + rangeY maps to 0.
		return (1.0f - ((float) y - (float) this.originY) / ((float) this.rangeY)) * this.scaleY;
	}
}
