package unnamed;

import javax.swing.JPanel;

/**
 * A {@code Panel} with a layout manager.
 */
public class LayoutPanel extends JPanel {
    private static int ALIGN_LEFT = 0;
    private static int ALIGN_CENTER = 2;
    private static int ALIGN_RIGHT = 3;
    private static int ALIGN_TOP = 1;
    private static int GAP_SMALL = 10;
    private static int GAP_MEDIUM = 11;
    private static int GAP_LARGE = 12;
    private static int GAP_XLARGE = 13;
    private static int GAP_HUGE = 14;
    private static int DEFAULT_GAP = 1;
    private static long serialVersionUID = 1L;

    /**
     * Instantiates a new {@code LayoutPanel}.
     */
    LayoutPanel() {
    }

    /**
     * Instantiates a new {@code LayoutPanel} with the given rows and columns.
     */
    private LayoutPanel(int rows, int columns) {
        this(rows, columns, 0, 0);
    }

    /**
     * Instantiates a new {@code LayoutPanel} with the given rows and columns.
     */
    private LayoutPanel(
            int rows,
            int columns,
            int horizontalAlignment,
            int verticalAlignment) {
        // The rows and columns passed in are used. The gaps always start at zero.
        setLayout(new SpacedLayout(rows, columns, 0, 0));
    }

    /**
     * Sets the row count to be layout.
     *
     * @param rows The row count.
     */
    private void setRows(int rows) {
        ((SpacedLayout) getLayout()).setRows(rows);
    }

    /**
     * Gets the row count.
     *
     * @return The row count.
     */
    private int getRows() {
        // The cast throws ClassCastException if the panel's layout is not a SpacedLayout, as with
        // the no-argument constructor, which keeps JPanel's default layout.
        SpacedLayout ml = (SpacedLayout) getLayout();

        return ml.rows;
    }

    /**
     * Sets the column count to be layout.
     *
     * @param columns The column count.
     */
    private void setColumns(int columns) {
        ((SpacedLayout) getLayout()).setColumns(columns);
    }

    /**
     * Gets the column count.
     *
     * @return The column count.
     */
    private int getColumns() {
        SpacedLayout ml = (SpacedLayout) getLayout();

        return ml.columns;
    }

    /**
     * Sets the gap between each component (column).
     *
     * @param gap The horizontal gap used in this layout.
     */
    private void setHorizontalGap(int gap) {
        SpacedLayout layoutManager = ((SpacedLayout) getLayout());

        // The gap is written straight into the layout, so the container must be invalidated for
        // the change to show on the next validation. This happens only once the layout has a
        // container.
        layoutManager.horizontalGap = gap;
        if (layoutManager.container != null) {
            layoutManager.container.invalidate();
        }
    }

    /**
     * Gets the horizontal gap.
     *
     * @return The horizontal gap.
     */
    private int getHorizontalGap() {
        SpacedLayout ml = (SpacedLayout) getLayout();

        return ml.horizontalGap;
    }

    /**
     * Sets the gap between each component (row).
     *
     * @param gap The vertical gap used in this layout.
     */
    private void setVerticalGap(int gap) {
        SpacedLayout layoutManager = ((SpacedLayout) getLayout());

        layoutManager.verticalGap = gap;
        if (layoutManager.container != null) {
            layoutManager.container.invalidate();
        }
    }

    /**
     * Gets the vertical gap.
     *
     * @return The vertical gap.
     */
    private int getVerticalGap() {
        SpacedLayout ml = (SpacedLayout) getLayout();

        return ml.verticalGap;
    }

    /**
     * Sets the margin within the layout.
     *
     * @param margin Layout margin.
     */
    private void setMargin(int margin) {
        SpacedLayout panelLayout = (SpacedLayout) getLayout();

        // Like the gaps, the margin takes effect only after the container is invalidated.
        panelLayout.margin = margin;
        if (panelLayout.container != null) {
            panelLayout.container.invalidate();
        }
    }

    /**
     * Gets the layout margin.
     *
     * @return The layout margin.
     */
    private int getMargin() {
        return ((SpacedLayout) getLayout()).margin;
    }
}
