package unnamed;

public abstract class ChartRenderer extends DataRenderer {
    public ChartRenderer(ChartAnimator chartAnimator, Chart chart) {
        super(chartAnimator, chart);
    }

    public boolean isWithinBounds(ChartEntry chartEntry, Transformer transformer) {
        // A null entry is never within bounds. Otherwise the entry's y must be strictly below the
        // limit scaled by phaseY.
        return chartEntry != null && !(transformer.getYForEntry(chartEntry) >= transformer.getMaxVisibleX() * this.animator.getPhaseY());
    }

    public boolean isDataSetDrawable(DataSet dataSet) {
        // Hidden data sets are never drawn. Visible ones need drawing or highlighting enabled.
        return dataSet.isVisible() && (dataSet.isDrawingEnabled() || dataSet.isHighlightEnabled());
    }
}
