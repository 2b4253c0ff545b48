package unnamed;

import java.awt.Graphics2D;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

/**
 * Passes mouse events to component and rebuilds owner's drawing buffers when owner is resized.
 */
final class GraphCanvasListener implements ComponentListener, MouseListener, MouseMotionListener {
	/**
	 * Parent component.
	 */
	private GraphCanvas owner;
	
	/**
	 * Component receiving the mouse events.
	 */

	private GraphCanvas component;
	/**
	 * Create a listener for a canvas.
	 */
	public GraphCanvasListener(GraphCanvas canvas, GraphCanvas component) {
		this.owner = canvas;
		this.component = component;
	}

	/**
	 * Do nothing.
	 * {@inheritDoc}
	 */
	public final void componentHidden(final ComponentEvent e) {
	}

	/**
	 * Do nothing.
	 * {@inheritDoc}
	 */
	public final void componentMoved(final ComponentEvent e) {
	}

	/**
	 * Resize the drawing buffers.
	 * {@inheritDoc}
	 */
	public final void componentResized(final ComponentEvent e) {
		// Nothing happens while resizing is turned off or before the first buffer exists.
		if (!GraphCanvas.resizeEnabled || owner.buffer == null) {
			return;
		}
		// Replace cached buffer with a new one
		BufferedImage buffer = owner.buffer;
		// Clamped to at least 1, because BufferedImage throws IllegalArgumentException for a zero
		// width or height.
		int width = Math.max(1, owner.getWidth());
		int height = Math.max(1, owner.getHeight());
		// An unchanged size keeps the old buffer and skips the redraw.
		if (width == buffer.getWidth() && height == buffer.getHeight()) {
			return;
		}
		owner.buffer =
			new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		// The back buffer is only recreated while tracking.
		if (owner.tracking) {
			owner.backBuffer =
				new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		}
		owner.bufferGraphics = (Graphics2D) owner.buffer.getGraphics();
		// The state is rendered first and the old image is then drawn at the origin. Earlier
		// content survives at the top left and is cropped when the size shrinks.
		GraphRenderer.render(owner.bufferGraphics, owner.renderState);
		if (buffer != null) {
			owner.bufferGraphics.drawImage(buffer, 0, 0, component);
		}
		component.isShowing();
	}

	/**
	 * Do nothing.
	 * {@inheritDoc}
	 */
	public final void componentShown(final ComponentEvent e) {
	}

	/**
	 * Deal with mouse click events.
	 * {@inheritDoc}
	 */
	public final void mouseClicked(final MouseEvent e) {
		component.handleMouse(e);
	}

	/**
	 * Deal with drag events.
	 * {@inheritDoc}
	 */
	public final void mouseDragged(final MouseEvent e) {
		// While tracking, drags and moves record the pointer and repaint owner.
		component.handleMouse(e);
		if (owner.tracking) {
			owner.pointer = e.getPoint();
			owner.repaint();
		}
	}

	/**
	 * Deal with mouse entering event.
	 * {@inheritDoc}
	 */
	public final void mouseEntered(final MouseEvent e) {
		component.handleMouse(e);
	}

	/**
	 * Deal with mouse exiting event.
	 * {@inheritDoc}
	 */
	public final void mouseExited(final MouseEvent e) {
		component.handleMouse(e);
	}

	/**
	 * Deal with mouse movement events.
	 * {@inheritDoc}
	 */
	public final void mouseMoved(final MouseEvent e) {
		component.handleMouse(e);
		if (owner.tracking) {
			owner.pointer = e.getPoint();
			owner.repaint();
		}
	}

	/**
	 * Deal with mouse depression events.
	 * {@inheritDoc}
	 */
	public final void mousePressed(final MouseEvent e) {
		// Focus is taken before the press is handled, so later key input goes to component.
		component.requestFocus();
		component.handleMouse(e);
	}

	/**
	 * Deal with mouse release events.
	 * {@inheritDoc}
	 */
	public final void mouseReleased(final MouseEvent e) {
		component.handleMouse(e);
	}
}
