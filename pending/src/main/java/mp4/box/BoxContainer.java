/*
 * Holds a list of child boxes and also acts as an iterator that parses further boxes one at a time
 * from a DataSource, starting at offset and stopping at endOffset. hasNext() prefetches a box into
 * nextBox, and next() returns that box or parses a new one. The EOF_BOX sentinel in nextBox marks
 * the end of the data. While the source is not exhausted, getBoxes() wraps the list in a LazyList
 * backed by this iterator; afterwards it returns the plain list. The class never assigns source,
 * boxParser or endOffset itself, so they must be set before iterating.
 */
package mp4.box;

import com.coremedia.iso.BoxParser;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.DataSource;
import com.googlecode.mp4parser.util.LazyList;
import com.googlecode.mp4parser.util.Logger;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class BoxContainer implements Container, Iterator<Box>, Closeable {

    /**
     * Sentinel box with empty content. It is compared by identity in next, hasNext and getBoxes
     * and is never returned by next.
     */
    private static final Box EOF_BOX = new AbstractBox("eof ") {

        @Override
        protected void parseContent(ByteBuffer byteBuffer) {
        }

        @Override
        protected void writeContent(ByteBuffer byteBuffer) {
        }

        @Override
        protected long getContentSize() {
            return 0;
        }

    };
    private static Logger LOGGER = Logger.getLogger(BoxContainer.class);
    /**
     * Null means nothing is prefetched, EOF_BOX means iteration has ended, and any other value is
     * a box parsed by hasNext that next must hand out.
     */
    Box nextBox = null;
    protected BoxParser boxParser;
    long offset = 0;
    long endOffset = 0;
    private List<Box> boxes = new ArrayList<Box>();
    protected DataSource source;


    @Override
    public Box next() {
        Box n = nextBox;
        if (n != null && n != EOF_BOX) {
            nextBox = null;
            return n;
        } else {
            // Parsing happens only with a source and while unread bytes remain. For example,
            // offset 40 with endOffset 40 is treated as exhausted.
            if (source != null && offset < endOffset) {
                try {
                    // Positioning and parsing share the source's position, so they are locked
                    // together to keep another user of the same source from moving it in between.
                    synchronized (source) {
                        source.position(offset);
                        Box next = boxParser.parseBox(source, this);
                        // Records where the parsed box ended, so the next call continues right
                        // after it.
                        offset = source.position();
                        return next;
                    }

                } catch (EOFException e) {
                    throw new NoSuchElementException();
                } catch (IOException e) {
                    throw new NoSuchElementException();
                }
            } else {
                nextBox = EOF_BOX;
                throw new NoSuchElementException();
            }
        }
    }

    public final void writeContainer(WritableByteChannel wbc) throws IOException {
        // Goes through getBoxes rather than the field, so children not yet parsed are included
        // when the list is lazy.
        for (Box box : getBoxes()) {
            box.getBox(wbc);
        }
    }

    public void addBox(Box box) {

        if (box != null) {
            // Replaces the field with a fresh copy before adding, so a plain list returned earlier
            // by getBoxes does not see the new box.
            boxes = new ArrayList<Box>(getBoxes());
            box.setParent(this);
            boxes.add(box);
        }
    }


    @Override
    public void close() throws IOException {
        // Requires source to be non-null.
        source.close();
    }

    @Override
    public boolean hasNext() {
        if (nextBox == EOF_BOX) {
            return false;
        } else if (nextBox != null) {
            return true;
        } else {
            try {
                // Parses ahead and keeps the box in nextBox, so the following next() returns it
                // without reading again.
                nextBox = next();
                return true;
            } catch (NoSuchElementException e) {
                nextBox = EOF_BOX;
                return false;
            }
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }


    public List<Box> getBoxes() {
        if (source != null && nextBox != EOF_BOX) {
            return new LazyList<Box>(boxes, this);
        } else {
            return boxes;
        }
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(getClass().getSimpleName());
        result.append("[");
        for (int b = 0; b < boxes.size(); b++) {
            if (b > 0) {
                result.append(";");
            }
            result.append(boxes.get(b).toString());
        }
        result.append("]");
        return result.toString();
    }

    protected long getChildrenSize() {
        long contentSize = 0;
        // Sums each child's size; for example, children of 8 and 24 bytes give 32.
        for (int i = 0; i < getBoxes().size(); i++) {
            Box box = boxes.get(i);
            contentSize += box.getSize();

        }
        return contentSize;
    }

}
