package unnamed;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * OutputStream backed by pooled byte array.
 */
public class PooledByteArrayStream extends ByteArrayOutputStream {

    public final ByteArrayPool pool;

    /**
     * Constructor.
     *  @param pool A ByteArrayPool from which the backing buffer will be obtained.
     * @param size initial buffer size; at least 256 bytes are requested
     */
    public PooledByteArrayStream(ByteArrayPool pool, int size) {
        this.pool = pool;
        this.buf = pool.getBuf(Math.max(size, 256));
    }

    /**
     * Ensures that we have a large enough buffer for the given size.
     */
    public final void ensureCapacity(int capacity) {
        // capacity is the number of extra bytes about to be written, not the total size.
        if (count + capacity <= buf.length) {
            return;
        }
        // The buffer grows to twice the total needed. For example, with count 200 and capacity
        // 100, it requests 600 bytes.
        byte newBuf[] = pool.getBuf((count + capacity) * 2);
        System.arraycopy(buf, 0, newBuf, 0, count);
        // The old array goes back to the pool only after its contents have been copied.
        pool.returnBuf(buf);
        buf = newBuf;
    }

    /**
     * @see java.io.ByteArrayOutputStream#close()
     */
    @Override
    public void close() throws IOException {
        pool.returnBuf(buf);
        // After close, buf is null, so the stream must not be written to again.
        buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        pool.returnBuf(buf);
    }

    /**
     * @see java.io.ByteArrayOutputStream#write(byte[], int, int)
     */
    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }

    /**
     * @see java.io.ByteArrayOutputStream#write(int)
     */
    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }
}
