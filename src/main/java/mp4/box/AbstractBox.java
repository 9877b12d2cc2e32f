package mp4.box;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.IsoTypeWriter;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.util.CastUtils;
import com.googlecode.mp4parser.util.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/**
 * Base class of a box. The general layout of a box is
 * <pre><size><type>[<usertype>]<data></pre> Normal boxes use a 32 bit integer
 * for size and type is a 4 char string.
 * <p/>
 * If the size does not fit into 32 bit, size is 1 and an extended 64 bit size
 * follows directly after the type field.
 * <p/>
 * If type is uuid, the 16 byte usertype field follows directly after the type.
 * <p/>
 * Details may be parsed lazily, see {@link ParseDetailAspect}.
 */
public abstract class AbstractBox implements Box {

    /**
     * Shared by all boxes; only debug messages about parsing are sent to it.
     */
    private static Logger LOGGER = Logger.getLogger(AbstractBox.class);
    /**
     * The 4 character type of this Box.
     */
    protected String type;
    /**
     * The 16 byte usertype if type is "uuid"
     */
    private byte[] userTypeBytes;
   /**
     * The box's raw content without length and type. It is kept until the box is parsed.
     */
    private ByteBuffer rawContent;
    /**
     * True if the box's content is already parsed.
     */
    boolean parsed;

    /**
     * Content left over after parsing; it is written after the parsed content.
     */
    private ByteBuffer extraContent = null;

    /**
     * Constructs a box from scratch.
     *
     * @param type the type of this box.
     */
    protected AbstractBox(String type) {
        // A box built in code has no raw bytes, so it starts as parsed and is written from its
        // fields.
        this.type = type;
        this.parsed = true;
    }

    private void writeHeader(ByteBuffer byteBuffer) {
        if (isSmallBox()) {
            IsoTypeWriter.writeUInt32(byteBuffer, this.getSize());
            byteBuffer.put(IsoFile.fourCCtoBytes(getType()));
        } else {
            // A size field of 1 means the real size is the 64 bit value right after the type.
            IsoTypeWriter.writeUInt32(byteBuffer, 1);
            byteBuffer.put(IsoFile.fourCCtoBytes(getType()));
            IsoTypeWriter.writeUInt64(byteBuffer, getSize());
        }
        if ("uuid".equals(getType())) {
            byteBuffer.put(getUserType());
        }
    }


    /**
     * True if the size of the box fits into the 32 bit size field.
     */
    private boolean isSmallBox() {
        int additionalHeaderSize = 0;
        if ("uuid".equals(this.getType())) {
            additionalHeaderSize += 16;
        }
        if (parsed) {
            // The whole box must stay below 2^32 bytes to use the 32 bit size field. The total is
            // content, leftover bytes, 16 bytes of usertype for "uuid", and the 8 byte size and
            // type header.
            return (getContentSize() + (extraContent != null ? extraContent.limit() : 0) + additionalHeaderSize + 8) < 4294967296L;
        } else {
            return (rawContent.limit() + additionalHeaderSize + 8) < 4294967296L;
        }

    }

    /**
     * Reads fields from the raw content. Bytes it does not consume are kept by parseDetails.
     */
    protected abstract void parseContent(ByteBuffer content);

    @Override
    public long getSize() {
        long contentSize;
        if (parsed) {
            contentSize = getContentSize();
        } else {
            contentSize = rawContent != null ? rawContent.limit() : 0;
        }
        long size = contentSize;
        // The 8 extra bytes hold the 64 bit size once content plus the 8 byte header reaches 2^32.
        // For example, 4294967288 + 8 = 4294967296, which no longer fits.
        size += (contentSize >= 4294967288L ? 8 : 0) + 8;
        size += "uuid".equals(getType()) ? 16 : 0;
        size += extraContent != null ? extraContent.limit() : 0;
        return size;
    }

    protected abstract void writeContent(ByteBuffer content);

    protected abstract long getContentSize();

    public String getType() {
        return type;
    }

    public byte[] getUserType() {
        return userTypeBytes;
    }

    public boolean isParsed() {
        return parsed;
    }


    @Override
    public void setParent(Container parent) {
    }

    @Override
    public void getBox(WritableByteChannel byteBufferWritableByteChannel) throws IOException {
        if (parsed) {
            // The whole box is built in one buffer, so its size has to convert to an int.
            ByteBuffer byteBuffer = ByteBuffer.allocate(CastUtils.l2i(getSize()));
            writeHeader(byteBuffer);
            writeContent(byteBuffer);
            if (extraContent != null) {
                // Rewound so the leftover bytes are written in full each time getBox runs.
                extraContent.rewind();
                while (extraContent.remaining() > 0) {
                    byteBuffer.put(extraContent);
                }
            }
            byteBuffer.rewind();
            byteBufferWritableByteChannel.write(byteBuffer);
        } else {
            // Only the header is built here: 8 or 16 bytes, plus 16 for the usertype. The raw
            // content is then written as read, starting at position 0.
            ByteBuffer header = ByteBuffer.allocate((isSmallBox() ? 8 : 16) + (!"uuid".equals(getType()) ? 0 : 16));
            writeHeader(header);
            byteBufferWritableByteChannel.write((ByteBuffer) header.rewind());
            byteBufferWritableByteChannel.write((ByteBuffer) rawContent.position(0));
        }
    }

    /**
     * After the first parse rawContent is null, so later calls do nothing.
     */
    public final synchronized void parseDetails() {
        LOGGER.logDebug("parsing details of " + getType());
        ByteBuffer content = rawContent;
        if (content != null) {
            // Set before parseContent runs, so calls made while parsing already see the box as
            // parsed.
            parsed = true;
            content.rewind();
            parseContent(content);
            if (content.remaining() > 0) {
                // Bytes parseContent left unread are kept and written after the parsed content.
                extraContent = content.slice();
            }


            // The raw buffer is dropped; from now on size and output come from the parsed fields.
            rawContent = null;

        }
    }

}
