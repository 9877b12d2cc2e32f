/*
 * A closeable source that can seek to an offset and report its current position; each of these
 * operations may throw IOException.
 */
package mp4.box;

import java.io.Closeable;
import java.io.IOException;

public interface RandomAccessSource extends Closeable {

	void seek(long offset) throws IOException;
	@Override
	void close() throws IOException;
	long position()  throws IOException;

}
