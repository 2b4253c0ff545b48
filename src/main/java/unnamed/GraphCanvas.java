package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Collection;

import javax.swing.JComponent;

/**
 * Shows a rendered state from a buffer, with a cross-hair at the pointer while it is over the
 * canvas.
 */
public final class GraphCanvas extends JComponent {
	/**
	 * Buffers are rebuilt when the canvas is resized.
	 */
	static boolean resizeEnabled = true;

	/**
	 * Rendered state.
	 */
	BufferedImage buffer;

	/**
	 * The buffer with the cross-hair drawn over it.
	 */
	BufferedImage backBuffer;

	/**
	 * Graphics of the buffer.
	 */
	Graphics2D bufferGraphics;

	/**
	 * The pointer is over the canvas.
	 */
	boolean tracking = false;

	/**
	 * Last pointer position.
	 */
	Point pointer = new Point();

	/**
	 * What is drawn.
	 */
	Collection renderState;

	/**
	 * Create a canvas for a state.
	 * @param state values, of which the rectangles are drawn
	 */
	public GraphCanvas(final Collection state) {
		renderState = state;
		// Used as the canvas size when the window is packed, before anything is drawn.
		setPreferredSize(new Dimension(400, 300));
		// One listener serves resize, mouse and motion events, calling back into this canvas.
		final GraphCanvasListener listener = new GraphCanvasListener(this, this);
		addComponentListener(listener);
		addMouseListener(listener);
		addMouseMotionListener(listener);
	}

	/**
	 * Render the state into the buffer again and show it.
	 */
	public final void redraw() {
		// There is no buffer before the first paint; paintComponent renders it then.
		if (buffer != null) {
			GraphRenderer.render(bufferGraphics, renderState);
		}
		repaint();
	}

	/**
	 * Track the pointer while it is over the canvas.
	 * @param event mouse event
	 */
	final void handleMouse(final MouseEvent event) {
		if (event.getID() == MouseEvent.MOUSE_ENTERED
				|| event.getID() == MouseEvent.MOUSE_EXITED) {
			// Tracking turns on at enter and off at exit; only these two events change it here.
			tracking = event.getID() == MouseEvent.MOUSE_ENTERED;
			pointer = event.getPoint();
			repaint();
		}
	}

	/**
	 * Show the buffer, made at the first paint.
	 * {@inheritDoc}
	 */
	protected final void paintComponent(final Graphics g) {
		if (buffer == null) {
			// Made at least 1 by 1, since BufferedImage rejects a zero width or height, which a
			// canvas has before layout.
			buffer = new BufferedImage(Math.max(1, getWidth()),
					Math.max(1, getHeight()), BufferedImage.TYPE_INT_ARGB);
			bufferGraphics = (Graphics2D) buffer.getGraphics();
			GraphRenderer.render(bufferGraphics, renderState);
		}
		// While the pointer is away, the buffer is shown directly.
		if (!tracking) {
			g.drawImage(buffer, 0, 0, this);
			return;
		}
		// The cross-hair goes onto a copy so the buffer stays free of it. The copy is remade only
		// when its size no longer matches the buffer.
		if (backBuffer == null || backBuffer.getWidth() != buffer.getWidth()
				|| backBuffer.getHeight() != buffer.getHeight()) {
			backBuffer = new BufferedImage(buffer.getWidth(), buffer.getHeight(),
					BufferedImage.TYPE_INT_ARGB);
		}
		final Graphics2D back = (Graphics2D) backBuffer.getGraphics();
		back.drawImage(buffer, 0, 0, this);
		back.setColor(Color.RED);
		back.drawLine(pointer.x, 0, pointer.x, backBuffer.getHeight());
		back.drawLine(0, pointer.y, backBuffer.getWidth(), pointer.y);
		// Each paint gets a new Graphics, which is released here.
		back.dispose();
		g.drawImage(backBuffer, 0, 0, this);
	}
}
