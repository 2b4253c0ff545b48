package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Reads an underlying input stream bit by bit.
 */
public final class BitInputStream extends InputStream {

    /** The in. */
    private InputStream in;
    
    /** The bits. */
    private Queue bits;

    /**
     * Instantiates a new bit input stream based on an existing input stream.
     * 
     * @param in
     *            the underlying input stream.
     */
    public BitInputStream(InputStream in) {
        // Rejects null at construction, so a null stream fails here rather than at the first read.
        if (in == null) throw new NullPointerException("should not pass a null input stream");
        this.in = in;
        this.bits = new LinkedList();
    }

    /**
     * Gets the number of bytes available from the underlying stream.
     * 
     * @return the number of bytes reported by the underlying stream.
     * @throws BitStreamException
     *             the I/O exception.
     */
    @Override
    public final int available() {
        try {
            // Counts bytes left in the underlying stream, not bits already queued here.
            return in.available();
        }
        catch (IOException e) {
            throw new BitStreamException(e);
        }
    }

    /**
     * Close.
     * 
     * @throws BitStreamException
     *             the I/O exception.
     */
    @Override
    public final void close() {
        try {
            in.close();
        }
        catch (IOException e) {
            throw new BitStreamException(e);
        }
    }

    // Reads bits into the buffer
    /**
     * Checks for bits.
     * 
     * @return true, if successful.
     * @throws BitStreamException
     *             the I/O exception.
     */
    public final boolean hasBits() {
        if (bits.isEmpty()) {
            // Fill buffer with bits
            try {
                // Read value
                int value = in.read();

                // End of stream leaves the queue empty; a read error is thrown.
                if (value != -1) {
                    // Convert value to bits
                    for (int i = 0; i < 8; i++) {
                        // Bits are queued least significant first. For example, value 6 queues 0,
                        // 1, 1, 0, 0, 0, 0, 0. The value is 0 to 255 here, so % 2 is never
                        // negative.
                        int valueMod = value % 2;

                        bits.add(valueMod);
                        value >>= 1;
                    }
                }
            }
            catch (IOException e) {
                throw new BitStreamException(e);
            }
        }
        return (!bits.isEmpty());
    }

    /**
     * Reads a byte of data from this input stream.
     * 
     * @return the next byte of data, or <code>-1</code> if the end of the
     *         stream is reached.
     */
    @Override
    public final int read() {
        // Read Bits
        int value = 0;

        for (int i = 0; i < 8; i++) {
            int bit = readBit();

            // Bits already taken for this byte are dropped when the stream ends. After readBit has
            // been called directly, bytes no longer line up with the underlying ones.
            if (bit == -1) return -1;
            // Bit i goes back to position i, so a byte read whole returns the same value as the
            // underlying byte.
            value += bit << i;
        }
        return value;
    }

    /**
     * read bytes.
     * 
     * @param buffer
     *            the buffer into which data is read.
     * @return the total number of bytes read into the buffer, or
     *         <code>-1</code> if there is no more data because the end of the
     *         stream has been reached.
     */
    @Override
    public final int read(byte[] buffer) {
        return read(buffer, 0, buffer.length);
    }

    /**
     * Reads up to <code>length</code> bytes of data from this input
     * stream into an array bytes.
     * 
     * @param buffer
     *            the buffer into which the data is read.
     * @param offset
     *            the start offset of the data.
     * @param length
     *            the maximum number of bytes read.
     * @return the total number of bytes read into the buffer, or
     *         <code>-1</code> if there is no more data because the end of
     *         the stream has been reached.
     */
    @Override
    public final int read(byte[] buffer, int offset, int length) {
        if (buffer == null) throw new NullPointerException("should not pass a null byte array");
        int index = offset;
        int count = 0;

        while (length > 0) {
            int value = read();

            // End of stream returns the bytes read so far, and -1 only when none were read. A
            // length of zero returns 0.
            if (value < 0) return count > 0 ? count : -1;
            buffer[index++] = (byte) value;
            length--;
            count++;
        }
        return count;
    }

    // Returns bit, -1 if EOF
    /**
     * Read bit.
     * 
     * @return the bit, or -1 at the end of the stream
     */
    public final int readBit() {
        int returnValue = -1;

        if (hasBits()) returnValue = ((Integer) bits.remove()).intValue();
        return returnValue;
    }

    // Reads a line
    /**
     * Read line.
     * 
     * @return the line
     */
    private String readLine() {
        StringBuilder sb = new StringBuilder();
        int value;

        // LF ends the line and CR is dropped anywhere in it. Each byte becomes one char. At end of
        // stream an empty line and no line both return "".
        while ((value = read()) >= 0 && value != 0x0A) {
            if (value != 0x0D) {
                sb.append((char) value);
            }
        }
        return sb.toString();
    }

    /**
     * finalizer.
     * 
     * @throws BitStreamException
     *             if an I/O error occurs.
     */
    @Override
    protected final void finalize() {
        close();
    }

    /**
     * To string.
     * 
     * @return the string
     */
    @Override
    public final String toString() {
        return "BitInputStream{" + "buffer=" + bits + "}";
    }

    /**
     * Fill buffer.
     */
    private void fillBuffer() {
        if (bits.isEmpty()) {
            // Fill buffer with bits
            try {
                // Read value
                int value = in.read();

                if (value == -1) return;
                // Convert value to bits
                for (int i = 0; i < 8; i++) {
                    int valueMod = value % 2;

                    bits.add(valueMod);
                    value >>= 1;
                }
            }
            catch (IOException exception) {
                throw new BitStreamException(exception);
            }
        }
    }
}
