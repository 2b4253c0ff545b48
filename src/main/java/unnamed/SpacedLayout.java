package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays components out in a grid of equal cells, with gaps between them and a margin around them.
 * As in {@code GridLayout}, a row or column count of 0 means as many as needed, and a row count
 * other than 0 decides the column count.
 */
final class SpacedLayout implements LayoutManager {
    /** The row count. */
    int rows;

    /** The column count. */
    int columns;

    /** The gap between columns. */
    int horizontalGap;

    /** The gap between rows. */
    int verticalGap;

    /** The margin around the grid. */
    int margin;

    /** The container last laid out. */
    Container container;

    /**
     * Instantiates a new spaced layout.
     *
     * @param rows    The row count.
     * @param columns The column count.
     * @param hgap    The gap between columns.
     * @param vgap    The gap between rows.
     */
    public SpacedLayout(int rows, int columns, int hgap, int vgap) {
        // The margin is not set here and stays 0 until assigned.
        this.rows = rows;
        this.columns = columns;
        this.horizontalGap = hgap;
        this.verticalGap = vgap;
    }

    /**
     * Sets the row count.
     *
     * @param rows The row count.
     */
    public final void setRows(int rows) {
        this.rows = rows;
    }

    /**
     * Sets the column count.
     *
     * @param columns The column count.
     */
    public final void setColumns(int columns) {
        this.columns = columns;
    }

    /**
     * Gets the grid for {@code count} components.
     *
     * @param count The component count.
     * @return The row and column counts.
     */
    private Dimension grid(int count) {
        // A positive row count wins and columns is ignored. The division rounds up, so 7
        // components in 3 rows need (7 + 2) / 3 = 3 columns.
        if (rows > 0) {
            return new Dimension((count + rows - 1) / rows, rows);
        }
        // The row count here also rounds up: 7 components in 2 columns make 4 rows.
        return new Dimension(columns, (count + columns - 1) / columns);
    }

    /**
     * Gets the size of the grid when each cell takes the largest size of its components.
     *
     * @param parent    The container.
     * @param preferred Preferred sizes if true, else minimum sizes.
     * @return The size.
     */
    private Dimension size(Container parent, boolean preferred) {
        // Width and height are maxed separately, so one wide and one tall component give cells
        // that are both wide and tall.
        int cellWidth = 0;
        int cellHeight = 0;
        int count = parent.getComponentCount();

        for (int i = 0; i < count; i++) {
            Component c = parent.getComponent(i);
            Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
            cellWidth = Math.max(cellWidth, d.width);
            cellHeight = Math.max(cellHeight, d.height);
        }
        Dimension grid = grid(count);
        Insets insets = parent.getInsets();
        // There is one gap fewer than there are cells, and never a negative count. With 3 columns
        // of 50, a gap of 5, a margin of 10 and no insets, the width is 20 + 150 + 10 = 180.
        return new Dimension(
                insets.left + insets.right + 2 * margin
                        + grid.width * cellWidth + Math.max(0, grid.width - 1) * horizontalGap,
                insets.top + insets.bottom + 2 * margin
                        + grid.height * cellHeight + Math.max(0, grid.height - 1) * verticalGap);
    }

    /**
     * {@inheritDoc}
     */
    public final void addLayoutComponent(String name, Component comp) {
    }

    /**
     * {@inheritDoc}
     */
    public final void removeLayoutComponent(Component comp) {
    }

    /**
     * {@inheritDoc}
     */
    public final Dimension preferredLayoutSize(Container parent) {
        return size(parent, true);
    }

    /**
     * {@inheritDoc}
     */
    public final Dimension minimumLayoutSize(Container parent) {
        return size(parent, false);
    }

    /**
     * {@inheritDoc}
     */
    public final void layoutContainer(Container parent) {
        // The container is remembered even when it has nothing to lay out.
        container = parent;
        int count = parent.getComponentCount();
        // With no components and a positive row count, the grid is 0 columns wide, so going on
        // would divide by zero below.
        if (count == 0) {
            return;
        }
        Dimension grid = grid(count);
        Insets insets = parent.getInsets();
        int left = insets.left + margin;
        int top = insets.top + margin;
        // Integer division leaves the remainder unused at the right and bottom. A width of 101
        // with 3 columns and a gap of 5 gives (101 - 10) / 3 = 30 per cell and 1 spare pixel.
        int cellWidth = (parent.getWidth() - left - insets.right - margin
                - (grid.width - 1) * horizontalGap) / grid.width;
        int cellHeight = (parent.getHeight() - top - insets.bottom - margin
                - (grid.height - 1) * verticalGap) / grid.height;

        for (int i = 0; i < count; i++) {
            // Cells fill row by row, left to right.
            int column = i % grid.width;
            int row = i / grid.width;
            parent.getComponent(i).setBounds(
                    left + column * (cellWidth + horizontalGap),
                    top + row * (cellHeight + verticalGap),
                    cellWidth, cellHeight);
        }
    }
}
