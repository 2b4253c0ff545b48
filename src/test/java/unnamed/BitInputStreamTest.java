/*
 * Checks a bit reader over a byte stream. readBit yields each byte's bits lowest first and then
 * -1. The byte-level read and available pass whole bytes through. IOExceptions from the wrapped
 * stream come out as BitStreamException, which the try blocks can catch unchecked, with the
 * original exception as cause.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class BitInputStreamTest {
	@Test
	public void bitsComeLeastSignificantFirst() {
		final BitInputStream in = new BitInputStream(new ByteArrayInputStream(new byte[] {6}));
		final StringBuilder bits = new StringBuilder();
		// Nine reads over one byte: eight use up the byte and the ninth meets end of input.
		for (int i = 0; i < 9; i++) {
			bits.append(in.readBit()).append(' ');
		}
		// 6 is binary 00000110, so read lowest bit first it gives 0 1 1 0 0 0 0 0, then -1.
		assertEquals("0 1 1 0 0 0 0 0 -1 ", bits.toString());
	}

	@Test
	public void bytesComeBackWhole() {
		final byte[] data = {(byte) 0xA5, 0, (byte) 0xFF};
		final BitInputStream in = new BitInputStream(new ByteArrayInputStream(data));
		assertEquals(3, in.available());
		assertEquals(0xA5, in.read());
		final byte[] rest = new byte[4];
		// Three bytes are asked for at offset 1 but only two remain, so the count is 2 and rest[0]
		// and rest[3] keep their zeros.
		assertEquals(2, in.read(rest, 1, 3));
		assertArrayEquals(new byte[] {0, 0, (byte) 0xFF, 0}, rest);
		assertEquals(-1, in.read(rest, 0, 4));
		assertEquals(-1, in.read());
	}

	@Test
	public void underlyingErrorsComeOutUnchecked() {
		final IOException failure = new IOException("gone");
		// Each override throws the same instance, so assertSame proves the cause is passed on
		// unchanged.
		final BitInputStream in = new BitInputStream(new InputStream() {
			public int read() throws IOException {
				throw failure;
			}

			public int available() throws IOException {
				throw failure;
			}

			public void close() throws IOException {
				throw failure;
			}
		});
		try {
			in.readBit();
			fail();
		} catch (BitStreamException e) {
			assertSame(failure, e.getCause());
		}
		try {
			in.available();
			fail();
		} catch (BitStreamException e) {
			assertSame(failure, e.getCause());
		}
		try {
			in.close();
			fail();
		} catch (BitStreamException e) {
			assertSame(failure, e.getCause());
		}
	}
}
