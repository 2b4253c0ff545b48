package unnamed;

public final class DefaultLayoutPanel extends LayoutPanel {
    private static long serialVersionUID = 1L;

    /**
     * Instantiates a new default layout panel.
     */
    public DefaultLayoutPanel() {
        this(0, 0);
    }

    /**
     * Instantiates a new default layout panel with a single row and column.
     */
    private DefaultLayoutPanel(int rows, int columns) {
        // Always a one-by-one grid. The rows and columns passed in are not used.
        SpacedLayout mLayout = new SpacedLayout(0, 1, 0, 0);

        mLayout.setRows(1);
        mLayout.setColumns(1);
        setLayout(mLayout);
    }
}
