/*
 * A box whose content is only its child boxes. getSize adds an 8- or 16-byte header to the summed
 * child sizes, and getBox writes that header followed by every child. setParent ignores its
 * argument. The header takes the first four bytes of userType in the platform default charset, so
 * userType must encode to at least four bytes.
 */
package mp4.box;

import com.coremedia.iso.IsoTypeWriter;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public class ExtendedBox extends BoxContainer implements Box {

    protected String userType;
    protected boolean forceLargeSize;


    public ExtendedBox(String userType) {
        this.userType = userType;
    }

    /**
     * Size and type header; the size is written as 64 bit if forced or needed.
     */
    protected ByteBuffer getHeader() {
        ByteBuffer header;
        // Uses the 64-bit form when forced or when the total reaches 2^32. In that form the 32-bit
        // size field holds 1, the type follows, and the real size sits at bytes 8 to 15.
        if (forceLargeSize || (getSize() >= 4294967296L)) {
            byte[] header1 = new byte[16];
            header1[3] = 1;
            header1[4] = userType.getBytes()[0];
            header1[5] = userType.getBytes()[1];
            header1[6] = userType.getBytes()[2];
            header1[7] = userType.getBytes()[3];
            header = ByteBuffer.wrap(header1);
            header.position(8);
            IsoTypeWriter.writeUInt64(header, getSize());
        } else {
            byte[] header2 = new byte[8];
            header2[4] = userType.getBytes()[0];
            header2[5] = userType.getBytes()[1];
            header2[6] = userType.getBytes()[2];
            header2[7] = userType.getBytes()[3];
            header = ByteBuffer.wrap(header2);
            IsoTypeWriter.writeUInt32(header, getSize());
        }
        // The writers advanced the position; rewinding lets the channel write the whole header.
        header.rewind();
        return header;
    }


    @Override
    public void setParent(Container parent) {

    }

    @Override
    public long getSize() {
        long s = getChildrenSize();
        // The header grows to 16 bytes when forced or when an 8-byte header would push the total
        // to 2^32 or more. For example, 100 bytes of children give 108.
        s += (forceLargeSize || (8 + s >= 4294967296L)) ? 16 : 8;
        return s;
    }


    @Override
    public void getBox(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(getHeader());
        writeContainer(writableByteChannel);
    }
}
