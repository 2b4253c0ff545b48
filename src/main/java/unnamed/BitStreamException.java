package unnamed;

import java.io.IOException;

/**
 * An I/O error of a bit stream's underlying stream, unchecked.
 */
public final class BitStreamException extends RuntimeException {
    /**
     * Throwable is serializable, so the class carries a fixed version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new bit stream exception.
     *
     * @param cause the I/O exception.
     */
    public BitStreamException(IOException cause) {
        // Keeps the IOException as the cause; the message comes from it.
        super(cause);
    }
}
