/*
 * Serves one fixed ByteBuffer as fetchable data, with a factory that wraps any buffer it is given.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferResource implements DataFetcher2<ByteBuffer> {
	private final ByteBuffer buffer;

	@Override
	public void release() {
	}

	@Override
	@NonNull
	public ByteBuffer fetch() {
		((Buffer) this.buffer).position(0);
		return this.buffer;
	}

	public ByteBufferResource(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	public static class ByteBufferResourceFactory implements DataFetcher2.Factory<ByteBuffer> {
		@Override
		@NonNull
		public Class<ByteBuffer> getDataClass() {
			return ByteBuffer.class;
		}

		@Override
		@NonNull
		public DataFetcher2<ByteBuffer> createFetcher(ByteBuffer data) {
			return new ByteBufferResource(data);
		}
	}
}
