/*
 * Reads signed 16-bit values at offset plus index in buffer, returning 0 for any index at or past
 * limit; constructing a reader also creates the shared ContractState instance if none exists yet.
 */
package app.buffer;

import java.nio.ByteBuffer;

import r.ContractState;

public class ShortBufferReader {

	public ByteBuffer buffer;
	public int offset;
	public int count;
	public int limit;

	public ShortBufferReader() {
		// make sure the shared instance exists before any read
		if (ContractState.instance == null) { ContractState.instance = new ContractState(); }
	}

	public final int readShort(int index) {
		if (index >= this.limit) {
			return 0;
		}
		// index counts bytes, not shorts, so index 2 reads the two bytes starting at offset + 2.
		return (int) this.buffer.getShort(this.offset + index);
	}
}
