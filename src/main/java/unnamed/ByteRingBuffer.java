/*
 * A fixed-capacity circular byte queue. write appends bytes at head, wrapping modulo capacity, and
 * read takes the oldest bytes, starting size positions behind head. Both methods are synchronized
 * on the instance. Each call either moves every requested byte or returns false and changes
 * nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ByteRingBuffer {
	public int size;
	public int head;
	public byte[] buffer;
	public final int capacity;

	public final synchronized boolean read(int count, byte[] into) {
		Intrinsics.checkNotNullParameter(into, "into");
		if(count > this.size) {
			return false;
		} else {
			// The oldest byte sits size slots behind head. For example, capacity 8, head 2 and
			// size 5 give -3, which wraps to index 5.
			int index = this.head - this.size;
			if(index < 0) {
				index += this.capacity;
			}

			for(int i = 0; i < count; ++i) {
				into[i] = this.buffer[index];
				++index;
				index %= this.capacity;
			}

			this.size -= count;
			return true;
		}
	}

	public final synchronized boolean write(byte[] newElements, int count) {
		Intrinsics.checkNotNullParameter(newElements, "newElements");

		// The check is against count and the free space. When it fails, nothing is written.
		if(count > newElements.length || count > this.capacity - this.size) {
			return false;
		} else {
			int i = 0;

			for(int last = count - 1; i <= last; ++i) {
				this.buffer[this.head] = newElements[i];
				this.head = (this.head + 1) % this.capacity;
				++this.size;
				if(this.size > this.capacity) {
					this.size = this.capacity;
				}
			}

			return true;
		}
	}

	public ByteRingBuffer(int capacity) {
		this.capacity = capacity;
		this.buffer = new byte[this.capacity];
	}
}
